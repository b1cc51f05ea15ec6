/*
 * Hosts the registration history list in a fragment container and rebuilds it when another screen
 * sets needsRefresh. onCreate reads type and, for type 0, sets the header title and shows a new
 * UserBookHistoryFragment. onResume swaps in a fresh fragment once for each time the flag is set,
 * then clears the flag.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class UserRegisterHistoryActivity extends BaseFragmentActivity {

    // Set after a registration is commented; the list is reloaded on the next resume.
    public static Boolean needsRefresh=false;
    /**
     * Read from the "type" extra in both branches of initFromIntent, defaulting to its current
     * value of 0.
     */
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        initFromIntent(savedInstanceState);
        setupContent();
    }

    private void initFromIntent(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            type = getIntent().getIntExtra("type", type);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
            type = getIntent().getIntExtra("type", type);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, including the first one after onCreate. The flag is static, so
        // it is shared across all instances.
        if(needsRefresh){
            showFragment(UserBookHistoryFragment.newInstance());
            needsRefresh=false;
        }
    }

    private void setupContent() {
        switch (type) {
            case 0:
                new HeaderView(this).setTitle(R.string.user_register_record);
                showFragment(UserBookHistoryFragment.newInstance());
                break;
        }
    }

    /**
     * replace drops whatever fragment is in list_container, so a refresh builds a new fragment
     * rather than reloading the old one.
     */
    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.list_container, fragment)
                .commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
