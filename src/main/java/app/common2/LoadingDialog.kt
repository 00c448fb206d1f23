/*
 * Shows a small loading dialog with a Lottie animation and a message, playing the animation only
 * while the dialog is shown. The text from setContent is read once, when the view is created. It
 * must therefore be set before the first show to take effect.
 */
package app.common2

import android.content.Context
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.synonor.common.R
import com.flyco.dialog.widget.base.BaseDialog

class LoadingDialog(context: Context) : BaseDialog<LoadingDialog>(context) {

    private var animationView: LottieAnimationView? = null
    private var progressText: TextView? = null
    private var messageText: String? = null

    override fun onCreateView(): View {
        val view = View.inflate(context, R.layout.dialog_lottie_loading, null)
        animationView = view.findViewById(R.id.lottieAnimLoading)
        progressText = view.findViewById(R.id.tvProgressContent)

        animationView?.setAnimation("loading_light.json")
        progressText?.text = messageText ?: context.getString(R.string.common_loading)

        return view
    }

    /**
     * Setting the dim amount to 0 leaves the screen behind the dialog undimmed; both BaseDialog
     * size scales are given 0.
     */
    override fun setUiBeforShow() {
        window?.setDimAmount(0f) // 去除半透明遮罩
        widthScale(0f)
        heightScale(0f)
    }

    fun setContent(content: String) {
        this.messageText = content
    }

    override fun show() {
        super.show()
        // animationView is null until onCreateView() has run; until then these calls do nothing.
        animationView?.playAnimation()
    }

    /**
     * Cancelling after dismissal keeps a hidden dialog from running its animation.
     */
    override fun dismiss() {
        super.dismiss()
        animationView?.cancelAnimation()
    }
}
