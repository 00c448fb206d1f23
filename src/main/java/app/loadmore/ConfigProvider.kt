package app.loadmore

import loadmore.LoadMoreView
import loadmore.LoadMoreViewImpl

object ConfigProvider {
    @JvmStatic
    var config: LoadMoreView = LoadMoreViewImpl()
}
