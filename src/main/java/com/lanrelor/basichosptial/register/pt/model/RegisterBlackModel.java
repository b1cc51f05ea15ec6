/*
 * Reads a blacklist check from JSON: a reason text and an is_black flag that is 0 when the field
 * is missing.
 */
package com.lanrelor.basichosptial.register.pt.model;

import org.json.JSONObject;

public class RegisterBlackModel {
    public String reason;
    public int isBlack;

    public RegisterBlackModel(JSONObject object) {
        reason = object.optString("reason");
        isBlack = object.optInt("is_black");
    }
}
