/*
 * Binds the two list views of MedicineListActivity by id through the ButterKnife finder and stores
 * them in the target's package-visible fields: inject fails fast when a view is absent, and reset
 * clears both fields.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.LetterListView;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class MedicineListActivity$$ViewInjector {
  /**
   * Both views are required. If list_view is missing, the IllegalStateException is thrown before
   * letterListView is looked up, so that field stays unassigned.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.healthpedia.medicine.MedicineListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492877' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (StickyListHeadersListView) view;
    view = finder.findById(source, R.id.letterlistview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492874' for field 'letterListView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.letterListView = (LetterListView) view;
  }

  public static void reset(zj.health.patient.activitys.healthpedia.medicine.MedicineListActivity target) {
    target.listView = null;
    target.letterListView = null;
  }
}
