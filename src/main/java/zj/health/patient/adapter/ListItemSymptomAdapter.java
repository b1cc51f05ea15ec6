/*
 * Shows symptoms that can be removed: each row displays the symptom text next to a delete button.
 * A click on the button posts the bound model itself on the shared bus. The adapter does not
 * remove the item from its list.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanrelor.hangzhou.pt.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.model.ListItemPossibleSymptomModel;

/**
 * 可删除的症状列表Adapter
 */
public class ListItemSymptomAdapter extends FactoryAdapter<ListItemPossibleSymptomModel> {

    public ListItemSymptomAdapter(Context context, List<ListItemPossibleSymptomModel> dataList) {
        super(context, dataList);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_delete;
    }

    @Override
    protected ViewHolderFactory<ListItemPossibleSymptomModel> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemPossibleSymptomModel>
            implements View.OnClickListener {
        TextView text;
        Button delete;

        /**
         * Holds the model from the latest bind, so onClick posts the item currently shown and not
         * one from an earlier bind.
         */
        private ListItemPossibleSymptomModel item;

        public ViewHolder(View view) {
            BK.bindWithView(this, view);
        }

        @Override
        public void bind(ListItemPossibleSymptomModel model) {
            text.setText(model.symptom);
            this.item = model;
            // The holder is its own listener, so setting it again on each bind keeps the button
            // tied to this holder and its latest item.
            delete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            BusProvider.getInstance().post(item);
        }
    }

}
