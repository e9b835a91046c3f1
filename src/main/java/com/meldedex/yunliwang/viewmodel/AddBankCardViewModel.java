/*
 * Holds the bank-card form fields as observable strings for data binding and loads the bank list
 * and area data from the server. Each fetch caches the data and passes it to the listener on a
 * "200" code, and shows the server message as a toast on any other code. The onError bodies are
 * empty, so a failed request updates nothing. setBank and setAddress turn list positions chosen on
 * screen into form values, so each needs its matching fetch to have succeeded first, or the cached
 * data is still null.
 */
package com.meldedex.yunliwang.viewmodel;

import android.databinding.ObservableField;

import com.meldedex.yunliwang.bean.AreaInfo;
import com.meldedex.yunliwang.bean.Bank;
import com.meldedex.yunliwang.http.HttpClient;
import com.meldedex.yunliwang.http.Response;
import com.meldedex.yunliwang.utils.Utils;

import java.util.List;

import rx.Subscriber;

public class AddBankCardViewModel {
    public final ObservableField<String> mName = new ObservableField<>();
    public final ObservableField<String> mBank = new ObservableField<>();
    public final ObservableField<String> mBankCardNum = new ObservableField<>();
    public final ObservableField<String> mBankAddress = new ObservableField<>();
    public final ObservableField<String> mBranch = new ObservableField<>();

    private AddBankCardListener mListener;
    private List<Bank> mBankList;
    private AreaInfo mAreaInfo;
    /**
     * Code of the bank chosen by setBank, set together with mBank so the display name and the code
     * come from the same list entry.
     */
    public String mBankCode;

    public AddBankCardViewModel(AddBankCardListener listener) {
        this.mListener = listener;
    }

    public void getBankList(){
        HttpClient.getBankList(new Subscriber<Response<List<Bank>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Response<List<Bank>> response) {
                // The status code arrives as a string, and only "200" counts as success.
                if (response.getCode().equals("200")) {
                    // Cached so setBank can map a picker position back to a bank without another
                    // request.
                    mBankList = response.getData();
                    mListener.getBankList(response.getData());
                } else {
                    Utils.showToast(response.getMessage());
                }
            }
        });
    }

    public void getAreaInfo() {
        HttpClient.getAreaInfo(new Subscriber<Response<AreaInfo>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Response<AreaInfo> response) {
                if (response.getCode().equals("200")) {
                    // Cached for setAddress, which reads provinces and their cities from it.
                    mAreaInfo = response.getData();
                    mListener.getAreaInfo(response.getData());
                } else {
                    Utils.showToast(response.getMessage());
                }
            }
        });
    }


    /**
     * position indexes the list cached by the last successful getBankList; a position outside that
     * list, or a call before any fetch, throws.
     */
    public void setBank(int position) {
        mBank.set(mBankList.get(position).getBankName());
        mBankCode = mBankList.get(position).getBankCode();
    }

    /**
     * provincePosition picks the province and cityPosition a city within it. The names are joined with no
     * separator, so "A" and "B" give "AB". Needs a prior successful getAreaInfo.
     */
    public void setAddress(int provincePosition, int cityPosition) {
        mBankAddress.set(mAreaInfo.getProvince().get(provincePosition).getName() + mAreaInfo.getProvince().get(provincePosition).getCity().get(cityPosition).getName());
    }
}
