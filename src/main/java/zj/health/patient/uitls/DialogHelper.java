/*
 * Creates the app's standard dialogs: a loading dialog with a default or given message, and a
 * confirm dialog builder.
 */
package zj.health.patient.uitls;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.LoadingDialog;

public final class DialogHelper {
	
	public static Dialog createLoadingDialog(Context context){
		return createLoadingDialog(context, R.string.dialog_loading_text);
	}
	
	public static Dialog createLoadingDialog(Context context, int messageId){
		LoadingDialog dialog = new LoadingDialog(context);
		dialog.setMessage(messageId);
        return dialog;
	}
	
	/**
	 * Returns the builder unshown, so callers can adjust it and then create and show it. The
	 * cancel button only dismisses the dialog, while the confirm button runs the given listener.
	 */
	public static AlertDialog.Builder createConfirmDialog(Context context, String title, String message, 
			String cancelButtonText, String confirmButtonText, DialogInterface.OnClickListener confirm){
    	AlertDialog.Builder builder = new AlertDialog.Builder(context);
    	builder.setTitle(title).setMessage(message).
    		setNegativeButton(cancelButtonText, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		}).setPositiveButton(confirmButtonText, confirm);
    	return builder;
    }

}
