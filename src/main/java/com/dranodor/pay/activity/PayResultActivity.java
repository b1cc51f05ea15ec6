/*
 * Shows the outcome of a charge order and fetches its current state from the gateway. customCreate
 * copies the order and payee extras into fields. customView fills the labels from them and then
 * starts the asynchronous status query. Completed stores the returned state and sets the status
 * label's text and color. Both the back key and the next button return to PayIndexActivity, clear
 * the activities above it and close this screen.
 */
package com.dranodor.pay.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.melvitix.bankpaysdk.R;
import com.dranodor.pay.bean.SmkChargeOrderInfo;
import com.dranodor.pay.service.OperationResult;
import com.dranodor.pay.util.Utils;

/**
 * 
 * 类描述：缴费［结果］页面
 *
 */
public class PayResultActivity extends PayBaseActivity 
{
	private String accountOrderNo = null;
	private String accountOrderTime = null;
	private String userId = null;
	private String chargedUserId = null;
	private String chargedUserName = null;
	private String chargedLoginName = null;
	private String chargedCardNo = null;
	private double accountAmount;
	/**
	 * Set only from the status query reply; setupOrderState turns it into the status label.
	 */
	private int orderState;
	private boolean isCard;

	private TextView accountOrderTv = null;
	private TextView accountContentTv = null;
	private TextView accountAmountTv = null;
	private TextView accountTimeTv = null;
	private TextView accountOrderStateTv = null;
	private Button nextBtn = null;
	
	@Override
	protected Activity currentActivity()
	{
		return this;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		/***
		 * 判断用户是否点击了"返回键"
		 */
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			Intent intent = new Intent();
			intent.setClass(PayResultActivity.this, PayIndexActivity.class);
			
			/***
			 * 设置intent的启动模式
			 */
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			
			startActivity(intent);
			finish();
		}
		// super is still called for every key, including back after finish.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void customCreate()
	{
		setContentView(R.layout.pay_result_layout);
		
		Intent intent = getIntent();
		isCard = intent.getBooleanExtra("isCard", true);
		// A missing amount reads as 0.0.
		accountAmount = intent.getDoubleExtra("accountAmount", 0.0);
		accountOrderNo = intent.getStringExtra("accountOrderNo");
		accountOrderTime = intent.getStringExtra("accountOrderTime");
		chargedUserId = intent.getStringExtra("chargedUserId");
		chargedUserName = intent.getStringExtra("chargedUserName");
		chargedLoginName = intent.getStringExtra("chargedLoginName");
		chargedCardNo = intent.getStringExtra("chargedCardNo");
		userId = intent.getStringExtra("userId");
	}

	@Override
	protected void customView()
	{
		accountOrderTv = (TextView) findViewById(R.id.result_order_number_content);
		accountContentTv = (TextView) findViewById(R.id.result_account_content);
		accountAmountTv = (TextView) findViewById(R.id.result_amount_content);
		accountTimeTv = (TextView) findViewById(R.id.result_time_content);
		accountOrderStateTv = (TextView) findViewById(R.id.result_order_status_content);
		nextBtn = (Button) findViewById(R.id.result_next_btn);
		nextBtn.setOnClickListener(this);
		
		// setFlags replaces the paint's flags with only the underline flag.
		accountOrderTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		accountContentTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		accountAmountTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		accountTimeTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		
		accountOrderTv.setText(accountOrderNo);
		// Uses Java's double text, so 12.5 shows "￥ 12.5" and 100 shows "￥ 100.0".
		accountAmountTv.setText("￥ " + accountAmount);
		accountTimeTv.setText(accountOrderTime);
		
		if (isCard)
		{
			// Uses the same display rule as PayOrderActivity: after "(*" the name appears without
			// its first character.
			if (chargedUserName != null && !chargedUserName.equals(""))
			{
				accountContentTv.setText(chargedCardNo + "(*" + chargedUserName.substring(1) + ")");
			}
			else
			{
				accountContentTv.setText(chargedCardNo);
			}
		}
		else
		{
			if (chargedUserName != null && !chargedUserName.equals("") && chargedLoginName != null && !chargedLoginName.equals(""))
			{
				accountContentTv.setText(chargedLoginName + "(*" + chargedUserName.substring(1) + ")");
			}
			else if(chargedLoginName != null && !chargedLoginName.equals(""))
			{
				accountContentTv.setText(chargedLoginName);
			}
		}
		
		// The query is started last, after all views are found, because its reply updates
		// accountOrderStateTv.
		getOrderStateFromServer();
	}
	
	/** 
	 * 服务器查询订单状态 
	 */  
	private void getOrderStateFromServer()
	{
		if (isCard)
		{
			// Uses the same source codes as when the order was created, chosen by isCard.
			mService.getSmkChargeOrderInfoAsync(Utils.buildSource(18), accountOrderNo);
		}
		else
		{
			mService.getSmkChargeOrderInfoAsync(Utils.buildSource(19), accountOrderNo);
		}
	}
	
	/** 
	 * 设置订单状态
	 */  
	private void setupOrderState()
	{
		/***
		 * 订单状态
		 * 0--处理中；1--交易完成；
		 * 2--交易失败；3--已关闭(订单过期) 
		 */
		switch (orderState)
		{
		case 0:
			/***
			 * 设置"处理中"，并且字体颜色是"橘色"
			 */
			accountOrderStateTv.setTextColor(Color.parseColor("#FF9800"));
			accountOrderStateTv.setText(getString(R.string.result_order_state_process));
			break;
		case 1:
			/***
			 * 设置"完成"，并且字体颜色是"蓝色"
			 */
			accountOrderStateTv.setTextColor(Color.parseColor("#5677FC"));
			accountOrderStateTv.setText(getString(R.string.result_order_state_done));
			break;
		case 2:
			/***
			 * 设置"失败"，并且字体颜色是"红色"
			 */
			accountOrderStateTv.setTextColor(Color.parseColor("#E51C23"));
			accountOrderStateTv.setText(getString(R.string.result_order_state_failed));
			break;
		case 3:
			/***
			 * 设置"过期"，并且字体颜色是"灰色"
			 */
			accountOrderStateTv.setTextColor(Color.parseColor("#78909C"));
			accountOrderStateTv.setText(getString(R.string.result_order_state_expired));
			break;
		// Unknown codes leave the label's layout text and color unchanged.
		default:
			break;
		}
		
	}
	
	@Override
	public void onClick(View v)
	{
		if (v == nextBtn)
		{
			Intent intent = new Intent();
			intent.setClass(PayResultActivity.this, PayIndexActivity.class);
			
			/***
			 * 设置intent的启动模式
			 */
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			
			startActivity(intent);
			finish();
		}
		
	}
	
	@Override
	public void Completed(OperationResult result)
	{
		super.Completed(result);
		
		if(result.MethodName != null && result.Exception == null)
		{
			if (result.MethodName.equals("getSmkChargeOrderInfoAsync"))
			{
				// The reply object is read as SmkChargeOrderInfo, and only its orderState is used.
				orderState = ((SmkChargeOrderInfo) result.Result).orderState;
				setupOrderState();
			}
		}
	}
}
