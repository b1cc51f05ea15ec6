/*
 * Looks up the activity's seven view fields in source by resource id, assigns them, and attaches
 * click listeners that call back into the activity; reset clears the same fields. Lookups run in a
 * fixed order and the first missing view throws IllegalStateException, so the fields after it stay
 * unassigned. The activity reads these fields in its own setup, so inject has to finish before
 * them.
 */
package com.lanrelor.basichosptial.register.pt;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class RegisterNoteActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.register.pt.RegisterNoteActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.register_note_submit_1);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131493324' for field 'submit_1' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast assumes the layout declares a Button under this id; any other widget type fails
    // with ClassCastException.
    target.submitButton = (Button) view;
    // Listeners map submit to initDialog, call to call, the open image to toggleMore and the error
    // view to reload.
    view.setOnClickListener(new RegisterNoteActivity$$ViewInjector$1(target));
    view = finder.findById(source, R.id.register_note_submit_2);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131493323' for field 'submit_2' and method 'call' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.callButton = (Button) view;
    view.setOnClickListener(new RegisterNoteActivity$$ViewInjector$2(target));
    view = finder.findById(source, R.id.register_note_more);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131493321' for field 'more' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.moreView = view;
    view = finder.findById(source, R.id.register_note_open);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131493320' for field 'open' and method 'open' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.openImage = (ImageView) view;
    view.setOnClickListener(new RegisterNoteActivity$$ViewInjector$3(target));
    view = finder.findById(source, R.id.webview);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131492895' for field 'web' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.webView = (WebView) view;
    view = finder.findById(source, R.id.note_webview_loading);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131493322' for field 'load' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.loadingView = view;
    // The error view uses the platform id android.R.id.empty, not an app id, so the layout must
    // declare it with that id.
    view = finder.findById(source, android.R.id.empty);
    if (null == view) {
      throw new IllegalStateException("Required view with id '16908292' for field 'error' and method 'reload' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.errorView = view;
    view.setOnClickListener(new RegisterNoteActivity$$ViewInjector$4(target));
  }

  /**
   * Only nulls the fields; the click listeners set in inject stay on the views and keep their
   * reference to the activity.
   */
  public static void reset(com.lanrelor.basichosptial.register.pt.RegisterNoteActivity target) {
    target.submitButton = null;
    target.callButton = null;
    target.moreView = null;
    target.openImage = null;
    target.webView = null;
    target.loadingView = null;
    target.errorView = null;
  }
}
