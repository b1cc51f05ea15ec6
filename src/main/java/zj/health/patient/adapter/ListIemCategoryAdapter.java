/*
 * Shows category rows with an icon and a title. bindItem reaches the views by indexes 0 and 1,
 * which follow the order of ids from getViewIds, so the two must change together.
 */
package zj.health.patient.adapter;

import android.app.Activity;

import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.activitys.utils.SingleTypeAdapter;
import zj.health.patient.model.ListItemIcoCategoryModel;

public class ListIemCategoryAdapter extends SingleTypeAdapter<ListItemIcoCategoryModel> {

    public ListIemCategoryAdapter(Activity activity, int layoutId) {
        super(activity, layoutId);
    }

    @Override
    protected int[] getViewIds() {
        return new int[]{R.id.list_item_image_category_ico, R.id.list_item_image_category_text};
    }

    @Override
    protected void bindItem(int position, ListItemIcoCategoryModel item) {
        imageView(0).setImageDrawable(item.icon);
        setText(1, item.title);
    }
}
