/*
 * Holds the credit-open result: an integer flag, 0 when absent or non-numeric, and a message.
 */
package zj.health.patient.activitys.credit.model;

import org.json.JSONObject;

public class CreditOpenModel {
    public int flag;
    public String info;

    public CreditOpenModel(JSONObject obj) {
        flag = obj.optInt("flag");
        info = obj.optString("info");
    }
}
