/*
 * Shows a tabbed report screen. It inflates a pager-and-tabs layout, sets the header title with
 * the small left item hidden, and connects a ReportPagerAdapter to the ViewPager and its tab
 * strip.
 */
package zj.health.patient.activitys;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrelor.basichosptial.adapter.ReportPagerAdapter;
import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.PagerSlidingTabStrip;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragment;

public class HomeReportFragment extends BaseFragment {
    PagerSlidingTabStrip tabStrip;
    ViewPager viewPager;
    private ReportPagerAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_pager_tabs, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // tabStrip and viewPager are used below, so they must be assigned by this point;
        // HomeReportFragment$$ViewInjector.inject writes them.
        BK.bindWithView(this, view);
        new HeaderView(view).setTitle(R.string.report_title).setLeftSmallInvisible(true);
        // The child fragment manager keeps the page fragments nested inside this fragment.
        adapter = new ReportPagerAdapter(getChildFragmentManager());
        tabStrip.setShouldExpand(true);
        viewPager.setAdapter(adapter);
        tabStrip.setViewPager(viewPager);
    }
}
