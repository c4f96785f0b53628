// Stand-in for SmartRefreshLayout 1.x's RefreshState (com.scwang.smartrefresh.layout.constant),
// not served here: the states the layout passes to its header and footer.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    PullUpToLoad,
    ReleaseToLoad,
    Loading
}
