/*
 * Turns in-hospital history records into rows of a fixed layout. Each ViewHolder shows the
 * record's time and origin as given, and the amount after a one-character prefix.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.basichosptial.report.model.InHospitalHistoryModel;
import com.lanrelor.hangzhou.pt.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemInhospitalHistoryAdapter extends FactoryAdapter<InHospitalHistoryModel>{

    public ListItemInhospitalHistoryAdapter(Context context, List<InHospitalHistoryModel> list) {
        super(context, list);
    }

    @Override
    protected ViewHolderFactory<InHospitalHistoryModel> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_inhospital_history;
    }

    static class ViewHolder implements ViewHolderFactory<InHospitalHistoryModel> {

        TextView time;
        TextView amount;
        TextView origin;

        public ViewHolder(View view) {
            BK.bindWithView(this, view);
        }

        @Override
        public void bind(InHospitalHistoryModel model, int i, FactoryAdapter<InHospitalHistoryModel> factoryAdapter) {
            time.setText(model.time);
            // The prefix is joined by string concatenation, so amount goes through Java's default
            // string conversion; a null reference would print as the text null after the prefix.
            amount.setText("\uffe5" + model.amount);
            origin.setText(model.origin);
        }
    }

}
