/*
 * Wraps requests in a modal loading dialog. onCreate builds the dialog once, and showLoading
 * dismisses it and shows it again. onLoadComplete dismisses it, so it closes whether the request
 * succeeded or failed.
 */
package zj.health.patient.activitys.base;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.uitls.DialogHelper;

public abstract class BaseLoadingActivity<T> extends BaseActivity implements OnLoadingDialogListener<T> {
    protected Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDialog();
    }

    private void initDialog() {
        int dialogResId = setDialogResId();
        // A resource id of 0 selects the default dialog; any other value is passed on as the
        // dialog resource.
        if(dialogResId == 0) {
            loadingDialog = DialogHelper.createLoadingDialog(this);
        } else {
            loadingDialog = DialogHelper.createLoadingDialog(this, dialogResId);
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog.show();
        }
    }

    @Override
    public void onLoadComplete(Message msg) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * This is called from onCreate, so an override runs before the subclass's own onCreate body
     * and cannot depend on fields that body sets.
     */
    public int setDialogResId(){
        return 0;
    }
}
