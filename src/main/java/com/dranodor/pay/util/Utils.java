package com.dranodor.pay.util;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.dranodor.pay.activity.PayBaseActivity;
import com.dranodor.pay.bean.SmkSource;

public class Utils {

	/**
	 * Whether the account drop-down must fetch its list again (PayIndexActivity).
	 */
	public static boolean enabled = true;

	/**
	 * The source sent with every gateway call: its business tag code (18 card, 19 account).
	 */
	public static SmkSource buildSource(int businessTagCode) {
		SmkSource source = new SmkSource();
		source.businessTagCode = businessTagCode;
		return source;
	}

	public static void showMessage(PayBaseActivity activity, String message) {
		Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
	}

	public static void hideKeyboard(Context context, View v) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null && v != null) {
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}

	/**
	 * True when v is an input box and the touch lies outside it.
	 */
	public static boolean shouldHideInput(View v, MotionEvent event) {
		if (!(v instanceof EditText)) {
			return false;
		}
		int[] location = new int[2];
		v.getLocationInWindow(location);
		float x = event.getX();
		float y = event.getY();
		return x < location[0] || x > location[0] + v.getWidth()
				|| y < location[1] || y > location[1] + v.getHeight();
	}

	/**
	 * yyyyMMdd of an order time such as "2024-05-01 12:30:05".
	 */
	public static String formatDate(String time) {
		String digits = time == null ? "" : time.replaceAll("[^0-9]", "");
		return digits.length() >= 8 ? digits.substring(0, 8) : digits;
	}

	/**
	 * HHmmss of an order time such as "2024-05-01 12:30:05".
	 */
	public static String formatTime(String time) {
		String digits = time == null ? "" : time.replaceAll("[^0-9]", "");
		return digits.length() >= 14 ? digits.substring(8, 14) : "";
	}

	public static class RHLog {
		public static void logError(String message) {
			Log.e("pay", String.valueOf(message));
		}
	}
}
