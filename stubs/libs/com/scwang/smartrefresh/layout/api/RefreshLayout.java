// Stand-in for SmartRefreshLayout 1.1 (RefreshLayout), written for this project; not the SDK's code.
package com.scwang.smartrefresh.layout.api;

/**
 * What a refresh container offers to its listeners.
 */
public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMoreWithNoMoreData();

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setNoMoreData(boolean noMoreData);

    boolean autoRefresh();

    boolean autoLoadMore();
}
