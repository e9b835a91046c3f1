/*
 * Callbacks from CarListViewModel for the first page of trucks, each further page, and the outcome
 * of unbinding trucks.
 */
package com.meldedex.yunliwang.viewmodel;

import com.meldedex.yunliwang.bean.TruckList;

import java.util.List;

public interface CarListListener {
    void getCarList(List<TruckList.ItemsBean> items);
    void loadMore(List<TruckList.ItemsBean> items);
    void unBindTruckSuccess();
    void unBindTruckFail(String message);
}
