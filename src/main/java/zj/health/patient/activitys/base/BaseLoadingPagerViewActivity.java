/*
 * Base for activities that show a paged list fed by a ListPagerRequestListener. On the first
 * resume after onCreate it creates the data list and adapter. It then either shows the existing
 * rows or opens its own loading dialog and refreshes a new request listener. Pages arrive through
 * onLoadFinish, which appends the rows and notifies the wrapped FactoryAdapter. refresh and
 * loadNextPage both go through loadData, and setLoadStateAnimated swaps the list and empty views.
 * Subclasses supply the list, the adapter and the request listener, and must set listView before
 * onResume.
 */
package zj.health.patient.activitys.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.TextView;

import com.yaming.httpclient.client.HttpConstants;
import com.yaming.utils.ViewUtils;

import java.util.List;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.HeaderFooterListAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.DialogHelper;

public abstract class BaseLoadingPagerViewActivity<E extends List<V>, V> extends BaseLoadingActivity<E> implements
        OnLoadingDialogListener<E> {

    /**
     * Set in onCreate and cleared at the end of onResume, so the adapter setup and the first fetch
     * happen once per creation rather than on every resume.
     */
    protected boolean needsLoad;
    protected ListPagerRequestListener requestListener;
    /**
     * Records the state last applied by setLoadStateAnimated, so that a repeated request for the
     * same state does not run the animation again.
     */
    protected boolean isEmptyShown;
    /**
     * A dialog separate from the inherited loadingDialog. It is shown only for the first fetch in
     * onResume and is dismissed in onLoadComplete or onDestroy.
     */
    protected Dialog loadingDialog2;
    /**
     * This list is passed to createFactoryAdapter, and appendData and loadData change it in place
     * before notifying the adapter.
     */
    protected E dataList;
    protected TextView emptyView;
    protected ListView listView;

    @Override
    public void onLoadFinish(E data) {
        appendData(data);
    }

    protected static boolean isForceRefresh(Bundle args) {
        // Only a Bundle built by refresh() carries forceRefresh=true. A null Bundle or a missing
        // key gives false, which loadData treats as loading more.
        return (args != null && args.getBoolean("forceRefresh", false));
    }

    private void initDialog() {
        // The list is created only when absent, so a later setupAdapter call keeps the rows
        // already loaded.
        if (dataList == null)
            dataList = createDataList();
    }

    public E getDataList() {
        return dataList;
    }

    protected boolean isDataEmpty() {
        // A list that has not been created yet counts as empty.
        return dataList == null || dataList.isEmpty();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        needsLoad = true;
    }

    /**
     * 控制list如果有数据的时候空显示, 没有数据加载数据
     */
    @Override
    public void onResume() {
        super.onResume();

        if (needsLoad) {
            // setupAdapter calls list.setAdapter, so listView must be set before this first
            // resume.
            setupAdapter(this, getListView());

            if (!isDataEmpty()) {
                // An isEmpty value of true means loading has finished, so the existing rows are
                // shown at once without animation.
                setLoadStateAnimated(true, false);
            } else {
                loadingDialog2 = DialogHelper.createLoadingDialog(this);
                loadingDialog2.show();

                // The request listener is created only on this empty-data path. If the data was
                // already present here, requestListener stays null and load-on-scroll checks for
                // that.
                requestListener = createRequestListener();
                requestListener.refresh();
            }
        }

        // The flag is cleared whichever branch ran, so a later resume does nothing here.
        needsLoad = false;
    }

    @Override
    public void onLoadComplete(Message msg) {
        // A successful result needs no work here because the rows arrive through onLoadFinish. A
        // failure redraws the rows that exist, or shows the empty view when there are none.
        if (msg.what != HttpConstants.SUCCESS) {
            if (!dataList.isEmpty()) {
                notifyAdapterChanged();
            } else {
                setLoadState(true);
            }
        }
        // This override does not call BaseLoadingActivity.onLoadComplete, so only loadingDialog2
        // is closed here.
        if (loadingDialog2 != null) {
            loadingDialog2.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // Loading is shown by hiding both the list and the empty view rather than by showing the
        // inherited dialog.
        setLoadState(false);
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before super.onDestroy so that it does not outlive the
        // activity's window.
        if (loadingDialog2 != null && loadingDialog2.isShowing()) {
            loadingDialog2.dismiss();
        }
        super.onDestroy();

        // The view references are released and the state flag is reset, so a later
        // setLoadStateAnimated call starts from the non-empty state.
        isEmptyShown = false;
        emptyView = null;
        listView = null;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);
    }

    protected void setupAdapter(Activity a, ListView list) {
        initDialog();
        list.setAdapter(createAdapter());
    }

    public void setListView(ListView list) {
        this.listView = list;
    }

    public void refresh() {
        Bundle forceRefresh = new Bundle();
        forceRefresh.putBoolean("forceRefresh", true);
        loadData(forceRefresh);
    }

    public void loadNextPage() {
        loadData(null);
    }

    /**
     * A forced refresh clears the rows, redraws the empty adapter, hides both views and then calls
     * refresh. Any other call asks for the next page. Both paths need requestListener to be set.
     */
    public void loadData(Bundle args) {
        if (isActive()) {
            if (isForceRefresh(args)) {
                dataList.clear();
                notifyAdapterChanged();
                setLoadState(false);

                requestListener.refresh();
            } else {
                requestListener.loadMore();
            }
        }
    }

    protected boolean isActive() {
        // This returns true whenever it is called, since this is never null inside an instance
        // method. A subclass can override it to control loading and view updates.
        return this != null;
    }

    public void appendData(E data) {
        // A null data list skips the append, but the change hook and the adapter notification
        // still run.
        if (dataList != null)
            dataList.addAll(data);
        onDataChanged();
        notifyAdapterChanged();
    }

    protected HeaderFooterListAdapter<FactoryAdapter<V>> createAdapter() {
        FactoryAdapter<V> adapter = createFactoryAdapter(dataList);
        // The factory adapter is wrapped in a HeaderFooterListAdapter so that a footer such as the
        // paging indicator can be added.
        return new HeaderFooterListAdapter<>(getListView(),adapter);
    }

    protected void onDataChanged() {
    }

    public ListView getListView() {
        return listView;
    }

    @SuppressWarnings("unchecked")
    protected HeaderFooterListAdapter<FactoryAdapter<V>> getAdapter() {
        // The cast expects the adapter that setupAdapter installed. The method returns null until
        // a list view is set.
        return listView != null ? ((HeaderFooterListAdapter<FactoryAdapter<V>>) listView.getAdapter()) : null;
    }

    public BaseLoadingPagerViewActivity<E, V> notifyAdapterChanged() {
        HeaderFooterListAdapter<FactoryAdapter<V>> adapter = getAdapter();
        if (adapter != null) {
            FactoryAdapter<V> factoryAdapter = adapter.getWrappedAdapter();
            // Only the wrapped adapter is notified, because it is the one that owns the rows.
            if (factoryAdapter != null)
                factoryAdapter.notifyDataSetChanged();
        }
        return this;
    }

    protected abstract FactoryAdapter<V> createFactoryAdapter(List<V> items);

    protected abstract E createDataList();

    protected abstract ListPagerRequestListener createRequestListener();

    private BaseLoadingPagerViewActivity<E, V> animateView(View v, boolean skipAnimation) {
        if (v != null) {
            // When the flag is true the view fades in; when it is false any running animation is
            // cleared.
            if (skipAnimation)
                v.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
            else
                v.clearAnimation();
        }

        return this;
    }

    /**
     * @param v the view to show
     * @return this activity for chaining
     */
    private BaseLoadingPagerViewActivity<E, V> showView(View v) {
        ViewUtils.setGone(v, false);
        return this;
    }

    private BaseLoadingPagerViewActivity<E, V> hideView(View v) {
        ViewUtils.setGone(v, true);
        return this;
    }

    public BaseLoadingPagerViewActivity<E, V> setLoadState(boolean isEmpty) {
        return setLoadStateAnimated(isEmpty, true);
    }

    /**
     * An isEmpty value of true means loading has finished: the list is shown if it has rows,
     * otherwise the empty view. A value of false means loading: both views are hidden. For
     * example, with isEmptyShown false and 3 rows, a call with true sets the flag, hides the empty
     * view and fades the list in. A repeated true call re-syncs the views without animation, and a
     * repeated false call does nothing.
     */
    public BaseLoadingPagerViewActivity<E, V> setLoadStateAnimated(boolean isEmpty, boolean animate) {
        if (isActive()) {
            if (isEmpty == isEmptyShown) {
                if (isEmpty) {
                    if (dataList.isEmpty())
                        hideView(listView).showView(emptyView);
                    else
                        hideView(emptyView).showView(listView);
                }
            } else {
                isEmptyShown = isEmpty;
                if (isEmpty) {
                    if (!dataList.isEmpty())
                        hideView(emptyView).animateView(listView, animate).showView(listView);
                    else
                        hideView(listView).animateView(emptyView, animate).showView(emptyView);
                } else {
                    // Leaving the empty state hides both views.
                    hideView(listView).hideView(emptyView);
                }
            }
        }

        return this;
    }
}
