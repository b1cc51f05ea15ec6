/*
 * Finds three TextViews by resource id and stores them in CreditOpenSuccessActivity through
 * ButterKnife's finder, throwing IllegalStateException if any is missing. It also makes the back
 * button's clicks open CreditMainActivity through openCreditMain. reset sets the three fields back
 * to null.
 */
package zj.health.patient.activitys.credit;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class CreditOpenSuccessActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, CreditOpenSuccessActivity target, Object source) {
    View view;
    // The lookups run in order, so a missing early view stops the later fields from being
    // assigned.
    view = finder.findById(source, R.id.credit_pay_success);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131493196" + "' for field 'tv_flag' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.flagText = (TextView) view;

    view = finder.findById(source, R.id.credit_tip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131493197" + "' for field 'tip' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tipText = (TextView) view;

    view = finder.findById(source, R.id.btn_back);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131493198" + "' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.backButton = (TextView) view;
    // The listener holds the activity, so clicks on this view keep calling it even after reset.
    view.setOnClickListener(new CreditOpenSuccessActivity$$ViewInjector$1(target));

  }

  public static void reset(CreditOpenSuccessActivity target) {
    // reset clears only the field references; the click listener stays on the back button view.
    target.flagText = null;

    target.tipText = null;

    target.backButton = null;

  }
}
