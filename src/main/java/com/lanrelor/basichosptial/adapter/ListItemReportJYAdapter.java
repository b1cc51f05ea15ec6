/*
 * Shows lab report entries as rows with the examine id, a review status and a date. FactoryAdapter
 * inflates the list_item_jy layout and hands each model to the holder's bind method, which
 * converts the status code into readable text.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.basichosptial.report.model.ListItemJYModel;
import com.lanrelor.hangzhou.pt.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemReportJYAdapter extends FactoryAdapter<ListItemJYModel> {

    public ListItemReportJYAdapter(Context context, List<ListItemJYModel> list) {
        super(context, list);
    }

    @Override
    protected ViewHolderFactory<ListItemJYModel> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_jy;
    }

    static class ViewHolder implements ViewHolderFactory<ListItemJYModel> {

        TextView keyView;
        TextView specimenView;
        TextView timeView;

        public ViewHolder(View view) {
            BK.bindWithView(this, view);
        }

        @Override
        public void bind(ListItemJYModel model, int position, FactoryAdapter<ListItemJYModel> adapter) {
            keyView.setText(model.examineId);
            // The status code "0" shows 审核中 and "1" shows 审核完成. Other codes leave the text
            // unchanged, and status must be non-null because equals is called on it.
            if (model.status.equals("0")) {
                specimenView.setText("审核中");
            } else if (model.status.equals("1")) {
                specimenView.setText("审核完成");
            }
            // The date is always written on every bind, whatever the status.
            timeView.setText(model.date);
        }

    }

}
