/*
 * Holds one result item read from a JSON object: item name, result, unit, test index and reference
 * range, each kept as a string that is empty when its key is absent.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

public class JYItemModel {

    public String itemName;
    public String quaResult;
    public String resultUnit;
    public String testIndex;
    public String referenceRange;

    public JYItemModel(JSONObject object) {
        itemName = object.optString("item_name");
        quaResult = object.optString("qua_result");
        resultUnit = object.optString("result_unit");
        testIndex = object.optString("test_index");
        referenceRange = object.optString("reference_range");
    }
}
