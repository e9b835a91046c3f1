/*
 * Wraps the order-detail HttpClient calls, each with an RxJava Subscriber that turns the server
 * reply into a callback on the caller's RequestData or RequestImpl. A reply whose code string
 * equals "200" goes to loadSuccess: RequestData callers get the whole Response, while RequestImpl
 * callers get only a message string. Other codes go to loadFailed, except in getPenaltyOfOrder and
 * changeOrderStatus, which send them to a toast. In reservationWare, code "407" also opens a
 * recharge dialog. Several calls read the signed-in user name through RealmUtils.findUser, and
 * bindingWlbAcount records a successful binding through RealmUtils.
 */
package com.meldedex.yunliwang.model;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.meldedex.yunliwang.app.YLWApplication;
import com.meldedex.yunliwang.bean.OrderInfo;
import com.meldedex.yunliwang.bean.PenaltyOfOrder;
import com.meldedex.yunliwang.http.HttpClient;
import com.meldedex.yunliwang.http.RequestData;
import com.meldedex.yunliwang.http.RequestImpl;
import com.meldedex.yunliwang.http.Response;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.utils.Utils;
import com.meldedex.yunliwang.widget.YLWDialog;

import java.io.File;

import rx.Subscriber;

/**
 * Holds no fields, so one instance can serve any number of requests, since each call builds its
 * own Subscriber.
 */
public class GoodsDetailsModel {

    /**
     * Code "200" goes to loadSuccess; any other code, and a network error, go to loadFailed.
     */
    public void getOrderInfoByOrderNum(String orderNum, String userName, final RequestData request) {
        // The user name here comes from the caller, not from RealmUtils.findUser as in
        // reservationWare and the loading calls.
        HttpClient.getOrderInfoByOrderNum(orderNum, userName, new Subscriber<Response<OrderInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Network and parse failures land here instead of onNext, and the caller gets the
                // exception's toString text, which starts with the class name.
                Log.i("test", "e=" + e.getMessage());
                request.loadFailed(e.toString());
            }

            @Override
            public void onNext(Response<OrderInfo> orderInfoResponse) {
                Log.i("test", "getOrderInfoByOrderNumResponse=" + orderInfoResponse);
                // The code is compared as an exact String, so a code such as "201" or " 200" goes
                // to loadFailed.
                if (orderInfoResponse.getCode().equals("200")) {
                    request.loadSuccess(orderInfoResponse);
                } else {
                    request.loadFailed(orderInfoResponse.getMessage());
                }
            }
        });
    }

    /**
     * Reserves the order under the signed-in user's name, read from RealmUtils.findUser, together
     * with the given driver name; activity is used only by the "407" branch, for the dialog and
     * the launch.
     */
    public void reservationWare(final Activity activity, String orderNum, String ownedDriverUserName, final RequestData requestData) {
        HttpClient.reservationWare(RealmUtils.findUser().getUserName(), orderNum, ownedDriverUserName, new Subscriber<Response>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                requestData.loadFailed(e.toString());
            }

            @Override
            public void onNext(Response response) {
                Log.i("test", "response=" + response);
                // Any code other than "200" or "407" falls through to the last branch with the
                // server message.
                if (response.getCode().equals("200"))
                    requestData.loadSuccess(response);
                else if (response.getCode().equals("407")) {
                    // The dialog is built on the passed activity, so the activity must still be
                    // showing when the reply arrives.
                    final YLWDialog mYLWDialog = new YLWDialog(activity);
                    mYLWDialog.setMessage(response.getMessage());
                    mYLWDialog.setConfirmText("前往充值");
                    mYLWDialog.setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirm checks through the application context whether the other
                            // client app is installed; only then does it start that app's recharge
                            // screen and close the dialog, otherwise a toast appears and the
                            // dialog stays open.
                            if (Utils.isWLBClientAvailable(YLWApplication.getApplication())) {
                                Intent intent = new Intent();
                                // An explicit package and class target plus an action string, with
                                // no extras, so the launched screen learns nothing about this
                                // order.
                                intent.setClassName("com.meldedex.wuliubao", "com.meldedex.wuliubao.ui.RechargeActivity");
                                intent.setAction("accredit");
                                activity.startActivity(intent);
                                mYLWDialog.dismiss();

                            } else {
                                Utils.showToast("您尚未安装物流宝应用");
                            }
                        }
                    });
                    mYLWDialog.show();
                    // The dialog is shown first and loadFailed follows at once, without waiting
                    // for the user, so the caller's failure handling runs while the dialog is on
                    // screen.
                    requestData.loadFailed(response.getMessage());
                } else {
                    requestData.loadFailed(response.getMessage());
                }
            }
        });
    }

    public void oneSideConfirmLoading(String orderNum, String freight, File file, final RequestData requestData) {
        // The signed-in user name, order number, freight and file go out in one request; on "200"
        // RequestData receives the whole Response.
        HttpClient.oneSideConfirmLoading(RealmUtils.findUser().getUserName(), orderNum, freight, file, new Subscriber<Response>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                requestData.loadFailed(e.toString());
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
     * Sends the state as a string together with the stored user name. changeOrderStatus is the
     * variant that takes an int state and reads the user name itself.
     */
    public void changeOrderState(String orderNum, String state, final RequestData requestData) {
        // Each Subscriber here logs the reply before branching, so every server answer for a state
        // change appears in the log.
        HttpClient.changeOrderState(RealmUtils.findUser().getUserName(), orderNum, state, new Subscriber<Response>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                requestData.loadFailed(e.toString());
            }

            @Override
            public void onNext(Response response) {
                Log.i("test", "response=" + response);
                if (response.getCode().equals("200")) {
                    requestData.loadSuccess(response);
                } else {
                    requestData.loadFailed(response.getMessage());
                }
            }
        });
    }

    /**
     * Unlike oneSideConfirmLoading, this sends no user name or freight.
     */
    public void driverConfirmLoading(String orderNum, File file, final RequestData requestData) {
        // Only the order number and file are sent, and the server identifies the sender without a
        // user name from this call.
        HttpClient.driverConfirmLoading(orderNum, file, new Subscriber<Response>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                requestData.loadFailed(e.toString());
            }

            @Override
            public void onNext(Response response) {
                Log.i("test", "response=" + response);
                if (response.getCode().equals("200")) {
                    requestData.loadSuccess(response);
                } else {
                    requestData.loadFailed(response.getMessage());
                }
            }
        });
    }

    /**
     * All arguments are passed through in this order unchanged. The callback receives only the
     * server message, not the Response.
     */
    public void reservationTruck(String orderNum, String wareName, String weight, String volume,
                                 String startAddress, String destination, double startLongitude, double startLatitude, String loadingTime,
                                 String freight, String wareSender, String wareSenderContact, String wareReceiver, String wareReceiverContact, int needReceipt, int payType, final RequestImpl request) {
        // The sixteen values reach HttpClient in the declared order, and two arguments of the same
        // type, such as startLongitude and startLatitude, would compile if swapped yet send wrong
        // data.
        HttpClient.reservationTruck(orderNum, wareName, weight, volume, startAddress, destination, startLongitude, startLatitude, loadingTime, freight, wareSender, wareSenderContact, wareReceiver, wareReceiverContact, needReceipt, payType, new Subscriber<Response>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.i("test", "e=" + e.toString());

                // Errors pass getMessage rather than toString, so the exception class name is left
                // out and the text can be null when the exception has no message.
                request.loadFailed(e.getMessage());
            }

            @Override
            public void onNext(Response response) {
                Log.i("test", "response=" + response);
                if (response.getCode().equals("200")) {
                    request.loadSuccess(response.getMessage());

                } else {
                    request.loadFailed(response.getMessage());
                }
            }
        });
    }

    public void sendWareReceivedCode(String orderNum, final RequestImpl request) {
        // Sends only the order number; on "200" the caller gets the server's message text, and
        // otherwise loadFailed gets that text.
        HttpClient.sendWareReceivedCode(orderNum, new Subscriber<Response>() {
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
                } else {
                    request.loadFailed(response.getMessage());
                }
            }
        });
    }

    public void confirmWareReceived(String orderNum, String pvCode, String faceUrl, final RequestImpl request) {
        // pvCode and faceUrl are passed through without any check in this model, so the server
        // alone decides whether they match.
        HttpClient.confirmWareReceived(orderNum, pvCode, faceUrl, new Subscriber<Response>() {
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
                } else {
                    request.loadFailed(response.getMessage());
                }
            }
        });
    }

    public void confirmReceivedReceiptPaper(String orderNum, final RequestImpl request) {
        // Like sendWareReceivedCode, this sends only the order number and hands the caller message
        // strings, never the Response.
        HttpClient.confirmReceivedReceiptPaper(orderNum, new Subscriber<Response>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                request.loadFailed(e.getMessage());
            }

            @Override
            public void onNext(Response response) {
                Log.i("test", "response=" + response);
                if (response.getCode().equals("200")) {
                    request.loadSuccess(response.getMessage());
                } else {
                    request.loadFailed(response.getMessage());
                }
            }
        });
    }

    /**
     * 绑定物流宝账号
     */
    public void bindingWlbAcount(String account, final RequestImpl request) {
        HttpClient.bindingWlbAcount(account, new Subscriber<Response>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                request.loadFailed(e.getMessage());
            }

            @Override
            public void onNext(Response response) {
                // Both outcomes report fixed texts instead of the server message, so the reason
                // for a refused binding never reaches the caller.
                if (response.getCode().equals("200")) {
                    request.loadSuccess("绑定成功");
                    // The flag is saved only after loadSuccess returns, so code inside loadSuccess
                    // that reads it through RealmUtils still sees the old value.
                    RealmUtils.setBindedWlb(true);
                } else {
                    request.loadFailed("绑定失败");
                }
            }
        });
    }

    /**
     * 获取订单违约金信息
     */
    public void getPenaltyOfOrder(String orderNum, final RequestData requestData) {
        // requestData is called only on "200"; network errors and other codes reach
        // Utils.showToast alone, so loadFailed never fires from this method.
        HttpClient.getPenaltyOfOrder(orderNum, new Subscriber<Response<PenaltyOfOrder>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Utils.showToast(e.getMessage());
            }

            @Override
            public void onNext(Response<PenaltyOfOrder> response) {
                if (response.getCode().equals("200"))
                    requestData.loadSuccess(response);
                else
                    Utils.showToast(response.getMessage());

            }
        });
    }

    /**
     * 修改订单状态
     */
    public void changeOrderStatus(String orderNum, int state, final RequestData requestData) {
        // Takes an int state and no user name, unlike changeOrderState. Like getPenaltyOfOrder,
        // other codes go to a toast; network errors reach loadFailed.
        HttpClient.changeOrderStatus(orderNum, state, new Subscriber<Response<Object>>() {
            // The reply type is Response<Object>, so loadSuccess receives no typed data beyond the
            // code and message.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                requestData.loadFailed(e.toString());
            }

            @Override
            public void onNext(Response<Object> response) {
                if (response.getCode().equals("200"))
                    requestData.loadSuccess(response);
                else
                    Utils.showToast(response.getMessage());

            }
        });
    }

}
