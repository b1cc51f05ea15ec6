/*
 * Reads one schedule slot like ListItemSchedules, but checks the hospital id first when choosing
 * its display key.
 */
package com.lanrelor.basichosptial.register.pt.model;

import android.text.TextUtils;

import com.lanrelor.hangzhou.pt.R;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.HospitalConfig;
import zj.health.patient.model.KeyModel;

public class ListItemSchedules2 extends KeyModel {
    public String no;
    public String clinicTime;
    public String clinicBc;

    public ListItemSchedules2(JSONObject object) {
        no = object.optString("no");
        clinicTime = object.optString("clinic_time");
        clinicBc = object.optString("clinic_bc");
        // For hospital id 637 the key is the clinic time alone, even when it is empty. Otherwise
        // the numbered text is used, with the time in brackets if present.
        if (637==HospitalConfig.getHospitalId()){
            key=clinicTime;
        }else if (TextUtils.isEmpty(clinicTime)) {
            key = AppContext.getInstance().getString(R.string.tip_register_number, no);
        } else {
            key = AppContext.getInstance().getString(R.string.tip_register_number, no) + "(" + clinicTime + ")";
        }
    }
}
