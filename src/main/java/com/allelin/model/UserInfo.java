/*
 * Bean of the logged-in user held in PayState. HZBaseActivity.orderParams sends psnId as "psnid",
 * and HZPay1Activity reads mobile and bankCards.
 */
package com.allelin.model;

import java.util.List;

/**
 * The user logged in to the bank's pay server, with the cards it returned.
 */
public class UserInfo {
    private String psnId;
    private String name;
    /**
     * The fallback phone for a card that has none of its own.
     */
    private String mobile;
    private String totalAmount;
    private String certificationFlag;
    private String idNumber;
    /**
     * An untyped list whose items HZPay1Activity casts to BankCard. It is copied there before the
     * add-card entry is appended, so this list keeps only real cards.
     */
    private List bankCards;

    public String getPsnId() { return psnId; }
    public void setPsnId(String psnId) { this.psnId = psnId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getTotalAmount() { return totalAmount; }
    public void setTotalAmount(String totalAmount) { this.totalAmount = totalAmount; }
    public String getCertificationFlag() { return certificationFlag; }
    public void setCertificationFlag(String certificationFlag) { this.certificationFlag = certificationFlag; }
    public String getIdNumber() { return idNumber; }
    public void setIdNumber(String idNumber) { this.idNumber = idNumber; }
    public List getBankCards() { return bankCards; }
    public void setBankCards(List bankCards) { this.bankCards = bankCards; }
}
