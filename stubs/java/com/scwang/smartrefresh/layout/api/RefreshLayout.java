/* Stand-in for SmartRefreshLayout's RefreshLayout (com.scwang.smartrefresh.layout.api), written from this app's callers. */
package com.scwang.smartrefresh.layout.api;

/**
 * The layout handed to the refresh listener; the caller ends a refresh or load-more on it.
 */
public interface RefreshLayout {

    void finishRefresh();

    void finishLoadMore();
}
