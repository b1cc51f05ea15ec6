/*
 * Base adapter for lists whose rows come in several layouts, with the layout for each item chosen
 * by its type field. For a new row, getView asks the subclass for that type's layout and holder
 * factory and caches the holder in the row's tag. On every call it then binds the item, its
 * position and the adapter. The list may start out absent: getCount reports 0, and addItem and
 * addItems create the list on demand before notifying observers.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.yaming.utils.Lists;

import java.util.Collection;
import java.util.List;

import zj.health.patient.model.TypeModel;

public abstract class MultiTypeFactoryAdapter<E extends TypeModel> extends BaseAdapter {

    private final LayoutInflater inflater;
    private List<E> items;


    public MultiTypeFactoryAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public MultiTypeFactoryAdapter(Context context, List<E> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public void addItem(E item) {
        if (this.items == null) {
            items = Lists.newArrayList();
        }
        this.items.add(item);
        notifyDataSetChanged();
    }

    public void addItems(Collection<? extends E> collection) {
        if (this.items == null) {
            items = Lists.newArrayList();
        }
        this.items.addAll(collection);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        return getItemAt(i);
    }

    /**
     * Reads the list directly, so a list must have been set or added first.
     */
    public E getItemAt(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int i) {
        return items.get(i).type;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The type decides both the layout inflated and the holder created for a new row.
        int type = getItemViewType(i);
        MultiTypeViewHolderFactory<E> holder;
        if (view == null) {
            view = inflater.inflate(getLayoutResId(type), viewGroup, false);
            holder = createViewHolderFactory(view, type);
            view.setTag(holder);
        } else {
            holder = (MultiTypeViewHolderFactory<E>) view.getTag();
        }
        holder.bind(getItemAt(i), i, this);
        return view;
    }

    protected abstract int getLayoutResId(int type);

    protected abstract MultiTypeViewHolderFactory<E> createViewHolderFactory(View view, int type);

    public interface MultiTypeViewHolderFactory<E> {
        void bind(E item, int position, MultiTypeFactoryAdapter<?> adapter);
    }
}
