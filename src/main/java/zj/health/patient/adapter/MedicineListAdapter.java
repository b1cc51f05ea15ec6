/*
 * Shows each ListItemMedicineModel as one line of text in list_item_singel_key. FactoryAdapter
 * handles the list, and this class supplies only the layout and the holder. The holder's bind
 * writes the item's getKey() into keyText.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.hangzhou.pt.R;

import java.util.List;

import zj.health.patient.ViewBinder;
import zj.health.patient.model.ListItemMedicineModel;

public class MedicineListAdapter extends FactoryAdapter<ListItemMedicineModel> {

    public MedicineListAdapter(Context context, List<ListItemMedicineModel> items) {
        super(context, items);
    }

    @Override
    protected ViewHolderFactory<ListItemMedicineModel> createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_singel_key;
    }

    /**
     * Generic over any AdapterSingleKeyListener, but createViewHolder creates it as a raw type.
     */
    static class ViewHolder<E extends AdapterSingleKeyListener> extends ViewHolderFactoryAdapter<E> {
        TextView keyText;

        public ViewHolder(View convertView) {
            ViewBinder.bindWithView(ViewHolder.this, convertView);
        }

        @Override
        public void bind(E item) {
            keyText.setText(item.getKey());
        }
    }

}
