/*
 * Holds the payment parameters returned by the pay info request, mapping the server's lowercase
 * keys such as mertxtraceno and mersign onto readable field names.
 */
package zj.health.patient.activitys.credit.model;

import org.json.JSONObject;

public class CreditParamsModel {
    public String traceNo;
    public String merchantId;
    public String txTypeId;
    public String username;
    public String txDate;
    public String txTime;
    public String amount;
    public String orderDesc;
    public String merOrderNo;
    public String merSign;

    /**
     * Every value stays a string, so dates, times and amounts are passed on unparsed; absent keys
     * become empty strings.
     */
    public CreditParamsModel(JSONObject obj) {
        traceNo = obj.optString("mertxtraceno");
        merchantId = obj.optString("merchantid");
        txTypeId = obj.optString("mertxtypeid");
        username = obj.optString("username");
        txDate = obj.optString("txdate");
        txTime = obj.optString("txtime");
        amount = obj.optString("amount");
        orderDesc = obj.optString("orderdesc");
        merOrderNo = obj.optString("merorderno");
        merSign = obj.optString("mersign");
    }
}
