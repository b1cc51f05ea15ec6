/*
 * Reads a patient card from JSON and turns the card type and ID type codes into display names
 * taken from string-array resources. The static helpers map fixed codes to array positions, so the
 * order of entries in each array must match the codes. An unknown, empty or missing code yields
 * null.
 */
package com.lanrelor.basichosptial.register.pt.model;

import com.lanrelor.hangzhou.pt.R;

import org.json.JSONObject;

import zj.health.patient.AppContext;

public class RegisterCardsModel {
    public String cardNo;
    public String idCardNo;
    public String idCardType;
    public String cardType;
    public long cardId;
    public String customerName;
    public String phone;

    public RegisterCardsModel(JSONObject object) {
        customerName = object.optString("customer_name");
        // cardType and idCardType hold display names rather than raw codes, and either can be
        // null.
        cardType = toCardTypeName(object.optString("card_type"));
        idCardType = toIdTypeName(object.optString("id_card_type"));
        cardNo = object.optString("card_no");
        idCardNo = object.optString("id_card_no");
        // card_id becomes 0 when it is absent.
        cardId = object.optLong("card_id");
        phone = object.optString("phone");
    }

    /**
     * CITIZEN, HEALTH, CHILD and OTHER map to entries 0 to 3 of card_type_register, so the array
     * needs at least four entries.
     */
    public static String toCardTypeName(String cardType) {
        if ("CITIZEN".equals(cardType)) {
            return AppContext.getInstance().getResources().getStringArray(R.array.card_type_register)[0];
        } else if ("HEALTH".equals(cardType)) {
            return AppContext.getInstance().getResources().getStringArray(R.array.card_type_register)[1];
        } else if ("CHILD".equals(cardType)) {
            return AppContext.getInstance().getResources().getStringArray(R.array.card_type_register)[2];
        } else if ("OTHER".equals(cardType)) {
            return AppContext.getInstance().getResources().getStringArray(R.array.card_type_register)[3];
        } else {
            return null;
        }
    }

    /**
     * SFZ, JGZ and HZ map to entries 0 to 2 of id_type_1.
     */
    public static String toIdTypeName(String idType) {
        if ("SFZ".equals(idType)) {
            return AppContext.getInstance().getResources().getStringArray(R.array.id_type_1)[0];
        } else if ("JGZ".equals(idType)) {
            return AppContext.getInstance().getResources().getStringArray(R.array.id_type_1)[1];
        } else if ("HZ".equals(idType)) {
            return AppContext.getInstance().getResources().getStringArray(R.array.id_type_1)[2];
        } else {
            return null;
        }
    }

    /**
     * Takes the same codes as toIdTypeName, but returns fixed English labels without reading
     * resources.
     */
    public static String toIdTypeLabel(String idType) {
        if ("SFZ".equals(idType)) {
            return  "ID number";
        } else if ("JGZ".equals(idType)) {
            return  "Certificate of Officers";
        } else if ("HZ".equals(idType)) {
            return  "Passport";
        } else {
            return null;
        }
    }
}
