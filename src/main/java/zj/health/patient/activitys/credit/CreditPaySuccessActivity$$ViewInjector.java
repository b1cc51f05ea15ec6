/*
 * Binds the result flag text, the tip text and the bottom button of the repayment-result screen
 * into CreditPaySuccessActivity, and hooks the button's clicks to navigateToMain. Lookups run in
 * order, and the first missing id throws IllegalStateException, which leaves the later fields
 * unset.
 */
package zj.health.patient.activitys.credit;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class CreditPaySuccessActivity$$ViewInjector
{
    public CreditPaySuccessActivity$$ViewInjector() { }

    public static void inject(final ButterKnife.Finder finder, final CreditPaySuccessActivity target, Object source)
    {
        View view;
        view = finder.findById(source, R.id.credit_pay_success);

        if (view == null)
        {
            throw new IllegalStateException("Required view with id '" +
                    "2131493196" +
                    "' for field 'tv_flag' was not found. If this view is optional add '@Optional' annotation.");
        }

        target.tvFlag = (TextView) view;
        view = finder.findById(source, R.id.credit_tip);

        if (view == null)
        {
            throw new IllegalStateException("Required view with id '" +
                    "2131493197" +
                    "' for field 'tip' was not found. If this view is optional add '@Optional' annotation.");
        }

        target.tip = (TextView) view;
        view = finder.findById(source, R.id.btn_back);

        if (view == null)
        {
            throw new IllegalStateException("Required view with id '" +
                    "2131493198" +
                    "' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
        }

        // The btn_back view is kept as submitButton so updateView can change its label. The same
        // view receives the click listener.
        target.submitButton = (TextView) view;
        view.setOnClickListener(new CreditPaySuccessActivity$$ViewInjector$1(target));
    }

    /**
     * Only the three field references are cleared. The click listener set in inject stays on the
     * view.
     */
    public static void reset(CreditPaySuccessActivity target)
    {
        target.tvFlag = null;
        target.tip = null;
        target.submitButton = null;
    }
}
