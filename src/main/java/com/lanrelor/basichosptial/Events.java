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
     * is assigned. The account tasks fill it from the server's answer (user_session, step_code,
     * card_id, phone, ret_code, ret_info); logout and password tasks post it empty.
     */
    public static class RegisterSuccessEvent {
        public String userSession;
        public String pass;
        public String cardId;
        public String phone;
        public String retCode;
        public String retInfo;
        public int type;
        public String idCardNo;

    }

}
