/*
 * Holds one bank entry read from a JSON object, where any key missing from the object yields an
 * empty string rather than null.
 */
package com.lanrelor.basichosptial.pay.model;

import org.json.JSONObject;

public class ListItemBankModel {
    public String bankId;
    public String bankName;
    public String bankDesc;

    public ListItemBankModel(JSONObject result){
        bankId = result.optString("bank_id");
        bankName = result.optString("bank_name");
        bankDesc = result.optString("bank_desc");
    }
}
