/*
 * Hosts a DiseaseByDepartFragment for the department class given in the intent and titles the
 * header with the class name. Icepick Bundles save the activity's state and restore it on
 * recreation.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * The diseases of the department class given by the "class_id" and "class_name" extras.
 */
public class DiseaseByDepartActivity extends BaseFragmentActivity {
    long classId;
    String className;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // A missing "class_id" extra becomes 0, and that 0 is handed to the fragment unchanged.
        classId = getIntent().getLongExtra("class_id", 0);
        className = getIntent().getStringExtra("class_name");
        if (savedInstanceState != null) {
            // Runs after the extras are read, so anything it restores takes precedence over the
            // intent values.
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        new HeaderView(this).setTitle(className);
        // replace runs on every onCreate, including after recreation, so a new fragment built from
        // the current classId takes the container's place each time.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.list_container, DiseaseByDepartFragment.newInstance(classId)).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
