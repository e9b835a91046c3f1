/*
 * Drives two forms that share the mNewPhone and mCode fields: changing the login phone number and
 * rebinding the account read by getWlbAcount. sendVerificationCode requests a code for the number
 * in mNewPhone, and the change methods then submit that value with the entered code. Both change
 * methods first compare the new value with the one on the locally stored user and stop with a
 * toast if they match. Server and exception messages are shown as toasts in both outcomes, and the
 * listener is called only on a "200" code.
 */
package com.meldedex.yunliwang.viewmodel;

import android.databinding.ObservableField;

import com.meldedex.yunliwang.bean.VerificationCode;
import com.meldedex.yunliwang.http.HttpClient;
import com.meldedex.yunliwang.http.Response;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.utils.Utils;

import rx.Subscriber;

public class ChangePhoneViewModel {
    public final ObservableField<String> mNewPhone = new ObservableField<>();
    public final ObservableField<String> mCode = new ObservableField<>();
    private ChangePhoneListener mListener;

    /**
     * Passed unchanged as the third argument of both change requests; nothing in this class
     * modifies it.
     */
    private int mNew = 1;

    public ChangePhoneViewModel(ChangePhoneListener listener) {
        this.mListener = listener;
    }

    /**
     * type is passed through to the server with the number; the server message is shown whether or
     * not the code is "200".
     */
    public void sendVerificationCode(int type) {
        HttpClient.getVerificationCode(mNewPhone.get(), type, new Subscriber<VerificationCode>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Utils.showToast(e.getMessage());
            }

            @Override
            public void onNext(VerificationCode code) {
                if (code.getCode().equals("200")) {
                    Utils.showToast(code.getMessage());
                    mListener.sendVerificationCodeSuccess();
                } else {
                    Utils.showToast(code.getMessage());
                }
            }
        });
    }

    public void changePhoneNum() {
        // Rejects an unchanged number before any request is sent. It needs a user stored through
        // RealmUtils, and the comparison is exact, so the same number written differently passes.
        if (RealmUtils.findUser().getPhoneNum().equals(mNewPhone.get())) {
            Utils.showToast("新手机号不能和旧手机号一致");
            return;
        }

        HttpClient.changePhoneNum(mNewPhone.get(), mCode.get(), mNew, new Subscriber<Response>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Utils.showToast(e.getMessage());
            }

            @Override
            public void onNext(Response response) {
                if (response.getCode().equals("200")) {
                    Utils.showToast(response.getMessage());
                    mListener.changePhoneNumSuccess();
                    // The stored isLogin flag is cleared only after the listener has been told of
                    // the success.
                    Utils.getSP().edit().putBoolean("isLogin", false).apply();
                } else {
                    Utils.showToast(response.getMessage());
                }
            }
        });
    }

    public void changeWlbBind() {
        // Same local check as in changePhoneNum, but against the stored account value instead of
        // the phone number.
        if (RealmUtils.findUser().getWlbAcount().equals(mNewPhone.get())) {
            Utils.showToast("新物流宝不能和旧物流宝账号一致");
            return;
        }
        HttpClient.changeWlbBind(mNewPhone.get(), mCode.get(), mNew, new Subscriber<Response>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Utils.showToast(e.getMessage());
            }

            @Override
            public void onNext(Response response) {
                if (response.getCode().equals("200")) {
                    Utils.showToast(response.getMessage());
                    // The value is read from the field again when the response arrives, so an edit
                    // made while the request was running is what gets reported.
                    mListener.changeWlbBindSuccess(mNewPhone.get());
                } else {
                    Utils.showToast(response.getMessage());
                }
            }
        });
    }
}
