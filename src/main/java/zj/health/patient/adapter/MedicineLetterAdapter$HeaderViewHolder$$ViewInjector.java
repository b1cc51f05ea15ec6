/*
 * Looks up the sticky_header view in the given source through the ButterKnife finder, casts it to
 * TextView and stores it in the holder's headerText, throwing IllegalStateException when the
 * lookup returns null. reset sets that field back to null, so the holder stops pointing at the
 * view.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class MedicineLetterAdapter$HeaderViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MedicineLetterAdapter.HeaderViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.sticky_header);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493565' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.headerText = (TextView) view;
  }

  public static void reset(MedicineLetterAdapter.HeaderViewHolder target) {
    target.headerText = null;
  }
}
