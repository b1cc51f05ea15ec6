/*
 * Part of the hospital server stand-in (see HospitalServer): lab (JY) and examination (JC) reports
 * and in-patient fees, from data/report_jy.json and report_jc.json (one row per report,
 * keyed by hospital and card number), inpatient.json (one row per stay, keyed by hospital and
 * card_id) and inpatient_deposit.json (the deposits paid for a stay). The deposit order itself is
 * made by api.hzpt.user.pay.info (CreditHandlers).
 */
package hospitalserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

class ReportHandlers {

    static void register(HospitalServer server) {
        server.handle("api.hzpt.user.hospital.expense.list", ReportHandlers::expenseList);
        server.handle("api.examine.list", ReportHandlers::examineList);
        server.handle("api.examine.detail", ReportHandlers::examineDetail);
        server.handle("api.inspection.search", ReportHandlers::inspectionSearch);
        server.handle("api.hzpt.user.inpatient.info", ReportHandlers::inpatientInfo);
        server.handle("api.hzpt.user.inpatient.order", ReportHandlers::inpatientOrder);
    }

    /** hospital_id; the logged-in user's stays in that hospital (by ID card number), with their fees. */
    static JSONObject expenseList(Call call) throws ApiError {
        String idCard = call.requireUser().getString("user_id_card_no");
        String hospitalId = call.required("hospital_id");
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (Object o : call.server.table("inpatient")) {
            JSONObject row = (JSONObject) o;
            if (hospitalId.equals(row.getString("hospital_id")) && row.getString("id_card").equals(idCard)) {
                rows.add(fees(call, row));
            }
        }
        return call.page(rows);
    }

    /**
     * clinic_no (the card number, or a lab sheet's barcode, which is the report's number),
     * hospital_id; paged list of {examinet_id, date, status}, newest first.
     */
    static JSONObject examineList(Call call) throws ApiError {
        String clinicNo = call.required("clinic_no").trim();
        String hospitalId = call.required("hospital_id");
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (Object o : call.server.table("report_jy")) {
            JSONObject row = (JSONObject) o;
            if (hospitalId.equals(row.getString("hospital_id"))
                    && (clinicNo.equals(row.getString("clinic_no")) || clinicNo.equals(row.getString("examinet_id")))) {
                JSONObject item = new JSONObject();
                for (String key : new String[]{"examinet_id", "date", "status"}) {
                    item.put(key, row.get(key));
                }
                rows.add(item);
            }
        }
        rows.sort((a, b) -> b.getString("date").compareTo(a.getString("date")));
        return call.page(rows);
    }

    /** name, examinet_id, hospital_id; {examinet_report: {result_detail: [...]}} when the name is the patient's. */
    static JSONObject examineDetail(Call call) throws ApiError {
        String name = call.required("name").trim();
        String id = call.required("examinet_id");
        String hospitalId = call.required("hospital_id");
        for (Object o : call.server.table("report_jy")) {
            JSONObject row = (JSONObject) o;
            if (hospitalId.equals(row.getString("hospital_id")) && id.equals(row.getString("examinet_id"))) {
                if (!name.equals(row.getString("name"))) {
                    throw new ApiError(ApiError.REFUSED, "姓名与检验单不符");
                }
                JSONObject report = new JSONObject();
                report.put("examinet_id", id);
                report.put("date", row.get("date"));
                report.put("result_detail", row.get("result_detail"));
                JSONObject result = new JSONObject();
                result.put("examinet_report", report);
                return result;
            }
        }
        throw new ApiError(ApiError.REFUSED, "检验单不存在");
    }

    /** clinic_no, hospital_id; paged list of {id, name, date, result, describe}, newest first. */
    static JSONObject inspectionSearch(Call call) throws ApiError {
        String clinicNo = call.required("clinic_no").trim();
        String hospitalId = call.required("hospital_id");
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (Object o : call.server.table("report_jc")) {
            JSONObject row = (JSONObject) o;
            if (hospitalId.equals(row.getString("hospital_id")) && clinicNo.equals(row.getString("clinic_no"))) {
                JSONObject item = new JSONObject();
                for (String key : new String[]{"id", "name", "date", "result", "describe"}) {
                    item.put(key, row.get(key));
                }
                rows.add(item);
            }
        }
        rows.sort((a, b) -> b.getString("date").compareTo(a.getString("date")));
        return call.page(rows);
    }

    /** card_id, hospital_id; the card holder's stay: lesion, name, inpatient_number and its fees. */
    static JSONObject inpatientInfo(Call call) throws ApiError {
        call.requireUser();
        return fees(call, stay(call));
    }

    /** card_id, hospital_id; paged list of the stay's deposits {time, amount, origin}, newest first. */
    static JSONObject inpatientOrder(Call call) throws ApiError {
        call.requireUser();
        return call.page(deposits(call, stay(call).getString("inpatient_number")));
    }

    private static JSONObject stay(Call call) throws ApiError {
        String cardId = call.required("card_id");
        String hospitalId = call.required("hospital_id");
        for (Object o : call.server.table("inpatient")) {
            JSONObject row = (JSONObject) o;
            if (hospitalId.equals(row.getString("hospital_id")) && cardId.equals(row.getString("card_id"))) {
                return row;
            }
        }
        throw new ApiError(ApiError.REFUSED, "没有住院信息");
    }

    private static List<JSONObject> deposits(Call call, String inpatientNumber) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (Object o : call.server.table("inpatient_deposit")) {
            JSONObject row = (JSONObject) o;
            if (inpatientNumber.equals(row.getString("inpatient_number"))) {
                JSONObject item = new JSONObject();
                for (String key : new String[]{"time", "amount", "origin"}) {
                    item.put(key, row.get(key));
                }
                rows.add(item);
            }
        }
        rows.sort((a, b) -> b.getString("time").compareTo(a.getString("time")));
        return rows;
    }

    /** The stay with its fees: prepay is the sum of its deposits, balance what is left of it. */
    private static JSONObject fees(Call call, JSONObject stay) {
        BigDecimal prepay = BigDecimal.ZERO;
        for (JSONObject deposit : deposits(call, stay.getString("inpatient_number"))) {
            prepay = prepay.add(new BigDecimal(deposit.getString("amount")));
        }
        BigDecimal expense = new BigDecimal(stay.getString("expense"));
        JSONObject result = new JSONObject();
        for (String key : new String[]{"lesion", "name", "inpatient_number", "amount", "expense"}) {
            result.put(key, stay.get(key));
        }
        result.put("prepay", prepay.setScale(2).toPlainString());
        result.put("balance", prepay.subtract(expense).setScale(2).toPlainString());
        return result;
    }
}
