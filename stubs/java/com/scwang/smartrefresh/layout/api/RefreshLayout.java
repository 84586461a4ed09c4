package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface: the type the app's refresh and
 * load-more listeners receive; the app calls nothing on it.
 */
public interface RefreshLayout {
}
