package com.lanrelor.basichosptial.model;

/**
 * A doctor group row of ListItemRegisterDoctorAdapter.
 */
public class ListItemRegisterDoctor {
    public String doctorId;
    public String doctorName;
}
