/*
 * Holds one credit payment history entry read from a JSON object, with every field kept as a
 * string.
 */
package zj.health.patient.activitys.credit.model;

import org.json.JSONObject;

public class CreditHistoryModel {
    public String id;
    public String amount;
    public String debt;
    public String date;
    public String type;
    public String status;

    /**
     * optString turns each absent key into an empty string rather than null.
     */
    public CreditHistoryModel(JSONObject obj) {
        id = obj.optString("id");
        amount = obj.optString("amount");
        debt = obj.optString("debt");
        date = obj.optString("date");
        type = obj.optString("type");
        status = obj.optString("status");
    }
}
