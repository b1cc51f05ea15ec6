/*
 * Finds the pager view in source and stores it in QuestionListActivity.pager, throwing
 * IllegalStateException if the layout lacks it; reset clears that single field.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.HackyViewPager;

public class QuestionListActivity$$ViewInjector {

  public static void inject(ButterKnife.Finder finder, final QuestionListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.pager);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131492882" + "' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
    } else {
      target.pager = (HackyViewPager) view;
    }
  }

  public static void reset(QuestionListActivity target) {
    target.pager = null;
  }
}
