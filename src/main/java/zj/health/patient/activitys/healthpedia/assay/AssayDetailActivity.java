/*
 * Hosts a DetailFragment for one assay item. It reads the class id and name from the intent
 * extras, shows the fragment with type 3 so it loads assay details, and uses the name as the
 * header title.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.DetailFragment;

public class AssayDetailActivity extends BaseFragmentActivity {

    long classId;

    String className;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // Arguments must be read before the fragment and title are set up, since both use classId
        // and className.
        loadArguments(savedInstanceState);
        showDetailFragment();
        new HeaderView(this).setTitle(className);
    }

    private void loadArguments(Bundle savedInstanceState) {
        // Both branches end up reading the intent extras, which survive re-creation, so the values
        // come from the intent either way; a missing id falls back to 0.
        if(savedInstanceState == null) {
            classId = getIntent().getLongExtra("class_id",0);
            className = getIntent().getStringExtra("class_name");
        } else {
            Bundles.restoreInstanceState(this,savedInstanceState);
            classId = getIntent().getLongExtra("class_id",0);
            className = getIntent().getStringExtra("class_name");
        }
    }

    private void showDetailFragment() {
        // replace runs on every onCreate, including after re-creation, so a new fragment takes the
        // place of any fragment restored into list_container.
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, DetailFragment.newInstance(classId,3)).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this,outState);
    }
}
