/*
 * Callbacks from CommonRouteViewModel for the first page of routes, further pages, and whether
 * deleting the route with a given id worked.
 */
package com.meldedex.yunliwang.viewmodel;

import com.meldedex.yunliwang.bean.CommonRoute;

import java.util.List;

public interface CommonRouteListener {
    void getCommonRoutes(List<CommonRoute.ItemsBean> items);
    void loadMore(List<CommonRoute.ItemsBean> items);
    void delCommonRouteSuccess(int crid);
    void delCommonRouteFail();
}
