/*
 * Adapts a SmartRefreshLayout RefreshLayout to the SwipeRefreshLayout and BaseQuickAdapter
 * listener types that the list page uses. Each method forwards straight to the wrapped layout. The
 * two listener setters wrap the argument-less callbacks in lambdas that drop the RefreshLayout
 * argument.
 */
package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Refresh and load-more controls of com.synonor.common.listpage.BaseListFragment over a
 * SmartRefreshLayout; the list page's listeners take no arguments.
 */
public class SmartRefreshLoader {
  /**
   * The layout is fixed at construction and every call goes to it.
   */
  private final RefreshLayout layout;

  public SmartRefreshLoader(RefreshLayout layout) {
    this.layout = layout;
  }

  public void setEnableRefresh(boolean enable) {
    layout.setEnableRefresh(enable);
  }

  public void setEnableLoadMore(boolean enable) {
    layout.setEnableLoadMore(enable);
  }

  public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
    // The listener must be non-null, because the lambda calls it unconditionally when a refresh
    // fires.
    layout.setOnRefreshListener(refreshLayout -> listener.onRefresh());
  }

  public void setOnLoadMoreListener(OnLoadMoreListener listener) {
    // The same rule holds here: the lambda calls the load-more listener unconditionally.
    layout.setOnLoadMoreListener(refreshLayout -> listener.onLoadMore());
  }

  public void finishRefresh(boolean success) {
    layout.finishRefresh(success);
  }

  public void finishLoadMore(boolean success) {
    layout.finishLoadMore(success);
  }

  /**
   * Ends the current load-more and marks that no more data follows, instead of calling
   * finishLoadMore.
   */
  public void finishLoadMoreWithNoMoreData() {
    layout.finishLoadMoreWithNoMoreData();
  }

  public boolean isLoadingMore() {
    return layout.isLoading();
  }
}
