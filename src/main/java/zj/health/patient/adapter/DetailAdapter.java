/*
 * Renders detail rows through MultiTypeFactoryAdapter, which picks a layout per row type, and
 * binds each row's text with ViewHolder.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.hangzhou.pt.R;

import java.util.List;

import zj.health.patient.model.DetailModel;

/**
 * Rows of a detail page: type 0 shows a title, type 1 its text.
 */
public class DetailAdapter extends MultiTypeFactoryAdapter<DetailModel> {

    public DetailAdapter(Context context, List<DetailModel> items) {
        super(context, items);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    protected int getLayoutResId(int type) {
        // Type 1 gets the text layout. Every other type, 0 included, gets the title layout.
        return type == 1 ? R.layout.list_item_detail_text : R.layout.list_item_detail_title;
    }

    @Override
    protected MultiTypeViewHolderFactory<DetailModel> createViewHolderFactory(View view, int type) {
        return new ViewHolder(view);
    }

    static class ViewHolder implements MultiTypeViewHolderFactory<DetailModel> {
        TextView text;

        public ViewHolder(View view) {
            // Both layouts are read through the same id, so each must hold a TextView with
            // list_item_detail_text, or text stays null and bind fails.
            text = (TextView) view.findViewById(R.id.list_item_detail_text);
        }

        @Override
        public void bind(DetailModel item, int position, MultiTypeFactoryAdapter<?> adapter) {
            text.setText(item.text);
        }
    }
}
