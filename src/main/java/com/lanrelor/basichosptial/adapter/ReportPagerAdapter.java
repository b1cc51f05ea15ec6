/*
 * Supplies a two-page pager of report search pages, each a ReportSearchFragment created from its
 * position. Page 1 is titled with the report_jyd string and page 0 with report_jcd.
 * FragmentPagerAdapter keeps created fragments in the FragmentManager, so getItem runs only when
 * that page's fragment does not exist yet.
 */
package com.lanrelor.basichosptial.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanrelor.basichosptial.report.ReportSearchFragment;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.AppContext;

public class ReportPagerAdapter extends FragmentPagerAdapter {
    public ReportPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return ReportSearchFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        // Must stay in step with getPageTitle, which only tells position 1 apart from every other
        // position.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 1 ? AppContext.getInstance().getString(R.string.report_jyd) : AppContext.getInstance().getString(R.string.report_jcd);
    }
}
