/*
 * Callbacks through which BalanceModel reports the account lookup result.
 */
package com.meldedex.yunliwang.model;

import com.meldedex.yunliwang.bean.WlbAccount;

public interface BalanceListener {
    void loadSuccess(WlbAccount wlbAccount);
    void loadFail();
}
