/*
 * Feeds race images to a Banner library adapter: each page inflates item_home_banner, loads
 * imgRecommend with a 13 dp rounded outline and shows the province and city. Binding happens in
 * the onBindViewHolder override, which maps the banner position through getRealPosition and reads
 * mDatas directly, so the library's onBindView hook does nothing.
 */
package app.adapter.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import image.ImageLoader
import util.DensityUtils
import app.common.OutlineUtils
import com.mobile.auth.R
import com.selneren.tiancheng.bean.RaceImage
import com.selneren.tiancheng.databinding.ItemHomeBannerBinding
import com.youth.banner.adapter.BannerAdapter
import com.synonor.network.module.BaseUrls

class RaceImageBannerAdapter(list: List<RaceImage>?) :
    BannerAdapter<RaceImage, RaceImageBannerAdapter.BannerViewHolder>(list) {

    inner class BannerViewHolder(val binding: ItemHomeBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RaceImage, position: Int) {
            ImageLoader
                .with(binding.ivBanner.context)
                .load(BaseUrls.resolveImageUrl(item.imgRecommend))
                .into(binding.ivBanner)
            // Province and city are joined with a space. The label hides only when both are null
            // or empty, so a city alone shows with a leading space.
            binding.tvAddress.text = item.provinceName.orEmpty() + " " + item.cityName.orEmpty()
            binding.tvAddress.visibility =
                    if (item.provinceName.isNullOrEmpty() && item.cityName.isNullOrEmpty()) View.GONE else View.VISIBLE

            OutlineUtils.applyRoundOutline(binding.ivBanner, DensityUtils.dp(13f))
        }
    }

    override fun onBindView(
        holder: BannerViewHolder,
        image: RaceImage,
        position: Int,
        size: Int,
    ) {
        return
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val binding = ItemHomeBannerBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return BannerViewHolder(binding)
    }

    override fun getRealPosition(position: Int): Int {
        val realSize: Int = mDatas.size
        // Shifts by one and wraps: with 3 images, positions 0, 1 and 2 map to 1, 2 and 0. An empty
        // list makes % divide by zero and throw.
        return (position + 1) % realSize
    }

    override fun onBindViewHolder(
        holder: BannerViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val realPosition: Int = getRealPosition(position)
        val data: RaceImage = mDatas.get(realPosition)
        holder.bind(data, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)
        imageView.setBackgroundColor(
            ContextCompat.getColor(
                parent.context,
                R.color.colorAccent
            )
        );
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        );
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER);

        // The holder wraps the inflated banner layout, which is not attached to parent because the
        // RecyclerView adds it itself.
        val binding = ItemHomeBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(binding)
    }

}
