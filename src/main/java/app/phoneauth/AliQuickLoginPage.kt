/*
 * Builds the one-tap phone login screen from an XML layout plus an AuthUIConfig, and reacts to the
 * screen's UI events. configAuthPage first clears earlier registrations. It then registers the
 * layout, whose delegate styles the page by NetworkConfig.osId and wires the other-login and
 * WeChat buttons. Last, it pushes the UI config and a click listener to authHelper. Click events
 * flow into onAuthUiEvent, which records agreementChecked and swaps the login button background;
 * the WeChat handler reads that same flag. After the layout is posted, refreshPrivacyLinks walks
 * the current activity's view tree to make the agreement titles in the privacy hint clickable.
 */
package app.phoneauth

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import util.ActivityHolder
import utils.ToastUtils
import app.common2.WebViewNavigator
import app.network.AgreementUrls
import app.network.NetworkConfig
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.synonor.account.R
import org.json.JSONException
import org.json.JSONObject
import com.gyf.immersionbar.ImmersionBar

class AliQuickLoginPage(
    activity1: Activity?,
    val authHelper: PhoneNumberAuthHelper?
) : AuthPageConfig(activity1) {
    /**
     * Starts as the constructor activity and is dereferenced with !! when colors are resolved, so
     * configAuthPage throws NullPointerException if it is null.
     */
    var activity2: Activity? = activity1
    /**
     * Holds the last checkbox state reported by event 700003. It is false until the first such
     * event, so the WeChat button is refused until the user has ticked the box.
     */
    private var agreementChecked = false
    /**
     * Removing both register configs first keeps repeated calls from stacking layouts or views.
     * initFailCallBack runs when the user picks another login method. wxLoginCallBack may be null
     * and runs after a WeChat tap once the agreement is ticked.
     */
    override fun configAuthPage(
        initFailCallBack: () -> Unit,
        wxLoginCallBack: (() -> Unit)?
    ) {
        // API 26 gets SCREEN_ORIENTATION_BEHIND instead of the sensor portrait lock; the same
        // value goes to applyOrientation and to the UI config below.
        val screenOrientation =
            if (Build.VERSION.SDK_INT == 26) ActivityInfo.SCREEN_ORIENTATION_BEHIND else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        authHelper?.removeAuthRegisterXmlConfig()
        authHelper?.removeAuthRegisterViewConfig()
        applyOrientation(screenOrientation)
        authHelper?.addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder()
                .setLayout(
                    R.layout.ali_quick_login,
                    object : AbstractPnsViewDelegate() {
                        override fun onViewCreated(view: View) {
                            // Styles the status bar of ActivityHolder's current activity, not of
                            // activity2.
                            ImmersionBar.with(ActivityHolder.getInstance().currentActivity()).statusBarDarkFont(true)
                                .statusBarColor(R.color.login_transparent)
                                .keyboardEnable(false).init()
                            // Only osId 1002 gets the background image, white other-login text and
                            // clickable privacy links; any other osId clears the image with
                            // resource 0 and uses the darker text color.
                            if (NetworkConfig.osId.equals("1002")) {
                                // The privacy hint only exists once the page is laid out
                                view.post {
                                    // Searches the current activity's whole window rather than
                                    // only view.
                                    refreshPrivacyLinks(this@AliQuickLoginPage)
                                }
                                (findViewById<View?>(R.id.tvOtherLogin) as? TextView)?.setTextColor(
                                    ContextCompat.getColor(activity2!!, R.color.login_FFFFFF
                                    )
                                )
                                (findViewById<View?>(R.id.loginRootQuickView) as? ImageView)?.setImageResource(
                                    R.drawable.login_bg
                                )

                            } else {
                                (findViewById<View?>(R.id.tvOtherLogin) as TextView).setTextColor(
                                    ContextCompat.getColor(activity2!!, R.color.login_text_545759
                                    )
                                )
                                (findViewById<View?>(R.id.loginRootQuickView) as? ImageView)?.setImageResource(
                                    0
                                )
                            }
                            // Quits the auth page and hands control to initFailCallBack, with no
                            // agreement check.
                            findViewById<View>(R.id.tvOtherLogin).setOnClickListener { view: View? ->
                                onOtherLoginClick(
                                    this@AliQuickLoginPage, initFailCallBack, view
                                )
                            }
                            // Goes through onWeChatLoginClick, which requires agreementChecked
                            // first.
                            findViewById<View>(R.id.ivWeChatLogin).setOnClickListener { view: View? ->
                                onWeChatLoginClick(
                                    this@AliQuickLoginPage, wxLoginCallBack, view
                                )
                            }
                        }
                    }
                )
                .build()
        )
        // The login button text must stay identical to the string setLoginButtonBackground
        // compares against, and the privacy-before text must stay identical to the one
        // linkPrivacyText searches for; otherwise the background swap and the links silently stop.
        // setPrivacyState and setCheckboxHidden are each set twice, and the values given last are
        // false for both.
        val builder =
            AuthUIConfig.Builder().setNavHidden(true).setLogoHidden(true).setSwitchAccHidden(true)
                .setNavReturnHidden(true).setPrivacyState(true).setCheckboxHidden(true)
                .setLightColor(true).setNumberSize(25)
                .setNumberColor(ContextCompat.getColor(activity2!!, R.color.login_ui_main_color))
                .setNumFieldOffsetY(210).setSloganOffsetY(174).setSloganTextSize(14)
                .setSloganTextColor(ContextCompat.getColor(activity2!!, R.color.login_ui_lower_color))
                .setLogBtnOffsetY(384).setLogBtnTextColor(
                    ContextCompat.getColor(activity2!!, R.color.login_FFFFFF)
                ).setLogBtnTextSize(15).setLogBtnMarginLeftAndRight(30).setLogBtnHeight(44)
                .setLogBtnText("本机号码一键登录").setLogBtnBackgroundPath("login_ali_btn_bg1")
                .setLogBtnToastHidden(true)
                .setWebNavColor(ContextCompat.getColor(activity2!!, R.color.login_FFFFFF))
                .setWebNavTextColor(Color.parseColor("#333333")).setWebNavTextSize(20)
                .setAppPrivacyOne("《用户协议》", AgreementUrls.userAgreementUrl)
                .setAppPrivacyTwo("《隐私政策》", AgreementUrls.privacyUrl)
                .setAppPrivacyColor(
                    if (NetworkConfig.osId.equals("1002")) ContextCompat.getColor(
                        activity2!!,
                        R.color.login_FFFFFF
                    ) else ContextCompat.getColor(activity2!!, R.color.login_text_858789),
                    if (NetworkConfig.osId.equals("1002")) ContextCompat.getColor(
                        activity2!!,
                        R.color.login_FFFFFF
                    ) else ContextCompat.getColor(activity2!!, R.color.login_bg_FFBB30)
                )
                .setVendorPrivacyPrefix("《").setVendorPrivacySuffix("》").setPrivacyMargin(44)
                .setPrivacyTextSize(13).setPrivacyOffsetY(317)
                .setPrivacyBefore("新手机号自动注册，已阅读并同意")
                .setPrivacyState(false)
                .setCheckboxHidden(false)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setScreenOrientation(screenOrientation)
        // Checkbox icons differ per app flavour
        when (NetworkConfig.osId) {
            "1001" -> {
                builder.setUncheckedImgPath("icon_unselect_tc")
                builder.setCheckedImgPath("icon_select_tc")
            }

            "1002" -> {
                builder.setUncheckedImgPath("icon_unselect_szxd")
                builder.setCheckedImgPath("icon_select_szxd")
            }

            "1003" -> {
                builder.setUncheckedImgPath("icon_unselect_caa")
                builder.setCheckedImgPath("icon_select_caa")
            }
        }
        // An osId outside 1001, 1002 and 1003 reaches here with no checked or unchecked image set.
        authHelper?.setAuthUIConfig(builder.create())
        // context is force-unwrapped, so a null context from the SDK throws NullPointerException
        // before onAuthUiEvent runs.
        authHelper?.setUIClickListener { code: String?, context: Context?, jsonObj: String ->
            this@AliQuickLoginPage.onAuthUiEvent(
                code,
                context!!,
                jsonObj
            )
        }
    }

    // Event 700003 reports the agreement checkbox state; the login button background follows it
    private fun onAuthUiEvent(code: String?, context: Context, jsonObj: String) {
        try {
            // jsonObj is parsed before the code is checked, so malformed JSON is swallowed by the
            // empty catch for every code. getBoolean throws the same JSONException when isChecked
            // is missing, which leaves agreementChecked unchanged.
            val jsonObject = JSONObject(jsonObj)
            when (code) {
                "700003" -> {
                    agreementChecked = jsonObject.getBoolean("isChecked")
                    // The search starts at the decor view's first child of the current activity,
                    // so the button must be in that activity's hierarchy.
                    val decorView =
                        ActivityHolder.getInstance().currentActivity().window.decorView as ViewGroup
                    val rootView = decorView.getChildAt(0) as ViewGroup
                    // Ticked gives login_ali_btn_bg; unticked gives login_ali_btn_bg1, the same
                    // name the UI config uses as the initial button background.
                    if (agreementChecked) {
                        val drawable = ContextCompat.getDrawable(context, R.drawable.login_ali_btn_bg)
                        setLoginButtonBackground(rootView, drawable!!)
                    } else {
                        val drawable = ContextCompat.getDrawable(context, R.drawable.login_ali_btn_bg1)
                        setLoginButtonBackground(rootView, drawable!!)
                    }
                }
            }
        } catch (e: JSONException) {
        }
    }

    /**
     * Uses ActivityHolder's current activity, not activity2, so it has to run while the auth page
     * is the current activity.
     */
    private fun refreshPrivacyLinks(authPageConfig: AliQuickLoginPage) {
        val decorView = ActivityHolder.getInstance().currentActivity().window.decorView as ViewGroup
        val rootView = decorView.getChildAt(0) as ViewGroup
        authPageConfig.linkPrivacyText(rootView)
    }

    // Finds the privacy hint text and makes its agreement titles clickable
    private fun linkPrivacyText(viewGroup: ViewGroup) {
        // The walk is depth-first over every child and continues after a match, so every TextView
        // whose text contains the hint prefix is relinked.
        for (i in viewGroup.children) {
            if (i is View && i is TextView) {
                val textView = i
                val t = textView.text
                if (t.contains("新手机号自动注册，已阅读并同意")
                ) {
                    // LinkMovementMethod routes taps to the ClickableSpans; without it the spans
                    // only change how the text looks.
                    textView.movementMethod = LinkMovementMethod.getInstance()
                    textView.text = createPrivacySpan(textView.text)
                }
            } else if (i is ViewGroup) {
                linkPrivacyText(i)
            }
        }
    }

    // The login button's text view sits inside the container that carries the background
    private fun setLoginButtonBackground(rootView: ViewGroup, drawable: Drawable) {
        // Depth-first like linkPrivacyText. Every TextView whose text equals the button text
        // exactly is matched, and the drawable goes on its parent.
        for (i in rootView.children) {
            if (i is View && i is TextView) {
                val textView = i
                if (textView.text == "本机号码一键登录") {
                    val buttonView = textView.parent as ViewGroup
                    buttonView.background = drawable
                }
            } else if (i is ViewGroup) {
                setLoginButtonBackground(i, drawable)
            }
        }
    }

    /**
     * Offsets are fixed character positions in the hint. The prefix is 15 characters, so the operator
     * title, 15 to 27, covers 12 characters and the spans after it cover 6 each. Changing the prefix, the
     * titles or the surrounding text shifts them. An end past the text length makes setSpan throw
     * IndexOutOfBoundsException.
     */
    private fun createPrivacySpan(privacy: CharSequence): SpannableString {
        // Copies the text, so the spans are added to a new SpannableString that then replaces the
        // view's text.
        val spannableString = SpannableString(privacy)
        val userAgreementSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                activity2?.let { WebViewNavigator.openUserAgreement(it) }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Sets the color to white only when activity2 is non-null; otherwise the link
                // color set by super stays.
                activity2?.let { ds.color = ContextCompat.getColor(it, R.color.login_FFFFFF) }
                ds.isUnderlineText = true
            }
        }
        // 28 to 34 is the first 6-character title, starting one character after the operator title
        // ends at 27.
        spannableString.setSpan(userAgreementSpan, 28, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val privacyPolicySpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                activity2?.let { WebViewNavigator.openPrivacyPolicy(it) }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                activity2?.let { ds.color = ContextCompat.getColor(it, R.color.login_FFFFFF) }
                ds.isUnderlineText = true
            }
        }
        // 35 to 41 is the second 6-character title, starting one character after the first ends at
        // 34.
        spannableString.setSpan(privacyPolicySpan, 35, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val vendorPrivacySpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                activity2?.let { WebViewNavigator.openPrivacyPolicy(it) }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                activity2?.let { ds.color = ContextCompat.getColor(it, R.color.login_FFFFFF) }
                ds.isUnderlineText = true
            }
        }
        // Covers the same 35 to 41 range as privacyPolicySpan and opens the same page, so two
        // spans lie on one title.
        spannableString.setSpan(vendorPrivacySpan, 35, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    companion object {
        private fun onOtherLoginClick(
            authPageConfig: AliQuickLoginPage,
            initFailCallBack: () -> Unit, view: View?
        ) {
            // authHelper is force-unwrapped, so the page must have been built with a non-null
            // helper.
            authPageConfig.authHelper!!.quitLoginPage()
            initFailCallBack.invoke()
        }

        private fun onWeChatLoginClick(
            authPageConfig: AliQuickLoginPage,
            wxLoginCallBack: (() -> Unit)?,
            view: View?
        ) {

            // Shows a toast and keeps the login page open until event 700003 has reported a ticked
            // box.
            if (!authPageConfig.agreementChecked) {
                ToastUtils.show("同意服务条款才可以登录")
                return
            }
            authPageConfig.authHelper!!.quitLoginPage()
            // The page is quit even when wxLoginCallBack is null.
            wxLoginCallBack?.invoke()
        }
    }
}
