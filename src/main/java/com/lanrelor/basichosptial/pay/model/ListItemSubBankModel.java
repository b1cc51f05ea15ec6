/*
 * Holds one sub-bank entry read from a JSON object, where each key missing from the object becomes
 * an empty string rather than null.
 */
package com.lanrelor.basichosptial.pay.model;

import org.json.JSONObject;

public class ListItemSubBankModel {
    public String subBankId;
    public String subBankName;
    public String subBankAddress;

    public ListItemSubBankModel(JSONObject result){
        subBankId = result.optString("sub_bank_id");
        subBankName = result.optString("sub_bank_name");
        subBankAddress = result.optString("sub_bank_address");
    }
}
