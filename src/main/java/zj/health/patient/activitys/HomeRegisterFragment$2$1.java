/*
 * Click handler for the upgrade dialog. When the response's ret_code is 0, it opens
 * WebClientActivity with type -1, the returned jumpurl and a fixed title. For any other code,
 * including a missing one (read as -1), it shows ret_info in a toast.
 */
package zj.health.patient.activitys;

import android.content.DialogInterface;
import android.content.Intent;

import org.json.JSONObject;

import zj.health.patient.uitls.Toaster;

class HomeRegisterFragment$2$1 implements DialogInterface.OnClickListener
{
	final HomeRegisterFragment$2 callback;
	final JSONObject json;

	HomeRegisterFragment$2$1(HomeRegisterFragment$2 it, JSONObject jsonobject)
	{
		callback = it;
		json = jsonobject;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i)
	{
		if (json.optInt("ret_code", -1) == 0){
		Intent intent = new Intent(callback.fragment.getActivity(), zj.health.patient.activitys.WebClientActivity.class);
		intent.putExtra("type", -1);
		intent.putExtra("url", json.optString("jumpurl"));
		intent.putExtra("title", "预约挂号");
		callback.fragment.startActivity(intent);
		}else{
			Toaster.show2(callback.fragment.getActivity(),json.optString("ret_info"));
		}
		
	}
}
