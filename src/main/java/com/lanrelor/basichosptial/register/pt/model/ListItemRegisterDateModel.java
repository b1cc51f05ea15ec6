package com.lanrelor.basichosptial.register.pt.model;

import org.json.JSONObject;

import zj.health.patient.uitls.DateUtils;

/**
 * One clinic date of api.appointment.date.list, shown with its week day.
 */
public class ListItemRegisterDateModel {
    public String clinicDate;
    public String weekName;

    public ListItemRegisterDateModel(JSONObject object) {
        clinicDate = object.optString("clinic_date");
        weekName = DateUtils.getWeekName(object.optString("week_day"));
    }
}
