// Stand-in for Android-BitmapCache's utils.BitmapCacheUtils, which the served jar (2.3) lacks, with only the
// member this app calls: the app's one shared in-memory bitmap cache.
package uk.co.senab.bitmapcache.utils;

import android.content.Context;

import uk.co.senab.bitmapcache.BitmapLruCache;

public class BitmapCacheUtils {
    private static BitmapLruCache cache;

    public static synchronized BitmapLruCache getBitmapCache(Context context) {
        if (cache == null) {
            cache = new BitmapLruCache.Builder(context.getApplicationContext())
                    .setMemoryCacheEnabled(true)
                    .setMemoryCacheMaxSizeUsingHeapSize()
                    .setDiskCacheEnabled(false)
                    .setRecyclePolicy(BitmapLruCache.RecyclePolicy.PRE_HONEYCOMB_ONLY)
                    .build();
        }
        return cache;
    }
}
