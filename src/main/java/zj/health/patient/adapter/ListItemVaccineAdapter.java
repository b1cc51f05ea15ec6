/*
 * Lists vaccine entries as name/value rows in the key-value layout. Each bind always sets the name
 * but shows the value only when it has text.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.hangzhou.pt.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.uitls.ViewUtils;

public class ListItemVaccineAdapter extends FactoryAdapter<ListItemVaccineModel> {

    public ListItemVaccineAdapter(Context context, List<ListItemVaccineModel> dataList) {
        super(context, dataList);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_key_value;
    }

    @Override
    protected ViewHolderFactory<ListItemVaccineModel> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemVaccineModel> {
        TextView key;
        TextView value;

        public ViewHolder(View view) {
            BK.bindWithView(this, view);
        }

        @Override
        public void bind(ListItemVaccineModel model) {
            key.setText(model.name);
            // hide the value view when there is nothing to show
            if (TextUtils.isEmpty(model.value)) {
                ViewUtils.setGone(value, true);
            } else {
                ViewUtils.setGone(value, false);
                // The text is set only in this branch, so a hidden value view keeps whatever text
                // it had before.
                value.setText(model.value);
            }
        }
    }
}
