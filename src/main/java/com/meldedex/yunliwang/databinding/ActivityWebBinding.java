/*
 * Holds the web screen's back area, title and WebView, handed in by a subclass that has looked
 * them up; with no bindable variable, callers drive these views directly.
 */
package com.meldedex.yunliwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding for layout activity_web: its own header (back, title) and the WebView.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WebView webView;

    /**
     * localFieldCount passes to ViewDataBinding unchanged; the subclass gives 0 since nothing is
     * observed.
     */
    protected ActivityWebBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout layoutBack
        , TextView tvTitle
        , WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutBack = layoutBack;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }
}
