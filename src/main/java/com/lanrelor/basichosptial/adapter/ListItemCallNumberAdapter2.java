/*
 * A variant of the call-number list that uses a different row layout and also shows each record's
 * doctor name. Each row's ViewHolder writes deptName, tip and doctorName into its three TextViews,
 * and every row is disabled.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.basichosptial.model.ListItemCallNumberModel;
import com.lanrelor.hangzhou.pt.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemCallNumberAdapter2 extends FactoryAdapter<ListItemCallNumberModel> {
    public ListItemCallNumberAdapter2(Context context, List<ListItemCallNumberModel> list) {
        super(context, list);
    }

    @Override
    protected ViewHolderFactory<ListItemCallNumberModel> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_call_number_1;
    }

    /**
     * No row is enabled, so taps on rows are not delivered as item clicks.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemCallNumberModel> {
        TextView depart;
        TextView number;
        TextView doctorName;

        public ViewHolder(View view) {
            BK.bindWithView(this, view);
        }

        @Override
        public void bind(ListItemCallNumberModel model) {
            depart.setText(model.deptName);
            number.setText(model.tip);
            doctorName.setText(model.doctorName);
        }

    }
}
