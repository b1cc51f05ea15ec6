/*
 * Shows a created payment order with its account, amount and time, and hands the order to a
 * payment plugin activity. customCreate reads the order and account from intent extras and
 * registers PayPluginBroadcast for the "GIVE_UP_PAY" action; customView fills the labels. Pressing
 * next runs callPaymentPlugin, which packs the order, credentials and the chosen payType into a
 * Bundle. PayPluginBroadcast receives the plugin's reply and either shows a cancel alert or opens
 * PayResultActivity through actionToResult with the same extras.
 */
package com.dranodor.pay.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.melvitix.bankpaysdk.R;
import com.dranodor.pay.util.SignUtil;
import com.dranodor.pay.util.Utils;

public class PayInfoActivity extends PayBaseActivity implements
        DialogInterface.OnClickListener{

    private String accountOrderNo = null;//交费订单号
    private String accountOrderTime = null;
    /**
     * Shown as read from the extras. callPaymentPlugin multiplies it by 100 and rounds it for the
     * plugin's amount field.
     */
    private double accountAmount;    //交费金额
    private String userId = null;
    private String chargedUserId = null;
    private String chargedUserName = null;
    private String chargedLoginName = null;
    private String chargedCardNo = null;
    /**
     * Defaults to true when the extra is missing. It selects the label format, the plugin's
     * paytype, and whether cardNumber is sent.
     */
    private boolean isCard;

    private TextView accountOrderTv = null;        //交费订单号
    private TextView accountContentTv = null;    //交费账户
    private TextView accountAmountTv = null;       //交费金额
    private TextView accountTimeTv = null;        //交费时间

    private Button nextBtn = null, cancelBtn = null;

    /**
     * Registered in customCreate and unregistered in onDestroy.
     */
    private PayPluginBroadcast pluginBroadcast = null;

    @Override
    protected Activity currentActivity() {
        return this;
    }

    @Override
    protected void customCreate() {
        setContentView(R.layout.pay_info_layout);
        Intent intent = getIntent();
        isCard = intent.getBooleanExtra("isCard", true);
        // A missing amount reads as 0.
        accountAmount = intent.getDoubleExtra("accountAmount", 0);
        accountOrderNo = intent.getStringExtra("accountOrderNo");
        accountOrderTime = intent.getStringExtra("accountOrderTime");
        chargedUserId = intent.getStringExtra("chargedUserId");
        chargedUserName = intent.getStringExtra("chargedUserName");
        chargedLoginName = intent.getStringExtra("chargedLoginName");
        chargedCardNo = intent.getStringExtra("chargedCardNo");
        userId = intent.getStringExtra("userId");
        // Registering at create time keeps the receiver active while the plugin activity is in
        // front.
        registerPluginBroadcast();
    }

    @Override
    protected void customView() {
        accountOrderTv = (TextView) findViewById(R.id.info_order_number_tv);
        accountContentTv = (TextView) findViewById(R.id.info_ac_content_tv);
        accountAmountTv = (TextView) findViewById(R.id.info_ac_amount_tv);
        accountTimeTv = (TextView) findViewById(R.id.info_order_time_content_tv);
        nextBtn = (Button) findViewById(R.id.info_next_btn);
        cancelBtn = (Button) findViewById(R.id.info_cancel_btn);

        nextBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);

        accountOrderTv.setText(accountOrderNo);
        accountAmountTv.setText("￥ " + accountAmount);
        accountTimeTv.setText(accountOrderTime);
        // In card mode the label is the card number, plus "(*", the name without its first
        // character and ")" when a name exists. In login-name mode the label is the login name,
        // with the same suffix when both values are set. When the login name is empty, nothing is
        // written.
        if (isCard) {
            if (chargedUserName != null
                    && !chargedUserName.equals("")) {
                accountContentTv.setText(chargedCardNo + "(*"
                        + chargedUserName.substring(1) + ")");
            } else {
                accountContentTv.setText(chargedCardNo);
            }
        } else {
            if (chargedUserName != null && !chargedUserName.equals("")
                    && chargedLoginName != null && !chargedLoginName.equals("")) {
                accountContentTv.setText(chargedLoginName + "(*"
                        + chargedUserName.substring(1) + ")");
            } else if (chargedLoginName != null && !chargedLoginName.equals("")) {
                accountContentTv.setText(chargedLoginName);
            }
        }

        Button type1Btn = (Button) findViewById(R.id.info_type_1);
        Button type2Btn = (Button) findViewById(R.id.info_type_2);

        // These buttons only change payType, which is read when next starts the plugin.
        type1Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = "LT11";
            }
        });


        type2Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = "TX11";
            }
        });

    }

    @Override
    public void onClick(View v) {
        if (v == nextBtn) {
            callPaymentPlugin();
        } else if (v == cancelBtn) {
            finish();
        }
    }

    private void registerPluginBroadcast() {
        pluginBroadcast = new PayPluginBroadcast();
        IntentFilter filter = new IntentFilter("GIVE_UP_PAY");
        // From API 33 (TIRAMISU) the receiver is registered as not exported, so other apps cannot
        // deliver to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(pluginBroadcast, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(pluginBroadcast, filter);
        }
    }

    /**
     * Business type passed as mertxtypeid. It is "LT11" until the second type button is pressed.
     */
    String payType = "LT11";


    /**
     * 插件回调的广播
     *
     */
    public class PayPluginBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Progress is hidden for every reply. returnCode "00" and "11" both go to the result
            // page, "99" shows the cancel alert, and any other code leaves this screen as it is.
            hideProgress();
            String rtnCode = intent.getExtras().getString("returnCode");

            if(rtnCode.equals("00")) {
                actionToResult();
            } else if(rtnCode.equals("99")) {
                showAlertDialog(getString(R.string.info_plugin_cancel));
            } else if(rtnCode.equals("11")) {
                //返回码为11时同样跳转到结果页
                actionToResult();
            }
        }
    }

    /**
     * Any dialog that uses this activity as its click listener leads to the result page, whichever
     * button is pressed.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        actionToResult();
    }

    /**
     * Forwards the order and account values unchanged with request code 3, then finishes, so going
     * back from the result page skips this screen.
     */
    private void actionToResult() {
        Intent intent = new Intent();
        intent.setClass(this, PayResultActivity.class);
        intent.putExtra("accountOrderNo", accountOrderNo);
        intent.putExtra("accountAmount", accountAmount);
        intent.putExtra("accountOrderTime", accountOrderTime);
        intent.putExtra("isCard", isCard);
        intent.putExtra("chargedUserId", chargedUserId);
        intent.putExtra("chargedUserName", chargedUserName);
        intent.putExtra("chargedLoginName", chargedLoginName);
        intent.putExtra("chargedCardNo", chargedCardNo);
        intent.putExtra("userId", userId);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 3);
        finish();
    }

    /**
     * Starts the plugin activity by class name without a request code, so PayPluginBroadcast is
     * the only reply path here. The amount is sent in hundredths: 12.5 becomes "1250", and
     * rounding turns 0.29 * 100 = 28.999999999999996 into "29".
     */
    private void callPaymentPlugin() {
        //调用收银台插件

        Intent intent = new Intent();
        intent.setClassName(this, "com.melvitix.bankpaysdk.LoginActivity");
        Bundle b = new Bundle();

        //传入请求流水号
        b.putString("reqseq", accountOrderNo);

        //传入商户号
        b.putString("merchantid", "YOUR_MERCHANT_ID");

        //传入商户名称
        b.putString("merchantname", "示例商户");

        //传入订单号
        b.putString("orderno", accountOrderNo);

        //传入交易日期
        b.putString("txdate", Utils.formatDate(accountOrderTime));

        //传入交易时间
        b.putString("txtime", Utils.formatTime(accountOrderTime));

        //传入交易金额
        b.putString("amount", new StringBuilder().append(Math.round(accountAmount*100)).toString());

        //传入passlicense
        b.putString("passLicense", "ZkdCZTZPWmdlU1VOSzgzveDodK35IXUnJ5cqAZYAzBfrVahbNOKLnNdJQmY4L1IKg0VWDA9bN9n0z7M2mblQUc2OY0XatOhiZRJVnPHqUtGkxZnThlT8QBCrWOMDXzaDMUoCAa7DCTp9U3VLeoYlxPKKYZnLt0jgAAyZUWySBHY9ZOL0OAWrlXDIz3AwXo2CHMYfA4xQUMn1kBSTICHzGft3wYsWrMMXD3KdGXomoSSrByOmDwG3yTJbJbCjne4qiJW7WcwqxJOlt1KcKZF4CjSlu53huTSkODXauTCeH6yvt3BttKDhNQwhBEGefPaoKN1pFnihDqqaruJ5wgxCzjtXr+XGs+jTyuKzALNtsPT1Je0gtJE6Vb3=");

        //传入服务场景
        b.putString("apptype", "0");

        //传入账号名
        b.putString("username", "YOUR_PLUGIN_USER");

        String strPwd = "username=YOUR_PLUGIN_USER||YOUR_PLUGIN_PASSWORD";
        // The password is sent as SignUtil.md5Hex of the composed string, not as the string
        // itself.
        b.putString("password", SignUtil.md5Hex(strPwd));

        //传入业务类型
        b.putString("mertxtypeid", payType);
        // paytype is "0" in card mode and "1" in login-name mode, and cardNumber is added only in
        // card mode.
        if(isCard) {
            b.putString("paytype", "0");
        } else {
            b.putString("paytype", "1");
        }

        //传递付款卡号
        if(isCard) {
            b.putString("cardNumber", chargedCardNo);
        }

        intent.putExtras(b);
        startActivity(intent);
    }


    @Override
    public void onDestroy() {
        // Pairs with the registration in customCreate and runs before the superclass teardown.
        unregisterReceiver(pluginBroadcast);
        super.onDestroy();
    }
}
