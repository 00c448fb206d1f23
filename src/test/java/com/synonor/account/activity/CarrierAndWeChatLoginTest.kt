package com.synonor.account.activity

import android.Manifest
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import api.ApiExceptionHandler
import app.common2.LoginManager
import app.network.NetworkConfig
import app.phoneauth.LoginAuthManager
import com.synonor.account.R
import com.synonor.account.fragment.SmsLoginFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.TestServer

/**
 * Carrier one-tap and WeChat login, started as LoginActivity starts them on os id 1002: with no carrier
 * gateway and no WeChat SDK they fail and leave the user on the login screen, logged out.
 */
@RunWith(RobolectricTestRunner::class)
class CarrierAndWeChatLoginTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.start() }
    }

    @After
    fun settle() = TestServer.settle()

    @Before
    fun grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun assertStillOnLogin(login: LoginActivity) {
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(login.isFinishing)
        assertTrue(login.supportFragmentManager.fragments.any { it is SmsLoginFragment && it.isVisible })
        assertFalse(LoginManager.isLoggedIn())
    }

    @Test
    fun oneTapAndWeChatFailBackToTheLoginScreen() {
        // The os id that starts one-tap login with the login screen and hooks up the (hidden) WeChat button.
        NetworkConfig.init(RuntimeEnvironment.getApplication(), "prod", "1002", ApiExceptionHandler())
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(LoginAuthManager.enabled)
        assertStillOnLogin(login)

        shadowOf(login.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        login.findViewById<CheckBox>(R.id.rb_select).isChecked = true
        login.findViewById<View>(R.id.btWechatLogin).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("微信授权失败", ShadowToast.getTextOfLatestToast())
        assertStillOnLogin(login)
    }
}
