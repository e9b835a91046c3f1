/*
 * Declares the typed view fields and the view model slot for the recommend-award layout, and
 * leaves the model setter to the generated subclass. The static inflate overloads all end in
 * DataBindingUtil.inflate with R.layout.activity_recommend_award, and the bind overloads wrap a
 * view that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.viewmodel.RecommendAwardViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base binding for activity_recommend_award: the three reward totals of the view model and the
 * refreshable record list.
 */
public abstract class ActivityRecommendAwardBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvRewards;
    @Bindable
    protected RecommendAwardViewModel mViewModel;

    /**
     * The two views arrive already cast from the subclass's mapped bindings array and are never
     * reassigned.
     */
    protected ActivityRecommendAwardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvRewards) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvRewards = rvRewards;
    }

    public abstract void setViewModel(@Nullable RecommendAwardViewModel ViewModel);

    @Nullable
    public RecommendAwardViewModel getViewModel() {
        // Returns null until a model has been set.
        return mViewModel;
    }

    @NonNull
    public static ActivityRecommendAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecommendAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return DataBindingUtil.<ActivityRecommendAwardBinding>inflate(inflater, R.layout.activity_recommend_award, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRecommendAwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecommendAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the root view comes back detached and without parent
        // layout parameters.
        return DataBindingUtil.<ActivityRecommendAwardBinding>inflate(inflater, R.layout.activity_recommend_award, null, false, bindingComponent);
    }
    public static ActivityRecommendAwardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRecommendAwardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the library which binding to build for the view, and the cast relies
        // on that view being the root of activity_recommend_award.
        return (ActivityRecommendAwardBinding)bind(bindingComponent, view, R.layout.activity_recommend_award);
    }
}
