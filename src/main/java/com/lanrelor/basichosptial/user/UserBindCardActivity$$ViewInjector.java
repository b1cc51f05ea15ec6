/*
 * Binds the card-binding screen: the card number input, the card type label and the submit button
 * are stored on the activity. The label is wired to initDialog and the button to submitBind. A
 * missing view aborts with IllegalStateException, and reset nulls the three fields but leaves the
 * listeners attached.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class UserBindCardActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder paramFinder, final UserBindCardActivity paramUserBindCardActivity, Object paramObject)
  {
    View localView1 = paramFinder.findById(paramObject, R.id.user_register_card_number);
    if (localView1 == null)
      throw new IllegalStateException("Required view with id '2131493405' for field 'cardnumber' was not found. If this view is optional add '@Optional' annotation.");
    paramUserBindCardActivity.cardNumberInput = ((EditText)localView1);
    View localView2 = paramFinder.findById(paramObject, R.id.card_type_choose);
    if (localView2 == null)
      throw new IllegalStateException("Required view with id '2131493404' for field 'cardchoose' and method 'choose1' was not found. If this view is optional add '@Optional' annotation.");
    paramUserBindCardActivity.cardTypeView = ((TextView)localView2);
    // Tapping the type label opens the list dialog, and the chosen item comes back through the
    // activity's onItemClick.
    localView2.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View paramView)
      {
        paramUserBindCardActivity.initDialog();
      }
    });
    View localView3 = paramFinder.findById(paramObject, R.id.submit);
    if (localView3 == null)
      throw new IllegalStateException("Required view with id '2131492892' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    paramUserBindCardActivity.submitButton = ((Button)localView3);
    // submitBind reads the card number text and cardTypeIndex at click time, so the type picked
    // last is the one sent.
    localView3.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View paramView)
      {
        paramUserBindCardActivity.submitBind();
      }
    });
  }

  public static void reset(UserBindCardActivity paramUserBindCardActivity)
  {
    paramUserBindCardActivity.cardNumberInput = null;
    paramUserBindCardActivity.cardTypeView = null;
    paramUserBindCardActivity.submitButton = null;
  }
}
