/*
 * Drives the requests that depend on a verification code: first sending the code, then binding a
 * bank card, requesting a withdrawal, changing the phone number or calling changeWlbBind, each of
 * which submits the code held in the bindable mCode field. Each request toasts the server's
 * message whether or not the code is "200", and only on "200" calls the matching
 * VerificationCodeListener method; transport errors only toast. The stored user supplies the phone
 * number for sending and for the two change calls, so a user must be in RealmUtils first.
 */
package com.meldedex.yunliwang.viewmodel;

import android.databinding.ObservableField;

import com.meldedex.yunliwang.bean.VerificationCode;
import com.meldedex.yunliwang.http.HttpClient;
import com.meldedex.yunliwang.http.Response;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.utils.Utils;

import rx.Subscriber;

public class VerificationCodeViewModel {

    private VerificationCodeListener mListener;

    /**
     * Bound to the code input and read with get() at request time; it holds null until something
     * sets it, so it must be filled before the later calls.
     */
    public final ObservableField<String> mCode = new ObservableField<>();

    public VerificationCodeViewModel(VerificationCodeListener listener) {
        mListener = listener;
    }

    /**
     * Passed unchanged as the third argument of changePhoneNum and changeWlbBind; it starts at 0
     * and nothing in this class assigns it.
     */
    int mOld = 0;

    /**
     * 发送验证码
     */
    public void sendVerificationCode(int type) {
        // The phone number comes from the stored user. type is passed through as given.
        HttpClient.getVerificationCode(RealmUtils.findUser().getPhoneNum(), type, new Subscriber<VerificationCode>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Utils.showToast(e.getMessage());
            }

            @Override
            public void onNext(VerificationCode verificationCode) {
                if (verificationCode.getCode().equals("200")) {
                    Utils.showToast(verificationCode.getMessage());
                    mListener.sendVerificationCodeSuccess();
                } else {
                    Utils.showToast(verificationCode.getMessage());
                }
            }
        });
    }

    /**
     * The bank details come from the caller and the code from mCode. On "200" the listener is
     * notified and then the stored user is flagged as having a bound card through RealmUtils, so
     * anything checking that flag sees it only after this response.
     */
    public void bindingBankCard(String name, String bankCode, String bankCard, String bankAddress, String branch) {
        HttpClient.bindingBankCard(name, bankCode, bankCard, bankAddress, branch, mCode.get(), new Subscriber<Response>() {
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
                    mListener.bindBankCardSuccess();
                    RealmUtils.setBindedBankCard(true);
                } else {
                    Utils.showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * 发送提现请求
     */
    public void reqWithdrawRecommendRewards(String money) {
        // money is sent as the caller's string, with no parsing or checking here.
        HttpClient.reqWithdrawRecommendRewards(money, mCode.get(), new Subscriber<Response>() {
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
                    mListener.reqWithdrawSuccess();
                } else {
                    Utils.showToast(response.getMessage());
                }

            }
        });
    }

    /**
     * Both change calls report success through the same verifySuccess callback, so the screen
     * cannot tell them apart by the callback alone.
     */
    public void changePhoneNum() {
        HttpClient.changePhoneNum(RealmUtils.findUser().getPhoneNum(), mCode.get(), mOld, new Subscriber<Response>() {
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
                    mListener.verifySuccess();
                } else {
                    Utils.showToast(response.getMessage());
                }
            }
        });
    }

    public void changeWlbBind() {
        HttpClient.changeWlbBind(RealmUtils.findUser().getPhoneNum(), mCode.get(), mOld, new Subscriber<Response>() {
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
                    mListener.verifySuccess();
                } else {
                    Utils.showToast(response.getMessage());
                }

            }
        });
    }

}
