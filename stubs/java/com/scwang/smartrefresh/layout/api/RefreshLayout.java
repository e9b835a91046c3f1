// Stand-in for SmartRefreshLayout 1.x's api.RefreshLayout: what a refresh or load-more callback may end.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore(int delayed);
}
