/*
 * Carries one list row's examine id, date and status, read from JSON with optString so absent keys
 * become empty strings.
 */
package com.lanrelor.basichosptial.report.model;

import org.json.JSONObject;

public class ListItemJYModel {

    public String examineId;
    public String date;
    public String status;

    public ListItemJYModel() {

    }

    public ListItemJYModel(JSONObject jsonObject) {
        examineId = jsonObject.optString("examinet_id");
        date = jsonObject.optString("date");
        status = jsonObject.optString("status");

    }
}
