/*
 * Binds the views of a DoctorDetailActivity's layout to its fields and clears them again. inject
 * looks up eleven ids on source in a fixed order, casts each view to its field's type and stores
 * it; reset sets the same eleven fields back to null. The source must contain every one of these
 * ids, each with a view of the matching type.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class DoctorDetailActivity$$ViewInjector {
  /**
   * Lookups run one after another. When an id is missing, the exception leaves the earlier fields
   * set and the later ones untouched; a view of the wrong type fails its cast with
   * ClassCastException instead.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity target, Object source) {
    View view;
    // One view variable is reused for every lookup and checked for null before it is cast.
    view = finder.findById(source, R.id.doctor_detail_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493211' for field 'imageView' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The photo must be a NetworkedCacheableImageView, because DoctorDetailActivity.onLoadFinish
    // calls displayUrl on it.
    target.photoView = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.doctor_detail_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493212' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nameView = (TextView) view;
    view = finder.findById(source, R.id.doctor_detail_position);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493213' for field 'position' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.positionView = (TextView) view;
    view = finder.findById(source, R.id.docotr_detail_specialty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493216' for field 'specialty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.specialtyView = (TextView) view;
    view = finder.findById(source, R.id.doctor_detail_out_patient_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493219' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.timeView = (TextView) view;
    view = finder.findById(source, R.id.doctor_detail_out_patient_place);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493222' for field 'place' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.placeView = (TextView) view;
    view = finder.findById(source, R.id.doctor_detail_out_patient_fee);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493225' for field 'fee' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.feeView = (TextView) view;
    // Of these four LinearLayout rows, DoctorDetailActivity.onLoadFinish shows or hides the time,
    // place and fee rows through ViewUtils.setGone.
    view = finder.findById(source, R.id.docotr_detail_specialty_l);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493214' for field 'specialty_l' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.specialtyLayout = (LinearLayout) view;
    view = finder.findById(source, R.id.docotr_detail_out_patient_time_l);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493217' for field 'time_l' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.timeLayout = (LinearLayout) view;
    view = finder.findById(source, R.id.docotr_detail_out_patient_place_l);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493220' for field 'place_l' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.placeLayout = (LinearLayout) view;
    view = finder.findById(source, R.id.docotr_detail_out_patient_fee_l);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493223' for field 'fee_l' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.feeLayout = (LinearLayout) view;
  }

  /**
   * Drops every reference that inject stored, so the activity no longer holds its views; any use
   * of these fields after reset meets null.
   */
  public static void reset(zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity target) {
    target.photoView = null;
    target.nameView = null;
    target.positionView = null;
    target.specialtyView = null;
    target.timeView = null;
    target.placeView = null;
    target.feeView = null;
    target.specialtyLayout = null;
    target.timeLayout = null;
    target.placeLayout = null;
    target.feeLayout = null;
  }
}
