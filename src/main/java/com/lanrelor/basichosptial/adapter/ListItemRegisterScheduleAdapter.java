/*
 * Lists doctor schedules under sticky headers that show a date and weekday. Rows with the same
 * header id share one header. Each row shows the doctor, department, title and queue count, and
 * rows whose queue list is empty are disabled.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrelor.basichosptial.model.ListItemSchedulesModel;
import com.lanrelor.hangzhou.pt.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterScheduleAdapter extends FactoryAdapter<ListItemSchedulesModel> implements StickyListHeadersAdapter {

    @Override
    protected ViewHolderFactory<ListItemSchedulesModel> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_register_schedules;
    }

    @Override
    public boolean isEnabled(int position) {
        // A row can be clicked only if its queue list has at least one entry.
        return getItem(position).queues.size() > 0;
    }

    protected ListItemRegisterScheduleAdapter() {
        // Subclasses must supply the data, because this constructor passes null to FactoryAdapter.
        super(null);
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder viewHolder;
        if (convertView == null) {
            // Header views are inflated from a separate sticky header layout and recycled through
            // their tag, in the same way as normal rows.
            convertView = inflater.inflate(R.layout.list_item_sticky_header, parent, false);
            viewHolder = new HeaderViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HeaderViewHolder) convertView.getTag();
        }
        viewHolder.bind(getItem(position));
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // The sticky header library shows one header for each run of adjacent rows that share an
        // id. So rows with equal scheduleCount values sit under one header, and the list should be
        // ordered to match.
        return getItem(position).scheduleCount;
    }

    static class ViewHolder implements ViewHolderFactory<ListItemSchedulesModel> {

        TextView nameView;
        TextView deptView;
        TextView typeView;
        TextView numberView;

        public ViewHolder(View view) {
            BK.bindWithView(this, view);
        }

        @Override
        public void bind(ListItemSchedulesModel model, int position, FactoryAdapter<ListItemSchedulesModel> adapter) {
            nameView.setText(model.doctorName);
            deptView.setText(model.deptName);
            typeView.setText(model.doctorTitle);
            // The number shown is the size of the queue list. For example, three queue entries
            // display "3".
            numberView.setText(String.valueOf(model.queues.size()));
        }
    }

    static class HeaderViewHolder {

        TextView textView;

        public HeaderViewHolder(View view) {
            BK.bindWithView(this, view);
        }

        public void bind(ListItemSchedulesModel model) {
            // Two spaces separate the date from the weekday name.
            textView.setText(model.orderDate + "  " + model.weekName);
        }
    }

}
