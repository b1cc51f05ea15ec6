/*
 * Looks up list_item_single_key_text in the given source through the ButterKnife finder and stores
 * it as MedicineNewsAdapter.ViewHolder's keyText. A null lookup throws IllegalStateException, and
 * reset clears the field to null.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class MedicineNewsAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MedicineNewsAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_single_key_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493564' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.keyText = (TextView) view;
  }

  public static void reset(MedicineNewsAdapter.ViewHolder target) {
    target.keyText = null;
  }
}
