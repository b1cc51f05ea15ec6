/*
 * Shows assay search results for a keyword and lets the user search again on the same screen. The
 * first keyword comes from the intent and is passed to an AssaySearchFragment. Later searches
 * update the stored keyword, the fragment's keyword and its existing request task, then refresh
 * the fragment instead of opening a new screen.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.assay.task.AssaySearchListTask;

public class AssaySearchActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {

    /**
     * Keyword currently shown; onSearch compares new queries against it to skip repeats.
     */
    String keyword;

    private CustomSearchView searchView;

    private AssaySearchFragment searchFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        loadArguments(savedInstanceState);
        showFragment();
        new HeaderView(this).setTitle(R.string.assay_search_title);
        searchView = new CustomSearchView(this);
        // setQuery pre-fills the search box with the keyword that opened this screen.
        searchView.setQuery(keyword).setEmptyToast(R.string.assay_search_tip).setHint(R.string.assay_search_tip).setOnSearchListener(this);
    }

    private void loadArguments(Bundle savedInstanceState) {
        if(savedInstanceState == null) {
            keyword = getIntent().getStringExtra("keyword");
        } else {
            Bundles.restoreInstanceState(this,savedInstanceState);
            keyword = getIntent().getStringExtra("keyword");
        }
    }

    private void showFragment() {
         searchFragment = AssaySearchFragment.newInstance(keyword);
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container,searchFragment).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this,outState);
    }

    @Override
    public void onSearch(String keyword) {
        // A repeated keyword does nothing, so submitting the same query again does not reload the
        // list.
        if(searchFragment != null && !this.keyword.equals(keyword)) {
            this.keyword = keyword;
            searchFragment.setKeyword(keyword);
            ((AssaySearchListTask)searchFragment.getRequestListener()).withKeyword(keyword);
            // refresh runs last so the reload uses the new keyword.
            searchFragment.refresh();
        }
    }

    @Override
    public boolean canSearch(String keyword) {
        return true;
    }
}
