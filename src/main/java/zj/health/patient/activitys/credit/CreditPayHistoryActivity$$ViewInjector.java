/*
 * Binds the history ListView and its empty TextView into CreditPayHistoryActivity through
 * ButterKnife's finder, and throws IllegalStateException if either is missing. reset sets both
 * fields back to null.
 */
package zj.health.patient.activitys.credit;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class CreditPayHistoryActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, CreditPayHistoryActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131492877" + "' for field 'list_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (ListView) view;

    view = finder.findById(source, R.id.tv_empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131493166" + "' for field 'tvEmpty' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The activity registers this view with the list as its empty view, so it is shown when no
    // rows are present.
    target.emptyView = (TextView) view;

  }

  public static void reset(CreditPayHistoryActivity target) {
    target.listView = null;

    target.emptyView = null;

  }
}
