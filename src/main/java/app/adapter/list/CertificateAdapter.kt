/*
 * Shows a list of certificate images: each item is an image path string that
 * BaseUrls.resolveImageUrl turns into a URL, which ImageLoader then loads into the row's
 * iv_certificate view.
 */
package app.adapter.list

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import image.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selneren.tiancheng.R
import com.synonor.network.module.BaseUrls

/**
 * 证书图片列表Adapter
 */
class CertificateAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_certificate) {
    override fun convert(holder: BaseViewHolder, item: String) {
       val ivCertificate = holder.itemView.findViewById<ImageView>(R.id.iv_certificate)
        ImageLoader
            .with(holder.itemView.context)
            .load(BaseUrls.resolveImageUrl(item))
            .into(ivCertificate)
    }

}
