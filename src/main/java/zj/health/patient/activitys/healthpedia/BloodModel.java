/*
 * Holds the title and HTML content read from one JSON reply; optString turns an absent key into an
 * empty string rather than throwing.
 */
package zj.health.patient.activitys.healthpedia;

import org.json.JSONObject;

public class BloodModel {

    public String title;
    public String content;

    public BloodModel(JSONObject jsonObject) {
        title = jsonObject.optString("title");
        content = jsonObject.optString("content");
    }
}
