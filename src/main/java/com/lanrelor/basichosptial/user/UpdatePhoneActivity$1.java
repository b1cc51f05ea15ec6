/*
 * After each edit of the phone field, enables the submit button only when the field is non-empty.
 */
package com.lanrelor.basichosptial.user;

import android.text.Editable;

import zj.health.patient.ui.TextWatcherAdapter;

class UpdatePhoneActivity$1 extends TextWatcherAdapter
{
  final UpdatePhoneActivity activity;

  UpdatePhoneActivity$1(UpdatePhoneActivity paramUpdatePhoneActivity)
  {
    this.activity = paramUpdatePhoneActivity;
  }

  @Override
  public void afterTextChanged(Editable paramEditable)
  {
    this.activity.submitButton.setEnabled(this.activity.isPhoneFilled());
  }
}
