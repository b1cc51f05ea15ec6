/*
 * Binds the submit button and the text input of ReportSearchFragment, and makes a click on the
 * button call the fragment's submit method. reset clears both fields but leaves the click listener
 * on the button.
 */
package com.lanrelor.basichosptial.report;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

// Generated code from Butter Knife. Do not modify!
public class ReportSearchFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.report.ReportSearchFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492892' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (android.widget.Button) view;
    // The listener calls submit on the target given to inject, which is why target is declared
    // final.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.submit();
        }
      });
    view = finder.findById(source, R.id.report_input);
    // A missing input view throws after the button and its listener are already set.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493236' for field 'input' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.inputView = (android.widget.EditText) view;
  }

  public static void reset(com.lanrelor.basichosptial.report.ReportSearchFragment target) {
    target.submitButton = null;
    target.inputView = null;
  }
}
