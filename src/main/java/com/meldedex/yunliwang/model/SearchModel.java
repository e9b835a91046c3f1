/*
 * Holds the state behind a search screen: the city lists for a province/city picker and the device
 * coordinates from a single location fix. getAreaInfo fills mCityList from the server and hands it
 * to the picker, after which getText maps picker indexes to a city name. initLocation stores
 * latitude and longitude when the fix arrives. Both search calls send whatever coordinates are
 * stored at call time, which is 0.0 before any fix. searchRecommendWare replaces the adapter's
 * data, while loadMore appends to it.
 */
package com.meldedex.yunliwang.model;

import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.meldedex.yunliwang.adapter.GoodsAdapter;
import com.meldedex.yunliwang.app.YLWApplication;
import com.meldedex.yunliwang.bean.AreaInfo;
import com.meldedex.yunliwang.bean.MatchingOrders;
import com.meldedex.yunliwang.http.HttpClient;
import com.meldedex.yunliwang.http.Response;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class SearchModel {
    /**
     * The outer index is the province position and the inner index is the city position, in the
     * same order as the server's province list.
     */
    private List<List<AreaInfo.ProvinceBean.CityBean>> mCityList = new ArrayList<>();
    /**
     * Both coordinates are 0.0 until onLocationChanged runs.
     */
    private double mLongitude;
    private double mLatitude;

    public void getAreaInfo(final OptionsPickerView pickerView) {
        HttpClient.getAreaInfo(new Subscriber<Response<AreaInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onNext(Response<AreaInfo> areaInfoResponse) {
                // On an error or a code other than "200" nothing happens, so the picker keeps
                // whatever it already had.
                if (areaInfoResponse.getCode().equals("200")) {
                    setData(pickerView, areaInfoResponse.getData());
                }
            }

        });
    }

    private void setData(OptionsPickerView pickerView, AreaInfo areaInfo) {
        // Copies each province's cities into its own list, so the picker gets a list of lists that
        // lines up index for index with getProvince().
        for (AreaInfo.ProvinceBean province : areaInfo.getProvince()) {
            List<AreaInfo.ProvinceBean.CityBean> cityBeanList = new ArrayList<>();
            for (AreaInfo.ProvinceBean.CityBean cityBean : province.getCity()) {
                cityBeanList.add(cityBean);
            }
            mCityList.add(cityBeanList);
        }
        // For example, if province 0 has cities A and B, mCityList.get(0) is [A, B], the picker
        // shows them under that province, and getText(0, 1) returns B's name.
        pickerView.setPicker(areaInfo.getProvince(), mCityList);
    }

    /**
     * provincePosition and cityPosition are the picker indexes. Both must be in range,
     * otherwise get throws IndexOutOfBoundsException. Before the area data loads, the list is
     * empty.
     */
    public String getText(int provincePosition, int cityPosition) {
        AreaInfo.ProvinceBean.CityBean cityBean = mCityList.get(provincePosition).get(cityPosition);
        return cityBean.getName();
    }

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;

    public void initLocation() {
        AMapLocationListener mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                Log.i("test", "aMapLocation.getErrorCode()=" + aMapLocation.getErrorCode());
                // The three values are joined with no separator, so latitude and longitude run
                // together in the log.
                Log.i("test", "aMapLocation = " + aMapLocation.getLatitude() + aMapLocation.getLongitude() + aMapLocation.getAddress());
                // These are written only from the location callback. A search started before this
                // runs sends 0.0 for both coordinates.
                mLatitude = aMapLocation.getLatitude();
                mLongitude = aMapLocation.getLongitude();
            }
        };
        mLocationClient = new AMapLocationClient(YLWApplication.getApplication());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果
        mLocationOption.setOnceLocation(true);
        //需要地址信息
        mLocationOption.setNeedAddress(true);
        //允许模拟位置
        mLocationOption.setMockEnable(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    public void searchRecommendWare(String userName, String startPlace, String endPlace, int page, int itemsPerPage, final GoodsAdapter adapter) {
        // The coordinates come from the fields set by initLocation, not from parameters, so they
        // reflect the last fix received.
        HttpClient.searchRecommendWare(userName, mLongitude, mLatitude, startPlace, endPlace, page, itemsPerPage, new Subscriber<Response<MatchingOrders>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.i("test", "e = " + throwable.toString());
            }

            @Override
            public void onNext(Response<MatchingOrders> response) {
                Log.i("test", "recommendWare=" + response);
                // There is no code check here; whatever data the response carries is passed to
                // setData, replacing the list.
                adapter.setData(response.getData());
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Takes the same arguments as searchRecommendWare, and the results are added after the
     * current list.
     */
    public void loadMore(String userName, String startPlace, String endPlace, int page, int itemsPerPage, final GoodsAdapter adapter) {
        HttpClient.searchRecommendWare(userName, mLongitude, mLatitude, startPlace, endPlace, page, itemsPerPage, new Subscriber<Response<MatchingOrders>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.i("test", "e = " + throwable.toString());
            }

            @Override
            public void onNext(Response<MatchingOrders> response) {
                Log.i("test", "recommendWare=" + response);
                // The only difference from searchRecommendWare is this append. The caller advances
                // page, for example page 2 after the first page, to continue the same list.
                adapter.addData(response.getData());
                adapter.notifyDataSetChanged();
            }
        });
    }


}
