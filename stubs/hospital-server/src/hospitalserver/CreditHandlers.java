/*
 * Part of the hospital server stand-in (see HospitalServer): credit pay, from
 * data/credit_account.json (one row per card), credit_history.json (by the holder's ID number),
 * credit_notice.json and credit_problem.json; and api.hzpt.user.pay.info, which makes an order for
 * the bank-pay stand-in (the order stays unpaid there unless a test marks it paid).
 */
package hospitalserver;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class CreditHandlers {

    private static int orderSeq;

    static void register(HospitalServer server) {
        server.handle("api.hzpt.user.credit.newRepayment", CreditHandlers::newRepayment);
        server.handle("api.hzpt.user.credit.pay.open.info", CreditHandlers::openInfo);
        server.handle("api.hzpt.user.credit.pay.open", CreditHandlers::open);
        server.handle("api.hzpt.user.credit.pay.history", CreditHandlers::history);
        server.handle("api.hzpt.user.credit.notice.list", CreditHandlers::noticeList);
        server.handle("api.hzpt.user.credit.problem.list", CreditHandlers::problemList);
        server.handle("api.hzpt.user.credit.problem.detail", CreditHandlers::problemDetail);
        server.handle("api.hzpt.user.pay.info", CreditHandlers::payInfo);
    }

    /**
     * name, phone, id_card; {ret_code, ret_info, jumpurl}: the page of the new app version, for a
     * user whose ID number is known (ret_code 0), else ret_code 1 and the reason.
     */
    static JSONObject newRepayment(Call call) {
        JSONObject result = new JSONObject();
        String idCard = call.string("id_card");
        if (idCard == null || idCard.isEmpty()) {
            result.put("ret_code", 1);
            result.put("ret_info", "请先完成实名认证");
        } else {
            result.put("ret_code", 0);
            result.put("ret_info", "");
            result.put("jumpurl", call.server.getUrl() + "download/patient.html");
        }
        return result;
    }

    /** card_id; the card's credit account; a card without one has credit_flag 0. */
    static JSONObject openInfo(Call call) throws ApiError {
        JSONObject user = call.requireUser();
        JSONObject row = account(call, call.required("card_id"));
        JSONObject result = new JSONObject();
        if (row != null) {
            result.putAll(row);
            result.remove("refuse");
        } else {
            result.put("credit_flag", "0");
            result.put("name", user.getString("user_real_name"));
            result.put("id_card", user.getString("user_id_card_no"));
        }
        if (!"1".equals(result.getString("credit_flag"))) {
            result.put("ret_info", "尚未开通信用付");
        }
        return result;
    }

    /** card_id, longitude, latitude, referral_code; {flag: 1 opened / 0 refused, info}. */
    static JSONObject open(Call call) throws ApiError {
        JSONObject user = call.requireUser();
        String cardId = call.required("card_id");
        JSONObject row = account(call, cardId);
        JSONObject result = new JSONObject();
        if (row != null && "1".equals(row.getString("credit_flag"))) {
            result.put("flag", 0);
            result.put("info", "该卡已开通信用付");
        } else if (row != null && row.containsKey("refuse")) {
            result.put("flag", 0);
            result.put("info", row.getString("refuse"));
        } else {
            if (row == null) {
                row = new JSONObject();
                row.put("card_id", cardId);
                row.put("name", user.getString("user_real_name"));
                row.put("id_card", user.getString("user_id_card_no"));
                call.server.table("credit_account").add(row);
            }
            row.put("credit_flag", "1");
            row.put("total_amount", "1000.00");
            row.put("credit_amount", "1000.00");
            row.put("credit_blance", "1000.00");
            row.put("debt_amount", "0.00");
            row.put("debt_interest", "0.00");
            row.put("charge", "0.00");
            row.put("referral_code", call.string("referral_code"));
            result.put("flag", 1);
            result.put("info", "开通成功");
        }
        return result;
    }

    /** The logged-in user's credit records, newest first. */
    static JSONObject history(Call call) throws ApiError {
        String idCard = call.requireUser().getString("user_id_card_no");
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (Object o : call.server.table("credit_history")) {
            JSONObject row = (JSONObject) o;
            if (row.getString("id_card").equals(idCard)) {
                rows.add(row);
            }
        }
        rows.sort((a, b) -> b.getString("date").compareTo(a.getString("date")));
        return call.page(rows);
    }

    /** {list: [{id, name, url}]}: the agreement pages. */
    static JSONObject noticeList(Call call) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (Object o : call.server.table("credit_notice")) {
            JSONObject row = (JSONObject) o;
            JSONObject item = new JSONObject();
            item.put("id", row.get("id"));
            item.put("name", row.get("name"));
            item.put("url", call.server.getUrl() + row.getString("path"));
            rows.add(item);
        }
        return call.page(rows);
    }

    /** {list: [{id, title}]}. */
    static JSONObject problemList(Call call) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (Object o : call.server.table("credit_problem")) {
            JSONObject row = (JSONObject) o;
            JSONObject item = new JSONObject();
            item.put("id", row.get("id"));
            item.put("title", row.get("title"));
            rows.add(item);
        }
        return call.page(rows);
    }

    /** id; {title, content}. */
    static JSONObject problemDetail(Call call) throws ApiError {
        long id = Long.parseLong(call.required("id"));
        for (Object o : call.server.table("credit_problem")) {
            JSONObject row = (JSONObject) o;
            if (row.getLongValue("id") == id) {
                return row;
            }
        }
        throw new ApiError(ApiError.REFUSED, "问题不存在");
    }

    /**
     * pay_type, card_id (and amount for any pay type but XYF, the credit repayment, whose amount
     * is the card's debt with interest); the bank-pay order parameters. The order is kept in the
     * pay_order table.
     */
    static JSONObject payInfo(Call call) throws ApiError {
        JSONObject user = call.requireUser();
        String payType = call.required("pay_type");
        String cardId = call.required("card_id");
        double amount;
        if ("XYF".equals(payType)) {
            JSONObject row = account(call, cardId);
            if (row == null || !"1".equals(row.getString("credit_flag"))) {
                throw new ApiError(ApiError.REFUSED, "尚未开通信用付");
            }
            amount = Double.parseDouble(row.getString("debt_amount")) + Double.parseDouble(row.getString("debt_interest"));
            if (amount <= 0) {
                throw new ApiError(ApiError.REFUSED, "没有待还款项");
            }
        } else {
            amount = Double.parseDouble(call.required("amount"));
        }
        Date now = new Date();
        String orderNo = payType + new SimpleDateFormat("yyyyMMddHHmmss").format(now) + String.format("%04d", ++orderSeq);
        JSONObject result = new JSONObject();
        result.put("mertxtraceno", String.valueOf(orderSeq));
        result.put("merchantid", "HZPT0001");
        result.put("mertxtypeid", "01");
        result.put("username", user.getString("user_mobile"));
        result.put("txdate", new SimpleDateFormat("yyyyMMdd").format(now));
        result.put("txtime", new SimpleDateFormat("HHmmss").format(now));
        result.put("amount", String.format("%.2f", amount));
        result.put("orderdesc", "XYF".equals(payType) ? "信用付还款" : "医院缴费");
        result.put("merorderno", orderNo);
        result.put("mersign", Integer.toHexString((orderNo + amount).hashCode()));
        JSONObject order = new JSONObject();
        order.putAll(result);
        order.put("pay_type", payType);
        order.put("card_id", cardId);
        order.put("hospital_id", call.string("hospital_id"));
        order.put("status", "unpaid");
        call.server.table("pay_order").add(order);
        return result;
    }

    private static JSONObject account(Call call, String cardId) {
        for (Object o : call.server.table("credit_account")) {
            JSONObject row = (JSONObject) o;
            if (cardId.equals(row.getString("card_id"))) {
                return row;
            }
        }
        return null;
    }
}
