// Stand-in for Android-BitmapCache's PicassoBitmapOptions, which the served jar (2.3) lacks, with only the
// members this app calls: the images to show while loading / on failure, a decode width, the cache key.
package uk.co.senab.bitmapcache;

import android.widget.ImageView;

public class PicassoBitmapOptions {
    /** Image resource shown when loading fails (0 = none). */
    public int d;
    /** Image resource shown while loading, and on failure when d is 0 (0 = none). */
    public int e;
    /** Width in pixels to decode the image down to (0 = the view's width, if laid out). */
    public int targetWidth;
    final ImageView view;

    public PicassoBitmapOptions(ImageView view) {
        this.view = view;
    }

    /** Sets the placeholder image e. */
    public PicassoBitmapOptions setPlaceholder(int placeholderResId) {
        this.e = placeholderResId;
        return this;
    }

    /** Sets the width to decode the image down to. */
    public PicassoBitmapOptions setTargetWidth(int width) {
        this.targetWidth = width;
        return this;
    }

    /**
     * Recycle policy of the image. The one shared cache (BitmapCacheUtils) already uses
     * PRE_HONEYCOMB_ONLY, the only policy the app asks for, so nothing changes here.
     */
    public PicassoBitmapOptions setRecyclePolicy(BitmapLruCache.RecyclePolicy policy) {
        return this;
    }

    /** The cache key for url with these options: images decoded to another width are kept apart. */
    public String getCacheKey(String url) {
        return targetWidth > 0 ? url + "#w" + targetWidth : url;
    }

    /** The width to decode to: targetWidth, else the view's current width, else 0 (full size). */
    public int decodeWidth() {
        if (targetWidth > 0) {
            return targetWidth;
        }
        return view != null ? view.getWidth() : 0;
    }
}
