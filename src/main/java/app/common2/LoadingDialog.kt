package app.common2

import android.content.Context
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.synonor.common.R
import fa.b_2

class LoadingDialog(context: Context) : b_2<LoadingDialog>(context) {

    private var animationView: LottieAnimationView? = null
    private var progressText: TextView? = null
    /**
     * Read only when the view is inflated, so setContent must come before that to take effect.
     */
    private var messageText: String? = null

    override fun j(): View {
        val view = View.inflate(context, R.layout.dialog_lottie_loading, null)
        animationView = view.findViewById(R.id.lottieAnimLoading)
        progressText = view.findViewById(R.id.tvProgressContent)

        animationView?.setAnimation("loading_light.json")
        progressText?.text = messageText ?: context.getString(R.string.common_loading)

        return view
    }

    override fun m() {
        window?.setDimAmount(0f) // 去除半透明遮罩
        p(0f)
        h(0f)
    }

    fun setContent(content: String) {
        this.messageText = content
    }

    override fun show() {
        super.show()
        // animationView is null until j() has run; until then these calls do nothing.
        animationView?.v()
    }

    override fun dismiss() {
        super.dismiss()
        animationView?.j()
    }
}
