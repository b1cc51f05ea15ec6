/*
 * Lets the user pick a repayment method. The total is shown from totalBack, and the three
 * ImageViews act as a radio group through their selected state. initView starts with Alipay
 * selected, and each select method leaves exactly one image selected. The listener classes send
 * image clicks to the select methods and the button click to submit.
 */
package zj.health.patient.activitys.credit;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.InstanceStateHelper;
import zj.health.patient.ViewBinder;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class CreditPayChoiceActivity extends BaseActivity {

    TextView totalText;

    ImageView alibabaButton;
    ImageView weixinButton;
    ImageView icbcButton;

    /**
     * Filled from the "total" extra and shown as is in totalText.
     */
    String totalBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_credit_pay_choice);
        // The views must be bound before initView, because it writes to them.
        ViewBinder.bind(this);
        InstanceStateHelper.restoreState(this, savedInstanceState);
        initView();
    }

    private void initView() {
        new HeaderView(this)
                .showHomeButton()
                .setTitle(R.string.credit_main_payback_title)
        ;
        totalText.setText(totalBack);
        // This default matches selectAlibaba, so one method is always selected before the first
        // tap.
        alibabaButton.setSelected(true);
        weixinButton.setClickable(true);


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Each of the three select methods sets one image to selected and clears the other two.
     */
    public void selectAlibaba() {
        alibabaButton.setSelected(true);
        weixinButton.setSelected(false);
        icbcButton.setSelected(false);
    }

    public void selectWechat() {
        alibabaButton.setSelected(false);
        weixinButton.setSelected(true);
        icbcButton.setSelected(false);
    }

    public void selectIcbc() {
        alibabaButton.setSelected(false);
        weixinButton.setSelected(false);
        icbcButton.setSelected(true);
    }

    public void submit() {

    }
}
