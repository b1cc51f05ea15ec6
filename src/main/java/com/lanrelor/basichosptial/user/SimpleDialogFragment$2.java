/*
 * Calls cancel on the owning fragment for any clicked view, without checking the fragment's
 * listener.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

class SimpleDialogFragment$2 implements View.OnClickListener
{
  final SimpleDialogFragment fragment;

  SimpleDialogFragment$2(SimpleDialogFragment paramSimpleDialogFragment)
  {
    this.fragment = paramSimpleDialogFragment;
  }

  @Override
  public void onClick(View paramView)
  {
    this.fragment.cancel();
  }
}
