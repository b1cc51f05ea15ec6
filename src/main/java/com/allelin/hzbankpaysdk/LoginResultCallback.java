/*
 * Turns a successful login reply into the session state the payment screens read, then opens
 * HZPay1Activity. User fields are copied into a UserInfo. The two card arrays are merged into one
 * BankCard list: bank cards are tagged type "1" and smk cards type "0". The PayState counters are
 * reset at the top of every reply and counted up while parsing, so they describe only the latest
 * login. Any returnCode other than "00" shows returnMsg instead.
 */
package com.allelin.hzbankpaysdk;

import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melvitix.http.control.ResultInterface;
import com.allelin.model.BankCard;
import com.allelin.model.UserInfo;
import com.allelin.util.Dialogs;

import java.util.ArrayList;
import java.util.List;

class LoginResultCallback implements ResultInterface {

    final HZLoginActivity activity;

    LoginResultCallback(HZLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object rs) {
        // The reset runs before the returnCode check, so a failed login also leaves all three
        // counters at zero.
        PayState.balanceEnoughCount = 0;
        PayState.bankCardCount = 0;
        PayState.smkCardCount = 0;
        activity.baseAt.dismiss();
        JSONObject jsonObject = JSONObject.parseObject(rs.toString());
        String returnCode = jsonObject.getString("returnCode");
        String returnMsg = jsonObject.getString("returnMsg");
        if ("00".equals(returnCode)) {
            UserInfo userInfo = new UserInfo();
            userInfo.setPsnId(jsonObject.getString("psnid"));
            userInfo.setName(jsonObject.getString("name"));
            userInfo.setMobile(jsonObject.getString("mobile"));
            userInfo.setTotalAmount(jsonObject.getString("totalAmount"));
            userInfo.setCertificationFlag(jsonObject.getString("certificationFlag"));
            userInfo.setIdNumber(jsonObject.getString("idnumber"));
            // certificationFlag is kept both on the UserInfo and in PayState.
            PayState.certificationFlag = jsonObject.getString("certificationFlag");

            List bankCards = new ArrayList();

            // getJSONArray gives null when the key is absent, and size() is then called on the
            // result. The reply must therefore contain both BankCardList and smkCardList, even if
            // they are empty.
            JSONArray jsonArray = jsonObject.getJSONArray("BankCardList");
            if (jsonArray.size() > 0) {
                JSONObject tempJson;
                for (int i = 0; i < jsonArray.size(); i ++) {
                    tempJson = jsonArray.getJSONObject(i);
                    BankCard bankCard = new BankCard();
                    bankCard.setCardNo(tempJson.getString("cardno"));
                    bankCard.setCardNoBot(tempJson.getString("cardnobot"));
                    bankCard.setBankName(tempJson.getString("bankname"));
                    bankCard.setCardType("1");
                    bankCard.setBankId(tempJson.getString("bankid"));
                    bankCard.setMobile(tempJson.getString("mobile"));
                    bankCard.setBankNo(tempJson.getString("bankno"));
                    bankCard.setShowBankId(tempJson.getString("showbankid"));
                    bankCards.add(bankCard);
                    PayState.bankCardCount ++;
                }
            }

            jsonArray = jsonObject.getJSONArray("smkCardList");
            if (jsonArray.size() > 0) {
                JSONObject tempJson;
                for (int i = 0; i < jsonArray.size(); i++) {
                    tempJson = jsonArray.getJSONObject(i);
                    BankCard bankCard = new BankCard();
                    String cardNo = tempJson.getString("cardno");
                    bankCard.setCardNo(tempJson.getString("cardno"));
                    // The tail shown for an smk card is the last four characters of cardno, e.g.
                    // "1234567890" gives "7890". cardno must therefore be at least four characters
                    // long.
                    bankCard.setCardNoBot(cardNo.substring(cardNo.length() - 4, cardNo.length()));
                    bankCard.setBankName(tempJson.getString("cardname"));
                    bankCard.setBalance(tempJson.getString("balance"));
                    bankCard.setCardType("0");
                    // Both balance and PayState.totalAmount must parse as numbers, so totalAmount
                    // must be set before login. A card that cannot cover the total is appended and
                    // disabled, e.g. balance "20.00" against "35.50". A card that can cover it is
                    // inserted at index 0, enabled and counted in balanceEnoughCount. Covering
                    // cards therefore end up ahead of every bank card, in reverse order of
                    // arrival.
                    if (Double.parseDouble(tempJson.getString("balance")) < Double.parseDouble(PayState.totalAmount)) {
                        bankCards.add(bankCard);
                        bankCard.setEnabled(false);
                    } else {
                        bankCards.add(0, bankCard);
                        bankCard.setEnabled(true);
                        PayState.balanceEnoughCount ++;
                    }
                    PayState.smkCardCount ++;
                }
            }

            userInfo.setBankCards(bankCards);
            // The list is stored in PayState before HZPay1Activity starts, so the new screen can
            // read the cards from there.
            PayState.setUserInfo(userInfo);

            Intent intent = new Intent(activity, HZPay1Activity.class);
            activity.startActivity(intent);

        } else {
            Dialogs.show(activity, returnMsg);
        }
    }

    @Override
    public void onError(Object errMsg) {
        activity.baseAt.dismiss();
    }

}
