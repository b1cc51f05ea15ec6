/*
 * One assay class or item parsed from JSON, with its name as the key given to FactoryAdapter.
 */
package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * An assay class or assay item.
 */
public class ListItemAssayModel implements FactoryAdapter.AdapterSingleKeyListener {

    public long id;
    public String name;

    public ListItemAssayModel(JSONObject jsonObject) {
        // A missing id gives 0 and a missing name an empty string.
        id = jsonObject.optLong("id");
        name = jsonObject.optString("name");
    }

    @Override
    public String getKey() {
        return name;
    }
}
