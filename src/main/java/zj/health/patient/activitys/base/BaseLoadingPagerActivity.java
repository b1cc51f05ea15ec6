/*
 * Adds load-on-scroll paging to the paged list activity. onResume registers this class as the
 * list's scroll listener. setupAdapter attaches a footer loading indicator to the header/footer
 * adapter. onScroll first makes the indicator visible and, on a later scroll once the footer is
 * reached, requests the next page. The isLoading flag, set by showLoading and cleared by
 * onLoadComplete, stops a second page request while one is still running.
 */
package zj.health.patient.activitys.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.widget.AbsListView;
import android.widget.ListView;

import com.lanrelor.hangzhou.pt.R;

import java.util.List;

import zj.health.patient.ui.ResourceLoadingIndicator;

public abstract class BaseLoadingPagerActivity<T> extends BaseLoadingPagerViewActivity<List<T>, T> implements
        AbsListView.OnScrollListener{

    /**
     * This flag is true from showLoading until onLoadComplete, and it blocks onScroll from
     * requesting another page in that time.
     */
    private boolean isLoading;

    private ResourceLoadingIndicator loadingIndicator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs after super.onResume, which builds the adapter on the first resume.
        getListView().setOnScrollListener(this);
    }

    @Override
    protected void setupAdapter(Activity activity, ListView list) {
        super.setupAdapter(activity, list);
        // When the adapter is rebuilt, the existing indicator is attached to the new adapter
        // instead of a second indicator being created.
        if (loadingIndicator != null) {
            loadingIndicator.attach(getAdapter(), false);
        } else {
            loadingIndicator = new ResourceLoadingIndicator(activity, setDialogResId());
            loadingIndicator.attachTo(getAdapter());
        }
    }

    @Override
    public int setDialogResId() {
        return R.string.list_end_load_text;
    }

    @Override
    public void showLoading() {
        // This override does not call super, so loading a page leaves the list and empty views as
        // they are, unlike the parent.
        isLoading = true;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i2, int i3) {
        // Lists with fewer than 20 rows never page. When there is no header, the footer of a
        // 20-row list sits at position 20, so a last visible position of 20 or more means the
        // footer is on screen and triggers loadNextPage.
        if (isActive() &&
                !isDataEmpty() &&
                requestListener != null &&
                !isLoading &&
                dataList.size() >= 20 &&
                requestListener.hasMore()) {

            if (!loadingIndicator.isVisible()) {
                loadingIndicator.setVisible(requestListener.hasMore());
            } else if (listView != null &&
                    listView.getLastVisiblePosition() >= dataList.size()) {
                initDialog();
            }
        }
    }

    @Override
    public void onLoadComplete(Message msg) {
        super.onLoadComplete(msg);
        isLoading = false;
        // After each page the indicator stays visible only while the listener reports more pages.
        loadingIndicator.setVisible(requestListener.hasMore());
    }

    private void initDialog() {
        loadNextPage();
    }
}
