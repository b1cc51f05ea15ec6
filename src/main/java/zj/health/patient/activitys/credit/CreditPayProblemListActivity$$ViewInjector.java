/*
 * Binds listView and emptyView of the common-question list screen into
 * CreditPayProblemListActivity by id. reset sets both back to null.
 */
package zj.health.patient.activitys.credit;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class CreditPayProblemListActivity$$ViewInjector
{
    public CreditPayProblemListActivity$$ViewInjector() { }

    public static void inject(final ButterKnife.Finder finder, final CreditPayProblemListActivity target, Object source)
    {
        View view;
        view = finder.findById(source, R.id.list_view);

        // Each missing id throws IllegalStateException right away, so inject never hands the
        // activity a null list or empty view.
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '" +
                    "2131492877" +
                    "' for field 'list_view' was not found. If this view is optional add '@Optional' annotation.");
        }

        target.listView = (ListView) view;
        view = finder.findById(source, R.id.tv_empty);

        if (view == null)
        {
            throw new IllegalStateException("Required view with id '" +
                    "2131493166" +
                    "' for field 'tvEmpty' was not found. If this view is optional add '@Optional' annotation.");
        }

        // The tv_empty view is stored as emptyView, which the activity later gives to the list as
        // its empty view.
        target.emptyView = (TextView) view;
    }

    public static void reset(CreditPayProblemListActivity target)
    {
        target.listView = null;
        target.emptyView = null;
    }
}
