/*
 * Shows the assay items of one class. The class id and name come from the intent, and an
 * AssayListFragment built for level 3 and that id fills the list container. While the screen is
 * resumed it listens on the app bus for AssayEvent and opens AssayDetailActivity with the event's
 * class id and name.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.content.Intent;
import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.AssayEvent;

/**
 * Third level of the assay tree: the assay items of one class. A tapped item opens its detail.
 */
public class AssayThridListActivity extends BaseFragmentActivity {

    long classId;

    String className;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        classId = getIntent().getLongExtra("class_id", 0);
        className = getIntent().getStringExtra("class_name");
        // The saved state is applied after the intent extras, so any value it restores replaces
        // the intent's.
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        new HeaderView(this).setTitle(className);
        // The fragment is replaced on every onCreate, so a recreated screen gets a fresh list
        // fragment in place of the one the system restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.list_container, AssayListFragment.newInstance(3, classId)).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause means only the visible screen opens
        // details; events posted while it is paused are not received.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(AssayEvent assayEvent) {
        Intent intent = new Intent(this, AssayDetailActivity.class);
        intent.putExtra("class_id", assayEvent.classId);
        intent.putExtra("class_name", assayEvent.className);
        startActivity(intent);
    }
}
