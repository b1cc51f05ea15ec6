/*
 * Binds the settings fragment's layout views to its fields and click handlers using ButterKnife's
 * finder. inject looks up each required view by id in source, fails fast with
 * IllegalStateException when one is missing, casts and stores five of them in the fragment, and
 * attaches click listeners that forward to fragment methods. reset clears only those five stored
 * fields.
 */
package zj.health.patient.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

public class HomeSystemFragment$$ViewInjector {
  /**
   * target is final so the anonymous listeners can capture it. One view variable is reused for
   * every lookup, and binding stops at the first missing id, so fields bound before that point
   * stay assigned.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.HomeSystemFragment target, Object source) {
    View view;
    view = finder.findById(source, 2131493372);
    // Every binding here is required. The message names both the field and the handler method tied
    // to the id, so a layout change shows up as a clear failure at bind time.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493372' for field 'version' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the id now belongs to a different widget type in the
    // layout.
    target.versionText = (TextView) view;
    view = finder.findById(source, 2131493377);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493377' for field 'tv_language' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.languageText = (TextView) view;
    view = finder.findById(source, 2131493378);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493378' for field 'tv_choice' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.choiceText = (TextView) view;
    view = finder.findById(source, 2131493379);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493379' for field 'tbtnPush' and method 'system_push' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pushToggle = (ToggleButton) view;
    // CompoundButton flips its checked state before the click listener runs, so togglePush sees
    // the state the user just chose, not the old one.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.togglePush();
        }
      });
    view = finder.findById(source, 2131492892);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492892' for field 'loginout' and method 'out' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The logout button's click runs initDialog, which starts the logout task rather than showing
    // a dialog.
    target.logoutButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.initDialog();
        }
      });
    // From here on, views only carry click handlers and are not kept in fields. Each listener
    // holds the target, so the fragment stays reachable for as long as these views exist.
    view = finder.findById(source, 2131493373);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493373' for method 'li' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.openWebClient();
        }
      });
    view = finder.findById(source, 2131493369);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493369' for method 'system_quesions' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.openQuestions();
        }
      });
    view = finder.findById(source, 2131493374);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493374' for method 'system_about' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.openAbout();
        }
      });
    view = finder.findById(source, 2131493371);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493371' for method 'system_version' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.checkUpdate();
        }
      });
    view = finder.findById(source, 2131493370);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493370' for method 'system_call' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.dialPhone();
        }
      });
    view = finder.findById(source, 2131493375);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493375' for method 'system_notice' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.openNotices();
        }
      });
    view = finder.findById(source, 2131493376);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493376' for method 'sys_language' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.chooseLanguage();
        }
      });
  }

  /**
   * Clears only the fields that inject assigned. Listeners already attached to the views are left
   * in place, and they still point at the fragment.
   */
  public static void reset(zj.health.patient.activitys.HomeSystemFragment target) {
    target.versionText = null;
    target.languageText = null;
    target.choiceText = null;
    target.pushToggle = null;
    target.logoutButton = null;
  }
}
