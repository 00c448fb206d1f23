/*
 * Binds home-screen shortcut entries to item_home_fun rows, setting the icon from the entry's img
 * and the label from its title. img must be a drawable resource id, since setImageResource
 * resolves it directly.
 */
package app.adapter.list

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.HomeFunBean

/**
 * 首页功能入口适配器。
 */
class HomeFunAdapter : BaseQuickAdapter<HomeFunBean, BaseViewHolder>(R.layout.item_home_fun) {
    override fun convert(holder: BaseViewHolder, item: HomeFunBean) {
        val ivHomeFun = holder.getView<ImageView>(R.id.iv_home_fun)
        val tvHomeFun = holder.getView<TextView>(R.id.tv_home_fun)
        ivHomeFun.setImageResource(item.img)
        tvHomeFun.text = item.title
    }
}
