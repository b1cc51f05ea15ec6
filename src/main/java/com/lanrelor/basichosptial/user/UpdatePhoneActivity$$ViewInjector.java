/*
 * Looks up the phone field and the submit button in the given source, stores them on the activity
 * and wires the button to initDialog. reset later clears the stored references.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class UpdatePhoneActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder paramFinder, final UpdatePhoneActivity paramUpdatePhoneActivity, Object paramObject)
  {
    View localView1 = paramFinder.findById(paramObject, R.id.user_update_phone);
    // Both lookups are required. A missing view aborts binding with IllegalStateException, so a
    // layout without either id fails at bind time rather than on later use.
    if (localView1 == null)
      throw new IllegalStateException("Required view with id '2131493412' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    paramUpdatePhoneActivity.phoneInput = ((EditText)localView1);
    View localView2 = paramFinder.findById(paramObject, R.id.submit);
    if (localView2 == null)
      throw new IllegalStateException("Required view with id '2131492892' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    paramUpdatePhoneActivity.submitButton = ((Button)localView2);
    localView2.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View paramView)
      {
        paramUpdatePhoneActivity.initDialog();
      }
    });
  }

  /**
   * Only the two fields are nulled, so the click listener set on the button stays on that view.
   */
  public static void reset(UpdatePhoneActivity paramUpdatePhoneActivity)
  {
    paramUpdatePhoneActivity.phoneInput = null;
    paramUpdatePhoneActivity.submitButton = null;
  }
}
