/*
 * Reads user data from JSON. step_code and net_id come from the top level, while the customer,
 * card, phone and balance fields come from the nested card_info object.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * 用户基本信息配置
 * */
public class UserDataModel {

    public String stepCode;
    public String netId;
    public String customerName;
    public String cardType;
    public String cardNoType;
    public String cardNo;
    public String cardId;
    public String phone;
    /*卡余额*/
    public String accountBalance;

    public UserDataModel(JSONObject object) {
        JSONObject jsonObject = object.optJSONObject("card_info");
        // When card_info is missing, an empty JSONObject is used instead, so every card field
        // reads as an empty string rather than failing on null.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        stepCode = object.optString("step_code");
        netId = object.optString("net_id");
        customerName = jsonObject.optString("customer_name");
        cardType = jsonObject.optString("card_type");
        cardNoType = jsonObject.optString("card_no_type");
        cardNo = jsonObject.optString("card_no");
        cardId = jsonObject.optString("card_id");
        phone = jsonObject.optString("phone");
        accountBalance = jsonObject.optString("account_balance");
    }

}
