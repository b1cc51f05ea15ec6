/*
 * Collects a deposit amount for an inpatient and starts payment. loadArguments reads the fee model
 * and registers a receiver for the "result-data" broadcast. initViews shows the name and number
 * and checks the amount as it is typed. initDialog sends the amount to the pay-info API, whose
 * JSON reaches onLoadFinish as an InHospitalSubmitModel, and onLoadFinish builds the parameter map
 * for the payment call. The receiver then opens the success screen, and onDestroy unregisters it.
 */
package com.lanrelor.basichosptial.report.pt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.allelin.base.DranodorPay;
import com.lanrelor.basichosptial.report.model.InHospitalFeeModel;
import com.lanrelor.basichosptial.report.model.InHospitalSubmitModel;
import com.lanrelor.hangzhou.pt.R;

import org.json.JSONObject;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import zj.health.patient.AppConfig;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.HospitalConfig;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.RequestBuilder;
import zj.health.patient.uitls.Toaster;

public class InHospitalFeeSubmitActivity extends BaseLoadingActivity<InHospitalSubmitModel> {
    /**
     * Taken from the "data" extra; initViews dereferences it, so the intent must carry it.
     */
    InHospitalFeeModel feeModel;

    TextView tvName;

    TextView tvNumber;

    EditText amountEdit;

    Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_inhospital_fee_submit);
        BK.bindWithActivity(this, this);
        loadArguments(savedInstanceState);
        initViews();
    }

    /**
     * Must run after loadArguments, since it reads feeModel.name and feeModel.inpatientNumber.
     */
    private void initViews() {
        new HeaderView(this).setTitle(R.string.inhospital_fee);

        tvName.setText(feeModel.name);
        tvNumber.setText(feeModel.inpatientNumber);
        
        amountEdit.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			// Edits made to s here fire the watcher again, so each deletion is rechecked on the
			// edited text.
			@Override
			public void afterTextChanged(Editable s) {
				String temp = s.toString(); 
				
				/**
				 * 控制金额为整数或者小数
				 */
				if(temp.startsWith(".")){//第一次输入为.
					// A leading dot is removed and the method returns, leaving the repeated call
					// to judge what remains.
					s.delete(0, 1);
					return;
				}
				if(!TextUtils.isEmpty(s)){
					String str = temp;
					// The button is enabled only for a value above zero: "0.5" enables it, while
					// "0" or "0.0" disable it.
					double money = Double.parseDouble(str);
					if(money>0.00d){
						submitButton.setEnabled(true);
					}else{
						submitButton.setEnabled(false);
					}
				}else{
					submitButton.setEnabled(false);
				}
				
				
				// Example: for "05" the character at index 1 is deleted, giving "0". The button
				// enabled for "05" is then disabled by the rerun on "0".
				if(temp.startsWith("0")&&temp.trim().length()>1&&!temp.substring(1, 2).equals("."))//0开始输入第二个字符不为小数点
				{
					s.delete(1, 2);
				}else{
					int posDot = temp.indexOf(".");
					// No dot (-1) means a whole number, and a dot at index 0 was already removed
					// above, so both cases return.
					if (posDot <= 0)
						return;
					String str = temp;
					// Keeps at most two decimals: "12.345" has three digits after the dot at index
					// 2, so index 5 is deleted, giving "12.34".
					if (str.length() - posDot - 1 > 2) {
						s.delete(posDot + 3, posDot + 4);
					}
				}
				
				
			}
		});

    }

    private void loadArguments(Bundle state) {
        if (state == null) {
            feeModel = getIntent().getParcelableExtra("data");
        } else {
            Bundles.restoreInstanceState(this, state);
            feeModel = getIntent().getParcelableExtra("data");
        }
        
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("result-data");
		
       payResultReceiver = new BroadcastReceiver() {		
			
			@Override
			public void onReceive(Context context, Intent intent) {
				
				/**
				 * 交易状态
				 */
				Bundle bundle =intent.getExtras();
				// The success screen receives returnMsg as "msg" and the same fee model as "data".
				String returnCode = bundle.getString("returnCode");
				String returnMeg = bundle.getString("returnMsg");
				startActivity(new Intent(InHospitalFeeSubmitActivity.this, InHospitalPaySuccessActivity.class).putExtra("msg", returnMeg)
                        .putExtra("data", feeModel));
			}
        };
		// Registered once per creation through onCreate and paired with the unregister in
		// onDestroy; the not-exported flag keeps other apps from sending to it.
		registerReceiver(payResultReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
    }
    
    private BroadcastReceiver payResultReceiver;
    
    @Override
	protected void onDestroy() {

		super.onDestroy();
		
		if(payResultReceiver!=null){
			unregisterReceiver(payResultReceiver);
		}
		
	}

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public void onLoadFinish(InHospitalSubmitModel model)
    {
        DranodorPay dranodorPay = new DranodorPay();

        Map params = new HashMap ();
        params.put("username", model.userName);
        params.put("mertxtraceno", model.traceNo);
        params.put("merorderno",model.merOrderNo);
        params.put("merchantid", model.merchantId);
        // Formats with US symbols so the decimal separator is always a dot and two decimals are
        // kept; for example, "12.5" becomes "12.50".
        params.put("amount", new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(model.amount)));
        params.put("txdate", model.txDate);
        params.put("txtime", model.txTime);
        params.put("orderdesc", model.orderDesc);
        params.put("mertxtypeid", model.txTypeId);
        params.put("mersign", model.merSign);

        dranodorPay.Pay(InHospitalFeeSubmitActivity.this, params);
    }

    /**
     * An empty trimmed amount shows a toast and sends nothing. Otherwise the pay type ZYYJ, card
     * id, hospital id and typed amount go to the pay-info API, and the parser turns the response
     * into the model that onLoadFinish receives.
     */
    public void initDialog() {
        String amount = amountEdit.getText().toString().trim();

        if (TextUtils.isEmpty(amount)) {
            Toaster.showShort(this, R.string.inpatient_pay_tip);
        } else
            new RequestBuilder(this, this)
                    .setApi("api.hzpt.user.pay.info")
                    .addParam("english", getEnglishFlag())
                    .addParam("pay_type", "ZYYJ")
                    .addParam("card_id", AppConfig.getInstance(this).getDecryptedValue("card_id"))
                    .addParam("hospital_id", HospitalConfig.getHospitalId())
                    .addParam("amount", amount)
                    .setParser(new RequestBuilder.RequestParse() {
                        @Override
                        public Object parse(JSONObject object) {
                            return new InHospitalSubmitModel(object);
                        }
                    })
                    .loadData();
    }
}
