/*
 * Puts a list of footer views after the wrapped adapter's rows: positions below the wrapped count
 * go to the wrapped adapter, and the rest index into footers. A data-set observer forwards the
 * wrapped adapter's change and invalidate events, and adding or removing a footer notifies as
 * well, so the ListView re-reads the combined count after either.
 */
package zj.health.patient.ui;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.WrapperListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a wrapped adapter's rows followed by footer views, which can be added and removed at any
 * time. Footers are not clickable.
 */
public class HeaderFooterListAdapter<A extends ListAdapter> extends BaseAdapter implements WrapperListAdapter {
    private final A wrapped;
    private final List<View> footers = new ArrayList<View>();

    public HeaderFooterListAdapter(ListView list, A wrapped) {
        this.wrapped = wrapped;
        // The ListView only watches this wrapper, so without this observer changes in the wrapped
        // adapter would never reach the screen.
        wrapped.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        });
    }

    public void addFooter(View view) {
        footers.add(view);
        notifyDataSetChanged();
    }

    public void removeFooter(View view) {
        // Only a footer that was actually present triggers a redraw; removing an unknown view does
        // nothing.
        if (footers.remove(view)) {
            notifyDataSetChanged();
        }
    }

    @Override
    public A getWrappedAdapter() {
        return wrapped;
    }

    @Override
    public int getCount() {
        // With 10 wrapped rows and 1 footer the count is 11, and position 10 is the footer.
        return wrapped.getCount() + footers.size();
    }

    @Override
    public Object getItem(int position) {
        return position < wrapped.getCount() ? wrapped.getItem(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position < wrapped.getCount() ? wrapped.getItemId(position) : -1;
    }

    @Override
    public int getViewTypeCount() {
        // Footers need no view type of their own: they report ITEM_VIEW_TYPE_HEADER_OR_FOOTER,
        // which ListView does not recycle into other rows.
        return wrapped.getViewTypeCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position < wrapped.getCount() ? wrapped.getItemViewType(position) : AdapterView.ITEM_VIEW_TYPE_HEADER_OR_FOOTER;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int count = wrapped.getCount();
        // Position 11 with 10 wrapped rows gives footers.get(1); convertView is ignored for
        // footers, so each footer view is returned as itself.
        return position < count ? wrapped.getView(position, convertView, parent) : footers.get(position - count);
    }

    @Override
    public boolean areAllItemsEnabled() {
        // False because footer rows are disabled, which makes ListView ask isEnabled row by row.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Footers are never enabled; wrapped rows keep whatever state the wrapped adapter reports.
        return position < wrapped.getCount() && wrapped.isEnabled(position);
    }
}
