/*
 * Covers certification for organisations without a credit code: the other-organisation form, the
 * legal person's three ID pictures, and the social-group form with its SMS code, in each case
 * through to review. The companion helpers answer the picture picker with a file of given bytes,
 * confirm the first choice of the area picker after loading region data, and fill CzItemEditView
 * fields through their content property. EnterpriseCertificationTest imports pickArea and fill as
 * well. fillGroup fills the social-group form in the order its checks need, including uploads, the
 * SMS request and the password, and returns the code the server sent.
 */
package com.synonor.authentication

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import com.synonor.authentication.activity.SetPasswordActivity
import com.synonor.authentication.activity.SocialGroupsCertificationActivity
import com.synonor.authentication.fragment.PromptDialogFragment
import android.widget.TextView
import app.common.CommonInitializer
import app.picker.CityPicker
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.selneren.tiancheng.R
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.next
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.tap
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.waitFor
import com.synonor.authentication.CertificationStatusTest.Companion.realName
import com.synonor.authentication.activity.CertPreparationMaterialsActivity
import com.synonor.authentication.activity.EnterpriseOtherCertificationActivity
import com.synonor.authentication.activity.EnterpriseReviewActivity
import com.synonor.authentication.activity.LicenseInfoActivity
import com.synonor.authentication.widget.CzItemEditView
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
import org.robolectric.util.ReflectionHelpers
import region.loader.AssetRegionSource
import testsupport.TestAccounts
import testsupport.TestAccounts.json
import testsupport.TestServer
import java.io.File

/** Organisations without a credit code: the form, the area picker, the legal person's ID pictures, then review. */
@RunWith(RobolectricTestRunner::class)
class OtherOrganizationCertificationTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.start() }

        /** Taps the picture and hands the picker's result back with a file of these bytes (the picker takes one tap per 600 ms). */
        fun pick(activity: Activity, view: Int, bytes: ByteArray) {
            // DoubleUtils compares the current time with lastClickTime to ignore fast repeat taps.
            // Half of Long.MIN_VALUE makes that gap huge without overflowing: now minus about
            // -4.6e18 stays below Long.MAX_VALUE, whereas now minus Long.MIN_VALUE would wrap
            // negative and block the tap.
            ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", Long.MIN_VALUE / 2)
            activity.tap(view)
            val picker = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).nextStartedActivity
            // The bytes are written as given, not as an encoded image, into one file per view id.
            // The three ID pictures therefore get three separate files.
            val file = File(activity.cacheDir, "picked-$view.jpg").apply { writeBytes(bytes) }
            val media = LocalMedia().apply { realPath = file.path; path = file.path }
            // PictureSelector.putIntentResult packs the single LocalMedia into the result intent
            // the screen expects back from the picker.
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        }

        /** Opens the area field's picker (the region data loads as at the splash screen) and confirms its first choice. */
        fun pickArea(activity: Activity, field: Int) {
            // The region data is loaded here as the splash screen loads it, so the picker has
            // choices to offer.
            CityPicker.init(AssetRegionSource(), RuntimeEnvironment.getApplication())
            val content = activity.findViewById<ViewGroup>(android.R.id.content)
            var confirm: View? = null
            // Each poll taps the field again and searches the content view for the confirm button,
            // until a tap has opened the picker.
            waitFor("area picker") {
                activity.tap(field)
                confirm = find(content) { it is TextView && it.text.toString() == "确定" }
                confirm != null
            }
            // Confirming without scrolling keeps the picker's first choice.
            confirm!!.performClick()
        }

        private fun find(v: View, test: (View) -> Boolean): View? {
            if (test(v)) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), test)?.let { return it }
            return null
        }

        /**
         * Sets the item view's content property directly, so the field holds the text without
         * simulated typing.
         */
        fun Activity.fill(id: Int, text: String) { findViewById<CzItemEditView>(id).content = text }
    }

    @After
    fun settle() = TestServer.settle()

    @Before
    fun init() {
        CommonInitializer.init()
        TestAccounts.forgetCertification()
    }

    @Test
    fun otherOrganisationIsSubmittedWithTheLegalPersonsPictures() {
        TestAccounts.login("13927400001")
        realName()
        val prep = Robolectric.buildActivity(CertPreparationMaterialsActivity::class.java, Intent().putExtra("MEMBERSHIP", false)).setup().get()
        // The tv_social_groups entry on the preparation screen leads to the other-organisation
        // form, not the enterprise form.
        prep.tap(R.id.tv_social_groups)
        val form = next<EnterpriseOtherCertificationActivity>(prep)
        form.fill(R.id.iev_company_name, "星光跑步俱乐部")
        form.fill(R.id.sim_contact, "赵六")
        form.fill(R.id.sim_contact_phone, "13927400001")
        form.tap(R.id.tv_step_next)
        // The missing area is refused with a toast and the form stays open. The card number and
        // area are filled only after this check.
        assertTrue(ShadowToast.showedToast("请填写所在地区"))
        form.fill(R.id.sim_card_number, "11010519491231002X")
        pickArea(form, R.id.sim_area)
        form.tap(R.id.tv_step_next)

        val licence = next<LicenseInfoActivity>(form)
        licence.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        licence.tap(R.id.tv_step_next)
        // Submitting with the agreement checked but no pictures gives the picture toast. Pictures
        // are then picked for all three slots.
        assertTrue(ShadowToast.showedToast("请选择图片后提交"))
        pick(licence, R.id.ivFront, "front".toByteArray())
        pick(licence, R.id.ivBack, "back".toByteArray())
        pick(licence, R.id.ivHandheld, "handheld".toByteArray())
        // Each upload sets its path asynchronously, so the poll waits until all three are
        // non-empty before submitting.
        waitFor("uploads") { licence.frontPath.isNotEmpty() && licence.backPath.isNotEmpty() && licence.handheldPath.isNotEmpty() }
        licence.tap(R.id.tv_step_next)
        next<EnterpriseReviewActivity>(licence)

        val org = TestAccounts.call("api/organization/organizationDetail", json()).getAsJsonObject("data")
        assertEquals("星光跑步俱乐部", org["organizationName"].asString)
        assertEquals(1, org["authStatus"].asInt)
        // The front picture's uploaded path is stored under the front key of legalPersonCardImg.
        assertEquals(licence.frontPath, org.getAsJsonObject("legalPersonCardImg")["front"].asString)
    }

    /** Fills the social group's form as far as its SMS code; the code sent to the contact phone is returned. */
    private fun fillGroup(form: SocialGroupsCertificationActivity, contactPhone: String): String {
        // Both pictures go through the album and crop steps, and each upload is waited for through
        // its private field before the next field is used.
        EnterpriseCertificationTest.pickFromAlbum(form, R.id.cl_avatar)
        waitFor("avatar upload") { !ReflectionHelpers.getField<String?>(form, "organizationIcon").isNullOrEmpty() }
        EnterpriseCertificationTest.pickFromAlbum(form, R.id.iv_certificate_picture)
        waitFor("uploads") { !ReflectionHelpers.getField<String?>(form, "businessLicenseUrl").isNullOrEmpty() }
        pickArea(form, R.id.iev_location)
        form.fill(R.id.iev_contact_person, "钱八")
        form.fill(R.id.iev_group_mailbox, "club@runners.example")
        form.fill(R.id.iev_contact_phone, contactPhone)
        form.tap(R.id.tv_fetch_verify_code)
        // The form asks the server for an SMS code. The poll waits until the server has recorded a
        // code for the contact phone.
        waitFor("SMS code") { TestServer.server.lastSmsCode(contactPhone) != null }
        form.tap(R.id.iev_one_account_login_password)
        val request = shadowOf(form).nextStartedActivityForResult
        shadowOf(form).nextStartedActivity
        // As in EnterpriseCertificationTest, the password screen is built from the requested
        // intent and its result is relayed back through receiveResult.
        val password = Robolectric.buildActivity(SetPasswordActivity::class.java, request.intent).setup().get()
        password.findViewById<EditText>(R.id.et_set_password).setText("Club1234")
        password.tap(R.id.tv_confirm)
        shadowOf(form).receiveResult(request.intent, shadowOf(password).resultCode, shadowOf(password).resultIntent)
        return TestServer.server.lastSmsCode(contactPhone)!!
    }

    @Test
    fun socialGroupIsSubmittedWithItsSmsCode() {
        TestAccounts.login("13927400002")
        val form = Robolectric.buildActivity(SocialGroupsCertificationActivity::class.java).setup().get()
        form.fill(R.id.iev_group_name, "晨跑者协会")
        val code = fillGroup(form, "13927400092")
        // Any code other than the real one will do. If the real code is 000000, 111111 is sent,
        // and otherwise 000000, so the first submit is always wrong.
        form.fill(R.id.iev_verification_code, if (code == "000000") "111111" else "000000")
        form.tap(R.id.tv_submit)
        waitFor("wrong code") { ShadowToast.showedToast("验证码错误") }
        // A wrong code leaves the form open. The correct code is then typed into the same form and
        // submitted.
        assertTrue(!form.isFinishing)
        form.fill(R.id.iev_verification_code, code)
        form.tap(R.id.tv_submit)
        next<EnterpriseReviewActivity>(form)
        val org = TestAccounts.call("api/organization/organizationDetail", json()).getAsJsonObject("data")
        assertEquals("晨跑者协会", org["organizationName"].asString)
        assertEquals(1, org["authStatus"].asInt)
    }

    @Test
    fun certifiedNameOffersJoiningThatOrganisation() {
        TestAccounts.login("13927400003")
        val form = Robolectric.buildActivity(SocialGroupsCertificationActivity::class.java).setup().get()
        // Typing the name of an organisation the server already has certified brings up a join
        // dialog, as the credit code does on the enterprise form.
        form.fill(R.id.iev_group_name, "星河体育文化发展有限公司")
        lateinit var dialog: PromptDialogFragment
        waitFor("join dialog") {
            form.supportFragmentManager.fragments.filterIsInstance<PromptDialogFragment>().firstOrNull()?.also { dialog = it } != null
        }
        dialog.requireView().findViewById<TextView>(R.id.tv_button_positive).performClick()
        next<EnterpriseReviewActivity>(form)
        // Accepting the join goes straight to review and finishes the social-group form.
        assertTrue(form.isFinishing)
    }
}
