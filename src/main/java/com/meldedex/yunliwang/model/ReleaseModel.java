/*
 * Sends order requests for a user and reports each outcome through a Toast, a RequestImpl callback
 * or a dialog. reEditOrder reports only failures. release publishes an order and splits the reply
 * three ways. Code "200" goes to loadSuccess with the server message. Code "407" opens a dialog
 * offering to open a recharge screen in a separate app. Any other code goes to loadFailed with the
 * server message. Network errors on release are reported with a fixed busy message instead of the
 * exception text.
 */
package com.meldedex.yunliwang.model;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.meldedex.yunliwang.app.YLWApplication;
import com.meldedex.yunliwang.http.HttpClient;
import com.meldedex.yunliwang.http.RequestImpl;
import com.meldedex.yunliwang.http.Response;
import com.meldedex.yunliwang.utils.Utils;
import com.meldedex.yunliwang.widget.YLWDialog;

import rx.Subscriber;

public class ReleaseModel {
    /**
     * A failed re-edit is shown in a toast; success shows nothing.
     */
    public void reEditOrder(String oid) {
        HttpClient.reEditOrder(oid, new Subscriber<Response>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Utils.showToast("网络繁忙");
            }

            @Override
            public void onNext(Response response) {
                // Only a code other than "200" is shown to the user, and the text comes from the
                // server.
                if (!response.getCode().equals("200")) {
                    Utils.showToast(response.getMessage());
                }
            }

        });
    }

    /**
     * 发布货源
     *
     * @param activity
     * @param userName
     * @param orderType
     * @param unit
     * @param longitude
     * @param latitude
     * @param startAddress
     * @param destination
     * @param loadingTime
     * @param freight
     * @param receiver
     * @param truckLicence
     * @param status
     */
    public void release(final Activity activity, String userName, int orderType, double longitude, double latitude, String startAddress, String destination, String loadingTime, String freight, String receiver, String truckLicence, String status, int unit, final RequestImpl requestImpl) {
        // Only the values taken as parameters carry real data (receiver is the chosen driver, sent
        // as Receiver). The remaining order fields go out as empty strings or 0, plus the fixed 9.
        HttpClient.publishOrder(userName,
                orderType, longitude,
                latitude, startAddress,
                destination, loadingTime, freight,
                "", 0, "", "", "", "", "", "", "", "",
                "", "", truckLicence, receiver,
                status, 0, 9, "", "", "", "", "", 0, new Subscriber<Response>() {
                    @Override
                    public void onError(Throwable throwable) {
                        Log.i("test", "e=" + throwable.toString());
                        // The throwable is only logged; the caller always receives the same fixed
                        // message, whatever the cause.
                        requestImpl.loadFailed("网络繁忙");
                    }

                    @Override
                    public void onNext(Response response) {
                        Log.i("test", "response=" + response);
                        // The three branches exclude each other. A "407" reply calls neither
                        // loadSuccess nor loadFailed, so the caller's callback gets no signal
                        // while the dialog is up.
                        if (response.getCode().equals("200")) {
                            requestImpl.loadSuccess(response.getMessage());
                        } else if (response.getCode().equals("407")) {
                            // The dialog is built on the activity passed to release, so that
                            // activity must still be alive when the reply arrives.
                            final YLWDialog mYLWDialog = new YLWDialog(activity);
                            mYLWDialog.setMessage(response.getMessage());
                            mYLWDialog.setConfirmText("前往充值");
                            mYLWDialog.setOnConfirmListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Availability is checked when the button is pressed, not when
                                    // the dialog opens, so an app installed in the meantime is
                                    // found.
                                    if (Utils.isWLBClientAvailable(YLWApplication.getApplication())) {
                                        Intent intent = new Intent();
                                        // This targets an explicit component in another package
                                        // with the action "accredit". The dialog is dismissed only
                                        // on this path; after the not-installed toast it stays
                                        // open.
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
                        } else {
                            requestImpl.loadFailed(response.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }
}
