/*
 * Collects a payment amount for a chosen card or login-name account, registers a charge order with
 * the gateway and hands everything to the confirmation screen. customCreate reads the payee data
 * from intent extras, and customView then displays it, so customCreate must run first. A text
 * watcher trims the amount while it is typed. The next button validates the amount, shows progress
 * and sends the order asynchronously. Completed stores the returned order number and time, then
 * opens PayInfoActivity with the same extras plus those two values.
 */
package com.dranodor.pay.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvitix.bankpaysdk.R;
import com.dranodor.pay.bean.SmkNewOrder;
import com.dranodor.pay.bean.SmkOrderChargeIn;
import com.dranodor.pay.service.Helper;
import com.dranodor.pay.service.OperationResult;
import com.dranodor.pay.service.ServiceBinding;
import com.dranodor.pay.util.Utils;

/**
 * 
 * 类描述：缴费[订单]页面
 *
 */
public class PayOrderActivity extends PayBaseActivity
{
	private String accountType = null;
	private String accountOrderNo = null;
	private String accountOrderTime = null;
	private String userId = null;
	private String chargedUserId = null;
	private String chargedUserName = null;
	private String chargedLoginName = null;
	private String chargedCardNo = null;
	/**
	 * Amount in yuan, set by validateAmount; generateOrderNo converts it to whole cents before
	 * sending.
	 */
	private double accountAmount;
	/**
	 * True for a card payment and false for a login-name account; it picks the label, the display
	 * text and the source code sent to the server.
	 */
	private boolean isCard;

	private TextView accountTypeTv = null;
	private TextView accountContentTv = null;
	private EditText amountEdt = null;
	private ImageView amountClearBtn = null;
	private Button nextBtn = null;
	private Button cancelBtn = null;
	
	@Override
	protected Activity currentActivity()
	{
		return this;
	}
	
	@Override
	protected void customBaseService()
	{
		// The server calls made below go through this binding to the PayUpdateService endpoint.
		mService = new ServiceBinding(PayOrderActivity.this, Helper.GATEWAY_URL + "/UnifiedBusinessGateway/PayUpdateService?wsdl");
	}

	@Override
	protected void customCreate()
	{
		setContentView(R.layout.pay_order_layout);
	 
		Intent intent = getIntent();
		// When the extra is absent, the payment counts as a card payment.
		isCard = intent.getBooleanExtra("isCard", true);
		
		if (isCard)
		{
			accountType = getString(R.string.index_account);
		}
		else
		{
			accountType = getString(R.string.index_name);
		}
		
		chargedUserId = intent.getStringExtra("chargedUserId");
		chargedUserName = intent.getStringExtra("chargedUserName");
		chargedLoginName = intent.getStringExtra("chargedLoginName");
		chargedCardNo = intent.getStringExtra("chargedCardNo");
		userId = intent.getStringExtra("userId");
	}

	@Override
	protected void customView()
	{
		accountTypeTv = (TextView) findViewById(R.id.order_account_type);
		accountContentTv = (TextView) findViewById(R.id.order_account_content);
		
		amountEdt = (EditText) findViewById(R.id.order_amount_edt);
		
		amountClearBtn = (ImageView) findViewById(R.id.order_clear_img);
		nextBtn = (Button) findViewById(R.id.order_next_btn);
		cancelBtn = (Button) findViewById(R.id.order_cancel_btn);
		
		amountClearBtn.setOnClickListener(this);
		nextBtn.setOnClickListener(this);
		cancelBtn.setOnClickListener(this);
		
		if (isCard)
		{
			if (chargedUserName != null && !chargedUserName.equals(""))
			{
				// Shows the card number followed by the name without its first character, e.g.
				// card "6222" and name "Wang" give "6222(*ang)".
				accountContentTv.setText(chargedCardNo + "(*" + chargedUserName.substring(1) + ")");
			}
			else
			{
				accountContentTv.setText(chargedCardNo);
			}
		}
		else
		{
			// The masked form needs both the name and the login name; with only a login name that
			// is shown alone, and with neither the view keeps its layout text.
			if (chargedUserName != null && !chargedUserName.equals("") && chargedLoginName != null && !chargedLoginName.equals(""))
			{
				accountContentTv.setText(chargedLoginName + "(*" + chargedUserName.substring(1) + ")");
			}
			else if(chargedLoginName != null && !chargedLoginName.equals(""))
			{
				accountContentTv.setText(chargedLoginName);
			}
		}
		
		accountTypeTv.setText(accountType);
		
		/***
		 * 添加缴费金额输入框中的控制
		 */
		initAmountSetting();
	}
	
	/** 
	 * 初始化缴费输入金额，保留两位小数，不能以"."开头 
	 */  
	private void initAmountSetting()
	{
		if (amountEdt != null)
		{
			// The activity itself is the watcher, so onTextChanged below checks the format on
			// every edit.
			amountEdt.addTextChangedListener(this);
		}
	}
	
	@Override
	public void onClick(View v)
	{
		if (v == amountClearBtn)
		{
			amountEdt.setText("");
		}
		else if (v == nextBtn)
		{
			if (validateAmount())
			{
				// Progress is shown before the asynchronous request because the order number only
				// arrives later in Completed.
				showProgress();
				generateOrderNo();
			}
		}
		else if (v == cancelBtn)
		{
			finish();
		}
		
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus)
	{
		super.onFocusChange(v, hasFocus);
		if (hasFocus)
		{
			getCurrentFocus();
		}
		else
		{
			// Hides the soft keyboard when a view loses focus.
			Utils.hideKeyboard(getApplicationContext(), v);
		}
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
		/*** 
		 * 判断小数点后只能输入两位
		 */
		if (s.toString().contains("."))
		{
			// The digits after the point are the length minus 1 minus the point's index; "12.345"
			// gives 6 - 1 - 2 = 3, so it is cut to "12.34" and the cursor is moved to the end.
			if (s.length() - 1 - s.toString().indexOf(".") > 2)
			{
				s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
				// setText runs this watcher again with the shortened text.
				amountEdt.setText(s);
				amountEdt.setSelection(s.length());
			}
		}
		/*** 
		 * 如果直接输入"."
		 */
		if (s.toString().trim().substring(0).equals("."))
		{
			// A lone "." becomes "0." with the cursor placed after it.
			s = "0" + s;
			amountEdt.setText(s);
			amountEdt.setSelection(2);
		}
		/***
		 * 如果开头是"0"
		 */
		if (s.toString().startsWith("0") && s.toString().trim().length() > 1)
		{
			// A leading zero may only be followed by the point: "05" is cut back to "0", while
			// "0.5" is kept.
			if (!s.toString().substring(1, 2).equals("."))
			{
				amountEdt.setText(s.subSequence(0, 1));
				amountEdt.setSelection(1);
			}
		}
	}
	
	/** 
	 * 缴费金额合法性检测 
	 */  
	private boolean validateAmount()
	{
		boolean isLegal = false;
		
		// The whole text must match: one or more digits, at most one more character, then up to
		// two digits.
		String regex = "[0-9]+.?[0-9]{0,2}";
		String amountStr = amountEdt.getText().toString();
		
		/***
		 * 缴费金额合法性检测
		 */
		if (amountStr.matches(regex))
		{
			accountAmount = Double.parseDouble(amountStr);
			/***
			 * 如果不小于1000万元，提示不能缴费
			 */
			if (accountAmount / 10000000 >= 1)
			{
				showAlertDialog(getString(R.string.error_amount_over));
			}
			/** 
			 * 如果金额为0，提示不能缴费
			 */
			else if (accountAmount == 0)
			{
				// Catches inputs such as "0" or "0.00" that match the pattern but parse to zero.
				showAlertDialog(getString(R.string.error_amount_zero));
			}
			else
			{
				isLegal = true;
			}
		}
		else
		{
			// Any text that does not match, including an empty field, shows the illegal-amount
			// alert and leaves isLegal false.
			showAlertDialog(getString(R.string.error_amount_illegal));
		}
		
		return isLegal;
	}

	/** 
	 * 跳转至缴费信息界面
	 */  
	private void actionToInfo()
	{
		Intent intent = new Intent();
		intent.setClass(PayOrderActivity.this, PayInfoActivity.class);
		
		intent.putExtra("isCard", isCard);
		intent.putExtra("accountAmount", accountAmount);
		intent.putExtra("accountOrderNo", accountOrderNo);
		intent.putExtra("accountOrderTime", accountOrderTime);
		intent.putExtra("chargedUserId", chargedUserId);
		intent.putExtra("chargedUserName", chargedUserName);
		intent.putExtra("chargedLoginName", chargedLoginName);
		intent.putExtra("chargedCardNo", chargedCardNo);
		intent.putExtra("userId", userId);
		
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// Request code 2 identifies this launch if a result comes back to this activity.
		startActivityForResult(intent, 2);
	}
	
	/** 
	 * 产生缴费流水号，并上传至服务器
	 */  
	private void generateOrderNo()
	{
		SmkOrderChargeIn smkOrderChargeIn = new SmkOrderChargeIn();
		// Amounts go to the server as rounded cents, so 12.34 becomes 1234; rounding keeps small
		// double errors in accountAmount * 100 from dropping a cent.
		smkOrderChargeIn.goodsAmt = (int) Math.round(accountAmount * 100);
		smkOrderChargeIn.settleAmt = (int) Math.round(accountAmount * 100);
		smkOrderChargeIn.settleFormula = "";
		smkOrderChargeIn.userId = userId;
		smkOrderChargeIn.chargedUserId = chargedUserId;
		smkOrderChargeIn.chargedUserName = chargedUserName;
		smkOrderChargeIn.chargedCardNo = chargedCardNo;
		smkOrderChargeIn.chargedLoginName = chargedLoginName;
	
		// Card and account orders differ only in the source built from 18 or 19; PayResultActivity
		// makes the same choice when it queries the order.
		if (isCard)
		{
			mService.addSmkChargedOrderAsync(Utils.buildSource(18), smkOrderChargeIn);
		}
		else
		{
			mService.addSmkChargedOrderAsync(Utils.buildSource(19), smkOrderChargeIn);
		}
	}
	
	
	@Override
	public void Completed(OperationResult result)
	{
		super.Completed(result);
		
		// Calls that failed or carry no method name are ignored here.
		if(result.MethodName != null && result.Exception == null)
		{
			if (result.MethodName.equals("addSmkChargedOrderAsync"))
			{
				if (result.Result != null)
				{
					SmkNewOrder newOrder = (SmkNewOrder) result.Result;
					accountOrderNo = newOrder.orderNo;
					accountOrderTime = newOrder.issuedTime;
				}
				actionToInfo();
			}
		}
	}
}
