/*
 * Holds help text and its edition number from JSON, defaulting to an empty string and 0.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * 帮助
 * 
 */
public class HelpModel {
	
	public String content;
	public long edition;

	public HelpModel(JSONObject jsonObject) {
		content = jsonObject.optString("content");
		edition = jsonObject.optLong("edition");
	}

}
