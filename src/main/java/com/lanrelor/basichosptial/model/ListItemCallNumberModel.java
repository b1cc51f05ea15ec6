/*
 * Holds one call-number list entry parsed from JSON and precomputes its tip text by formatting the
 * tip_register_number string resource with the parsed number.
 */
package com.lanrelor.basichosptial.model;

import com.lanrelor.hangzhou.pt.R;

import org.json.JSONObject;

import zj.health.patient.AppContext;

public class ListItemCallNumberModel {

    public String deptName;
    public String number;
    public String doctorName;
    public String tip;

    public ListItemCallNumberModel(JSONObject object) {
        deptName = object.optString("dept_name");
        number = object.optString("no");
        doctorName = object.optString("doctor_name");
        // This runs after number is read, so an absent no key formats as an empty string.
        tip = AppContext.getInstance().getString(R.string.tip_register_number, number);
    }

}
