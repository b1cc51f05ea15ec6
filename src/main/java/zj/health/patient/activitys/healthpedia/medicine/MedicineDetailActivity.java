/*
 * Hosts a DetailFragment built from the "class_id" extra and the value 1, and titles the header
 * with the "class_name" extra. Icepick Bundles save the activity's state and restore it on
 * recreation.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.DetailFragment;

/**
 * Shows the detail of one medicine, given by the "class_id" and "class_name" extras.
 */
public class MedicineDetailActivity extends BaseFragmentActivity {
    long classId;
    String className;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // A missing "class_id" extra becomes 0, and that 0 is passed to DetailFragment.newInstance
        // unchanged.
        classId = getIntent().getLongExtra("class_id", 0);
        className = getIntent().getStringExtra("class_name");
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        // Runs on every onCreate, including after recreation, so a freshly built fragment replaces
        // whatever was in the container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.list_container, DetailFragment.newInstance(classId, 1))
                .commit();
        new HeaderView(this).setTitle(className);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
