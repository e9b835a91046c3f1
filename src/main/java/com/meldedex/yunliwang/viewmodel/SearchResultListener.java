/*
 * Callback that delivers the goods found by a search.
 */
package com.meldedex.yunliwang.viewmodel;

import com.meldedex.yunliwang.bean.Goods;

import java.util.List;

public interface SearchResultListener {
    void searchResult(List<Goods> goodsList);
}
