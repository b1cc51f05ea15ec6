/*
 * Click listener that keeps its activity and forwards each click to initDialog, whichever view it
 * is attached to.
 */
package com.lanrelor.basichosptial.register.pt;

final class RegisterNoteActivity$$ViewInjector$1 implements android.view.View.OnClickListener {
  final RegisterNoteActivity activity;

  RegisterNoteActivity$$ViewInjector$1(RegisterNoteActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(
      android.view.View view) {
    activity.initDialog();
  }
}
