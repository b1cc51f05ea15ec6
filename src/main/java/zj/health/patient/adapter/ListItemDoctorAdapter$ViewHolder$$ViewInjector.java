/*
 * Fills the doctor row holder's image, name, position and goodAt fields with views looked up by id
 * in the source, and throws IllegalStateException at the first id that is not found; reset sets
 * all four fields back to null.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemDoctorAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.adapter.ListItemDoctorAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.doctor_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493522' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast expects the photo view to be a NetworkedCacheableImageView; any other view type
    // under this id fails with ClassCastException instead of the missing-view error.
    target.image = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.doctor_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493523' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.doctor_position);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493524' for field 'position' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.position = (TextView) view;
    // Checks run in the order shown, so a missing goodAt view leaves image, name and position
    // already assigned when the exception is thrown.
    view = finder.findById(source, R.id.doctor_good_at);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493525' for field 'goodAt' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.goodAt = (TextView) view;
  }

  public static void reset(zj.health.patient.adapter.ListItemDoctorAdapter.ViewHolder target) {
    target.image = null;
    target.name = null;
    target.position = null;
    target.goodAt = null;
  }
}
