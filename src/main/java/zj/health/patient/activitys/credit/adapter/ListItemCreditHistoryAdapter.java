/*
 * Feeds CreditHistoryModel rows into a list: the FactoryAdapter base uses list_item_credit_history
 * as the row layout and asks createViewHolder for a ViewHolder, and the holder's bind writes
 * amount, debt, date and a colored status into the row's text views.
 */
package zj.health.patient.activitys.credit.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.hangzhou.pt.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.activitys.credit.model.CreditHistoryModel;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemCreditHistoryAdapter extends FactoryAdapter<CreditHistoryModel> {

    /**
     * Kept so each ViewHolder can format the debt string resource.
     */
    private Context context;

    public ListItemCreditHistoryAdapter(Context context, List<CreditHistoryModel> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_credit_history;
    }

    @Override
    protected ViewHolderFactory<CreditHistoryModel> createViewHolder(View convertView) {
        return new ViewHolder(convertView, context);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<CreditHistoryModel> {
        private Context context;
        TextView amountText;
        TextView debtText;
        TextView dateText;
        TextView statusText;

        public ViewHolder(View view, Context context) {
            // Fills the TextView fields from the row view; they must be set before bind runs,
            // since bind dereferences each one.
            BK.bindWithView(this, view);
            this.context = context;
        }

        @Override
        public void bind(CreditHistoryModel model) {
            // For example, type 消费 and amount 12.5 show as 消费：12.5 元, with a full-width colon.
            amountText.setText(model.type + "：" + model.amount + " 元");
            debtText.setText(context.getString(R.string.credit_history_dept_tip, model.debt));
            dateText.setText(model.date);
            // Only rows of type "消费" set the status. Other types show an empty status text.
            if ("消费".equals(model.type)) {
                // Only the exact status Y gets status_1 in green (62, 174, 102); any other value,
                // including an empty one from a missing key, gets status_2 in red.
                if ("Y".equals(model.status)) {
                    statusText.setText(R.string.credit_history_status_1);
                    statusText.setTextColor(Color.rgb(62, 174, 102));
                } else {
                    statusText.setText(R.string.credit_history_status_2);
                    statusText.setTextColor(Color.rgb(230, 68, 46));
                }
            } else {
                statusText.setText("");
            }
        }
    }
}
