/*
 * Callback for the request made by requestCreditRepayment. It shows the fragment's loading dialog
 * when the request starts and dismisses it when the request ends. On success it builds a dialog
 * whose message starts with the feature name given to the constructor. The response JSON is passed
 * through unchanged to the dialog's click handler, which decides from ret_code what happens next.
 */
package zj.health.patient.activitys;

import android.os.Message;

import com.yaming.httpclient.RequestCallback;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.uitls.DialogHelper;

class HomeRegisterFragment$2 implements RequestCallback {
	final HomeRegisterFragment fragment;
	final String name;

	HomeRegisterFragment$2(HomeRegisterFragment homeregisterfragment, String s)
	{
		super();
		fragment = homeregisterfragment;
		name = s;
	}

	@Override
	public void onSuccess(Object obj)
	{
		showUpgradeDialog((JSONObject)obj);
	}

	@Override
	public int getStartPage()
	{
		return 0;
	}

	@Override
	public void onRequestEnd(Message message)
	{
		// Dismisses the same loadingDialog instance that onRequestStart() shows, which was built in the
		// fragment's onCreate.
		fragment.loadingDialog.dismiss();
	}

	@Override
	public Object parseResponse(JSONObject jsonobject)
		throws AppPaserException
	{
		return parseJson(jsonobject);
	}

	@Override
	public int getPageCount()
	{
		return 0;
	}

	@Override
	public void onRequestStart()
	{
		fragment.loadingDialog.show();
	}

	/**
	 * name appears only in the message text. The two button labels are fixed, and a click goes to
	 * HomeRegisterFragment$2$1 together with this response.
	 */
	public void showUpgradeDialog(JSONObject json)
	{
		DialogHelper.createConfirmDialog(fragment.getActivity(), "提示", (new StringBuilder()).append(name).append("功能升级，请下载新版本使用").toString(), "暂不下载", "立即下载", new HomeRegisterFragment$2$1(this, json))
				.show();
	}
 
	public JSONObject parseJson(JSONObject jsonobject)
		throws AppPaserException
	{
		return jsonobject;
	}
}
