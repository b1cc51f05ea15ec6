/*
 * Looks up the list_view view in the source and assigns it to the activity's listView field,
 * throwing IllegalStateException if it is missing; reset clears that field back to null again.
 */
package zj.health.patient.activitys;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class HospitalChooseActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HospitalChooseActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492877' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (ListView) view;
  }

  public static void reset(HospitalChooseActivity target) {
    target.listView = null;
  }
}
