/*
 * Holds one shared, replaceable load-more view; @JvmStatic gives Java static accessors.
 */
package app.loadmore

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import loadmore.LoadMoreViewImpl

object ConfigProvider {
    @JvmStatic
    var config: BaseLoadMoreView = LoadMoreViewImpl()
}
