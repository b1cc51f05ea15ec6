/*
 * Part of the hospital server stand-in (see HospitalServer): the hospital's medical-information
 * news, from data/medical_info.json, newest first.
 */
package hospitalserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves a hospital's medical news: list keeps one hospital's rows cut to five fields, sorts them
 * newest active_time first and pages them through Call, while detail returns the whole row with
 * that id or refuses.
 */
class MedicalInfoHandlers {

    static void register(HospitalServer server) {
        server.handle("api.medical.info.list", MedicalInfoHandlers::list);
        server.handle("api.medical.info.detail", MedicalInfoHandlers::detail);
    }

    /** hospital_id; paged list of {id, title, pic_url, active_time, info_digest}. */
    static JSONObject list(Call call) throws ApiError {
        String hospitalId = call.required("hospital_id");
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (Object o : call.server.table("medical_info")) {
            JSONObject row = (JSONObject) o;
            if (hospitalId.equals(row.getString("hospital_id"))) {
                JSONObject item = new JSONObject();
                for (String key : new String[]{"id", "title", "pic_url", "active_time", "info_digest"}) {
                    item.put(key, row.get(key));
                }
                rows.add(item);
            }
        }
        rows.sort((a, b) -> b.getString("active_time").compareTo(a.getString("active_time")));
        return call.page(rows);
    }

    /** id; {medicalInfoModel: the whole row, with info_content}. */
    static JSONObject detail(Call call) throws ApiError {
        String id = call.required("id");
        for (Object o : call.server.table("medical_info")) {
            JSONObject row = (JSONObject) o;
            if (id.equals(row.getString("id"))) {
                JSONObject result = new JSONObject();
                result.put("medicalInfoModel", row);
                return result;
            }
        }
        throw new ApiError(ApiError.REFUSED, "资讯不存在");
    }
}
