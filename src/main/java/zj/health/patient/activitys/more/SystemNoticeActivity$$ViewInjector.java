/*
 * Binds the view with id webview to SystemNoticeActivity.webView and throws IllegalStateException
 * if the layout lacks it. reset drops the reference.
 */
package zj.health.patient.activitys.more;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class SystemNoticeActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.more.SystemNoticeActivity target, Object source) {
    View view;
    view = (View) finder.findById(source, R.id.webview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492895' for field 'webView' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The view at this id must be a WebView, or the cast throws ClassCastException.
    target.webView = (android.webkit.WebView) view;
  }

  public static void reset(zj.health.patient.activitys.more.SystemNoticeActivity target) {
    target.webView = null;
  }
}
