/*
 * Looks up list_view and letterlistview in the given source and stores them in the activity's
 * listView and letterListView fields. It throws IllegalStateException as soon as either view is
 * missing. reset sets both fields back to null.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.LetterListView;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class DiseaseLetterListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.healthpedia.disease.DiseaseLetterListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492877' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast fails if the layout's list_view is not a StickyListHeadersListView.
    target.listView = (StickyListHeadersListView) view;
    view = finder.findById(source, R.id.letterlistview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492874' for field 'letterListView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.letterListView = (LetterListView) view;
  }

  /**
   * Clearing the fields stops the activity from holding on to views after they are released.
   */
  public static void reset(zj.health.patient.activitys.healthpedia.disease.DiseaseLetterListActivity target) {
    target.listView = null;
    target.letterListView = null;
  }
}
