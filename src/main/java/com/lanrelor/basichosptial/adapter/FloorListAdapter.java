/*
 * Feeds ListItemFloorModel items to a sticky-header list. Each row shows its facultyName, and rows
 * whose items share a buildingId fall under one header that shows the item's floor. Header views
 * are recycled through convertView, with their HeaderViewHolder kept in the view's tag. isEnabled
 * returning false makes every row non-clickable.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrelor.basichosptial.model.ListItemFloorModel;
import com.lanrelor.hangzhou.pt.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

public class FloorListAdapter extends FactoryAdapter<ListItemFloorModel> implements StickyListHeadersAdapter {



    protected FloorListAdapter() {
        super(null);
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory<ListItemFloorModel> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_singel_key;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_sticky_header, parent, false);
            holder = new HeaderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        holder.bind(getItem(position));
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // The sticky-header list groups adjacent positions with equal ids under one header, so
        // items should be ordered by buildingId. For example, ids 1, 1, 2 give two headers.
        return getItem(position).buildingId;
    }

    static class HeaderViewHolder {
        TextView headerText;

        public HeaderViewHolder(View view) {
            BK.bindWithView(this, view);
        }

        public void bind(ListItemFloorModel item) {
            headerText.setText(item.floor);
        }
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemFloorModel> {
        TextView keyText;

        public ViewHolder(View view) {
            BK.bindWithView(this, view);
        }

        @Override
        public void bind(ListItemFloorModel item) {
            keyText.setText(item.facultyName);
            // Removes any drawables around the text, so each row shows only the name.
            keyText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }
}
