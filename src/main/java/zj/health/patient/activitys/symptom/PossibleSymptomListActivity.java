/*
 * Hosts a PossibleSymptomFragment for the symptom class named in its intent and uses the class
 * name as the page title. On a first create the class id and name come from the "class_id" and
 * "class_name" extras; after re-creation they come from the same keys in the saved state, which
 * onSaveInstanceState writes.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class PossibleSymptomListActivity extends BaseFragmentActivity {

    long classId;
    String className;

    private HeaderView header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);

        restoreState(savedInstanceState);
        header = new HeaderView(this);
        header.setTitle(className);

        // Runs on every create, so after re-creation a fresh fragment built from the restored
        // classId takes over list_container; false keeps it off the back stack, so back leaves the
        // activity.
        replaceFragment(PossibleSymptomFragment.newInstance(classId), false);
    }

    private void restoreState(Bundle savedInstanceState){
        if(savedInstanceState == null){
            // A missing "class_id" extra gives 0 and a missing "class_name" gives null, and that
            // null then becomes the header title.
            classId = getIntent().getLongExtra("class_id", 0L);
            className = getIntent().getStringExtra("class_name");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
            classId = savedInstanceState.getLong("class_id", 0L);
            className = savedInstanceState.getString("class_name");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
        outState.putLong("class_id", classId);
        outState.putString("class_name", className);
    }

    private void replaceFragment(Fragment fragment, boolean addToStack){
        FragmentTransaction transaction
                = getSupportFragmentManager().beginTransaction();

        transaction.replace(R.id.list_container, fragment);
        if(addToStack){
            transaction.addToBackStack(null);
        }

        transaction.commit();
    }
}
