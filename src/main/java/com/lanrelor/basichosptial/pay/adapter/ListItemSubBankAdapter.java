/*
 * Adapts sub-bank models into single-text rows, reusing the bank list's row layout and showing
 * each sub-bank's name. The holder gets its text view at construction and sets only the text on
 * bind.
 */
package com.lanrelor.basichosptial.pay.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.basichosptial.pay.model.ListItemSubBankModel;
import com.lanrelor.hangzhou.pt.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemSubBankAdapter extends FactoryAdapter<ListItemSubBankModel> {

    public ListItemSubBankAdapter(Context ctx, List<ListItemSubBankModel> list) {
        super(ctx, list);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_singel_key;
    }

    @Override
    protected ViewHolderFactory<ListItemSubBankModel> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemSubBankModel> {

        // 由 ListItemSubBankAdapter$ViewHolder$$ViewInjector 注入
        TextView keyText;

        public ViewHolder(View view) {
            BK.bindWithView(this, view);
        }

        @Override
        public void bind(ListItemSubBankModel model) {
            // No gravity is set here, unlike ListItemBankAdapter, which centres its text
            // horizontally.
            keyText.setText(model.subBankName);
        }
    }


}
