/*
 * Shows examination report items as key and value rows, using the name as the key and the value as
 * the value. The adapter only supplies its layout and a holder, and FactoryAdapter handles
 * inflating the rows and passing each model to bind.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.basichosptial.model.ListItemJCModel;
import com.lanrelor.hangzhou.pt.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemReportJCAdapter extends FactoryAdapter<ListItemJCModel> {

    public ListItemReportJCAdapter(Context context, List<ListItemJCModel> list) {
        super(context, list);
    }

    @Override
    protected ViewHolderFactory<ListItemJCModel> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_key_value;
    }

    static class ViewHolder implements ViewHolderFactory<ListItemJCModel> {

        TextView keyView;
        TextView valueView;

        public ViewHolder(View view) {
            BK.bindWithView(this, view);
        }

        @Override
        public void bind(ListItemJCModel model, int position, FactoryAdapter<ListItemJCModel> adapter) {
            keyView.setText(model.name);
            // Both texts are replaced on every bind, so a recycled row never shows stale values.
            valueView.setText(model.value);
        }

    }

}
