/*
 * Holds one queue entry parsed from JSON: department and doctor codes and names, the called
 * number, the appointment number and a type. Each field is an empty string when its key is absent.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

public class QueueModel {

    public String deptCode;  //科室编码
    public String deptName;  //科室名称
    public String doctorCode;  //医生编码
    public String doctorName; //医生名称
    public String number;   //号码
    public String userNo; //预约诊号
    public String type;  //类型

    public QueueModel(JSONObject object) {
        deptCode = object.optString("dept_code");
        deptName = object.optString("dept_name");
        doctorCode = object.optString("doctor_code");
        doctorName = object.optString("doctor_name");
        number = object.optString("no");
        userNo = object.optString("user_no");
        type = object.optString("type");
    }
}
