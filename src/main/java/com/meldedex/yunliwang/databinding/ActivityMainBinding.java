/*
 * Abstract binding for activity_main that holds fourteen located views and one bindable variable,
 * mUser. The views come in through the protected constructor, supplied by the subclass, and screen
 * code reads them afterwards. mUser is written through setUser, which the subclass implements to
 * store the value and trigger a pass that copies the user's avatar and name into two views not
 * exposed here.
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldedex.yunliwang.bean.RealmUser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for layout activity_main: the drawer with its menu, the summary that MainActivity fills
 * and the list. user supplies the avatar and the name in the menu.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRelease;
    /**
     * drawerLayout is the layout's root view (slot 0 in the subclass), not a child found by id.
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ImageView ivEye;
    @NonNull
    public final LinearLayout layoutLogistics;
    @NonNull
    public final LinearLayout layoutMenu;
    @NonNull
    public final LinearLayout layoutNoMore;
    @NonNull
    public final RelativeLayout layoutUpgrade;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvSupplyOfGoods;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvOrder;
    @Bindable
    protected RealmUser mUser;

    /**
     * Parameters come in alphabetical field order, and the subclass passes its slots in this
     * order.
     */
    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnRelease
        , DrawerLayout drawerLayout
        , ImageView ivEye
        , LinearLayout layoutLogistics
        , LinearLayout layoutMenu
        , LinearLayout layoutNoMore
        , RelativeLayout layoutUpgrade
        , SmartRefreshLayout refreshLayout
        , RecyclerView rvSupplyOfGoods
        , TextView tvAccount
        , TextView tvBalance
        , TextView tvCount
        , TextView tvMoney
        , TextView tvOrder
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnRelease = btnRelease;
        this.drawerLayout = drawerLayout;
        this.ivEye = ivEye;
        this.layoutLogistics = layoutLogistics;
        this.layoutMenu = layoutMenu;
        this.layoutNoMore = layoutNoMore;
        this.layoutUpgrade = layoutUpgrade;
        this.refreshLayout = refreshLayout;
        this.rvSupplyOfGoods = rvSupplyOfGoods;
        this.tvAccount = tvAccount;
        this.tvBalance = tvBalance;
        this.tvCount = tvCount;
        this.tvMoney = tvMoney;
        this.tvOrder = tvOrder;
    }

    /**
     * The subclass stores the user and schedules a rebind; a null user is accepted and leads to a
     * null avatar and name being bound.
     */
    public abstract void setUser(@Nullable RealmUser User);
}
