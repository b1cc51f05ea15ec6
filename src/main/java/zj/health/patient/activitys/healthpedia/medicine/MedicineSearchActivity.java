/*
 * Hosts a paged medicine search. The keyword arrives as the "keyword" intent extra, seeds a
 * MedicineSearchFragment placed in list_container, and prefills the search box. A new search term
 * that differs from the current one is pushed into the activity, the fragment and its
 * MedicineSearchListTask, and the fragment is then refreshed so the list reloads with the new
 * term.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.medicine.task.MedicineSearchListTask;

public class MedicineSearchActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {
    String keyword;
    private CustomSearchView searchView;
    private MedicineSearchFragment searchFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        restoreState(savedInstanceState);
        // Runs on every creation, including recreation, so replace swaps any restored fragment in
        // list_container for a new one built from the intent keyword.
        showFragment();

        HeaderView header = new HeaderView(this);
        header.setTitle(R.string.medicine_search_title);

        searchView = new CustomSearchView(this);
        searchView.setSearchGone(false).setQuery(keyword)
                .setHint(R.string.medicine_search_tip).setOnSearchListener(this);

    }

    private void restoreState(Bundle state) {
        // The intent's keyword is read on first creation and read again from the intent after
        // recreation.
        if (state == null) {
            keyword = getIntent().getStringExtra("keyword");
        }
        else {
            Bundles.restoreInstanceState(this, state);
            keyword = getIntent().getStringExtra("keyword");
        }
    }

    private void showFragment() {
        searchFragment = MedicineSearchFragment.newInstance(keyword);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.list_container, searchFragment).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public void onSearch(String s) {
        // A search for the current keyword is ignored. The cast assumes the fragment's request
        // listener is the MedicineSearchListTask built in its createRequestListener. The fragment
        // field and the task each hold their own copy of the keyword, so both are updated before
        // refresh.
        if (searchFragment != null && !keyword.equals(s)) {
            keyword = s;
            searchFragment.setKeyword(s);
            ((MedicineSearchListTask) searchFragment.getRequestListener()).setKeyword(s);
            searchFragment.refresh();
        }
    }

    @Override
    public boolean canSearch(String keyword) {
        return true;
    }
}
