/*
 * Shows a paged list of deposit detail entries for a date range, and lets the user change the
 * range with two date pickers. onCreate binds the views, gives the list view to the paging base
 * class, reads the password extra and prepares the calendar, formatter and config.
 * createRequestListener builds the DepositDetailsListTask with card parameters and password and
 * keeps it in listTask. onDateSet reuses that task with a new range and refreshes. onLoadFinish
 * hands results to showResult, which copies "begin_date" and "end_date" from AppConfig into the
 * fields and both views, appends the rows and dismisses the loading dialog.
 */
package com.lanrelor.basichosptial.pay;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.pay.adapter.ListItemDepositDetailsAdapter;
import com.lanrelor.basichosptial.pay.model.ListItemDepositDetailsModel;
import com.lanrelor.basichosptial.pay.task.DepositDetailsListTask;
import com.lanrelor.hangzhou.pt.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import zj.health.patient.AppConfig;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingPagerActivity;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.Toaster;

public class DepositDetailsActivity extends BaseLoadingPagerActivity implements DatePickerDialog.OnDateSetListener {
    /**
     * Set to 1 while the start-date picker is open and 2 for the end-date picker; onDateSet uses
     * it to choose which view gets the picked date.
     */
    int pickerType;
    TextView beginTimeView;
    TextView endTimeView;
    ListView listView2;

    /**
     * Taken from the launching intent in restoreState and given to the list task in
     * createRequestListener.
     */
    String password;

    /**
     * "yyyy-MM-dd" strings set only by showResult; until a result has arrived they are empty and
     * the pickers do not open.
     */
    String beginDate;
    String endDate;

    private DatePickerDialog datePickerDialog;
    /**
     * Reused to split a parsed date into year, month and day for the picker.
     */
    private Calendar calendar;
    private SimpleDateFormat dateFormat = null;

    private AppConfig appConfig;

    private DepositDetailsListTask listTask;

    @Override
    public void onLoadFinish(Object data) {
        // The loaded data is cast to a raw List without a check.
        showResult((List) data);
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_deposit_details_list);
        BK.bind(this);
        new HeaderView(this).setTitle(R.string.user_deposit_details_title);
        // Needs listView2 to be non-null, so BK.bind must already have run.
        setListView(listView2);
        restoreState(savedInstanceState);
        initData();
    }

    @SuppressLint("SimpleDateFormat")
    private void initData() {
        calendar = Calendar.getInstance();
        // The same pattern as the strings built in onDateSet and compared against the views' text.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        appConfig = AppConfig.getInstance(this);

    }

    /**
     * The password comes from the launching intent's "password" extra; on a restore it is read
     * again after the saved bundle is applied.
     */
    private void restoreState(Bundle state){
        if (state == null) {
            password = getIntent().getStringExtra("password");
        }else {
            Bundles.restoreInstanceState(this,state);
            password = getIntent().getStringExtra("password");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this,outState);
    }


    /**
     * Opens the start-date picker preset to beginDate; if beginDate is empty or fails to parse,
     * nothing opens and the parse error is only printed.
     */
    public void initDialog() {
        pickerType = 1;
        if (!TextUtils.isEmpty(beginDate)) {
            Date dt;
            try {
                dt = dateFormat.parse(beginDate);
                calendar.setTime(dt);
                // Calendar.MONTH is zero-based, as the picker expects; onDateSet adds 1 back.
                showDatePicker(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The end-date version of initDialog, preset to endDate, with the same empty and parse rules.
     */
    public void showEndDatePicker() {
        pickerType = 2;
        if (!TextUtils.isEmpty(endDate)) {
            Date dt;
            try {
                dt = dateFormat.parse(endDate);
                calendar.setTime(dt);
                showDatePicker(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    private void showDatePicker(int y, int m, int d) {
        // The activity is both the context and the listener, so the chosen date arrives in
        // onDateSet.
        datePickerDialog = new DatePickerDialog(this, this, y, m, d);
        datePickerDialog.show();
    }

    private String selectedDate;

    @Override
    public void onDateSet(DatePicker datePicker, int y, int m, int d) {
        // Zero-pads month and day, for example m=2 and d=7 give "-03-07", so the string parses
        // with dateFormat.
        selectedDate = y + "-" + ((m + 1) < 10 ? "0" + (m + 1) : "" + (m + 1)) + "-" + ((d < 10) ? "0" + d : "" + d);
        try {
            //判断选择的时间的大小
            if (pickerType == 1) {
                // A start later than the shown end is not accepted: the start view takes the end
                // date, a tip is shown, and no request is sent.
                if (!TextUtils.isEmpty(endTimeView.getText().toString())) {
                    if (dateFormat.parse(selectedDate).getTime() > dateFormat.parse(endTimeView.getText().toString()).getTime()) {
                        beginTimeView.setText(endTimeView.getText().toString());
                        Toaster.showShort(this, R.string.user_deposit_details_time_tip_1);
                        return;
                    } else {
                        beginTimeView.setText(selectedDate);
                    }
                } else {
                    beginTimeView.setText(selectedDate);
                }
            } else if (pickerType == 2) {
                // An end earlier than the shown start collapses to the start date, shows a tip and
                // returns without a request.
                if (!TextUtils.isEmpty(beginTimeView.getText().toString())) {
                    if (dateFormat.parse(selectedDate).getTime() < dateFormat.parse(beginTimeView.getText().toString()).getTime()) {
                        endTimeView.setText(beginTimeView.getText().toString());
                        Toaster.showShort(this, R.string.user_deposit_details_time_tip_2);
                        return;
                    } else {
                        endTimeView.setText(selectedDate);
                    }
                } else {
                    endTimeView.setText(selectedDate);
                }
            }
            // These locals hide the fields, so the picked values do not change beginDate or
            // endDate; the next picker still opens at the last loaded value.
            String beginDate = beginTimeView.getText().toString();
            String endDate = endTimeView.getText().toString();
            if (!TextUtils.isEmpty(beginDate)
                    && !TextUtils.isEmpty(endDate)) {
                // Equal dates pass, so a single-day range is requested.
                if (dateFormat.parse(endDate).getTime() >= dateFormat.parse(beginDate).getTime()) {
                    // Reuses the task that createRequestListener stored, so that method must
                    // already have run; card params are refreshed, the token and range are added,
                    // and the password set at creation is kept.
                    listTask
                            .setCardParams(getEnglishFlag(), AppConfig.getInstance(this).getDecryptedValue("card_id"))
                            .setToken(AppConfig.getInstance(this).getValue("token"))
                            .setDateRange(beginDate, endDate);
                    // The loading dialog shown here is dismissed in showResult.
                    super.refresh();
                    loadingDialog.show();
                }
            }
        } catch (ParseException e) {
            // A parse failure anywhere above ends the method after printing; views keep whatever
            // text was already set.
            e.printStackTrace();
        }
    }

    @Override
    protected List<ListItemDepositDetailsModel> createDataList() {
        return new ArrayList<ListItemDepositDetailsModel>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        listTask = new DepositDetailsListTask(this, this)
                .setCardParams(getEnglishFlag(), AppConfig.getInstance(this).getDecryptedValue("card_id"))
                .setPassword(password);
        return listTask;
    }

    @Override
    protected FactoryAdapter createFactoryAdapter(List list) {
        return new ListItemDepositDetailsAdapter(this, list);
    }

    /**
     * Both views are overwritten with the stored config dates, so they show those values after
     * every load, not the picked ones.
     */
    public void showResult(List list) {
        beginDate = appConfig.getValue("begin_date");
        endDate = appConfig.getValue("end_date");
        beginTimeView.setText(beginDate);
        endTimeView.setText(endDate);
        if (dataList != null) {
            // Rows are appended to the existing dataList, and the adapter is attached only when
            // the list exists; notifyAdapterChanged and the dismiss run in either case.
            dataList.addAll(list);
            setupAdapter(this, listView2);
        }
        notifyAdapterChanged();
        loadingDialog.dismiss();
    }
}
