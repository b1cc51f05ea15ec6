/*
 * Second level of the assay browser: shows an AssayListFragment of type 2 for the class id from
 * the intent, titled with the class name. A tapped row comes back as an AssayEvent over the Otto
 * bus, and this screen then opens AssayThridListActivity with the chosen id and name. Bus
 * registration lasts from onResume to onPause, so only the screen in the foreground answers an
 * event; the screen that started this one is paused and unregistered meanwhile.
 */
package zj.health.patient.activitys.healthpedia.assay;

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
import zj.health.patient.event.AssayEvent;

public class AssaySecondListActivity extends BaseFragmentActivity {

    long classId;

    String className;

    /**
     * Header for the screen; only its title is set here.
     */
    private HeaderView header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        loadArguments(savedInstanceState);
        header = new HeaderView(this);
        header.setTitle(className);
        // false keeps this first list off the back stack, so Back leaves the activity instead of
        // emptying the container.
        showFragment(AssayListFragment.newInstance(2,classId),false);
    }

    private void loadArguments(Bundle savedInstanceState) {
        if(savedInstanceState == null) {
            classId = getIntent().getLongExtra("class_id",0);
            className = getIntent().getStringExtra("class_name");
        } else {
            Bundles.restoreInstanceState(this,savedInstanceState);
            // As in the first branch, the values come from the intent extras, with 0 as the
            // fallback id.
            classId = getIntent().getLongExtra("class_id",0);
            className = getIntent().getStringExtra("class_name");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this,outState);
    }

    /**
     * Replaces whatever is in list_container; with isBack true the replacement goes on the back
     * stack and Back undoes it.
     */
    private void showFragment(Fragment fragment,boolean isBack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.list_container,fragment);
        if(isBack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

	/**
	 * 事件总线以及相关回调
	 */
	@Subscribe
	public void onItemOnClick(AssayEvent assayEvent) {
        // The extras use the same class_id and class_name keys the earlier screens use.
        Intent intent = new Intent(this, AssayThridListActivity.class);
        intent.putExtra("class_id",assayEvent.classId);
        intent.putExtra("class_name",assayEvent.className);
        startActivity(intent);
	}
}
