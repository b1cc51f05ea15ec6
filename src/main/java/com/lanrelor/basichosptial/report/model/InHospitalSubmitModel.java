/*
 * Holds the payment order fields returned by the pay-info request, copying each one from a JSON
 * object by its lowercase key.
 */
package com.lanrelor.basichosptial.report.model;

import org.json.JSONObject;

public class InHospitalSubmitModel {
    public String traceNo;
    public String merchantId;
    public String txTypeId;
    public String userName;
    public String txDate;
    public String txTime;
    public String amount;
    public String orderDesc;
    public String merOrderNo;
    public String merSign;
    public String cardNumber;
    public String name;

    /**
     * optString gives an empty string for a missing key, so no field ends up null; these JSON keys
     * are the same names the submit activity later puts into the payment parameter map.
     */
    public InHospitalSubmitModel(JSONObject jsonObject) {

        traceNo = jsonObject.optString("mertxtraceno");
        merchantId = jsonObject.optString("merchantid");
		txTypeId = jsonObject.optString("mertxtypeid");
        userName = jsonObject.optString("username");
        txDate = jsonObject.optString("txdate");
        txTime = jsonObject.optString("txtime");
        amount = jsonObject.optString("amount");
		orderDesc = jsonObject.optString("orderdesc");
		merOrderNo = jsonObject.optString("merorderno");
		merSign = jsonObject.optString("mersign");
        cardNumber = jsonObject.optString("cardnumber");
        name = jsonObject.optString("name");
    }
}
