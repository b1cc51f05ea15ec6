/*
 * Binds the list view of the repayment-notice screen. inject looks up R.id.list_view in the source
 * and stores it in target.listView, and reset clears that reference again.
 */
package zj.health.patient.activitys.credit;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class CreditPayNoticeListActivity$$ViewInjector
{
    public CreditPayNoticeListActivity$$ViewInjector() { }

    public static void inject(final ButterKnife.Finder finder, final CreditPayNoticeListActivity target, Object source)
    {
        View view;
        view = finder.findById(source, R.id.list_view);

        // A missing view fails at once with IllegalStateException, so listView is never left null
        // for later use.
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '" +
                    "2131492877" +
                    "' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
        }

        target.listView = (ListView) view;
    }

    public static void reset(CreditPayNoticeListActivity target)
    {
        target.listView = null;
    }
}
