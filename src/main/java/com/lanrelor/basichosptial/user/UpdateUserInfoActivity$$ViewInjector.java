/*
 * Binds the user-info screen: six views are looked up, cast and stored on the activity. Two more
 * views only get click listeners, one calling initDialog to open the password screen and one
 * calling openPhoneActivity. A missing id stops binding with IllegalStateException at that point,
 * so fields bound before it stay set. reset clears just the six stored fields.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class UpdateUserInfoActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder paramFinder, final UpdateUserInfoActivity paramUpdateUserInfoActivity, Object paramObject)
  {
    View localView1 = paramFinder.findById(paramObject, R.id.user_update_idcard_tip);
    if (localView1 == null)
      throw new IllegalStateException("Required view with id '2131493407' for field 'cardTip' was not found. If this view is optional add '@Optional' annotation.");
    paramUpdateUserInfoActivity.cardTipView = ((TextView)localView1);
    View localView2 = paramFinder.findById(paramObject, R.id.user_update_name);
    if (localView2 == null)
      throw new IllegalStateException("Required view with id '2131493409' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    // Each cast must match the layout's widget type, or it throws ClassCastException.
    paramUpdateUserInfoActivity.nameInput = ((EditText)localView2);
    View localView3 = paramFinder.findById(paramObject, R.id.user_update_treate);
    if (localView3 == null)
      throw new IllegalStateException("Required view with id '2131493411' for field 'identifyNo' was not found. If this view is optional add '@Optional' annotation.");
    paramUpdateUserInfoActivity.identifyNoInput = ((EditText)localView3);
    View localView4 = paramFinder.findById(paramObject, R.id.user_update_idcard);
    if (localView4 == null)
      throw new IllegalStateException("Required view with id '2131493408' for field 'idcard' was not found. If this view is optional add '@Optional' annotation.");
    paramUpdateUserInfoActivity.idcardInput = ((EditText)localView4);
    View localView5 = paramFinder.findById(paramObject, R.id.user_update_phone);
    if (localView5 == null)
      throw new IllegalStateException("Required view with id '2131493412' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    // phoneView is typed as TextView, so the activity uses only TextView methods on it: its text,
    // its compound drawables and its click listener.
    paramUpdateUserInfoActivity.phoneView = ((TextView)localView5);
    View localView6 = paramFinder.findById(paramObject, R.id.user_update_sex);
    if (localView6 == null)
      throw new IllegalStateException("Required view with id '2131493331' for field 'man' was not found. If this view is optional add '@Optional' annotation.");
    paramUpdateUserInfoActivity.sexInput = ((EditText)localView6);
    View localView7 = paramFinder.findById(paramObject, R.id.user_update_pass);
    if (localView7 == null)
      throw new IllegalStateException("Required view with id '2131493429' for method 'pass' was not found. If this view is optional add '@Optional' annotation.");
    // This view is not kept in any field. It is used only to attach the listener that calls
    // initDialog, which starts UpdatePassActivity.
    localView7.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View paramView)
      {
        paramUpdateUserInfoActivity.initDialog();
      }
    });
    View localView8 = paramFinder.findById(paramObject, R.id.user_update_phone_l);
    if (localView8 == null)
      throw new IllegalStateException("Required view with id '2131493428' for method 'updatePhone' was not found. If this view is optional add '@Optional' annotation.");
    // The phone row reaches UpdatePhoneActivity through openPhoneActivity. The activity can also
    // put its own listener on phoneView when no card is held, giving a second path to the same
    // screen.
    localView8.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View paramView)
      {
        paramUpdateUserInfoActivity.openPhoneActivity();
      }
    });
  }

  /**
   * The two click-only views have no field, so reset leaves their listeners in place and nulls
   * only the six view references.
   */
  public static void reset(UpdateUserInfoActivity paramUpdateUserInfoActivity)
  {
    paramUpdateUserInfoActivity.cardTipView = null;
    paramUpdateUserInfoActivity.nameInput = null;
    paramUpdateUserInfoActivity.identifyNoInput = null;
    paramUpdateUserInfoActivity.idcardInput = null;
    paramUpdateUserInfoActivity.phoneView = null;
    paramUpdateUserInfoActivity.sexInput = null;
  }
}
