/*
 * Shows an article list in two row styles: position 0 gets a title row with a large image, and
 * each later position gets a row with a small image, a title and the content. getItemViewType maps
 * a position to a type, getLayoutResId maps the type to a layout, and createViewHolderFactory maps
 * it to a holder, so all three switches must stay in step. Both holders fill their views from the
 * model on each bind and ignore the position and adapter arguments.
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

/**
 * 文章列表多类型Adapter，第一项显示大图标题
 *
 */
public class ListItemMutilActicleAdapter extends MultiTypeFactoryAdapter<ListItemActicleModel> {

    public ListItemMutilActicleAdapter(Context context, List<ListItemActicleModel> dataList) {
        super(context, dataList);
    }

    /**
     * Must stay 2 because getItemViewType returns only 0 or 1, and Android adapters require each
     * view type to be below this count.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        int layoutId;
        switch (viewType) {
            case 1:
                layoutId = R.layout.list_item_article_1;
                break;
            default:
                layoutId = R.layout.list_item_article;
                break;
        }
        return layoutId;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: position 0 gives type 1, so the list_item_article_1 layout and ViewTitle;
        // position 5 gives type 0, so the list_item_article layout and ViewHolder.
        return position == 0 ? 1 : 0;
    }

    @Override
    protected MultiTypeViewHolderFactory<ListItemActicleModel> createViewHolderFactory(View view,
            int viewType) {
        MultiTypeViewHolderFactory<ListItemActicleModel> viewHolderFactory;
        switch (viewType) {
            case 0:
                viewHolderFactory = new ViewHolder(view);
                break;
            // Any type other than 0 lands here, as type 1 does, which matches the
            // list_item_article_1 layout chosen for it above.
            default:
                viewHolderFactory = new ViewTitle(view);
                break;
        }
        return viewHolderFactory;
    }

    static class ViewTitle implements MultiTypeViewHolderFactory<ListItemActicleModel> {

        NetworkedCacheableImageView image;
        TextView title;

        public ViewTitle(View view) {
            BK.bindWithView(this, view);
        }

        @Override
        public void bind(ListItemActicleModel model, int position,
                MultiTypeFactoryAdapter<?> adapter) {
            title.setText(model.title);
            // The title row loads bigImageUrl with the big placeholder, while the other holder
            // loads imageUrl with the small one.
            image.displayUrl(model.bigImageUrl,
                    new PicassoBitmapOptions(image).setPlaceholder(R.drawable.bg_article_default_big),
                    null);
        }
    }

    static class ViewHolder implements MultiTypeViewHolderFactory<ListItemActicleModel> {

        NetworkedCacheableImageView image;
        TextView content;
        TextView title;

        public ViewHolder(View view) {
            BK.bindWithView(this, view);
        }

        @Override
        public void bind(ListItemActicleModel model, int position,
                MultiTypeFactoryAdapter<?> adapter) {
            content.setText(model.content);
            title.setText(model.title);
            image.displayUrl(model.imageUrl,
                    new PicassoBitmapOptions(image).setPlaceholder(R.drawable.bg_acticle_default),
                    null);
        }
    }
}
