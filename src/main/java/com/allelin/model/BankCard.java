/*
 * Plain bean of one payable card; only enabled starts true, and every other field starts null or
 * false. HZPay1Activity shows and selects these cards, and reads the number, bank, type, tail and
 * phone when paying.
 */
package com.allelin.model;

/**
 * A card the user can pay with: a bank card (card type "1") or a citizen/consumer card (card type "0").
 */
public class BankCard {
    private String cardNo;
    /**
     * The tail that HZPay1Activity puts in parentheses after bankName for the result screen.
     */
    private String cardNoBot;
    private String bankName;
    /**
     * Parsed as an int when paying, and sent as "cardtype".
     */
    private String cardType;
    private String bankId;
    /**
     * May be null; paying then uses the user's phone.
     */
    private String mobile;
    private String bankNo;
    private String showBankId;
    private String balance;
    /**
     * The first card is preselected only when this is true.
     */
    private boolean enabled = true;
    /**
     * HZPay1Activity keeps at most one card of its list selected.
     */
    private boolean selected;

    public String getCardNo() { return cardNo; }
    public void setCardNo(String cardNo) { this.cardNo = cardNo; }
    public String getCardNoBot() { return cardNoBot; }
    public void setCardNoBot(String cardNoBot) { this.cardNoBot = cardNoBot; }
    public String getBankName() { return bankName; }
    public void setBankName(String bankName) { this.bankName = bankName; }
    public String getCardType() { return cardType; }
    public void setCardType(String cardType) { this.cardType = cardType; }
    public String getBankId() { return bankId; }
    public void setBankId(String bankId) { this.bankId = bankId; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getBankNo() { return bankNo; }
    public void setBankNo(String bankNo) { this.bankNo = bankNo; }
    public String getShowBankId() { return showBankId; }
    public void setShowBankId(String showBankId) { this.showBankId = showBankId; }
    public String getBalance() { return balance; }
    public void setBalance(String balance) { this.balance = balance; }
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
