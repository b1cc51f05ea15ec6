/*
 * Holds one department's code and name read from JSON; a missing dept_code or dept_name gives an
 * empty string.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * One department of api.appointment.dept.list.
 */
public class ListItemRegisterDepartModel {
    public String departCode;
    public String name;

    public ListItemRegisterDepartModel(JSONObject object) {
        departCode = object.optString("dept_code");
        name = object.optString("dept_name");
    }
}
