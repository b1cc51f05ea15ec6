/*
 * Rebuilds all child rows through fillRows when the adapter or the click listener is set, and when
 * the registered observer reports a change. Each rebuild removes every old row and asks the
 * adapter for a fresh view per position with no convertView. Views are never recycled, so the work
 * grows with the adapter's count.
 */
package com.yaming.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A vertical list that lays out every row of its adapter at once, for short lists placed inside a
 * ScrollView. Rows are rebuilt whenever the adapter's data changes.
 */
public class LinearListView extends LinearLayout {

    /**
     * Called when a row is clicked.
     */
    public interface OnItemClickListener {
        void onItemClick(LinearListView parent, View view, int position, long id);
    }

    private ListAdapter adapter;
    private OnItemClickListener onItemClickListener;

    /**
     * Registered only on the current adapter; change and invalidation both rebuild the rows.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillRows();
        }

        @Override
        public void onInvalidated() {
            fillRows();
        }
    };

    public LinearListView(Context context) {
        this(context, null);
    }

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ListAdapter adapter) {
        // Unregisters from the old adapter so that its later changes no longer rebuild this view.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        fillRows();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        // Rebuilds so that existing rows gain or lose their click handlers.
        fillRows();
    }

    private void fillRows() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            // No convertView is passed, because the old rows were removed above.
            View row = adapter.getView(i, null, this);
            if (row == null) {
                // A null row is skipped, but later rows keep their adapter positions for clicks.
                continue;
            }
            final int position = i;
            // Rows that the adapter reports disabled get no click handler.
            if (onItemClickListener != null && adapter.isEnabled(i)) {
                row.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            // The id is read from the adapter when the click happens, for the
                            // position captured when the row was built.
                            onItemClickListener.onItemClick(LinearListView.this, v, position, adapter.getItemId(position));
                        }
                    }
                });
            }
            addView(row);
        }
    }
}
