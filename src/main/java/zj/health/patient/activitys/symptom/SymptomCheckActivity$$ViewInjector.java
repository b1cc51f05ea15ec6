/*
 * Attaches the click handler on header_right_small for SymptomCheckActivity and throws
 * IllegalStateException if that view is absent from source. A click casts the clicked view to
 * ImageButton and calls right, which switches the shown fragment. reset has nothing to clear
 * because inject stores no fields.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class SymptomCheckActivity$$ViewInjector {

  public static void inject(ButterKnife.Finder finder, final SymptomCheckActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.header_right_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131492869" + "' for method 'right' was not found. If this view is optional add '@Optional' annotation.");
    } else {
      view.setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override public void doClick(
    android.view.View p0
          ) {
            target.right((android.widget.ImageButton) p0);
          }
        });
    }
  }

  public static void reset(SymptomCheckActivity target) {
  }
}
