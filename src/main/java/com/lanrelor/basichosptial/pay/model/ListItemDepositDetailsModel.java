package com.lanrelor.basichosptial.pay.model;

import org.json.JSONObject;

/**
 * One transaction of the online account: what it was (key), its amount (value), when and its
 * status text.
 */
public class ListItemDepositDetailsModel {
    public String key;
    public String value;
    public String time;
    public String status;

    public ListItemDepositDetailsModel(JSONObject result) {
        key = result.optString("key");
        value = result.optString("value");
        time = result.optString("time");
        status = result.optString("status");
    }
}
