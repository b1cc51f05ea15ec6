/*
 * One medicine or medicine class parsed from JSON, with its name as the key given to
 * FactoryAdapter.
 */
package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * A medicine or a medicine class.
 */
public class ListItemMedicineModel implements FactoryAdapter.AdapterSingleKeyListener {

    public long id;
    public String name;

    public ListItemMedicineModel(JSONObject jsonObject) {
        // A missing id gives 0 and a missing name an empty string.
        id = jsonObject.optLong("id");
        name = jsonObject.optString("name");
    }

    @Override
    public String getKey() {
        return name;
    }
}
