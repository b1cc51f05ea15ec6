/*
 * Shows the report search screen as swipeable pages with a tab strip, both wired to one
 * ReportPagerAdapter in setupPager.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.lanrelor.basichosptial.adapter.ReportPagerAdapter;
import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.PagerSlidingTabStrip;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class ReportSearchActivity extends BaseFragmentActivity {

    ViewPager viewPager;
    PagerSlidingTabStrip tabs;
    private ReportPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pager_tabs);
        BK.bind(this);
        new HeaderView(this).showHomeButton().setTitle(R.string.report_title);
        setupPager();

    }
    private void setupPager() {
        pagerAdapter = new ReportPagerAdapter(getSupportFragmentManager());
        // Tabs share the strip's width instead of keeping their natural size.
        tabs.setShouldExpand(true);
        // The pager gets its adapter before tabs.setViewPager, so the strip is linked to a pager
        // that already has its pages.
        viewPager.setAdapter(pagerAdapter);
        tabs.setViewPager(viewPager);
    }
}
