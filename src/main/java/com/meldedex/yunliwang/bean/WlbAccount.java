/*
 * Holds a wallet account summary as seven String fields with plain accessors, plus a static image
 * loader that a data-binding layout calls through the wlbAvator attribute. The money fields are
 * Strings and need parsing before arithmetic. The loader reads no instance state: it takes the
 * ImageView and URL supplied by the binding and hands them to Glide.
 */
package com.meldedex.yunliwang.bean;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.utils.GlideCircleTransform;

/**
 * 钱包账户信息
 */

public class WlbAccount {

    /**
     * Avator is stored here but never read by imageLoader; a layout has to pass the URL to the
     * wlbAvator attribute itself.
     */
    private String Avator;
    private String UserName;
    private String WlbAcount;
    private String WlbBalance;
    private String WlbFrozenMoney;
    private String WlbTotalIncome;
    private String WlbTotalExpense;

    public String getAvator() {
        return Avator;
    }

    public void setAvator(String avator) {
        Avator = avator;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getWlbAcount() {
        return WlbAcount;
    }

    public void setWlbAcount(String wlbAcount) {
        WlbAcount = wlbAcount;
    }

    public String getWlbBalance() {
        return WlbBalance;
    }

    public void setWlbBalance(String wlbBalance) {
        WlbBalance = wlbBalance;
    }

    public String getWlbFrozenMoney() {
        return WlbFrozenMoney;
    }

    public void setWlbFrozenMoney(String wlbFrozenMoney) {
        WlbFrozenMoney = wlbFrozenMoney;
    }

    public String getWlbTotalIncome() {
        return WlbTotalIncome;
    }

    public void setWlbTotalIncome(String wlbTotalIncome) {
        WlbTotalIncome = wlbTotalIncome;
    }

    public String getWlbTotalExpense() {
        return WlbTotalExpense;
    }

    public void setWlbTotalExpense(String wlbTotalExpense) {
        WlbTotalExpense = wlbTotalExpense;
    }
    //用BindingAdapter注解 而且属性是static 定义加载图片的方法；
    @BindingAdapter("wlbAvator")
    public static void imageLoader(ImageView view, String url){
        // Uses the same drawable as placeholder and error image, so the view shows it both while
        // the load runs and when it fails; HIGH priority puts this request ahead of lower-priority
        // Glide requests.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.gr)
                .error(R.drawable.gr)
                .priority(Priority.HIGH)
                .transform(new GlideCircleTransform());
        // Ties the request to the view's Context, so Glide follows that context's lifecycle, and
        // writes the result straight into the given view.
        Glide.with(view.getContext()).load(url).apply(options).into(view);
    }
}
