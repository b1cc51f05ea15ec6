/*
 * Finds the pager and tab strip views in a source and stores them in a HomeReportFragment,
 * throwing IllegalStateException if either is missing; reset clears both fields.
 */
package zj.health.patient.activitys;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.PagerSlidingTabStrip;

public class HomeReportFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, HomeReportFragment target, Object source) {
        View view;
        view = finder.findById(source, R.id.pager);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131492882' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The pager is assigned before the strip is looked up, so a missing strip still leaves
        // viewPager set.
        target.viewPager = (ViewPager) view;
        view = finder.findById(source, R.id.tabs);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493300' for field 'tabs' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.tabStrip = (PagerSlidingTabStrip) view;
    }

    public static void reset(HomeReportFragment target) {
        target.viewPager = null;
        target.tabStrip = null;
    }
}
