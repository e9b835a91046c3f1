/*
 * Callbacks for BillsModel: first-page results, appended pages, and failure messages.
 */
package com.meldedex.yunliwang.model;

import com.meldedex.yunliwang.bean.Bills;

import java.util.List;

public interface BillsListener {
    void getBillSuccess(List<Bills.ItemsBean> itemsBeanList);
    void getBillFail(String message);
    void getMore(List<Bills.ItemsBean> itemsBeanList);
}
