package com.lanrelor.basichosptial.model;

/**
 * A schedule child row of ListItemRegisterDoctorAdapter.
 */
public class ListItemDoctorSchedulingModel {
    public String time;
    public String desc;
    public String type;
}
