package com.yaming.widget.imagemap;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Turns one image over to another, like a card flipped about its vertical axis.
 */
public final class AnimationAply {

    private static final long HALF_DURATION = 250;

    private AnimationAply() {
    }

    /**
     * Rotates from's image from start to end degrees, then hides it and rotates to's image in from
     * -end back to start, leaving to shown.
     */
    public static void applyFlip(PhotoViewAttacher from, PhotoViewAttacher to, final int start, final int end) {
        final ImageView fromView = from.getImageView();
        final ImageView toView = to.getImageView();
        if (fromView == null || toView == null) {
            return;
        }
        ObjectAnimator out = ObjectAnimator.ofFloat(fromView, "rotationY", start, end);
        out.setDuration(HALF_DURATION);
        out.setInterpolator(new AccelerateInterpolator());
        out.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                fromView.setVisibility(View.GONE);
                fromView.setRotationY(start);
                toView.setRotationY(-end);
                toView.setVisibility(View.VISIBLE);
                ObjectAnimator in = ObjectAnimator.ofFloat(toView, "rotationY", -end, start);
                in.setDuration(HALF_DURATION);
                in.setInterpolator(new DecelerateInterpolator());
                in.start();
            }
        });
        out.start();
    }
}
