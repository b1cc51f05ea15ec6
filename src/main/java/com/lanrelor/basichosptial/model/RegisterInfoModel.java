package com.lanrelor.basichosptial.model;

/**
 * The time slot and card chosen on a submit screen, sent by RegisterSubmitTask.
 */
public class RegisterInfoModel {
    public String scheduleNo;
    public String clinicBc;
    public String clinicTime;
    public String cardId;
    public String scheduleText;
}
