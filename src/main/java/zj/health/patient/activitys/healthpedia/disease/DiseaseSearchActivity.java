/*
 * Shows DiseaseSearchFragment for the keyword from the intent, with the search box prefilled with
 * that keyword. When a different keyword is submitted, it is pushed into both the fragment and the
 * fragment's DiseaseSearchListTask, and then the fragment refreshes. The activity keeps the
 * current keyword so that resubmitting the same text does nothing.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.disease.task.DiseaseSearchListTask;

public class DiseaseSearchActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {

    private CustomSearchView searchView;
    private DiseaseSearchFragment searchFragment;
    String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_search_list_fragment);
        // keyword must be set before the fragment and the search box are built from it.
        readArguments(savedInstanceState);
        showSearchFragment();

        new HeaderView(this).setTitle(R.string.disease_search_title);
        searchView = new CustomSearchView(this);
        searchView.setSearchGone(false)
                .setQuery(keyword)
                .setHint(R.string.disease_search_tip)
                .setOnSearchListener(this);
    }

    private void readArguments(Bundle savedInstanceState) {
        keyword = getIntent().getStringExtra("keyword");
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    private void showSearchFragment() {
        // The reference is kept so onSearch can reach the fragment later.
        searchFragment = DiseaseSearchFragment.newInstance(keyword);
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, searchFragment).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public void onSearch(String keyword) {
        // Skips a keyword equal to the current one, so resubmitting the same text triggers no
        // reload.
        if(searchFragment != null && !this.keyword.equals(keyword)) {
            this.keyword = keyword;
            searchFragment.setKeyword(keyword);
            ((DiseaseSearchListTask) searchFragment.getRequestListener()).setKeyword(keyword);
            searchFragment.refresh();
        }
    }

    @Override
    public boolean canSearch(String keyword) {
        return true;
    }
}
