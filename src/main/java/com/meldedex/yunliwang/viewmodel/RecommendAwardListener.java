/*
 * Callbacks from RecommendAwardViewModel with the first page of reward records and with each
 * further page.
 */
package com.meldedex.yunliwang.viewmodel;

import com.meldedex.yunliwang.bean.RecommendRewardsRecords;

public interface RecommendAwardListener {
    void queryRecommendRewardsRecords(RecommendRewardsRecords records);
    void loadMore(RecommendRewardsRecords records);
}
