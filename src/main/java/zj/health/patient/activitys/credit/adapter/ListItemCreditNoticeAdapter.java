/*
 * Shows each CreditNoticeModel as one line of text: the FactoryAdapter base uses
 * list_item_singel_key as the row layout, createViewHolder wraps the row in a ViewHolder, and bind
 * writes the notice name.
 */
package zj.health.patient.activitys.credit.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.hangzhou.pt.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.activitys.credit.model.CreditNoticeModel;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemCreditNoticeAdapter extends FactoryAdapter<CreditNoticeModel> {

    private Context context;

    public ListItemCreditNoticeAdapter(Context context, List<CreditNoticeModel> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected ViewHolderFactory<CreditNoticeModel> createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_singel_key;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<CreditNoticeModel> {
        TextView textView;

        public ViewHolder(View convertView) {
            BK.bindWithView(this, convertView);
        }

        @Override
        public void bind(CreditNoticeModel data) {
            // Only the name is shown; a notice without a name key arrives as an empty string from
            // the model and shows a blank row.
            textView.setText(data.name);
        }

    }
}
