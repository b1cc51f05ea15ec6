/*
 * Shows each ListItemProblemModel as one line holding its title, using the same single-key row
 * layout as the notice list.
 */
package zj.health.patient.activitys.credit.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.hangzhou.pt.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.activitys.credit.model.ListItemProblemModel;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemCreditProblemAdapter extends FactoryAdapter<ListItemProblemModel> {

    public ListItemCreditProblemAdapter(Context context, List<ListItemProblemModel> data) {
        super(context, data);
    }

    @Override
    protected ViewHolderFactory<ListItemProblemModel> createViewHolder(View convertView) {
        // A new holder is made for each row view passed in, and its constructor binds the row's
        // text view right away.
        return new ViewHolder(convertView);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_singel_key;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemProblemModel> {
        TextView textView;

        public ViewHolder(View convertView) {
            BK.bindWithView(this, convertView);
        }

        @Override
        public void bind(ListItemProblemModel model) {
            // The int id is not displayed; a missing title reads as an empty string, giving a
            // blank row.
            textView.setText(model.title);
        }
    }
}
