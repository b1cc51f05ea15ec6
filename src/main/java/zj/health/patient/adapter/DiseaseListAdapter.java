/*
 * Lists ListItemDiseaseModel entries as single text rows in list_item_singel_key, relying on
 * FactoryAdapter for inflation and view recycling.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.hangzhou.pt.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemDiseaseModel;

public class DiseaseListAdapter extends FactoryAdapter<ListItemDiseaseModel> {

    /**
     * Generic over any AdapterSingleKeyListener, so it shows whatever getKey returns.
     * ListItemDiseaseModel must implement that interface for createViewHolder to compile.
     */
    static class ViewHolder<E extends AdapterSingleKeyListener> extends ViewHolderFactoryAdapter<E> {
        TextView key;

        public ViewHolder(View view) {
            BK.bindWithView(this, view);
        }

        @Override
        public void bind(E item) {
            key.setText(item.getKey());
        }
    }


    public DiseaseListAdapter(Context context, List<ListItemDiseaseModel> items) {
        super(context, items);
    }

    @Override
    protected ViewHolderFactory<ListItemDiseaseModel> createViewHolder(View view) {
        return new ViewHolder<ListItemDiseaseModel>(view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_singel_key;
    }

}
