/*
 * Binds SyncUserDataActivity's two tip labels, three editable fields and phone label to views
 * looked up by resource id, and makes a click on the submit view call goToNextStep. Every lookup
 * is required, so a missing view throws IllegalStateException and leaves the later fields unset.
 * The submit view is never stored in a field and only receives the listener, which is why reset
 * clears six fields and not seven.
 */
package com.lanrelor.basichosptial.user.net;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class SyncUserDataActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SyncUserDataActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.user_update_idcard_tip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493407' for field 'cardTip' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.cardTip = (TextView) view;
    view = finder.findById(source, R.id.user_update_card_tip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493410' for field 'treateTip' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Once onLoadFinish runs, treateTip shows the card type name and identifyNo shows the card
    // number, so these ids must stay paired with those fields.
    target.treateTip = (TextView) view;
    view = finder.findById(source, R.id.user_update_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493409' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (EditText) view;
    view = finder.findById(source, R.id.user_update_treate);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493411' for field 'identifyNo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.identifyNo = (EditText) view;
    view = finder.findById(source, R.id.user_update_idcard);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493408' for field 'idcard' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.idcard = (EditText) view;
    view = finder.findById(source, R.id.user_update_phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493412' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phone = (TextView) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492892' for method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    // goToNextStep reads the activity's state at click time. A click before onLoadFinish has run
    // finds userId and userType null and opens the phone check screen.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.goToNextStep();
        }
      });
  }

  public static void reset(SyncUserDataActivity target) {
    target.cardTip = null;
    target.treateTip = null;
    target.name = null;
    target.identifyNo = null;
    target.idcard = null;
    target.phone = null;
  }
}
