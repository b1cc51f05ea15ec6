/*
 * Looks up the four text views of one credit-history row in the source and stores them on the
 * adapter's ViewHolder, and clears them again in reset.
 */
package zj.health.patient.activitys.credit.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class ListItemCreditHistoryAdapter$ViewHolder$$ViewInjector {
  /**
   * Each lookup goes through the given finder against source, and a missing view stops with
   * IllegalStateException, so the row layout must contain all four ids or binding fails at the
   * first absent one.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemCreditHistoryAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.tv_amount);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493514' for field 'amount' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.amountText = (TextView) view;
    view = finder.findById(source, R.id.tv_debt);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493515' for field 'debt' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.debtText = (TextView) view;
    view = finder.findById(source, R.id.tv_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493516' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dateText = (TextView) view;
    view = finder.findById(source, R.id.tv_status);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493285' for field 'tv_status' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.statusText = (TextView) view;
  }

  /**
   * Nulls the four references so the holder no longer keeps views; bind must not run on this
   * holder afterwards without a new inject.
   */
  public static void reset(ListItemCreditHistoryAdapter.ViewHolder target) {
    target.amountText = null;
    target.debtText = null;
    target.dateText = null;
    target.statusText = null;
  }
}
