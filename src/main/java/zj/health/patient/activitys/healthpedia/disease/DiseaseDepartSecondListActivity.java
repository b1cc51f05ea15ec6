/*
 * Shows a second-level department list for the class id and name passed in the launching intent,
 * with the name as the header title. The list itself is a DepartClassFragment built with 2 and
 * that class id and placed in list_container. The activity listens on the shared bus only between
 * onResume and onPause. Each DepartEvent received in that window opens DiseaseByDepartActivity
 * with the event's class id and name.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.DepartEvent;
import zj.health.patient.fragment.DepartClassFragment;

public class DiseaseDepartSecondListActivity extends BaseFragmentActivity {

    private HeaderView headerView;
    long classId;
    String className;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_list_fragment);
        // Runs before the header and fragment are built, because both read classId and className.
        readArguments(savedInstanceState);

        headerView = new HeaderView(this);
        headerView.setTitle(className);
        replaceFragment(DepartClassFragment.newInstance(2, classId), false);
    }

    private void readArguments(Bundle savedInstanceState) {
        // A missing extra leaves classId at 0, and that 0 is what the fragment receives.
        classId = getIntent().getLongExtra("class_id", 0);
        className = getIntent().getStringExtra("class_name");
        if (savedInstanceState != null) {
            // Runs after the intent extras are read, so any field the saved state restores
            // replaces the intent value.
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    /**
     * With addToBackStack false, as in onCreate, the replaced fragment is not kept, and Back
     * leaves the activity.
     */
    private void replaceFragment(Fragment fragment, boolean addToBackStack) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.list_container, fragment);
        if (addToBackStack) {
            ft.addToBackStack(null);
        }
        ft.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is paired with the unregister in onPause, so events posted while paused
        // never reach this activity.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Called through the bus for each DepartEvent, and only while resumed.
     */
    @Subscribe
    public void onItemOnClick(DepartEvent event) {
        Intent intent = new Intent(this, DiseaseByDepartActivity.class);
        intent.putExtra("class_id", event.classId);
        intent.putExtra("class_name", event.className);
        startActivity(intent);
    }
}
