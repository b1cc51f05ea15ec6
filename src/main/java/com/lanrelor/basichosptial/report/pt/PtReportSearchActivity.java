/*
 * Form for looking up reports by name and card number. It prefills both inputs from stored account
 * values, links the inputs and the submit button through a TextWatcherFactory, and opens the
 * report list with the typed values. The card field can also be filled by a barcode scan, whose
 * result comes back through onActivityResult.
 */
package com.lanrelor.basichosptial.report.pt;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.lanrelor.basichosptial.report.BarCodeActivity;
import com.lanrelor.basichosptial.report.ReportJYListActivity;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.AppConfig;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.TextWatcherFactory;

public class PtReportSearchActivity extends BaseActivity {
    EditText nameInput;
    EditText cardInput;
    Button submitButton;
    int id;
    private TextWatcherFactory watcherFactory;
    String barcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_report_search_1);
        BK.bind(this);
        new HeaderView(this)
                .setTitle(R.string.report_jyd);
        initViews();
    }

    private void initViews() {
        // Created here and refreshed in onResume, so initViews must run in onCreate before the
        // first resume.
        watcherFactory = new TextWatcherFactory();
        watcherFactory.add(nameInput).add(cardInput);
        watcherFactory.add(submitButton);
        AppConfig ac = AppConfig.getInstance(this);
        String realName = ac.getDecryptedValue("real_name");
        String cardNo = ac.getDecryptedValue("card_no");
        // An empty stored card number leaves the card input as it is, while the name is written
        // whatever its value.
        if (!TextUtils.isEmpty(cardNo)) {
            cardInput.setText(cardNo);
        }
        nameInput.setText(realName);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the watcher each time the screen returns to the foreground, for example after
        // the scanner closes.
        watcherFactory.refresh();
    }

    public void search() {
        // Uses the extras "no" and "name", the same keys that openJyReport on the choice screen
        // sends for users with a saved card.
        startActivity(new Intent(this, ReportJYListActivity.class)
                .putExtra("no", cardInput.getText().toString())
                .putExtra("name", nameInput.getText().toString()));

    }

    public void openBarCodeScanner() {
        // Request code 0 is not checked in onActivityResult; only the result code picks the
        // branch.
        startActivityForResult(new Intent(this, BarCodeActivity.class), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than 200, such as a cancel, leaves the card input unchanged.
        switch (resultCode) {
            // the scanner returns 200 with the scanned code
            case 200:
                barcode = data.getStringExtra("barcode");
                cardInput.setText(barcode);

                break;
        }

    }

}
