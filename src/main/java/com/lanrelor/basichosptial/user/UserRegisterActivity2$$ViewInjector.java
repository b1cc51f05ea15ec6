/*
 * Binds the nine widget fields of the card registration screen from a layout source and attaches
 * three click listeners. inject finds each view by id with the ButterKnife finder, throws
 * IllegalStateException when one is missing, casts it to the field's widget type and assigns it to
 * the target. reset sets all nine fields back to null. Views are handled in sequence, so a missing
 * view ends inject after the earlier fields have already been assigned.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

public class UserRegisterActivity2$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.user.UserRegisterActivity2 target, Object source) {
    View view;
    view = finder.findById(source, 2131493311);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493311' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    // A view of the wrong widget type makes its cast throw ClassCastException, and this holds for
    // every cast below.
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
    view = finder.findById(source, 2131493312);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493312' for field 'choose' and method 'choose' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.idTypeView = (TextView) view;
    // Clicking the id type label calls the target's initDialog, which builds the id type list
    // dialog on first use and shows it.
    view.setOnClickListener(new UserRegisterActivity2$$ViewInjector$1(target));
    view = finder.findById(source, 2131493405);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493405' for field 'cardnumber' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.cardNumberEdit = (EditText) view;
    view = finder.findById(source, 2131493404);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493404' for field 'cardchoose' and method 'choose1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.cardTypeView = (TextView) view;
    // Clicking the card type label calls showCardTypeDialog. Both dialogs report their picks to
    // the same onItemClick.
    view.setOnClickListener(new UserRegisterActivity2$$ViewInjector$2(target));
    view = finder.findById(source, 2131493319);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493319' for field 'code' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.referralCodeEdit = (EditText) view;
    view = finder.findById(source, 2131493314);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493314' for field 'man' was not found. If this view is optional add '@Optional' annotation.");
    }
    // maleRadio gets no listener; submitRegister reads its checked state to send sex 1 or 2.
    target.maleRadio = (RadioButton) view;
    view = finder.findById(source, 2131492892);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492892' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (Button) view;
    // Clicking submit reaches submitRegister, which checks only the id card length before it sends
    // the form.
    view.setOnClickListener(new UserRegisterActivity2$$ViewInjector$3(target));
  }

  /**
   * Nulls each field that inject assigned. The click listeners stay attached to their views.
   */
  public static void reset(com.lanrelor.basichosptial.user.UserRegisterActivity2 target) {
    target.nameEdit = null;
    target.idCardEdit = null;
    target.phoneEdit = null;
    target.idTypeView = null;
    target.cardNumberEdit = null;
    target.cardTypeView = null;
    target.referralCodeEdit = null;
    target.maleRadio = null;
    target.submitButton = null;
  }
}
