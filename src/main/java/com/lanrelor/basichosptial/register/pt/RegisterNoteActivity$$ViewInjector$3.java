/*
 * Click listener that keeps its activity and forwards each click to toggleMore, whichever view it
 * is attached to.
 */
package com.lanrelor.basichosptial.register.pt;

final class RegisterNoteActivity$$ViewInjector$3 implements android.view.View.OnClickListener {
  final RegisterNoteActivity activity;

  RegisterNoteActivity$$ViewInjector$3(RegisterNoteActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(
      android.view.View view) {
    activity.toggleMore();
  }
}
