// Stand-in for Android-BitmapCache's widget.UpdateImageContentListener, which the served jar (2.3) lacks;
// the app only names the type.
package uk.co.senab.bitmapcache.widget;

public interface UpdateImageContentListener {
}
