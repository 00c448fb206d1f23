/*
 * Drives a paged list screen: a RecyclerView with a BaseQuickAdapter, optional pull-to-refresh and
 * load-more, fed by a BaseListPresenter that hands results back through refreshData. initView
 * builds the list and wires the listeners; it needs the presenter to exist already, because it
 * sets the presenter's loading flag. The refresh paths request the first page and onLoadMore
 * requests the next one. Further requests are gated by isLoading, set from showLoading and
 * hideLoading, and by isEnd. refreshData and handleError turn each result into adapter data, an
 * error or empty view, or a load-more state.
 */
package com.selneren.tiancheng.base.baselist;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import c.i.b.a.d.DataView;
import c.i.b.a.d.BaseListPresenter;
import com.orhanobut.logger.Logger;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.selneren.common.flexibledivider.FlexibleDividerDecoration;
import com.selneren.common.flexibledivider.HorizontalDividerItemDecoration;
import util.AppContextHolder;
import util.DensityUtils;
import utils.StringUtils;
import com.selneren.tiancheng.R;
import com.selneren.tiancheng.base.BaseMvpFragment;
import com.synonor.network.responseHandle.ApiException;
import com.selneren.tiancheng.utils.WrapLayoutManager;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

/**
 * D is the item type the presenter delivers, P the presenter and T the adapter, which subclasses
 * build in createAdapter.
 */
public abstract class BaseListFragment<D, P extends BaseListPresenter, T extends BaseQuickAdapter> extends BaseMvpFragment<P> implements SwipeRefreshLayout.OnRefreshListener, DataView<D>, OnLoadMoreListener {

    public SwipeRefreshLayout mSwipeRefreshLayout;
    public RecyclerView mRecyclerView;
    public T mListAdapter;
    public RecyclerView.LayoutManager mLayoutManager;
    public View mErrorView;
    /**
     * True once the presenter reports the last page or an empty or error state is shown;
     * onLoadMore then ends load-more instead of requesting, and every first-page request resets it
     * to false.
     */
    public boolean isEnd;
    /**
     * True from showLoading until hideLoading; lazyLoadData and onLoadMore start no request while
     * it is set.
     */
    public boolean isLoading;
    /**
     * Both flags are applied to the adapter only when handleError installs an error view; until
     * then initView has header-with-empty switched on directly.
     */
    public boolean mFootAndEmptyEnable;
    public boolean mHeadAndEmptyEnable;


    /**
     * The saved state is ignored; the layout comes only from getLayoutId.
     */
    @Override
    public int getContentViewId(Bundle savedInstanceState) {
        return getLayoutId();
    }

    public abstract T createAdapter();

    public T getListAdapter() {
        return mListAdapter;
    }

    public boolean isLoadMoreEnable() {
        return true;
    }


    public boolean isShowLoading() {
        return true;
    }


    public RecyclerView.LayoutManager getLayoutManager() {
        return new WrapLayoutManager(getAttachActivity());
    }

    public int getLimit() {
        return BaseListPresenter.DEFAULT_LIMIT;
    }


    /**
     * initView looks up R.id.swipeRefreshLayout and handles its absence, so the plain layout works
     * without that view.
     */
    public int getLayoutId() {
        if (isSwipeLayoutEnable()) {
            return R.layout.frag_recycler_swipe_list;
        }
        return R.layout.frag_recycler_list;
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        // A divider is added only when the adapter itself implements VisibilityProvider, and each
        // position is forwarded to the adapter to decide whether its divider is hidden; null means
        // no decoration.
        if (mListAdapter instanceof FlexibleDividerDecoration.VisibilityProvider) {
            return new HorizontalDividerItemDecoration.Builder(getAttachActivity())
                    .color(AppContextHolder.getResources().getColor(R.color.colorAccent))
                    .sizeResId(R.dimen.line_height_01)
                    .margin(AppContextHolder.getResources().getDimensionPixelSize(R.dimen.margin_lr), 0)
                    .visibilityProvider(new FlexibleDividerDecoration.VisibilityProvider() {
                        @Override
                        public boolean shouldHideDivider(int position, RecyclerView parent) {
                            return ((FlexibleDividerDecoration.VisibilityProvider) mListAdapter).shouldHideDivider(position, parent);
                        }
                    })
                    .build();
        }
        return null;
    }


    public int getErrorLayout() {
        return R.layout.view_list_error;
    }

    public boolean isSwipeLayoutEnable() {
        return true;
    }

    /**
     * Hook for a custom first-page error view; returning null makes handleError inflate
     * getErrorLayout and fill it by error code, reload button included.
     */
    public View setUpErrorView(ApiException error) {
        return null;
    }

    @Override
    public void initView(View view) {
        mRecyclerView = view.findViewById(R.id.rv_content);
        mLayoutManager = getLayoutManager();
        mRecyclerView.setLayoutManager(mLayoutManager);

        // The layout manager is set before the adapter. Without an adapter the activity is
        // finished and setup stops, leaving mListAdapter null, which the refresh methods check
        // for.
        mListAdapter = createAdapter();
        if (mListAdapter == null) {
            Logger.t("BaseFragment").d("mListAdapter==null ");
            getActivity().finish();
            return;
        }
        mListAdapter.setHeaderWithEmptyEnable(true);
        mRecyclerView.setAdapter(mListAdapter);
        // Load-more never fires on a page that does not fill the screen, and the listener is
        // registered only when the subclass enables load-more.
        mListAdapter.getLoadMoreModule().setEnableLoadMore(isLoadMoreEnable());
        mListAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        if (isLoadMoreEnable()) {
            mListAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        }
        // Asks the load-more module to trigger three items before the end of the list instead of
        // at the last item.
        setPreLoadNumber(3);

        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);

        // Default loading-dialog setting for requests; onLoadMore, onRefresh and the two refresh
        // helpers later override it.
        if (isShowLoading()) {
            mPresenter.setShowLoading(true);
        } else {
            mPresenter.setShowLoading(false);
        }


        // If the layout has the view but swiping is disabled, the view is disabled so a pull
        // gesture does nothing.
        if (mSwipeRefreshLayout != null) {
            if (isSwipeLayoutEnable()) {
                mSwipeRefreshLayout.setOnRefreshListener(this);
                mSwipeRefreshLayout.setColorSchemeColors(AppContextHolder.getResources().getColor(R.color.colorAccent));
            } else {
                mSwipeRefreshLayout.setEnabled(false);
            }
        }
        RecyclerView.ItemDecoration itemDecoration = getItemDecoration();
        if (itemDecoration != null) {
            mRecyclerView.addItemDecoration(itemDecoration);
        }
    }

    public void setPreLoadNumber(int preLoadNumber) {
        mListAdapter.getLoadMoreModule().setPreLoadNumber(preLoadNumber);
    }

    @Override
    public void isLastPage(boolean lastPage) {
        isEnd = lastPage;
    }


    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
        // Starts the first page only when no load is in flight and the presenter is still on its
        // first page, so showing the fragment again after paging does not reload it.
        if (!isLoading && mPresenter.isFirstPage()) {
            isEnd = false;
            mPresenter.requestData(getLimit(), true);
        }
    }


    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    public void onLoadMore() {
        Logger.t("BaseFragment").i("onLoadMoreRequested....");
        // While the loading indicator is up the call is ignored. At the end of the data the module
        // is told there is no more, and goneLoadMoreEnd decides whether the end footer is hidden.
        if (isLoading) {
            return;
        }

        if (isEnd) {
            mListAdapter.getLoadMoreModule().loadMoreEnd(goneLoadMoreEnd());
        } else {


            // Pull-to-refresh is disabled during a page load and re-enabled in refreshData. The
            // request runs without the loading dialog only when a swipe layout exists; otherwise
            // the presenter's current setting is kept.
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setEnabled(false);
                mPresenter.setShowLoading(false);
            }

            mPresenter.requestData(getLimit(), false);
        }
    }

    public boolean goneLoadMoreEnd() {
        return false;
    }

    @Override
    public void onRefresh() {
        Logger.t("BaseFragment").w("onRefresh....");
        // With no adapter, because setup stopped in initView, the spinner is reset and the case is
        // sent to the crash reporter instead of requesting.
        if (mListAdapter == null) {
            if (mSwipeRefreshLayout != null && isSwipeLayoutEnable()) {
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.setEnabled(true);
            }
            CrashReport.postCatchedException(new Throwable("onRefresh  mListAdapter==null"));
            return;
        } else {
            isEnd = false;
            mPresenter.setShowLoading(false);
            // Load-more stays off until refreshData restores it, so a next-page request cannot
            // overlap this first-page reload. The spinner is forced on when the refresh starts
            // from code, such as the reload button.
            mListAdapter.getLoadMoreModule().setEnableLoadMore(false);
            if (mSwipeRefreshLayout != null && isSwipeLayoutEnable() && !mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            mPresenter.requestData(getLimit(), true);
        }
    }

    /**
     * Same first-page reload as onRefresh, but the swipe spinner is left alone and no loading
     * dialog is shown.
     */
    public void fetchDataWithoutLoading() {

        if (mListAdapter == null) {
            if (mSwipeRefreshLayout != null && isSwipeLayoutEnable()) {
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.setEnabled(true);
            }
            CrashReport.postCatchedException(new Throwable("onRefresh  mListAdapter==null"));
            return;
        }
        isEnd = false;
        //状态改变为：不是loading
        mPresenter.setShowLoading(false);
        mListAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mPresenter.requestData(getLimit(), true);
    }

    /**
     * Same as fetchDataWithoutLoading, but the presenter is told to show the loading dialog.
     */
    public void showLoadingRefresh() {

        if (mListAdapter == null) {
            if (mSwipeRefreshLayout != null && isSwipeLayoutEnable()) {
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.setEnabled(true);
            }
            CrashReport.postCatchedException(new Throwable("onRefresh  mListAdapter==null"));
            return;
        }
        isEnd = false;
        mPresenter.setShowLoading(true);
        mListAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mPresenter.requestData(getLimit(), true);
    }


    @Override
    public void refreshData(List<D> itemList, boolean isRefresh, ApiException ex) {
        // Every response first stops the spinner and restores load-more. A non-empty list replaces
        // the adapter data on a refresh or when the adapter is empty; otherwise only
        // notifyDataSetChanged runs and the list is not passed in here. An empty result on page
        // one goes to handleError(null); on a later page, for example page 2 returning [],
        // load-more fails.
        if (mSwipeRefreshLayout != null && isSwipeLayoutEnable()) {
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(true);
        }
        mListAdapter.getLoadMoreModule().setEnableLoadMore(isLoadMoreEnable());
        if (ex != null) {
            handleError(ex);
        } else if (itemList != null && itemList.size() > 0) {/*有数据*/
            if (isRefresh || mListAdapter.getData().isEmpty()) {//刷新或者notify 空
                Logger.t("BaseFragment").w("newIntent..setNewItems..");
                mListAdapter.setNewData(itemList);
                mListAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                Logger.t("BaseFragment").w("newIntent..notifyDataSetChanged..");
                mListAdapter.notifyDataSetChanged();
                mListAdapter.getLoadMoreModule().loadMoreComplete();
            }
        } else {/*没数据 || 第一页没数据*/
            if (mPresenter.isFirstPage()) {/*第一页没数据*/
                handleError(null);
            } else {/*没数据*/
                mListAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    public void handleError(ApiException error) {

        // A detached fragment, or a null error past the first page, returns early, so no view is
        // inflated without an activity.
        if ((error == null && !mPresenter.isFirstPage()) || getAttachActivity() == null || isDetached() || !this.isAttach()) {
            return;
        }

        // First page: the list is replaced by an error or empty view, emptied, and load-more is
        // ended. Later pages change only the load-more footer.
        if (mPresenter.isFirstPage()) {
            mErrorView = error != null ? setUpErrorView(error) : null;
            if (mErrorView == null) {
                mErrorView = View.inflate(getAttachActivity(), getErrorLayout(), null);
                final TextView reload = mErrorView.findViewById(R.id.tv_reload);
                ImageView icon = mErrorView.findViewById(R.id.iv_error);
                TextView desc = mErrorView.findViewById(R.id.tv_desc);
                // A null error, meaning an empty first page, switches on 0 and takes the default
                // case; code 4 shows the no-network text and 1007 or 1008 the error text.
                switch (error != null ? error.errorCode : 0) {
                    case 4: {
                        desc.setVisibility(View.GONE);
                        icon.setImageResource(2131099834);
                        reload.setText(getResources().getString(R.string.Base_list_nonet));
                        break;
                    }
                    case 1007:
                    case 1008: {
                        icon.setImageResource(R.drawable.base5_default_ico_pag_fail);
                        desc.setVisibility(View.GONE);
                        reload.setText(getResources().getString(R.string.Base_list_error));
                        break;
                    }
                    default: {
                        desc.setVisibility(View.GONE);
                        icon.setImageResource(R.drawable.base5_default_ico_pag_fail);
                        reload.setText(getResources().getString(R.string.Base_list_default));
                    }
                }
                // When a visible header is present, the error view gets full-width, wrap-height
                // params and fixed padding of 130dp on top and 50dp below.
                if (mListAdapter.getHeaderLayoutCount() > 0) {
                    if (mListAdapter.getHeaderLayout().getVisibility() == View.VISIBLE) {//heard 可见
                        ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        mErrorView.setPadding(0, DensityUtils.dp2px(130), 0, DensityUtils.dp2px(50));
                        mErrorView.setLayoutParams(marginParams);
                    }
                }
                // The reload button reruns onRefresh, which also turns on the swipe spinner when
                // swiping is enabled.
                reload.setOnClickListener(new View.OnClickListener() {//重新加载
                    @Override
                    public void onClick(View v) {
                        onRefresh();
                    }
                });

            }

            // A view from setUpErrorView skips the code-based setup above, including the reload
            // listener.
            mListAdapter.setEmptyView(mErrorView);
            mListAdapter.setHeaderWithEmptyEnable(mHeadAndEmptyEnable);
            mListAdapter.setFooterWithEmptyEnable(mFootAndEmptyEnable);

            //状态改变为：空
            isEnd = true;
            //清空List
            mListAdapter.setNewData(new ArrayList<>());
            mListAdapter.getLoadMoreModule().loadMoreEnd(goneLoadMoreEnd());
        } else if (!StringUtils.isTrimEmpty(error.errorUserMsg)) {

            // Past the first page the error is non-null here, since a null error returned early.
            // With a non-blank user message, 1007 or 1008 end load-more as no more data, and other
            // codes fail a pending load-more so scrolling can retry it.
            switch (error.errorCode) {
                case 1007:
                case 1008:
                    //状态改变为：没有更多数据
                    isEnd = true;
                    if (mPresenter.isFirstPage()) {
                        //清空List
                        mListAdapter.setNewData(new ArrayList<>());
                    }
                    mListAdapter.getLoadMoreModule().loadMoreEnd(goneLoadMoreEnd());
                    break;
                case 4:
                    if (mListAdapter.getLoadMoreModule().isLoading()) {
                        mListAdapter.getLoadMoreModule().loadMoreFail();
                    }
                    break;
                default:
                    if (mListAdapter.getLoadMoreModule().isLoading()) {
                        mListAdapter.getLoadMoreModule().loadMoreFail();
                    }
            }
        } else {
            // With a blank message only a pending load-more is marked failed; isEnd is unchanged.
            if (mListAdapter.getLoadMoreModule().isLoading()) {
                mListAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    @Override
    public void showLoading() {
        // The flag is set before the indicator shows, so a load-more callback arriving meanwhile
        // is already skipped.
        isLoading = true;
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        isLoading = false;
        super.hideLoading();
    }


    /**
     * Only stored here; it takes effect the next time handleError installs an error view.
     */
    public void setFootAndEmptyEnable(boolean enable) {
        mFootAndEmptyEnable = enable;
    }

    public void setHeadAndEmptyEnable(boolean enable) {
        mHeadAndEmptyEnable = enable;
    }
}
