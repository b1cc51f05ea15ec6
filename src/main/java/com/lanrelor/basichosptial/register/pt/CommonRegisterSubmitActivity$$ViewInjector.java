/*
 * Looks up every view of the registration submit screen by resource id and stores each in a
 * package-visible field of CommonRegisterSubmitActivity. It also attaches click listeners that
 * forward to the activity: the time label calls time, the verification-number button calls
 * initDialog, the submit button calls submitRegister, and the small left header view calls
 * showExitDialog. inject needs the layout that holds these ids to be in place already, because a
 * missing view throws IllegalStateException. reset sets the stored fields back to null and leaves
 * the listeners on the views.
 */
package com.lanrelor.basichosptial.register.pt;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

// Butter Knife view injection for CommonRegisterSubmitActivity.
public class CommonRegisterSubmitActivity$$ViewInjector {
  /**
   * Each lookup goes through finder, which searches source, and is followed by a null check.
   * Lookups run in a fixed order, so the first missing view stops inject and every field after it
   * stays unassigned. A view of the wrong widget type fails at its cast with ClassCastException
   * rather than with the message shown here.
   */
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.register.pt.CommonRegisterSubmitActivity target, Object source) {
    // One local View is reused for every lookup. Each assignment or listener must therefore use it
    // before the next findById overwrites it.
    View view;
    view = finder.findById(source, R.id.register_submit_doctor_hospital);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493333' for field 'hospital' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.hospitalView = (android.widget.TextView) view;
    view = finder.findById(source, R.id.register_submit_doctor_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493326' for field 'registerName' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.registerNameView = (android.widget.TextView) view;
    view = finder.findById(source, R.id.register_submit_doctor_depart);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493325' for field 'registerDepart' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.departView = (android.widget.TextView) view;
    view = finder.findById(source, R.id.register_submit_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493335' for field 'registerDate' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dateView = (android.widget.TextView) view;
    view = finder.findById(source, R.id.register_submit_doctor_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493329' for field 'registerTime' and method 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.timeView = (android.widget.TextView) view;
    // Tapping the time label hands the clicked view to target.time. That method either reloads the
    // schedule or shows the slot picker.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.time(p0);
        }
      });
    view = finder.findById(source, R.id.register_submit_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492886' for field 'patientName' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patientNameEdit = (android.widget.EditText) view;
    view = finder.findById(source, R.id.register_submit_phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492888' for field 'patientPhone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patientPhoneEdit = (android.widget.EditText) view;
    view = finder.findById(source, R.id.register_submit_idcard);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492885' for field 'idCard' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.idCardEdit = (android.widget.EditText) view;
    view = finder.findById(source, R.id.register_submit_idcard_tip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493340' for field 'idCardTip' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.idCardTipView = (android.widget.TextView) view;
    view = finder.findById(source, R.id.user_ver);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493341' for field 'userVer' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.userVerEdit = (android.widget.EditText) view;
    view = finder.findById(source, R.id.register_submit_treate_card);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493339' for field 'treateCard' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.treateCardEdit = (android.widget.EditText) view;
    view = finder.findById(source, R.id.register_submit_treate_card_tip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493338' for field 'treateCardTip' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.treateCardTipView = (android.widget.TextView) view;
    view = finder.findById(source, R.id.user_config_num);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493318' for field 'userConfig' and method 'getNum' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The button is stored as getNumButton. Its click goes to initDialog, which checks the phone
    // number before the 60-second countdown starts.
    target.getNumButton = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.initDialog();
        }
      });
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492892' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (android.widget.Button) view;
    // The submit click calls submitRegister with no arguments. That method decides between showing
    // a toast and sending the registration.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.submitRegister();
        }
      });
    view = finder.findById(source, R.id.user_update_sex);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493331' for field 'man' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.manRadio = (android.widget.RadioButton) view;
    view = finder.findById(source, R.id.user_update_sex_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493332' for field 'feman' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.femanRadio = (android.widget.RadioButton) view;
    // The doctor-name row and the treatment-card row are kept as plain View fields. The activity
    // only changes their visibility.
    view = finder.findById(source, R.id.doctor_name_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493334' for field 'doctorName' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.doctorNameLayout = view;
    view = finder.findById(source, R.id.register_submit_treate_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493337' for field 'treateLayout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.treateLayout = view;
    // The header's left view gets a listener but no field, so reset has nothing to clear for it.
    // Its click opens the exit confirmation.
    view = finder.findById(source, R.id.header_left_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492867' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.showExitDialog();
        }
      });
  }

  /**
   * Nulls every field that inject assigned, one for one. The back header view is not covered
   * because it was never stored.
   */
  public static void reset(com.lanrelor.basichosptial.register.pt.CommonRegisterSubmitActivity target) {
    target.hospitalView = null;
    target.registerNameView = null;
    target.departView = null;
    target.dateView = null;
    target.timeView = null;
    target.patientNameEdit = null;
    target.patientPhoneEdit = null;
    target.idCardEdit = null;
    target.idCardTipView = null;
    target.userVerEdit = null;
    target.treateCardEdit = null;
    target.treateCardTipView = null;
    target.getNumButton = null;
    target.submitButton = null;
    target.manRadio = null;
    target.femanRadio = null;
    target.doctorNameLayout = null;
    target.treateLayout = null;
  }
}
