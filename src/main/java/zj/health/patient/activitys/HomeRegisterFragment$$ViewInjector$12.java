/*
 * Click listener that keeps a reference to the fragment and forwards every click on its view to
 * openCredit.
 */
package zj.health.patient.activitys;

import android.view.View;

final class HomeRegisterFragment$$ViewInjector$12 implements View.OnClickListener {
  final HomeRegisterFragment fragment;
  HomeRegisterFragment$$ViewInjector$12(HomeRegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    fragment.openCredit();
  }
}
