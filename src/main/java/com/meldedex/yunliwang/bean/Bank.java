package com.meldedex.yunliwang.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 银行实体类. BankCode is sent as OpenBank when the card is bound.
 */
public class Bank implements IPickerViewData {

    private String BankName;
    private String BankCode;

    public String getBankName() {
        return BankName;
    }

    public String getBankCode() {
        return BankCode;
    }

    @Override
    public String getPickerViewText() {
        return BankName;
    }
}
