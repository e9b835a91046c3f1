/*
 * Keeps the app's single RealmUser record in the default Realm. insertUser clears the table and
 * writes the flattened login answer. findUser reads the first row. Each named setter runs one
 * write transaction through change, which edits only the fields that setter touches.
 */
package com.meldedex.yunliwang.utils;

import com.meldedex.yunliwang.bean.RealmUser;
import com.meldedex.yunliwang.bean.User;

import io.realm.Realm;

/**
 * The one stored user. findUser returns the live Realm object, so every holder sees the changes
 * written here; the calling thread's Realm stays open for it.
 */
public class RealmUtils {

    /**
     * An edit that change applies to the managed user inside its transaction.
     */
    private interface Change {
        void apply(RealmUser user);
    }

    public static RealmUser findUser() {
        // Returns null when no user is stored; LaunchActivity checks for that before opening
        // MainActivity.
        return Realm.getDefaultInstance().where(RealmUser.class).findFirst();
    }

    /**
     * Replaces the stored user with the one of a login answer.
     */
    public static void insertUser(User user) {
        // The conversion is built before the transaction because it needs no Realm access.
        final RealmUser realmUser = userToRealmUser(user);
        Realm.getDefaultInstance().executeTransaction(realm -> {
            // Deleting first keeps at most one row even when the new id differs;
            // copyToRealmOrUpdate alone only replaces a row with a matching primary key.
            realm.delete(RealmUser.class);
            realm.copyToRealmOrUpdate(realmUser);
        });
    }

    /**
     * An unmanaged copy of a login or user-data answer.
     */
    public static RealmUser userToRealmUser(User user) {
        // Both ui and ai must be non-null; each is read without a check.
        User.UiBean ui = user.getUi();
        User.AiBean ai = user.getAi();
        RealmUser u = new RealmUser();
        u.setId(ui.getId());
        u.setPriKey(ui.getPriKey());
        u.setUserName(ui.getUserName());
        u.setAvator(ui.getAvator());
        u.setUserType(ui.getUserType());
        u.setWlbBalance(ui.getWlbBalance());
        u.setOrderCnt(ui.getOrderCnt());
        u.setPoints(ui.getPoints());
        u.setYlOrderCnt(ui.getYlOrderCnt());
        u.setYlReserveOrderCnt(ui.getYlReserveOrderCnt());
        u.setWlbAcount(ui.getWlbAcount());
        u.setInviteCode(ui.getInviteCode());
        u.setPhoneNum(ui.getPhoneNum());
        u.setIsBindedBankCard(ui.getIsBindedBankCard());
        u.setDriverTotalFreightThisMonth(ui.getDriverTotalFreightThisMonth());
        // UiUserName is filled from ai's user name, while UserName above comes from ui.
        u.setUiUserName(ai.getUserName());
        u.setDriverIcAuth(ai.getDriverIcAuth());
        u.setWlIcAuth(ai.getWlIcAuth());
        u.setJSAuth(ai.getJSAuth());
        u.setXSAuth(ai.getXSAuth());
        u.setYYAuth(ai.getYYAuth());
        u.setDriverLicenceAuth(ai.getDriverLicenceAuth());
        u.setWlLicenceAuth(ai.getWlLicenceAuth());
        u.setTruckAuth(ai.getTruckAuth());
        u.setYZAuth(ai.getYZAuth());
        u.setAiUserType(ai.getUserType());
        // Integer.parseInt throws NumberFormatException on null as well as on non-numeric text, so
        // one catch covers both; "2" stores 2.
        int wlAuth = -1;
        try {
            wlAuth = Integer.parseInt(ai.getWlAuth());
        } catch (NumberFormatException e) {
            // null or not a number: never applied for
        }
        u.setWlAuth(wlAuth);
        u.setBindedWlb(ai.isIsBindedWlb());
        u.setPuIcAuth(ai.getPuIcAuth());
        u.setPersonalUserAuth(ai.getPersonalUserAuth());
        u.setPuYzAuth(ai.getPuYzAuth());
        u.setSetPayPassword(ai.isSetPayPassword());
        u.setBelongWlEnterprise(ai.getBelongWlEnterprise());
        u.setBindWlEnterprise(ai.isBindWlEnterprise());
        u.setTruckAndXsLicenceAuth(ai.getTruckAndXsLicenceAuth());
        return u;
    }

    /**
     * One write transaction on the stored user; nothing happens when none is stored.
     */
    private static void change(final Change change) {
        Realm.getDefaultInstance().executeTransaction(realm -> {
            // The user is looked up again inside the transaction, so the edit applies to the
            // object managed by that transaction's Realm.
            RealmUser user = realm.where(RealmUser.class).findFirst();
            if (user != null) change.apply(user);
        });
    }

    public static void setBindedWlb(boolean bindedWlb) {
        change(u -> u.setBindedWlb(bindedWlb));
    }

    public static void bindedWlbAccount(String wlbAccount) {
        // The account and the bound flag are written in one transaction, so a reader never sees an
        // account that is not marked as bound.
        change(u -> {
            u.setWlbAcount(wlbAccount);
            u.setBindedWlb(true);
        });
    }

    public static void setBindedBankCard(boolean bindedBankCard) {
        change(u -> u.setIsBindedBankCard(bindedBankCard));
    }

    public static void setBindWlEnterprise(int bindWlEnterprise) {
        change(u -> u.setBindWlEnterprise(bindWlEnterprise));
    }

    public static void changeAvatar(String path) {
        change(u -> u.setAvator(path));
    }

    /**
     * The role applied for, which decides the certification rows and the UserType of uploads.
     */
    public static void changeExpectUserType(int userType) {
        change(u -> u.setAiUserType(userType));
    }

    public static void changeYYZZAuthState(int state) {
        change(u -> u.setYZAuth(state));
    }

    public static void changeYYAuthState(int state) {
        change(u -> u.setYYAuth(state));
    }

    public static void changeJSAuthState(int state) {
        change(u -> u.setJSAuth(state));
    }

    public static void changeXSAuthState(int state) {
        change(u -> u.setXSAuth(state));
    }

    public static void changePuYzAuthState(int state) {
        change(u -> u.setPuYzAuth(state));
    }

    /**
     * The ID-card state of a role: DriverIcAuth (2), WlIcAuth (5) or PuIcAuth (7).
     */
    public static void setIcAuth(int userType, int state) {
        change(u -> {
            // Any other userType writes nothing, though the transaction still runs.
            if (userType == 2) u.setDriverIcAuth(state);
            else if (userType == 5) u.setWlIcAuth(state);
            else if (userType == 7) u.setPuIcAuth(state);
        });
    }
}
