/*
 * Shows a list of question items, each a text beside a check box. toggleCheck flips the item's
 * checked flag, posts a CheckEvent with the item's id and new state on the shared bus, and redraws
 * that row. The holder takes both the text and the box state from the model, so the model's
 * checked flag is the only record of the state.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanrelor.hangzhou.pt.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.event.CheckEvent;
import zj.health.patient.model.ListItemQuestionItem;

public class ListItemCheckAdapter extends FactoryAdapter<ListItemQuestionItem> {

    public ListItemCheckAdapter(Context context, List<ListItemQuestionItem> dataList) {
        super(context, dataList);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_check;
    }

    @Override
    protected ViewHolderFactory<ListItemQuestionItem> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Example: an unchecked item at index 2 becomes checked, a CheckEvent carrying its id and true
     * is posted, and the given row is rebound; v should be the row currently showing index.
     */
    public void toggleCheck(int index, View v) {
        ListItemQuestionItem item = getItem(index);
        item.checked = !item.checked;
        BusProvider.getInstance().post(new CheckEvent(item.id, item.checked));
        new ViewHolder(v).bind(item);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemQuestionItem> {
        TextView text;
        CheckBox check;

        public ViewHolder(View view) {
            BK.bindWithView(this, view);
        }

        @Override
        public void bind(ListItemQuestionItem model) {
            text.setText(model.content);
            // Both branches are needed: if a holder is bound again, an item with checked false
            // must clear a box left ticked by the previous item.
            if (model.checked) {
                check.setChecked(true);
            } else {
                check.setChecked(false);
            }
        }
    }
}
