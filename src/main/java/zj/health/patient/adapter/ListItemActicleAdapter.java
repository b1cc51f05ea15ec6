/*
 * Lists articles with a network image, a title and a content text per row, and reuses rows through
 * FactoryAdapter's tag-based holders.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.hangzhou.pt.R;

import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemActicleModel;

public class ListItemActicleAdapter extends FactoryAdapter<ListItemActicleModel> {

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemActicleModel> {
        NetworkedCacheableImageView image;
        TextView content;
        TextView title;

        public ViewHolder(View view) {
            BK.bindWithView(this, view);
        }

        @Override
        public void bind(ListItemActicleModel item) {
            // All three views are set on each bind because rows are recycled through
            // FactoryAdapter.getView, so a row may still show another article's content.
            content.setText(item.content);
            title.setText(item.title);

            // A new options object is built on each bind because it wraps this row's image view,
            // and bg_acticle_default is given as the placeholder for the network image.
            PicassoBitmapOptions options = new PicassoBitmapOptions(image)
                    .setPlaceholder(R.drawable.bg_acticle_default);
            image.displayUrl(item.imageUrl, options, null);
        }

    }

    public ListItemActicleAdapter(Context context, List<ListItemActicleModel> items) {
        super(context, items);
    }

    @Override
    protected ViewHolderFactory<ListItemActicleModel> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_article;
    }

}
