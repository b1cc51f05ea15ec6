/*
 * Shows the outcome of a repayment. updateView, run once from onCreate, picks the success or
 * failure layout from success and fills in the header, flag text, icon, tip and button label.
 * Whichever outcome is shown, the button leads to navigateToMain, which passes CreditMainActivity
 * to ActivityUtils.startActivity.
 */
package zj.health.patient.activitys.credit;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import com.lanrelor.hangzhou.pt.R;
import com.yaming.utils.ViewUtils;

import zj.health.patient.BI;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.ActivityUtils;

// 还款结果成功、失败界面
public class CreditPaySuccessActivity extends BaseActivity {

    TextView tvFlag;
    TextView tip;
    TextView submitButton;

    // 1表示成功
    int success;
    String info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_credit_pay_success);
        BK.bind(this);
        BI.restore(this, savedInstanceState);
        updateView();
    }

    private void updateView() {
        // Any value other than 1 counts as failure, so 0 and 2 both take this branch. Only here is
        // ViewUtils.setGone called with false for the tip, and info is placed into the
        // credit_main_pay_fail_tip string.
        if (1 != success) {
            // 失败
            new HeaderView(this).showHomeButton().setTitle(R.string.credit_main_pay_fail);
            ViewUtils.setGone(tip, false);
            tvFlag.setText(R.string.credit_main_pay_fail);
            Drawable drawable = getResources().getDrawable(R.drawable.ico_fail);
            // setCompoundDrawables draws a drawable at its own bounds, so the bounds are set to
            // its minimum size first. Without this step the icon above the text would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvFlag.setCompoundDrawables(null, drawable, null, null);
            tip.setText(getString(R.string.credit_main_pay_fail_tip, info));
            submitButton.setText(R.string.credit_main_payback_again);
        } else {
            // 成功
            new HeaderView(this).showHomeButton().setTitle(R.string.credit_main_pay_successful);
            tvFlag.setText(R.string.credit_main_pay_successful);
            Drawable drawable = getResources().getDrawable(R.drawable.ico_success);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvFlag.setCompoundDrawables(null, drawable, null, null);
            submitButton.setText(R.string.credit_main_back);
        }
    }

    public void navigateToMain() {
        ActivityUtils.startActivity(this, CreditMainActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
