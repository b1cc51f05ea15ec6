/*
 * Handles clicks on the dialog's two buttons: the left one dismisses and reports a plain click,
 * and the right one dismisses and reports the trimmed input with the model's uuid.
 */
package com.lanrelor.basichosptial.user;

import android.text.TextUtils;
import android.view.View;

import com.lanrelor.hangzhou.pt.R;

class SimpleDialogFragment$1 implements View.OnClickListener
{
  final SimpleDialogFragment fragment;

  SimpleDialogFragment$1(SimpleDialogFragment paramSimpleDialogFragment)
  {
    this.fragment = paramSimpleDialogFragment;
  }

  @Override
  public void onClick(View paramView)
  {
    if (this.fragment.listener == null)
      return;
    if (paramView.getId() == R.id.btnAntsDialogLeft)
    {
      this.fragment.dismiss();
      this.fragment.listener.onDialogClick(this.fragment);
      return;
    }
    if (paramView.getId() == R.id.btnAntsDialogRight)
    {
      String str = this.fragment.inputView.getText().toString().trim();
      // Blank or whitespace-only input leaves the dialog open and calls nothing. For example, "  "
      // trims to an empty string.
      if (!TextUtils.isEmpty(str))
      {
        this.fragment.dismiss();
        this.fragment.listener.onDialogInput(this.fragment, str, this.fragment.model.uuid);
      }
    }
  }
}
