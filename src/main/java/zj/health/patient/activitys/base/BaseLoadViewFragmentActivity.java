/*
 * Switches a fragment activity between a loading view and a content view. showLoading looks up
 * both views on first use from the subclass ids, throws if either is missing, then shows the
 * loader and hides the content. onLoadComplete hides the loader and shows the content again.
 */
package zj.health.patient.activitys.base;

import android.os.Message;
import android.view.View;

import com.yaming.httpclient.client.HttpConstants;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.uitls.ViewUtils;

public abstract class BaseLoadViewFragmentActivity<T> extends BaseFragmentActivity implements OnLoadingDialogListener<T> {
    protected View contentView;
    protected View loadView;

    @Override
    public void showLoading() {
        if (loadView == null) {
            loadView = findViewById(getLoadResId());
        }

        if (contentView == null) {
            contentView = findViewById(getContentResId());
        }

        if (loadView == null || contentView == null) {
            throw new RuntimeException("loadView or contentView is null, you need suport contentResId or loadResId");
        }

        ViewUtils.setGone(loadView, false);
        ViewUtils.setGone(contentView, true);
    }

    @Override
    public void onLoadComplete(Message msg) {
        ViewUtils.setGone(loadView, true);
        // The content is shown only on success, so after a failed request both views stay hidden.
        if (msg.what == HttpConstants.SUCCESS) {
            ViewUtils.setGone(contentView, false);
        }
    }

    protected abstract int getContentResId();

    protected abstract int getLoadResId();
}
