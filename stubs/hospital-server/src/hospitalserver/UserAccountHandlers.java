/*
 * Part of the hospital server stand-in (see HospitalServer): user accounts. Accounts
 * are in data/user_account.json (made up; "password" in clear, the app sends it AES-encrypted as
 * zj.health.patient.uitls.AesUtils does); the medical cards a user can bind are the wallet's cards
 * (data/wallet_card.json). Picture codes (table user_captcha, served as PNG under captcha/), SMS
 * codes (table user_sms, read by tests), registration/reset sessions (user_pending), card binds in
 * progress (user_bind), new accounts, passwords, phones, photos and bound cards are kept for the run.
 */
package hospitalserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Random;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public class UserAccountHandlers {

    /** ret_code of a refused login (LoginTask: 1 = failure). */
    static final int LOGIN_FAILED = 1;

    private static final Random RANDOM = new Random();

    /** The account fields the app reads as "user" (UserModel). */
    private static final String[] USER_FIELDS = {"user_real_name", "user_sex", "user_id_card_no", "treate_card",
            "address", "user_id_card_type", "user_mobile", "net_id", "net_user_name", "referral_code", "photo",
            "is_push", "yygh", "bgAndFee", "yxfUrl"};

    static void register(HospitalServer server) {
        server.handle("api.hzpt.user.login", UserAccountHandlers::login);
        server.handle("api.hzpt.user.login.out", UserAccountHandlers::logout);
        server.handle("api.hzpt.api.getImgVerifyCode", UserAccountHandlers::picCode);
        server.handle("api.hzpt.user.validate.msgAndVerifyCode", UserAccountHandlers::registerSms);
        server.handle("api.hzpt.user.regist", UserAccountHandlers::regist);
        server.handle("api.hzpt.user.with.card.regist.v2", UserAccountHandlers::registWithCard);
        server.handle("api.hzpt.user.with.card.regist.msg.v2", UserAccountHandlers::cardRegistSms);
        server.handle("api.hzpt.user.with.card.regist.validate.msg.v2", UserAccountHandlers::cardRegistValidate);
        server.handle("api.hzpt.user.set.password", UserAccountHandlers::setPassword);
        server.handle("api.hzpt.user.forget.password.verifyCode", UserAccountHandlers::forgetSms);
        server.handle("api.hzpt.user.forget.password.validate.msg", UserAccountHandlers::forgetValidate);
        server.handle("api.hzpt.user.modify.phone", UserAccountHandlers::modifyPhone);
        server.handle("api.hzpt.user.reset.password", UserAccountHandlers::resetPassword);
        server.handle("api.hzpt.user.set.photo", UserAccountHandlers::setPhoto);
        server.handle("api.hzpt.user.bind.card.v2", UserAccountHandlers::bindCard);
        server.handle("api.hzpt.user.bind.msg.v2", UserAccountHandlers::bindSms);
        server.handle("api.hzpt.user.bind.validate.msg", UserAccountHandlers::bindValidate);
        server.handle("api.hzpt.check.citizen.password", UserAccountHandlers::checkCardPassword);
        server.handle("api.hzpt.user.bind.check.citizen.password", UserAccountHandlers::checkCardPassword);
        server.handle("api.hzpt.user.unbind.card", UserAccountHandlers::unbindCard);
    }

    /**
     * login_name (ID number), password (AES), id_card_type; {session_id, user{...}, card_list[]}.
     */
    static JSONObject login(Call call) throws ApiError {
        JSONObject account = account(call.server, call.required("login_name"));
        String type = call.string("id_card_type");
        String password = decrypt(call.string("password"));
        if (account == null || account.getString("password") == null || !account.getString("password").equals(password)
                || (type != null && !type.equals(account.getString("user_id_card_type")))) {
            throw new ApiError(LOGIN_FAILED, "证件号码或密码错误");
        }
        return loginAnswer(call.server, account);
    }

    /** What a login answers for this account, with a new session. */
    public static JSONObject loginAnswer(HospitalServer server, JSONObject account) {
        JSONObject user = new JSONObject();
        for (String key : USER_FIELDS) {
            user.put(key, account.containsKey(key) ? account.get(key) : "");
        }
        user.put("yygh", account.containsKey("yygh") ? account.get("yygh") : "1");
        user.put("bgAndFee", account.containsKey("bgAndFee") ? account.get("bgAndFee") : "1");
        JSONObject result = new JSONObject();
        result.put("session_id", server.newSession(account));
        result.put("user", user);
        result.put("card_list", cardList(account));
        return result;
    }

    static JSONObject logout(Call call) throws ApiError {
        call.server.endSession(call.sessionId);
        return new JSONObject();
    }

    /** {uuid, img_url}: a new 4-digit picture code, drawn in a PNG on this server. */
    static JSONObject picCode(Call call) throws ApiError {
        String uuid = UUID.randomUUID().toString();
        String code = String.format("%04d", RANDOM.nextInt(10000));
        JSONObject row = new JSONObject();
        row.put("uuid", uuid);
        row.put("code", code);
        call.server.table("user_captcha").add(row);
        call.server.putFile("captcha/" + uuid + ".png", png(code));
        JSONObject result = new JSONObject();
        result.put("uuid", uuid);
        result.put("img_url", call.server.getUrl() + "captcha/" + uuid + ".png");
        return result;
    }

    /** phone, uuid, code: when the picture code is right, sends an SMS code for registering. */
    static JSONObject registerSms(Call call) throws ApiError {
        String phone = call.required("phone");
        checkPicCode(call);
        sendSms(call.server, phone, "regist");
        return new JSONObject();
    }

    /**
     * real_name, id_card_type, id_card_no, sex, phone, valid (SMS code), referral_code (the
     * recommender's code, kept apart from the account's own); opens an account without password:
     * {user_session (for set.password), step_code, card_id, phone}.
     */
    static JSONObject regist(Call call) throws ApiError {
        String phone = call.required("phone");
        checkSms(call.server, phone, "regist", call.required("valid"));
        JSONObject account = newAccount(call, phone);
        account.put("recommender_code", call.string("referral_code"));
        return pending(call.server, account, "", phone);
    }

    /**
     * real_name, id_card_type, id_card_no, sex, card_type, card: an account with this medical card
     * (its holder's name must match); {user_session, step_code, card_id, phone (the card's)}.
     */
    static JSONObject registWithCard(Call call) throws ApiError {
        JSONObject card = card(call.server, call.required("card"), call.required("card_type"));
        if (!call.required("real_name").equals(card.getString("customer_name"))) {
            throw new ApiError(ApiError.REFUSED, "姓名与卡不符");
        }
        checkUnbound(call.server, card, null);
        JSONObject account = newAccount(call, card.getString("phone"));
        account.getJSONArray("card_list").add(cardInfo(card));
        return pending(call.server, account, card.getString("card_id"), card.getString("phone"));
    }

    /** phone, user_session: sends the SMS code to the card's phone; {user_session}. */
    static JSONObject cardRegistSms(Call call) throws ApiError {
        String session = call.required("user_session");
        JSONObject account = pendingAccount(call.server, session);
        String phone = call.required("phone");
        if (!phone.equals(account.getString("user_mobile"))) {
            throw new ApiError(ApiError.REFUSED, "手机号与卡预留手机号不一致");
        }
        sendSms(call.server, phone, "card_regist");
        JSONObject result = new JSONObject();
        result.put("user_session", session);
        return result;
    }

    /** user_session, phone, user_card_id, verify_code. */
    static JSONObject cardRegistValidate(Call call) throws ApiError {
        pendingAccount(call.server, call.required("user_session"));
        checkSms(call.server, call.required("phone"), "card_regist", call.required("verify_code"));
        return new JSONObject();
    }

    /** user_session, user_new_password (AES): the password of a new or recovered account. */
    static JSONObject setPassword(Call call) throws ApiError {
        String session = call.required("user_session");
        JSONObject account = pendingAccount(call.server, session);
        String password = password(decrypt(call.required("user_new_password")));
        account.put("password", password);
        JSONArray rows = call.server.table("user_pending");
        rows.removeIf(o -> session.equals(((JSONObject) o).getString("user_session")));
        return new JSONObject();
    }

    /** user_phone, uuid, code: when the picture code is right, sends an SMS code for a reset. */
    static JSONObject forgetSms(Call call) throws ApiError {
        String phone = call.required("user_phone");
        checkPicCode(call);
        sendSms(call.server, phone, "forget");
        return new JSONObject();
    }

    /**
     * user_real_name, id_card_type, id_card_no, user_phone, verify_code: {user_session (for
     * set.password), step_code, card_id, user_phone} of the account these match.
     */
    static JSONObject forgetValidate(Call call) throws ApiError {
        String phone = call.required("user_phone");
        checkSms(call.server, phone, "forget", call.required("verify_code"));
        JSONObject account = account(call.server, call.required("id_card_no"));
        if (account == null || !call.required("user_real_name").equals(account.getString("user_real_name"))
                || !phone.equals(account.getString("user_mobile"))) {
            throw new ApiError(ApiError.REFUSED, "姓名、证件号码或手机号不符");
        }
        JSONObject result = pending(call.server, account, firstCardId(account), phone);
        result.put("user_phone", phone);
        return result;
    }

    /** phone: the logged-in user's new phone. */
    static JSONObject modifyPhone(Call call) throws ApiError {
        JSONObject account = call.requireUser();
        String phone = call.required("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError(ApiError.REFUSED, "手机号码格式不正确");
        }
        account.put("user_mobile", phone);
        return new JSONObject();
    }

    /** user_old_password, user_new_password (AES): changes the password and ends the session. */
    static JSONObject resetPassword(Call call) throws ApiError {
        JSONObject account = call.requireUser();
        if (!account.getString("password").equals(decrypt(call.required("user_old_password")))) {
            throw new ApiError(ApiError.REFUSED, "原密码错误");
        }
        account.put("password", password(decrypt(call.required("user_new_password"))));
        call.server.endSession(call.sessionId);
        return new JSONObject();
    }

    /** file_name, file (Base64): the user's photo, kept on this server; {photo: its address}. */
    static JSONObject setPhoto(Call call) throws ApiError {
        JSONObject account = call.requireUser();
        byte[] content;
        try {
            content = Base64.getDecoder().decode(call.required("file"));
        } catch (IllegalArgumentException e) {
            throw new ApiError(ApiError.REFUSED, "图片格式不正确");
        }
        String path = "photo/" + account.getString("user_id_card_no") + "/" + UUID.randomUUID() + "_"
                + call.required("file_name");
        call.server.putFile(path, content);
        account.put("photo", call.server.getUrl() + path);
        JSONObject result = new JSONObject();
        result.put("photo", account.getString("photo"));
        return result;
    }

    /**
     * card_type, card: starts binding this card (its holder must be the user) to the logged-in
     * user; {user_session (empty: logged in), step_code, card_id, phone (the card's)}.
     */
    static JSONObject bindCard(Call call) throws ApiError {
        JSONObject account = call.requireUser();
        JSONObject card = card(call.server, call.required("card"), call.required("card_type"));
        if (!card.getString("customer_name").equals(account.getString("user_real_name"))) {
            throw new ApiError(ApiError.REFUSED, "该卡不是本人的卡");
        }
        checkUnbound(call.server, card, account);
        JSONObject row = new JSONObject();
        row.put("session_id", call.sessionId);
        row.put("card_id", card.getString("card_id"));
        call.server.table("user_bind").add(row);
        JSONObject result = new JSONObject();
        result.put("user_session", "");
        result.put("step_code", "1");
        result.put("card_id", card.getString("card_id"));
        result.put("phone", card.getString("phone"));
        return result;
    }

    /** Sends the bind SMS code to the reserved phone of the card being bound. */
    static JSONObject bindSms(Call call) throws ApiError {
        call.requireUser();
        sendSms(call.server, bindingCard(call, null).getString("phone"), "bind");
        return new JSONObject();
    }

    /** user_card_id, verify_code (sent to the card's phone): binds the card; {card_list}. */
    static JSONObject bindValidate(Call call) throws ApiError {
        JSONObject account = call.requireUser();
        JSONObject card = bindingCard(call, call.required("user_card_id"));
        checkSms(call.server, card.getString("phone"), "bind", call.required("verify_code"));
        return bind(call, account, card);
    }

    /**
     * card_id, user_session, pass_word (the card's service password): with a user_session the card
     * of that registration is confirmed; without, the logged-in user's card being bound is bound;
     * {card_list}.
     */
    static JSONObject checkCardPassword(Call call) throws ApiError {
        String session = call.string("user_session");
        JSONObject account;
        JSONObject card;
        if (session != null && !session.isEmpty()) {
            account = pendingAccount(call.server, session);
            card = card(call.server, firstCardId(account));
        } else {
            account = call.requireUser();
            card = bindingCard(call, call.string("card_id"));
        }
        if (!call.required("pass_word").equals(card.getString("service_password"))) {
            throw new ApiError(ApiError.REFUSED, "服务密码错误");
        }
        return bind(call, account, card);
    }

    /** card_id: unbinds this card from the logged-in user. */
    static JSONObject unbindCard(Call call) throws ApiError {
        JSONObject account = call.requireUser();
        String cardId = call.required("card_id");
        if (!account.getJSONArray("card_list").removeIf(o -> cardId.equals(((JSONObject) o).getString("card_id")))) {
            throw new ApiError(ApiError.REFUSED, "未绑定该卡");
        }
        return new JSONObject();
    }

    /** The last SMS code sent to this phone (tests read it as the user reads the message). */
    public static String lastSms(HospitalServer server, String phone) {
        String code = null;
        for (Object o : server.table("user_sms")) {
            JSONObject row = (JSONObject) o;
            if (phone.equals(row.getString("phone"))) {
                code = row.getString("code");
            }
        }
        return code;
    }

    /** The code drawn in the last picture code issued. */
    public static String lastPicCode(HospitalServer server) {
        JSONArray rows = server.table("user_captcha");
        return rows.isEmpty() ? null : rows.getJSONObject(rows.size() - 1).getString("code");
    }

    /** The account with this ID number (an X in any case), or null. */
    public static JSONObject account(HospitalServer server, String idCardNo) {
        for (Object o : server.table("user_account")) {
            JSONObject row = (JSONObject) o;
            if (idCardNo.equalsIgnoreCase(row.getString("user_id_card_no"))) {
                return row;
            }
        }
        return null;
    }

    private static JSONObject newAccount(Call call, String phone) throws ApiError {
        String idCardNo = call.required("id_card_no").trim();
        if (account(call.server, idCardNo) != null) {
            throw new ApiError(ApiError.REFUSED, "该证件号码已注册");
        }
        JSONObject account = new JSONObject();
        account.put("user_real_name", call.required("real_name"));
        account.put("user_sex", call.string("sex"));
        account.put("user_id_card_no", idCardNo);
        account.put("user_id_card_type", call.string("id_card_type") == null ? "SFZ" : call.string("id_card_type"));
        account.put("user_mobile", phone);
        account.put("is_push", "1");
        account.put("card_list", new JSONArray());
        call.server.table("user_account").add(account);
        return account;
    }

    /** A registration or reset session for the account, answered as the tasks read it. */
    private static JSONObject pending(HospitalServer server, JSONObject account, String cardId, String phone) {
        JSONObject row = new JSONObject();
        row.put("user_session", UUID.randomUUID().toString());
        row.put("user_id_card_no", account.getString("user_id_card_no"));
        server.table("user_pending").add(row);
        JSONObject result = new JSONObject();
        result.put("user_session", row.getString("user_session"));
        result.put("step_code", "1");
        result.put("card_id", cardId);
        result.put("phone", phone);
        return result;
    }

    private static JSONObject pendingAccount(HospitalServer server, String session) throws ApiError {
        for (Object o : server.table("user_pending")) {
            JSONObject row = (JSONObject) o;
            if (session.equals(row.getString("user_session"))) {
                return account(server, row.getString("user_id_card_no"));
            }
        }
        throw new ApiError(ApiError.REFUSED, "操作已过期，请重新开始");
    }

    /** The card this session started binding (bind.card.v2), also named by cardId unless that is 0. */
    private static JSONObject bindingCard(Call call, String cardId) throws ApiError {
        String binding = null;
        for (Object o : call.server.table("user_bind")) {
            JSONObject row = (JSONObject) o;
            if (call.sessionId.equals(row.getString("session_id"))) {
                binding = row.getString("card_id");
            }
        }
        if (binding == null || (cardId != null && !"0".equals(cardId) && !cardId.equals(binding))) {
            throw new ApiError(ApiError.REFUSED, "请先选择要绑定的卡");
        }
        return card(call.server, binding);
    }

    private static JSONObject bind(Call call, JSONObject account, JSONObject card) throws ApiError {
        checkUnbound(call.server, card, account);
        JSONArray cards = account.getJSONArray("card_list");
        cards.clear();
        cards.add(cardInfo(card));
        call.server.table("user_bind").removeIf(o -> call.sessionId != null
                && call.sessionId.equals(((JSONObject) o).getString("session_id")));
        JSONObject result = new JSONObject();
        result.put("card_list", cardList(account));
        return result;
    }

    private static void checkUnbound(HospitalServer server, JSONObject card, JSONObject owner) throws ApiError {
        for (Object o : server.table("user_account")) {
            JSONObject account = (JSONObject) o;
            if (account != owner && firstCardId(account).equals(card.getString("card_id"))) {
                throw new ApiError(ApiError.REFUSED, "该卡已被其他账户绑定");
            }
        }
    }

    private static JSONObject card(HospitalServer server, String cardNo, String cardType) throws ApiError {
        for (Object o : server.table("wallet_card")) {
            JSONObject row = (JSONObject) o;
            if (cardNo.equals(row.getString("card_no")) && cardType.equals(row.getString("card_type"))) {
                return row;
            }
        }
        throw new ApiError(ApiError.REFUSED, "卡号不存在");
    }

    private static JSONObject card(HospitalServer server, String cardId) throws ApiError {
        for (Object o : server.table("wallet_card")) {
            JSONObject row = (JSONObject) o;
            if (cardId.equals(row.getString("card_id"))) {
                return row;
            }
        }
        throw new ApiError(ApiError.REFUSED, "卡号不存在");
    }

    /** A bound card as card_list gives it (card_type CITIZEN, HEALTH, CHILD). */
    private static JSONObject cardInfo(JSONObject card) {
        JSONObject info = new JSONObject();
        for (String key : new String[]{"card_id", "card_no", "customer_name", "card_type"}) {
            info.put(key, card.getString(key));
        }
        return info;
    }

    private static JSONArray cardList(JSONObject account) {
        return new JSONArray(account.getJSONArray("card_list"));
    }

    private static String firstCardId(JSONObject account) {
        JSONArray cards = account.getJSONArray("card_list");
        return cards == null || cards.isEmpty() ? "" : cards.getJSONObject(0).getString("card_id");
    }

    private static String password(String password) throws ApiError {
        if (password == null || password.length() < 6 || password.length() > 16) {
            throw new ApiError(ApiError.REFUSED, "密码须为6-16位");
        }
        return password;
    }

    private static void checkPicCode(Call call) throws ApiError {
        String uuid = call.required("uuid");
        String code = call.required("code");
        JSONArray rows = call.server.table("user_captcha");
        for (Object o : rows) {
            JSONObject row = (JSONObject) o;
            if (uuid.equals(row.getString("uuid"))) {
                rows.remove(row);
                if (code.trim().equals(row.getString("code"))) {
                    return;
                }
                break;
            }
        }
        throw new ApiError(ApiError.REFUSED, "图片验证码错误");
    }

    private static void sendSms(HospitalServer server, String phone, String purpose) throws ApiError {
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError(ApiError.REFUSED, "手机号码格式不正确");
        }
        JSONObject row = new JSONObject();
        row.put("phone", phone);
        row.put("purpose", purpose);
        row.put("code", String.format("%06d", RANDOM.nextInt(1000000)));
        server.table("user_sms").add(row);
    }

    private static void checkSms(HospitalServer server, String phone, String purpose, String code) throws ApiError {
        String sent = null;
        for (Object o : server.table("user_sms")) {
            JSONObject row = (JSONObject) o;
            if (phone.equals(row.getString("phone")) && purpose.equals(row.getString("purpose"))) {
                sent = row.getString("code");
            }
        }
        if (sent == null || !sent.equals(code.trim())) {
            throw new ApiError(ApiError.REFUSED, "短信验证码错误");
        }
    }

    /** The app's AES text (Base64 of a 16-byte IV and the cipher text; key SHA-256 of the app key). */
    private static String decrypt(String value) throws ApiError {
        if (value == null) {
            return null;
        }
        try {
            byte[] data = Base64.getDecoder().decode(value);
            byte[] key = MessageDigest.getInstance("SHA-256").digest("zj.health.patient".getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(Arrays.copyOf(data, 16)));
            return new String(cipher.doFinal(data, 16, data.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new ApiError(ApiError.REFUSED, "密码格式不正确");
        }
    }

    /** Rows of a 3x5 dot font for 0-9. */
    private static final String[] DIGITS = {"111101101101111", "010110010010111", "111001111100111",
            "111001111001111", "101101111001001", "111100111001111", "111100111101111", "111001001001001",
            "111101111101111", "111101111001111"};

    /** The code drawn in dark dots on a light ground. */
    private static byte[] png(String code) {
        int scale = 6;
        BufferedImage image = new BufferedImage((code.length() * 4 + 1) * scale, 7 * scale, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, 0xEEEEEE);
            }
        }
        for (int i = 0; i < code.length(); i++) {
            String dots = DIGITS[code.charAt(i) - '0'];
            for (int d = 0; d < 15; d++) {
                if (dots.charAt(d) == '1') {
                    int left = (1 + i * 4 + d % 3) * scale;
                    int top = (1 + d / 3) * scale;
                    for (int x = 0; x < scale; x++) {
                        for (int y = 0; y < scale; y++) {
                            image.setRGB(left + x, top + y, 0x224488);
                        }
                    }
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
