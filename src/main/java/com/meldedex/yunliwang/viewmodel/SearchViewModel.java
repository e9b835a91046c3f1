/*
 * Loads the option lists for a search form (area hierarchy, truck types, truck lengths and price
 * ranges) and keeps the area, truck type and price range results so picker positions can be mapped
 * back to objects later. Area data is reshaped into parallel province, city and district lists
 * before the listener receives it. getAddress, getTruckType and getPriceRange read fields that
 * only a successful response fills, so the matching load must have finished first. Truck lengths
 * are not kept; they go straight to the caller's RequestData.
 */
package com.meldedex.yunliwang.viewmodel;

import android.databinding.ObservableField;
import android.util.Log;

import com.meldedex.yunliwang.bean.AreaInfo;
import com.meldedex.yunliwang.bean.PriceRange;
import com.meldedex.yunliwang.bean.TruckLength;
import com.meldedex.yunliwang.bean.TruckType;
import com.meldedex.yunliwang.http.HttpClient;
import com.meldedex.yunliwang.http.RequestData;
import com.meldedex.yunliwang.http.Response;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class SearchViewModel {

    private SearchListener mListener;

    private AreaInfo mAreaInfo;
    /**
     * mCityList.get(p) holds the cities of province p, and mDistrictList.get(p).get(c) holds the
     * districts of city c in province p, both in the order of mAreaInfo.getProvince().
     */
    private List<List<AreaInfo.ProvinceBean.CityBean>> mCityList;
    private List<List<List<AreaInfo.ProvinceBean.CityBean.DistrictBean>>> mDistrictList;

    private List<TruckType> mTruckTypeList;

    private List<PriceRange> mPriceRangeList;

    public final ObservableField<String> mLength = new ObservableField<>();


    public SearchViewModel(SearchListener listener) {
        mListener = listener;
    }

    public void getAreaInfo() {
        HttpClient.getAreaInfo(new Subscriber<Response<AreaInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Utils.showToast(e.getMessage());
            }

            @Override
            public void onNext(Response<AreaInfo> response) {
                if (response.getCode().equals("200")) {
                    mAreaInfo = response.getData();
                    formatAreaInfo();
                } else {
                    Utils.showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * Both lists are rebuilt from scratch on each call, so a reload replaces rather than appends.
     * Example: two provinces with 3 and 1 cities give mCityList inner sizes [3, 1], and
     * mDistrictList gets the same shape with each entry being that city's district list.
     */
    private void formatAreaInfo() {
        mCityList = new ArrayList<>();
        mDistrictList = new ArrayList<>();
        for (AreaInfo.ProvinceBean province : mAreaInfo.getProvince()) {
            mCityList.add(province.getCity());

            List<List<AreaInfo.ProvinceBean.CityBean.DistrictBean>> districtBeanList = new ArrayList<>();
            for (AreaInfo.ProvinceBean.CityBean city : province.getCity()) {
                districtBeanList.add(city.getDistrict());
            }

            mDistrictList.add(districtBeanList);
        }

        mListener.getAreaInfo(mAreaInfo.getProvince(), mCityList, mDistrictList);

    }

    /**
     * Joins the names with an underscore: positions 0 and 2 give the first province's name, "_",
     * then that province's third city name.
     */
    public String getAddress(int provincePosition, int cityPosition, int districtPosition) {
        String province = mAreaInfo.getProvince().get(provincePosition).getName();
        String city = mCityList.get(provincePosition).get(cityPosition).getName();
        return province + "_" + city;
    }

    public void getTruckTypes() {
        // Needs a stored user, whose user name is sent with the request; the list is kept in
        // mTruckTypeList before the listener sees it, so getTruckType indexes the same order the
        // listener shows.
        HttpClient.getTruckTypes(RealmUtils.findUser().getUserName(), new Subscriber<Response<List<TruckType>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Utils.showToast(e.getMessage());
            }

            @Override
            public void onNext(Response<List<TruckType>> response) {
                if (response.getCode().equals("200")) {
                    mTruckTypeList = response.getData();
                    mListener.getTruckTypes(response.getData());
                } else {
                    Utils.showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * Unlike the other loaders, the result is neither kept nor sent to the SearchListener; on
     * "200" the full Response goes to the caller's RequestData, and network errors go to its
     * loadFailed.
     */
    public void getTruckLengthList(final RequestData requestData) {
        HttpClient.getTruckLengthList(new Subscriber<Response<List<TruckLength>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                requestData.loadFailed(e.getMessage());
            }

            @Override
            public void onNext(Response<List<TruckLength>> response) {
                Log.i("test","response="+response);
                if (response.getCode().equals("200")) {
                    requestData.loadSuccess(response);

                }
            }
        });
    }
    /**
     * Kept in mPriceRangeList before the listener is notified, so getPriceRange positions match
     * the list the listener displays.
     */
    public void getPriceRangeList() {
        HttpClient.getPriceRangeList(new Subscriber<Response<List<PriceRange>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Utils.showToast(e.getMessage());
            }

            @Override
            public void onNext(Response<List<PriceRange>> response) {
                if (response.getCode().equals("200")) {
                    mPriceRangeList = response.getData();
                    mListener.getPriceRangeList(response.getData());
                } else {
                    Utils.showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * The index must fall within the last loaded truck type list, or List.get throws
     * IndexOutOfBoundsException.
     */
    public TruckType getTruckType(int index) {
        return mTruckTypeList.get(index);
    }

    public PriceRange getPriceRange(int index) {
        return mPriceRangeList.get(index);
    }
}
