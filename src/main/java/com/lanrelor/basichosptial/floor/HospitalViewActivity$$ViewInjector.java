/*
 * Binds HospitalViewActivity's imageView, and gives a second view a click listener that calls
 * openFloorList. reset clears only imageView. Either view being missing throws
 * IllegalStateException.
 */
package com.lanrelor.basichosptial.floor;

import android.view.View;

import butterknife.ButterKnife;

public class HospitalViewActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.floor.HospitalViewActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131493279);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493279' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.imageView = (android.widget.ImageView) view;
    view = finder.findById(source, 2131492869);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492869' for method 'search' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The listener keeps a reference to the target activity, and reset does not remove it.
    view.setOnClickListener(new HospitalViewActivity$$ViewInjector$1(target));
  }

  public static void reset(com.lanrelor.basichosptial.floor.HospitalViewActivity target) {
    target.imageView = null;
  }
}
