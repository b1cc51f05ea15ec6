package zj.health.patient.activitys.base;

import android.os.Message;
import android.view.View;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.uitls.ViewUtils;

/**
 * Activity base that swaps a load view and a content view from two layout ids, using the same
 * steps as BaseLoadViewActivity.
 */
public abstract class BaseLoadViewFragmentActivity<T> extends BaseFragmentActivity implements OnLoadingDialogListener<T> {
    protected View contentView;
    protected View loadView;

    @Override
    public void showLoading() {
        // Views are cached on the first call; a missing id throws, so the layout must already be
        // set.
        if (loadView == null) {
            loadView = findViewById(setLoadResId());
        }

        if (contentView == null) {
            contentView = findViewById(setContentResId());
        }

        if (loadView == null || contentView == null) {
            throw new RuntimeException("loadView or contentView is null, you need suport contentResId or loadResId");
        }

        ViewUtils.setVisible(loadView, false);
        ViewUtils.setVisible(contentView, true);
    }

    @Override
    public void onLoadComplete(Message msg) {
        ViewUtils.setVisible(loadView, true);
        // Only status 200 changes contentView; any other status leaves it as showLoading set it.
        if (msg.what == 200) {
            ViewUtils.setVisible(contentView, false);
        }
    }

    protected abstract int setContentResId();

    protected abstract int setLoadResId();
}
