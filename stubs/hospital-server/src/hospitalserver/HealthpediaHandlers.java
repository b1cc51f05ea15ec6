/*
 * Part of the hospital server stand-in (see HospitalServer): the health encyclopedia and the
 * symptom self-check, from data/health_*.json. Disease and medicine ids are those of the
 * app's local lists (src/main/assets/health).
 */
package hospitalserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class HealthpediaHandlers {

    static void register(HospitalServer server) {
        server.handle("api.hzpt.health.encyclopedia", HealthpediaHandlers::visit);
        server.handle("api.hzpt.inteligent.guide", HealthpediaHandlers::visit);
        server.handle("api.hzpt.health.donate.blood", HealthpediaHandlers::blood);
        server.handle("api.check.body.list", HealthpediaHandlers::bodyList);
        server.handle("api.symptom.list", HealthpediaHandlers::symptomList);
        server.handle("api.symptom.question.list", HealthpediaHandlers::questionList);
        server.handle("api.symptom.disease.list", HealthpediaHandlers::possibleDiseaseList);
        server.handle("api.disease.list.first", HealthpediaHandlers::departList);
        server.handle("api.disease.list.second", HealthpediaHandlers::departList);
        server.handle("api.disease.search.list", HealthpediaHandlers::diseaseSearch);
        server.handle("api.disease.depart.list", HealthpediaHandlers::diseaseByDepart);
        server.handle("api.disease.detail", HealthpediaHandlers::diseaseDetail);
        server.handle("api.medicine.search.list", HealthpediaHandlers::medicineSearch);
        server.handle("api.medicine.list.first", HealthpediaHandlers::medicineClassList);
        server.handle("api.medicine.list.second", HealthpediaHandlers::medicineList);
        server.handle("api.medicine.detail", HealthpediaHandlers::medicineDetail);
        server.handle("api.assay.list.first", HealthpediaHandlers::assayFirstList);
        server.handle("api.assay.list.second", HealthpediaHandlers::assayChildList);
        server.handle("api.assay.list.third", HealthpediaHandlers::assayChildList);
        server.handle("api.assay.search.list", HealthpediaHandlers::assaySearch);
        server.handle("api.assay.detail", HealthpediaHandlers::assayDetail);
        server.handle("api.bacterin.search.list", HealthpediaHandlers::vaccineList);
        server.handle("api.bacterin.name.list", HealthpediaHandlers::vaccineSearch);
        server.handle("api.bacterin.detail", HealthpediaHandlers::vaccineDetail);
    }

    /** hospital_id; a screen was opened, nothing to answer. */
    static JSONObject visit(Call call) throws ApiError {
        call.required("hospital_id");
        return new JSONObject();
    }

    /** {title, content}: the blood-donation page (HTML). */
    static JSONObject blood(Call call) throws ApiError {
        JSONArray rows = call.server.table("health_blood");
        if (rows.isEmpty()) {
            throw new ApiError(ApiError.REFUSED, "暂无献血信息");
        }
        return rows.getJSONObject(0);
    }

    /** Paged list of body parts {id, name}. */
    static JSONObject bodyList(Call call) {
        return call.page(pick(call.server.table("health_body"), null, null, "id", "name"));
    }

    /** class_id (body part); paged list of {id, symptom, have_question}. */
    static JSONObject symptomList(Call call) throws ApiError {
        String bodyId = call.required("class_id");
        return call.page(pick(call.server.table("health_symptom"), "body_id", bodyId, "id", "symptom", "have_question"));
    }

    /** class_id (symptom); its questions {id, title, seq, list1[{id, content, seq}]}. */
    static JSONObject questionList(Call call) throws ApiError {
        String symptomId = call.required("class_id");
        JSONObject result = new JSONObject();
        result.put("list", pick(call.server.table("health_question"), "symptom_id", symptomId, "id", "title", "seq", "list1"));
        return result;
    }

    /**
     * symptom_id_list, question_option_id_list (JSON arrays of ids); paged list of the diseases
     * that share a symptom or an option with them, most matches first: {id, name, is_hurry}.
     */
    static JSONObject possibleDiseaseList(Call call) throws ApiError {
        Set<Long> symptoms = ids(call.required("symptom_id_list"));
        Set<Long> options = ids(call.string("question_option_id_list"));
        final Map<JSONObject, Integer> scores = new HashMap<JSONObject, Integer>();
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (Object o : call.server.table("health_disease")) {
            JSONObject row = (JSONObject) o;
            int score = matches(row.getJSONArray("symptom_ids"), symptoms) + matches(row.getJSONArray("option_ids"), options);
            if (score > 0) {
                JSONObject item = copy(row, "id", "name", "is_hurry");
                scores.put(item, score);
                rows.add(item);
            }
        }
        rows.sort((a, b) -> scores.get(b) - scores.get(a));
        return call.page(rows);
    }

    /**
     * class_fid (absent for the first level); paged list of the disease department classes under
     * it {class_id, class_name}.
     */
    static JSONObject departList(Call call) {
        String parent = String.valueOf(call.number("class_fid", 0));
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject row : pick(call.server.table("health_disease_depart"), "parent_id", parent, "id", "name")) {
            JSONObject item = new JSONObject();
            item.put("class_id", row.get("id"));
            item.put("class_name", row.get("name"));
            rows.add(item);
        }
        return call.page(rows);
    }

    /** keyword; paged list of diseases {id, name} whose name holds it. */
    static JSONObject diseaseSearch(Call call) throws ApiError {
        return call.page(search(call.server.table("health_disease"), call.required("keyword")));
    }

    /** class_id (department class); paged list of its diseases {id, name}. */
    static JSONObject diseaseByDepart(Call call) throws ApiError {
        String departId = call.required("class_id");
        return call.page(pick(call.server.table("health_disease"), "depart_id", departId, "id", "name"));
    }

    /** id; {disease: {name, depart, symptom, cause, treat, prevent}}. */
    static JSONObject diseaseDetail(Call call) throws ApiError {
        return detail(call, "health_disease", "disease", "name", "depart", "symptom", "cause", "treat", "prevent");
    }

    /** keyword; paged list of medicines {id, name} whose name holds it. */
    static JSONObject medicineSearch(Call call) throws ApiError {
        return call.page(search(call.server.table("health_medicine"), call.required("keyword")));
    }

    /** Paged list of medicine classes {id, name}. */
    static JSONObject medicineClassList(Call call) {
        return call.page(pick(call.server.table("health_medicine_class"), null, null, "id", "name"));
    }

    /** class_id; paged list of the medicines of that class {id, name}. */
    static JSONObject medicineList(Call call) throws ApiError {
        String classId = call.required("class_id");
        return call.page(pick(call.server.table("health_medicine"), "class_id", classId, "id", "name"));
    }

    /** id; {medicine: {name, component, indication, usage, taboo, notice}}. */
    static JSONObject medicineDetail(Call call) throws ApiError {
        return detail(call, "health_medicine", "medicine", "name", "component", "indication", "usage", "taboo", "notice");
    }

    /** Paged list of the first-level assay classes {id, name}. */
    static JSONObject assayFirstList(Call call) {
        return call.page(pick(call.server.table("health_assay"), "parent_id", "0", "id", "name"));
    }

    /** class_id; paged list of the classes or assay items under it {id, name}. */
    static JSONObject assayChildList(Call call) throws ApiError {
        String classId = call.required("class_id");
        return call.page(pick(call.server.table("health_assay"), "parent_id", classId, "id", "name"));
    }

    /** keyword; paged list of assay items {id, name} whose name holds it. */
    static JSONObject assaySearch(Call call) throws ApiError {
        List<JSONObject> items = pick(call.server.table("health_assay"), "level", "3", "id", "name", "level");
        JSONArray rows = new JSONArray();
        rows.addAll(items);
        return call.page(search(rows, call.required("keyword")));
    }

    /** id; {assay: {name, range, meaning, notice}}. */
    static JSONObject assayDetail(Call call) throws ApiError {
        return detail(call, "health_assay", "assay", "name", "range", "meaning", "notice");
    }

    /**
     * scope (0 all, 1 free, 2 self-paid), year, month, day (a child's birth date, 0 for none);
     * paged list of {id, name, value}, by age of the first dose; with a birth date only the
     * vaccines due by the child's age today.
     */
    static JSONObject vaccineList(Call call) {
        long scope = call.number("scope", 0);
        long year = call.number("year", 0);
        long ageMonths = Long.MAX_VALUE;
        if (year > 0) {
            Calendar now = Calendar.getInstance();
            ageMonths = (now.get(Calendar.YEAR) - year) * 12 + (now.get(Calendar.MONTH) + 1 - call.number("month", 1));
            if (now.get(Calendar.DAY_OF_MONTH) < call.number("day", 1)) {
                ageMonths--;
            }
        }
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (Object o : call.server.table("health_vaccine")) {
            JSONObject row = (JSONObject) o;
            if ((scope == 0 || row.getLongValue("scope") == scope) && row.getLongValue("age_month") <= ageMonths) {
                rows.add(copy(row, "id", "name", "value", "age_month"));
            }
        }
        rows.sort((a, b) -> Long.compare(a.getLongValue("age_month"), b.getLongValue("age_month")));
        return call.page(rows);
    }

    /** keyword; paged list of vaccines {id, name, value} whose name or initials hold it. */
    static JSONObject vaccineSearch(Call call) throws ApiError {
        String keyword = call.required("keyword").toLowerCase();
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (Object o : call.server.table("health_vaccine")) {
            JSONObject row = (JSONObject) o;
            if (row.getString("name").toLowerCase().contains(keyword)
                    || row.getString("bacterin_alphabet").toLowerCase().contains(keyword)) {
                rows.add(copy(row, "id", "name", "value"));
            }
        }
        return call.page(rows);
    }

    /** id; {bacterin: the vaccine row}. */
    static JSONObject vaccineDetail(Call call) throws ApiError {
        return detail(call, "health_vaccine", "bacterin", "name", "bacterin_alphabet", "prophylaxis_disease",
                "inoculation_position", "inoculation_way", "inoculation_count", "inoculation_dosage_count", "memo");
    }

    /** The rows whose field equals value (all rows when field is null), cut to keys. */
    private static List<JSONObject> pick(JSONArray table, String field, String value, String... keys) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (Object o : table) {
            JSONObject row = (JSONObject) o;
            if (field == null || value.equals(row.getString(field))) {
                rows.add(copy(row, keys));
            }
        }
        return rows;
    }

    /** The rows whose name holds keyword, as {id, name}. */
    private static List<JSONObject> search(JSONArray table, String keyword) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (Object o : table) {
            JSONObject row = (JSONObject) o;
            if (row.getString("name").toLowerCase().contains(keyword.toLowerCase())) {
                rows.add(copy(row, "id", "name"));
            }
        }
        return rows;
    }

    private static JSONObject detail(Call call, String table, String key, String... fields) throws ApiError {
        String id = call.required("id");
        for (Object o : call.server.table(table)) {
            JSONObject row = (JSONObject) o;
            if (id.equals(row.getString("id"))) {
                JSONObject result = new JSONObject();
                result.put(key, copy(row, fields));
                return result;
            }
        }
        throw new ApiError(ApiError.REFUSED, "内容不存在");
    }

    private static JSONObject copy(JSONObject row, String... keys) {
        JSONObject item = new JSONObject();
        for (String key : keys) {
            item.put(key, row.get(key));
        }
        return item;
    }

    private static Set<Long> ids(String json) {
        Set<Long> ids = new HashSet<Long>();
        if (json != null && !json.isEmpty()) {
            for (Object id : JSON.parseArray(json)) {
                ids.add(((Number) id).longValue());
            }
        }
        return ids;
    }

    private static int matches(JSONArray ids, Set<Long> wanted) {
        int count = 0;
        for (Object id : ids) {
            if (wanted.contains(((Number) id).longValue())) {
                count++;
            }
        }
        return count;
    }
}
