/*
 * Backs a ListView whose rows share one layout, with items appended through addItems. getView
 * inflates a row once, looks up the views listed by getViewIds and keeps them in the row's tag. It
 * then points views at them before bindItem runs, and imageView and setText reach those views by
 * their index in getViewIds.
 */
package zj.health.patient.activitys.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for rows of one layout. Subclasses name the row's views in getViewIds and fill them in
 * bindItem, reaching them by index through imageView/setText.
 */
public abstract class SingleTypeAdapter<V> extends BaseAdapter {
    private final LayoutInflater inflater;
    private final int layoutId;
    private final List<V> items = new ArrayList<V>();
    /**
     * Holds the views of the row being bound. getView sets it just before bindItem, so imageView
     * and setText are meaningful only inside bindItem.
     */
    private View[] views;

    public SingleTypeAdapter(Activity activity, int layoutId) {
        this.inflater = activity.getLayoutInflater();
        this.layoutId = layoutId;
    }

    /**
     * Copies the given items, so the caller may clear its list afterwards.
     */
    public void addItems(List<V> newItems) {
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public V getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(layoutId, parent, false);
            int[] ids = getViewIds();
            View[] found = new View[ids.length];
            for (int i = 0; i < ids.length; i++) {
                found[i] = convertView.findViewById(ids[i]);
            }
            convertView.setTag(found);
        }
        // A recycled row keeps the array found at its inflation, so getViewIds must list the same
        // ids in the same order every time. For example, ids {title, icon} make setText(0, ...)
        // write to title and imageView(1) return icon.
        views = (View[]) convertView.getTag();
        bindItem(position, getItem(position));
        return convertView;
    }

    protected ImageView imageView(int index) {
        return (ImageView) views[index];
    }

    protected TextView setText(int index, String text) {
        TextView view = (TextView) views[index];
        view.setText(text);
        return view;
    }

    protected abstract int[] getViewIds();

    protected abstract void bindItem(int position, V item);
}
