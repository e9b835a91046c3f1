/*
 * Holds the three views of activity_bills that have ids, and offers static ways to obtain a
 * binding for that layout. Each overload that takes no component fills in
 * DataBindingUtil.getDefaultComponent(), and every inflate ends in DataBindingUtil.inflate with
 * R.layout.activity_bills. bind wraps a view that is already inflated from that layout. The lookup
 * of the actual views is left to a subclass, which uses the protected constructor.
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.meldedex.yunliwang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base binding for activity_bills: the refreshable bill list and its empty placeholder.
 */
public abstract class ActivityBillsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutNoMore;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvBill;

    /**
     * Takes views that the subclass has already found. _localFieldCount is the number of
     * observables the subclass watches.
     */
    protected ActivityBillsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutNoMore, SmartRefreshLayout refreshLayout, RecyclerView rvBill) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoMore = layoutNoMore;
        this.refreshLayout = refreshLayout;
        this.rvBill = rvBill;
    }

    @NonNull
    public static ActivityBillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null if none has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root, as with LayoutInflater.
        return DataBindingUtil.<ActivityBillsBinding>inflate(inflater, R.layout.activity_bills, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBillsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view itself.
        return DataBindingUtil.<ActivityBillsBinding>inflate(inflater, R.layout.activity_bills, null, false, bindingComponent);
    }
    public static ActivityBillsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBillsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if view is the root inflated from activity_bills.
        return (ActivityBillsBinding)bind(bindingComponent, view, R.layout.activity_bills);
    }
}
