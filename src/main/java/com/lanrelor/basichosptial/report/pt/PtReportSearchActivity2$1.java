/*
 * Handles the date chosen in the search screen's picker: a date after the activity's today shows a
 * short message and is dropped; any other date is stored into the calendar being edited and shown
 * again.
 */
package com.lanrelor.basichosptial.report.pt;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.lanrelor.hangzhou.pt.R;

import java.util.Calendar;

import zj.health.patient.uitls.Toaster;

class PtReportSearchActivity2$1 implements DatePickerDialog.OnDateSetListener {
  final PtReportSearchActivity2 activity;

  PtReportSearchActivity2$1(PtReportSearchActivity2 activity) {
    this.activity = activity;
  }

  @Override public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

    // Working on a clone leaves selectedDate unchanged when the pick is rejected; selectedDate
    // must already have been set by pickStartDate or pickEndDate.
    Calendar picked = (Calendar) this.activity.selectedDate.clone();
    picked.set(Calendar.YEAR, year);
    picked.set(Calendar.MONTH, monthOfYear);
    picked.set(Calendar.DAY_OF_MONTH, dayOfMonth);

    // 不能选择晚于今天的日期
    if (picked.after(this.activity.today))
    {
      Toaster.showShort(this.activity, R.string.report_time_not_valid);
    }
    else {
      // selectedDate is the same object as startDate or endDate, so this writes the chosen date
      // straight into that field.
      this.activity.selectedDate.setTimeInMillis(picked.getTimeInMillis());
      this.activity.showSelectedDate();
    }

  }
}
