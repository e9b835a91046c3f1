/*
 * Abstract binding for activity_base: a title bar with a back button, a search icon and several
 * action texts, plus a content FrameLayout. A concrete subclass finds these views and passes them
 * to the constructor, which stores them in public final fields. The fields never change after
 * construction, so code can keep references to them for the whole life of the binding.
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding for layout activity_base: the title bar that BaseActivity drives and the frame that
 * holds each screen's own layout.
 */
public abstract class ActivityBaseBinding extends ViewDataBinding {
    /**
     * The frame that holds each screen's own layout, which sits under the title bar.
     */
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSearch;
    /**
     * A larger tap target that contains ivBack.
     */
    @NonNull
    public final RelativeLayout layoutBack;
    @NonNull
    public final RelativeLayout layoutTitle;
    @NonNull
    public final TextView tvChangeOrder;
    @NonNull
    public final TextView tvCheckAll;
    @NonNull
    public final TextView tvCommonRoute;
    @NonNull
    public final TextView tvComplaint;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvYichang;

    protected ActivityBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout content
        , ImageView ivBack
        , ImageView ivSearch
        , RelativeLayout layoutBack
        , RelativeLayout layoutTitle
        , TextView tvChangeOrder
        , TextView tvCheckAll
        , TextView tvCommonRoute
        , TextView tvComplaint
        , TextView tvTitle
        , TextView tvYichang
    ) {
        // The superclass is set up first, and only then are the view references stored.
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.layoutBack = layoutBack;
        this.layoutTitle = layoutTitle;
        this.tvChangeOrder = tvChangeOrder;
        this.tvCheckAll = tvCheckAll;
        this.tvCommonRoute = tvCommonRoute;
        this.tvComplaint = tvComplaint;
        this.tvTitle = tvTitle;
        this.tvYichang = tvYichang;
    }
}
