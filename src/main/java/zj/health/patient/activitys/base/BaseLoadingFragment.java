/*
 * Shows a modal loading dialog for a fragment. onCreate builds the dialog once from the host
 * activity, so the fragment must already be attached by then. showLoading shows the dialog again,
 * onLoadComplete dismisses it, and onPause also dismisses it so it does not stay on screen once
 * the fragment leaves the foreground.
 */
package zj.health.patient.activitys.base;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.uitls.DialogHelper;

public abstract class BaseLoadingFragment<T> extends BaseFragment implements OnLoadingDialogListener<T> {
    protected Dialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDialog();
    }

    private void initDialog() {
        int dialogResId = setDialogResId();
        // A resource id of 0 selects the default dialog; any other value is passed on as the
        // dialog resource.
        if(dialogResId == 0) {
            loadingDialog = DialogHelper.createLoadingDialog(getActivity());
        } else {
            loadingDialog = DialogHelper.createLoadingDialog(getActivity(), dialogResId);
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            // The dialog is dismissed before it is shown, so a repeated call still leaves exactly
            // one visible dialog.
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog.show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onLoadComplete(Message msg) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public int setDialogResId(){
        return 0;
    }
}
