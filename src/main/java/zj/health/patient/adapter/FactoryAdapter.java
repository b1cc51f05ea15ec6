/*
 * Base for list adapters that inflate one layout per row and reuse views through a holder kept in
 * the view's tag. Subclasses supply the layout id and a holder factory. getView inflates the
 * layout and creates the holder only when no convertView is given, and it binds the item at that
 * position on every call.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class FactoryAdapter<E> extends BaseAdapter {

    protected final LayoutInflater inflater;
    protected List<E> items;

    public FactoryAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.items = new ArrayList<E>();
    }

    public FactoryAdapter(Context context, List<E> items) {
        inflater = LayoutInflater.from(context);
        // Keeps the caller's list itself rather than a copy, so addItems appends to that same
        // list.
        this.items = items;
    }

    protected abstract ViewHolderFactory<E> createViewHolder(View view);

    protected abstract int getLayoutResId();

    public void addItems(Collection<? extends E> data) {
        if (null != data) {
            items.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public E getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderFactory<E> holder;
        if (convertView == null) {
            convertView = inflater.inflate(getLayoutResId(), parent, false);
            holder = createViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled view must have been inflated by this adapter, because its tag is cast
            // back to the holder type.
            holder = (ViewHolderFactory<E>) convertView.getTag();
        }
        holder.bind(getItem(position), position, this);
        return convertView;
    }

    /**
     * Lets holders override the simpler bind(item) and ignore the position and adapter; the
     * default bind(item) does nothing.
     */
    public static class ViewHolderFactoryAdapter<E> implements ViewHolderFactory<E> {

        @Override
        public void bind(E item, int position, FactoryAdapter<E> self) {
            bind(item);
        }

        public void bind(E item) {

        }
    }

    public interface ViewHolderFactory<E> {
        void bind(E item, int position, FactoryAdapter<E> self);
    }

    public interface AdapterSingleKeyListener {
        String getKey();
    }
}
