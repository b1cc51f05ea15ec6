/*
 * Shows department models as rows that carry only a name, and lets a search query narrow the list.
 * On its first pass the filter copies the shown items into allItems, and every pass after that
 * works from this full copy. publishResults then replaces the adapter's shown items with the
 * matches and redraws the list. The lock guards allItems, because performFiltering runs on a
 * worker thread while publishResults runs on the UI thread.
 */
package com.lanrelor.basichosptial.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;
import com.lanrelor.hangzhou.pt.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterDapartListAdapter extends FactoryAdapter<ListItemRegisterDepartModel> implements
        Filterable {
    /**
     * Stays null until the first filter pass copies items into it. Because it is taken only once,
     * later queries search the whole list and never a list an earlier query already narrowed.
     */
    private ArrayList<ListItemRegisterDepartModel> allItems;
    /**
     * Created by getFilter on first use and reused after that, so every query goes through the
     * same instance.
     */
    private DiseaseLetterFilter filter;
    private final Object lock = new Object();

    public ListItemRegisterDapartListAdapter(Context context, List<ListItemRegisterDepartModel> list) {
        super(context, list);
    }

    @Override
    protected ViewHolderFactory<ListItemRegisterDepartModel> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_singel_key;
    }

    @SuppressLint("DefaultLocale")
    private class DiseaseLetterFilter extends Filter {
        @Override
        protected Filter.FilterResults performFiltering(CharSequence prefix) {
            Filter.FilterResults results = new Filter.FilterResults();

            if (ListItemRegisterDapartListAdapter.this.allItems == null) {
                synchronized (lock) {
                    ListItemRegisterDapartListAdapter.this.allItems = new ArrayList<>(
                            ListItemRegisterDapartListAdapter.this.items);
                }
            }

            // 如果有过滤条件
            if (prefix != null && prefix.length() != 0) {
                // Matching is a substring test without regard to case, not a prefix test: the
                // query "Ke" becomes "ke" and keeps a name like "Skeleton", since "skeleton"
                // contains "ke". Lowercasing uses the default locale.
                String prefixString = prefix.toString().toLowerCase();
                ArrayList<ListItemRegisterDepartModel> values;
                synchronized (lock) {
                    // The copy is made under the lock so the loop reads a list that the UI thread
                    // cannot change partway through.
                    values = new ArrayList<>(ListItemRegisterDapartListAdapter.this.allItems);
                }
                final int count = values.size();
                final ArrayList<ListItemRegisterDepartModel> newValues = new ArrayList<>();

                for (int i = 0; i < count; i++) {
                    final ListItemRegisterDepartModel value = values.get(i);
                    final String valueText = value.name.toLowerCase();

                    if (valueText.contains(prefixString)) {
                        newValues.add(value);
                    }
                }
                results.values = newValues;
                results.count = newValues.size();

            } else {
                // 没有过滤条件
                ArrayList<ListItemRegisterDepartModel> values;
                // A null or empty query brings back a copy of the full list.
                synchronized (lock) {
                    values = new ArrayList<>(ListItemRegisterDapartListAdapter.this.allItems);
                }
                results.values = values;
                results.count = values.size();
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
            // results.values is always one of the ArrayLists built in performFiltering, so this
            // cast holds. The shown rows become exactly the matches.
            ListItemRegisterDapartListAdapter.this.items = (List<ListItemRegisterDepartModel>) results.values;
            // When nothing matches, the data set is invalidated instead of just reporting a
            // change.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new DiseaseLetterFilter();
        }
        return filter;
    }


    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter<ListItemRegisterDepartModel> {

        TextView keyView;

        public ViewHolder(View view) {
            BK.bindWithView(this, view);
        }

        @Override
        public void bind(ListItemRegisterDepartModel model) {
            // Shows the same name field that the filter matches against.
            keyView.setText(model.name);
        }
    }
}
