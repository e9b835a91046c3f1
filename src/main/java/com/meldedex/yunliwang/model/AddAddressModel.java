/*
 * Loads area data from the server into an OptionsPickerView and turns the positions picked back
 * into a text label. getAreaInfo fetches a province, city and district tree, and setData flattens
 * it into three nested lists held in fields that the three-int getText reads by position.
 * getDistrict instead fetches one level of districts under a parent code, fills the picker with
 * that single list, and keeps a copy for the String-based getText. Each getText overload needs its
 * matching loader to have succeeded first, or its list lookups throw IndexOutOfBoundsException.
 */
package com.meldedex.yunliwang.model;

import android.util.Log;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.meldedex.yunliwang.bean.AreaInfo;
import com.meldedex.yunliwang.bean.District;
import com.meldedex.yunliwang.http.HttpClient;
import com.meldedex.yunliwang.http.Response;
import com.meldedex.yunliwang.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class AddAddressModel {


    /**
     * Provinces in picker order; index i here lines up with index i of mCityList and
     * mDistrictList.
     */
    private List<AreaInfo.ProvinceBean> mProvinceList = new ArrayList<>();
    /**
     * One city list per province, indexed [province][city].
     */
    private List<List<AreaInfo.ProvinceBean.CityBean>> mCityList = new ArrayList<>();
    /**
     * District lists indexed [province][city][district], the shape the picker's three-level
     * setPicker takes.
     */
    private List<List<List<AreaInfo.ProvinceBean.CityBean.DistrictBean>>> mDistrictList = new ArrayList<>();
    /**
     * The districts of the last getDistrict response, in the picker's order.
     */
    private List<District> mDistrictBean = new ArrayList<>();


    /**
     * Requests the whole area tree asynchronously; a network error shows a fixed toast and leaves
     * the picker and the fields as they were.
     */
    public void getAreaInfo(final OptionsPickerView pvOptions){
        HttpClient.getAreaInfo(new Subscriber<Response<AreaInfo>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Utils.showToast("网络繁忙");
            }

            @Override
            public void onNext(Response<AreaInfo> areaInfoResponse) {
                Log.i("test", "areaInfoResponse=" + areaInfoResponse);
                // Only code "200" fills the picker; other codes leave it unchanged.
                if (areaInfoResponse.getCode().equals("200")) {
                    setData(pvOptions,areaInfoResponse.getData());
                }
            }

        });
    }
    /**
     * On code "200" the same list goes to the picker and into mDistrictBean, so a position chosen
     * in the picker indexes mDistrictBean directly.
     */
    public void getDistrict(String provinceCode, final OptionsPickerView pvOptions) {
        HttpClient.getAreaInfoByParentCode(provinceCode,new Subscriber<Response<List<District>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Utils.showToast("网络繁忙");
            }

            @Override
            public void onNext(Response<List<District>> districtResponse) {
                if (districtResponse.getCode().equals("200")) {
                    List<District> data = districtResponse.getData();
                    Log.i("test", "data=" + data);
                    pvOptions.setPicker(data);
                    // Cleared before addAll so the list holds only the districts of the latest
                    // response.
                    mDistrictBean.clear();
                    mDistrictBean.addAll(data);
                }
            }
        });
    }

    /**
     * For each city, appends the city and a copy of its district list, so entry [p][c] holds the
     * districts of city c of province p. For example, a province with two cities of 3 and 5
     * districts adds a city list of size 2 and a district list shaped [[3 items], [5 items]].
     */
    private void setData(OptionsPickerView pvCustomOptions, AreaInfo areaInfo) {
        //选项的数据源
        //遍历省
        List<AreaInfo.ProvinceBean> options1Items = areaInfo.getProvince();
        for (AreaInfo.ProvinceBean province : options1Items) {
            //一个省开始的数据源
            List<AreaInfo.ProvinceBean.CityBean> cityList = new ArrayList<>();
            //遍历完一个省的数据源
            List<List<AreaInfo.ProvinceBean.CityBean.DistrictBean>> districtBeanList = new ArrayList<>();

            //遍历市
            List<AreaInfo.ProvinceBean.CityBean> options2Items = province.getCity();
            for (AreaInfo.ProvinceBean.CityBean city : options2Items) {
                cityList.add(city);
                //遍历区
                List<AreaInfo.ProvinceBean.CityBean.DistrictBean> districtBeans = city.getDistrict();
                List<AreaInfo.ProvinceBean.CityBean.DistrictBean> districtBeanArrayList = new ArrayList<>();
                for (AreaInfo.ProvinceBean.CityBean.DistrictBean districtBean : districtBeans) {
                    districtBeanArrayList.add(districtBean);
                }
                districtBeanList.add(districtBeanArrayList);
            }
            mDistrictList.add(districtBeanList);
            mCityList.add(cityList);
        }
        // Added after the loop, so province i sits at the same index as the city and district
        // lists built for it.
        mProvinceList.addAll(areaInfo.getProvince());
        //三级联动效果
        pvCustomOptions.setPicker(areaInfo.getProvince(), mCityList, mDistrictList);


    }

    /**
     * Positions (1, 0, 2) give province 1's name, its first city's name and that city's third
     * district's name, joined as "A_B_C".
     */
    public String getText(int provincePosition, int city, int district) {
        return mProvinceList.get(provincePosition).getName() + "_" + mCityList.get(provincePosition).get(city).getName() + "_" + mDistrictList.get(provincePosition).get(city).get(district).getName();
    }

    /**
     * Joins the given codes with a district name from the last getDistrict list.
     */
    public String getText(String provinceCode, String cityCode, int districtPosition) {

        // districtPosition must be a valid index into the list from the last successful
        // getDistrict.
        String districtName = mDistrictBean.get(districtPosition).getAreaName();
        return provinceCode+"_"+cityCode+"_"+districtName;
    }
}
