/*
 * Callbacks for the search screen with truck types, price ranges and area data. The area data
 * comes as three levels of lists: the provinces, then a list of cities for each province, then a
 * list of districts for each city, nested by province and then by city.
 */
package com.meldedex.yunliwang.viewmodel;

import com.meldedex.yunliwang.bean.AreaInfo;
import com.meldedex.yunliwang.bean.PriceRange;
import com.meldedex.yunliwang.bean.TruckType;

import java.util.List;

public interface SearchListener {
    void getTruckTypes(List<TruckType> truckTypes);
    void getPriceRangeList(List<PriceRange> priceRangeList);
    void getAreaInfo(List<AreaInfo.ProvinceBean> options1Items, List<List<AreaInfo.ProvinceBean.CityBean>> options2Items, List<List<List<AreaInfo.ProvinceBean.CityBean.DistrictBean>>> options3Items);
}
