/*
 * Binds announcement entries to item_announcement rows through data binding, showing a cover image
 * loaded from the resolved coverUrl and the title. The up-fetch and load-more modules are mixed in
 * so the host list can page in more entries.
 */
package app.adapter.list

import com.chad.library.adapter.base.BaseQuickAdapter
import image.ImageLoader
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.AnnouncementBean
import com.selneren.tiancheng.databinding.ItemAnnouncementBinding
import com.synonor.network.module.BaseUrls

class AnnouncementAdapter :
    BaseQuickAdapter<AnnouncementBean, BaseDataBindingHolder<ItemAnnouncementBinding>>(R.layout.item_announcement),
    UpFetchModule, LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemAnnouncementBinding>,
        item: AnnouncementBean,
    ) {
        // Without a binding the row is skipped and keeps its previous content.
        val dataBinding = holder.dataBinding ?: return
        ImageLoader.with(dataBinding.ivAnnounce.context)
            .load(BaseUrls.resolveImageUrl(item.coverUrl))
            .into(dataBinding.ivAnnounce)
        dataBinding.tvAnnounce.text = item.title
    }
}
