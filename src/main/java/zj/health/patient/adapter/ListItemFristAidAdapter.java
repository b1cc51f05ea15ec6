/*
 * Lists first-aid entries as single-text rows in the shared single-key layout. Its holder is
 * generic over any AdapterSingleKeyListener and shows whatever getKey returns, so another model
 * that implements getKey could reuse it.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.hangzhou.pt.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemFristAid;

public class ListItemFristAidAdapter extends FactoryAdapter<ListItemFristAid> {

    public ListItemFristAidAdapter(Context context, List<ListItemFristAid> dataList) {
        super(context, dataList);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_singel_key;
    }

    @Override
    protected ViewHolderFactory<ListItemFristAid> createViewHolder(View view) {
        return new ViewHolder<ListItemFristAid>(view);
    }

    /**
     * The bound E extends AdapterSingleKeyListener is what lets bind call getKey without knowing
     * the concrete model type.
     */
    static class ViewHolder<E extends AdapterSingleKeyListener> extends ViewHolderFactoryAdapter<E> {
        TextView key;

        public ViewHolder(View view) {
            BK.bindWithView(this, view);
        }

        @Override
        public void bind(E model) {
            key.setText(model.getKey());
        }
    }
}
