/*
 * Shows the department list for the id held in the id field and lets the user search for doctors
 * or pick a department. onCreate restores saved state, builds the header and search view, then
 * places a DepartClassFragment in list_container. A search opens DoctorSearchActivity with the
 * query as "keyword". While resumed, the activity is registered on the event bus, so a DepartEvent
 * opens DoctorListActivity for that department.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.content.Intent;
import android.os.Bundle;

import com.squareup.otto.Subscribe;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.InstanceStateHelper;
import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.DepartEvent;
import zj.health.patient.fragment.DepartClassFragment;

public class DepartmentListActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {
    /**
     * Package-private so that DepartmentListActivity$$ExtraInjector, in the same package, can
     * write id and name from the "id" and "name" extras.
     */
    int id;

    String name;

    private CustomSearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout and fragment are set up, so any restored fields are in place when
        // showDepartments reads id.
        InstanceStateHelper.restoreState(this, savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);

        new HeaderView(this)
                .setTitle(R.string.depart_list_title)
                .showHomeButton();

        searchView = new CustomSearchView(this);
        searchView.setEmptyToast(R.string.doctor_search_tip).setOnSearchListener(this)
                .setHint(R.string.doctor_search_tip);

        showDepartments();
    }

    private void showDepartments() {
        // replace discards whatever fragment the container already holds, including one restored
        // after recreation, so the list is rebuilt for the current id.
        DepartClassFragment fragment = DepartClassFragment.newInstance(3, id);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.list_container, fragment)
                .commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveState(this, outState);
    }

    @Override
    public void onSearch(String query) {
        Intent intent = new Intent(this, DoctorSearchActivity.class);
        intent.putExtra("keyword", query);
        startActivity(intent);
    }

    @Override
    public boolean canSearch(String query) {
        // Every query is accepted here, including an empty one.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause limits DepartEvent delivery to the
        // time this screen is in front, and matches each register with one unregister.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(DepartEvent event) {
        Intent intent = new Intent(this, DoctorListActivity.class);
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name", event.name);
        startActivity(intent);
    }
}
