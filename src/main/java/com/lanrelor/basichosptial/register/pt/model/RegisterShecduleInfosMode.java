/*
 * Reads a schedule response. The slot list and the user's cards are parsed item by item from the
 * list and user_cards arrays, each slot through ListItemSchedules. schedule_count and
 * schedule_status are read as numbers that default to 0 when missing.
 */
package com.lanrelor.basichosptial.register.pt.model;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.uitls.ParseUtil;

public class RegisterShecduleInfosMode {
    public ArrayList<ListItemSchedules> list;
    public ArrayList<RegisterCardsModel> userCards;
    public long scheduleCount;
    public int scheduleStatus;
    public RegisterShecduleInfosMode(JSONObject object) {
        list= ParseUtil.parseList(list, object.optJSONArray("list"), ListItemSchedules.class);
        userCards=ParseUtil.parseList(userCards,object.optJSONArray("user_cards"),RegisterCardsModel.class);
        scheduleCount=object.optLong("schedule_count");
        scheduleStatus=object.optInt("schedule_status");
    }
}
