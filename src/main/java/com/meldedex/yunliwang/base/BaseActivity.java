/*
 * Gives activities a shared screen frame. onCreate loads the preferences, sets the base layout
 * (title bar and optional buttons) and inflates the subclass layout named by getContentView into
 * its content container. It then wires the back, search and complaint views to onClick, builds a
 * loading dialog and passes the activity to YLWApplication.addActivity. Subclasses supply only a
 * layout id and adjust the frame through the protected title and button methods.
 */
package com.meldedex.yunliwang.base;

import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.android.tu.loadingdialog.LoadingDailog;
import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.app.YLWApplication;
import com.meldedex.yunliwang.databinding.ActivityBaseBinding;
import com.meldedex.yunliwang.ui.ComplaintActivity;
import com.meldedex.yunliwang.ui.SearchActivity;
import com.meldedex.yunliwang.utils.Utils;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set in onCreate before initView runs, because initView reads its content container and
     * header views.
     */
    protected ActivityBaseBinding mBaseBinding;
    /**
     * Subclass layout binding; usable only after super.onCreate returns.
     */
    protected ViewDataBinding mChildBinding;
    /**
     * Created in onCreate but never shown here; subclasses show and dismiss it.
     */
    protected LoadingDailog mDailog;
    protected SharedPreferences mSp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSp = Utils.getSP();
        // Pans the window so a focused field stays visible when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mBaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_base);
        // getContentView runs inside super.onCreate, so it must not depend on fields a subclass
        // sets afterwards.
        initView();
        initDailog();
        YLWApplication.addActivity(this);
    }

    private void initView() {
        // 子类视图
        mChildBinding = DataBindingUtil.inflate(LayoutInflater.from(this), getContentView(), null, false);
        mBaseBinding.content.addView(mChildBinding.getRoot());
        mBaseBinding.layoutBack.setOnClickListener(this);
        mBaseBinding.tvComplaint.setOnClickListener(this);
        mBaseBinding.ivSearch.setOnClickListener(this);
    }

    public abstract int getContentView();

    /**
     * Background and text colour stay as they were, so setWhiteTitle followed by setBlackTitle
     * keeps a white bar with black text.
     */
    protected void setBlackTitle(String title) {
        mBaseBinding.layoutTitle.setVisibility(View.VISIBLE);
        mBaseBinding.tvTitle.setText(title);
        mBaseBinding.ivBack.setBackgroundResource(R.drawable.back);
    }

    protected void setWhiteTitle(String title) {
        mBaseBinding.layoutTitle.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        mBaseBinding.layoutTitle.setVisibility(View.VISIBLE);
        mBaseBinding.tvTitle.setText(title);
        mBaseBinding.tvTitle.setTextColor(getResources().getColor(R.color.colorBlack));
        mBaseBinding.ivBack.setBackgroundResource(R.drawable.dhh);
    }

    private void initDailog() {
        mDailog = new LoadingDailog.Builder(this)
                .setMessage("")
                .setCancelable(false)
                .setCancelOutside(false)
                .create();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.iv_search:
                startActivity(new Intent(this, SearchActivity.class));
                break;
            case R.id.tv_complaint:
                startActivity(new Intent(BaseActivity.this, ComplaintActivity.class));
                break;
        }
    }

    protected void showSearch() {
        mBaseBinding.ivSearch.setVisibility(View.VISIBLE);
    }

    protected void showButton() {
        mBaseBinding.tvChangeOrder.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the view that showButton reveals; the other show methods have no matching hide.
     */
    protected void hideButton() {
        mBaseBinding.tvChangeOrder.setVisibility(View.GONE);
    }

    protected void showCommonRouteButton() {
        mBaseBinding.tvCommonRoute.setVisibility(View.VISIBLE);
    }

    protected void showCheckAllButton() {
        mBaseBinding.tvCheckAll.setVisibility(View.VISIBLE);
    }
}
