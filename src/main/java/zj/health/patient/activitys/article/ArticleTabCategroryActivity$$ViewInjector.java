/*
 * Binds the tab activity's ViewPager and PagerSlidingTabStrip from the views with ids pager and
 * tabs, throwing IllegalStateException if either one is missing; reset clears both fields.
 */
package zj.health.patient.activitys.article;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.PagerSlidingTabStrip;

public class ArticleTabCategroryActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.article.ArticleTabCategroryActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.pager);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492882' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The pager is assigned before the tab strip is looked up, so a missing tabs view still leaves
    // viewPager set.
    target.viewPager = (ViewPager) view;
    view = finder.findById(source, R.id.tabs);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493300' for field 'tabs' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tabStrip = (PagerSlidingTabStrip) view;
  }

  public static void reset(zj.health.patient.activitys.article.ArticleTabCategroryActivity target) {
    target.viewPager = null;
    target.tabStrip = null;
  }
}
