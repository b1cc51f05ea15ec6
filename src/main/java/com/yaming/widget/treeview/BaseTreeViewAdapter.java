package com.yaming.widget.treeview;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.BaseExpandableListAdapter;

/**
 * Base of the two-level (group / child) list adapters whose current group header stays pinned at
 * the top. It remembers, per group, the click status the list last set (1 expanded, 0 collapsed).
 */
public abstract class BaseTreeViewAdapter extends BaseExpandableListAdapter {

    private final SparseIntArray groupStatus = new SparseIntArray();

    /**
     * Draws the pinned header for groupPosition (childPosition of the first visible row), with
     * alpha 0-255 as it is pushed out by the next group.
     */
    public abstract void configureHeader(View header, int groupPosition, int childPosition, int alpha);

    public void setGroupClickStatus(int groupPosition, int status) {
        groupStatus.put(groupPosition, status);
    }

    public int getGroupClickStatus(int groupPosition) {
        return groupStatus.get(groupPosition, 0);
    }
}
