/*
 * Hosts the login screen and swaps SMS login and password login fragments in fl_content. initView
 * builds the agreement line, whose two clickable spans open web pages under
 * ApiEngine.WEB_BASE_URL, and shows SMS login first. onNewIntent chooses the fragment from the
 * "fromSources" extra: 1 means password, and 0 or a missing intent means SMS. Back from password
 * login returns to SMS login; back from anything else exits the app.
 */
package com.selneren.tiancheng.ui.login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import base.BaseActivity
import core.app.framework.http.ApiEngine
import util.ActivityHolder
import com.selneren.common.navigationbar.DefaultNavigationBar
import utils.ActivityNavigator
import utils.FragmentUtils
import com.selneren.tiancheng.R
import com.selneren.tiancheng.base.BaseFragment
import com.selneren.tiancheng.ui.login.fragment.PasswordLoginFragment
import com.selneren.tiancheng.ui.login.fragment.SmsLoginFragment
import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : BaseActivity() {

    companion object{
        /**
         * fromSources defaults to 0 and travels under the same key that onNewIntent and the
         * password fragment's bundle read; a null context starts nothing.
         */
        fun start(context: Context?, fromSources: Int = 0) {
            context?.let {
                val bundle = Bundle()
                bundle.putInt("fromSources", fromSources)
                    ActivityNavigator.startActivity(bundle, it, LoginActivity::class.java)
            }
        }
    }
    override fun initNavigationBar() {
        DefaultNavigationBar.Builder(this)
            .setLeftIcon(0)
            .isShowLine(false)
            .builder()
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_login
    }
    var pendingAccount: String = ""


    override fun initView() {
        super.initView()
        // ClickableSpan clicks only reach the spans with LinkMovementMethod set; the transparent
        // highlight color hides the tap highlight.
        tv_agreement.movementMethod = LinkMovementMethod.getInstance()
        tv_agreement.text = buildAgreementText()
        tv_agreement.highlightColor = ContextCompat.getColor(this, R.color.transparent)
        showSmsLogin()
    }

    fun buildAgreementText(): SpannableString {
        val agreementStr = getString(R.string.login_agreement)
        val spannableString = SpannableString(agreementStr)
        // The spans use fixed character offsets [10, 16) and [17, 23) of login_agreement, so any
        // change to that string must keep both link phrases at those positions; setSpan throws
        // IndexOutOfBoundsException if the string is shorter than 23 characters.
        spannableString.setSpan(object : ClickableSpan() {
        //    访问隐私政策
            override fun onClick(widget: View) {
                WebActivity.start(this@LoginActivity, ApiEngine.WEB_BASE_URL+"hide.html","隐私政策" )
            }

            // super applies the default link style, which is then replaced by the agreement color
            // with no underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@LoginActivity, R.color.login_agreement_color)
                ds.isUnderlineText = false
            }
        }, 10, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(object : ClickableSpan() {
        //    访问服务条款
            override fun onClick(widget: View) {
                WebActivity.start(this@LoginActivity, ApiEngine.WEB_BASE_URL+"service.html", "服务条款")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@LoginActivity, R.color.login_agreement_color)
                ds.isUnderlineText = false
            }
        }, 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }



    /**
     * 显示密码登录
     */
    public fun showPasswordLogin() {
        // The activity's own extras, including fromSources, are handed to the password fragment,
        // while SMS login gets no arguments.
        val intent = intent
        val bundle = intent?.extras
        FragmentUtils.replaceFragment(supportFragmentManager, BaseFragment.newFragment(
            PasswordLoginFragment::class.java, bundle),
            R.id.fl_content, false)
    }

    /**
     * 显示短信登录
     */
    fun showSmsLogin() {
        FragmentUtils.replaceFragment(supportFragmentManager, BaseFragment.newFragment(
            SmsLoginFragment::class.java, null),
            R.id.fl_content, false)
    }

    @Override
    override fun onBackPressed() {
        // Back from password login returns to SMS login instead of leaving. Any other case goes to
        // ActivityHolder.exitApp() without calling super.
        if (supportFragmentManager.findFragmentById(R.id.fl_content) is PasswordLoginFragment) {
            //如果当前显示密码登录，返回显示短信登录
            showSmsLogin()
            return
        }
        ActivityHolder.getInstance().exitApp()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        //处理新的intent
        when(intent?.getIntExtra("fromSources",0)){
            // getIntExtra returns 0 when the extra is absent, so null here only means the intent
            // was null; any value other than 0 or 1 leaves the current fragment as it is.
            0 ,null-> showSmsLogin()
            1->showPasswordLogin()
        }
    }


}
