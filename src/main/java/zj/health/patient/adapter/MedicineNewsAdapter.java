/*
 * Shows each ListItemActicleModel as one line of text in list_item_singel_key. FactoryAdapter
 * handles the list, and this class provides only the row layout and a holder that writes the
 * item's getKey() into keyText.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.hangzhou.pt.R;

import java.util.List;

import zj.health.patient.ViewBinder;
import zj.health.patient.model.ListItemActicleModel;

public class MedicineNewsAdapter extends FactoryAdapter<ListItemActicleModel> {
    public MedicineNewsAdapter(Context context, List<ListItemActicleModel> items) {
        super(context, items);
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory<ListItemActicleModel> createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_singel_key;
    }

    /**
     * Unlike the generic holders in the other adapters, this one is typed to ListItemActicleModel,
     * so it needs no raw creation.
     */
    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemActicleModel> {
        TextView keyText;

        public ViewHolder(View convertView) {
            ViewBinder.bindWithView(ViewHolder.this, convertView);
        }

        @Override
        public void bind(ListItemActicleModel item) {
            keyText.setText(item.getKey());
        }
    }
}
