/*
 * Shows plain strings, one per single-text row from list_item_singel_key, with FactoryAdapter
 * handling inflation and recycling. Each string is set as the row text unchanged.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.hangzhou.pt.R;

import java.util.List;

import zj.health.patient.BK;

public class ListIemMoreAdapter extends FactoryAdapter<String> {

    static class ViewHolder extends ViewHolderFactoryAdapter<String> {

        TextView text;

        public ViewHolder(View view) {
            BK.bindWithView(this, view);
        }

        @Override
        public void bind(String item) {
            text.setText(item);
        }
    }

    /**
     * The given list is stored as is, so strings added through addItems land in the caller's list.
     */
    public ListIemMoreAdapter(Context context, List<String> items) {
        super(context, items);
    }

    @Override
    protected ViewHolderFactory<String> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_singel_key;
    }
}
