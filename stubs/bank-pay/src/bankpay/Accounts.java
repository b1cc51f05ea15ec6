package bankpay;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The made-up users of the bank-pay stand-in with their bank cards and citizen cards; what the app changes
 * (added cards, reset pay passwords) is kept until the next BankPayServer.start.
 */
class Accounts {

    static class Account {
        String loginName;
        String password;
        String payPassword;
        String psnId;
        String name;
        String mobile;
        String idNumber;
        JSONArray bankCards = new JSONArray();
        JSONArray smkCards = new JSONArray();

        JSONObject card(String cardNo) {
            for (JSONArray list : new JSONArray[] {bankCards, smkCards}) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.getJSONObject(i).getString("cardno").equals(cardNo)) {
                        return list.getJSONObject(i);
                    }
                }
            }
            return null;
        }

        void addBankCard(String cardNo, String cardMobile) {
            JSONObject card = new JSONObject();
            card.put("cardno", cardNo);
            card.put("cardnobot", cardNo.substring(cardNo.length() - 4));
            card.put("bankname", "银行卡");
            card.put("bankid", "");
            card.put("mobile", cardMobile);
            card.put("bankno", "");
            card.put("showbankid", "");
            bankCards.add(card);
        }

        void addBankCard(String cardNo, String bankName, String bankId, String bankNo) {
            addBankCard(cardNo, mobile);
            JSONObject card = bankCards.getJSONObject(bankCards.size() - 1);
            card.put("bankname", bankName);
            card.put("bankid", bankId);
            card.put("bankno", bankNo);
            card.put("showbankid", bankId);
        }

        void addSmkCard(String cardNo, String cardName, String balance) {
            JSONObject card = new JSONObject();
            card.put("cardno", cardNo);
            card.put("cardname", cardName);
            card.put("balance", balance);
            smkCards.add(card);
        }
    }

    private static final List<Account> accounts = new ArrayList<Account>();

    static void reset() {
        accounts.clear();
        Account a = account("13800000001", "111111", "123456", "P0001", "张三", "330102199001010011");
        a.addBankCard("6222020200001234", "工商银行", "icbc", "102");
        a.addBankCard("6217000010005678", "建设银行", "ccb", "105");
        a.addSmkCard("3301000000000001", "杭州市民卡", "500.00");
        a.addSmkCard("3301000000000002", "消费卡", "20.00");
        Account b = account("13800000002", "222222", "654321", "P0002", "李四", "330102198505050022");
        b.addSmkCard("3301000000000003", "杭州市民卡", "80.00");
    }

    private static Account account(String loginName, String password, String payPassword, String psnId, String name, String idNumber) {
        Account account = new Account();
        account.loginName = loginName;
        account.password = password;
        account.payPassword = payPassword;
        account.psnId = psnId;
        account.name = name;
        account.mobile = loginName;
        account.idNumber = idNumber;
        accounts.add(account);
        return account;
    }

    static Account byLogin(String loginName) {
        for (Account account : accounts) {
            if (account.loginName.equals(loginName)) {
                return account;
            }
        }
        return null;
    }

    static Account byPsnId(String psnId) {
        for (Account account : accounts) {
            if (account.psnId.equals(psnId)) {
                return account;
            }
        }
        return null;
    }
}
