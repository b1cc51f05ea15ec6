/*
 * Shows one row per call-number record from a fixed layout. The ViewHolder writes each record's
 * department name and tip text into two TextViews. Rows are display-only because isEnabled returns
 * false for every position.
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

public class ListItemCallNumberAdapter extends FactoryAdapter<ListItemCallNumberModel> {
    public ListItemCallNumberAdapter(Context context, List<ListItemCallNumberModel> list) {
        super(context, list);
    }

    @Override
    protected ViewHolderFactory<ListItemCallNumberModel> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_call_number;
    }

    /**
     * Returning false for every position makes all rows non-clickable and non-selectable in the
     * AdapterView.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemCallNumberModel> {
        TextView depart;
        TextView number;

        public ViewHolder(View view) {
            BK.bindWithView(this, view);
        }

        @Override
        public void bind(ListItemCallNumberModel model) {
            depart.setText(model.deptName);
            number.setText(model.tip);
        }

    }
}
