package com.meldedex.yunliwang.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.meldedex.yunliwang.http.HttpClient;
import com.meldedex.yunliwang.http.Response;
import com.meldedex.yunliwang.utils.Utils;

import java.util.Timer;
import java.util.TimerTask;

import rx.Subscriber;

/**
 * 高德地图Service
 */

public class LocationService extends Service {
    /**
     * The timer starts a single location fix every 30 seconds. Each fix destroys the client once
     * it reports, so the client never keeps running between ticks.
     */
    public final String TAG = "LocationService";

    private Timer mTimer;

    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();

    private LatLng last_latlng;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A new Timer is created on every start command and held in mTimer; the previous one is
        // cancelled first. The first run fires at once (delay 0), then every 30 000 ms.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // initLocation must run before startLocation. The previous callback called
                // destroyLocation, which left locationClient and locationOption null, so both are
                // rebuilt here. The lock keeps the listener from destroying the client in between.
                synchronized (LocationService.this) {
                    initLocation();
                    locationClient.startLocation();
                }
            }
        };
        //每30秒执行一次
        mTimer.scheduleAtFixedRate(task, 0, 1000 * 30);
        // START_STICKY asks the system to recreate the service if it is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Between ticks locationClient is usually already null, because the listener destroys it
        // after each fix.
        synchronized (this) {
            if (locationClient != null) {
                locationClient.stopLocation();
                destroyLocation();
            }
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    private void initLocation() {
        if (locationClient == null) {
            locationClient = new AMapLocationClient(getApplicationContext());
        }
        initLocationOption();
        locationClient.setLocationOption(locationOption);//给定位客户端对象设置定位参数
        locationClient.setLocationListener(locationListener);//设置定位监听
    }

    private void initLocationOption() {
        // destroyLocation nulls this field, so every tick builds the option object again.
        if (locationOption == null) {
            locationOption = new AMapLocationClientOption();
        }
        //高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 关闭缓存机制
        locationOption.setLocationCacheEnable(false);
        // 不优先返回GPS定位结果
        locationOption.setGpsFirst(false);
        // 返回地址信息
        locationOption.setNeedAddress(true);
        //单次定位
        locationOption.setOnceLocation(true);
        // 设置单次精确定位
        locationOption.setOnceLocationLatest(true);
        // 关闭单次精确定位
        locationOption.setOnceLocationLatest(false);
    }

    /**
     * 声明定位回调监听器
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                Log.i(TAG, "定位成功");
                Log.i(TAG, "定位的经度位置是：" + aMapLocation.getLatitude());
                Log.i(TAG, "定位的维度位置是：" + aMapLocation.getLongitude());
                // The first fix is always uploaded. Later fixes are uploaded only after moving
                // more than 100 m.
                if (isDistanceOver100Metres(aMapLocation)) {
                    uploadLocation(aMapLocation);
                }
            } else {
                Log.i(TAG, "定位失败");
            }
            // The client is stopped and destroyed after every callback, whether or not a location
            // came back. This matches the single-shot option.
            synchronized (LocationService.this) {
                locationClient.stopLocation();
                destroyLocation();
            }
        }
    };

    /**
     * 上传定位数据
     */
    private void uploadLocation(AMapLocation location) {
        // Nothing is sent unless a running order number is stored. The empty default means no
        // order.
        String orderNum = Utils.getSP().getString("orderNum_underWay", "");
        if (TextUtils.isEmpty(orderNum)) {
            return;
        }
        HttpClient.uploadLocation(orderNum, location.getLongitude(), location.getLatitude(),
                new Subscriber<Response>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Response response) {
                        Log.i(TAG, "上传成功");
                    }
                });
    }

    /**
     * 销毁定位对象
     */
    private void destroyLocation() {
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * 判断定位点距离
     * @param location 当前的高德位置
     * @return 是否大于100米，是则更新位置点
     */
    private boolean isDistanceOver100Metres(AMapLocation location) {
        // The first fix becomes the reference point and counts as a move.
        if (last_latlng == null) {
            Log.i(TAG, "第一次为空");
            last_latlng = new LatLng(location.getLatitude(), location.getLongitude());
            return true;
        }

        LatLng current_latlng = new LatLng(location.getLatitude(), location.getLongitude());
        // This is the straight-line distance in metres. At 150 m the fix becomes the new reference
        // and true is returned. At 80 m the reference stays put, so small steps add up against the
        // last accepted point. The reference moves even if uploadLocation later skips the upload.
        float distance = AMapUtils.calculateLineDistance(last_latlng, current_latlng);
        Log.i(TAG, "两次的间隔为：" + distance);
        if (distance > 100) {
            last_latlng = new LatLng(location.getLatitude(), location.getLongitude());
            return true;
        } else {
            return false;
        }
    }
}
