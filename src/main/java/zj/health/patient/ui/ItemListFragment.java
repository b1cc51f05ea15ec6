package zj.health.patient.ui;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.ListFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.hangzhou.pt.R;

import java.util.List;

import zj.health.patient.AppConfig;
import zj.health.patient.OnLoadingDialogListener;

/**
 * A list screen filled by a request task: the task made by createRequestListener loads the items
 * into the list from createItemList, shown through createAdapter. The task passes this fragment as
 * its listener, so the loaded rows arrive in onLoadFinish. This one reads every page.
 */
public abstract class ItemListFragment<L extends List<E>, E> extends ListFragment implements OnLoadingDialogListener<L> {

    protected L items;
    /**
     * Set when items are changed in place; refreshAdapter clears it.
     */
    protected boolean dataChanged;
    protected TextView emptyView;
    protected View listContainer;
    protected ListPagerRequestListener request;
    private HeaderFooterListAdapter<ListAdapter> adapter;
    private boolean loading;

    protected abstract L createItemList();

    protected abstract ListAdapter createAdapter(L items);

    protected abstract ListPagerRequestListener createRequestListener();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        FrameLayout listFrame = new FrameLayout(inflater.getContext());
        ListView list = new ListView(inflater.getContext());
        list.setId(android.R.id.list);
        listFrame.addView(list);
        root.addView(listFrame);
        emptyView = new TextView(inflater.getContext());
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setText(getEmptyTextResId());
        root.addView(emptyView);
        listContainer = listFrame;
        showEmptyView(false);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        items = createItemList();
        adapter = new HeaderFooterListAdapter<ListAdapter>(getListView(), createAdapter(items));
        setListAdapter(adapter);
        request = createRequestListener();
        if (request != null) {
            request.refresh();
        }
    }

    public ListPagerRequestListener getRequestListener() {
        return request;
    }

    /**
     * Empties the list and reads it again from the first page.
     */
    public void refresh() {
        items.clear();
        refreshAdapter();
        showEmptyView(false);
        request.refresh();
    }

    protected HeaderFooterListAdapter<ListAdapter> getAdapter() {
        return adapter;
    }

    public int getEmptyTextResId() {
        return R.string.list_no_data;
    }

    public void setEmptyText(int resId) {
        emptyView.setText(resId);
    }

    public void showEmptyView(boolean show) {
        emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        listContainer.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    public boolean hasData() {
        return items != null && !items.isEmpty();
    }

    /**
     * Rows can be opened once the list holds loaded items.
     */
    public boolean isItemClickable() {
        return hasData() && !loading;
    }

    /**
     * 1 when the app runs in English, else 0; the tasks send it as "english".
     */
    public int getEnglishFlag() {
        return "1".equals(AppConfig.getInstance(getActivity()).getValue("english")) ? 1 : 0;
    }

    public void refreshAdapter() {
        dataChanged = false;
        ((BaseAdapter) adapter.getWrappedAdapter()).notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        loading = true;
    }

    @Override
    public void onLoadComplete(Message msg) {
        loading = false;
        if (isAdded() && !hasData()) {
            showEmptyView(true);
        }
    }

    @Override
    public void onLoadFinish(L list) {
        if (!isAdded()) {
            return;
        }
        if (list != null) {
            items.addAll(list);
        }
        refreshAdapter();
        showEmptyView(items.isEmpty());
        showMore(request.hasMore());
    }

    /**
     * Called after each page with whether another one exists; this list reads it at once.
     */
    protected void showMore(boolean more) {
        if (more) {
            request.loadMore();
        }
    }
}
