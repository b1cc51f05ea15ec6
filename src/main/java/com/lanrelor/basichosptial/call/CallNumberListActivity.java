/*
 * Shows call-number lists as tabbed pages, taking the tab titles from the call_number_text string
 * array and letting CallNumberPagerAdapter build the pages from them. onCreate sets the layout,
 * then the views and the header, then the pager.
 */
package com.lanrelor.basichosptial.call;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.lanrelor.basichosptial.adapter.CallNumberPagerAdapter;
import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.PagerSlidingTabStrip;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class CallNumberListActivity extends BaseFragmentActivity {

    ViewPager viewPager;
    PagerSlidingTabStrip tabStrip;

    private CallNumberPagerAdapter pagerAdapter;

    private String[] titles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pager_tabs);
        BK.bind(this);
        new HeaderView(this).setTitle(R.string.register_note_submit_2);
        setupPager();
    }

    /**
     * viewPager and tabStrip must be non-null here. The adapter is set on the pager before
     * tabStrip.setViewPager, so the pager already has its pages when the strip is attached.
     */
    private void setupPager() {
        titles = getResources().getStringArray(R.array.call_number_text);
        pagerAdapter = new CallNumberPagerAdapter(getSupportFragmentManager(), titles);
        tabStrip.setShouldExpand(true);
        viewPager.setAdapter(pagerAdapter);
        tabStrip.setViewPager(viewPager);
    }
}
