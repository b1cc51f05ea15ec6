/*
 * Controls a title bar made of a title, large and small buttons on each side, and a progress
 * indicator. Setters return this for chaining. The small left button's back action finishes the
 * hosting activity. When navigateOnFinish is set, it then starts the target activity, which
 * defaults to HomeActivity. An instance built from a View has no activity, so back does nothing.
 */
package zj.health.patient;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.uitls.ActivityUtils;
import zj.health.patient.uitls.ViewUtils;

public final class HeaderView {
	ImageButton leftLarge;
	ImageButton leftSmall;
	TextView title;
	ImageButton rightLarge;
	ImageButton rightSmall;
	ProgressBar progressBar;

	private final Activity activity;
	/**
	 * back uses this only when navigateOnFinish is true, for example after showHomeButton or
	 * setFinishTarget(..., true).
	 */
	private Class<? extends Activity> target = HomeActivity.class;
	private boolean navigateOnFinish;

	public HeaderView(Activity activity) {
		BK.bindWithActivity(this, activity);
		this.activity = activity;
	}

	/**
	 * activity stays null in this case, which makes back a no-op.
	 */
	public HeaderView(View view) {
		BK.bindWithView(this, view);
		activity = null;
	}

	public HeaderView setLeftSmallInvisible(boolean invisible) {
		ViewUtils.setInvisible(leftSmall, invisible);
		return this;
	}

	public HeaderView setRightSmallInvisible(boolean invisible) {
		ViewUtils.setInvisible(rightSmall, invisible);
		return this;
	}

	/**
	 * Unlike setRightSmallIconKeepState, this also makes the button visible.
	 */
	public HeaderView setRightSmallIcon(int resId) {
		rightSmall.setImageResource(resId);
		ViewUtils.setGone(rightSmall, false);
		return this;
	}

	public HeaderView setRightSmallIconKeepState(int resId) {
		rightSmall.setImageResource(resId);
		return this;
	}

	public HeaderView setProgressShown(boolean shown) {
		ViewUtils.setGone(progressBar, !shown);
		return this;
	}

	/**
	 * Besides the icon, this turns on navigation to target when back runs. showBackButton changes
	 * only the icon and leaves navigateOnFinish as it was.
	 */
	public HeaderView showHomeButton() {
		navigateOnFinish = true;
		leftSmall.setImageResource(R.drawable.ico_header_home);
		return this;
	}

	public HeaderView showBackButton() {
		leftSmall.setImageResource(R.drawable.ico_header_back);
		return this;
	}

	public HeaderView setTitle(int resId) {
		title.setText(resId);
		return this;
	}

	public HeaderView setTitle(CharSequence text) {
		title.setText(text);
		return this;
	}

	public String getTitle() {
		return title.getText().toString();
	}

	public HeaderView setFinishTarget(Class<? extends Activity> target, boolean navigateOnFinish) {
		this.target = target;
		this.navigateOnFinish = navigateOnFinish;
		return this;
	}

	// Finishes the hosting activity and, if requested, opens the target activity
	public void back() {
		if (activity != null) {
			activity.finish();
			// finish is called before the target is started. The finishing activity is still used
			// as the context for the start.
			if (navigateOnFinish) {
				ActivityUtils.startActivity(activity, target);
			}
		}
	}

}
