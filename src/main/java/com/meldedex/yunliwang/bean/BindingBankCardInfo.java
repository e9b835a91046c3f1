/*
 * Carries one bound bank card record as plain fields with direct getters and setters, and renders
 * all of them in toString.
 */
package com.meldedex.yunliwang.bean;

public class BindingBankCardInfo {
    /**
     * Primitive int, so it reads 0 until setId is called, while the String fields read null.
     */
    private int Id;
    private String UserName;
    private String CardHolder;
    private String OpenBank;
    /**
     * Held as text, so leading zeros and length survive unchanged.
     */
    private String CardNum;
    private String OpenBankAddress;
    private String SubBranch;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getCardHolder() {
        return CardHolder;
    }

    public void setCardHolder(String cardHolder) {
        CardHolder = cardHolder;
    }

    public String getOpenBank() {
        return OpenBank;
    }

    public void setOpenBank(String openBank) {
        OpenBank = openBank;
    }

    public String getCardNum() {
        return CardNum;
    }

    public void setCardNum(String cardNum) {
        CardNum = cardNum;
    }

    public String getOpenBankAddress() {
        return OpenBankAddress;
    }

    public void setOpenBankAddress(String openBankAddress) {
        OpenBankAddress = openBankAddress;
    }

    public String getSubBranch() {
        return SubBranch;
    }

    public void setSubBranch(String subBranch) {
        SubBranch = subBranch;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order with strings in single quotes; an unset string
        // shows as CardHolder='null'.
        return "BindingBankCardInfo{" +
                "Id=" + Id +
                ", UserName='" + UserName + '\'' +
                ", CardHolder='" + CardHolder + '\'' +
                ", OpenBank='" + OpenBank + '\'' +
                ", CardNum='" + CardNum + '\'' +
                ", OpenBankAddress='" + OpenBankAddress + '\'' +
                ", SubBranch='" + SubBranch + '\'' +
                '}';
    }
}
