/*
 * Reads one schedule slot from JSON and builds its display key from the numbered-slot text, adding
 * the clinic time in brackets when one is given.
 */
package com.lanrelor.basichosptial.register.pt.model;

import android.text.TextUtils;

import com.lanrelor.hangzhou.pt.R;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.model.KeyModel;

public class ListItemSchedules extends KeyModel {
    public String no;
    public String clinicTime;
    public String clinicBc;

    public ListItemSchedules(JSONObject object) {
        no = object.optString("no");
        clinicTime = object.optString("clinic_time");
        clinicBc = object.optString("clinic_bc");
        // A missing clinic_time becomes an empty string, so the key shows only the number. With no
        // "3" and clinic_time "09:00", the key is the formatted number text followed by "(09:00)".
        if (TextUtils.isEmpty(clinicTime)) {
            key = AppContext.getInstance().getString(R.string.tip_register_number, no);
        } else {
            key = AppContext.getInstance().getString(R.string.tip_register_number, no) + "(" + clinicTime + ")";
        }
    }
}
