/*
 * Looks up the pager and tab strip of ReportSearchActivity and stores them in viewPager and tabs;
 * reset sets both back to null.
 */
package com.lanrelor.basichosptial.report;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

// Generated code from Butter Knife. Do not modify!
public class ReportSearchActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.report.ReportSearchActivity target, Object source) {
    View view;
    // The pager is resolved first, so if tabs is missing, viewPager is already set when
    // IllegalStateException is thrown; a wrong view type fails at the cast.
    view = finder.findById(source, R.id.pager);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492882' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.viewPager = (android.support.v4.view.ViewPager) view;
    view = finder.findById(source, R.id.tabs);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493300' for field 'tabs' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tabs = (com.yaming.widget.PagerSlidingTabStrip) view;
  }

  public static void reset(com.lanrelor.basichosptial.report.ReportSearchActivity target) {
    target.viewPager = null;
    target.tabs = null;
  }
}
