/*
 * Hosts a doctor name search. onCreate takes the starting keyword from the launching intent, or
 * hands a saved bundle to Bundles, then places a DoctorSearchFragment built with that keyword and
 * wires a CustomSearchView back to this activity. Each new query is pushed into both the fragment
 * and its DoctorSearchListTask before the list is refreshed, so the two must be updated together.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;
import android.text.TextUtils;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.hospital.doctor.task.DoctorSearchListTask;

public class DoctorSearchActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {

    private CustomSearchView searchView;
    String keyword;
    private DoctorSearchFragment searchFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        // restoreState must run before showResults, because showResults builds the fragment from
        // the keyword that restoreState sets.
        restoreState(savedInstanceState);
        // The fragment is replaced on every creation, so after recreation a fresh fragment is
        // built from the current keyword.
        showResults();
        new HeaderView(this).setTitle(R.string.doctor_list_title);
        searchView = new CustomSearchView(this);
        searchView.setSearchGone(false)
                .setQuery(keyword)
                .setEmptyToast(R.string.doctor_search_tip)
                .setHint(R.string.doctor_search_tip)
                .setOnSearchListener(this);
    }

    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            keyword = getIntent().getStringExtra("keyword");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    private void showResults() {
        searchFragment = DoctorSearchFragment.newInstance(keyword);
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, searchFragment).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public boolean canSearch(String keyword) {
        // Every query is accepted here.
        return true;
    }

    @Override
    public void onSearch(String query) {
        // Reload the list only when the keyword has changed
        if (searchFragment != null && !TextUtils.equals(keyword, query)) {
            // TextUtils.equals treats two nulls as equal. Re-submitting the same text, for example
            // "li" after "li", sends no request, while "wang" after "li" does.
            keyword = query;
            // Setting the fragment's keyword alone does not reach the request, because the task
            // copied the keyword when it was created. The cast relies on createRequestListener
            // returning a DoctorSearchListTask.
            searchFragment.setKeyword(keyword);
            ((DoctorSearchListTask) searchFragment.getRequestListener()).setParams(keyword, getEnglishFlag());
            searchFragment.refresh();
        }
    }

}
