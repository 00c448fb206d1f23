/*
 * Shows each athlete in the item_athlete data-binding layout: it resolves and loads the photo,
 * rounds the container's corners, and fills each text view with a Chinese label and the item's
 * value. The edit icon is registered as a child click view, so taps on it reach the adapter's
 * child click listener rather than the item click.
 */
package app.marathon.adapter

import app.common.OutlineUtils
import image.ImageLoader
import util.dp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.marathon.AthleteBean
import com.selneren.tiancheng.databinding.ItemAthleteBinding
import com.synonor.network.module.BaseUrls

class AthleteAdapter : BaseQuickAdapter<AthleteBean, BaseDataBindingHolder<ItemAthleteBinding>>(R.layout.item_athlete) {
    init {
        // Registering in init applies the registration once for the adapter's lifetime.
        addChildClickViewIds(R.id.iv_athlete_edit)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemAthleteBinding>, item: AthleteBean) {
        // When the holder has no binding, the safe call skips the whole block and the row keeps
        // its previous content.
        holder.dataBinding?.apply {
            ImageLoader.with(context).load(BaseUrls.resolveImageUrl(item.photo)).into(ivAthleteAvatar)
            OutlineUtils.applyRoundOutline(llAthlete, 13F.dp)
            tvName.text = "运动员姓名：${item.name}"
            tvNationality.text = "国籍：${item.nationCh}"
            // An age of 0 prints the label with no number.
            if (item.age == 0) tvAge.text = "年龄："
            else tvAge.text = "年龄：${item.age}"
            tvBirthday.text = "出生日期：${item.birthday}"
            tvGoodAtProject.text = "擅长项目：${item.project}"

            tvBestResult.text = "最好成绩：${item.bestPoint}"
        }
    }


}
