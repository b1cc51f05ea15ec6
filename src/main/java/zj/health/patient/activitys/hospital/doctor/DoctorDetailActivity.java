/*
 * Shows one doctor's details: photo, name, position, specialty, and grouped outpatient times,
 * places and fees. onCreate sets the layout, binds the view fields, reads the id from the
 * "class_id" extra and starts a DoctorDetailTask with it and the English flag. The result arrives
 * in onLoadFinish, which fills the views. Each outpatient block merges four variants (regular,
 * expert, specialist, famous) into one labelled text and is hidden when all four are empty.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.hangzhou.pt.R;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.ViewBinder;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.hospital.doctor.task.DoctorDetailTask;
import zj.health.patient.model.DoctorDetail;
import zj.health.patient.uitls.ViewUtils;

public class DoctorDetailActivity extends BaseLoadViewActivity<DoctorDetail> {
    /**
     * Holds the id sent under "class_id", which DoctorListActivity fills from a clicked
     * DoctorEvent; it is the id DoctorDetailTask receives.
     */
    long classId;
    String className;

    NetworkedCacheableImageView photoView;
    TextView nameView;
    TextView positionView;
    TextView specialtyView;
    TextView timeView;
    TextView placeView;
    TextView feeView;

    LinearLayout specialtyLayout;
    LinearLayout timeLayout;
    LinearLayout placeLayout;
    LinearLayout feeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_doctor_detail);
        // Binding must follow setContentView, so the ids exist in the inflated layout, and must
        // come before onLoadFinish writes to the views.
        ViewBinder.bind(this);
        // Must run before the task is built, because setParams reads classId.
        readArguments(savedInstanceState);

        new HeaderView(this).setTitle(R.string.doctor_detail_title);
        // The activity serves as both context and listener. The request is sent once per onCreate,
        // so a recreated activity fetches the detail again.
        new DoctorDetailTask(this, this)
                .setParams(classId, getEnglishFlag())
                .refresh();
    }

    private void readArguments(Bundle savedInstanceState) {
        // Intent extras are read on a fresh start, and classId falls back to 0 if its extra
        // is absent. After recreation classId is read again from the intent.
        if (savedInstanceState == null) {
            classId = getIntent().getLongExtra("class_id", 0);
            className = getIntent().getStringExtra("class_name");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
            classId = getIntent().getLongExtra("class_id", 0);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected int getLoadResId() {
        return R.id.doctor_detail_loading;
    }

    @Override
    protected int getContentResId() {
        return R.id.doctor_detail_scroll;
    }

    @Override
    public void onLoadFinish(DoctorDetail detail) {
        // The time row shows when any of the four time strings is non-empty; for example, with
        // only expertTimeStr set, it still shows, holding just the expert line.
        if (!TextUtils.isEmpty(detail.timeStr) || !TextUtils.isEmpty(detail.expertTimeStr) ||
                !TextUtils.isEmpty(detail.specialTimeStr) || !TextUtils.isEmpty(detail.famousTimeStr)) {

            ViewUtils.setGone(timeLayout, false);
            timeView.setText(buildOutPatientText(detail.timeStr, detail.expertTimeStr, detail.specialTimeStr,
                    detail.famousTimeStr));
        } else {
            ViewUtils.setGone(timeLayout, true);
        }

        // Place and fee follow the same rule, each with its own four fields.
        if (!TextUtils.isEmpty(detail.place) || !TextUtils.isEmpty(detail.expertPlace) ||
                !TextUtils.isEmpty(detail.specialPlace) || !TextUtils.isEmpty(detail.famousPlace)) {

            ViewUtils.setGone(placeLayout, false);
            placeView.setText(buildOutPatientText(detail.place, detail.expertPlace, detail.specialPlace,
                    detail.famousPlace));
        } else {
            ViewUtils.setGone(placeLayout, true);
        }

        if (!TextUtils.isEmpty(detail.registerFee) || !TextUtils.isEmpty(detail.expertRegisterFee) ||
                !TextUtils.isEmpty(detail.specialRegisterFee) || !TextUtils.isEmpty(detail.famousRegisterFee)) {

            ViewUtils.setGone(feeLayout, false);
            feeView.setText(buildOutPatientText(detail.registerFee, detail.expertRegisterFee,
                    detail.specialRegisterFee, detail.famousRegisterFee));
        } else {
            ViewUtils.setGone(feeLayout, true);
        }

        nameView.setText(detail.name);
        positionView.setText(detail.position);
        specialtyView.setText(detail.especialSkill);

        // bg_default_doctor is shown as the placeholder until the photo at detail.photo loads.
        photoView.displayUrl(detail.photo, new PicassoBitmapOptions(photoView).setPlaceholder(
                R.drawable.bg_default_doctor), null);
    }


    /**
     * Used for times, places and fees alike. Output order is regular, specialist, expert, famous,
     * which differs from the parameter order. Each non-empty value gets its label and a newline,
     * except the famous one. With regular "Mon AM", famous "Fri PM" and the other two as empty
     * strings, the text is the regular label, "Mon AM", a newline, then the famous label and "Fri
     * PM".
     */
    private String buildOutPatientText(String timeStr, String expertTimeStr, String specialTimeStr,
                                       String famousTimeStr) {

        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(timeStr)) {
            sb.append(getString(R.string.doctor_detail_out_patient_regular)).append(timeStr).append("\n");
        } else {
            sb.append(timeStr);
        }

        // Specialist is appended before expert, although expertTimeStr comes earlier in the
        // parameter list.
        if (!TextUtils.isEmpty(specialTimeStr)) {
            sb.append(getString(R.string.doctor_detail_out_patient_specialist)).append(specialTimeStr)
                    .append("\n");
        } else {
            sb.append(specialTimeStr);
        }

        if (!TextUtils.isEmpty(expertTimeStr)) {
            sb.append(getString(R.string.doctor_detail_out_patient_expert)).append(expertTimeStr)
                    .append("\n");
        } else {
            sb.append(expertTimeStr);
        }

        if (!TextUtils.isEmpty(famousTimeStr)) {
            sb.append(getString(R.string.doctor_detail_out_patient_famous)).append(famousTimeStr);
        } else {
            sb.append(famousTimeStr);
        }

        return sb.toString();
    }
}
