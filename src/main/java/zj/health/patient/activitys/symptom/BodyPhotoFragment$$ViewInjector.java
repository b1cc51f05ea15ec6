/*
 * Connects BodyPhotoFragment to its layout: inject finds five views, stores them in the fragment's
 * fields and puts click listeners on three of them, and reset clears the fields. The listeners
 * call back into the fragment, so flipping, age selection and sex switching all start from these
 * clicks.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class BodyPhotoFragment$$ViewInjector {
  /**
   * target is final because the anonymous listeners capture it. A missing view throws
   * IllegalStateException right away, before the remaining views are looked up.
   */
  public static void inject(ButterKnife.Finder finder, final BodyPhotoFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.symptom_age);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493367' for field 'age' and method 'changeAge' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.ageButton = (Button) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        // The clicked view is handed to showAgePopup, which passes it to the popup's show call.
        target.showAgePopup(p0);
      }
    });
    view = finder.findById(source, R.id.symptom_body_flip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493368' for field 'flip' and method 'flip' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.flipButton = (Button) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.flipBody();
      }
    });
    view = finder.findById(source, R.id.symptom_sex);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493366' for field 'sex' and method 'changeSex' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sexButton = (RadioButton) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        // Clicking the sex button toggles between the male and female bodies; the button's checked
        // state is not read here.
        target.switchBodyType();
      }
    });
    view = finder.findById(source, R.id.symptom_photo_front);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493365' for field 'front' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.frontImage = (ImageView) view;
    view = finder.findById(source, R.id.symptom_photo_rear);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493364' for field 'rear' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rearImage = (ImageView) view;
  }

  public static void reset(BodyPhotoFragment target) {
    target.ageButton = null;
    target.flipButton = null;
    target.sexButton = null;
    target.frontImage = null;
    target.rearImage = null;
  }
}
