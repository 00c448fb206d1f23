/*
 * Runs the national referee application against the test server. The form is stored locally for
 * the logged-in account, and the apply screen is built from its own start intent. Submission is
 * then tried in order: without a picture, with a wrong SMS code, then with the right one. The test
 * ends by checking the status panel and the record saved on the server.
 */
package com.selneren.tiancheng.ui.marathon.national_referee

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.CommonInitializer
import app.common.RegistrationFormData
import app.common2.LoginManager
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.marathon.RefereeBean
import com.selneren.tiancheng.ui.marathon.broker.BrokerTest.Companion.call
import com.selneren.tiancheng.ui.marathon.broker.BrokerTest.Companion.tapInDialog
import com.selneren.tiancheng.ui.marathon.national_referee.activity.NationalRefereeApplyActivity
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.tap
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.waitFor
import com.selneren.tiancheng.widget.universal.widget.UniversalVerifyCodeView
import org.junit.After
import org.junit.Assert.assertEquals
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
import testsupport.TestAccounts
import testsupport.TestServer
import java.io.File

/** Applying as a national referee: SMS code, certificate picture, saved on the server, then under review. */
@RunWith(RobolectricTestRunner::class)
class NationalRefereeApplyActivityTest {
    companion object {
        /**
         * Starts the test server once for the class.
         */
        @BeforeClass @JvmStatic fun server() { TestServer.start() }
    }

    /**
     * Drains server work after each test.
     */
    @After
    fun settle() = TestServer.settle()

    @Before
    fun init() { CommonInitializer.init() }

    @Test
    fun applicationChecksTheCodeUploadsTheCertificateAndGoesUnderReview() {
        TestAccounts.login("13913000004")
        // The form is keyed by the account id; `!!` fails when no one is logged in, so the login
        // must come first.
        RegistrationFormData.saveReferee(RefereeBean(userId = LoginManager.getAccountId()!!, name = "吴九", phone = "13913000004", cardNo = "110101199003071234", gender = 1,
            province = "北京市", city = "北京市", level = 0, certNo = "CN2021", certYears = 3))
        val app = RuntimeEnvironment.getApplication()
        NationalRefereeApplyActivity.start(app, -1)
        // The activity is built from the intent `start` recorded, so it gets the extras `start`
        // puts in.
        val apply = Robolectric.buildActivity(NationalRefereeApplyActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The verify-code row sits at adapter position 1. The cast fails if another view type is
        // there.
        val phoneRow = apply.findViewById<RecyclerView>(R.id.rvNationalRefereeApply).findViewHolderForAdapterPosition(1)!!.itemView
        val codeView = phoneRow as UniversalVerifyCodeView
        codeView.getFetchVerifyCodeView().performClick()
        // The server records the code it sends, so the test can read it after the request.
        waitFor("SMS code") { TestServer.server.lastSmsCode("13913000004") != null }
        val code = TestServer.server.lastSmsCode("13913000004")!!
        // Chooses a code that can never equal the real one: "111111" when the real code is
        // "000000", otherwise "000000".
        codeView.getVerifyEt().setText(if (code == "000000") "111111" else "000000")
        apply.tap(R.id.tvSubmitCertification)
        // The missing picture is reported even though the code is wrong, so the picture is checked
        // first.
        assertEquals("请上传照片", ShadowToast.getTextOfLatestToast())

        val picture = apply.findViewById<ViewGroup>(R.id.referee_container)
        // Finds the picture grid as the first `RecyclerView` inside the container's first child
        // group. It is looked up on every call rather than kept.
        fun cells() = (0 until picture.childCount).map { picture.getChildAt(it) }.filterIsInstance<ViewGroup>().first()
            .let { root -> (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<RecyclerView>().first() }
        cells().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        tapInDialog("从相册选择")
        val photo = File(apply.cacheDir, "certificate.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The album choice is pending as a `startActivityForResult`; answering it with the file's
        // URI stands for the picked photo.
        val pick = shadowOf(apply).nextStartedActivityForResult
        shadowOf(apply).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The cell's image view becomes visible only when the upload is done.
        waitFor("certificate uploaded") { cells().findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.fiv)?.visibility == View.VISIBLE }

        apply.tap(R.id.tvSubmitCertification)
        // With the picture in place, the wrong code is now what the server refuses.
        waitFor("wrong code refused") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        codeView.getVerifyEt().setText(code)
        apply.tap(R.id.tvSubmitCertification)
        waitFor("under review") { apply.findViewById<View>(R.id.cl_status).visibility == View.VISIBLE }
        assertEquals("您的身份认证正在审批中，请耐心等待", apply.findViewById<TextView>(R.id.tv_status).text.toString())

        val saved = call("referee/listRefereeByTcUser", "{}")["data"].asJsonObject
        assertEquals("吴九", saved["name"].asString)
        // An audit status of 0 is what a newly submitted application shows here, alongside the
        // "under review" panel.
        assertEquals(0, saved["auditStatus"].asInt)
        assertTrue(saved["certImg"].asString.contains("/files/"))
    }
}
