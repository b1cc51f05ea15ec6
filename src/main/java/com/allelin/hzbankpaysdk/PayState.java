package com.allelin.hzbankpaysdk;

import com.allelin.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * State of the payment in progress, shared by the pay screens.
 */
public class PayState {
    /** The order's parameters as given to DranodorPay.Pay; sent with every request to the pay server. */
    public static Map params = new HashMap();
    /** The order's amount in yuan. */
    public static String totalAmount;
    /** true: a payment is confirmed with the pay password; false: with a code sent to the card's phone. */
    public static boolean useNewFlow = true;
    public static int bankCardCount;
    public static int smkCardCount;
    public static int balanceEnoughCount;
    public static String certificationFlag;
    /** The card paid with, as shown on the result screen. */
    public static String bankCardInfo;
    public static String savedPayType;

    private static UserInfo userInfo;

    public static UserInfo getUserInfo() {
        return userInfo;
    }

    public static void setUserInfo(UserInfo info) {
        userInfo = info;
    }
}
