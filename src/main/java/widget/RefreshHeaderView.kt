/*
 * Pull-to-refresh header that drives one Lottie view from the refresh layout's callbacks. While
 * the user drags, the drag fraction picks the animation frame. When refreshing starts, the
 * animation plays on an endless loop. When refreshing finishes, it is cancelled and the value
 * SimpleComponent returns is passed back.
 */
package widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.airbnb.lottie.LottieDrawable
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.synonor.common.databinding.SrlLottieHeaderBinding

/**
 * The app's pull-to-refresh header: a Lottie animation (layout srl_lottie_header) that follows the
 * drag and loops while refreshing.
 */
class RefreshHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshHeader {

    /**
     * Inflating with this as the parent places the layout's views inside the header itself.
     */
    private val binding = SrlLottieHeaderBinding.inflate(LayoutInflater.from(context), this)

    init {
        // A failed load of the animation asset is only printed, not thrown.
        binding.lottieAnimation.setFailureListener { it.printStackTrace() }
        binding.lottieAnimation.setAnimation("loading_light.json")
        binding.lottieAnimation.repeatCount = LottieDrawable.INFINITE
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        if (isDragging) {
            // percent can exceed 1 when pulled past the header height; clamping keeps progress in
            // Lottie's 0 to 1 range, so 1.4 shows the last frame.
            binding.lottieAnimation.progress = percent.coerceIn(0f, 1f)
        }
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        binding.lottieAnimation.playAnimation()
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        binding.lottieAnimation.cancelAnimation()
        return super.onFinish(refreshLayout, success)
    }
}
