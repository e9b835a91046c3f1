/*
 * Keeps a user's profile as a Realm database object keyed by Id, and supplies a data-binding
 * adapter that loads the avatar into an ImageView. Each public getter and setter goes through a
 * matching realmGet$ or realmSet$ method instead of touching its field. On an unmanaged instance
 * those methods read and write the fields declared here; on a Realm-managed proxy they are
 * overridden to read and write the database. A new field therefore needs both accessor pairs, and
 * toString reads through the same path.
 */
package com.meldedex.yunliwang.bean;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.utils.GlideCircleTransform;

import io.realm.RealmObject;
import io.realm.RealmUserRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

/**
 * Extending RealmObject makes this a Realm model class. Realm needs a public no-argument
 * constructor to create instances, and this class relies on the implicit one, so adding any
 * constructor means declaring an empty one as well.
 */
public class RealmUser extends RealmObject implements RealmUserRealmProxyInterface {
    /**
     * Id : 197
     * UserType : 3
     * WlbBalance : 0
     * OrderCnt : 95
     * Points : 3815
     * YlOrderCnt : 1
     * YlReserveOrderCnt : 0
     * DriverIcAuth : 3
     * WlIcAuth : -1
     * JSAuth : -1
     * XSAuth : -1
     * YYAuth : -1
     * DriverLicenceAuth : 3
     * WlLicenceAuth : -1
     * TruckAuth : -1
     * YZAuth : -1
     * AiUserType : 0
     * WlAuth : -1
     * WlbAcount :
     * IsBindedWlb : false
     * InviteCode :
     * IsBindedBankCard : false
     * PuIcAuth : -1
     * PersonalUserAuth : -1
     * IsSetPayPassword : false
     * DriverTotalFreightThisMonth : 0
     * BelongWlEnterprise :
     * <p>
     * PuYzAuth : -1
     */
    private String avator;
    /**
     * Id is the primary key, so Realm holds at most one stored RealmUser per Id. An unmanaged
     * object whose Id was never set carries 0, so two such objects collide on the same key when
     * copied in.
     */
    @PrimaryKey
    private int Id;
    private String PriKey;
    private String UserName;
    private int UserType;
    /**
     * The balance, order counts and points are kept as String even though the sample shows
     * numbers. Callers must parse them, and Integer.parseInt throws on an empty or null value.
     */
    private String WlbBalance;
    private String OrderCnt;
    private String Points;
    private String YlOrderCnt;
    private String YlReserveOrderCnt;
    private String UiUserName;
    /**
     * The auth fields are plain ints stored without range checks. The sample values -1 and 3 show
     * they hold more than two states, so they are not booleans.
     */
    private int DriverIcAuth;
    private int WlIcAuth;
    private int JSAuth;
    private int XSAuth;
    private int YYAuth;
    private int DriverLicenceAuth;
    private int WlLicenceAuth;
    private int TruckAuth;
    private int YZAuth;
    private int AiUserType;
    private int WlAuth;
    private String WlbAcount;
    private boolean IsBindedWlb;
    private String InviteCode;
    private String PhoneNum;
    private boolean IsBindedBankCard;
    private int PuIcAuth;
    private int PersonalUserAuth;
    private int PuYzAuth;
    private boolean IsSetPayPassword;
    private String DriverTotalFreightThisMonth;
    private String BelongWlEnterprise;
    /**
     * This field is an int even though its name reads like a flag. The other Is fields are
     * booleans that default to false.
     */
    private int IsBindWlEnterprise;

    private int TruckAndXsLicenceAuth;   //司机行驶证完善标志位

    /**
     * Reads through realmGet$Id rather than the field, as every public accessor here does. On a
     * managed object the field itself holds only its default, so only the realmGet$ path returns
     * the stored value.
     */
    public int getId() {
        return realmGet$Id();
    }

    /**
     * On a managed object each setter writes to the database through realmSet$, so it must run
     * inside a Realm write transaction. A primary key cannot be changed once the object is
     * managed, so set Id before copying the object in.
     */
    public void setId(int id) {
        realmSet$Id(id);
    }

    public String getPriKey() {
        return realmGet$PriKey();
    }

    public void setPriKey(String priKey) {
        realmSet$PriKey(priKey);
    }

    public String getUserName() {
        return realmGet$UserName();
    }

    public void setUserName(String userName) {
        realmSet$UserName(userName);
    }

    /**
     * This is the same value the avator binding attribute passes to imageLoader, which treats null
     * or empty as having no image.
     */
    public String getAvator() {
        return realmGet$avator();
    }

    public void setAvator(String avator) {
        realmSet$avator(avator);
    }

    public int getUserType() {
        return realmGet$UserType();
    }

    public void setUserType(int userType) {
        realmSet$UserType(userType);
    }

    public String getWlbBalance() {
        return realmGet$WlbBalance();
    }

    public void setWlbBalance(String wlbBalance) {
        realmSet$WlbBalance(wlbBalance);
    }

    public String getOrderCnt() {
        return realmGet$OrderCnt();
    }

    public void setOrderCnt(String orderCnt) {
        realmSet$OrderCnt(orderCnt);
    }

    public String getPoints() {
        return realmGet$Points();
    }

    public void setPoints(String points) {
        realmSet$Points(points);
    }

    public String getYlOrderCnt() {
        return realmGet$YlOrderCnt();
    }

    public void setYlOrderCnt(String ylOrderCnt) {
        realmSet$YlOrderCnt(ylOrderCnt);
    }

    public String getYlReserveOrderCnt() {
        return realmGet$YlReserveOrderCnt();
    }

    public void setYlReserveOrderCnt(String ylReserveOrderCnt) {
        realmSet$YlReserveOrderCnt(ylReserveOrderCnt);
    }

    public String getUiUserName() {
        return realmGet$UiUserName();
    }

    public void setUiUserName(String uiUserName) {
        realmSet$UiUserName(uiUserName);
    }

    public int getDriverIcAuth() {
        return realmGet$DriverIcAuth();
    }

    public void setDriverIcAuth(int driverIcAuth) {
        realmSet$DriverIcAuth(driverIcAuth);
    }

    public int getWlIcAuth() {
        return realmGet$WlIcAuth();
    }

    public void setWlIcAuth(int wlIcAuth) {
        realmSet$WlIcAuth(wlIcAuth);
    }

    public int getJSAuth() {
        return realmGet$JSAuth();
    }

    /**
     * The parameter shares the field's name, but this setter only forwards it to realmSet$JSAuth,
     * where this resolves the shadowing.
     */
    public void setJSAuth(int JSAuth) {
        realmSet$JSAuth(JSAuth);
    }

    public int getXSAuth() {
        return realmGet$XSAuth();
    }

    public void setXSAuth(int XSAuth) {
        realmSet$XSAuth(XSAuth);
    }

    public int getYYAuth() {
        return realmGet$YYAuth();
    }

    public void setYYAuth(int YYAuth) {
        realmSet$YYAuth(YYAuth);
    }

    public int getDriverLicenceAuth() {
        return realmGet$DriverLicenceAuth();
    }

    public void setDriverLicenceAuth(int driverLicenceAuth) {
        realmSet$DriverLicenceAuth(driverLicenceAuth);
    }

    public int getWlLicenceAuth() {
        return realmGet$WlLicenceAuth();
    }

    public void setWlLicenceAuth(int wlLicenceAuth) {
        realmSet$WlLicenceAuth(wlLicenceAuth);
    }

    public int getTruckAuth() {
        return realmGet$TruckAuth();
    }

    public void setTruckAuth(int truckAuth) {
        realmSet$TruckAuth(truckAuth);
    }

    public int getYZAuth() {
        return realmGet$YZAuth();
    }

    public void setYZAuth(int YZAuth) {
        realmSet$YZAuth(YZAuth);
    }

    public int getAiUserType() {
        return realmGet$AiUserType();
    }

    public void setAiUserType(int aiUserType) {
        realmSet$AiUserType(aiUserType);
    }

    public int getWlAuth() {
        return realmGet$WlAuth();
    }

    public void setWlAuth(int wlAuth) {
        realmSet$WlAuth(wlAuth);
    }

    public String getWlbAcount() {
        return realmGet$WlbAcount();
    }

    public void setWlbAcount(String wlbAcount) {
        realmSet$WlbAcount(wlbAcount);
    }

    /**
     * This pair drops the Is prefix of the field, while the bank-card pair below keeps it as
     * getIsBindedBankCard and setIsBindedBankCard. Code or binding expressions that look up
     * accessors by name must use these exact forms.
     */
    public boolean isBindedWlb() {
        return realmGet$IsBindedWlb();
    }

    public void setBindedWlb(boolean bindedWlb) {
        realmSet$IsBindedWlb(bindedWlb);
    }

    public String getInviteCode() {
        return realmGet$InviteCode();
    }

    public void setInviteCode(String inviteCode) {
        realmSet$InviteCode(inviteCode);
    }

    public String getPhoneNum() {
        return realmGet$PhoneNum();
    }

    public void setPhoneNum(String phoneNum) {
        realmSet$PhoneNum(phoneNum);
    }

    public boolean getIsBindedBankCard() {
        return realmGet$IsBindedBankCard();
    }

    public void setIsBindedBankCard(boolean bindedBankCard) {
        realmSet$IsBindedBankCard(bindedBankCard);
    }

    public int getPuIcAuth() {
        return realmGet$PuIcAuth();
    }

    public void setPuIcAuth(int puIcAuth) {
        realmSet$PuIcAuth(puIcAuth);
    }

    public int getPersonalUserAuth() {
        return realmGet$PersonalUserAuth();
    }

    public void setPersonalUserAuth(int personalUserAuth) {
        realmSet$PersonalUserAuth(personalUserAuth);
    }

    public int getPuYzAuth() {
        return realmGet$PuYzAuth();
    }

    public void setPuYzAuth(int puYzAuth) {
        realmSet$PuYzAuth(puYzAuth);
    }

    public boolean isSetPayPassword() {
        return realmGet$IsSetPayPassword();
    }

    public void setSetPayPassword(boolean setPayPassword) {
        realmSet$IsSetPayPassword(setPayPassword);
    }

    public String getDriverTotalFreightThisMonth() {
        return realmGet$DriverTotalFreightThisMonth();
    }

    public void setDriverTotalFreightThisMonth(String driverTotalFreightThisMonth) {
        realmSet$DriverTotalFreightThisMonth(driverTotalFreightThisMonth);
    }

    public String getBelongWlEnterprise() {
        return realmGet$BelongWlEnterprise();
    }

    public void setBelongWlEnterprise(String belongWlEnterprise) {
        realmSet$BelongWlEnterprise(belongWlEnterprise);
    }

    /**
     * Returns the stored int unchanged. Despite the is prefix, callers get a number and must
     * compare it rather than test it as a boolean.
     */
    public int isBindWlEnterprise() {
        return realmGet$IsBindWlEnterprise();
    }

    public void setBindWlEnterprise(int bindWlEnterprise) {
        realmSet$IsBindWlEnterprise(bindWlEnterprise);
    }

    public int getTruckAndXsLicenceAuth() {
        return realmGet$TruckAndXsLicenceAuth();
    }

    public void setTruckAndXsLicenceAuth(int truckAndXsLicenceAuth) {
        realmSet$TruckAndXsLicenceAuth(truckAndXsLicenceAuth);
    }

    /**
     * Reads every value through realmGet$, so a managed object prints its stored values. It lists
     * all fields except IsBindWlEnterprise and TruckAndXsLicenceAuth. For a managed object, these
     * reads and therefore toString fail once its Realm is closed or when it is called from a
     * thread other than the one that owns that Realm.
     */
    @Override
    public String toString() {
        return "RealmUser{" +
                "Id=" + realmGet$Id() +
                ", PriKey='" + realmGet$PriKey() + '\'' +
                ", UserName='" + realmGet$UserName() + '\'' +
                ", avator='" + realmGet$avator() + '\'' +
                ", UserType=" + realmGet$UserType() +
                ", WlbBalance='" + realmGet$WlbBalance() + '\'' +
                ", OrderCnt='" + realmGet$OrderCnt() + '\'' +
                ", Points='" + realmGet$Points() + '\'' +
                ", YlOrderCnt='" + realmGet$YlOrderCnt() + '\'' +
                ", YlReserveOrderCnt='" + realmGet$YlReserveOrderCnt() + '\'' +
                ", UiUserName='" + realmGet$UiUserName() + '\'' +
                ", DriverIcAuth=" + realmGet$DriverIcAuth() +
                ", WlIcAuth=" + realmGet$WlIcAuth() +
                ", JSAuth=" + realmGet$JSAuth() +
                ", XSAuth=" + realmGet$XSAuth() +
                ", YYAuth=" + realmGet$YYAuth() +
                ", DriverLicenceAuth=" + realmGet$DriverLicenceAuth() +
                ", WlLicenceAuth=" + realmGet$WlLicenceAuth() +
                ", TruckAuth=" + realmGet$TruckAuth() +
                ", YZAuth=" + realmGet$YZAuth() +
                ", AiUserType=" + realmGet$AiUserType() +
                ", WlAuth=" + realmGet$WlAuth() +
                ", WlbAcount='" + realmGet$WlbAcount() + '\'' +
                ", IsBindedWlb=" + realmGet$IsBindedWlb() +
                ", InviteCode='" + realmGet$InviteCode() + '\'' +
                ", PhoneNum='" + realmGet$PhoneNum() + '\'' +
                ", IsBindedBankCard=" + realmGet$IsBindedBankCard() +
                ", PuIcAuth=" + realmGet$PuIcAuth() +
                ", PersonalUserAuth=" + realmGet$PersonalUserAuth() +
                ", PuYzAuth=" + realmGet$PuYzAuth() +
                ", IsSetPayPassword=" + realmGet$IsSetPayPassword() +
                ", DriverTotalFreightThisMonth='" + realmGet$DriverTotalFreightThisMonth() + '\'' +
                ", BelongWlEnterprise='" + realmGet$BelongWlEnterprise() + '\'' +
                '}';
    }

    /**
     * Data binding calls this static adapter for any ImageView whose layout sets the avator
     * attribute, passing the bound string, which may be null.
     */
    @BindingAdapter("avator")
    public static void imageLoader(ImageView imageView, String avator) {
        // The gr drawable serves both as the placeholder while loading and as the error image when
        // the load fails, and GlideCircleTransform is applied to whatever is loaded. Priority.HIGH
        // moves this request ahead of normal-priority requests in Glide's queue.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.gr)
                .error(R.drawable.gr)
                .priority(Priority.HIGH)
                .transform(new GlideCircleTransform());

        // TextUtils.isEmpty is true for both null and an empty string. A user without an avatar
        // gets the gr drawable itself, loaded through the same options and shown circular, instead
        // of a request that would fail.
        if (TextUtils.isEmpty(avator)) {
            // Glide.with ties the request to the view's context. Loading into imageView replaces
            // any earlier request on that view, so a reused view does not later show a previous
            // user's image.
            Glide.with(imageView.getContext()).load(R.drawable.gr).apply(options).into(imageView);
        } else {
            Glide.with(imageView.getContext()).load(avator).apply(options).into(imageView);
        }

    }

    /**
     * The realmGet$ methods from here down satisfy RealmUserRealmProxyInterface for unmanaged
     * instances by returning the plain field. A managed proxy overrides each of them, so logic
     * added here would not run for stored objects.
     */
    @Override
    public int realmGet$AiUserType() {
        return AiUserType;
    }

    @Override
    public String realmGet$BelongWlEnterprise() {
        return BelongWlEnterprise;
    }

    @Override
    public int realmGet$DriverIcAuth() {
        return DriverIcAuth;
    }

    @Override
    public int realmGet$DriverLicenceAuth() {
        return DriverLicenceAuth;
    }

    @Override
    public String realmGet$DriverTotalFreightThisMonth() {
        return DriverTotalFreightThisMonth;
    }

    @Override
    public int realmGet$Id() {
        return Id;
    }

    @Override
    public String realmGet$InviteCode() {
        return InviteCode;
    }

    /**
     * Returns the int field as is. Its return type must match the interface method of the same
     * name, so changing the field's type means changing every accessor of this field.
     */
    @Override
    public int realmGet$IsBindWlEnterprise() {
        return IsBindWlEnterprise;
    }

    @Override
    public boolean realmGet$IsBindedBankCard() {
        return IsBindedBankCard;
    }

    @Override
    public boolean realmGet$IsBindedWlb() {
        return IsBindedWlb;
    }

    @Override
    public boolean realmGet$IsSetPayPassword() {
        return IsSetPayPassword;
    }

    @Override
    public int realmGet$JSAuth() {
        return JSAuth;
    }

    @Override
    public String realmGet$OrderCnt() {
        return OrderCnt;
    }

    @Override
    public int realmGet$PersonalUserAuth() {
        return PersonalUserAuth;
    }

    @Override
    public String realmGet$PhoneNum() {
        return PhoneNum;
    }

    @Override
    public String realmGet$Points() {
        return Points;
    }

    @Override
    public String realmGet$PriKey() {
        return PriKey;
    }

    @Override
    public int realmGet$PuIcAuth() {
        return PuIcAuth;
    }

    @Override
    public int realmGet$PuYzAuth() {
        return PuYzAuth;
    }

    @Override
    public int realmGet$TruckAndXsLicenceAuth() {
        return TruckAndXsLicenceAuth;
    }

    @Override
    public int realmGet$TruckAuth() {
        return TruckAuth;
    }

    @Override
    public String realmGet$UiUserName() {
        return UiUserName;
    }

    @Override
    public String realmGet$UserName() {
        return UserName;
    }

    @Override
    public int realmGet$UserType() {
        return UserType;
    }

    @Override
    public int realmGet$WlAuth() {
        return WlAuth;
    }

    @Override
    public int realmGet$WlIcAuth() {
        return WlIcAuth;
    }

    @Override
    public int realmGet$WlLicenceAuth() {
        return WlLicenceAuth;
    }

    @Override
    public String realmGet$WlbAcount() {
        return WlbAcount;
    }

    @Override
    public String realmGet$WlbBalance() {
        return WlbBalance;
    }

    @Override
    public int realmGet$XSAuth() {
        return XSAuth;
    }

    @Override
    public int realmGet$YYAuth() {
        return YYAuth;
    }

    @Override
    public int realmGet$YZAuth() {
        return YZAuth;
    }

    @Override
    public String realmGet$YlOrderCnt() {
        return YlOrderCnt;
    }

    @Override
    public String realmGet$YlReserveOrderCnt() {
        return YlReserveOrderCnt;
    }

    @Override
    public String realmGet$avator() {
        return avator;
    }

    /**
     * The realmSet$ methods below assign the plain fields of an unmanaged instance. Most can
     * assign without this because the parameter differs from the field in case, for example the
     * parameter aiUserType and the field AiUserType.
     */
    @Override
    public void realmSet$AiUserType(int aiUserType) {
        AiUserType = aiUserType;
    }

    @Override
    public void realmSet$BelongWlEnterprise(String belongWlEnterprise) {
        BelongWlEnterprise = belongWlEnterprise;
    }

    @Override
    public void realmSet$DriverIcAuth(int driverIcAuth) {
        DriverIcAuth = driverIcAuth;
    }

    @Override
    public void realmSet$DriverLicenceAuth(int driverLicenceAuth) {
        DriverLicenceAuth = driverLicenceAuth;
    }

    @Override
    public void realmSet$DriverTotalFreightThisMonth(String driverTotalFreightThisMonth) {
        DriverTotalFreightThisMonth = driverTotalFreightThisMonth;
    }

    @Override
    public void realmSet$Id(int id) {
        Id = id;
    }

    @Override
    public void realmSet$InviteCode(String inviteCode) {
        InviteCode = inviteCode;
    }

    /**
     * The parameter bindWlEnterprise does not clash with IsBindWlEnterprise, and any int is
     * stored, with no check that it is 0 or 1.
     */
    @Override
    public void realmSet$IsBindWlEnterprise(int bindWlEnterprise) {
        IsBindWlEnterprise = bindWlEnterprise;
    }

    @Override
    public void realmSet$IsBindedBankCard(boolean bindedBankCard) {
        IsBindedBankCard = bindedBankCard;
    }

    @Override
    public void realmSet$IsBindedWlb(boolean bindedWlb) {
        IsBindedWlb = bindedWlb;
    }

    @Override
    public void realmSet$IsSetPayPassword(boolean setPayPassword) {
        IsSetPayPassword = setPayPassword;
    }

    /**
     * Here the parameter has exactly the field's name, so this is required. A bare JSAuth = JSAuth
     * would assign the parameter to itself and leave the field unchanged.
     */
    @Override
    public void realmSet$JSAuth(int JSAuth) {
        this.JSAuth = JSAuth;
    }

    @Override
    public void realmSet$OrderCnt(String orderCnt) {
        OrderCnt = orderCnt;
    }

    @Override
    public void realmSet$PersonalUserAuth(int personalUserAuth) {
        PersonalUserAuth = personalUserAuth;
    }

    @Override
    public void realmSet$PhoneNum(String phoneNum) {
        PhoneNum = phoneNum;
    }

    @Override
    public void realmSet$Points(String points) {
        Points = points;
    }

    @Override
    public void realmSet$PriKey(String priKey) {
        PriKey = priKey;
    }

    @Override
    public void realmSet$PuIcAuth(int puIcAuth) {
        PuIcAuth = puIcAuth;
    }

    @Override
    public void realmSet$PuYzAuth(int puYzAuth) {
        PuYzAuth = puYzAuth;
    }

    @Override
    public void realmSet$TruckAndXsLicenceAuth(int truckAndXsLicenceAuth) {
        TruckAndXsLicenceAuth = truckAndXsLicenceAuth;
    }

    @Override
    public void realmSet$TruckAuth(int truckAuth) {
        TruckAuth = truckAuth;
    }

    @Override
    public void realmSet$UiUserName(String uiUserName) {
        UiUserName = uiUserName;
    }

    @Override
    public void realmSet$UserName(String userName) {
        UserName = userName;
    }

    @Override
    public void realmSet$UserType(int userType) {
        UserType = userType;
    }

    @Override
    public void realmSet$WlAuth(int wlAuth) {
        WlAuth = wlAuth;
    }

    @Override
    public void realmSet$WlIcAuth(int wlIcAuth) {
        WlIcAuth = wlIcAuth;
    }

    @Override
    public void realmSet$WlLicenceAuth(int wlLicenceAuth) {
        WlLicenceAuth = wlLicenceAuth;
    }

    @Override
    public void realmSet$WlbAcount(String wlbAcount) {
        WlbAcount = wlbAcount;
    }

    @Override
    public void realmSet$WlbBalance(String wlbBalance) {
        WlbBalance = wlbBalance;
    }

    /**
     * The same shadowing as in realmSet$JSAuth: this.XSAuth selects the field rather than the
     * parameter.
     */
    @Override
    public void realmSet$XSAuth(int XSAuth) {
        this.XSAuth = XSAuth;
    }

    /**
     * The parameter YYAuth hides the field, so this.YYAuth is what stores the value.
     */
    @Override
    public void realmSet$YYAuth(int YYAuth) {
        this.YYAuth = YYAuth;
    }

    /**
     * The parameter YZAuth hides the field, so dropping this would make the setter a no-op.
     */
    @Override
    public void realmSet$YZAuth(int YZAuth) {
        this.YZAuth = YZAuth;
    }

    @Override
    public void realmSet$YlOrderCnt(String ylOrderCnt) {
        YlOrderCnt = ylOrderCnt;
    }

    @Override
    public void realmSet$YlReserveOrderCnt(String ylReserveOrderCnt) {
        YlReserveOrderCnt = ylReserveOrderCnt;
    }

    /**
     * The parameter avator hides the field of the same name, so the assignment goes through this.
     * The stored value is what imageLoader later receives.
     */
    @Override
    public void realmSet$avator(String avator) {
        this.avator = avator;
    }
}
