/*
 * Wraps the truck requests for the user account and forwards results to RequestData or RequestImpl
 * callbacks. Calls that need the user name read it from RealmUtils.findUser() when the request is
 * made, so they rely on a stored user being found. RequestData callbacks receive the whole
 * Response object, while RequestImpl callbacks receive a message string. Network errors pass the
 * exception's message to loadFailed, while the handling of a code other than "200" differs by
 * method: some report the server's message and others call neither callback.
 */
package com.meldedex.yunliwang.model;

import com.meldedex.yunliwang.bean.TruckInfo;
import com.meldedex.yunliwang.bean.TruckLength;
import com.meldedex.yunliwang.bean.TruckType;
import com.meldedex.yunliwang.http.HttpClient;
import com.meldedex.yunliwang.http.RequestData;
import com.meldedex.yunliwang.http.RequestImpl;
import com.meldedex.yunliwang.http.Response;
import com.meldedex.yunliwang.utils.RealmUtils;

import java.io.File;
import java.util.List;

import rx.Subscriber;

public class CarIdentificationModel {

    /**
     * A code other than "200" calls neither callback, so the caller gets no result in that case.
     */
    public void getTruckTypes(final RequestData requestData) {

        HttpClient.getTruckTypes(RealmUtils.findUser().getUserName(), new Subscriber<Response<List<TruckType>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                requestData.loadFailed(e.getMessage());
            }

            @Override
            public void onNext(Response<List<TruckType>> listResponse) {
                if (listResponse.getCode().equals("200")) {
                    requestData.loadSuccess(listResponse);
                }
            }
        });
    }

    /**
     * A success reports the server's message; any other code calls neither callback.
     */
    public void commitTruckData(String carNumber, String carType, String carLength, String drivingLicenseUrl, final RequestImpl request) {

        // Capacity and volume go empty; the request has no slot for the licence URL.
        HttpClient.commitTruckData(RealmUtils.findUser().getUserName(), carNumber, carType, "", "", carLength, new Subscriber<Response>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                request.loadFailed(e.getMessage());
            }

            @Override
            public void onNext(Response response) {
                if (response.getCode().equals("200")) {
                    request.loadSuccess(response.getMessage());
                }
            }
        });
    }

    /**
     * 获取车辆
     *
     * @param requestData
     */
    public void getTruckInfo(final RequestData requestData) {

        // On code "200" the whole response, not only its data, goes to loadSuccess; other codes
        // call nothing.
        HttpClient.getTruckInfo(RealmUtils.findUser().getUserName(), new Subscriber<Response<TruckInfo>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                requestData.loadFailed(e.getMessage());
            }

            @Override
            public void onNext(Response<TruckInfo> truckInfoResponse) {
                if (truckInfoResponse.getCode().equals("200")) {
                    requestData.loadSuccess(truckInfoResponse);
                }
            }
        });
    }

    /**
     * 获取所有车长列表
     *
     * @param requestData
     */
    public void getTruckLengthList(final RequestData requestData) {

        // Sends no user name, unlike the truck queries above; codes other than "200" call no
        // callback.
        HttpClient.getTruckLengthList(new Subscriber<Response<List<TruckLength>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                requestData.loadFailed(e.getMessage());
            }

            @Override
            public void onNext(Response<List<TruckLength>> listResponse) {
                if (listResponse.getCode().equals("200")) {
                    requestData.loadSuccess(listResponse);
                }
            }
        });
    }

    /**
     * Unlike commitTruckData, sends no user name and passes capacity and the image files through;
     * both success and a failing code report the server's message.
     */
    public void addTruckInfo(String truckNumber, String model, String capacity, String length, String xsNum, File[] images, final RequestImpl requestImpl) {

        HttpClient.addTruckInfo(truckNumber, model, capacity, length, xsNum, images, new Subscriber<Response>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                requestImpl.loadFailed(e.getMessage());
            }

            @Override
            public void onNext(Response response) {
                if (response.getCode().equals("200")) {
                    requestImpl.loadSuccess(response.getMessage());
                    } else {
                        requestImpl.loadFailed(response.getMessage());
                    }
                }
        });
    }

    /**
     * 查询车辆信息
     * @param truckId
     * @param requestData
     */
    public void qryTruckData(String truckId, final RequestData requestData) {

        // Both outcomes are reported: the full response on "200", the server's message otherwise.
        HttpClient.qryTruckData(truckId, new Subscriber<Response>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                requestData.loadFailed(e.getMessage());
            }

            @Override
            public void onNext(Response response) {
                if (response.getCode().equals("200")) {
                    requestData.loadSuccess(response);
                } else {
                    requestData.loadFailed(response.getMessage());
                }
            }
        });
    }

    /**
     * 使用新车辆
     * @param truckId
     * @param requestData
     */
    public void setUsingTruck(String truckId, final RequestData requestData) {
        // Success passes the whole response; any other code passes the server's message to
        // loadFailed.
        HttpClient.setUsingTruck(truckId, new Subscriber<Response>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                requestData.loadFailed(e.getMessage());
            }

            @Override
            public void onNext(Response response) {
                if (response.getCode().equals("200")) {//使用新车辆success
                    requestData.loadSuccess(response);
                } else {
                    requestData.loadFailed(response.getMessage());
                }
            }
        });
    }
}
