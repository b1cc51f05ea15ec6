/*
 * Hosts the comment list: it shows a layout with a list container, puts a new CommentListFragment
 * into it and sets the header title.
 */
package com.lanrelor.basichosptial.comment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class CommentListActivity extends BaseFragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // Runs only on first creation. After a restore the FragmentManager brings back the earlier
        // fragment, and this check keeps it from being replaced with a fresh instance.
        if (savedInstanceState == null) {
            showListFragment();
        }
        new HeaderView(this).setTitle(R.string.home_tab_1_8);
    }

    private void showListFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager
                .beginTransaction()
                .replace(R.id.list_container,
                        CommentListFragment.newInstance()).commit();
    }
}
