/*
 * Holds one condition entry for the guide list from JSON and exposes its name as the adapter key.
 */
package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * 就医指南固定病症列表项模型
 * 
 */
public class ListItemDiseaseModel implements FactoryAdapter.AdapterSingleKeyListener {

	public long id;
	public String name;
	public String key;
	public String classPath;
	public String isHurry;

	public ListItemDiseaseModel(JSONObject jsonObject) {
		id = jsonObject.optLong("id");
		name = jsonObject.optString("name");
		// Optional keys are read only when present, so key, classPath and isHurry stay null rather
		// than empty when missing; class_name, when present, replaces the name read above, and
		// getKey then returns it.
		if (jsonObject.has("key"))
			key = jsonObject.optString("key");
		if (jsonObject.has("class_name")) {
			name = jsonObject.optString("class_name");
		}
		if (jsonObject.has("class_path")) {
			classPath = jsonObject.optString("class_path");
		}
		if (jsonObject.has("is_hurry")) {
			isHurry = jsonObject.optString("is_hurry");
		}
	}

	@Override
	public String getKey() {
		return name;
	}

}
