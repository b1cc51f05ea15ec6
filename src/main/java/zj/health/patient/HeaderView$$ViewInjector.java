/*
 * Looks up the six views of a HeaderView in a layout source and assigns them to its
 * package-visible fields. Only the small left button gets a click listener, which leads to
 * HeaderView.back. inject must finish before HeaderView dereferences any field. reset sets all six
 * back to null.
 */
package zj.health.patient;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class HeaderView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final  HeaderView target, Object source) {
    View view;
    view = finder.findById(source, R.id.header_left_large);
        // A missing id throws IllegalStateException at once. Fields looked up earlier stay
        // assigned, and later ones remain unset.
        if (view == null) {
          throw new IllegalStateException("Required view with id '2131492866' for field 'leftLarge' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.leftLarge = (ImageButton) view;
    view = finder.findById(source, R.id.header_left_small);
        if (view == null) {
          throw new IllegalStateException("Required view with id '2131492867' for field 'leftSmall' and method 'back' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.leftSmall = (ImageButton) view;
        // The listener is built around the target. No other view in this injector receives one.
        view.setOnClickListener(
          new HeaderView$$ViewInjector$1(target)
          );
    view = finder.findById(source, R.id.header_title);
        if (view == null) {
          throw new IllegalStateException("Required view with id '2131492870' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.title = (TextView) view;
    // The large and small buttons on each side are separate views, and every one of them must be
    // present in the layout.
    view = finder.findById(source, R.id.header_right_large);
        if (view == null) {
          throw new IllegalStateException("Required view with id '2131492868' for field 'rightLarge' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.rightLarge = (ImageButton) view;
    view = finder.findById(source, R.id.header_right_small);
        if (view == null) {
          throw new IllegalStateException("Required view with id '2131492869' for field 'rightSmall' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.rightSmall = (ImageButton) view;
    view = finder.findById(source, R.id.header_progress);
        if (view == null) {
          throw new IllegalStateException("Required view with id '2131493243' for field 'progressBar' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.progressBar = (ProgressBar) view;
  }

  /**
   * Clears only the fields. The listener on the small left button stays attached to its view.
   */
  public static void reset(HeaderView target) {
    target.leftLarge = null;
    target.leftSmall = null;
    target.title = null;
    target.rightLarge = null;
    target.rightSmall = null;
    target.progressBar = null;
  }
}
