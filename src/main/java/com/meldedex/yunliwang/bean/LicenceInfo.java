/*
 * Holds certificate and identity data for a user (photo URLs, number, name, expiry and company
 * codes) and supplies data binding adapters that load such photos into ImageViews. Each adapter is
 * static and tied to one layout attribute. When the bound URL changes, data binding calls the
 * adapter, and Glide fetches the image with center crop and high priority. Each adapter shows its
 * own drawable while loading and on failure. The getters and setters store values as given, and
 * setAuthData fills the six identity fields in one call.
 */
package com.meldedex.yunliwang.bean;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.meldedex.yunliwang.R;

public class LicenceInfo {

    /**
     * The three picture URL fields reach the adapters below only through layout bindings; nothing
     * in this class calls the adapters itself.
     */
    private String FrontPicUrl;
    private String BackPicUrl;
    private String WithFacePicUrl;
    /**
     * State is text, with no set of allowed values defined here.
     */
    private String State;
    private String LicenceNum;
    private String RealName;
    /**
     * This field alone starts lowercase, and its accessors and toString use that spelling.
     */
    private String validityPeriodExpired;
    private String CompanyName;
    private String AuditDesc;
    private String IacNum;
    private String OrgCode;
    private String UcCode;

    /**
     * Fills the three photo URLs, the licence number, the real name and the expiry through the
     * setters. State, CompanyName, AuditDesc, IacNum, OrgCode and UcCode are left as they were.
     * Any argument may be null and is stored as null.
     */
    public void setAuthData(String frontPicUrl, String backPicUrl, String withFacePicUrl, String licenceNum, String realName, String validityPeriodExpired) {
        setFrontPicUrl(frontPicUrl);
        setBackPicUrl(backPicUrl);
        setWithFacePicUrl(withFacePicUrl);
        setLicenceNum(licenceNum);
        setRealName(realName);
        setValidityPeriodExpired(validityPeriodExpired);
    }

    public String getFrontPicUrl() {
        return FrontPicUrl;
    }

    public void setFrontPicUrl(String frontPicUrl) {
        this.FrontPicUrl = frontPicUrl;
    }

    public String getBackPicUrl() {
        return BackPicUrl;
    }

    public void setBackPicUrl(String backPicUrl) {
        this.BackPicUrl = backPicUrl;
    }

    public String getWithFacePicUrl() {
        return WithFacePicUrl;
    }

    public void setWithFacePicUrl(String withFacePicUrl) {
        this.WithFacePicUrl = withFacePicUrl;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        this.State = state;
    }

    public String getLicenceNum() {
        return LicenceNum;
    }

    public void setLicenceNum(String licenceNum) {
        this.LicenceNum = licenceNum;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        this.RealName = realName;
    }

    public String getValidityPeriodExpired() {
        return validityPeriodExpired;
    }

    public void setValidityPeriodExpired(String validityPeriodExpired) {
        this.validityPeriodExpired = validityPeriodExpired;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        this.CompanyName = companyName;
    }

    public String getAuditDesc() {
        return AuditDesc;
    }

    public void setAuditDesc(String auditDesc) {
        this.AuditDesc = auditDesc;
    }

    public String getIacNum() {
        return IacNum;
    }

    /**
     * Like the other unqualified setters, this relies on the parameter's lowercase spelling to
     * reach the field.
     */
    public void setIacNum(String iacNum) {
        IacNum = iacNum;
    }

    public String getOrgCode() {
        return OrgCode;
    }

    public void setOrgCode(String orgCode) {
        OrgCode = orgCode;
    }

    public String getUcCode() {
        return UcCode;
    }

    public void setUcCode(String ucCode) {
        UcCode = ucCode;
    }

    /**
     * Data binding invokes this with the value bound to the IDFrontPicUrl attribute on an
     * ImageView. The same drawable serves as placeholder and error image, so the view looks the
     * same while loading and after a failed load.
     */
    @BindingAdapter("IDFrontPicUrl")
    public static void loadIDFrontPic(ImageView imageView, String imageUrl) {
        // A new RequestOptions is built on each call, so changing these options affects only this
        // adapter.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.sfz)//加载成功之前占位图
                .error(R.drawable.sfz)//加载失败后的错误图
                .priority(Priority.HIGH);
        // Glide.with uses the view's Context, tying the request to that context's lifecycle. into
        // replaces any earlier request on the same view, so a rebind with a new URL does not let
        // the old image land late.
        Glide.with(imageView.getContext()).load(imageUrl).apply(options).into(imageView);
    }

    /**
     * This adapter and the ones below repeat loadIDFrontPic with a different attribute and drawable.
     * A change to the request options has to be made in every copy.
     */
    @BindingAdapter("IDBackPicUrl")
    public static void loadIDBackPic(ImageView imageView, String imageUrl) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.sfz2)//加载成功之前占位图
                .error(R.drawable.sfz2)//加载失败后的错误图
                .priority(Priority.HIGH);
        Glide.with(imageView.getContext()).load(imageUrl).apply(options).into(imageView);
    }

    /**
     * Same steps as the front-side adapter, bound to IDWithFacePicUrl, with its own drawable shown
     * while loading or on failure.
     */
    @BindingAdapter("IDWithFacePicUrl")
    public static void loadIDWithFacePic(ImageView imageView, String imageUrl) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.sc)//加载成功之前占位图
                .error(R.drawable.sc)//加载失败后的错误图
                .priority(Priority.HIGH);
        Glide.with(imageView.getContext()).load(imageUrl).apply(options).into(imageView);
    }

    @BindingAdapter("JSFrontPicUrl")
    public static void loadJSFrontPic(ImageView imageView, String imageUrl) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.jsz)//加载成功之前占位图
                .error(R.drawable.jsz)//加载失败后的错误图
                .priority(Priority.HIGH);
        Glide.with(imageView.getContext()).load(imageUrl).apply(options).into(imageView);
    }

    @BindingAdapter("JSBackPicUrl")
    public static void loadJSBackPic(ImageView imageView, String imageUrl) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.jsz2)//加载成功之前占位图
                .error(R.drawable.jsz2)//加载失败后的错误图
                .priority(Priority.HIGH);
        Glide.with(imageView.getContext()).load(imageUrl).apply(options).into(imageView);

    }

    /**
     * The XS adapters bind XSFrontPicUrl and XSBackPicUrl, each with its own drawable, and follow
     * the same pattern.
     */
    @BindingAdapter("XSFrontPicUrl")
    public static void loadXSFrontPic(ImageView imageView, String imageUrl) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.xsz)//加载成功之前占位图
                .error(R.drawable.xsz)//加载失败后的错误图
                .priority(Priority.HIGH);
        Glide.with(imageView.getContext()).load(imageUrl).apply(options).into(imageView);
    }

    @BindingAdapter("XSBackPicUrl")
    public static void loadXSBackPic(ImageView imageView, String imageUrl) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.xsz2)//加载成功之前占位图
                .error(R.drawable.xsz2)//加载失败后的错误图
                .priority(Priority.HIGH);
        Glide.with(imageView.getContext()).load(imageUrl).apply(options).into(imageView);
    }

    @BindingAdapter("YYFrontPicUrl")
    public static void loadYYFrontPic(ImageView imageView, String imageUrl) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.yyz)//加载成功之前占位图
                .error(R.drawable.yyz)//加载失败后的错误图
                .priority(Priority.HIGH);
        Glide.with(imageView.getContext()).load(imageUrl).apply(options).into(imageView);
    }

    /**
     * YZFrontPicUrl and YYFrontPicUrl are different attributes with different drawables, and a
     * layout must use the exact attribute name to reach this adapter.
     */
    @BindingAdapter("YZFrontPicUrl")
    public static void loadYZFrontPic(ImageView imageView, String imageUrl) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.yyzz)//加载成功之前占位图
                .error(R.drawable.yyzz)//加载失败后的错误图
                .priority(Priority.HIGH);
        Glide.with(imageView.getContext()).load(imageUrl).apply(options).into(imageView);
    }

    /**
     * This is the last adapter; a new photo type needs its own attribute and drawable added in the
     * same form.
     */
    @BindingAdapter("PUYZFrontPicUrl")
    public static void loadPUYZFrontPic(ImageView imageView, String imageUrl) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.gsyyzz)//加载成功之前占位图
                .error(R.drawable.gsyyzz)//加载失败后的错误图
                .priority(Priority.HIGH);
        Glide.with(imageView.getContext()).load(imageUrl).apply(options).into(imageView);
    }

    /**
     * validityPeriodExpired is printed last rather than in declaration order, and the photo URLs
     * are printed in full.
     */
    @Override
    public String toString() {
        return "LicenceInfo{" +
                "FrontPicUrl='" + FrontPicUrl + '\'' +
                ", BackPicUrl='" + BackPicUrl + '\'' +
                ", WithFacePicUrl='" + WithFacePicUrl + '\'' +
                ", State='" + State + '\'' +
                ", LicenceNum='" + LicenceNum + '\'' +
                ", RealName='" + RealName + '\'' +
                ", CompanyName='" + CompanyName + '\'' +
                ", AuditDesc='" + AuditDesc + '\'' +
                ", IacNum='" + IacNum + '\'' +
                ", OrgCode='" + OrgCode + '\'' +
                ", UcCode='" + UcCode + '\'' +
                ", validityPeriodExpired='" + validityPeriodExpired + '\'' +
                '}';
    }
}
