/*
 * Binds KeyValueModel items to a single label/value row layout and can highlight the value. A
 * nonzero item.code is used as a color resource for the value text, shown at 26sp. Code 0 restores
 * the color and size the value view had when its holder was created.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.hangzhou.pt.R;

import java.util.List;

import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

public class DetailKeyValueNoArrowAdapter extends FactoryAdapter<KeyValueModel> {

    public DetailKeyValueNoArrowAdapter(Context context, List<KeyValueModel> items) {
        super(context, items);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_key_value_noback;
    }

    @Override
    protected ViewHolderFactory<KeyValueModel> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder implements ViewHolderFactory<KeyValueModel> {
        TextView keyView;
        TextView valueView;
        private final ColorStateList defaultValueColors;
        private final float defaultValueSize;

        public ViewHolder(View view) {
            BK.bindWithView(this, view);
            // Captured once, before any bind, so a recycled row that was highlighted can be put
            // back. getTextSize reports pixels.
            defaultValueColors = valueView.getTextColors();
            defaultValueSize = valueView.getTextSize();
        }

        @Override
        public void bind(KeyValueModel item, int position, FactoryAdapter<KeyValueModel> adapter) {
            keyView.setText(item.label);
            valueView.setText(item.value);

            if (item.code != 0) {
                valueView.setTextColor(AppContext.getInstance().getResources().getColor(item.code));
                valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
            } else {
                valueView.setTextColor(defaultValueColors);
                // Restored in pixels, the unit it was read in. For example, a 42px default is set
                // back as 42px, whereas an SP unit would scale it a second time.
                valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultValueSize);
            }
        }
    }
}
