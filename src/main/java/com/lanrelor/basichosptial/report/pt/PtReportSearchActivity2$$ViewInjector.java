/*
 * Binds four views of the search activity from the source and wires their clicks. The submit
 * button calls search, and the start and end date views open the date picker through pickStartDate
 * and pickEndDate. Each view is required, so the first one that is not found throws
 * IllegalStateException, and fields assigned before it stay set. reset clears the four fields
 * again.
 */
package com.lanrelor.basichosptial.report.pt;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class PtReportSearchActivity2$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final PtReportSearchActivity2 target, Object source) {
    View view;
    view = finder.findById(source, R.id.card_input);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493352' for field 'card' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Each cast throws ClassCastException if the layout holds a different view type under that id.
    target.cardInput = (android.widget.EditText) view;

    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492892' for field 'submit' and method 'search' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (android.widget.Button) view;
    view.setOnClickListener(new PtReportSearchActivity2$$ViewInjector$1(target));

    view = finder.findById(source, R.id.report_start);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493356' for field 'start' and method 'start' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.startDateView = (android.widget.TextView) view;
    view.setOnClickListener(new PtReportSearchActivity2$$ViewInjector$2(target));

    view = finder.findById(source, R.id.report_end);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493357' for field 'end' and method 'end' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.endDateView = (android.widget.TextView) view;
    view.setOnClickListener(new PtReportSearchActivity2$$ViewInjector$3(target));
  }

  /**
   * Only the fields are cleared; the click listeners set by inject stay on the views, and each
   * still holds the activity.
   */
  public static void reset(PtReportSearchActivity2 target) {
    target.cardInput = null;
    target.submitButton = null;
    target.startDateView = null;
    target.endDateView = null;
  }
}
