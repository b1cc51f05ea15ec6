/*
 * Holds a user's credit-pay account summary parsed from the info response, with every value kept
 * as a string in the form the server sent.
 */
package zj.health.patient.activitys.credit.model;

import org.json.JSONObject;

public class CreditInfoModel {
    public String creditFlag;
    public String totalAmount;
    public String debtAmount;
    public String debtInterest;
    public String creditAmount;
    public String creditBalance;
    public String charge;
    public String idCard;
    public String name;
    public String retInfo;

    public CreditInfoModel(JSONObject obj) {
        creditFlag = obj.optString("credit_flag");
        totalAmount = obj.optString("total_amount");
        debtAmount = obj.optString("debt_amount");
        debtInterest = obj.optString("debt_interest");
        creditAmount = obj.optString("credit_amount");
        // The JSON key is spelled credit_blance, and the field must read that exact key to pick up
        // the balance.
        creditBalance = obj.optString("credit_blance");
        charge = obj.optString("charge");
        idCard = obj.optString("id_card");
        name = obj.optString("name");
        retInfo = obj.optString("ret_info");
    }
}
