/*
 * Reads the same schedule response as RegisterShecduleInfosMode, except that slots are built as
 * ListItemSchedules2, so their keys follow the hospital-id rule. Cards, schedule_count and
 * schedule_status are read the same way, with the numbers defaulting to 0.
 */
package com.lanrelor.basichosptial.register.pt.model;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.uitls.ParseUtil;

public class RegisterShecduleInfosMode2 {
    public ArrayList<ListItemSchedules2> list;
    public ArrayList<RegisterCardsModel> userCards;
    public long scheduleCount;
    public int scheduleStatus;
    public RegisterShecduleInfosMode2(JSONObject object) {
        list= ParseUtil.parseList(list, object.optJSONArray("list"), ListItemSchedules2.class);
        userCards=ParseUtil.parseList(userCards,object.optJSONArray("user_cards"),RegisterCardsModel.class);
        scheduleCount=object.optLong("schedule_count");
        scheduleStatus=object.optInt("schedule_status");
    }
}
