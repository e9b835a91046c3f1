/*
 * Fetches the details of the card bound to the account and passes them to the listener when the
 * response code is "200". Any other code shows the server message as a toast, and a network error
 * shows the exception message.
 */
package com.meldedex.yunliwang.viewmodel;

import com.meldedex.yunliwang.bean.BindingBankCardInfo;
import com.meldedex.yunliwang.http.HttpClient;
import com.meldedex.yunliwang.http.Response;
import com.meldedex.yunliwang.utils.Utils;

import rx.Subscriber;

public class BindBankCardViewModel {
    private BindBankCardListener mListener;

    public BindBankCardViewModel(BindBankCardListener listener) {
        this.mListener = listener;
    }

    public void getBindingBankCardInfo() {
        HttpClient.getBindingBankCardInfo(new Subscriber<Response<BindingBankCardInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Unlike the fetches in AddBankCardViewModel, a failed request here is shown to
                // the user.
                Utils.showToast(e.getMessage());
            }

            @Override
            public void onNext(Response<BindingBankCardInfo> response) {
                if (response.getCode().equals("200")) {
                    mListener.getBindingBankCardInfoSuccess(response.getData());
                } else {
                    Utils.showToast(response.getMessage());
                }
            }
        });
    }
}
