/*
 * Shows floors in a sticky-header list in one of two modes chosen by the "type" extra. With type 0
 * the search bar is hidden, the keyword becomes the title, and ListFloorTask loads floors for the
 * given id straight away. With any other type a search bar is shown, and each new query starts a
 * ListFloorSearchTask. Results are shown by onLoadFinish, and showLoading and onLoadComplete
 * switch the empty view around each load. State goes through Icepick Bundles in
 * onSaveInstanceState and on restore.
 */
package com.lanrelor.basichosptial.floor;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.FloorListLetterAdapter;
import com.lanrelor.basichosptial.floor.task.ListFloorSearchTask;
import com.lanrelor.basichosptial.floor.task.ListFloorTask;
import com.lanrelor.basichosptial.model.ListItemFloorModel;
import com.lanrelor.hangzhou.pt.R;
import com.yaming.httpclient.client.HttpConstants;
import com.yaming.utils.ViewUtils;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.patient.AppConfig;
import zj.health.patient.BK;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.uitls.Toaster;

public class FloorListActivity extends BaseLoadViewActivity<ArrayList<ListItemFloorModel>> implements CustomSearchView.OnSearchListener {

    StickyListHeadersListView listView;
    TextView emptyView;

    /**
     * 0 means one floor list loaded by id; any other value means keyword search, and
     * HospitalViewActivity.openFloorList passes 1.
     */
    int type;
    int id;
    /**
     * Used as the title in type 0 and as the current query in search mode, where onSearch compares
     * against it.
     */
    String keyword;

    private CustomSearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_search_sticky_listview_1);
        // Arguments are read, and a type 0 load is started, before BK.bind fills listView and
        // emptyView.
        loadArguments(savedInstanceState);
        BK.bind(this);
        if (type == 0) {
            new HeaderView(this).setTitle(keyword);
        } else {
            new HeaderView(this).setTitle(R.string.hospital_search_title);
        }
    }

    private void loadArguments(Bundle savedInstanceState) {
        // A fresh start reads the intent extras; after recreation, the fields come from what
        // Bundles saved in onSaveInstanceState.
        if (savedInstanceState == null) {
            type = getIntent().getIntExtra("type", 0);
            id = getIntent().getIntExtra("id", 0);
            // The key is spelled "keywrod" to match what HospitalViewActivity.navigateToFloor
            // puts, so both sides must change together.
            keyword = getIntent().getStringExtra("keywrod");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        searchView = new CustomSearchView(this);
        // This runs on every creation, so a recreated type 0 screen starts its list load again.
        if (type == 0) {
            searchView.hide();
            new ListFloorTask(this, FloorListActivity.this).setFilter(getEnglishFlag(), id).refresh();
        } else {
            // The query starts as the current keyword, which is null on a type 1 start from
            // openFloorList, and submissions go to onSearch.
            searchView.setSearchGone(false).setQuery(keyword).setHint(R.string.hospital_search_tip).setOnSearchListener(FloorListActivity.this);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public void onSearch(String text) {
        // Repeats are skipped: submitting "A" twice loads once. A null keyword always lets the
        // first search through.
        if (keyword == null || !keyword.equals(text)) {
            keyword = text;
            new ListFloorSearchTask(this, FloorListActivity.this).setFilter(getEnglishFlag(), text).refresh();
            // The keyboard is hidden only when a search was actually started.
            ViewUtils.hideSoftInput(this);
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The empty view is hidden while loading, and onLoadComplete shows it again only when the
        // load fails.
        zj.health.patient.uitls.ViewUtils.setGone(emptyView, true);
    }

    @Override
    public void onLoadComplete(Message msg) {
        super.onLoadComplete(msg);
        // On success the empty view stays hidden until onLoadFinish attaches it to the list.
        if (msg.what != HttpConstants.SUCCESS) {
            zj.health.patient.uitls.ViewUtils.setGone(emptyView, false);
        }
    }

    @Override
    public boolean canSearch(String text) {
        // Every query is accepted here, empty text included; onSearch does its own repeat check.
        return true;
    }

    @Override
    protected int getLoadResId() {
        return R.id.listview_loading;
    }

    @Override
    protected int getContentResId() {
        return R.id.list_view;
    }

    @Override
    public void onLoadFinish(ArrayList<ListItemFloorModel> data) {
        // A null or empty result shows a toast and hides the list.
        if (data == null || data.size() == 0) {
            Toaster.show2(this, "暂无数据");
            listView.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.VISIBLE);
            // A new adapter is built for each result set rather than updating the previous one.
            FloorListLetterAdapter adapter = new FloorListLetterAdapter(this, data);
            // Debug-only timestamps on either side of setAdapter log how long it takes.
            if (AppConfig.debugMode) Log.d("Hangzhong.pt", "time: " + System.currentTimeMillis());
            listView.setAdapter(adapter);
            if (AppConfig.debugMode) Log.d("Hangzhong.pt", "time: " + System.currentTimeMillis());
            // emptyView becomes the list's empty view only once a non-empty result has arrived.
            listView.setEmptyView(emptyView);
        }
    }
}
