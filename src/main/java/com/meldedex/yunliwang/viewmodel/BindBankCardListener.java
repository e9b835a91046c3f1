/*
 * Callback that BindBankCardViewModel calls with the bound card's details on success.
 */
package com.meldedex.yunliwang.viewmodel;

import com.meldedex.yunliwang.bean.BindingBankCardInfo;

public interface BindBankCardListener {
    void getBindingBankCardInfoSuccess(BindingBankCardInfo info);
}
