/*
 * Fills the hospital-surroundings holder's name, distance and address fields with views found by
 * id in the source; reset clears all three.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class ListItemHospitalPeriheryAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.adapter.ListItemHospitalPeriheryAdapter.ViewHolder target, Object source) {
    View view;
    // Each id is required: a null lookup throws IllegalStateException, and any field assigned
    // before the failing lookup stays set.
    view = finder.findById(source, R.id.hospital_perihery_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493527' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.hospital_perihery_distance);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493526' for field 'distance' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.distance = (TextView) view;
    view = finder.findById(source, R.id.hospital_perihery_address);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493528' for field 'address' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.address = (TextView) view;
  }

  /**
   * Clearing the fields drops the holder's references to the row views; a bind after this and
   * before a new inject would hit a NullPointerException.
   */
  public static void reset(zj.health.patient.adapter.ListItemHospitalPeriheryAdapter.ViewHolder target) {
    target.name = null;
    target.distance = null;
    target.address = null;
  }
}
