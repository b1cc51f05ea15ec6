/*
 * Holds a link and its display name from the url and url_name keys, each an empty string when
 * absent.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * url模型
 * 
 */
public class UrlModel {

    public String url;
    public String urlName;

    public UrlModel(JSONObject jsonObject) {
        url = jsonObject.optString("url");
        urlName = jsonObject.optString("url_name");
    }

}
