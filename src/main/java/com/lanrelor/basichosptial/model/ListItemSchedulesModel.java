/*
 * Holds one schedule slot parsed from JSON. Its date, weekday, time range, department, doctor,
 * session type and fee are kept as strings. It also derives a week name from the weekday and
 * builds a list of ListItemScheduleQueues from the times array.
 */
package com.lanrelor.basichosptial.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.uitls.DateUtils;
import zj.health.patient.uitls.ParseUtil;

/**
 * 排班信息
 * */
public class ListItemSchedulesModel {

    public String orderDate;
    public String weekDay;
    public String scheduleId;
    public String startTime;
    public String endTime;
    public String deptCode;
    public String deptName;
    public String doctorId;
    public String doctorName;
    public String doctorTitle;
    public String sessType;
    public String fee;

    /**星期名称*/
    public String weekName;
    public  ArrayList<ListItemScheduleQueues> queues;
    public long scheduleCount;

    public ListItemSchedulesModel(JSONObject object) {
        orderDate = object.optString("order_date");
        weekDay = object.optString("week_day");
        scheduleId = object.optString("schedult_id");
        startTime = object.optString("start_time");
        endTime = object.optString("end_time");
        deptCode = object.optString("dept_code");
        deptName = object.optString("dept_name");
        doctorId = object.optString("doctor_id");
        doctorName = object.optString("doctor_name");
        doctorTitle = object.optString("doctor_title");
        sessType = object.optString("sess_type");
        fee = object.optString("fee");
        // weekName depends on the raw week_day string, so it must be computed after weekDay is
        // assigned.
        weekName = DateUtils.getWeekName(weekDay);
        JSONArray array = object.optJSONArray("times");
        // queues is still null when passed in. The field takes whatever list ParseUtil.parseList
        // returns for the times array, and that array is null when the key is absent.
        queues = ParseUtil.parseList(queues, array, ListItemScheduleQueues.class);
    }
}
