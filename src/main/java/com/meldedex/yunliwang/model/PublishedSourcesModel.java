/*
 * Supports the order-publishing screen. It loads the option lists (truck types, truck lengths,
 * ware types and loading descriptions), submits an order or saves it as a common route, and
 * handles a few account follow-ups. Every request hands an RxJava Subscriber to HttpClient and
 * treats the code "200" as success. The four list loaders call back only on "200" and ignore
 * network errors, while publishOrder and addToCommonRoute report each outcome through RequestImpl.
 * getTruckTypes, publishOrder and addToCommonRoute read the current user's name from
 * RealmUtils.findUser(), so a user must already be stored locally before they are called.
 */
package com.meldedex.yunliwang.model;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.meldedex.yunliwang.app.YLWApplication;
import com.meldedex.yunliwang.bean.LoadDesc;
import com.meldedex.yunliwang.bean.TruckLength;
import com.meldedex.yunliwang.bean.TruckType;
import com.meldedex.yunliwang.bean.User;
import com.meldedex.yunliwang.bean.WareType;
import com.meldedex.yunliwang.http.HttpClient;
import com.meldedex.yunliwang.http.RequestData;
import com.meldedex.yunliwang.http.RequestImpl;
import com.meldedex.yunliwang.http.Response;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.utils.Utils;
import com.meldedex.yunliwang.widget.YLWDialog;

import java.util.List;

import rx.Subscriber;

public class PublishedSourcesModel {

    public void getTruckTypes(final RequestData requestData) {
        // The only list request that sends the stored user name. On any non-"200" code or network
        // error, requestData is not called at all, so the screen gets no callback.
        HttpClient.getTruckTypes(RealmUtils.findUser().getUserName(), new Subscriber<Response<List<TruckType>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Response<List<TruckType>> truckTypes) {
                Log.i("test", "response=" + truckTypes);
                if (truckTypes.getCode().equals("200")) {
                    requestData.loadSuccess(truckTypes);
                }
            }
        });
    }

    public void getTruckLengthList(final RequestData requestData) {
        // Takes no user argument. Like getTruckTypes, it calls back only on "200" and passes the
        // whole Response, list included.
        HttpClient.getTruckLengthList(new Subscriber<Response<List<TruckLength>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Response<List<TruckLength>> truckLength) {
                Log.i("test", "response=" + truckLength);
                if (truckLength.getCode().equals("200")) {
                    requestData.loadSuccess(truckLength);
                }
            }
        });
    }

    /**
     * Same pattern with no logging: the whole Response goes to requestData on "200", and every
     * other outcome is silent.
     */
    public void getWareTypeList(final RequestData requestData) {
        HttpClient.getWareTypeList(new Subscriber<Response<List<WareType>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Response<List<WareType>> wareTypes) {
                if (wareTypes.getCode().equals("200")) {
                    requestData.loadSuccess(wareTypes);
                }
            }
        });
    }

    /**
     * Same silent-on-failure pattern as the other list loaders; only a "200" response reaches
     * requestData.
     */
    public void getLoadDescList(final RequestData requestData) {
        HttpClient.getLoadDescList(new Subscriber<Response<List<LoadDesc>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Response<List<LoadDesc>> loadDesc) {
                if (loadDesc.getCode().equals("200")) {
                    requestData.loadSuccess(loadDesc);
                }
            }
        });
    }

    /**
     * Arguments are passed positionally to HttpClient.publishOrder.
     */
    public void publishOrder(final Activity activity, double lng, double lat, String startAddress, String destination,
                             String loadingTime, String freight, String wareName, int wareType,
                             String weight, String volume, String sender, String senderContact,
                             String wareSender, String wareSenderContact, String wareReceiver, String wareReceiverContact,
                             String wishTruckType, String wishTruckLength, String truckLicence, String receiver, String status,
                             int needReceipt, int payType,
                             String loadDescCode, String loadRemark, String payPassword, String ciphertext, String randomKey,
                             int isNeedSmsCode, final RequestImpl request) {

        // The stored user name comes first, then the literal 7, then the caller's fields in the
        // same order as this method's parameters. Because many neighbouring parameters are
        // Strings, swapping two of them still compiles but sends the wrong field.
        HttpClient.publishOrder(RealmUtils.findUser().getUserName(), 7, lng, lat, startAddress, destination, loadingTime, freight, wareName, wareType,
                weight, volume, sender, senderContact, wareSender, wareSenderContact, wareReceiver, wareReceiverContact,
                wishTruckType, wishTruckLength, truckLicence, receiver, status, needReceipt,
                payType, loadDescCode, loadRemark, payPassword,
                ciphertext, randomKey, isNeedSmsCode, new Subscriber<Response>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("test", "e=" + e.toString());
                        request.loadFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(Response response) {
                        Log.i("test", "response=" + response);
                        // Code "200" returns the server message. Code "407" may open a dialog,
                        // depending on payType, and then fails with the server message. Any other
                        // code also fails with the server message.
                        if (response.getCode().equals("200")) {
                            request.loadSuccess(response.getMessage());

                        } else if (response.getCode().equals("407")) {
                            // payType is the method parameter captured by the anonymous class,
                            // which Java allows because it is never reassigned. Type 7 offers the
                            // RechargeActivity screen, type 5 offers the MainActivity screen of
                            // the same package, and any other payType shows no dialog on a 407.
                            if (payType == 7) {
                                final YLWDialog mYLWDialog = new YLWDialog(activity);
                                mYLWDialog.setMessage(response.getMessage());
                                mYLWDialog.setConfirmText("前往充值");
                                mYLWDialog.setOnConfirmListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (Utils.isWLBClientAvailable(YLWApplication.getApplication())) {
                                            Intent intent = new Intent();
                                            intent.setClassName("com.meldedex.wuliubao",
                                                    "com.meldedex.wuliubao.ui.RechargeActivity");
                                            intent.setAction("accredit");
                                            activity.startActivity(intent);
                                            mYLWDialog.dismiss();

                                        } else {
                                            Utils.showToast("您尚未安装物流宝应用");
                                        }

                                    }
                                });
                                mYLWDialog.show();
                            } else if (payType == 5) {
                                final YLWDialog mYLWDialog = new YLWDialog(activity);
                                mYLWDialog.setMessage(response.getMessage());
                                mYLWDialog.setConfirmText("前往申请");
                                mYLWDialog.setOnConfirmListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (Utils.isWLBClientAvailable(YLWApplication.getApplication())) {
                                            Intent intent = new Intent();
                                            intent.setClassName("com.meldedex.wuliubao",
                                                    "com.meldedex.wuliubao.ui.MainActivity");
                                            intent.setAction("accredit");
                                            activity.startActivity(intent);
                                            mYLWDialog.dismiss();

                                        } else {
                                            Utils.showToast("您尚未安装物流宝应用");
                                        }

                                    }
                                });
                                mYLWDialog.show();
                            }
                            // Reached for every 407, whether or not a dialog was shown, and it
                            // runs immediately after show() rather than after the user responds.
                            request.loadFailed(response.getMessage());
                        } else {
                            request.loadFailed(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 添加当前路线到常用路线
     */

    public void addToCommonRoute(final Activity activity, double lng, double lat, String startAddress, String destination,
                                 String loadingTime, String freight, String wareName, int wareType,
                                 String weight, String volume, String sender, String senderContact,
                                 String wareSender, String wareSenderContact, String wareReceiver, String wareReceiverContact,
                                 String wishTruckType, String wishTruckLength, String truckLicence, String receiver, String status,
                                 int needReceipt, int payType, String loadDescCode,
                                 String loadRemark, String payPassword, int isNeedSmsCode, final RequestImpl request) {

        // Same leading literal 7 as publishOrder; unlike publishOrder, no ciphertext or random key
        // is sent.
        HttpClient.addToCommonRoute(RealmUtils.findUser().getUserName(), 7, lng, lat, startAddress, destination, loadingTime, freight, wareName, wareType,
                weight, volume, sender, senderContact, wareSender, wareSenderContact, wareReceiver, wareReceiverContact,
                wishTruckType, wishTruckLength, truckLicence, receiver, status, needReceipt,
                payType, loadDescCode, loadRemark, payPassword, isNeedSmsCode, new Subscriber<Response>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        request.loadFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(Response response) {
                        // Shows no dialog for any code: the server message goes to loadSuccess on
                        // "200" and to loadFailed otherwise, and a network error gives the
                        // exception message.
                        if (response.getCode().equals("200")) {
                            request.loadSuccess(response.getMessage());
                        } else {
                            request.loadFailed(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void getUserRelatedData(String userName) {
        // Stores the response data on code "200" only and gives the caller no callback.
        HttpClient.getUserRelatedData(userName, new Subscriber<Response<User>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.i("test", "userResponse = " + e.toString());
            }

            @Override
            public void onNext(Response<User> userResponse) {
                if (userResponse.getCode().equals("200")) {
                    RealmUtils.insertUser(userResponse.getData());
                }
            }
        });
    }

    /**
     * 重新发货
     */
    public void reEditOrder(String orderId){
        // Gives no callback. Failures show a toast directly, with the fixed busy text on network
        // errors and the server message on non-"200" codes, and success is silent.
        HttpClient.reEditOrder(orderId, new Subscriber<Response>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Utils.showToast("网络繁忙");
            }

            @Override
            public void onNext(Response response) {
                if (!response.getCode().equals("200")) {
                    Utils.showToast(response.getMessage());
                }
            }
        });

    }

    /**
     * 个人物流宝账号绑定
     */
    public void bindingWlbAcount(String userName, final RequestImpl request) {
        // Handles results the same way as bindingWlbAcount in MainModel, including setting the
        // stored bound flag after a "200" success. The value named userName here goes straight to
        // HttpClient.bindingWlbAcount.
        HttpClient.bindingWlbAcount(userName, new Subscriber<Response>() {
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
                    request.loadSuccess("绑定成功");
                    RealmUtils.setBindedWlb(true);
                } else {
                    request.loadFailed("绑定失败");
                }
            }
        });
    }


}
