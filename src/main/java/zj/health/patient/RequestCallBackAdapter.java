/*
 * Base request callback. When the listener it is given implements OnLoadingDialogListener, it
 * shows loading when the request starts and passes the end message to it. Other listeners are only
 * stored for subclasses. By default it reports start page 0 and page count -1.
 */
package zj.health.patient;

import android.app.Activity;
import android.os.Message;

import com.yaming.httpclient.RequestCallback;

public abstract class RequestCallBackAdapter<T> implements RequestCallback<T> {
	protected Object listener;

	protected Activity activity;

	public RequestCallBackAdapter(Activity activity, Object listener) {
		this.activity = activity;
		this.listener = listener;
	}

	@Override
	public int getStartPage() {
		return 0;
	}

	@Override
	public int getPageCount() {
		return -1;
	}

	@Override
	public void onRequestStart() {
		if (listener instanceof OnLoadingDialogListener) {
			((OnLoadingDialogListener) listener).showLoading();
		}
	}

	@Override
	public void onRequestEnd(Message message) {
		if (listener instanceof OnLoadingDialogListener) {
			((OnLoadingDialogListener) listener).onLoadComplete(message);
		}
	}

	/**
	 * Unchecked cast: V is not verified here, so a wrong expected type fails with
	 * ClassCastException where the caller assigns the result.
	 */
	public <V> V getListener() {
		return (V) listener;
	}
}
