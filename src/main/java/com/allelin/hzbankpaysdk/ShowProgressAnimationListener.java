/*
 * Counterpart of HideProgressAnimationListener that puts HZPay1Activity into its busy state. As
 * soon as the animation starts, the progress view appears and the pay and cancel buttons are
 * disabled, so they cannot be pressed during the request. contentView is hidden only after the
 * animation ends.
 */
package com.allelin.hzbankpaysdk;

import android.view.View;
import android.view.animation.Animation;

class ShowProgressAnimationListener implements Animation.AnimationListener {

    final HZPay1Activity activity;

    ShowProgressAnimationListener(HZPay1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.progressView.setVisibility(View.VISIBLE);
        activity.payButton.setEnabled(false);
        activity.cancelButton.setEnabled(false);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.contentView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

}
