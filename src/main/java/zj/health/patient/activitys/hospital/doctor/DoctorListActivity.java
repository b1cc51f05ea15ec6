/*
 * Lists the doctors of one department, with its name as the title. It reads "class_id" and
 * "class_name" from the intent and places a DoctorListFragment of type 1 for that id in
 * list_container. While resumed, it listens on the bus for the DoctorEvent the fragment posts on a
 * click and opens DoctorDetailActivity for that doctor.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.DoctorEvent;

public class DoctorListActivity extends BaseFragmentActivity {
    long classId;
    String className;

    private HeaderView headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        readArguments(savedInstanceState);

        headerView = new HeaderView(this);
        headerView.setTitle(className);

        // Type 1 is the only type for which DoctorListFragment builds a request, a DoctorListTask
        // for classId.
        showFragment(DoctorListFragment.newInstance(1, classId), false);
    }

    private void readArguments(Bundle savedInstanceState) {
        // The intent is read on every create and saved state is restored afterwards, so for any
        // field the saved state covers, the restored value replaces the intent value.
        classId = getIntent().getLongExtra("class_id", 0);
        className = getIntent().getStringExtra("class_name");
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    private void showFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.list_container, fragment);
        // With no back-stack entry, Back closes the activity instead of removing the fragment.
        if (addToBackStack)
            transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unregister in onPause, so DoctorEvent clicks are handled only while this
        // screen is in front.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(DoctorEvent event) {
        Intent intent = new Intent(this, DoctorDetailActivity.class);
        // Passes the doctor's id and name under "class_id" and "class_name", the keys
        // DoctorDetailActivity reads.
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name", event.name);
        startActivity(intent);
    }
}
