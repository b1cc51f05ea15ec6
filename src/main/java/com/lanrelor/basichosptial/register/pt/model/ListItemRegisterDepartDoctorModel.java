/*
 * Holds one doctor read from JSON; a missing doctor_code, doctor_name or doctor_position field
 * becomes an empty string through optString.
 */
package com.lanrelor.basichosptial.register.pt.model;

import org.json.JSONObject;

public class ListItemRegisterDepartDoctorModel {
    public String name;
    public String code;
    public String position;

    public ListItemRegisterDepartDoctorModel(JSONObject object) {
        code = object.optString("doctor_code");
        name =object.optString("doctor_name");
        position =object.optString("doctor_position");

    }
}
