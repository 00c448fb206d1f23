/*
 * Exercises the company detail screens against the test server, using a freshly registered
 * organization account per test. Contact and e-mail changes each go through a list screen to a
 * modify screen. There the test is refused a missing code, then in the contact flow a wrong one,
 * and is accepted with the server's recorded code. The list screen is cycled through pause and
 * resume, and the test then checks both it and the stored account data. The logo test answers the
 * album and crop requests with a real PNG, then waits for the uploaded icon URL.
 */
package com.selneren.tiancheng.ui.mine

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.yalantis.ucrop.UCrop
import com.synonor.authentication.AuthHelper
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import android.view.View
import android.widget.EditText
import app.common.CommonInitializer
import app.common2.LoginManager
import com.selneren.tiancheng.R
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.next
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.waitFor
import com.selneren.tiancheng.widget.SimpleItemView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The company detail screens (no menu reaches them): contact and e-mail changed after an SMS check, logo. */
@RunWith(RobolectricTestRunner::class)
class MyCompanyDetailActivityTest {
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

    /**
     * Registers a new organization with the given phone and code, logs in, and builds the detail
     * screen from an explicit intent. Each test passes its own phone and code.
     */
    private fun open(phone: String, code: String): MyCompanyDetailActivity {
        TestAccounts.registerOrganization(phone, code, "Pass1234")
        TestAccounts.login(phone)
        return Robolectric.buildActivity(MyCompanyDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MyCompanyDetailActivity::class.java)).setup().get()
    }

    /**
     * Sets the text of an `EditText` found under this view; it throws if the id is missing.
     */
    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    @Test
    fun contactIsChangedAfterItsCodeIsChecked() {
        val detail = open("13929800001", "911101050029800001")
        detail.findViewById<View>(R.id.siv_company_contact).performClick()
        // The controller is kept so the contact screen can later be paused and resumed.
        val contactController = Robolectric.buildActivity(ContactInfoActivity::class.java, shadowOf(detail).nextStartedActivity).setup()
        val contact = contactController.get()
        contact.findViewById<View>(R.id.tv_modify_contact).performClick()
        val modify = next<ModifyCompanyContactActivity>(contact)
        // The window's decor view is used as the search root for the form fields.
        val form = modify.window.decorView
        form.type(R.id.et_contact_name, "孙立")
        form.type(R.id.et_contact_phone_number, "13929800009")
        modify.findViewById<View>(R.id.tv_complete).performClick()
        assertTrue(ShadowToast.showedToast("请输入验证码"))

        modify.findViewById<View>(R.id.tv_fetch_verify_code).performClick()
        // The code goes to the new contact phone, not the account's own phone.
        waitFor("SMS code") { TestServer.server.lastSmsCode("13929800009") != null }
        // A fixed code that the server refuses here; the screen then stays open.
        form.type(R.id.et_verify_code, "000000")
        modify.findViewById<View>(R.id.tv_complete).performClick()
        waitFor("refusal") { ShadowToast.showedToast("验证码错误") }
        assertFalse(modify.isFinishing)

        form.type(R.id.et_verify_code, TestServer.server.lastSmsCode("13929800009")!!)
        modify.findViewById<View>(R.id.tv_complete).performClick()
        waitFor("saved") { modify.isFinishing }
        // The stored user bean holds the new contact name once saving succeeds.
        assertEquals("孙立", LoginManager.getUserBean().organizationInfo?.contactPersonName)
        // After pause and resume the contact screen shows the new name and phone.
        contactController.pause().resume()
        assertEquals("孙立", contact.findViewById<SimpleItemView>(R.id.siv_contact_name).rightEditText.text.toString())
        assertEquals("13929800009", contact.findViewById<SimpleItemView>(R.id.siv_contact_phone).rightEditText.text.toString())
    }

    @Test
    fun emailIsChangedAfterTheAccountsCodeIsChecked() {
        val detail = open("13929800002", "911101050029800002")
        detail.findViewById<View>(R.id.siv_company_email).performClick()
        val emailController = Robolectric.buildActivity(CompanyEmailActivity::class.java, shadowOf(detail).nextStartedActivity).setup()
        val email = emailController.get()
        email.findViewById<View>(R.id.tv_modify_company_email).performClick()
        val modify = next<ModifyCompanyEmailActivity>(email)
        val form = modify.window.decorView
        // A malformed address is refused before any code is asked for.
        form.type(R.id.et_email, "office@")
        modify.findViewById<View>(R.id.tv_complete).performClick()
        assertTrue(ShadowToast.showedToast("请输入正确的邮箱"))
        form.type(R.id.et_email, "office@example.com")
        modify.findViewById<View>(R.id.tv_complete).performClick()
        assertTrue(ShadowToast.showedToast("请输入验证码"))

        // The screen has no phone field: the code goes to the account's own phone.
        modify.findViewById<View>(R.id.tv_fetch_verify_code).performClick()
        waitFor("SMS code") { TestServer.server.lastSmsCode("13929800002") != null }
        form.type(R.id.et_verify_code, TestServer.server.lastSmsCode("13929800002")!!)
        modify.findViewById<View>(R.id.tv_complete).performClick()
        waitFor("saved") { modify.isFinishing }
        // Reloads the organization from the server; `organizationDetail` is awaited because the
        // load answers asynchronously.
        AuthHelper.loadOrganization(null) {}
        waitFor("stored e-mail") { AuthHelper.organizationDetail.organizationEmail == "office@example.com" }
        emailController.pause().resume()
        assertEquals("office@example.com", email.findViewById<SimpleItemView>(R.id.siv_company_email).rightEditText.text.toString())
    }

    @Test
    fun logoPictureIsUploadedAndSubmitted() {
        val detail = open("13929800003", "911101050029800003")
        detail.findViewById<View>(R.id.ll_my_company).performClick()
        // Finds the album option by its text anywhere in the dialog; `!!` fails if no such view
        // exists.
        ShadowDialog.getLatestDialog().window!!.decorView.withText("从相册选择")!!.performClick()

        // The album hands back a picture, the crop screen its output; the screen uploads it and submits its url.
        val album = shadowOf(detail).nextStartedActivityForResult
        // Writes a 40×40 PNG with the JVM's `ImageIO`.
        val picture = File(detail.cacheDir, "logo.png").apply {
            ImageIO.write(BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", this)
        }
        shadowOf(detail).receiveResult(album.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // Answering the album request starts the crop request, whose output URI is read from its
        // intent.
        val crop = shadowOf(detail).nextStartedActivityForResult
        val cropped = crop.intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        // The picture is written where the crop result points, so the screen finds a file there.
        picture.copyTo(File(cropped.path!!), overwrite = true)
        shadowOf(detail).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped))
        // Advances the main looper clock by 300 ms so delayed posts run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        waitFor("logo saved") { ShadowToast.showedToast("上传成功！") }
        AuthHelper.loadOrganization(null) {}
        // The stored icon must be a file URL on the test server.
        waitFor("stored logo") { AuthHelper.organizationDetail.organizationIcon?.startsWith(TestServer.server.baseUrl() + "files/") == true }
    }

    /**
     * Searches depth first and returns the first `TextView` whose text matches exactly, or null if
     * none matches.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }
}
