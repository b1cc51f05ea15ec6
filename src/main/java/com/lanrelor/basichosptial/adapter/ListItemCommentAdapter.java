/*
 * Lists comment records, one row per record from a fixed layout. Each ViewHolder copies the
 * record's name, dept, time, description and hospitalName strings into its TextViews unchanged.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.basichosptial.model.ListItemCommentModel;
import com.lanrelor.hangzhou.pt.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemCommentAdapter extends FactoryAdapter<ListItemCommentModel> {
    public ListItemCommentAdapter(Context context, List<ListItemCommentModel> list) {
        super(context, list);
    }

    @Override
    protected ViewHolderFactory<ListItemCommentModel> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_comment;
    }

    static class ViewHolder implements ViewHolderFactory<ListItemCommentModel> {
        TextView name;
        TextView dept;
        TextView hospitalName;
        TextView time;
        TextView description;

        public ViewHolder(View view) {
            BK.bindWithView(this, view);
        }

        @Override
        public void bind(ListItemCommentModel model, int i, FactoryAdapter<ListItemCommentModel> factoryAdapter) {
            name.setText(model.name);
            dept.setText(model.dept);
            time.setText(model.time);
            description.setText(model.description);
            hospitalName.setText(model.hospitalName);
        }
    }
}
