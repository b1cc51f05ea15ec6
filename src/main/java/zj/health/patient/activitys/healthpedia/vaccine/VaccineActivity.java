/*
 * Hosts the vaccine screens in one container. onCreate puts the unfiltered list there, a search
 * from CustomSearchView swaps in VaccineSearchFragment, and the list fragments call showDetail to
 * swap in DetailFragment. Every swap goes through replaceFragment. Only the first one stays off
 * the back stack, so Back walks from detail to results to list and then leaves the activity.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.model.ListItemVaccineModel;

/**
 * Vaccine lookup: the vaccine list, a name search, and the detail of a tapped vaccine. Search
 * results and details go on the back stack.
 */
public class VaccineActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        new HeaderView(this).setTitle(R.string.vaccine_title);
        new CustomSearchView(this).setEmptyToast(R.string.vaccine_search_tip)
                .setOnSearchListener(this).setHint(R.string.vaccine_search_tip);
        // On recreation the FragmentManager brings back the fragments it held, so adding the list
        // again here would put a second one over it.
        if (savedInstanceState == null) {
            replaceFragment(VaccineFragment.newInstance(0, 0, 0, 0), false);
        }
    }

    private void replaceFragment(Fragment fragment, boolean addToStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.list_container, fragment);
        // Without the back stack entry, Back would close the activity instead of returning to the
        // replaced fragment.
        if (addToStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    @Override
    public boolean canSearch(String keyword) {
        // Every keyword is accepted, so each search reaches onSearch.
        return true;
    }

    @Override
    public void onSearch(String keyword) {
        replaceFragment(VaccineSearchFragment.newInstance(keyword), true);
    }

    /**
     * Called by the list fragments for a tapped vaccine.
     */
    public void showDetail(ListItemVaccineModel model) {
        replaceFragment(DetailFragment.newInstance(model.id, 4), true);
    }
}
