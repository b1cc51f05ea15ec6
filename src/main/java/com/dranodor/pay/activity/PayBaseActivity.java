package com.dranodor.pay.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import com.melvitix.bankpaysdk.R;
import com.dranodor.pay.service.Helper;
import com.dranodor.pay.service.IServiceEvents;
import com.dranodor.pay.service.OperationResult;
import com.dranodor.pay.service.ServiceBinding;
import com.dranodor.pay.service.UBGServiceException;
import com.dranodor.pay.util.Utils;

/**
 * Base for the payment screens. The listener callbacks have empty bodies, so subclasses override
 * only the ones they need. onClick, customCreate, customView and currentActivity must be implemented.
 */
public abstract class PayBaseActivity extends Activity implements TextWatcher,
		View.OnClickListener, View.OnFocusChangeListener,
		AdapterView.OnItemClickListener,
		AdapterView.OnItemSelectedListener, IServiceEvents {

	protected ServiceBinding mService = null;

	protected ProgressDialog progressDialog;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before any content view is set. Subclasses set their content in
		// customCreate, which runs after it.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The binding is created before customCreate and customView, so subclasses can use it
		// there.
		customBaseService();
		customCreate();
		customView();
		// The dialog is created after customCreate and customView. A showProgress call from
		// either of them does nothing, because of its null check.
		progressDialog = new ProgressDialog(PayBaseActivity.this);
		progressDialog.setCancelable(false);
	}

	/**
	 * 屏幕触摸事件监听方法
	 * 
	 * 点击非输入框区域强制屏蔽虚拟键盘
	 * 
	 */
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean defaultTouchEvent;
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = currentActivity().getCurrentFocus();
			if (Utils.shouldHideInput(v, ev)) {
				v.clearFocus();
				// 强制屏蔽虚拟键盘
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null)
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
			defaultTouchEvent = super.dispatchTouchEvent(ev);
		} else {
			// For events other than ACTION_DOWN, the window's views get the event first. The
			// activity's onTouchEvent runs only if no view consumes it.
			boolean superTouchEvent2 = getWindow().superDispatchTouchEvent(ev);
			if (superTouchEvent2) {
				defaultTouchEvent = superTouchEvent2;
			} else {
				defaultTouchEvent = onTouchEvent(ev);
			}
		}
		return defaultTouchEvent;
	}

	/**
	 * 初始化服务绑定
	 */
	protected void customBaseService() {
		mService = new ServiceBinding(this,
				Helper.GATEWAY_URL + "/UnifiedBusinessGateway/PayQueryService?wsdl");
	}

	/**
	 * 初始化界面View 子类应该实现对应的方法 设置界面初始化操作代码写在此处
	 */
	abstract protected void customCreate();

	/**
	 * 初始化事件监听 子类应该实现对应的方法 控件事件监听器在此处实现
	 */
	abstract protected void customView();

	/**
	 * 加载数据之前调用 不建议实现
	 */
	public void Starting() {
	}

	/**
	 * 加载数据之后调用 不建议实现
	 */
	public void Completed(OperationResult result) {
		// The dialog is hidden before anything else, so every outcome below, including a null
		// result, leaves it hidden.
		hideProgress();
		// A null result is reported as a network error.
		if (result == null) {
			Utils.showMessage(PayBaseActivity.this, getString(R.string.error_network));
			return;
		}
		if (result.Exception != null) {
			try {
			// If the exception is not a UBGServiceException, this cast throws. The catch below
			// then logs it and shows the network error.
			UBGServiceException serviceException = (UBGServiceException) result.Exception;
			// A null or empty errMsg falls back to the generic system error.
			if (serviceException.errMsg != null
					&& !serviceException.errMsg.equals("")) {
				Utils.showMessage(PayBaseActivity.this, serviceException.errMsg);
			} else {
				Utils.showMessage(PayBaseActivity.this, getString(R.string.error_system));
			}
			}catch (Exception e) {
				Utils.RHLog.logError(e.getMessage());
				Utils.showMessage(PayBaseActivity.this, getString(R.string.error_network));
			}
		}
	}

	protected final void showProgress() {
		if (progressDialog != null && !progressDialog.isShowing()) {
			progressDialog.show();
		}
	}

	protected final void hideProgress() {
		if (progressDialog != null && progressDialog.isShowing()) {
			// hide keeps the dialog so that show can reuse it. It is only dismissed in onDestroy.
			progressDialog.hide();
		}
	}
	
	/**
	 * A warning dialog with one confirm button; a screen that is a DialogInterface.OnClickListener
	 * hears the confirm.
	 */
	protected void showAlertDialog(String message) {
		new AlertDialog.Builder(this)
				.setTitle(R.string.alert_title_warning)
				.setMessage(message)
				.setPositiveButton(R.string.alert_confirm,
						this instanceof DialogInterface.OnClickListener ? (DialogInterface.OnClickListener) this : null)
				.show();
	}

	/**
	 * dispatchTouchEvent uses this to find the focused view.
	 */
	abstract protected Activity currentActivity();

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public abstract void onClick(View v);

	@Override
	protected void onDestroy() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		// The dialog is hidden when the screen pauses. Completed still works afterwards, because
		// hideProgress checks isShowing.
		hideProgress();
		super.onPause();
	}

	@Override
	protected void onResume() {
		
		super.onResume();
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}
}
