/*
 * Holds one appointment-history entry parsed from JSON. Most fields are kept as strings, score and
 * ableCancel are ints that default to 0 when absent, and a combined date-time text is derived.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

public class ListItemRegisterBookHistoryModel {

    public String name, id, deptName, clinicDate, timeDesc, apptFlag,
            doctorName, hospitalName, reservationStatus, isComment;
    public String content;
    public int score, ableCancel;

    public String dateTime;

    public ListItemRegisterBookHistoryModel(JSONObject object) {
        name = object.optString("name");
        id = object.optString("id");
        deptName = object.optString("dept_name");
        clinicDate = object.optString("clinic_date");
        timeDesc = object.optString("time_desc");
        apptFlag = object.optString("appt_flag");
        doctorName = object.optString("doctor_name");
        hospitalName = object.optString("hospital_name");
        reservationStatus = object.optString("reservation_status");
        isComment = object.optString("is_comment");
        ableCancel = object.optInt("is_able_cancel");
        content = object.optString("content");
        score = object.optInt("score");

        // Joins the clinic date and the time description with one space, so D and T give "D T".
        dateTime = clinicDate + " " + timeDesc;
        // A doctor name of "*" is replaced with a fixed label.
        if ("*".equals(doctorName)) {
            doctorName = "普通";
        }
    }

}
