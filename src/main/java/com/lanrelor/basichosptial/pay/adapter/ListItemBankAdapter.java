/*
 * Adapts a list of bank models into rows, each showing one bank's name centred horizontally in a
 * single text view. The adapter supplies the row layout and creates one holder per row view. The
 * holder receives its text view in its constructor and writes the name on each bind.
 */
package com.lanrelor.basichosptial.pay.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.basichosptial.pay.model.ListItemBankModel;
import com.lanrelor.hangzhou.pt.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemBankAdapter extends FactoryAdapter<ListItemBankModel> {

    public ListItemBankAdapter(Context ctx, List<ListItemBankModel> list) {
        super(ctx, list);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_singel_key;
    }

    @Override
    protected ViewHolderFactory<ListItemBankModel> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemBankModel> {

        // 由 ListItemBankAdapter$ViewHolder$$ViewInjector 注入
        TextView keyText;

        public ViewHolder(View view) {
            BK.bindWithView(this, view);
        }

        @Override
        public void bind(ListItemBankModel model) {
            // bankName is an empty string when the model was built from JSON without bank_name, so
            // such a row shows blank text.
            keyText.setText(model.bankName);
            keyText.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }


}
