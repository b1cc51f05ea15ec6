package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * One entry of a schedule's "times" array (ListItemSchedulesModel counts them).
 */
public class ListItemScheduleQueues {

    public ListItemScheduleQueues(JSONObject object) {
    }
}
