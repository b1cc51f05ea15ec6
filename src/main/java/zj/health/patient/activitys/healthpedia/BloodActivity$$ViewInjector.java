/*
 * Binds and unbinds BloodActivity's web view: inject looks the view up by resource id in the given
 * source and stores it in webView, and reset sets that field back to null.
 */
package zj.health.patient.activitys.healthpedia;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class BloodActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.healthpedia.BloodActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.webview);
    // A missing view throws at once, so a layout without this id fails while binding instead of
    // later on a null webView.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492895' for field 'webView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.webView = (android.webkit.WebView) view;
  }

  public static void reset(zj.health.patient.activitys.healthpedia.BloodActivity target) {
    target.webView = null;
  }
}
