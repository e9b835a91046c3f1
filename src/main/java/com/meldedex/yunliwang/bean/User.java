/*
 * Holds a user's profile in two separate nested objects: UiBean with account and count fields, and
 * AiBean with many int and boolean status fields. The outer class only stores and returns the two
 * references, each null until its setter runs. Both nested classes declare UserName and UserType,
 * and nothing keeps the two copies equal, so a reader must choose which one to trust. Counts and
 * balances in UiBean are Strings and need parsing before arithmetic.
 */
package com.meldedex.yunliwang.bean;

/**
 * 用户基本信息
 */

public class User {

    /**
     * Null until setUi is called, so getUi().getUserName() on a fresh User throws
     * NullPointerException; the same holds for ai.
     */
    private UiBean ui;

    public UiBean getUi() {
        return ui;
    }

    public void setUi(UiBean ui) {
        this.ui = ui;
    }

    private AiBean ai;


    public AiBean getAi() {
        return ai;
    }

    public void setAi(AiBean ai) {
        this.ai = ai;
    }


    /**
     * Account-level data; Id and UserType are the only int fields, IsBindedBankCard the only
     * boolean, and every other field is a String returned exactly as stored.
     */
    public static class UiBean {

        private int Id;
        private String PriKey;
        private String UserName;
        private String Avator;
        /**
         * The same field name appears in AiBean as an int; the two are set separately and may
         * differ.
         */
        private int UserType;
        /**
         * WlbBalance, OrderCnt, Points and the other count and balance fields are Strings, so
         * comparing them as numbers needs parsing, and an unset field returns null rather than
         * zero.
         */
        private String WlbBalance;
        private String OrderCnt;
        private String Points;
        private String YlOrderCnt;
        private String YlReserveOrderCnt;
        private String WlbAcount;
        private String InviteCode;
        private String PhoneNum;
        private boolean IsBindedBankCard;
        private String DriverTotalFreightThisMonth;

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public String getPriKey() {
            return PriKey;
        }

        public void setPriKey(String priKey) {
            PriKey = priKey;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public String getAvator() {
            return Avator;
        }

        public void setAvator(String avator) {
            Avator = avator;
        }

        public int getUserType() {
            return UserType;
        }

        public void setUserType(int userType) {
            UserType = userType;
        }

        public String getWlbBalance() {
            return WlbBalance;
        }

        public void setWlbBalance(String wlbBalance) {
            WlbBalance = wlbBalance;
        }

        public String getOrderCnt() {
            return OrderCnt;
        }

        public void setOrderCnt(String orderCnt) {
            OrderCnt = orderCnt;
        }

        public String getPoints() {
            return Points;
        }

        public void setPoints(String points) {
            Points = points;
        }

        public String getYlOrderCnt() {
            return YlOrderCnt;
        }

        public void setYlOrderCnt(String ylOrderCnt) {
            YlOrderCnt = ylOrderCnt;
        }

        public String getYlReserveOrderCnt() {
            return YlReserveOrderCnt;
        }

        public void setYlReserveOrderCnt(String ylReserveOrderCnt) {
            YlReserveOrderCnt = ylReserveOrderCnt;
        }

        public String getWlbAcount() {
            return WlbAcount;
        }

        public void setWlbAcount(String wlbAcount) {
            WlbAcount = wlbAcount;
        }

        public String getInviteCode() {
            return InviteCode;
        }

        public void setInviteCode(String inviteCode) {
            InviteCode = inviteCode;
        }

        public String getPhoneNum() {
            return PhoneNum;
        }

        public void setPhoneNum(String phoneNum) {
            PhoneNum = phoneNum;
        }

        /**
         * Uses a get prefix for this boolean, while AiBean uses is prefixes for its booleans, so
         * the accessor name has to be checked per field.
         */
        public boolean getIsBindedBankCard() {
            return IsBindedBankCard;
        }

        public void setIsBindedBankCard(boolean isBindedBankCard) {
            IsBindedBankCard = isBindedBankCard;
        }

        public String getDriverTotalFreightThisMonth() {
            return DriverTotalFreightThisMonth;
        }

        public void setDriverTotalFreightThisMonth(String driverTotalFreightThisMonth) {
            DriverTotalFreightThisMonth = driverTotalFreightThisMonth;
        }
    }

    /**
     * Status fields for the user: most are ints with no constants or ranges defined here, two are
     * booleans, and WlAuth and BelongWlEnterprise are Strings. An unset int reads as 0 and an
     * unset boolean as false, which cannot be told apart from values that were actually set.
     */
    public static class AiBean {

        private String UserName;
        private int DriverIcAuth;
        private int WlIcAuth;
        private int JSAuth;
        private int XSAuth;
        private int YYAuth;
        private int DriverLicenceAuth;
        private int WlLicenceAuth;
        private int TruckAuth;
        private int YZAuth;
        private int UserType;
        /**
         * Unlike the neighbouring int status fields, WlAuth is a String, so it cannot be compared
         * with them directly.
         */
        private String WlAuth;
        private boolean IsBindedWlb;
        private int PuIcAuth;
        private int PersonalUserAuth;
        private int PuYzAuth;
        private boolean IsSetPayPassword;
        private String BelongWlEnterprise;
        private int IsBindWlEnterprise;
        private int TruckAndXsLicenceAuth;

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public int getDriverIcAuth() {
            return DriverIcAuth;
        }

        public void setDriverIcAuth(int DriverIcAuth) {
            this.DriverIcAuth = DriverIcAuth;
        }

        public int getWlIcAuth() {
            return WlIcAuth;
        }

        public void setWlIcAuth(int WlIcAuth) {
            this.WlIcAuth = WlIcAuth;
        }

        public int getJSAuth() {
            return JSAuth;
        }

        public void setJSAuth(int JSAuth) {
            this.JSAuth = JSAuth;
        }

        public int getXSAuth() {
            return XSAuth;
        }

        public void setXSAuth(int XSAuth) {
            this.XSAuth = XSAuth;
        }

        public int getYYAuth() {
            return YYAuth;
        }

        public void setYYAuth(int YYAuth) {
            this.YYAuth = YYAuth;
        }

        public int getDriverLicenceAuth() {
            return DriverLicenceAuth;
        }

        public void setDriverLicenceAuth(int DriverLicenceAuth) {
            this.DriverLicenceAuth = DriverLicenceAuth;
        }

        public int getWlLicenceAuth() {
            return WlLicenceAuth;
        }

        public void setWlLicenceAuth(int WlLicenceAuth) {
            this.WlLicenceAuth = WlLicenceAuth;
        }

        public int getTruckAuth() {
            return TruckAuth;
        }

        public void setTruckAuth(int TruckAuth) {
            this.TruckAuth = TruckAuth;
        }

        public int getYZAuth() {
            return YZAuth;
        }

        public void setYZAuth(int YZAuth) {
            this.YZAuth = YZAuth;
        }

        public int getUserType() {
            return UserType;
        }

        public void setUserType(int UserType) {
            this.UserType = UserType;
        }

        public String getWlAuth() {
            return WlAuth;
        }

        public void setWlAuth(String WlAuth) {
            this.WlAuth = WlAuth;
        }

        /**
         * Its setter setIsBindedWlb sits further down among the other accessors.
         */
        public boolean isIsBindedWlb() {
            return IsBindedWlb;
        }

        public int getPuIcAuth() {
            return PuIcAuth;
        }

        public void setPuIcAuth(int puIcAuth) {
            PuIcAuth = puIcAuth;
        }

        public int getPersonalUserAuth() {
            return PersonalUserAuth;
        }

        public void setPersonalUserAuth(int personalUserAuth) {
            PersonalUserAuth = personalUserAuth;
        }

        public void setIsBindedWlb(boolean IsBindedWlb) {
            this.IsBindedWlb = IsBindedWlb;
        }

        public int getPuYzAuth() {
            return PuYzAuth;
        }

        public void setPuYzAuth(int puYzAuth) {
            PuYzAuth = puYzAuth;
        }

        /**
         * The accessor pair is isSetPayPassword and setSetPayPassword, so the field
         * IsSetPayPassword is reached through names that drop its Is prefix.
         */
        public boolean isSetPayPassword() {
            return IsSetPayPassword;
        }

        public void setSetPayPassword(boolean setPayPassword) {
            IsSetPayPassword = setPayPassword;
        }

        public String getBelongWlEnterprise() {
            return BelongWlEnterprise;
        }

        public void setBelongWlEnterprise(String belongWlEnterprise) {
            BelongWlEnterprise = belongWlEnterprise;
        }

        /**
         * Returns an int despite the is prefix, so callers compare the number instead of testing a
         * boolean; the matching setter is setBindWlEnterprise.
         */
        public int isBindWlEnterprise() {
            return IsBindWlEnterprise;
        }

        public void setBindWlEnterprise(int bindWlEnterprise) {
            IsBindWlEnterprise = bindWlEnterprise;
        }

        public int getTruckAndXsLicenceAuth() {
            return TruckAndXsLicenceAuth;
        }

        public void setTruckAndXsLicenceAuth(int truckAndXsLicenceAuth) {
            TruckAndXsLicenceAuth = truckAndXsLicenceAuth;
        }
    }
}
