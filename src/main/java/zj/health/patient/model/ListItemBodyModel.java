/*
 * Holds a body part's id and name from JSON and supplies the name as the key the adapter listener
 * interface asks for.
 */
package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * 就医指南身体部位模型
 * 
 */
public class ListItemBodyModel implements FactoryAdapter.AdapterSingleKeyListener {

	public long id;
	public String name;

	public ListItemBodyModel(JSONObject jsonObject) {
		id = jsonObject.optLong("id");
		name = jsonObject.optString("name");
	}

	@Override
	public String getKey() {
		return name;
	}

}
