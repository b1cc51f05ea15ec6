/*
 * Supplies the pages of a ViewPager banner from a SparseArray of items, where each page is an
 * image that may open a web page when tapped. instantiateItem inflates the page, adds it to the
 * pager itself and returns the view as the page key. isViewFromObject compares that key by
 * identity, and destroyItem removes the same view. Positions are looked up as SparseArray keys, so
 * the array is expected to hold keys 0 to size minus 1.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrelor.hangzhou.pt.R;

import java.io.Serializable;

import org.json.JSONObject;

import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.activitys.WebClientActivity;

public class HomePagerAdapter extends PagerAdapter {

    /**
     * One banner entry; imageResId is the picture shown when imageUrl is empty.
     */
    public static class HomePagerItem implements Serializable {
        public int imageResId;
        public String imageUrl;
        public String title;

        public String articleUrl;
        public String linkType;
        public String modelType;
        public String url;

        public HomePagerItem() {
        }

        /**
         * optString yields an empty string for a missing key, so absent fields end up empty rather
         * than null.
         */
        public HomePagerItem(JSONObject responseItem) {
            this.imageUrl = responseItem.optString("imgurl");
            this.title = responseItem.optString("title");
            this.articleUrl = responseItem.optString("article_url");
            this.linkType = responseItem.optString("link_type");
            this.modelType = responseItem.optString("model_type");
            this.url = responseItem.optString("url");
        }
    }

    private final LayoutInflater inflater;
    private SparseArray<HomePagerItem> items;


    public HomePagerAdapter(Context context, SparseArray<HomePagerItem> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(this.context);
    }

    final Context context;

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    public HomePagerItem getItem(int position) {
        return items.get(position);
    }

    @SuppressWarnings("deprecation")
    public View instantiatePage(ViewGroup pager, final int position) {
        View bannerView;

        // With no items, no page is inflated and null is returned.
        if (getCount() <= 0) {
            bannerView = null;
        } else {

            bannerView = inflater.inflate(R.layout.layout_header_image, pager, false);

            NetworkedCacheableImageView imageView = (NetworkedCacheableImageView) bannerView.findViewById(R.id.header_image);
            final HomePagerItem item = items.get(position);

            // Uses the local drawable when no URL is set; otherwise the image loads from the
            // network with the default head picture as placeholder.
            if (TextUtils.isEmpty(item.imageUrl)) {
                imageView.setImageResource(item.imageResId);
            } else {
                PicassoBitmapOptions pbo = new PicassoBitmapOptions(imageView).setPlaceholder(R.drawable.ico_head_default);
                pbo.setRecyclePolicy(BitmapLruCache.RecyclePolicy.PRE_HONEYCOMB_ONLY);
                imageView.displayUrl(item.imageUrl, pbo, null);

            }

            if (!TextUtils.isEmpty(item.articleUrl)) {
            }

            // The page is attached here because PagerAdapter expects instantiateItem to add the
            // view to the container.
            pager.addView(bannerView);
            final View imageViewTemp = bannerView;

            imageViewTemp.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A tap opens WebClientActivity only when linkType is not "0" and a
                            // url is present. The item's url, article URL and title are passed as
                            // extras.
                            if (!"0".equals(item.linkType) && !TextUtils.isEmpty(item.url)) {
                                Intent intent = new Intent(context, WebClientActivity.class);
                                intent.putExtra("type", 1003);
                                intent.putExtra("article_url", item.articleUrl);
                                intent.putExtra("url", item.url);
                                intent.putExtra("article_title", item.title);
                                context.startActivity(intent);
                            }
                        }
                    }
            );
        }
        return bannerView;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return instantiatePage(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        HomePagerItem item = getItem(position);
        // A position with no entry in the SparseArray gives a null title.
        return (item != null) ? item.title : null;
    }
}
