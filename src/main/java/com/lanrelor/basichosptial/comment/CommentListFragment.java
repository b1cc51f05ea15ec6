/*
 * Shows the paged comment list and opens CommentDetailActivity for a clicked row. Loading goes
 * through a CommentListTask and rows are drawn by ListItemCommentAdapter. A clicked row is passed
 * on with its id and list position under request code 1000. When that screen returns RESULT_OK,
 * onActivityResult removes the row at the returned position and shows the empty view once the list
 * is empty.
 */
package com.lanrelor.basichosptial.comment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.ListItemCommentAdapter;
import com.lanrelor.basichosptial.comment.task.CommentListTask;
import com.lanrelor.basichosptial.model.ListItemCommentModel;
import com.lanrelor.hangzhou.pt.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class CommentListFragment extends
        PagedItemFragment<ListItemCommentModel> {

    public static CommentListFragment newInstance() {
        CommentListFragment instance = new CommentListFragment();
        return instance;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.list_no_data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        // The task gets this fragment as its listener, along with the current English flag.
        return new CommentListTask(getActivity(), this, getEnglishFlag());
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        if (isItemClickable()) {
            ListItemCommentModel listItemCommentModel = (ListItemCommentModel) l
                    .getItemAtPosition(position);
            Intent i = new Intent(getActivity(), CommentDetailActivity.class);
            i.putExtra("id", listItemCommentModel.id);
            // The position comes back unchanged in the result, so the matching row can be removed.
            i.putExtra("position", position);
            startActivityForResult(i, 1000);
        }
    }

    @Override
    protected FactoryAdapter<ListItemCommentModel> createAdapter(
            List<ListItemCommentModel> data) {
        return new ListItemCommentAdapter(getActivity(), data);
    }

    @Override
    protected List<ListItemCommentModel> createItemList() {
        return new ArrayList<ListItemCommentModel>();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            int postion = data.getIntExtra("position", -1);
            // Skips -1 and out-of-range values: with 3 items, position 2 is removed and 2 items
            // remain, while position 3 is ignored.
            if (postion != -1 && items.size() > postion) {
                items.remove(postion);
                dataChanged = true;
                refreshAdapter();
                // Once the last row is gone, the empty view is shown with the list_no_data text
                // set in onActivityCreated.
                if (items.size() < 1) {
                    showEmptyView(true);
                }
            }
        }
    }
}
