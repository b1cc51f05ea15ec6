/*
 * Shows the detail page for the class id passed in the intent. It reads the id and name first,
 * then places a DetailFragment built from the id and 2 in list_container, and uses the name as the
 * header title.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.DetailFragment;

public class DiseaseDetailActivity extends BaseFragmentActivity {
    long classId;
    String className;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // Must run before showDetailFragment, since classId is baked into the fragment's
        // arguments.
        readArguments(savedInstanceState);
        showDetailFragment();
        new HeaderView(this).setTitle(className);
    }

    private void readArguments(Bundle savedInstanceState) {
        // Both branches end by reading the intent, so on recreation the intent values override
        // anything the saved-state restore set.
        if(savedInstanceState == null) {
            classId = getIntent().getLongExtra("class_id", 0);
            className = getIntent().getStringExtra("class_name");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
            classId = getIntent().getLongExtra("class_id", 0);
            className = getIntent().getStringExtra("class_name");
        }
    }

    private void showDetailFragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.list_container, DetailFragment.newInstance(classId, 2))
                .commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
