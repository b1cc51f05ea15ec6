/*
 * Binds the nine widget fields of the phone registration screen from a layout source and attaches
 * three click listeners to them. inject looks up each view by id through the ButterKnife finder,
 * throws IllegalStateException if a view is absent, casts the view to the field's widget type and
 * stores it on the target. reset sets the same nine fields back to null. Lookups run one at a
 * time, so a missing view stops inject after the earlier fields have already been assigned.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

public class UserRegisterActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.user.UserRegisterActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131493318);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493318' for field 'number' and method 'getNum' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the view at this id is not a Button, and each later
    // cast fails the same way for its own type.
    target.sendCodeButton = (Button) view;
    // Clicking the send-code button calls the target's showVerifyDialog, which checks the phone
    // number before it opens anything.
    view.setOnClickListener(new UserRegisterActivity$$ViewInjector$1(target));
    view = finder.findById(source, 2131493312);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493312' for field 'choose' and method 'choose' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.idTypeView = (TextView) view;
    view.setOnClickListener(new UserRegisterActivity$$ViewInjector$2(target));
    view = finder.findById(source, 2131493311);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493311' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nameEdit = (EditText) view;
    view = finder.findById(source, 2131493313);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493313' for field 'idcard' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.idCardEdit = (EditText) view;
    view = finder.findById(source, 2131493316);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493316' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phoneEdit = (EditText) view;
    view = finder.findById(source, 2131493317);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493317' for field 'ver' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.verCodeEdit = (EditText) view;
    view = finder.findById(source, 2131493319);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493319' for field 'code' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.referralCodeEdit = (EditText) view;
    view = finder.findById(source, 2131492892);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492892' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (Button) view;
    // Clicking submit calls the target's submitRegister, which validates the id card and phone
    // before it sends the form.
    view.setOnClickListener(new UserRegisterActivity$$ViewInjector$3(target));
    view = finder.findById(source, 2131493314);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493314' for field 'man' was not found. If this view is optional add '@Optional' annotation.");
    }
    // maleRadio gets no listener; the activity reads its checked state only in submitRegister.
    target.maleRadio = (RadioButton) view;
  }

  /**
   * Clears every field that inject set, so the target holds no widget references. The click
   * listeners set in inject stay attached to their views.
   */
  public static void reset(com.lanrelor.basichosptial.user.UserRegisterActivity target) {
    target.sendCodeButton = null;
    target.idTypeView = null;
    target.nameEdit = null;
    target.idCardEdit = null;
    target.phoneEdit = null;
    target.verCodeEdit = null;
    target.referralCodeEdit = null;
    target.submitButton = null;
    target.maleRadio = null;
  }
}
