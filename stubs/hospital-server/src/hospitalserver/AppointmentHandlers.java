/*
 * Part of the hospital server stand-in (see HospitalServer): appointments. Made-up data in
 * data/appointment_hospital.json (name and booking help per hospital), appointment_dept.json,
 * appointment_doctor.json, appointment_schedule.json (weekly sessions: the days after today a
 * doctor, or a general clinic with doctor_code "*", works, its shift, first time, slot count and
 * minutes per slot), appointment_black.json (refused ID numbers) and appointment_record.json (past
 * visits). Bookings, cancellations and comments the app makes are kept in appointment_record for
 * the run; a booked slot is taken until it is cancelled.
 *
 * The booking call names only the slot (clinic_no, clinic_bc, clinic_time), as the schedule calls
 * name no date: like the hospital's own flow, the stand-in keeps each session's current choice
 * (the date of its last department query, the department and doctor of its last schedule query)
 * in the table appointment_choice.
 */
package hospitalserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

class AppointmentHandlers {

    /** How many days after today can be booked. */
    private static final int DAYS = 7;

    private static final Random random = new Random();

    static void register(HospitalServer server) {
        server.handle("api.hzpt.hospital.regist.help", AppointmentHandlers::help);
        server.handle("api.appointment.black", AppointmentHandlers::black);
        server.handle("api.appointment.date.list", AppointmentHandlers::dateList);
        server.handle("api.appointment.dept.list", AppointmentHandlers::deptList);
        server.handle("api.appointment.doctor.list", AppointmentHandlers::doctorList);
        server.handle("api.appointment.doctor.schedule.new", AppointmentHandlers::doctorSchedule);
        server.handle("api.appointment.department.schedule.new", AppointmentHandlers::departmentSchedule);
        server.handle("api.appointment.new", AppointmentHandlers::book);
        server.handle("api.record.list", AppointmentHandlers::recordList);
        server.handle("api.record.details", AppointmentHandlers::recordDetails);
        server.handle("api.record.cancel", AppointmentHandlers::cancel);
        server.handle("api.hzpt.doctor.comment", AppointmentHandlers::comment);
        server.handle("api.hzpt.doctor.comment.list", AppointmentHandlers::commentList);
    }

    /** hospital_id, english, edition; {content, edition}: the hospital's booking help. */
    static JSONObject help(Call call) throws ApiError {
        JSONObject hospital = hospital(call);
        JSONObject result = new JSONObject();
        result.put("content", hospital.getString(english(call) ? "help_en" : "help"));
        result.put("edition", hospital.getLongValue("help_edition"));
        return result;
    }

    /** hospital_id, english; {is_black, reason} for the logged-in user. */
    static JSONObject black(Call call) throws ApiError {
        JSONObject row = blackRow(call, call.requireUser());
        JSONObject result = new JSONObject();
        result.put("is_black", row == null ? 0 : 1);
        result.put("reason", row == null ? "" : row.getString(english(call) ? "reason_en" : "reason"));
        return result;
    }

    /** hospital_id; paged list of {clinic_date, week_day} with any session of the hospital. */
    static JSONObject dateList(Call call) throws ApiError {
        String hospitalId = call.required("hospital_id");
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (int day = 1; day <= DAYS; day++) {
            for (JSONObject s : rows(call, "appointment_schedule")) {
                if (hospitalId.equals(s.getString("hospital_id")) && works(s, day)) {
                    LocalDate date = LocalDate.now().plusDays(day);
                    JSONObject item = new JSONObject();
                    item.put("clinic_date", date.toString());
                    item.put("week_day", String.valueOf(date.getDayOfWeek().getValue()));
                    rows.add(item);
                    break;
                }
            }
        }
        return call.page(rows);
    }

    /**
     * hospital_id, clinic_date, clinic_type (4 specialist, 1 general clinic); paged list of
     * {dept_code, dept_name} with such a session that day. The date becomes the session's choice.
     */
    static JSONObject deptList(Call call) throws ApiError {
        String hospitalId = call.required("hospital_id");
        String date = call.required("clinic_date");
        boolean general = "1".equals(call.string("clinic_type"));
        choice(call).put("clinic_date", date);
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject dept : rows(call, "appointment_dept")) {
            if (!hospitalId.equals(dept.getString("hospital_id"))) {
                continue;
            }
            for (JSONObject s : rows(call, "appointment_schedule")) {
                if (hospitalId.equals(s.getString("hospital_id")) && dept.getString("dept_code").equals(s.getString("dept_code"))
                        && general == "*".equals(s.getString("doctor_code")) && works(s, dayOf(date))) {
                    JSONObject item = new JSONObject();
                    item.put("dept_code", dept.getString("dept_code"));
                    item.put("dept_name", dept.getString("dept_name"));
                    rows.add(item);
                    break;
                }
            }
        }
        return call.page(rows);
    }

    /**
     * hospital_id, dept_code; paged list of {doctor_code, doctor_name, doctor_position} working on
     * the session's chosen date (any day ahead when none is chosen).
     */
    static JSONObject doctorList(Call call) throws ApiError {
        String hospitalId = call.required("hospital_id");
        String deptCode = call.required("dept_code");
        String date = choice(call).getString("clinic_date");
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject doctor : rows(call, "appointment_doctor")) {
            if (hospitalId.equals(doctor.getString("hospital_id")) && deptCode.equals(doctor.getString("dept_code"))
                    && workDay(call, hospitalId, deptCode, doctor.getString("doctor_code"), date) != null) {
                JSONObject item = new JSONObject();
                for (String key : new String[]{"doctor_code", "doctor_name", "doctor_position"}) {
                    item.put(key, doctor.get(key));
                }
                rows.add(item);
            }
        }
        return call.page(rows);
    }

    /** hospital_id, dept_code, doctor_code; the doctor's free slots (see schedule). */
    static JSONObject doctorSchedule(Call call) throws ApiError {
        return schedule(call, call.required("doctor_code"));
    }

    /** hospital_id, dept_code; the general clinic's free slots (see schedule). */
    static JSONObject departmentSchedule(Call call) throws ApiError {
        return schedule(call, "*");
    }

    /**
     * {list: free slots {no, clinic_time, clinic_bc} of the chosen date (or the first day ahead the
     * doctor works), user_cards: the user as patient, schedule_count, schedule_status: 1 when none
     * is free}. The department and doctor become the session's choice.
     */
    private static JSONObject schedule(Call call, String doctorCode) throws ApiError {
        JSONObject user = call.requireUser();
        String hospitalId = call.required("hospital_id");
        String deptCode = call.required("dept_code");
        JSONObject choice = choice(call);
        choice.put("dept_code", deptCode);
        choice.put("doctor_code", doctorCode);
        JSONArray list = new JSONArray();
        String date = workDay(call, hospitalId, deptCode, doctorCode, choice.getString("clinic_date"));
        if (date != null) {
            list.addAll(freeSlots(call, hospitalId, deptCode, doctorCode, date));
        }
        JSONObject card = new JSONObject();
        card.put("customer_name", user.getString("user_real_name"));
        card.put("id_card_type", user.getString("user_id_card_type") == null ? "SFZ" : user.getString("user_id_card_type"));
        card.put("id_card_no", user.getString("user_id_card_no"));
        card.put("phone", user.getString("user_mobile"));
        JSONArray cards = user.getJSONArray("card_list");
        if (cards != null && !cards.isEmpty()) {
            JSONObject first = cards.getJSONObject(0);
            card.put("card_no", first.getString("card_no"));
            card.put("card_id", first.getString("card_id"));
            card.put("card_type", first.containsKey("card_no_type") ? first.getString("card_no_type") : first.getString("card_type"));
        }
        JSONArray userCards = new JSONArray();
        userCards.add(card);
        JSONObject result = new JSONObject();
        result.put("list", list);
        result.put("user_cards", userCards);
        result.put("schedule_count", list.size());
        result.put("schedule_status", list.isEmpty() ? 1 : 0);
        result.put("has_more", false);
        return result;
    }

    /**
     * hospital_id, clinic_no, clinic_bc, clinic_time, card_id: books that slot of the session's
     * choice for the user. {clinic_no, no_pass_word (the pick-up code), clinic_time, dept_name,
     * doctor_name, ret_code 0}, or ret_code 1 and the reason (black list, slot taken or unknown).
     */
    static JSONObject book(Call call) throws ApiError {
        JSONObject user = call.requireUser();
        String hospitalId = call.required("hospital_id");
        String no = call.required("clinic_no");
        String bc = call.required("clinic_bc");
        JSONObject result = new JSONObject();
        JSONObject black = blackRow(call, user);
        if (black != null) {
            return refuse(result, black.getString(english(call) ? "reason_en" : "reason"));
        }
        JSONObject choice = choice(call);
        String deptCode = choice.getString("dept_code");
        String doctorCode = choice.getString("doctor_code");
        String date = deptCode == null ? null : workDay(call, hospitalId, deptCode, doctorCode, choice.getString("clinic_date"));
        JSONObject slot = null;
        if (date != null) {
            for (JSONObject free : freeSlots(call, hospitalId, deptCode, doctorCode, date)) {
                if (no.equals(free.getString("no")) && bc.equals(free.getString("clinic_bc"))) {
                    slot = free;
                }
            }
        }
        if (slot == null) {
            return refuse(result, "该号源已被预约或不存在，请重新选择");
        }
        JSONArray records = call.server.table("appointment_record");
        JSONObject record = new JSONObject();
        record.put("id", String.valueOf(9000 + records.size() + 1));
        record.put("order_id", "YY" + System.currentTimeMillis() % 100000000L + records.size());
        record.put("id_card_no", user.getString("user_id_card_no"));
        record.put("name", user.getString("user_real_name"));
        record.put("phone", user.getString("user_mobile"));
        record.put("id_card_type", user.getString("user_id_card_type") == null ? "SFZ" : user.getString("user_id_card_type"));
        JSONArray cards = user.getJSONArray("card_list");
        String cardId = call.string("card_id");
        if (cards != null) {
            for (Object o : cards) {
                JSONObject c = (JSONObject) o;
                if (String.valueOf(c.get("card_id")).equals(cardId)) {
                    record.put("treate_card", c.getString("card_no"));
                    record.put("treate_card_name", "就诊卡");
                }
            }
        }
        record.put("hospital_id", hospitalId);
        record.put("hospital_name", hospital(call).getString("name"));
        record.put("dept_code", deptCode);
        record.put("dept_name", deptName(call, hospitalId, deptCode));
        record.put("doctor_code", doctorCode);
        record.put("doctor_name", "*".equals(doctorCode) ? "*" : doctor(call, hospitalId, doctorCode).getString("doctor_name"));
        record.put("clinic_date", date);
        record.put("clinic_bc", bc);
        record.put("clinic_time", slot.getString("clinic_time"));
        record.put("clinic_no", no);
        record.put("no_pass_word", String.format("%06d", random.nextInt(1000000)));
        record.put("status", "booked");
        record.put("is_comment", "1");
        records.add(record);
        for (String key : new String[]{"clinic_no", "no_pass_word", "clinic_time", "dept_name", "doctor_name"}) {
            result.put(key, record.get(key));
        }
        result.put("ret_code", "0");
        result.put("ret_info", "预约成功");
        return result;
    }

    /**
     * english; paged list of the user's bookings, newest first: {id, name, dept_name, clinic_date,
     * time_desc, appt_flag, doctor_name, hospital_name, reservation_status (1 booked, 2 visited,
     * 3 cancelled), is_comment (2 commented), is_able_cancel, content, score}.
     */
    static JSONObject recordList(Call call) throws ApiError {
        JSONObject user = call.requireUser();
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject r : ownRecords(call, user)) {
            JSONObject item = new JSONObject();
            for (String key : new String[]{"id", "name", "dept_name", "clinic_date", "doctor_name", "hospital_name", "is_comment"}) {
                item.put(key, r.get(key));
            }
            item.put("time_desc", r.getString("clinic_bc"));
            item.put("appt_flag", flag(call, r));
            item.put("reservation_status", "booked".equals(r.getString("status")) ? "1" : "visited".equals(r.getString("status")) ? "2" : "3");
            item.put("is_able_cancel", ableCancel(r) ? 1 : 0);
            item.put("content", r.getString("content") == null ? "" : r.getString("content"));
            item.put("score", r.getIntValue("score"));
            rows.add(0, item);
        }
        return call.page(rows);
    }

    /** english, id; {record_details} of one of the user's bookings. */
    static JSONObject recordDetails(Call call) throws ApiError {
        JSONObject r = ownRecord(call, call.requireUser(), call.required("id"));
        JSONObject details = new JSONObject();
        for (String key : new String[]{"phone", "order_id", "dept_name", "doctor_name", "clinic_date", "clinic_no",
                "clinic_time", "name", "id_card_type", "treate_card", "treate_card_name", "no_pass_word", "hospital_name"}) {
            details.put(key, r.get(key) == null ? "" : r.get(key));
        }
        details.put("time_desc", r.getString("clinic_bc"));
        details.put("id_card", r.getString("id_card_no"));
        details.put("is_able_cancel", ableCancel(r) ? "1" : "0");
        JSONObject result = new JSONObject();
        result.put("record_details", details);
        return result;
    }

    /** id; cancels one of the user's bookings that is still ahead, which frees its slot. */
    static JSONObject cancel(Call call) throws ApiError {
        JSONObject r = ownRecord(call, call.requireUser(), call.required("id"));
        if (!ableCancel(r)) {
            throw new ApiError(ApiError.REFUSED, "该预约不能取消");
        }
        r.put("status", "cancelled");
        return new JSONObject();
    }

    /** english, target_id, content, score (0-3): comments a visit of the user, once. */
    static JSONObject comment(Call call) throws ApiError {
        JSONObject r = ownRecord(call, call.requireUser(), call.required("target_id"));
        long score = call.number("score", -1);
        String content = call.string("content");
        if (!"visited".equals(r.getString("status")) || "2".equals(r.getString("is_comment"))) {
            throw new ApiError(ApiError.REFUSED, "该预约不能评价");
        }
        if (score < 0 || score > 3 || (content != null && content.length() > 100)) {
            throw new ApiError(ApiError.REFUSED, "评价内容有误");
        }
        r.put("is_comment", "2");
        r.put("score", score);
        r.put("content", content == null ? "" : content);
        return new JSONObject();
    }

    /**
     * english; paged list of the user's visits still to comment: {id, name (doctor), dept,
     * hospital_name, time, description (patient)}.
     */
    static JSONObject commentList(Call call) throws ApiError {
        JSONObject user = call.requireUser();
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject r : ownRecords(call, user)) {
            if ("visited".equals(r.getString("status")) && !"2".equals(r.getString("is_comment"))) {
                JSONObject item = new JSONObject();
                item.put("id", r.getString("id"));
                item.put("name", "*".equals(r.getString("doctor_name")) ? "普通门诊" : r.getString("doctor_name"));
                item.put("dept", r.getString("dept_name"));
                item.put("hospital_name", r.getString("hospital_name"));
                item.put("time", r.getString("clinic_date") + " " + r.getString("clinic_bc"));
                item.put("description", r.getString("name"));
                rows.add(0, item);
            }
        }
        return call.page(rows);
    }

    private static JSONObject refuse(JSONObject result, String reason) {
        result.put("ret_code", "1");
        result.put("ret_info", reason);
        return result;
    }

    private static boolean english(Call call) {
        return call.number("english", 0) == 1;
    }

    @SuppressWarnings("unchecked")
    private static List<JSONObject> rows(Call call, String table) {
        return (List<JSONObject>) (List<?>) call.server.table(table);
    }

    private static JSONObject hospital(Call call) throws ApiError {
        String hospitalId = call.required("hospital_id");
        for (JSONObject h : rows(call, "appointment_hospital")) {
            if (hospitalId.equals(h.getString("hospital_id"))) {
                return h;
            }
        }
        throw new ApiError(ApiError.REFUSED, "该医院暂未开通预约挂号");
    }

    private static JSONObject blackRow(Call call, JSONObject user) {
        for (JSONObject b : rows(call, "appointment_black")) {
            if (b.getString("id_card_no").equals(user.getString("user_id_card_no"))) {
                return b;
            }
        }
        return null;
    }

    /** The session's current choice (clinic_date, dept_code, doctor_code), made on first use. */
    private static JSONObject choice(Call call) {
        String session = String.valueOf(call.sessionId);
        for (JSONObject c : rows(call, "appointment_choice")) {
            if (session.equals(c.getString("session_id"))) {
                return c;
            }
        }
        JSONObject c = new JSONObject();
        c.put("session_id", session);
        call.server.table("appointment_choice").add(c);
        return c;
    }

    private static boolean works(JSONObject session, int day) {
        return session.getJSONArray("days").contains(day);
    }

    private static int dayOf(String date) {
        try {
            return (int) (LocalDate.parse(date).toEpochDay() - LocalDate.now().toEpochDay());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** The date when the doctor works on it, else the first day ahead the doctor works, else null. */
    private static String workDay(Call call, String hospitalId, String deptCode, String doctorCode, String date) {
        int first = Integer.MAX_VALUE;
        for (JSONObject s : sessions(call, hospitalId, deptCode, doctorCode)) {
            if (date != null && works(s, dayOf(date))) {
                return date;
            }
            for (Object d : s.getJSONArray("days")) {
                first = Math.min(first, (Integer) d);
            }
        }
        return date == null && first <= DAYS ? LocalDate.now().plusDays(first).toString() : null;
    }

    private static List<JSONObject> sessions(Call call, String hospitalId, String deptCode, String doctorCode) {
        List<JSONObject> list = new ArrayList<JSONObject>();
        for (JSONObject s : rows(call, "appointment_schedule")) {
            if (hospitalId.equals(s.getString("hospital_id")) && deptCode.equals(s.getString("dept_code"))
                    && doctorCode.equals(s.getString("doctor_code"))) {
                list.add(s);
            }
        }
        return list;
    }

    /** The slots of the doctor's sessions on date that no booking holds. */
    private static List<JSONObject> freeSlots(Call call, String hospitalId, String deptCode, String doctorCode, String date) {
        List<JSONObject> slots = new ArrayList<JSONObject>();
        for (JSONObject s : sessions(call, hospitalId, deptCode, doctorCode)) {
            if (!works(s, dayOf(date))) {
                continue;
            }
            LocalTime time = LocalTime.parse(s.getString("start"));
            for (int no = 1; no <= s.getIntValue("count"); no++) {
                if (!taken(call, hospitalId, deptCode, doctorCode, date, s.getString("clinic_bc"), String.valueOf(no))) {
                    JSONObject slot = new JSONObject();
                    slot.put("no", String.valueOf(no));
                    slot.put("clinic_time", time.toString());
                    slot.put("clinic_bc", s.getString("clinic_bc"));
                    slots.add(slot);
                }
                time = time.plusMinutes(s.getIntValue("minutes"));
            }
        }
        return slots;
    }

    private static boolean taken(Call call, String hospitalId, String deptCode, String doctorCode, String date, String bc, String no) {
        for (JSONObject r : rows(call, "appointment_record")) {
            if ("booked".equals(r.getString("status")) && hospitalId.equals(r.getString("hospital_id"))
                    && deptCode.equals(r.getString("dept_code")) && doctorCode.equals(r.getString("doctor_code"))
                    && date.equals(r.getString("clinic_date")) && bc.equals(r.getString("clinic_bc"))
                    && no.equals(r.getString("clinic_no"))) {
                return true;
            }
        }
        return false;
    }

    private static String deptName(Call call, String hospitalId, String deptCode) {
        for (JSONObject d : rows(call, "appointment_dept")) {
            if (hospitalId.equals(d.getString("hospital_id")) && deptCode.equals(d.getString("dept_code"))) {
                return d.getString("dept_name");
            }
        }
        return "";
    }

    private static JSONObject doctor(Call call, String hospitalId, String doctorCode) {
        for (JSONObject d : rows(call, "appointment_doctor")) {
            if (hospitalId.equals(d.getString("hospital_id")) && doctorCode.equals(d.getString("doctor_code"))) {
                return d;
            }
        }
        return new JSONObject();
    }

    private static List<JSONObject> ownRecords(Call call, JSONObject user) {
        List<JSONObject> list = new ArrayList<JSONObject>();
        for (JSONObject r : rows(call, "appointment_record")) {
            if (r.getString("id_card_no").equals(user.getString("user_id_card_no"))) {
                list.add(r);
            }
        }
        return list;
    }

    private static JSONObject ownRecord(Call call, JSONObject user, String id) throws ApiError {
        for (JSONObject r : ownRecords(call, user)) {
            if (id.equals(r.getString("id"))) {
                return r;
            }
        }
        throw new ApiError(ApiError.REFUSED, "预约记录不存在");
    }

    private static boolean ableCancel(JSONObject r) {
        return "booked".equals(r.getString("status")) && dayOf(r.getString("clinic_date")) > 0;
    }

    private static String flag(Call call, JSONObject r) {
        String status = r.getString("status");
        if (english(call)) {
            return "booked".equals(status) ? "BOOKED" : "visited".equals(status) ? "VISITED" : "CANCELLED";
        }
        return "booked".equals(status) ? "已预约" : "visited".equals(status) ? "已就诊" : "已取消";
    }
}
