/*
 * Click listener that stores the fragment from its constructor and calls its openHealthCategory
 * method whenever the view is clicked.
 */
package zj.health.patient.activitys;

import android.view.View;

final class HomeRegisterFragment$$ViewInjector$6 implements View.OnClickListener {
  final HomeRegisterFragment fragment;
  HomeRegisterFragment$$ViewInjector$6(HomeRegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    fragment.openHealthCategory();
  }
}
