/*
 * Looks up R.id.sticky_header in the source and stores it as the header holder's text field,
 * throwing IllegalStateException when the layout lacks that view; reset sets the field back to
 * null.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class DiseaseLetterAdapter$HeaderViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DiseaseLetterAdapter.HeaderViewHolder target, Object source) {
    View view;
    view = finder.findById((Object) source, R.id.sticky_header);
    if (view == null) {
      throw new IllegalStateException("Required view with id \'2131493565\' for field \'text\' was not found. If this view is optional add \'@Optional\' annotation.");
    }
    target.text = (TextView) view;
  }

  public static void reset(DiseaseLetterAdapter.HeaderViewHolder target) {
    target.text = null;
  }
}
