/*
 * Supplies the load-more footer for BRVAH adapters. getRootView inflates the library's
 * brvah_quick_view_load_more layout into the parent. Each state getter (loading, load failed, load
 * end, load complete) looks up its view in a holder by a library resource id, so those ids must
 * exist in the view that the holder wraps.
 */
package loadmore

import android.view.View
import android.view.ViewGroup
import app.view.inflateItem
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * <pre>
 *     desc   : load more 实现
 * </pre>
 */
class LoadMoreViewImpl : BaseLoadMoreView() {
    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun getRootView(parent: ViewGroup): View {
        return parent.inflateItem(R.layout.brvah_quick_view_load_more)
    }
}
