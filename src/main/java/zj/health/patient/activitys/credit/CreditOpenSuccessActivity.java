/*
 * Shows the result of opening credit. onCreate inflates the layout, binds the views and restores
 * the saved state, then updateHeader sets the texts. A flag of 1 keeps the success title. Any
 * other value switches to the failure title, fills the tip with info and relabels the back button,
 * which opens CreditMainActivity.
 */
package zj.health.patient.activitys.credit;

import android.os.Bundle;
import android.widget.TextView;

import com.lanrelor.hangzhou.pt.R;
import com.yaming.utils.ViewUtils;

import zj.health.patient.InstanceStateHelper;
import zj.health.patient.ViewBinder;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.ActivityUtils;

public class CreditOpenSuccessActivity extends BaseActivity {

    TextView flagText;
    TextView tipText;
    TextView backButton;

    //标示
    int flag;
    /**
     * Used only as the format argument of the failure tip.
     */
    String info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_credit_pay_success);
        // The views must be bound before updateHeader, because it writes to tipText and
        // backButton.
        ViewBinder.bind(this);
        InstanceStateHelper.restoreState(this, savedInstanceState);
        updateHeader();
    }

    private void updateHeader() {
        // The success title is always set first, and the failure branch below replaces it.
        new HeaderView(this)
                .showHomeButton()
                .setTitle(R.string.credit_main_open_success)
        ;

        // Any value other than 1 counts as failure, including the default of 0 when the field was
        // never set.
        if (1 != flag) {
            new HeaderView(this)
                    .showHomeButton()
                    .setTitle(R.string.credit_main_open_fail)
            ;
            ViewUtils.setVisible(tipText, false);
            // The failure tip is formatted with info as its argument.
            tipText.setText(getString(R.string.credit_main_open_fail_tip,info));
            backButton.setText(R.string.credit_main_back);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void openCreditMain() {
        ActivityUtils.startActivity(this, CreditMainActivity.class);
    }

}
