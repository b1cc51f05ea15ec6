/*
 * Shows toasts from a string or a string resource. Every path ends in showToast, which does
 * nothing for a null context and builds the toast with the application context.
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.widget.Toast;

public final class Toaster{
	
	/**
	 * Passes the string through unchanged with the short duration, unlike the resource variants,
	 * which look the text up first.
	 */
	public static void show2(Context context, String msg){
		showToast(context, msg, Toast.LENGTH_SHORT);
	}
	
	public static void showShort(Context context, int resId){
		if(context != null){
			showToast(context, context.getApplicationContext().getString(resId), Toast.LENGTH_SHORT);
		}
	}
	
	public static void showLong(Context context, int resId){
		if(context != null){
			showToast(context, context.getApplicationContext().getString(resId), Toast.LENGTH_LONG);
		}
	}
	
	public static void showToast(Context context, String msg, int duration){
		if(context != null){
			Toast.makeText(context.getApplicationContext(), msg, duration).show();
		}
	}
	
}
