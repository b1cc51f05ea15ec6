package zj.health.patient.ui;

import android.os.Bundle;
import android.os.Message;
import android.widget.AbsListView;

import com.lanrelor.hangzhou.pt.R;
import com.yaming.httpclient.client.HttpConstants;

import java.util.List;

/**
 * A list that reads one page at a time: while the task has more, a footer with getLoadMoreText
 * shows, and the next page is asked for when the list is scrolled to it.
 */
public abstract class PagedItemFragment<E> extends ItemListFragment<List<E>, E> implements AbsListView.OnScrollListener {
    private ResourceLoadingIndicator indicator;
    private boolean more;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        indicator = new ResourceLoadingIndicator(getActivity(), getLoadMoreText()).attach(getAdapter(), false);
        getListView().setOnScrollListener(this);
    }

    public int getLoadMoreText() {
        return R.string.list_end_load_text;
    }

    @Override
    protected void showMore(boolean more) {
        this.more = more;
        indicator.setVisible(more);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        more = false;
    }

    /**
     * After a failed page the footer stays, and the next scroll to it asks again.
     */
    @Override
    public void onLoadComplete(Message msg) {
        super.onLoadComplete(msg);
        if (msg.what != HttpConstants.SUCCESS && request != null) {
            more = request.hasMore();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The footer is the last row; once it is on screen the next page is asked for.
        if (more && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            more = false;
            request.loadMore();
        }
    }
}
