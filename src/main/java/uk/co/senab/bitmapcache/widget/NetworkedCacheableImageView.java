/*
 * An ImageView that shows an image named by a URL. displayUrl looks the key up in an in-memory
 * bitmap cache and shows a hit at once; on a miss it shows a placeholder and starts a background
 * task, given the cache, options and listener, to load it. Each view keeps one task, and a new
 * request cancels the previous one. The setImage overrides log content changes when debugging is
 * on and a content listener is set.
 */
package uk.co.senab.bitmapcache.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.concurrent.RejectedExecutionException;

import uk.co.senab.bitmapcache.BitmapCacheConstants;
import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.CacheableBitmapDrawable;
import uk.co.senab.bitmapcache.CacheableImageView;
import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.utils.AsyncTaskCompat;
import uk.co.senab.bitmapcache.utils.BitmapCacheUtils;

public class NetworkedCacheableImageView extends CacheableImageView {
	static boolean debugEnabled = BitmapCacheConstants.a;
	private static final String TAG = "NetworkedCacheableImageView";
	private final BitmapLruCache memoryCache;
	private UpdateImageContentListener contentListener;
	private ImageUrlAsyncTask imageTask;
	private ArrayList urlHistory;

	/** Told the result of each displayUrl: the drawable shown, or null when loading failed. */
	public interface OnImageLoadedListener {
		void onImageLoaded(CacheableBitmapDrawable drawable);
	}

	/**
	 * Uses resource options.d if non-zero, else options.e; with null options or both zero the view
	 * keeps its current image, and a failing resource is printed and ignored.
	 */
	static void showErrorOrPlaceholder(ImageView view,
			PicassoBitmapOptions options) {
		if (options != null)
			if (options.d != 0)
				try {
					view.setImageResource(options.d);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			else if (options.e != 0)
				try {
					view.setImageResource(options.e);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
	}

	public NetworkedCacheableImageView(Context context) {
		this(context, (AttributeSet) null);
	}

	public NetworkedCacheableImageView(Context context,
			AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public NetworkedCacheableImageView(Context context,
			AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// Fetched once per view; every lookup in displayUrl goes through this cache.
		this.memoryCache = BitmapCacheUtils
				.getBitmapCache(context);
	}

	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		
		if ((this.contentListener != null) && (debugEnabled)) {
			Log.d(TAG, "onDetachedFromWindow#updateImageContentListener");
		}
	}

	/**
	 * Returns true only on a memory-cache hit; an empty URL, a rejected task or a started load all
	 * return false. The listener is called here for an empty URL, a hit or a rejection, and
	 * otherwise left to the task.
	 */
	public final boolean displayUrl(String url,
			PicassoBitmapOptions options, OnImageLoadedListener listener) {
		// Runs before any branch, so even an empty URL or a cache hit cancels the earlier load.
		if (this.imageTask != null)
			this.imageTask.cancel(true);

		boolean cached = false;

		if (TextUtils.isEmpty(url)) {
			showErrorOrPlaceholder(this, options);
			if (listener != null)
				listener.onImageLoaded(null);
		} else {
			String cacheKey = url;

			if (options != null) {
				// With options, the lookup key is what getCacheKey derives from the URL rather
				// than the URL itself.
				cacheKey = options.getCacheKey(url);
			}
			if ((this.urlHistory != null) && (!this.urlHistory.contains(cacheKey))) {
				this.urlHistory.add(cacheKey);
			}
			CacheableBitmapDrawable drawable = this.memoryCache.get(cacheKey);

			if (drawable != null) {
				setImageDrawable(drawable);
				cached = true;
				if (listener != null)
					listener.onImageLoaded(drawable);
			} else {
				if (options == null) {
					// Built from this view when none were given, so the placeholder check and the
					// task always see non-null options.
					options = new PicassoBitmapOptions(this);
				}
				// Show the placeholder while the image is loading
				if (options.e != 0) {
					try {
						setImageResource(options.e);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
				this.imageTask = new ImageUrlAsyncTask(this, memoryCache,
						options, listener);

				try {
					// If the executor refuses the task, the listener hears null as for a failed
					// load, and the placeholder stays shown.
					AsyncTaskCompat.executeParallel(this.imageTask,
							new String[] { url });
				} catch (RejectedExecutionException ex) {
					if (listener != null)
						listener.onImageLoaded(null);
				}
			}
		}
		return cached;
	}

	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);

		notifyContentUpdated();
	}

	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);

		notifyContentUpdated();
	}

	private void notifyContentUpdated() {
		if ((this.contentListener != null) && (debugEnabled))
			Log.d(TAG, "update#updateImageContentListener");
	}
}
