/*
 * Shows the second level of the medicine list for one class. It reads class_id and class_name from
 * the intent, uses the name as the header title, and places a MedicineTopListFragment for that id
 * in list_container.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class MedicineTopSecondListActivity extends BaseFragmentActivity {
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
        replaceFragment(MedicineTopListFragment.newInstance(classId), false);
    }

    /**
     * Both branches read the intent, so intent values override anything restored from state. A
     * missing class_id becomes 0, which the fragment treats as a class id rather than the
     * top-level -1 marker.
     */
    private void restoreState(Bundle state) {
        if (state == null) {
            classId = getIntent().getLongExtra("class_id", 0);
            className = getIntent().getStringExtra("class_name");
        } else {
            Bundles.restoreInstanceState(this, state);
            classId = getIntent().getLongExtra("class_id", 0);
            className = getIntent().getStringExtra("class_name");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    private void replaceFragment(Fragment f, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.list_container, f);
        // The only call passes false, so Back closes the activity instead of popping the fragment.
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}
