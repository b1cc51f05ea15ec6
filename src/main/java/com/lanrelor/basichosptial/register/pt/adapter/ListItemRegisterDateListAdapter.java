/*
 * Shows schedule dates as key/value rows. getLayoutResId names the shared list_item_key_value
 * layout, and createViewHolder wraps each row view in a ViewHolder whose views are bound through
 * BK. bind then puts the clinic date in the key view and the week name in the value view.
 */
package com.lanrelor.basichosptial.register.pt.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.basichosptial.register.pt.model.ListItemRegisterDateModel;
import com.lanrelor.hangzhou.pt.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterDateListAdapter extends FactoryAdapter<ListItemRegisterDateModel> {

    public ListItemRegisterDateListAdapter(Context context, List<ListItemRegisterDateModel> models) {
        super(context, models);
    }

    @Override
    protected ViewHolderFactory<ListItemRegisterDateModel> createViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_key_value;
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter<ListItemRegisterDateModel> {
        TextView keyView;

        TextView valueView;

        public ViewHolder(View v) {
            BK.bindWithView(this, v);
        }

        @Override
        public void bind(ListItemRegisterDateModel model) {
            // Both views must already be bound by BK in the constructor, or these calls have no
            // view to write to.
            keyView.setText(model.clinicDate);
            valueView.setText(model.weekName);
        }
    }
}
