/*
 * Wraps a PopupWindow around an inflated layout and feeds an internal adapter from a list of
 * ActionItems. setListViewId finds the list in the content view, attaches the adapter and click
 * handling, and applies the column count. The item layout id and text view id tell the adapter how
 * to draw each row. setItems replaces the titles and refreshes the list, and show places the
 * full-width popup just under an anchor.
 */
package com.yaming.widget.titlepup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A popup listing items in a list or grid. Its layout holds the list (an AbsListView, a GridView
 * for several columns); each item is drawn with an item layout whose text view shows its title.
 * Touching an item reports it and closes the popup; touching outside closes it.
 */
public class TitlePopup extends PopupWindow {

    /**
     * Receives the touched item and its position.
     */
    public interface OnItemOnClickListener {
        void onItemOnClick(ActionItem item, int position);
    }

    private final Context context;
    private final ArrayList<ActionItem> items = new ArrayList<ActionItem>();
    private final ItemAdapter adapter = new ItemAdapter();
    private OnItemOnClickListener listener;
    private AbsListView listView;
    private int columnCount = 1;
    private int itemLayoutId;
    private int itemTextViewId;

    public TitlePopup(Context context, int layoutId) {
        // The final true makes the popup focusable; it spans the full width and wraps its content
        // height.
        super(LayoutInflater.from(context).inflate(layoutId, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.context = context;
        setOutsideTouchable(true);
        // The transparent background leaves the layout's own look visible while still giving the
        // window a background drawable.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setItemOnClickListener(OnItemOnClickListener listener) {
        this.listener = listener;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        // The count is applied at once if the list is already a GridView; otherwise setListViewId
        // applies the stored count later, so the two calls may come in either order.
        applyColumns();
    }

    public void setListViewId(int listViewId) {
        // The id must name an AbsListView in the popup's layout; the cast and the calls below
        // depend on it.
        listView = (AbsListView) getContentView().findViewById(listViewId);
        applyColumns();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup is closed before the listener is told. The position indexes items
                // directly because the adapter gives each item exactly one row.
                dismiss();
                if (listener != null) {
                    listener.onItemOnClick(items.get(position), position);
                }
            }
        });
    }

    public void setItemLayoutId(int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
        // notifyDataSetChanged refreshes the rows, but row views inflated with an earlier layout
        // can still be reused as convertView, so set this before the list first draws.
        adapter.notifyDataSetChanged();
    }

    public void setItemTextViewId(int itemTextViewId) {
        this.itemTextViewId = itemTextViewId;
        adapter.notifyDataSetChanged();
    }

    public void setItems(String[] titles) {
        items.clear();
        if (titles != null) {
            for (String title : titles) {
                items.add(new ActionItem(title));
            }
        }
        // A null array simply leaves the popup empty.
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the popup in parent's window, just below anchor.
     */
    public void show(View parent, View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // The popup's left edge is at x 0 and its top at the anchor's bottom on screen: an anchor
        // whose top is at 100 px with a height of 48 px puts the popup's top at 148.
        showAtLocation(parent, Gravity.LEFT | Gravity.TOP, 0, location[1] + anchor.getHeight());
    }

    private void applyColumns() {
        if (listView instanceof GridView) {
            ((GridView) listView).setNumColumns(columnCount);
        }
    }

    private class ItemAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public ActionItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions double as ids because items carry no ids of their own.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                // Without an item layout id, each row is a bare TextView.
                view = itemLayoutId != 0
                        ? LayoutInflater.from(context).inflate(itemLayoutId, parent, false)
                        : new TextView(context);
            }
            // A zero text id means the row itself is the text view. If the view found is not a
            // TextView, the row keeps whatever text it had.
            View textView = itemTextViewId != 0 ? view.findViewById(itemTextViewId) : view;
            if (textView instanceof TextView) {
                ((TextView) textView).setText(getItem(position).title);
            }
            return view;
        }
    }
}
