/*
 * Click listener holding the fragment from construction; each click on its view calls the
 * fragment's showFunctionTip method.
 */
package zj.health.patient.activitys;

import android.view.View;

final class HomeRegisterFragment$$ViewInjector$4 implements View.OnClickListener {
  final HomeRegisterFragment fragment;
  HomeRegisterFragment$$ViewInjector$4(HomeRegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    fragment.showFunctionTip();
  }
}
