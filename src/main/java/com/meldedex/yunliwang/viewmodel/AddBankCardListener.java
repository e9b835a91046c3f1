/*
 * Callbacks that AddBankCardViewModel calls with the area data and bank list it fetches.
 */
package com.meldedex.yunliwang.viewmodel;

import com.meldedex.yunliwang.bean.AreaInfo;
import com.meldedex.yunliwang.bean.Bank;

import java.util.List;

public interface AddBankCardListener {
    void getAreaInfo(AreaInfo areaInfo);
    void getBankList(List<Bank> banks);
}
