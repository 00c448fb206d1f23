package app.loadmore

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView as LoadMoreView
import loadmore.LoadMoreViewImpl

object ConfigProvider {
    @JvmStatic
    var config: LoadMoreView = LoadMoreViewImpl()
}
