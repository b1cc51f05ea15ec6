/*
 * Binds the search form: the name input, the card input and the submit button are stored in the
 * activity's fields, and two listeners are attached, one from submit to search and one from the
 * barcode view to openBarCodeScanner. Lookups run in order, and the first missing view throws
 * IllegalStateException, leaving later fields unset. reset nulls the three stored fields, while
 * the listeners stay on their views.
 */
package com.lanrelor.basichosptial.report.pt;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class PtReportSearchActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.report.pt.PtReportSearchActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.name_input);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493355' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nameInput = (android.widget.EditText) view;
    view = finder.findById(source, R.id.card_input);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493352' for field 'card' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.cardInput = (android.widget.EditText) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492892' for field 'submit' and method 'search' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast comes before the listener is set, so a view of another type fails with
    // ClassCastException and never gets a listener.
    target.submitButton = (android.widget.Button) view;
    view.setOnClickListener(new PtReportSearchActivity$$ViewInjector$1(target));
    view = finder.findById(source, R.id.barcode_get);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493353' for method 'getCode' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new PtReportSearchActivity$$ViewInjector$2(target));
  }

  public static void reset(com.lanrelor.basichosptial.report.pt.PtReportSearchActivity target) {
    target.nameInput = null;
    target.cardInput = null;
    target.submitButton = null;
  }
}
