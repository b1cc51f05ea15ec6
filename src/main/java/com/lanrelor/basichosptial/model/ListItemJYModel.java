/*
 * Holds one lab-test list row, mapping the server keys test_no, specimen, notes_for_spcm and
 * requested_date_time onto shorter fields; a missing key becomes an empty string.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * 检验报告列表项 (older list, ReportJYFragment).
 */
public class ListItemJYModel {

    public String id;
    public String sample;
    public String customer;
    public String date;

    public ListItemJYModel(JSONObject jsonObject) {
        id = jsonObject.optString("test_no");
        sample = jsonObject.optString("specimen");
        customer = jsonObject.optString("notes_for_spcm");
        date = jsonObject.optString("requested_date_time");
    }
}
