/*
 * Hosts the first level of the medicine list. onCreate sets the layout and title, then places a
 * MedicineTopListFragment from newTopInstance in list_container; that fragment has no arguments,
 * so it loads the top-level entries.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class MedicineTopListActivity extends BaseFragmentActivity {
    private HeaderView header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        header = new HeaderView(this);
        header.setTitle(R.string.medicine_top_title);
        replaceFragment(MedicineTopListFragment.newTopInstance(), false);
    }

    private void replaceFragment(Fragment f, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.list_container, f);
        // The only call passes false, so the first fragment is not added to the back stack and
        // Back leaves the activity.
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}
