/*
 * Wires the three agreement links in the privacy-protocol layout so each tap opens its matching
 * page through WebViewNavigator. bindAgreementClicks must run once the binding's views exist. Each
 * listener keeps a reference to the activity for as long as the view holds the listener.
 */
package app.auth

import android.app.Activity
import android.view.View
import app.common2.WebViewNavigator
import com.synonor.authentication.databinding.LayoutAgreeAuthAccountPrivacyProtocolBinding

/**
 * 同意协议处的点击
 */
object AgreementClickBinder {

    /**
     * Returns the object itself, for callers that expect an instance accessor.
     */
    val instance get() = this

    fun bindAgreementClicks(
        activity: Activity,
        binding: LayoutAgreeAuthAccountPrivacyProtocolBinding
    ) {
        binding.tvAuthAgreement.setOnClickListener { view ->
            onAuthAgreementClick(activity, view)
        }
        binding.tvAccountAgreement.setOnClickListener { view ->
            onAccountAgreementClick(activity, view)
        }
        binding.tvAgreementPrivacyAgreement2.setOnClickListener { view ->
            onPrivacyAgreementClick(activity, view)
        }
    }

    fun onAuthAgreementClick(activity: Activity, view: View) {
        WebViewNavigator.openAuthAgreement(activity)
    }

    fun onAccountAgreementClick(activity: Activity, view: View) {
        WebViewNavigator.openUserAgreement(activity)
    }

    fun onPrivacyAgreementClick(activity: Activity, view: View) {
        WebViewNavigator.openPrivacyPolicy(activity)
    }
}
