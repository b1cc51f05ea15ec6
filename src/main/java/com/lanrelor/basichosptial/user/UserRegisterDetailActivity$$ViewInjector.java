/*
 * Looks up each view of UserRegisterDetailActivity by its resource id in the given source and
 * stores it in the matching field. It also wires the submit view's click to onActionClick, and
 * reset later clears the fields. Every lookup is required: the first id that finds no view throws
 * IllegalStateException, so fields assigned before it stay set and the rest keep their old values.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.LinearListView;

public class UserRegisterDetailActivity$$ViewInjector {
  /**
   * Views are fetched in a fixed order. Each cast throws ClassCastException if the layout puts a
   * different widget type under that id.
   */
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.user.UserRegisterDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492892' for field 'submit' and method 'cancle' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (Button) view;
    // The listener goes on the same view stored as submitButton, so every click runs onActionClick
    // whatever text the activity later gives the button.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onActionClick();
        }
      });
    view = finder.findById(source, R.id.register_tip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493280' for field 'tag' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tagView = (TextView) view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492877' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (LinearListView) view;
    view = finder.findById(source, R.id.register_detail_score);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493306' for field 'comment' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.commentLayout = (LinearLayout) view;
    view = finder.findById(source, R.id.register_score_content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493309' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.contentView2 = (TextView) view;
    view = finder.findById(source, R.id.register_score);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493307' for field 'score' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.scoreView = (TextView) view;
    view = finder.findById(source, R.id.hospital_tip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493305' for field 'hospital' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.hospitalTip = (TextView) view;
  }

  /**
   * Nulls every field that inject filled, so the activity no longer references the old views; the
   * click listener itself stays on the view.
   */
  public static void reset(com.lanrelor.basichosptial.user.UserRegisterDetailActivity target) {
    target.submitButton = null;
    target.tagView = null;
    target.listView = null;
    target.commentLayout = null;
    target.contentView2 = null;
    target.scoreView = null;
    target.hospitalTip = null;
  }
}
