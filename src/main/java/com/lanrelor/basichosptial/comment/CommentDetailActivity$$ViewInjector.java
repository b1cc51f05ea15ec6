/*
 * Binds the comment screen's widgets to CommentDetailActivity fields and wires the submit button
 * to CommentDetailActivity$$ViewInjector$1, which calls submit. inject looks up each view in a
 * fixed order and throws IllegalStateException at the first one missing, so fields assigned before
 * that point stay set. reset clears the five widget fields again.
 */
package com.lanrelor.basichosptial.comment;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class CommentDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, CommentDetailActivity target, Object source) {
    View view;
    // The four status radio buttons map in order to verySatisfied, satisfied, average and
    // dissatisfied, which submit turns into scores 3 down to 0.
    view = finder.findById(source, R.id.comment_detail_status_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493161' for field 's1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.verySatisfied = (RadioButton) view;
    view = finder.findById(source, R.id.comment_detail_status_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493162' for field 's2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.satisfied = (RadioButton) view;
    view = finder.findById(source, R.id.comment_detail_status_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493163' for field 's3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.average = (RadioButton) view;
    view = finder.findById(source, R.id.comment_detail_status_4);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493164' for field 's4' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dissatisfied = (RadioButton) view;
    view = finder.findById(source, R.id.comment_detail_content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493165' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (EditText) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492892' for method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The button is not stored in a field, so the new listener is what keeps a reference to target
    // from here on.
    view.setOnClickListener(
      new CommentDetailActivity$$ViewInjector$1(target)
    );
  }

  /**
   * Leaves the submit button's listener in place, and that listener still refers to target.
   */
  public static void reset(CommentDetailActivity target) {
    target.verySatisfied = null;
    target.satisfied = null;
    target.average = null;
    target.dissatisfied = null;
    target.content = null;
  }
}
