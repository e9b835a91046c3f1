/*
 * Shows the balance of the account linked in a separate finance app and lets the user jump into
 * that app. A BalanceModel, created with this activity as its listener, is asked for the linked
 * account data on every resume, and loadSuccess binds the returned account to the layout.
 */
package com.meldedex.yunliwang.ui;

import android.app.ActivityManager;
import android.app.TaskStackBuilder;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.bean.WlbAccount;
import com.meldedex.yunliwang.databinding.ActivityBalanceBinding;
import com.meldedex.yunliwang.model.BalanceListener;
import com.meldedex.yunliwang.model.BalanceModel;
import com.meldedex.yunliwang.utils.Utils;

import java.util.List;

public class BalanceActivity extends BaseActivity implements BalanceListener {

    private ActivityBalanceBinding mBinding;

    private BalanceModel mModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.balance));
        mBinding = (ActivityBalanceBinding) mChildBinding;
        initData();
    }

    private void initData() {
        mModel = new BalanceModel(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on each resume refreshes the balance after the user returns from the other app.
        mModel.getRelateWlbFinanceData();
    }

    /**
     * Launches the other app's main activity with index 1 and the accredit action.
     * TaskStackBuilder adds that activity's declared parent stack so back navigation stays inside
     * the other app. If the app is not available, a toast says it is not installed.
     */
    public void click(View v) {
        if (Utils.isWLBClientAvailable(this)) {
            Intent intent = new Intent();
            intent.setClassName("com.meldedex.wuliubao", "com.meldedex.wuliubao.ui.MainActivity");
            intent.putExtra("index", 1);
            intent.setAction("accredit");
            TaskStackBuilder.create(this)
                    .addParentStack(intent.getComponent())
                    .addNextIntent(intent)
                    .startActivities();
        } else {
            Utils.showToast(BalanceActivity.this, "您尚未安装物流宝应用");
        }
    }


    @Override
    public int getContentView() {
        return R.layout.activity_balance;
    }

    @Override
    public void loadSuccess(WlbAccount account) {
        mBinding.setWlbAccount(account);
    }

    @Override
    public void loadFail() {

    }

    /**
     * Returns true only when activityClass resolves to a component and that component is the base
     * activity of one of at most 10 running tasks; a class that does not resolve returns false
     * without querying tasks.
     */
    public static boolean isLaunchedActivity(@NonNull Context context, Class<?> activityClass) {
        Intent intent = new Intent(context, activityClass);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        if (componentName != null) {
            int maxTaskCount = 10;

            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(maxTaskCount);

            for (ActivityManager.RunningTaskInfo task : runningTaskInfos) {
                if (task.baseActivity.equals(componentName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
