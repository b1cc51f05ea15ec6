/*
 * Shows any items that implement AdapterSingleKeyListener as single-line text rows, writing each
 * item's getKey() into list_item_singel_key. FactoryAdapter does the list handling, while this
 * class supplies the layout and the holder.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.hangzhou.pt.R;

import java.util.List;

import zj.health.patient.ViewBinder;

public class StringFactroyAdapter<E extends FactoryAdapter.AdapterSingleKeyListener> extends FactoryAdapter<FactoryAdapter.AdapterSingleKeyListener> {

    public StringFactroyAdapter(Context context) {
        super(context);
    }

    /**
     * Shows the caller's list itself; the adapter only reads it.
     */
    @SuppressWarnings("unchecked")
    public StringFactroyAdapter(Context context, List<E> items) {
        // The cast through List<?> reuses the caller's List<E> as a list of the base type without
        // creating a new list. The class's type parameter E serves only this constructor.
        super(context, (List<AdapterSingleKeyListener>) (List<?>) items);
    }

    @Override
    protected ViewHolderFactory<AdapterSingleKeyListener> createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_singel_key;
    }

    /**
     * createViewHolder creates this holder as a raw type, so bind accepts any
     * AdapterSingleKeyListener.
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
