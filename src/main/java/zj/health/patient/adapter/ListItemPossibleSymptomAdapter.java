/*
 * Lists possible symptoms as single-text rows, each showing the model's symptom string in the
 * shared single-key layout. The adapter supplies only that layout and a holder for each row view.
 * Every bind overwrites the text, so a holder bound again shows the new item's symptom.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.hangzhou.pt.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemPossibleSymptomModel;

public class ListItemPossibleSymptomAdapter extends FactoryAdapter<ListItemPossibleSymptomModel> {

    public ListItemPossibleSymptomAdapter(Context context,
            List<ListItemPossibleSymptomModel> dataList) {
        super(context, dataList);
    }

    @Override
    protected ViewHolderFactory<ListItemPossibleSymptomModel> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_singel_key;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemPossibleSymptomModel> {
        TextView key;

        public ViewHolder(View view) {
            BK.bindWithView(this, view);
        }

        @Override
        public void bind(ListItemPossibleSymptomModel model) {
            key.setText(model.symptom);
        }
    }
}
