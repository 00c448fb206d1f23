/*
 * Base fragment for a paged list screen: it sets up a RecyclerView, the adapter from createAdapter
 * and, when the layout has one, a SmartRefreshLayout wrapped in a SmartRefreshLoader, then asks
 * the presenter for pages through loadList(limit, isFirst). Results come back through the DataView
 * callbacks refreshData and isLastPage; refreshData fills the adapter and closes the refresh and
 * load-more states, while handleError swaps in an error or empty page as the adapter's empty view.
 * isLoading, toggled by showLoading and hideLoading, keeps lazy loads and load-more from starting
 * during a running request, and isEnd stops further load-more. Subclasses override the hooks for
 * layout, adapter, divider, page size and error pages.
 */
package com.synonor.common.listpage;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.synonor.base.fragment.BaseMvpFragment;
import com.synonor.base.wiget.FlexibleDividerDecoration;
import com.synonor.base.wiget.MarginDividerDecoration;
import com.synonor.common.R;
import com.synonor.common.utils.DefaultPageUtils;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.network.responseHandle.ApiException;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import app.common2.DialogUtils;

import util.AppContextHolder;
import util.DensityUtils;
import utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import presenter.ListPresenter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;
import refresh.SmartRefreshLoader;
import ui.DataView;

public abstract class BaseListFragment<D, P extends ListPresenter, T extends BaseQuickAdapter>
    extends BaseMvpFragment<P> implements DataView<D>, OnRefreshListener, OnLoadMoreListener {
  public RecyclerView mRecyclerView;
  private SmartRefreshLoader refreshLoader;
  public T mListAdapter;
  public RecyclerView.ItemDecoration itemDecoration; // recyclerView分割线
  /**
   * True between showLoading and hideLoading; lazyLoadData and onLoadMore start no request while
   * it is set.
   */
  public boolean isLoading;
  /**
   * Set by isLastPage and by handleError on a first-page failure; while true, load-more only shows
   * the no-more-data state.
   */
  public boolean isEnd;
  public SmartRefreshLayout smartRefreshLayout;
  public RecyclerView.LayoutManager mLayoutManager;
  /**
   * Applied to the adapter only in handleError; until then initView keeps headers shown alongside
   * the empty view.
   */
  public boolean mHeadAndEmptyEnable;
  public boolean mFootAndEmptyEnable;
  //异常默认 view
  public View mErrorView;

  /**
   * 获取布局ID
   *
   * @return 布局ID
   */
  public int getLayoutId() {
    // The plain RecyclerView layout is used only when both pull-to-refresh and load-more are off;
    // otherwise the list layout is used.
    if (!isSwipeLayoutEnable() && !isLoadMoreEnable()) {
      return R.layout.platform_fragment_recyclerview;
    }

    return R.layout.platform_fragment_list;
  }

  @Override
  public int getContentViewId(Bundle savedInstanceState) {
    return getLayoutId();
  }

  /**
   * 获取LayoutManager，默认为 LinearLayoutManager
   *
   * @return LayoutManager
   */
  public RecyclerView.LayoutManager getLayoutManager() {
    return new LinearLayoutManager(getAttachActivity());
  }

  /**
   * 创建适配器
   *
   * @return 适配器
   */
  public abstract T createAdapter();

  /**
   * 是否允许使用刷新布局，默认为true
   *
   * @return 是否允许
   */
  public boolean isSwipeLayoutEnable() {
    return true;
  }

  /**
   *
   * 是否允许加载更多
   *
   * @return 是否允许加载更多
   */
  public boolean isLoadMoreEnable() {
    return true;
  }

  /**
   *
   * 加载框
   *
   * @return 是否允许
   */
  public boolean isShowLoading() {
    return true;
  }

  /**
   * 获取每次加载大小
   *
   * @return 分页加载大小
   */
  public int getLimit() {
    return ListPresenter.DEFAULT_LIMIT;
  }

  @Override
  public void initView(View view) {
    if (view != null) {
      mRecyclerView = view.findViewById(R.id.recycler_view);
    }
    // Initialize LayoutManager
    mLayoutManager = getLayoutManager();
    mRecyclerView.setLayoutManager(mLayoutManager);
    // Initialize Adapter
    mListAdapter = createAdapter();
    // A subclass returning null from createAdapter closes the host activity and skips the rest of
    // setup.
    if (mListAdapter == null && getActivity() != null) {
      getActivity().finish();
      return;
    }
    // Headers stay visible with the empty view until handleError applies mHeadAndEmptyEnable.
    mListAdapter.setHeaderWithEmptyEnable(true);
    mRecyclerView.setAdapter(mListAdapter);
    if (view != null) {
      smartRefreshLayout = view.findViewById(R.id.refreshSmart);
    }
    // Without a refreshSmart view refreshLoader stays null, and every refresh and load-more call
    // on it in this class is skipped.
    if (smartRefreshLayout != null) {
      refreshLoader = new SmartRefreshLoader(smartRefreshLayout);
    }
    // Whether the presenter shows its loading dialog; onRefresh, fetchDataWithoutLoading and
    // onLoadMore (when a loader exists) turn it off, showLoadingRefresh turns it on.
    mPresenter.setShowLoading(isShowLoading());
    if (refreshLoader != null) {
      refreshLoader.setEnableRefresh(isSwipeLayoutEnable());
      if (isSwipeLayoutEnable()) {
        refreshLoader.setOnRefreshListener(this);
      } else {
        // With pull-to-refresh off, any refresh state is closed at once.
        refreshLoader.finishRefresh(true);
      }
      if (isLoadMoreEnable()) {
        refreshLoader.setOnLoadMoreListener(this);
      }
    }
    // Kept in a field so handleError can remove it and refreshData can add the same instance back.
    itemDecoration = getItemDecoration();
    if (itemDecoration != null) {
      mRecyclerView.addItemDecoration(itemDecoration);
    }
  }

  /**
   * 分割线
   *
   * @return 分割线
   */
  public RecyclerView.ItemDecoration getItemDecoration() {
    // Dividers are added only for adapters that implement DividerProvider; others get none unless
    // a subclass overrides this.
    if (mListAdapter instanceof FlexibleDividerDecoration.DividerProvider) {
      return new MarginDividerDecoration.MarginDividerBuilder(getAttachActivity())
          .setColor(AppContextHolder.getContext().getColor(R.color.colorAccent))
          .setDividerSize(R.dimen.small_divider)
          .setMargins(
              AppContextHolder.getResources().getDimensionPixelSize(R.dimen.spacing_medium), 0)
          .setDividerFilter((position, parent) -> false)
          .build();
    }
    return null;
  }

  @Override
  public void loadData() {
    super.loadData();
  }

  @Override
  public void lazyLoadData() {
    super.lazyLoadData();
    // Loads lazily only while the presenter is still on its first page and no request is running.
    if (!isLoading && mPresenter.isFirstPage()) {
      isEnd = false;
      mPresenter.loadList(getLimit(), true);
    }
  }

  @Override
  public void onLoadMore() {
    if (!isLoading) {
      // Past the last page the loader shows its no-more-data state and no request is made.
      if (isEnd) {
        if (refreshLoader != null) {
          refreshLoader.finishLoadMoreWithNoMoreData();
        }
      } else {
        if (refreshLoader != null) {
          // Closes any refresh spinner and drops the loading dialog for this and later requests
          // before asking for the next page with isFirst false.
          refreshLoader.finishRefresh(true);
          mPresenter.setShowLoading(false);
        }
        mPresenter.loadList(getLimit(), false);
      }
    }
  }

  @Override
  public void onRefresh() {
    // Without an adapter there is nothing to refresh, so only the spinner is closed.
    if (mListAdapter == null) {
      if (refreshLoader != null && isSwipeLayoutEnable()) {
        refreshLoader.finishRefresh(true);
      }
      return;
    }

    // Load-more is disabled while the first page reloads; refreshData turns it back on according
    // to isLoadMoreEnable.
    isEnd = false;
    mPresenter.setShowLoading(false);
    if (refreshLoader != null) {
      refreshLoader.setEnableLoadMore(false);
    }
    mPresenter.loadList(getLimit(), true);
  }

  @Override
  public void showLoading() {
    isLoading = true;
    DialogUtils.showLoading();
  }

  @Override
  public void hideLoading() {
    isLoading = false;
    DialogUtils.dismissLoading();
  }

  @Override
  public void refreshData(List<D> data, boolean isRefresh, ApiException e) {
    // 上次加载因为错误移除了 Decoration
    if (itemDecoration != null && mRecyclerView != null
        && mRecyclerView.getItemDecorationCount() == 0) {
      mRecyclerView.addItemDecoration(itemDecoration);
    }
    // Refresh and load-more states are closed before the result is inspected, so an error or an
    // empty page leaves no spinner running.
    if (refreshLoader != null) {
      if (isSwipeLayoutEnable()) {
        refreshLoader.finishRefresh(true);
      }
      refreshLoader.setEnableLoadMore(isLoadMoreEnable());
    }
    if (e != null) {
      handleError(e);
    } else {
      if (data != null && data.size() > 0) {
        // Otherwise the loader's list, which already holds the earlier pages and the new one,
        // replaces the adapter's rows.
        if (isRefresh || mListAdapter.getData().isEmpty()) {
          mListAdapter.setNewInstance(data);
        } else {
          mListAdapter.setList(data);
        }
        if (refreshLoader != null) {
          // isEnd, set through isLastPage, picks the footer: the no-more-data state on the last
          // page, otherwise a normal load-more finish.
          if (isEnd) {
            refreshLoader.finishLoadMoreWithNoMoreData();
          } else {
            refreshLoader.finishLoadMore(true);
          }
        }
      } else if (mPresenter.isFirstPage()) {
        handleError(new ApiException(1008));
      } else if (refreshLoader != null) {
        refreshLoader.finishLoadMore(false);
      }
    }
  }

  @Override
  public void isLastPage(boolean isLastPage) {
    isEnd = isLastPage;
  }

  /**
   * 错误处理
   *
   * @param e e
   */
  public void handleError(ApiException e) {
    // Nothing is done without an error, or once the fragment is no longer attached to its
    // activity.
    if (e == null || getAttachActivity() == null || isDetached() || !isAttach()) {
      return;
    }
    // A first-page failure replaces the whole list with an error page; a later-page failure only
    // closes the load-more state.
    if (mPresenter.isFirstPage()) {
      // A view from setUpErrorView is used as it is; the default layout is filled in only when
      // that returns null.
      mErrorView = setUpErrorView(e);
      if (mErrorView == null) {
        // 使用默认view
        mErrorView = View.inflate(getAttachActivity(), getErrorLayout(), null);
        TextView errorText = mErrorView.findViewById(R.id.error_text);
        ImageView imageView = mErrorView.findViewById(R.id.error_img);
        RoundTextView btn = mErrorView.findViewById(R.id.error_reload_text);
        DefaultPageUtils.DefaultPageBean currentPage;
        // errorCode 4 picks the NO_NETWORK page and 1008 the getDefaultPageType page; 4 and any
        // other code wire the button to showLoadingRefresh, while 1008 wires it to errorBtnClick.
        if (e.errorCode == 4) {
          currentPage = getDefaultPageData(DefaultPageUtils.TYPE.NO_NETWORK);
          btn.setOnClickListener(v -> showLoadingRefresh());
        } else if (e.errorCode == 1008) {
          currentPage = getDefaultPageData(getDefaultPageType());
          btn.setOnClickListener(v -> errorBtnClick());
        } else {
          currentPage = getDefaultPageData(DefaultPageUtils.TYPE.LOST_CONTENT);
          btn.setOnClickListener(v -> showLoadingRefresh());
        }
        // When the adapter has headers and its empty layout is visible, the error view gets full
        // width, wrap-content height, 130dp of top padding and 50dp of bottom padding.
        if (mListAdapter.getHeaderLayoutCount() > 0 && mListAdapter.getEmptyLayout() != null
            && mListAdapter.getEmptyLayout().getVisibility() == View.VISIBLE) {
          ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-1, -2);
          mErrorView.setPadding(0, DensityUtils.dp2px(130.0F), 0, DensityUtils.dp2px(50.0F));
          mErrorView.setLayoutParams(params);
        }
        imageView.setImageResource(currentPage.getErrorImg());
        errorText.setText(currentPage.getErrorMsg());
        // The button is hidden when the page has no button text.
        btn.setVisibility(currentPage.getBtnMsg() == null ? View.GONE : View.VISIBLE);
        btn.setText(currentPage.getBtnMsg());
      }
      setErrorView(mErrorView);
      if (mRecyclerView != null) {
        // The divider is removed while the error page shows; refreshData adds it back with the
        // next result.
        mRecyclerView.removeItemDecoration(itemDecoration);
      }
      // These replace the header-with-empty setting from initView with the subclass's choices.
      mListAdapter.setHeaderWithEmptyEnable(mHeadAndEmptyEnable);
      mListAdapter.setFooterWithEmptyEnable(mFootAndEmptyEnable);
      // isEnd blocks load-more, and the emptied list lets the adapter show the error view.
      isEnd = true;
      mListAdapter.setNewInstance(new ArrayList<>());
      if (refreshLoader != null) {
        refreshLoader.finishLoadMore(false);
      }
    } else if (!StringUtils.isEmpty(e.errorUserMsg)) {
      if (e.errorCode == 1008) {
        isEnd = true;
        if (mPresenter.isFirstPage()) {
          mListAdapter.setNewInstance(new ArrayList<>());
        }
        if (refreshLoader != null) {
          refreshLoader.finishLoadMore(false);
        }
      } else if (e.errorCode == 4) {
        if (refreshLoader != null && refreshLoader.isLoadingMore()) {
          refreshLoader.finishLoadMore(false);
        }
      } else {
        if (refreshLoader != null && refreshLoader.isLoadingMore()) {
          refreshLoader.finishLoadMore(false);
        }
      }
    } else {
      if (refreshLoader != null && refreshLoader.isLoadingMore()) {
        refreshLoader.finishLoadMore(false);
      }
    }
  }

  public int getErrorLayout() {
    return R.layout.platform_layout_error;
  }

  /**
   * 是否显示分页没数据的时候
   *
   * @return 是否显示分页没数据的时候
   */
  public boolean goneLoadMoreEnd() {
    return false;
  }

  /**
   * 自定义异常页面，返回 null 时使用默认布局
   *
   * @return 自定义页面
   */
  public View setUpErrorView(ApiException e) {
    return null;
  }

  /**
   * The error page becomes the adapter's empty view, shown when the adapter has no rows.
   */
  public void setErrorView(View view) {
    mListAdapter.setEmptyView(view);
  }

  /**
   * 设置 没有数据 和 错误页面 显示头布局
   *
   * @param headAndEmptyEnable headAndEmptyEnable
   */
  public void setHeadAndEmptyEnable(boolean headAndEmptyEnable) {
    mHeadAndEmptyEnable = headAndEmptyEnable;
  }

  /**
   * 设置 没有数据 和 错误页面 显示尾布局
   *
   * @param footAndEmptyEnable footAndEmptyEnable
   */
  public void setFootAndEmptyEnable(boolean footAndEmptyEnable) {
    mFootAndEmptyEnable = footAndEmptyEnable;
  }

  /**
   * Same steps as onRefresh: reloads the first page without the loading dialog, with load-more off
   * until the result arrives.
   */
  public void fetchDataWithoutLoading() {
    if (mListAdapter == null) {
      if (refreshLoader != null && isSwipeLayoutEnable()) {
        refreshLoader.finishRefresh(true);
      }
      return;
    }

    isEnd = false;
    mPresenter.setShowLoading(false);
    if (refreshLoader != null) {
      refreshLoader.setEnableLoadMore(false);
    }
    mPresenter.loadList(getLimit(), true);
  }

  /**
   * 就是主动触发刷新方法
   */
  public void showLoadingRefresh() {
    if (mListAdapter == null) {
      if (refreshLoader != null && isSwipeLayoutEnable()) {
        refreshLoader.finishRefresh(true);
      }
      return;
    }

    isEnd = false;
    mPresenter.setShowLoading(true);
    if (refreshLoader != null) {
      refreshLoader.setEnableLoadMore(false);
    }
    mPresenter.loadList(getLimit(), true);
  }


  /**
   * Only affects the error view built by the last handleError; before any error it does nothing.
   */
  public void setBackgroundErrorViewColor(@ColorInt int color) {
    if (mErrorView != null) {
      mErrorView.setBackgroundColor(color);
    }
  }

  public DefaultPageUtils.TYPE getDefaultPageType() {
    return DefaultPageUtils.TYPE.NO_DATA;
  }

  //error按钮点击事件
  public void errorBtnClick() {

  }

  /**
   * Looks the page content up by type in the shared DefaultPageUtils instance; override to supply
   * another image, message or button label.
   */
  public DefaultPageUtils.DefaultPageBean getDefaultPageData(DefaultPageUtils.TYPE type) {
    return DefaultPageUtils.Companion.getInstance().getPages().get(type);
  }

  public T getListAdapter() {
    return mListAdapter;
  }
}
