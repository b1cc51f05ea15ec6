// Stand-in for Android-BitmapCache's BitmapCacheConstants, which the served jar (2.3) lacks, with only the
// member this app reads: the debug-logging switch.
package uk.co.senab.bitmapcache;

public class BitmapCacheConstants {
    /** Debug logging of NetworkedCacheableImageView; off. */
    public static final boolean a = false;
}
