/*
 * Shows KeyValueModel items as label/value rows drawn as one grouped block. getLayoutResId gives
 * the first row its own layout and every later row a second one, and ViewHolder.bind fills both
 * texts and picks a top, center or bottom background by position.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.hangzhou.pt.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;

public class DetailKeyValueAdapter extends MultiTypeFactoryAdapter<KeyValueModel> {

    public DetailKeyValueAdapter(Context context, List<KeyValueModel> items) {
        super(context, items);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    protected int getLayoutResId(int position) {
        if (position == 0) {
            return R.layout.list_item_detail_key_value;
        } else {
            return R.layout.list_item_detail_key_value_1;
        }
    }

    @Override
    protected MultiTypeViewHolderFactory<KeyValueModel> createViewHolderFactory(View view, int itemViewType) {
        return new ViewHolder(view);
    }

    static class ViewHolder implements MultiTypeViewHolderFactory<KeyValueModel> {
        TextView keyView;
        TextView valueView;
        View frameView;

        public ViewHolder(View view) {
            BK.bindWithView(this, view);
        }

        @Override
        public void bind(KeyValueModel item, int position, MultiTypeFactoryAdapter<?> adapter) {
            keyView.setText(item.label);
            valueView.setText(item.value);

            // The position 0 test runs first, so a one-item list gets the top background. With two
            // items, position 0 gets the top background and position 1 the bottom one.
            if (position == 0) {
                frameView.setBackgroundResource(R.drawable.bg_list_top_unselect);
            } else if (adapter.getCount() - 1 == position) {
                frameView.setBackgroundResource(R.drawable.bg_list_bottom_unselect);
            } else {
                frameView.setBackgroundResource(R.drawable.bg_list_center_unselect);
            }
            // Runs after setBackgroundResource because setting a background can apply the
            // drawable's own padding, and this puts it back to zero.
            frameView.setPadding(0, 0, 0, 0);
        }
    }
}
