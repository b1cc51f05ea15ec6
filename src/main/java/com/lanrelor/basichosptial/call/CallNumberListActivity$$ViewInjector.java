/*
 * Copies the pager and tab strip views of CallNumberListActivity's layout into its fields by
 * resource id, throwing IllegalStateException if either is missing. reset clears both fields.
 */
package com.lanrelor.basichosptial.call;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.PagerSlidingTabStrip;

public class CallNumberListActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final CallNumberListActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.pager);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131492882' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.viewPager = (ViewPager) view;
        view = finder.findById(source, R.id.tabs);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493300' for field 'tabs' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The casts require the pager id to hold a ViewPager and the tabs id a
        // PagerSlidingTabStrip, or ClassCastException is thrown here. Both fields must be assigned
        // before the activity's setupPager runs, since it calls methods on each.
        target.tabStrip = (PagerSlidingTabStrip) view;
    }

    public static void reset(CallNumberListActivity target) {
        target.viewPager = null;
        target.tabStrip = null;
    }
}
