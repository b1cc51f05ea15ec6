// Stand-in for Android-BitmapCache's widget.ImageUrlAsyncTask, which the served jar (2.3) lacks: loads one
// image over HTTP off the main thread, decodes it to the options' width, puts it in the cache, then shows
// it on the view (or the options' fallback image) and tells the listener.
package uk.co.senab.bitmapcache.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.CacheableBitmapDrawable;
import uk.co.senab.bitmapcache.PicassoBitmapOptions;

/**
 * Downloads the URL's bytes off the main thread, decodes them with a power-of-two sample that
 * keeps the width at least the target (1000 pixels for width 300 gives sample 2, so 500), caches
 * the bitmap under the width-specific key, then on the main thread shows it (or the fallback image
 * after any failure) and calls the listener.
 */
public class ImageUrlAsyncTask extends AsyncTask<String, Void, CacheableBitmapDrawable> {
    private final NetworkedCacheableImageView view;
    private final BitmapLruCache cache;
    private final PicassoBitmapOptions options;
    private final NetworkedCacheableImageView.OnImageLoadedListener listener;

    public ImageUrlAsyncTask(NetworkedCacheableImageView view, BitmapLruCache cache,
            PicassoBitmapOptions options, NetworkedCacheableImageView.OnImageLoadedListener listener) {
        this.view = view;
        this.cache = cache;
        this.options = options;
        this.listener = listener;
    }

    @Override
    protected CacheableBitmapDrawable doInBackground(String... params) {
        String url = params[0];
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            InputStream in = connection.getInputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                if (isCancelled()) {
                    in.close();
                    return null;
                }
                bytes.write(buffer, 0, n);
            }
            in.close();
            byte[] data = bytes.toByteArray();

            BitmapFactory.Options decode = new BitmapFactory.Options();
            int width = options.decodeWidth();
            if (width > 0) {
                decode.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(data, 0, data.length, decode);
                int sample = 1;
                while (decode.outWidth / (sample * 2) >= width) {
                    sample *= 2;
                }
                decode.inJustDecodeBounds = false;
                decode.inSampleSize = sample;
            }
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decode);
            if (bitmap == null) {
                return null;
            }
            return cache.put(options.getCacheKey(url), bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(CacheableBitmapDrawable drawable) {
        if (drawable != null) {
            view.setImageDrawable(drawable);
        } else {
            NetworkedCacheableImageView.showErrorOrPlaceholder(view, options);
        }
        if (listener != null) {
            listener.onImageLoaded(drawable);
        }
    }
}
