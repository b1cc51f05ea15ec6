/*
 * Resolves the list_view view from the source into the activity's listView field, failing with
 * IllegalStateException when the layout lacks it; reset nulls the field after unbinding.
 */
package zj.health.patient.activitys;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class MoreListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MoreListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492877' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (ListView) view;
  }

  public static void reset(MoreListActivity target) {
    target.listView = null;
  }
}
