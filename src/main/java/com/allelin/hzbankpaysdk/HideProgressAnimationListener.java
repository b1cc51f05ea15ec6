/*
 * Paired with ShowProgressAnimationListener, this listener reverses the busy state of
 * HZPay1Activity. As soon as the hide animation starts, the progress view is removed and the pay
 * and cancel buttons are enabled again. loadingView is removed only once the animation has ended.
 */
package com.allelin.hzbankpaysdk;

import android.view.View;
import android.view.animation.Animation;

class HideProgressAnimationListener implements Animation.AnimationListener {

    final HZPay1Activity activity;

    HideProgressAnimationListener(HZPay1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.progressView.setVisibility(View.GONE);
        activity.payButton.setEnabled(true);
        activity.cancelButton.setEnabled(true);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

}
