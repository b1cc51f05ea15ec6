/*
 * Part of the hospital server stand-in (see HospitalServer): the hospital information jobs -
 * departments and doctors, queue and called numbers, floors, introduction,
 * places around the hospital, feedback and the hospital Wi-Fi, from
 * data/hinfo_*.json. Feedback and Wi-Fi logins are kept for the run (tables hinfo_feedback,
 * hinfo_wifi_login).
 */
package hospitalserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class HospitalInfoHandlers {

    static void register(HospitalServer server) {
        server.handle("api.hospital.faculty.list", HospitalInfoHandlers::facultyList);
        server.handle("api.doctor.list.faculty.common", HospitalInfoHandlers::doctorsOfFaculty);
        server.handle("api.doctor.list.name", HospitalInfoHandlers::doctorsByName);
        server.handle("api.doctor.detail", HospitalInfoHandlers::doctorDetail);
        server.handle("api.number.person.query", HospitalInfoHandlers::myQueue);
        server.handle("api.number.query", HospitalInfoHandlers::calledNumbers);
        server.handle("api.hzpt.hospital.navigation", HospitalInfoHandlers::buildings);
        server.handle("api.hzpt.floor.faculty.by.building", HospitalInfoHandlers::floorsOfBuilding);
        server.handle("api.hzpt.floor.faculty.list", HospitalInfoHandlers::floorSearch);
        server.handle("api.hzpt.hospital.introduction", HospitalInfoHandlers::introduction);
        server.handle("api.hospital.around", HospitalInfoHandlers::around);
        server.handle("api.user.feedback", HospitalInfoHandlers::feedback);
        server.handle("api.hzpt.user.wifi.list", HospitalInfoHandlers::wifiList);
        server.handle("api.hzpt.user.wifi.login", HospitalInfoHandlers::wifiLogin);
    }

    /** The rows of table whose key equals the parameter's value. */
    private static List<JSONObject> rows(Call call, String table, String key, String value) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (Object o : call.server.table(table)) {
            JSONObject row = (JSONObject) o;
            if (value == null || value.equals(row.getString(key))) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static boolean english(Call call) {
        return call.number("english", 0) == 1;
    }

    /** The row's text under key, or under key_en for an English request when it has one. */
    private static String text(Call call, JSONObject row, String key) {
        String en = row.getString(key + "_en");
        return english(call) && en != null ? en : row.getString(key);
    }

    private static JSONObject pick(JSONObject row, String... keys) {
        JSONObject item = new JSONObject();
        for (String key : keys) {
            item.put(key, row.get(key));
        }
        return item;
    }

    /** hospital_id, english; paged list of {id, name}. */
    static JSONObject facultyList(Call call) throws ApiError {
        List<JSONObject> list = new ArrayList<JSONObject>();
        for (JSONObject row : rows(call, "hinfo_faculty", "hospital_id", call.required("hospital_id"))) {
            JSONObject item = pick(row, "id");
            item.put("name", text(call, row, "name"));
            list.add(item);
        }
        return call.page(list);
    }

    private static JSONObject doctorItem(JSONObject row) {
        return pick(row, "id", "name", "photo", "s_photo", "position", "especial_skill");
    }

    /** faculty_id; paged list of the department's doctors. */
    static JSONObject doctorsOfFaculty(Call call) throws ApiError {
        List<JSONObject> list = new ArrayList<JSONObject>();
        for (JSONObject row : rows(call, "hinfo_doctor", "faculty_id", call.required("faculty_id"))) {
            list.add(doctorItem(row));
        }
        return call.page(list);
    }

    /** hospital_id, keyword; paged list of the hospital's doctors whose name holds the keyword. */
    static JSONObject doctorsByName(Call call) throws ApiError {
        String keyword = call.required("keyword").trim();
        List<JSONObject> list = new ArrayList<JSONObject>();
        for (JSONObject row : rows(call, "hinfo_doctor", "hospital_id", call.required("hospital_id"))) {
            if (row.getString("name").contains(keyword)) {
                list.add(doctorItem(row));
            }
        }
        return call.page(list);
    }

    /** id; {doctor: the doctor's whole record}. */
    static JSONObject doctorDetail(Call call) throws ApiError {
        List<JSONObject> found = rows(call, "hinfo_doctor", "id", call.required("id"));
        if (found.isEmpty()) {
            throw new ApiError(ApiError.REFUSED, "医生不存在");
        }
        JSONObject result = new JSONObject();
        result.put("doctor", found.get(0));
        return result;
    }

    /**
     * hospital_id; the logged-in user's places in the queues of that hospital: for each of the
     * user's numbers, the number now being called in that queue (hinfo_call_number of its
     * department and clinic type).
     */
    static JSONObject myQueue(Call call) throws ApiError {
        JSONObject user = call.requireUser();
        String hospitalId = call.required("hospital_id");
        List<JSONObject> list = new ArrayList<JSONObject>();
        for (JSONObject row : rows(call, "hinfo_queue", "hospital_id", hospitalId)) {
            if (row.getString("id_card_no").equals(user.getString("user_id_card_no"))) {
                JSONObject item = pick(row, "dept_code", "dept_name", "doctor_code", "doctor_name", "user_no", "type");
                for (JSONObject called : rows(call, "hinfo_call_number", "hospital_id", hospitalId)) {
                    if (called.getString("dept_name").equals(row.getString("dept_name"))
                            && called.getString("clinic_type").equals(row.getString("type"))) {
                        item.put("no", called.getString("no"));
                    }
                }
                list.add(item);
            }
        }
        return call.page(list);
    }

    /** clinic_type (1 general, 4 expert), hospital_id; paged list of {dept_name, no, doctor_name}. */
    static JSONObject calledNumbers(Call call) throws ApiError {
        String type = call.required("clinic_type");
        List<JSONObject> list = new ArrayList<JSONObject>();
        for (JSONObject row : rows(call, "hinfo_call_number", "hospital_id", call.required("hospital_id"))) {
            if (type.equals(row.getString("clinic_type"))) {
                list.add(pick(row, "dept_name", "no", "doctor_name"));
            }
        }
        return call.page(list);
    }

    /** hospital_id; {list: the hospital's buildings {building_id, building_name}}. */
    static JSONObject buildings(Call call) throws ApiError {
        JSONArray list = new JSONArray();
        List<Object> seen = new ArrayList<Object>();
        for (JSONObject row : rows(call, "hinfo_floor", "hospital_id", call.required("hospital_id"))) {
            if (!seen.contains(row.get("building_id"))) {
                seen.add(row.get("building_id"));
                list.add(pick(row, "building_id", "building_name"));
            }
        }
        JSONObject result = new JSONObject();
        result.put("list", list);
        return result;
    }

    private static final Comparator<JSONObject> BY_FLOOR = new Comparator<JSONObject>() {
        @Override
        public int compare(JSONObject a, JSONObject b) {
            int c = a.getInteger("building_id") - b.getInteger("building_id");
            return c != 0 ? c : a.getString("floor").compareTo(b.getString("floor"));
        }
    };

    /** hospital_id, build_id, english; paged list of {building_id, building_name, floor, faculty_name}. */
    static JSONObject floorsOfBuilding(Call call) throws ApiError {
        String building = call.required("build_id");
        List<JSONObject> list = new ArrayList<JSONObject>();
        for (JSONObject row : rows(call, "hinfo_floor", "hospital_id", call.required("hospital_id"))) {
            if (building.equals(row.getString("building_id"))) {
                list.add(row);
            }
        }
        list.sort(BY_FLOOR);
        List<JSONObject> items = new ArrayList<JSONObject>();
        for (JSONObject row : list) {
            JSONObject item = pick(row, "building_id", "floor");
            item.put("building_name", text(call, row, "building_name"));
            item.put("faculty_name", text(call, row, "faculty_name"));
            items.add(item);
        }
        return call.page(items);
    }

    /**
     * hospital_id, key_word, english; paged "arr" of the departments whose name holds the key word:
     * {floor_id (its building), content (building and floor), name}.
     */
    static JSONObject floorSearch(Call call) throws ApiError {
        String keyword = call.required("key_word").trim();
        List<JSONObject> list = new ArrayList<JSONObject>();
        for (JSONObject row : rows(call, "hinfo_floor", "hospital_id", call.required("hospital_id"))) {
            if (row.getString("faculty_name").contains(keyword)
                    || row.getString("faculty_name_en").toLowerCase().contains(keyword.toLowerCase())) {
                list.add(row);
            }
        }
        list.sort(BY_FLOOR);
        List<JSONObject> items = new ArrayList<JSONObject>();
        for (JSONObject row : list) {
            JSONObject item = new JSONObject();
            item.put("floor_id", row.get("building_id"));
            item.put("content", text(call, row, "building_name") + " " + row.getString("floor"));
            item.put("name", text(call, row, "faculty_name"));
            items.add(item);
        }
        return call.page("arr", items);
    }

    /** hospital_id; {content: the introduction as HTML}. */
    static JSONObject introduction(Call call) throws ApiError {
        List<JSONObject> found = rows(call, "hinfo_intro", "hospital_id", call.required("hospital_id"));
        if (found.isEmpty()) {
            throw new ApiError(ApiError.REFUSED, "暂无医院简介");
        }
        return pick(found.get(0), "content");
    }

    /** Metres between two points given in degrees. */
    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * flag (1 pharmacy, 2 hotel, 3 bank, 4 station), longitude, latitude; paged "hospitalList" of
     * the places of that kind within 3 km, nearest first: {name, address, distance (m), latitude,
     * longitude}.
     */
    static JSONObject around(Call call) throws ApiError {
        double latitude = Double.parseDouble(call.required("latitude"));
        double longitude = Double.parseDouble(call.required("longitude"));
        List<JSONObject> list = new ArrayList<JSONObject>();
        for (JSONObject row : rows(call, "hinfo_around", "flag", call.required("flag"))) {
            long distance = Math.round(metres(latitude, longitude, row.getDoubleValue("latitude"), row.getDoubleValue("longitude")));
            if (distance <= 3000) {
                JSONObject item = pick(row, "name", "address", "latitude", "longitude");
                item.put("distance", String.valueOf(distance));
                list.add(item);
            }
        }
        list.sort(Comparator.comparingLong((JSONObject o) -> Long.parseLong(o.getString("distance"))));
        return call.page("hospitalList", list);
    }

    /** english, content, contact_way; kept in table hinfo_feedback. */
    static JSONObject feedback(Call call) throws ApiError {
        JSONObject row = new JSONObject();
        row.put("content", call.required("content"));
        row.put("contact_way", call.required("contact_way"));
        row.put("english", call.number("english", 0));
        call.server.table("hinfo_feedback").add(row);
        return new JSONObject();
    }

    /** mac; {list: the hospitals' open Wi-Fi networks {name, hospital_id, hospital_name}}. */
    static JSONObject wifiList(Call call) throws ApiError {
        call.required("mac");
        JSONObject result = new JSONObject();
        result.put("list", call.server.table("hinfo_wifi"));
        return result;
    }

    /** english, mac; lets the device onto the internet: the mac is kept in table hinfo_wifi_login. */
    static JSONObject wifiLogin(Call call) throws ApiError {
        String mac = call.required("mac");
        if (rows(call, "hinfo_wifi_login", "mac", mac).isEmpty()) {
            JSONObject row = new JSONObject();
            row.put("mac", mac);
            call.server.table("hinfo_wifi_login").add(row);
        }
        return new JSONObject();
    }
}
