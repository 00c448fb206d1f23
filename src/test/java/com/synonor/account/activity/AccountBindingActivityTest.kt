/*
 * Checks AccountBindingActivity for a logged-in account. The bound phone is shown masked and
 * WeChat as unbound, and the replace entry opens SetPhoneNumActivity in its binding mode. There, a
 * number that belongs to another account is refused by the server after the slider. Tapping the
 * WeChat state with no WeChat app installed ends in a toast asking for it.
 */
package com.synonor.account.activity

import android.widget.TextView
import app.common.CommonInitializer
import com.selneren.tiancheng.R
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.next
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.passSlider
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.tap
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.type
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testsupport.TestAccounts
import testsupport.TestServer

/** The account-binding screen: bound phone, its rebind entry, WeChat binding. */
@RunWith(RobolectricTestRunner::class)
class AccountBindingActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.start() }
    }

    @After
    fun settle() = TestServer.settle()

    @Test
    fun showsBoundPhoneRefusesAPhoneOfAnotherAccountAndNeedsWeChat() {
        // Initialised inside the test, before login, because this class has no @Before.
        CommonInitializer.init()
        TestAccounts.login("13927000006")
        val binding = Robolectric.buildActivity(AccountBindingActivity::class.java).setup().get()
        assertEquals("已绑定 139****0006", binding.findViewById<TextView>(R.id.tvPhoneBinding).text.toString())
        assertEquals("未绑定", binding.findViewById<TextView>(R.id.tvWxBindingDes).text.toString())

        binding.tap(R.id.tvReplace)
        val setPhone = next<SetPhoneNumActivity>(binding)
        // The replace entry passes the code type as the string extra "4", not as an integer.
        assertEquals("4", setPhone.intent.getStringExtra("VERIFY_CODE_TYPE"))
        setPhone.type(R.id.et_account, "13800000001")
        setPhone.passSlider()
        // Only the server knows the number is taken, so the toast is awaited.
        waitFor("taken-phone toast") { ShadowToast.getTextOfLatestToast() == "该手机号已被其他账号绑定" }

        binding.tap(R.id.tvWxBindingState)
        // No WeChat package is installed here, so the tap is refused at once.
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast())
    }
}
