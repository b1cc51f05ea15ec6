/*
 * Part of the hospital server stand-in (see HospitalServer): the card wallet. Each
 * card's balance and its online ("net") account with login and pay passwords are in
 * data/wallet_card.json (cents); banks and branches in wallet_bank.json / wallet_sub_bank.json;
 * the account's transactions in wallet_order.json. Accounts opened, passwords reset, withdrawals
 * and the SMS codes sent (table wallet_sms, read by tests) are kept for the run.
 */
package hospitalserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.UUID;

class WalletHandlers {

    private static final Random RANDOM = new Random();

    static void register(HospitalServer server) {
        server.handle("api.hzpt.user.net.account.regist.sync.data", WalletHandlers::syncData);
        server.handle("api.hzpt.user.net.account.regist.check.deal.password", WalletHandlers::checkServicePassword);
        server.handle("api.hzpt.user.net.account.regist.msg", WalletHandlers::registMsg);
        server.handle("api.hzpt.user.net.account.regist.msg.validate", WalletHandlers::registMsgValidate);
        server.handle("api.hzpt.user.net.account.regist", WalletHandlers::regist);
        server.handle("api.hzpt.user.net.add.card", WalletHandlers::addCard);
        server.handle("api.hzpt.user.net.account.login", WalletHandlers::login);
        server.handle("api.hzpt.user.net.forget.password.msg", WalletHandlers::forgetMsg);
        server.handle("api.hzpt.user.net.forget.password.validate.msg", WalletHandlers::forgetValidate);
        server.handle("api.hzpt.user.query.cashable.balance", WalletHandlers::cashableBalance);
        server.handle("api.hzpt.user.query.bank.list", WalletHandlers::bankList);
        server.handle("api.hzpt.user.query.sub.bank.list", WalletHandlers::subBankList);
        server.handle("api.hzpt.user.query.order", WalletHandlers::orders);
        server.handle("api.hzpt.user.withdraw.balance", WalletHandlers::withdraw);
    }

    /**
     * card_id; {card_info{customer_name, card_type, card_no_type, card_no, card_id, phone,
     * account_balance (cents)}, step_code ("2": the card has a service password, else "1"), net_id}.
     * A card the wallet does not know yet gets an empty wallet. The card becomes this session's
     * card for the account-opening calls, which name none.
     */
    static JSONObject syncData(Call call) throws ApiError {
        JSONObject user = call.requireUser();
        String cardId = call.required("card_id");
        JSONObject card = findCard(call, "card_id", cardId);
        if (card == null) {
            card = new JSONObject();
            card.put("card_id", cardId);
            card.put("customer_name", user.getString("user_real_name"));
            card.put("phone", user.getString("user_mobile"));
            card.put("account_balance", "0");
            card.put("cashable_balance", "0");
            call.server.table("wallet_card").add(card);
        }
        JSONObject link = new JSONObject();
        link.put("session_id", call.sessionId);
        link.put("card_id", cardId);
        call.server.table("wallet_session").add(link);

        JSONObject info = new JSONObject();
        for (String key : new String[]{"customer_name", "card_type", "card_no_type", "card_no", "card_id", "phone",
                "account_balance"}) {
            info.put(key, card.getString(key));
        }
        JSONObject result = new JSONObject();
        result.put("card_info", info);
        result.put("step_code", card.getString("service_password") != null ? "2" : "1");
        result.put("net_id", card.getString("net_id"));
        return result;
    }

    /** password: the card's service password; {validate_session} for opening its account. */
    static JSONObject checkServicePassword(Call call) throws ApiError {
        JSONObject card = sessionCard(call);
        String password = call.required("password");
        if (!password.equals(card.getString("service_password"))) {
            throw new ApiError(ApiError.REFUSED, "服务密码错误");
        }
        return validateSession(call, card);
    }

    /**
     * password: the phone number the card was registered with, if given; sends the card's phone an
     * SMS code.
     */
    static JSONObject registMsg(Call call) throws ApiError {
        JSONObject card = sessionCard(call);
        String phone = call.string("password");
        if (phone != null && !phone.isEmpty() && !phone.equals(card.getString("phone"))) {
            throw new ApiError(ApiError.REFUSED, "手机号与卡预留手机号不一致");
        }
        sendCode(call, card.getString("phone"), "regist");
        return new JSONObject();
    }

    /** verify_code; {validate_session} when it is the code last sent to the card's phone. */
    static JSONObject registMsgValidate(Call call) throws ApiError {
        JSONObject card = sessionCard(call);
        checkCode(call, card.getString("phone"), "regist", call.required("verify_code"));
        return validateSession(call, card);
    }

    /**
     * validate_session, net_login_name (else the card's phone), net_login_password,
     * net_pay_password; opens the card's online account: {net_id, net_login_name, net_user_name}.
     */
    static JSONObject regist(Call call) throws ApiError {
        call.requireUser();
        String session = call.required("validate_session");
        JSONObject card = null;
        for (Object o : call.server.table("wallet_validate")) {
            JSONObject row = (JSONObject) o;
            if (session.equals(row.getString("validate_session"))) {
                card = findCard(call, "card_id", row.getString("card_id"));
            }
        }
        if (card == null) {
            throw new ApiError(ApiError.REFUSED, "验证已失效，请重新验证");
        }
        if (card.getString("net_id") != null) {
            throw new ApiError(ApiError.REFUSED, "该卡已开通账户");
        }
        String loginPassword = call.required("net_login_password");
        String payPassword = call.required("net_pay_password");
        if (loginPassword.length() < 6 || payPassword.length() < 6) {
            throw new ApiError(ApiError.REFUSED, "密码至少6位");
        }
        String loginName = call.string("net_login_name");
        if (loginName == null || loginName.isEmpty()) {
            loginName = card.getString("phone");
        }
        if (findCard(call, "net_login_name", loginName) != null) {
            throw new ApiError(ApiError.REFUSED, "登录名已被使用");
        }
        card.put("net_id", String.valueOf(100000000000000L + RANDOM.nextInt(1000000000)));
        card.put("net_login_name", loginName);
        card.put("net_login_password", loginPassword);
        card.put("net_pay_password", payPassword);
        JSONObject result = new JSONObject();
        result.put("net_id", card.getString("net_id"));
        result.put("net_login_name", loginName);
        result.put("net_user_name", card.getString("customer_name"));
        return result;
    }

    /** card_id, password (service password); {net_id} of the card's open account. */
    static JSONObject addCard(Call call) throws ApiError {
        call.requireUser();
        JSONObject card = card(call);
        if (!call.required("password").equals(card.getString("service_password"))) {
            throw new ApiError(ApiError.REFUSED, "服务密码错误");
        }
        if (card.getString("net_id") == null) {
            throw new ApiError(ApiError.REFUSED, "该卡尚未开通账户");
        }
        JSONObject result = new JSONObject();
        result.put("net_id", card.getString("net_id"));
        return result;
    }

    /** net_login_name, password: the account's login password. */
    static JSONObject login(Call call) throws ApiError {
        call.requireUser();
        JSONObject card = findCard(call, "net_login_name", call.string("net_login_name"));
        if (card == null || !call.required("password").equals(card.getString("net_login_password"))) {
            throw new ApiError(ApiError.REFUSED, "账户或密码错误");
        }
        return new JSONObject();
    }

    /** net_login_name, phone, pwd_type; sends an SMS code to the account's phone. */
    static JSONObject forgetMsg(Call call) throws ApiError {
        call.requireUser();
        JSONObject card = account(call);
        String phone = call.required("phone");
        if (!phone.equals(card.getString("phone"))) {
            throw new ApiError(ApiError.REFUSED, "手机号与账户预留手机号不一致");
        }
        sendCode(call, phone, "forget" + call.string("pwd_type"));
        return new JSONObject();
    }

    /**
     * password (the new one), net_login_name, verify_code, pwd_type (1 login, 2 pay password);
     * sets that password.
     */
    static JSONObject forgetValidate(Call call) throws ApiError {
        call.requireUser();
        JSONObject card = account(call);
        String pwdType = call.required("pwd_type");
        checkCode(call, card.getString("phone"), "forget" + pwdType, call.required("verify_code"));
        String password = call.required("password");
        if (password.length() < 6) {
            throw new ApiError(ApiError.REFUSED, "密码至少6位");
        }
        card.put("2".equals(pwdType) ? "net_pay_password" : "net_login_password", password);
        return new JSONObject();
    }

    /** card_id; {balance}: what can be withdrawn, in yuan ("0.00" when nothing). */
    static JSONObject cashableBalance(Call call) throws ApiError {
        call.requireUser();
        JSONObject card = card(call);
        if (card.getString("net_id") == null) {
            throw new ApiError(ApiError.REFUSED, "该卡尚未开通账户");
        }
        JSONObject result = new JSONObject();
        result.put("balance", yuan(cents(card, "cashable_balance")));
        return result;
    }

    /** Paged list of banks {bank_id, bank_name, bank_desc}. */
    static JSONObject bankList(Call call) throws ApiError {
        call.requireUser();
        return call.page(new ArrayList<Object>(call.server.table("wallet_bank")));
    }

    /**
     * bank_id, province_name, city_name, sub_bank_words (each optional but bank_id); paged list of
     * the bank's branches {sub_bank_id, sub_bank_name, sub_bank_address}.
     */
    static JSONObject subBankList(Call call) throws ApiError {
        call.requireUser();
        String bankId = call.required("bank_id");
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (Object o : call.server.table("wallet_sub_bank")) {
            JSONObject row = (JSONObject) o;
            if (bankId.equals(row.getString("bank_id")) && matches(call, row, "province_name", "province_name")
                    && matches(call, row, "city_name", "city_name") && matches(call, row, "sub_bank_words", "sub_bank_name")) {
                JSONObject item = new JSONObject();
                for (String key : new String[]{"sub_bank_id", "sub_bank_name", "sub_bank_address"}) {
                    item.put(key, row.get(key));
                }
                rows.add(item);
            }
        }
        return call.page(rows);
    }

    /**
     * card_id, password (login password) or token (from an earlier answer), begin_date, end_date
     * (yyyy-MM-dd; the last month when absent); {token, begin_date, end_date, list of transactions
     * {key, value, time, status}, newest first, paged}.
     */
    static JSONObject orders(Call call) throws ApiError {
        call.requireUser();
        JSONObject card = card(call);
        String token = call.string("token");
        boolean tokenValid = false;
        for (Object o : call.server.table("wallet_token")) {
            JSONObject row = (JSONObject) o;
            tokenValid |= token != null && token.equals(row.getString("token"))
                    && card.getString("card_id").equals(row.getString("card_id"));
        }
        if (!tokenValid) {
            String password = call.string("password");
            if (password == null || !password.equals(card.getString("net_login_password"))) {
                throw new ApiError(ApiError.REFUSED, "账户密码错误");
            }
            token = UUID.randomUUID().toString();
            JSONObject row = new JSONObject();
            row.put("token", token);
            row.put("card_id", card.getString("card_id"));
            call.server.table("wallet_token").add(row);
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        String end = call.string("end_date");
        String begin = call.string("begin_date");
        if (end == null || end.isEmpty()) {
            end = day.format(new Date());
        }
        if (begin == null || begin.isEmpty()) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.MONTH, -1);
            begin = day.format(c.getTime());
        }
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (Object o : call.server.table("wallet_order")) {
            JSONObject row = (JSONObject) o;
            String date = row.getString("time").substring(0, 10);
            if (card.getString("card_id").equals(row.getString("card_id"))
                    && date.compareTo(begin) >= 0 && date.compareTo(end) <= 0) {
                JSONObject item = (JSONObject) row.clone();
                item.remove("card_id");
                rows.add(item);
            }
        }
        rows.sort((a, b) -> b.getString("time").compareTo(a.getString("time")));
        JSONObject result = call.page(rows);
        result.put("token", token);
        result.put("begin_date", begin);
        result.put("end_date", end);
        return result;
    }

    /**
     * card_id, balance (yuan), password (pay password), bank_name, bank_id, bank_card_num,
     * sub_bank_id, sub_bank_name; takes the amount off the card's balance:
     * {time, amount, bank, open_bank, sub_bank}.
     */
    static JSONObject withdraw(Call call) throws ApiError {
        call.requireUser();
        JSONObject card = card(call);
        if (card.getString("net_id") == null) {
            throw new ApiError(ApiError.REFUSED, "该卡尚未开通账户");
        }
        String text = call.string("balance");
        long amount;
        try {
            amount = new BigDecimal(text.trim()).movePointRight(2).longValueExact();
        } catch (RuntimeException e) {
            throw new ApiError(ApiError.REFUSED, "请输入正确的提现金额");
        }
        if (amount <= 0) {
            throw new ApiError(ApiError.REFUSED, "请输入正确的提现金额");
        }
        if (amount > cents(card, "cashable_balance")) {
            throw new ApiError(ApiError.REFUSED, "提现金额超过可提现余额");
        }
        if (isEmpty(call.string("bank_id")) || isEmpty(call.string("sub_bank_id"))) {
            throw new ApiError(ApiError.REFUSED, "请选择收款银行和开户支行");
        }
        String bankCardNum = call.string("bank_card_num");
        if (isEmpty(bankCardNum) || !bankCardNum.matches("[0-9]{12,19}")) {
            throw new ApiError(ApiError.REFUSED, "请输入正确的银行卡号");
        }
        if (!card.getString("net_pay_password").equals(call.string("password"))) {
            throw new ApiError(ApiError.REFUSED, "支付密码错误");
        }
        card.put("cashable_balance", String.valueOf(cents(card, "cashable_balance") - amount));
        card.put("account_balance", String.valueOf(cents(card, "account_balance") - amount));
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JSONObject order = new JSONObject();
        order.put("card_id", card.getString("card_id"));
        order.put("key", "余额提现");
        order.put("value", "-" + yuan(amount));
        order.put("time", time);
        order.put("status", "成功");
        call.server.table("wallet_order").add(order);

        JSONObject result = new JSONObject();
        result.put("time", time);
        result.put("amount", yuan(amount));
        result.put("bank", bankCardNum);
        result.put("open_bank", call.string("bank_name"));
        result.put("sub_bank", call.string("sub_bank_name"));
        return result;
    }

    private static JSONObject card(Call call) throws ApiError {
        JSONObject card = findCard(call, "card_id", call.required("card_id"));
        if (card == null) {
            throw new ApiError(ApiError.REFUSED, "卡不存在");
        }
        return card;
    }

    private static JSONObject account(Call call) throws ApiError {
        JSONObject card = findCard(call, "net_login_name", call.string("net_login_name"));
        if (card == null) {
            throw new ApiError(ApiError.REFUSED, "账户不存在");
        }
        return card;
    }

    private static JSONObject findCard(Call call, String key, String value) {
        for (Object o : call.server.table("wallet_card")) {
            JSONObject row = (JSONObject) o;
            if (value != null && value.equals(row.getString(key))) {
                return row;
            }
        }
        return null;
    }

    /** The card this session last synced (tab 2 syncs the bound card each time it shows). */
    private static JSONObject sessionCard(Call call) throws ApiError {
        call.requireUser();
        String cardId = null;
        for (Object o : call.server.table("wallet_session")) {
            JSONObject row = (JSONObject) o;
            if (call.sessionId.equals(row.getString("session_id"))) {
                cardId = row.getString("card_id");
            }
        }
        JSONObject card = findCard(call, "card_id", cardId);
        if (card == null) {
            throw new ApiError(ApiError.REFUSED, "请先绑定就诊卡");
        }
        return card;
    }

    private static JSONObject validateSession(Call call, JSONObject card) {
        JSONObject row = new JSONObject();
        row.put("validate_session", UUID.randomUUID().toString());
        row.put("card_id", card.getString("card_id"));
        call.server.table("wallet_validate").add(row);
        JSONObject result = new JSONObject();
        result.put("validate_session", row.getString("validate_session"));
        return result;
    }

    /**
     * The code only goes into the wallet_sms table, where tests read it; no text message reaches
     * the phone, unlike the real service, which sends the code by SMS.
     */
    private static void sendCode(Call call, String phone, String purpose) {
        JSONObject row = new JSONObject();
        row.put("phone", phone);
        row.put("purpose", purpose);
        row.put("code", String.format("%06d", RANDOM.nextInt(1000000)));
        call.server.table("wallet_sms").add(row);
    }

    private static void checkCode(Call call, String phone, String purpose, String code) throws ApiError {
        String sent = null;
        for (Object o : call.server.table("wallet_sms")) {
            JSONObject row = (JSONObject) o;
            if (phone != null && phone.equals(row.getString("phone")) && purpose.equals(row.getString("purpose"))) {
                sent = row.getString("code");
            }
        }
        if (sent == null || !sent.equals(code)) {
            throw new ApiError(ApiError.REFUSED, "验证码错误");
        }
    }

    private static boolean matches(Call call, JSONObject row, String param, String field) {
        String value = call.string(param);
        return isEmpty(value) || row.getString(field).contains(value.trim());
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static long cents(JSONObject card, String key) {
        String value = card.getString(key);
        return value == null ? 0 : Long.parseLong(value);
    }

    private static String yuan(long cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }
}
