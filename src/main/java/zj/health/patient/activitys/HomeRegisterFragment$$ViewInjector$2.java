/*
 * Click listener that keeps the fragment given to its constructor and calls its login method on
 * every click.
 */
package zj.health.patient.activitys;

import android.view.View;

final class HomeRegisterFragment$$ViewInjector$2 implements View.OnClickListener {
  final HomeRegisterFragment fragment;
  HomeRegisterFragment$$ViewInjector$2(HomeRegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    fragment.login();
  }
}
