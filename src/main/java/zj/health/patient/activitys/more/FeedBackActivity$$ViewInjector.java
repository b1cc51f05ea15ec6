/*
 * Binds the three views of the feedback screen to FeedBackActivity's fields by resource id and
 * wires the submit button's click to target.initDialog. inject must run after the layout is set,
 * because a lookup that returns null throws IllegalStateException. reset clears the same three
 * fields.
 */
package zj.health.patient.activitys.more;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class FeedBackActivity$$ViewInjector {
  /**
   * target is final so the anonymous click listener below can capture it.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.more.FeedBackActivity target, Object source) {
    View view;
    view = (View) finder.findById(source, R.id.feedback_content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493231' for field 'feedback_content' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The casts assume the layout holds EditText and Button widgets at these ids; any other widget
    // type throws ClassCastException.
    target.contentView = (android.widget.EditText) view;
    view = (View) finder.findById(source, R.id.feedback_userinfo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493232' for field 'feedback_userinfo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.userInfoView = (android.widget.EditText) view;
    view = (View) finder.findById(source, R.id.feedback_submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493233' for field 'feedback_submit' and method 'feedback' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (android.widget.Button) view;
    // Each click runs initDialog, which reads both fields, checks the contact and sends the
    // feedback.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.initDialog();
        }
      });
  }

  /**
   * Nulls the fields so the activity stops holding the views; the click listener stays attached to
   * the button.
   */
  public static void reset(zj.health.patient.activitys.more.FeedBackActivity target) {
    target.contentView = null;
    target.userInfoView = null;
    target.submitButton = null;
  }
}
