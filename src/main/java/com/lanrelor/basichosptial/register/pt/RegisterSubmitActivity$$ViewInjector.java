/*
 * Connects RegisterSubmitActivity to its layout through ButterKnife.Finder. inject looks up each
 * view by resource id from source, casts it and stores it in a field of the activity, and attaches
 * four click listeners that forward to time, initDialog, submitRegister and showExitDialog. Every
 * lookup is required: the first id that finds no view raises IllegalStateException, so fields
 * assigned before it stay set and the rest stay unset. reset clears the stored view references but
 * leaves the listeners in place.
 */
package com.lanrelor.basichosptial.register.pt;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class RegisterSubmitActivity$$ViewInjector
{
  /**
   * The activity fields written here must be non-private, since this separate class in the same
   * package assigns them directly; source is handed unchanged to every findById call.
   */
  public static void inject(ButterKnife.Finder finder, RegisterSubmitActivity activity, Object source)
  {
    // Each view is looked up, null-checked, then cast. A TextView cast also accepts subclasses
    // such as EditText and Button, but a widget of an unrelated type under the id throws
    // ClassCastException.
    View hospitalView = finder.findById(source, R.id.register_submit_doctor_hospital);
    if (hospitalView == null)
      throw new IllegalStateException("Required view with id '2131493333' for field 'hospital' was not found. If this view is optional add '@Optional' annotation.");
    activity.hospital = ((TextView)hospitalView);
    View registerNameView = finder.findById(source, R.id.register_submit_doctor_name);
    if (registerNameView == null)
      throw new IllegalStateException("Required view with id '2131493326' for field 'registerName' was not found. If this view is optional add '@Optional' annotation.");
    activity.registerName = ((TextView)registerNameView);
    View registerDepartView = finder.findById(source, R.id.register_submit_doctor_depart);
    if (registerDepartView == null)
      throw new IllegalStateException("Required view with id '2131493325' for field 'registerDepart' was not found. If this view is optional add '@Optional' annotation.");
    activity.registerDepart = ((TextView)registerDepartView);
    View registerDateView = finder.findById(source, R.id.register_submit_date);
    if (registerDateView == null)
      throw new IllegalStateException("Required view with id '2131493335' for field 'registerDate' was not found. If this view is optional add '@Optional' annotation.");
    activity.registerDate = ((TextView)registerDateView);
    View registerTimeView = finder.findById(source, R.id.register_submit_doctor_time);
    if (registerTimeView == null)
      throw new IllegalStateException("Required view with id '2131493329' for field 'registerTime' and method 'time' was not found. If this view is optional add '@Optional' annotation.");
    activity.registerTime = ((TextView)registerTimeView);
    // The time-slot text is both stored and made clickable; a tap calls activity.time with this
    // same view.
    registerTimeView.setOnClickListener(new RegisterSubmitActivity$$ViewInjector$1(activity));
    View patientNameView = finder.findById(source, R.id.register_submit_name);
    if (patientNameView == null)
      throw new IllegalStateException("Required view with id '2131492886' for field 'patientName' was not found. If this view is optional add '@Optional' annotation.");
    activity.patientName = ((EditText)patientNameView);
    View patientPhoneView = finder.findById(source, R.id.register_submit_phone);
    if (patientPhoneView == null)
      throw new IllegalStateException("Required view with id '2131492888' for field 'patientPhone' was not found. If this view is optional add '@Optional' annotation.");
    activity.patientPhone = ((EditText)patientPhoneView);
    // The ID field, its type label, the code field and the card fields are stored only; none of
    // them gets a listener here.
    View idCardView = finder.findById(source, R.id.register_submit_idcard);
    if (idCardView == null)
      throw new IllegalStateException("Required view with id '2131492885' for field 'idCard' was not found. If this view is optional add '@Optional' annotation.");
    activity.idCard = ((EditText)idCardView);
    View idCardTipView = finder.findById(source, R.id.register_submit_idcard_tip);
    if (idCardTipView == null)
      throw new IllegalStateException("Required view with id '2131493340' for field 'idCardTip' was not found. If this view is optional add '@Optional' annotation.");
    activity.idCardTip = ((TextView)idCardTipView);
    View userVerView = finder.findById(source, R.id.user_ver);
    if (userVerView == null)
      throw new IllegalStateException("Required view with id '2131493341' for field 'userVer' was not found. If this view is optional add '@Optional' annotation.");
    activity.userVer = ((EditText)userVerView);
    View treateCardView = finder.findById(source, R.id.register_submit_treate_card);
    if (treateCardView == null)
      throw new IllegalStateException("Required view with id '2131493339' for field 'treateCard' was not found. If this view is optional add '@Optional' annotation.");
    activity.treateCard = ((EditText)treateCardView);
    View treateCardTipView = finder.findById(source, R.id.register_submit_treate_card_tip);
    if (treateCardTipView == null)
      throw new IllegalStateException("Required view with id '2131493338' for field 'treateCardTip' was not found. If this view is optional add '@Optional' annotation.");
    activity.treateCardTip = ((TextView)treateCardTipView);
    View verifyButtonView = finder.findById(source, R.id.user_config_num);
    if (verifyButtonView == null)
      throw new IllegalStateException("Required view with id '2131493318' for field 'userConfig' and method 'getNum' was not found. If this view is optional add '@Optional' annotation.");
    activity.verifyButton = ((Button)verifyButtonView);
    // A tap on this button runs initDialog, which on a valid phone number starts the countdown
    // that disables this same button.
    verifyButtonView.setOnClickListener(new RegisterSubmitActivity$$ViewInjector$2(activity));
    View submitButtonView = finder.findById(source, R.id.submit);
    if (submitButtonView == null)
      throw new IllegalStateException("Required view with id '2131492892' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    activity.submitButton = ((Button)submitButtonView);
    // The submit tap goes to submitRegister, which checks the time-slot text before sending
    // anything.
    submitButtonView.setOnClickListener(new RegisterSubmitActivity$$ViewInjector$3(activity));
    View manView = finder.findById(source, R.id.user_update_sex);
    if (manView == null)
      throw new IllegalStateException("Required view with id '2131493331' for field 'man' was not found. If this view is optional add '@Optional' annotation.");
    // The two sex radio buttons are stored without listeners.
    activity.manRadio = ((RadioButton)manView);
    View femanView = finder.findById(source, R.id.user_update_sex_1);
    if (femanView == null)
      throw new IllegalStateException("Required view with id '2131493332' for field 'feman' was not found. If this view is optional add '@Optional' annotation.");
    activity.femanRadio = ((RadioButton)femanView);
    View treateLayoutView = finder.findById(source, R.id.register_submit_treate_layout);
    if (treateLayoutView == null)
      throw new IllegalStateException("Required view with id '2131493337' for field 'treateLayout' was not found. If this view is optional add '@Optional' annotation.");
    // Stored as a plain View, so any widget type at this id is accepted and no cast can fail.
    activity.treateLayout = treateLayoutView;
    // The back view gets only a listener and no field, so reset has nothing to clear for it.
    View backView = finder.findById(source, R.id.header_left_small);
    if (backView == null)
      throw new IllegalStateException("Required view with id '2131492867' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    backView.setOnClickListener(new RegisterSubmitActivity$$ViewInjector$4(activity));
  }

  /**
   * Nulls each of the seventeen fields that inject assigns, so the activity drops its view
   * references. Click listeners attached by inject are not removed and still refer to the
   * activity.
   */
  public static void reset(RegisterSubmitActivity activity)
  {
    activity.hospital = null;
    activity.registerName = null;
    activity.registerDepart = null;
    activity.registerDate = null;
    activity.registerTime = null;
    activity.patientName = null;
    activity.patientPhone = null;
    activity.idCard = null;
    activity.idCardTip = null;
    activity.userVer = null;
    activity.treateCard = null;
    activity.treateCardTip = null;
    activity.verifyButton = null;
    activity.submitButton = null;
    activity.manRadio = null;
    activity.femanRadio = null;
    activity.treateLayout = null;
  }
}
