/*
 * Shows an order's recorded route on an AMap 2D map. The orderNum extra selects the route points
 * to fetch. They become a polyline, a start marker on the first point and, depending on the
 * orderState extra, a car or end marker on the last point. The MapView gets the activity lifecycle
 * forwarded through onCreate, onResume, onPause, onSaveInstanceState and onDestroy.
 */
package com.meldedex.yunliwang.ui;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.model.PolylineOptions;
import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.bean.DrivingRoute;
import com.meldedex.yunliwang.databinding.ActivityDrivingRouteBinding;
import com.meldedex.yunliwang.http.RequestData;
import com.meldedex.yunliwang.http.Response;
import com.meldedex.yunliwang.model.DrivingRouteModel;

import java.util.ArrayList;
import java.util.List;

public class DrivingRouteActivity extends BaseActivity {

    private AMap mAMap;

    private ActivityDrivingRouteBinding mBinding;

    private DrivingRouteModel mModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBlackTitle(getResources().getString(R.string.driving_route));

        mBinding = (ActivityDrivingRouteBinding) mChildBinding;

        mModel = new DrivingRouteModel();

        // The map view gets the saved state here, before initData calls getMap.
        mBinding.map.onCreate(savedInstanceState);

        initData();
    }


    private void initData() {

        mAMap = mBinding.map.getMap();

        String orderNum = getIntent().getStringExtra("orderNum");

        mModel.getDrivingRouteByOrderNum(orderNum, new RequestData() {

            @Override
            public void loadSuccess(Response<?> response) {
                // Points keep the server's order, so the polyline follows it and index 0 is
                // treated as the start.
                List<DrivingRoute> drivingRouteList = (List<DrivingRoute>) response.getData();

                List<LatLng> latLngs = new ArrayList<>();

                for (DrivingRoute drivingRoute : drivingRouteList) {
                    LatLng latLng = new LatLng(drivingRoute.getLatitude(), drivingRoute.getLongitude());
                    latLngs.add(latLng);
                }

                // The polyline is drawn 10 wide in near-black and added before the empty check, so
                // an empty route adds an empty polyline.
                mAMap.addPolyline(new PolylineOptions().
                        addAll(latLngs).width(10).color(Color.argb(255, 1, 1, 1)));

                // A missing extra gives 0, which matches neither 2 nor 3, so only the start marker
                // is drawn.
                int orderState = getIntent().getIntExtra("orderState",0);


                // The first point is the start. An order with no points yet gets no markers.
                if (latLngs.isEmpty()) return;
                mAMap.addMarker(new MarkerOptions().position(latLngs.get(0))
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.start))));
                // 此时运单状态为运输中
                if (orderState==2){
                    // Example: with five points and state 2, the car icon sits on latLngs.get(4).
                    // With a single point it shares the start marker's position.
                    mAMap.addMarker(new MarkerOptions().position(latLngs.get(latLngs.size() - 1))
                            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.cheche))));
                }

                // 此时运单结束
                if (orderState==3){
                    // State 3 puts the end icon on the last point instead of the car icon.
                    mAMap.addMarker(new MarkerOptions().position(latLngs.get(latLngs.size() - 1))
                            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.end))));
                }

                // The camera centres on the start point, not on the last point.
                mAMap.animateCamera(CameraUpdateFactory.changeLatLng(latLngs.get(0)));
            }

            @Override
            public void loadFailed(String message) {

            }
        });

    }


    /**
     * Sets a 2000 ms location interval, enables the location layer and then sets the follow type
     * on the style object.
     */
    private void initLocation() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，单位为毫秒。
        mAMap.setMyLocationStyle(myLocationStyle);
        mAMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位
        // 设置定位蓝点的定位类型
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The MapView needs the destroy call forwarded after the activity's own teardown, as in
        // the other lifecycle overrides.
        mBinding.map.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map's state is written into the same outState bundle that onCreate passes back to
        // the map view.
        mBinding.map.onSaveInstanceState(outState);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_driving_route;
    }
}
