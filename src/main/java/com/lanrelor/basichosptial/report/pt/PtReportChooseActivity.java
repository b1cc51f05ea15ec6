/*
 * Menu screen for reports and inpatient fees. The first three tile handlers check a service index
 * with HospitalChooseActivity.checkService and do nothing when it fails; otherwise they choose the
 * next screen from the saved card state. Card fields are read decrypted from the AppConfig
 * instance cached in ac during onCreate, so the handlers depend on onCreate having run. The fee
 * tile instead sends an inpatient info request, and its parsed model arrives in onLoadFinish,
 * which opens the fee screen.
 */
package com.lanrelor.basichosptial.report.pt;

import android.content.Intent;
import android.os.Bundle;

import com.lanrelor.basichosptial.report.ReportJYListActivity;
import com.lanrelor.basichosptial.report.ReportListActivity;
import com.lanrelor.basichosptial.report.model.InHospitalFeeModel;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.HospitalConfig;
import zj.health.patient.activitys.HospitalChooseActivity;
import zj.health.patient.activitys.WebClientActivity;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.task.PtReportChooseTask;
import zj.health.patient.ui.RequestBuilder;

public class PtReportChooseActivity extends BaseLoadingActivity<InHospitalFeeModel> {
    private AppConfig ac;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_report_choose);
        BK.bind(this);
        new HeaderView(this)
                .showHomeButton()
                .setTitle(R.string.report_title_1);
        ac = AppConfig.getInstance(this);
        // Runs on each creation, so it runs again whenever the activity is recreated.
        new PtReportChooseTask(this,this)
        .withHospitalId()
        .refresh();

    }

    public void openJyReport() {
        // Index 0 gates this tile. With a saved card the list opens at once with the stored card
        // number and name; without one, the search screen asks for them.
        if (HospitalChooseActivity.checkService(0)) {
            if (ac.hasCard()) {
                startActivity(new Intent(this, ReportJYListActivity.class)
                        .putExtra("no", ac.getDecryptedValue("card_no"))
                        .putExtra("name", ac.getDecryptedValue("real_name")));
            } else {
                startActivity(new Intent(this, PtReportSearchActivity.class));

            }
        }

    }

    public void openReportList() {
        // Index 1 gates this tile. The card number is passed under "patientId", and without a card
        // a second search screen is used.
        if (HospitalChooseActivity.checkService(1)) {
            if (ac.hasCard()) {
                startActivity(new Intent(this, ReportListActivity.class)
                        .putExtra("patientId", ac.getDecryptedValue("card_no")));

            } else {
                startActivity(new Intent(this, PtReportSearchActivity2.class));
            }
        }
    }

    public void openWebPage() {
        if (HospitalChooseActivity.checkService(2)) {
            // The AppContext.debug flag picks the destination: when set, the web client opens with
            // type 9; otherwise the login screen opens.
            if (AppContext.debug) {
                startActivity(new Intent(this, WebClientActivity.class).putExtra("type", 9));
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
        }
    }

    /**
     * Unlike the other handlers this one has no service check. It sends card_id as returned by
     * getDecryptedValue, together with the hospital ID and the language flag.
     */
    public void requestInpatientInfo() {
        new RequestBuilder(this,this)
                .setApi("api.hzpt.user.inpatient.info")
                .addParam("english", getEnglishFlag())
                .addParam("card_id", AppConfig.getInstance(this).getDecryptedValue("card_id"))
                .addParam("hospital_id",HospitalConfig.getHospitalId())
                .setParser(new PtReportChooseActivity$1(this))
                .loadData();

    }

    @Override
    public void onLoadFinish(InHospitalFeeModel pInHospitalFeeModel) {
        // Passes the parsed model under the "data" extra.
        startActivity(new Intent(this, InHospitalFeeActivity.class)
                .putExtra("data", pInHospitalFeeModel));
    }
}
