/*
 * An end-to-end Robolectric run of the company certification flow against TestServer, signed in
 * through TestAccounts. The test picks a licence picture through the album result and waits for
 * recognition to reach the activity's intent. It fills the form and shows that a wrong SMS code is
 * refused before the real one passes. On CompanyInfoActivity it types the company by hand, checks
 * that the missing business term is reported, picks both dates and submits. It ends on
 * SubmitAptitudeActivity and reads the company back from the server.
 */
package com.selneren.tiancheng.ui.certification

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.CommonInitializer
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.OcrBean
import com.selneren.tiancheng.ui.certification.activity.CompanyCertificationActivity
import com.selneren.tiancheng.ui.certification.activity.CompanyInfoActivity
import com.selneren.tiancheng.ui.certification.activity.SubmitAptitudeActivity
import com.selneren.tiancheng.ui.certification.fragment.PictureUploadFragment
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.next
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.tap
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.waitFor
import com.selneren.tiancheng.widget.SimpleItemView
import com.selneren.tiancheng.widget.universal.widget.UniversalEditView
import com.selneren.tiancheng.widget.universal.widget.UniversalSelectDoubleView
import com.selneren.tiancheng.widget.universal.widget.UniversalSelectDateView
import app.common2.LoginManager
import com.selneren.tiancheng.widget.universal.widget.UniversalVerifyCodeView
import com.synonor.authentication.EnterpriseCertificationTest.Companion.find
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
import testsupport.TestAccounts.json
import testsupport.TestServer
import android.content.Intent
import android.app.Activity
import android.net.Uri
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The old company certification: contact code check, licence picture and its recognition, company saved, review page. */
@RunWith(RobolectricTestRunner::class)
class CompanyCertificationActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.start() }
    }

    @After
    fun settle() = TestServer.settle()

    @Before
    fun init() { CommonInitializer.init() }

    /** The screen's own view of that id and type (the shared toolbar layout holds look-alike ids). */
    private inline fun <reified T : View> Activity.own(id: Int): T = find(window.decorView) { it.id == id && it is T } as T

    private fun Activity.edit(id: Int, text: String) = own<UniversalEditView>(id).getEtValue().setText(text)

    @Test
    fun companyIsSavedAfterTheCodeCheckAndTheLicence() {
        TestAccounts.login("13927800001")
        val form = Robolectric.buildActivity(CompanyCertificationActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CompanyCertificationActivity::class.java).putExtra("channel", 0)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val slot = form.supportFragmentManager.fragments.filterIsInstance<PictureUploadFragment>().single().requireView()
        val cells = find(slot) { it is RecyclerView } as RecyclerView
        // Measuring and laying out the list by hand gives it a size, so a view holder exists for
        // position 0; an unlaid list has none to click.
        cells.measure(0, 0); cells.layout(0, 0, 720, 300)
        cells.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        find(ShadowDialog.getLatestDialog().window!!.decorView) { it is TextView && it.text.toString() == "从相册选择" }!!.performClick()
        // The album pick is started for a result; its intent is kept so the picture can be
        // delivered back to it.
        val album = shadowOf(form).nextStartedActivityForResult
        // The same start is drained from the plain started-activity queue too, so it is not taken
        // for the next screen later.
        shadowOf(form).nextStartedActivity
        val picture = File(form.cacheDir, "licence.png").apply {
            // A real 40 by 30 PNG is written with javax.imageio, so the upload and recognition
            // receive a decodable image.
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", this)
        }
        // Delivering RESULT_OK with the file's URI completes the album pick as if the user had
        // chosen that picture.
        shadowOf(form).receiveResult(album.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The recognition result is put on the activity's intent as ocrBean, so its presence shows
        // that upload and recognition have both finished.
        waitFor("licence and its recognition") { form.intent.hasExtra("ocrBean") }

        form.own<UniversalSelectDoubleView>(R.id.select_company_address).performClick()
        // Confirming the address picker with its preselected choice fills the address field.
        find(form.window.decorView) { it is TextView && it.text.toString() == "确定" }!!.performClick()
        form.edit(R.id.et_payee_bank_name, "北京银行")
        form.edit(R.id.et_payee_bank_number, "6222000011112222")
        form.edit(R.id.et_contact_name, "孙九")
        form.own<SimpleItemView>(R.id.input_company_email).rightEditText.setText("office@sunjiu.example")
        val contact = form.own<UniversalVerifyCodeView>(R.id.select_verify_code)
        contact.getEtValue().setText("13927800001")
        contact.getFetchVerifyCodeView().performClick()
        waitFor("SMS code") { TestServer.server.lastSmsCode("13927800001") != null }
        // Uses 000000 unless that is the code the server sent, in which case 111111, so the first
        // submit always carries a wrong code.
        contact.getVerifyEt().setText("000000".takeIf { it != TestServer.server.lastSmsCode("13927800001") } ?: "111111")
        form.own<com.synonor.common.widget.view.widget.RoundTextView>(R.id.bt_next_step).performClick()
        waitFor("wrong code") { ShadowToast.showedToast("验证码错误") }
        contact.getVerifyEt().setText(TestServer.server.lastSmsCode("13927800001"))
        form.own<com.synonor.common.widget.view.widget.RoundTextView>(R.id.bt_next_step).performClick()

        // The recognition read nothing: the company's details are typed by hand.
        val info = next<CompanyInfoActivity>(form)
        assertEquals("", info.own<UniversalEditView>(R.id.et_company_name).getEtValue().text.toString())
        info.edit(R.id.et_company_name, "孙九体育有限公司")
        info.edit(R.id.et_legal_name, "孙九")
        info.edit(R.id.et_identify_number, "91110105MA01SJ0009")
        info.edit(R.id.et_register_address, "北京市海淀区体育路9号")
        info.edit(R.id.et_business_scope, "体育赛事")
        info.own<com.synonor.common.widget.view.widget.RoundTextView>(R.id.bt_submit).performClick()
        // Submitting without the business term must be refused with this toast.
        assertTrue(ShadowToast.showedToast("请填写公司营业期限"))
        // The start date is picked first, then the end; each pick taps the shown 确认 button, since
        // hidden views may carry the same text.
        for (end in listOf(false, true)) {
            val hours = info.own<UniversalSelectDateView>(R.id.select_business_hours)
            (if (end) hours.getTvEnd() else hours.getTvStart()).performClick()
            find(ShadowDialog.getLatestDialog().window!!.decorView) { it is TextView && it.text.toString() == "确认" && it.isShown }!!.performClick()
        }
        info.own<com.synonor.common.widget.view.widget.RoundTextView>(R.id.bt_submit).performClick()
        next<SubmitAptitudeActivity>(info)
        // Reading the company back from the server with the signed-in token checks what was
        // stored, not just what the screen shows.
        val company = TestAccounts.post("company/detail", json(), LoginManager.getUserBean().token)["data"].asJsonObject
        assertEquals("孙九体育有限公司", company["companyName"].asString)
        assertEquals("13927800001", company["contactPhone"].asString)
    }
}
