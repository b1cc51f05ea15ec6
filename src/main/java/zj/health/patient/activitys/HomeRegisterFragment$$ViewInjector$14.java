/*
 * Click listener holding the fragment from its constructor; every click on the bound view calls
 * the fragment's openRegister.
 */
package zj.health.patient.activitys;

import android.view.View;

final class HomeRegisterFragment$$ViewInjector$14 implements View.OnClickListener {
  final HomeRegisterFragment fragment;
  HomeRegisterFragment$$ViewInjector$14(HomeRegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    fragment.openRegister();
  }
}
