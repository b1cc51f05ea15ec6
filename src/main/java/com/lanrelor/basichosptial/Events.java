package com.lanrelor.basichosptial;

/**
 * Plain holders passed around as events. Fields are public and set directly.
 */
public final class Events {

    public static class OnUpdateDoctorEvents {
        public int  doctorId;
        public String doctorName;

        /**
         * Leaves doctorId at 0 and doctorName null.
         */
        public OnUpdateDoctorEvents(){

        }
        public OnUpdateDoctorEvents(int doctorId, String doctorName) {
            this.doctorId = doctorId;
            this.doctorName = doctorName;
        }
    }

    public static class RegisterDepartEvent {
        public String departId;
        public String departName;

        public RegisterDepartEvent(){

        }

        public RegisterDepartEvent(String departId, String departName) {
            this.departId = departId;
            this.departName = departName;
        }
    }

    /**
     * Only the implicit no-argument constructor exists, so every field starts null or 0 until it
     * is assigned.
     */
    public static class RegisterSuccessEvent {
        public String registerId;
        public String registerDate;
        public String registerTime;
        public String departName;
        public String patientName;
        public String doctorName;
        public String place;
        public int registerType;

    }

}
