/*
 * Top level of the assay browser: shows an AssayListFragment of type 1 under a search box. A
 * submitted keyword opens AssaySearchActivity. A tapped class reaches this screen as an AssayEvent
 * over the Otto bus and opens AssaySecondListActivity with that class's id and name. The bus
 * registration spans onResume to onPause, so events are handled only while this screen is in the
 * foreground.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.content.Intent;
import android.os.Bundle;

import com.squareup.otto.Subscribe;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.AssayEvent;

public class AssayCategoryActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {

    private CustomSearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        init();
    }

    private void init() {
        new HeaderView(this).setTitle(R.string.assay_categroy_title);
        searchView = new CustomSearchView(this);
        // canSearch below accepts every keyword, so onSearch receives any query the search view
        // passes on.
        searchView.setEmptyToast(R.string.assay_search_tip).setOnSearchListener(this).setHint(R.string.assay_search_tip);
        showList();
    }

    private void showList() {
        AssayListFragment fragment = AssayListFragment.newInstance(1,0);
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container,fragment).commit();
    }

    @Override
    public void onSearch(String keyword) {
        Intent intent = new Intent(this, AssaySearchActivity.class);
        intent.putExtra("keyword", keyword);
        startActivity(intent);
    }

    @Override
    public boolean canSearch(String keyword) {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration in onResume and removal in onPause keep @Subscribe methods active only in
        // the foreground; the calls must stay paired or the bus keeps delivering to a paused
        // screen.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }


	/**
	 * 事件总线以及相关回调
	 */
	@Subscribe
	public void onItemOnClick(AssayEvent assayEvent) {
		// The extra keys class_id and class_name are the ones AssaySecondListActivity reads back.
		Intent intent = new Intent(this, AssaySecondListActivity.class);
		intent.putExtra("class_id",assayEvent.classId);
		intent.putExtra("class_name",assayEvent.className);
		startActivity(intent);
	}
}
