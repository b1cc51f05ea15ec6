/*
 * Binds the notice list's ListView and its empty-state TextView to SystemNoticeListActivity and
 * throws IllegalStateException when either id is absent from the layout. reset clears both fields.
 */
package zj.health.patient.activitys.more;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class SystemNoticeListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.more.SystemNoticeListActivity target, Object source) {
    View view;
    view = (View) finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492877' for field 'list_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (android.widget.ListView) view;
    view = (View) finder.findById(source, R.id.tv_empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493166' for field 'tvEmpty' was not found. If this view is optional add '@Optional' annotation.");
    }
    // This TextView is later registered as the ListView's empty view in
    // SystemNoticeListActivity.init.
    target.emptyView = (android.widget.TextView) view;
  }

  public static void reset(zj.health.patient.activitys.more.SystemNoticeListActivity target) {
    target.listView = null;
    target.emptyView = null;
  }
}
