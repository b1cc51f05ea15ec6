/*
 * Binds the views of one survey question page into a QuestionFragment: the title and counter
 * texts, the option list, and the previous and next buttons. Both buttons get click handlers that
 * post a position change through the fragment. If any of the five ids is missing from source,
 * inject throws IllegalStateException. reset nulls all five fields that inject assigns.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class QuestionFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final QuestionFragment target, Object source) {
    View view;
    // title later receives the question text in QuestionFragment.onViewCreated.
    view = finder.findById(source, R.id.symptom_question_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131493238" + "' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    } else {
      target.title = (android.widget.TextView) view;
    }
    view = finder.findById(source, R.id.last);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131492873" + "' for field 'last' and method 'last' was not found. If this view is optional add '@Optional' annotation.");
    } else {
      target.lastButton = (android.widget.Button) view;
      // The previous button calls postPreviousPosition, which posts the position one before the
      // current question.
      view.setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.postPreviousPosition();
          }
        });
    }
    view = finder.findById(source, R.id.next);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131492881" + "' for field 'next' and method 'next' was not found. If this view is optional add '@Optional' annotation.");
    } else {
      target.nextButton = (android.widget.Button) view;
      // The next button calls postNextPosition; on the last question that position is greater than
      // the count, which QuestionListActivity.next treats as a submit.
      view.setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.postNextPosition();
          }
        });
    }
    view = finder.findById(source, R.id.symptom_question_current);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131493239" + "' for field 'current' was not found. If this view is optional add '@Optional' annotation.");
    } else {
      target.currentText = (android.widget.TextView) view;
    }
    // The option list gets no listener here; QuestionFragment.onViewCreated sets its item click
    // handler.
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131492877" + "' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
    } else {
      target.listView = (android.widget.ListView) view;
    }
  }

  public static void reset(QuestionFragment target) {
    target.title = null;
    target.lastButton = null;
    target.nextButton = null;
    target.currentText = null;
    target.listView = null;
  }
}
