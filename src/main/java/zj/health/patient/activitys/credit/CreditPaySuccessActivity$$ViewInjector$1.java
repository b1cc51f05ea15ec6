/*
 * Click listener that CreditPaySuccessActivity$$ViewInjector puts on the back button. Each click
 * calls navigateToMain on the activity it was built with.
 */
package zj.health.patient.activitys.credit;

import android.view.View;

final class CreditPaySuccessActivity$$ViewInjector$1
    implements View.OnClickListener
{
    CreditPaySuccessActivity$$ViewInjector$1(CreditPaySuccessActivity creditpaysuccessactivity)
    {
        activity = creditpaysuccessactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.navigateToMain();
    }

    private final CreditPaySuccessActivity activity;
}
