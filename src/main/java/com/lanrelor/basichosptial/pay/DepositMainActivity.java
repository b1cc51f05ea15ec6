/*
 * Deposit form screen that shows the passed-in balance and the stored real name, lets the user
 * pick a bank from a bottom dialog and a sub-bank through DepositSubBankSearchActivity, and
 * submits everything with DepositSubmitTask. The bank list requested through DepositSearchBankTask
 * is appended by addBankList and cached in countrylist, so later dialogs reuse it. bankId and
 * subBankId are the shared selection: changing the bank clears the sub-bank, and choosing a
 * sub-bank needs a bank first. When loading finishes, onLoadFinish opens DepositSuccessActivity
 * with the returned model.
 */
package com.lanrelor.basichosptial.pay;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.basichosptial.pay.adapter.ListItemBankAdapter;
import com.lanrelor.basichosptial.pay.model.DepositDetailsModel;
import com.lanrelor.basichosptial.pay.model.ListItemBankModel;
import com.lanrelor.basichosptial.pay.task.DepositSearchBankTask;
import com.lanrelor.basichosptial.pay.task.DepositSubmitTask;
import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.EncryptEditText;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.AppConfig;
import zj.health.patient.BI;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.Utils;

/**
 * DepositDetailsModel is the type onLoadFinish receives after a submission.
 */
public class DepositMainActivity extends BaseLoadingActivity<DepositDetailsModel> {

    // 由 DepositMainActivity$$ExtraInjector 注入
    String balance;

    // 以下控件由 DepositMainActivity$$ViewInjector 注入
    EditText balanceCan;
    EditText userName;
    EditText amount;
    EditText cardNo;
    TextView bankName;
    TextView subBankName;
    EncryptEditText depositPass;

    /**
     * bankId is set by the bank list's item listener and gates chooseSubBank; subBankId comes back
     * through onActivityResult and is nulled when the bank changes.
     */
    String bankId, subBankId;
    private AppConfig config;
    Dialog dialog;
    /**
     * Cached bank list; once it is non-empty, initDialog builds the dialog from it without a new
     * request.
     */
    List<ListItemBankModel> countrylist = new ArrayList<ListItemBankModel>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_deposit_main);
        BK.bind(this);
        new HeaderView(this).setTitle(R.string.user_deposit_main_title);

        BI.restore(this, savedInstanceState);
        // fillUserInfo also sets config, which submitDeposit later reads for the card id.
        fillUserInfo();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.save(this, outState);
    }

    private void fillUserInfo() {
        config = AppConfig.getInstance(this);
        userName.setText(config.getDecryptedValue("real_name"));
        // The balance is shown with the unit appended, e.g. "100" becomes "100元"; a null balance
        // would show as "null元".
        balanceCan.setText(balance + "元");
    }

    /**
     * 初始化dialog：已有银行列表时直接显示，否则先请求银行列表
     */
    public void initDialog() {
        // On the first click the cache is empty, so a request starts instead, and no dialog
        // appears until addBankList gets a non-empty list.
        if (countrylist.size() > 0) {
            showBankDialog(new ListItemBankAdapter(DepositMainActivity.this, countrylist));
        } else {
            new DepositSearchBankTask(this, this, getEnglishFlag()).refresh();
        }
    }

    /**
     * 显示银行选择对话框
     */
    @SuppressLint("InflateParams")
    public void showBankDialog(ListItemBankAdapter adapter) {

        // A new Dialog is built on every call; the field keeps only the latest so the item
        // listener can dismiss it.
        dialog = new Dialog(this, R.style.PhotoDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_bank_choice, null);

        ListView lv = (ListView) view.findViewById(R.id.list_view);
        lv.setAdapter(adapter);

        lv.setOnItemClickListener(new DepositMainActivity$1(this));

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);

        Window dialogWindow = dialog.getWindow();
        DisplayMetrics d = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(d);

        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Full width, pinned to the bottom, a third of the screen tall: a 1920-pixel-high display
        // gives 640 pixels.
        p.height = d.heightPixels / 3;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(p);

        dialog.show();

    }

    /**
     * 添加银行列表
     */
    public void addBankList(List<ListItemBankModel> data) {
        // An empty result adds nothing and shows no dialog, so countrylist stays empty and the
        // next initDialog requests again.
        if (data.size() > 0) {
            countrylist.addAll(data);
            showBankDialog(new ListItemBankAdapter(DepositMainActivity.this, countrylist));
        }
    }

    /**
     * 选择支行，需先选择银行
     */
    public void chooseSubBank() {
        if (TextUtils.isEmpty(bankId)) {
            Toaster.showShort(this, R.string.user_deposit_main_sub_bank_tip_1);
        } else {
            // Request code 0 is not checked in onActivityResult, where any RESULT_OK result is
            // read as a sub-bank choice.
            startActivityForResult(new Intent(this, DepositSubBankSearchActivity.class)
                    .putExtra("bank_id", bankId), 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // DepositSubBankSearchActivity sets RESULT_OK together with both extras when a result is
        // tapped; backing out leaves the earlier sub-bank as it was.
        if (resultCode == RESULT_OK) {
            subBankId = data.getStringExtra("sub_bank_id");
            subBankName.setText(data.getStringExtra("sub_bank_name"));
        }
    }

    /**
     * 忘记密码
     */
    public void forgetPassword() {
        startActivity(new Intent(this, DepositForgetPassActivity.class).putExtra("type", 1));
    }

    /**
     * 提交数据
     */
    public void submitDeposit() {
        // Values are sent as currently shown: bankId and subBankId stay null if nothing was
        // chosen, and the card id is the decrypted "card_id" value from config.
        new DepositSubmitTask(this, this).withSubmitParams(getEnglishFlag(), config.getDecryptedValue("card_id"), amount.getText().toString(), Utils.getInputText((EditText) depositPass),
                bankName.getText().toString(), bankId, cardNo.getText().toString(),
                subBankId, subBankName.getText().toString()).refresh();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 提交成功后跳转到结果页面
     */
    @Override
    public void onLoadFinish(DepositDetailsModel model) {
        // This activity stays in the back stack, since finish is not called here.
        startActivity(new Intent(this, DepositSuccessActivity.class).putExtra("model", model));
    }
}
