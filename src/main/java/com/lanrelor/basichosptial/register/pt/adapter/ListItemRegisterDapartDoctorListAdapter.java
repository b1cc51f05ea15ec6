/*
 * Shows doctors as key/value rows, with the name in the key view and the position in the value
 * view, and lets the list be narrowed by typed text. getFilter hands out one shared filter. Its
 * performFiltering builds a new list from a snapshot of the original items, and publishResults
 * swaps that list into the adapter and refreshes the view. The lock guards every copy taken to and
 * from the snapshot.
 */
package com.lanrelor.basichosptial.register.pt.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.lanrelor.basichosptial.register.pt.model.ListItemRegisterDepartDoctorModel;
import com.lanrelor.hangzhou.pt.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterDapartDoctorListAdapter extends FactoryAdapter<ListItemRegisterDepartDoctorModel> implements Filterable {
    private DiseaseLetterFilter filter;
    /**
     * Copy of the unfiltered items, taken the first time filtering runs. Every later filter works
     * from this copy, so clearing the text brings back the full list even after earlier filters
     * shrank items.
     */
    private ArrayList<ListItemRegisterDepartDoctorModel> allItems;
    private final Object lock = new Object();

    public ListItemRegisterDapartDoctorListAdapter(Context context, List<ListItemRegisterDepartDoctorModel> models) {
        super(context, models);
    }

    @Override
    protected ViewHolderFactory<ListItemRegisterDepartDoctorModel> createViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_key_value;
    }

    @Override
    public Filter getFilter() {
        // Created on first use and then reused, so repeated getFilter calls share one instance.
        if (filter == null) {
            filter = new DiseaseLetterFilter();
        }
        return filter;
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter<ListItemRegisterDepartDoctorModel> {
        TextView keyView;

        TextView valueView;

        public ViewHolder(View v) {
            BK.bindWithView(this, v);
        }

        @Override
        public void bind(ListItemRegisterDepartDoctorModel model) {
            keyView.setText(model.name);
            valueView.setText(model.position);
        }
    }

    /** Filters the doctors by name, ignoring case. */
    private class DiseaseLetterFilter extends Filter {
        @SuppressLint("DefaultLocale")
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults result = new FilterResults();
            // Only the first run copies items. After that, items may hold a filtered subset, which
            // must not become the base for later filtering.
            if (allItems == null) {
                synchronized (lock) {
                    allItems = new ArrayList<>(items);
                }
            }
            if (constraint == null || constraint.length() == 0) {
                ArrayList<ListItemRegisterDepartDoctorModel> list;
                synchronized (lock) {
                    list = new ArrayList<>(allItems);
                }
                result.values = list;
                result.count = list.size();
            } else {
                // Both sides are lowered with the default locale and compared with contains, so a
                // match may sit anywhere in the name: typing "an" keeps both "Ann" and "Dean".
                String prefixString = constraint.toString().toLowerCase();

                ArrayList<ListItemRegisterDepartDoctorModel> values;
                synchronized (lock) {
                    values = new ArrayList<>(allItems);
                }

                int count = values.size();
                ArrayList<ListItemRegisterDepartDoctorModel> newValues = new ArrayList<>();

                for (int i = 0; i < count; i++) {
                    ListItemRegisterDepartDoctorModel value = values.get(i);
                    String valueText = value.name.toLowerCase();
                    if (valueText.contains(prefixString)) {
                        newValues.add(value);
                    }
                }
                result.values = newValues;
                result.count = newValues.size();
            }
            return result;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            //noinspection unchecked
            items = (List<ListItemRegisterDepartDoctorModel>) results.values;
            // An empty result still replaces items, but it invalidates the view instead of only
            // signalling a change.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
