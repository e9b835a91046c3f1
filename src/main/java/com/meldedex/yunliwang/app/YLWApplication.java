/*
 * Starts push, crash reporting, the Realm database and a one-shot location fix when the process
 * starts, and exposes static access to the application and the last coordinate. onCreate runs
 * initThirdLibrary (which includes initRealm) first, then initLocation, then initData, which uses
 * RealmUtils.findUser. For a logged-in user of type 2, initData queries that user's orders. If any
 * come back, it saves the first order number and starts LocationService. The class also reports
 * each resumed Activity to ActivityManager, and keeps a static list of activities that
 * clearActivity finishes together.
 */
package com.meldedex.yunliwang.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.igexin.sdk.PushManager;
import com.meldedex.yunliwang.bean.GetOrderInfoByUser;
import com.meldedex.yunliwang.bean.RealmUser;
import com.meldedex.yunliwang.http.RequestData;
import com.meldedex.yunliwang.http.Response;
import com.meldedex.yunliwang.model.MyOrderModel;
import com.meldedex.yunliwang.service.LocationService;
import com.meldedex.yunliwang.service.PushIntentService;
import com.meldedex.yunliwang.service.PushService;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.utils.Utils;
import com.tencent.bugly.crashreport.CrashReport;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class YLWApplication extends MultiDexApplication {

    /**
     * Set first in onCreate, so getApplication and initData's callback see this instance.
     */
    private static YLWApplication mApplication;
    /**
     * Index 0 holds the longitude and index 1 the latitude. Both stay 0.0 until a fix arrives, and
     * they are written in place, so holders of getCoordinate's array see updates.
     */
    private static double[] mCoordinate;
    /**
     * Holds strong references to the activities passed to addActivity until clearActivity runs.
     */
    private static List<Activity> lists = new ArrayList<>();
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    @Override
    public void onCreate() {
        super.onCreate();
        mApplication = this;
        initThirdLibrary();
        mCoordinate = new double[2];
        initLocation(mCoordinate);
        initData();
        this.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Only the resume event is forwarded, so ActivityManager's current activity is the
                // one resumed most recently.
                ActivityManager.getInstance().setCurrentActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    private void initThirdLibrary() {
        initGeTuiPush();
        initBugly();
        initRealm();
    }

    private void initBugly() {
        Context context = getApplicationContext();

        String packageName = context.getPackageName();
        // Read from /proc for this pid. A null result counts as the main process in the next line.
        String processName = getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Only report from the main process
        strategy.setUploadProcess(processName == null || processName.equals(packageName));

        // The channel carries the version code as text, or -1 if the package lookup fails.
        strategy.setAppChannel(String.valueOf(getAppVersion()));
        strategy.setAppVersion(getAppVersionName());
        strategy.setAppPackageName(packageName);

        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    private void initRealm() {
        // Realm.init must run before the configuration is built and before any Realm is opened.
        Realm.init(this);

        // From here on, default Realm instances open the file user.realm at schema version 0.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name("user.realm")
                .schemaVersion(0)
                .build();
        Realm.setDefaultConfiguration(config);
    }

    private void initGeTuiPush() {
        // GeTui is started with PushService, and its messages are routed to PushIntentService.
        PushManager.getInstance().initialize(this.getApplicationContext(), PushService.class);
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), PushIntentService.class);
    }

    private void initData() {
        boolean isLogin = Utils.getSP().getBoolean("isLogin", false);
        // A missing login flag counts as logged out.
        if (!isLogin) return;
        RealmUser user = RealmUtils.findUser();
        // Assumes a stored user exists whenever isLogin is true, and only user type 2 continues.
        if (user.getUserType() != 2) return;
        new MyOrderModel().queryOrder(user.getUserName(), 2, 1, 10, new RequestData() {
            @Override
            public void loadSuccess(Response<?> response) {
                GetOrderInfoByUser order = (GetOrderInfoByUser) response.getData();
                // An empty result leaves the saved order number unchanged and does not start the
                // service.
                if (order.getItems().size() == 0) return;
                String orderNum = order.getItems().get(0).getOrderNum();
                // The first returned order's number is saved under orderNum_underWay before
                // LocationService is started.
                Utils.getSP().edit().putString("orderNum_underWay", orderNum).apply();
                Intent intent = new Intent(mApplication, LocationService.class);
                startService(intent);
            }

            @Override
            public void loadFailed(String msg) {

            }
        });
    }

    public void initLocation(final double[] coordinate) {
        AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Writes into the array passed in, which is mCoordinate when called from onCreate.
                coordinate[0] = aMapLocation.getLongitude();
                coordinate[1] = aMapLocation.getLatitude();

                Log.i("test", "aMapLocation = " + aMapLocation.getLatitude() +
                        aMapLocation.getLongitude() +
                        aMapLocation.getAddress());
            }
        };

        mLocationClient = new AMapLocationClient(this.getApplication());
        mLocationClient.setLocationListener(mAMapLocationListener);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Once-location mode delivers a single fix, so the coordinate is not refreshed afterward.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setNeedAddress(true);
        // Mock locations are accepted as real fixes.
        mLocationOption.setMockEnable(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    public static double[] getCoordinate() {
        return mCoordinate;
    }

    public static Application getApplication() {
        return mApplication;
    }

    public static void addActivity(Activity mActivity) {
        lists.add(mActivity);
    }

    /**
     * Finishes each registered activity in the order added, then empties the list so later calls
     * start fresh.
     */
    public static void clearActivity() {
        if (lists != null) {
            for (Activity activity : lists) {
                activity.finish();
            }
            lists.clear();
        }
    }

    private int getAppVersion() {
        Context context = getApplicationContext();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only when the package lookup fails.
        return -1;
    }

    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // cmdline holds the process name followed by NUL bytes, and trim removes those
            // trailing NULs along with whitespace.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        // Any read error returns null, which initBugly treats as the main process.
        return null;
    }

    private String getAppVersionName() {
        Context context = getApplicationContext();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Empty string when the package lookup fails.
        return "";
    }
}
