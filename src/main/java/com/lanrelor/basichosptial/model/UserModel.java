/*
 * Holds a user's profile and visit-card details and persists them. The JSON constructor fills the
 * profile fields, parseCards adds card details from the first entry of a card array, and
 * saveToConfig writes everything into AppConfig. Most values are written through putEncrypted.
 * Call parseCards before saving, because saveCardInfo stores the card fields and they are
 * otherwise still null.
 */
package com.lanrelor.basichosptial.model;

import android.content.Context;

import com.yaming.httpclient.client.HttpConstants;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.AppConfig;

public class UserModel {
    public String idCardNo; // 身份证
    public String treateCard;
    public String realName; // 真是姓名
    public String mobile; // 手机号
    public String netUserName; //网络登录名
    public String sex; // 性别
    public String address; // 住址
    public String userType; // 用户身份证类型
    public String netId; // 网络Id

    public String photo; // 用户头像
    public String isPush; // 是否推送


    public String hasCard; // 是否有就诊卡
    public String cardId; // 就诊卡Id
    public String cardNo; // 就诊卡号
    public String cardNoType; // 就诊卡类型
    public String customerName; // 就诊卡姓名
    public String cardNetId; // 就诊卡唯一标识



    public String referralCode;

    public int status;
    public String yygh;
    public String bgAndFee;
    public String yxfUrl;


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public UserModel() {
    }

    public UserModel(JSONObject jsonObject) {
        if (HttpConstants.DEBUG) netUserName="demo_user";
        realName = jsonObject.optString("user_real_name");
        sex = jsonObject.optString("user_sex");
        idCardNo = jsonObject.optString("user_id_card_no");
        treateCard = jsonObject.optString("treate_card");
        address = jsonObject.optString("address");
        userType = jsonObject.optString("user_id_card_type");
        mobile = jsonObject.optString("user_mobile");
        netId = jsonObject.optString("net_id");
        netUserName = jsonObject.optString("net_user_name");
        referralCode = jsonObject.optString("referral_code");
        photo = jsonObject.optString("photo");
        isPush = jsonObject.optString("is_push");

        // yygh and bgAndFee default to "1" when their keys are absent, while the other fields
        // default to an empty string.
        yygh = jsonObject.optString("yygh", "1");
        bgAndFee = jsonObject.optString("bgAndFee", "1");
        yxfUrl = jsonObject.optString("yxfUrl");

    }

    /**
     * Only the first card in the array is read. A null or empty array sets hasCard to "0" and
     * leaves the card fields untouched. The method returns this so it can be chained after the
     * constructor.
     */
    public UserModel parseCards(JSONArray array) {

        if (array == null || array.length() < 1) {
            hasCard = "0";
        }else {
            hasCard = "1";

            JSONObject js = array.optJSONObject(0);

            cardNo = js.optString("card_no");
            customerName = js.optString("customer_name");
            cardId = js.optString("card_id");
            // card_no_type is preferred and card_type is the fallback, so either payload shape
            // fills cardNoType.
            if (js.has("card_no_type")) {
                cardNoType = js.optString("card_no_type");
            }else {
                cardNoType = js.optString("card_type");
            }
        }
        return this;
    }

    public void saveToConfig(Context context) {
        // user_sex goes through putValue and every other profile field through putEncrypted. The
        // card data is then written to the same config instance by saveCardInfo.
        AppConfig config = AppConfig.getInstance(context);
        config.putEncrypted("real_name", realName);
        config.putValue("user_sex", sex);
        config.putEncrypted("id_card", idCardNo);
        config.putEncrypted("treate_card", treateCard);
        config.putEncrypted("addresss", address);
        config.putEncrypted("phone", mobile);
        config.putEncrypted("user_type", userType);
        config.putEncrypted("net_id", netId);
        config.putEncrypted("net_login_name", netUserName);
        config.putEncrypted("referral_code", referralCode);
        config.putEncrypted("photo", photo);
        config.putEncrypted("is_push", isPush);
        config.putEncrypted("yxfUrl", yxfUrl);
        config.putEncrypted("bgAndFee", bgAndFee);
        config.putEncrypted("yygh", yygh);

        saveCardInfo(config);
    }

    public void saveCardInfo(AppConfig config) {
        // hasCard is stored with putValue and the card identifiers with putEncrypted. cardNoType
        // is stored under the card_type key.
        config.putValue("hasCard", hasCard);
        config.putEncrypted("card_no", cardNo);
        config.putEncrypted("card_id", cardId);
        config.putEncrypted("customer_name", customerName);
        config.putEncrypted("card_type", cardNoType);
        config.putEncrypted("card_net_id", cardNetId);
    }

}
