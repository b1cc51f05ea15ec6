/*
 * Binds the three views of the problem-detail screen into CreditPayProblemActivity: the scroll
 * container, the title text and the web view. reset clears them again. Each lookup runs in turn
 * and stops with IllegalStateException at the first id that is not found, so earlier fields may
 * already be set when it throws.
 */
package zj.health.patient.activitys.credit;

import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class CreditPayProblemActivity$$ViewInjector
{
    public CreditPayProblemActivity$$ViewInjector() { }

    public static void inject(final ButterKnife.Finder finder, final CreditPayProblemActivity target, Object source)
    {
        View view;
        view = finder.findById(source, R.id.scrol_content);

        if (view == null)
        {
            throw new IllegalStateException("Required view with id '" +
                    "2131493199" +
                    "' for field 'scrolContent' was not found. If this view is optional add '@Optional' annotation.");
        }

        // Stored in scrollContent. onLoadFinish later passes it to ViewUtils.setGone once a detail
        // arrives.
        target.scrollContent = (ScrollView) view;
        view = finder.findById(source, R.id.tv_title);

        if (view == null)
        {
            throw new IllegalStateException("Required view with id '" +
                    "2131493200" +
                    "' for field 'tvTitle' was not found. If this view is optional add '@Optional' annotation.");
        }

        target.tvTitle = (TextView) view;
        view = finder.findById(source, R.id.webview);

        if (view == null)
        {
            throw new IllegalStateException("Required view with id '" +
                    "2131492895" +
                    "' for field 'webView' was not found. If this view is optional add '@Optional' annotation.");
        }

        // The cast assumes the view with id webview is a WebView. Any other view type fails with
        // ClassCastException.
        target.webView = (WebView) view;
    }

    public static void reset(CreditPayProblemActivity target)
    {
        target.scrollContent = null;
        target.tvTitle = null;
        target.webView = null;
    }
}
