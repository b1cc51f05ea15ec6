package zj.health.patient;

import android.os.Message;

/**
 * A screen that shows the loading of a request: showLoading when it starts, onLoadComplete with
 * its end message (what == 200 on success) and onLoadFinish with the result.
 */
public interface OnLoadingDialogListener<E> {

    void showLoading();

    void onLoadComplete(Message msg);

    void onLoadFinish(E e);
}
