/*
 * Shows deposit detail records as rows of key, value, time and status text, and colours the status
 * by whether it reads as success. Each holder gets its four views at construction and rewrites all
 * four on every bind, so no text from an earlier model stays behind.
 */
package com.lanrelor.basichosptial.pay.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.basichosptial.pay.model.ListItemDepositDetailsModel;
import com.lanrelor.hangzhou.pt.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

/**
 * 缴费项目Adapter
 */
public class ListItemDepositDetailsAdapter extends FactoryAdapter<ListItemDepositDetailsModel> {
    public ListItemDepositDetailsAdapter(Context ctx, List<ListItemDepositDetailsModel> list) {
        super(ctx, list);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_deposit_details_list;
    }

    @Override
    protected ViewHolderFactory<ListItemDepositDetailsModel> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemDepositDetailsModel> {
        // 以下控件由 ListItemDepositDetailsAdapter$ViewHolder$$ViewInjector 注入
        TextView keyView;
        TextView valueView;
        TextView timeView;
        TextView statusView;

        public ViewHolder(View view) {
            BK.bindWithView(this, view);
        }

        @Override
        public void bind(ListItemDepositDetailsModel model) {
            keyView.setText(model.key);
            valueView.setText(model.value);
            timeView.setText(model.time);
            statusView.setText(model.status);
            // Only the exact string "成功" counts as success and gets green (62, 174, 102). Any
            // other text, or a null status, gets red (230, 68, 46). Both branches set a colour, so
            // an earlier bind's colour never persists.
            if ("成功".equals(model.status))
                statusView.setTextColor(Color.rgb(62, 174, 102));
            else
                statusView.setTextColor(Color.rgb(230, 68, 46));
        }
    }

}
