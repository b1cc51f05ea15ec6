/*
 * A click listener that holds the HospitalViewActivity it was built with and calls its
 * openFloorList on each click, opening the floor search screen.
 */
package com.lanrelor.basichosptial.floor;

import android.view.View;

final class HospitalViewActivity$$ViewInjector$1 implements android.view.View.OnClickListener {
  final HospitalViewActivity target;

  HospitalViewActivity$$ViewInjector$1(HospitalViewActivity paramHospitalViewActivity) {
    this.target = paramHospitalViewActivity;
  }

  @Override
  public void onClick(View paramView) {
    this.target.openFloorList();
  }
}
