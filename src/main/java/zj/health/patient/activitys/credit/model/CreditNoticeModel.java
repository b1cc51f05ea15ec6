/*
 * Holds one notice entry's id, display name and url read from a JSON object, with absent keys
 * becoming empty strings.
 */
package zj.health.patient.activitys.credit.model;

import org.json.JSONObject;

public class CreditNoticeModel {
    public String id;
    public String name;
    public String url;

    public CreditNoticeModel(JSONObject obj) {
        id = obj.optString("id");
        name = obj.optString("name");
        url = obj.optString("url");
    }
}
