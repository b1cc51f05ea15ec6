/*
 * Search screen for reports with a card input and start and end date labels that default to one
 * month ago and now; the card is prefilled from a stored "card_no" value when present. Tapping a
 * date calls pickStartDate or pickEndDate, which point selectedDate and dateView at that date and
 * its label and then show one shared picker. The picker's listener writes the chosen date back
 * through those two fields and calls showSelectedDate. search opens ReportListActivity with the
 * card text as the "patientId" extra.
 */
package com.lanrelor.basichosptial.report.pt;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrelor.basichosptial.report.ReportListActivity;
import com.lanrelor.hangzhou.pt.R;
import com.yaming.utils.ViewUtils;

import java.util.Calendar;

import zj.health.patient.AppConfig;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.DateUtils;
import zj.health.patient.uitls.TextWatcherFactory;

public class PtReportSearchActivity2 extends BaseActivity {

    EditText cardInput;
    Button submitButton;
    TextView startDateView;
    TextView endDateView;
    int reportId;

    private TextWatcherFactory textWatcherFactory;

    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;

    private DatePickerDialog datePickerDialog;
    private DatePickerDialog.OnDateSetListener dateSetListener = new PtReportSearchActivity2$1(this);

    /**
     * Set once in initViews and never moved; the date listener rejects any pick that is after it.
     */
    Calendar today;
    /**
     * Points at startDate or endDate itself, not at a copy, while the picker is open; it is null
     * until a pick method has run.
     */
    Calendar selectedDate;

    private Calendar startDate;
    private Calendar endDate;

    /**
     * The label that showSelectedDate writes to; the pick methods set it together with
     * selectedDate.
     */
    private TextView dateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_report_search_2);
        BK.bind(this);
        new HeaderView(this).setTitle(R.string.report_jcd);
        // initViews reads the view fields, so they must already be assigned when it runs.
        initViews();
    }

    private void initViews()
    {
        ViewUtils.setGone(findViewById(R.id.name_input_layout), true);
        textWatcherFactory = new TextWatcherFactory();

        textWatcherFactory.add(cardInput);

        textWatcherFactory.add(submitButton);

        cardInput.setHint(R.string.user_treate_card_tip);
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        // Calendar.add clamps the day, so on day 31 the start becomes the last day of a previous
        // month that has 30 days.
        startDate.add(Calendar.MONTH, -1);

        // Created after endDate, so endDate's time of day is a little earlier than today's; an end
        // pick of today's date keeps that earlier time and passes the listener's after check.
        today = Calendar.getInstance();
        startDateView.setText(DateUtils.formatDate(startDate.getTime()));
        endDateView.setText(DateUtils.formatDate(endDate.getTime()));

        selectedYear = getEndDateField(Calendar.YEAR);
        selectedMonth = getEndDateField(Calendar.MONTH);
        selectedDay = getEndDateField(Calendar.DAY_OF_MONTH);

        // One dialog serves both dates: it opens on the end date, and each pick method moves it
        // with updateDate before showing it. The dialog and Calendar.MONTH both count months from
        // 0, so no offset is needed.
        datePickerDialog = new DatePickerDialog(PtReportSearchActivity2.this, dateSetListener, selectedYear, selectedMonth, selectedDay);

        String cardNo = AppConfig.getInstance(this).getDecryptedValue("card_no");
        if (!TextUtils.isEmpty(cardNo))
        {
            cardInput.setText(cardNo);
        }
    }

    public void pickEndDate(TextView view) {
        datePickerDialog.updateDate(getEndDateField(Calendar.YEAR), getEndDateField(Calendar.MONTH), getEndDateField(Calendar.DAY_OF_MONTH));
        // Sharing the object lets the listener's setTimeInMillis change endDate directly.
        selectedDate = endDate;
        dateView = view;
        datePickerDialog.show();
    }

    public void pickStartDate(TextView view) {
        datePickerDialog.updateDate(getStartDateField(Calendar.YEAR), getStartDateField(Calendar.MONTH), getStartDateField(Calendar.DAY_OF_MONTH));
        // Same sharing as pickEndDate, so an accepted pick changes startDate itself.
        selectedDate = startDate;
        dateView = view;
        datePickerDialog.show();
    }


    private int getEndDateField(int field)
    {
        return endDate.get(field);
    }

    private int getStartDateField(int field)
    {
        return startDate.get(field);
    }

    @Override
    protected void onResume() {
        super.onResume();
        textWatcherFactory.refresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissing here keeps the dialog from staying on screen while the activity is paused.
        if (datePickerDialog != null && datePickerDialog.isShowing())
        {
            datePickerDialog.dismiss();
        }
    }

    final void showSelectedDate() {
        String date = DateUtils.formatDate(selectedDate.getTime());
        // dateView is set only by the pick methods, so this must run after one of them.
        dateView.setText(date);
    }

    public void search() {
        // The card text is sent as entered, as an empty string if the input is blank.
        startActivity(new Intent(this, ReportListActivity.class)
                .putExtra("patientId", cardInput.getText().toString()));
    }
}
