/*
 * Walks the enterprise-certification screens end to end under Robolectric: the company form with
 * its name suggestions and credit-code field, the business-term and area pickers, the licence and
 * avatar uploads, the password screen, and finally review and approval. The companion helpers
 * stand in for the screens the app starts for results. pickFromAlbum answers the album pick and
 * then the crop, and openForm enters the form the way the preparation screen does. fillCompany and
 * fillBasic fill the two steps in order and wait for uploads through private fields read with
 * ReflectionHelpers. The test methods then compare what the server stored with those fields.
 */
package com.synonor.authentication

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.common.CommonInitializer
import com.selneren.tiancheng.R
import com.selneren.tiancheng.ui.main.activity.MainActivity
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.next
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.tap
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.waitFor
import com.synonor.authentication.CertificationStatusTest.Companion.realName
import com.synonor.authentication.OtherOrganizationCertificationTest.Companion.fill
import com.synonor.authentication.OtherOrganizationCertificationTest.Companion.pickArea
import com.synonor.authentication.activity.BusinessBasicActivity
import com.synonor.authentication.activity.CertPreparationMaterialsActivity
import com.synonor.authentication.activity.EnterpriseCertificationActivity
import com.synonor.authentication.activity.EnterpriseReviewActivity
import com.synonor.authentication.activity.SetPasswordActivity
import com.synonor.authentication.fragment.PromptDialogFragment
import com.yalantis.ucrop.UCrop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import testsupport.TestAccounts
import testsupport.TestAccounts.json
import testsupport.TestServer
import java.io.File

/** Enterprise certification: the company form with its registry look-ups, the licence picture, the basic info with avatar and password, review, approval. */
@RunWith(RobolectricTestRunner::class)
class EnterpriseCertificationTest {
    companion object {
        /**
         * The server is started once for the class. Every test here sends its requests to it.
         */
        @BeforeClass @JvmStatic fun server() { TestServer.start() }

        /** Chooses 从相册选择 in the picture chooser, hands back a picture, then the crop screen's result. */
        fun pickFromAlbum(activity: Activity, view: Int) {
            activity.tap(view)
            val chooser = ShadowDialog.getLatestDialog()
            find(chooser.window!!.decorView) { it is TextView && it.text.toString() == "从相册选择" }!!.performClick()
            // Robolectric records a for-result start in both queues. This takes it from the
            // for-result queue, and the next line also drops it from the plain queue, so a later
            // next() call does not find the album intent there.
            val album = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).nextStartedActivity
            val picture = File(activity.cacheDir, "album-$view.png").apply {
                // A real 40 by 30 PNG is written with javax.imageio so the file can be decoded as
                // a picture. Each view id gets its own file name.
                javax.imageio.ImageIO.write(java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", this)
            }
            // The album result carries the file's URI. The screen reacts to it by starting the
            // crop screen for a result, which the following lines take from both queues in the
            // same way.
            shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
            val crop = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).nextStartedActivity
            val cropped = crop.intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
            // The crop screen never runs, so the picture is copied to the output URI the crop
            // request names. The screen then finds a file at the path the crop result reports.
            picture.copyTo(File(cropped.path!!), overwrite = true)
            shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped))
        }

        /**
         * Searches depth-first and in pre-order, returning the first view that passes the test, or
         * null if none does. A group is checked before its children.
         */
        fun find(v: View, test: (View) -> Boolean): View? {
            if (test(v)) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), test)?.let { return it }
            return null
        }

        /** Opens the enterprise form as the preparation screen's 准备好了 does. */
        fun openForm(): EnterpriseCertificationActivity {
            // MEMBERSHIP false is the same extra the other-organisation test passes. The tv_ready
            // tap then starts the enterprise form, which next returns.
            val prep = Robolectric.buildActivity(CertPreparationMaterialsActivity::class.java, Intent().putExtra("MEMBERSHIP", false)).setup().get()
            prep.tap(R.id.tv_ready)
            return next(prep)
        }
    }

    @After
    fun settle() = TestServer.settle()

    @Before
    fun init() {
        CommonInitializer.init()
        TestAccounts.forgetCertification()
    }

    /** Fills the company form; the name and code where the screen lets them be typed. */
    private fun fillCompany(form: EnterpriseCertificationActivity, name: String?, code: String?) {
        // A null name or code leaves that field untouched, for screens where the field is hidden
        // or already filled.
        name?.let { form.fill(R.id.iev_company_name, it) }
        code?.let { form.fill(R.id.iev_company_tax, it) }
        form.fill(R.id.iev_company_legal_name, "陈七")
        form.fill(R.id.iev_company_legal_phone, "13927500009")
        form.fill(R.id.iev_company_legal_id_card, "11010519491231002X")
        form.fill(R.id.iev_registered_address, "北京市朝阳区晴雨路1号")
        form.fill(R.id.iev_scope_of_business, "体育赛事运营")
        form.tap(R.id.iev_business_term)
        // The business-term tap opens a picker inside the activity's content view, and its tv_ok
        // button confirms the default term.
        find(form.findViewById(android.R.id.content)) { it.id == R.id.tv_ok }!!.performClick()
        pickArea(form, R.id.iev_area)
        pickFromAlbum(form, R.id.iv_business_license)
        // The licence upload finishes asynchronously. Submitting before businessLicensePath is set
        // would go through without the picture.
        waitFor("licence upload") { !ReflectionHelpers.getField<String?>(form, "businessLicensePath").isNullOrEmpty() }
    }

    /** Fills the second step; with an avatar unless told otherwise, and the organisation's password. */
    private fun fillBasic(basic: BusinessBasicActivity, avatar: Boolean = true) {
        // With avatar false, no picture is uploaded, so the next tap meets the screen's avatar
        // check.
        if (avatar) {
            pickFromAlbum(basic, R.id.cl_avatar)
            waitFor("avatar upload") { !ReflectionHelpers.getField<String?>(basic, "organizationIcon").isNullOrEmpty() }
        }
        basic.tap(R.id.iev_one_account_login_password)
        val request = shadowOf(basic).nextStartedActivityForResult
        shadowOf(basic).nextStartedActivity
        // The password screen is built from the very intent the basic screen started. Its result
        // code and intent are then relayed back through receiveResult as if it had finished
        // normally.
        val password = Robolectric.buildActivity(SetPasswordActivity::class.java, request.intent).setup().get()
        password.findViewById<EditText>(R.id.et_set_password).setText("Qy123456")
        password.tap(R.id.tv_confirm)
        shadowOf(basic).receiveResult(request.intent, shadowOf(password).resultCode, shadowOf(password).resultIntent)
        basic.fill(R.id.ievOrganizationDepositBankPhone, "13927500010")
        basic.fill(R.id.iev_organization_email, "office@qingyu.example")
        // The agreement box is checked directly rather than tapped, so no click handler on it
        // runs.
        basic.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        basic.tap(R.id.tv_step_next)
    }

    @Test
    fun enterpriseIsCertifiedAndItsApprovalShowsOnMine() {
        TestAccounts.login("13927500001")
        realName()
        val form = openForm()
        form.fill(R.id.iev_company_name, "星河")
        // Typing part of a name makes the form query suggestions. The poll waits until the list is
        // visible and holds at least one entry.
        waitFor("name suggestions") { form.findViewById<RecyclerView>(R.id.rvCompanyName).let { it.visibility == View.VISIBLE && it.adapter!!.itemCount > 0 } }
        // A personal account: the credit-code field is not shown.
        assertEquals(View.GONE, form.findViewById<View>(R.id.iev_company_tax).visibility)
        // The full name is typed, and the code is passed as null because this account's form hides
        // the credit-code field.
        fillCompany(form, "晴雨体育有限公司", null)
        form.tap(R.id.tv_step_next)
        val basic = next<BusinessBasicActivity>(form)
        fillBasic(basic)
        next<EnterpriseReviewActivity>(basic)

        val org = TestAccounts.call("api/organization/organizationDetail", json()).getAsJsonObject("data")
        // authStatus 1 is the value a submitted, not yet reviewed organisation has, and the same
        // value is checked after the other submissions.
        assertEquals(1, org["authStatus"].asInt)
        // The paths the screens uploaded, read back from their private fields, must match what the
        // server stored for the organisation.
        assertEquals(ReflectionHelpers.getField<String>(form, "businessLicensePath"), org["businessLicenseImg"].asString)
        assertEquals(ReflectionHelpers.getField<String>(basic, "organizationIcon"), org["organizationIcon"].asString)
        TestServer.server.review("org", org["organizationId"].asString, true, null)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The third entry of the bottom navigation bar is the tab whose company name the poll
        // below waits for, once the approved organisation has loaded.
        main.findViewById<ViewGroup>(R.id.navigationLl).getChildAt(2).performClick()
        waitFor("company name on 我的") { main.findViewById<TextView>(R.id.tv_company_name).text.toString() == "晴雨体育有限公司" }
    }

    /** What the main screen loads before any certification screen: the account's certification and organisation. */
    private fun loadAuth() {
        // Both loads complete through callbacks, in either order. Each callback adds one to the
        // count, so the poll ends only when both have reported.
        var loaded = 0
        AuthHelper.loadAccountInfo { loaded++ }
        AuthHelper.loadOrganization(null) { loaded++ }
        waitFor("certification state") { loaded == 2 }
    }

    @Test
    fun certifiedCreditCodeOffersJoiningThatOrganisation() {
        // An individual business without a credit code yet: the code field is shown and empty.
        TestAccounts.login("13900000005")
        realName()
        loadAuth()
        val form = openForm()
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.iev_company_tax).visibility)
        // Typing a credit code the server already has certified brings up a join dialog rather
        // than letting the user continue with the form.
        form.fill(R.id.iev_company_tax, "91110105MA01XH1234")
        lateinit var dialog: PromptDialogFragment
        waitFor("join dialog") {
            form.supportFragmentManager.fragments.filterIsInstance<PromptDialogFragment>().firstOrNull()?.also { dialog = it } != null
        }
        dialog.requireView().findViewById<TextView>(R.id.tv_button_positive).performClick()
        next<EnterpriseReviewActivity>(form)
        // The organisation name the server returns was never typed, so it can only come from
        // joining the certified organisation. Its authStatus is 1, the same value as after a
        // submission.
        val ent = TestAccounts.call("api/account/accountAuthDetail", json()).getAsJsonObject("data").getAsJsonObject("enterpriseAuthentication")
        assertEquals("星河体育文化发展有限公司", ent["organizationName"].asString)
        assertEquals(1, ent["authStatus"].asInt)
    }

    @Test
    fun refusalsKeepTheFormOpen() {
        TestAccounts.login("13900000006")
        realName()
        loadAuth()
        val form = openForm()
        // With nothing filled in, the first check refuses the missing credit code with a toast,
        // and the form stays open.
        form.tap(R.id.tv_step_next)
        assertTrue(ShadowToast.showedToast("请填写统一社会信用代码"))
        // The registry knows this code under another name than the business's.
        fillCompany(form, null, "91310115MA1K4YF567")
        form.tap(R.id.tv_step_next)
        val basic = next<BusinessBasicActivity>(form)
        // Without an avatar the basic step stops with a toast. The second fillBasic then uploads
        // an avatar and sets the password again.
        fillBasic(basic, avatar = false)
        assertTrue(ShadowToast.showedToast("请上传头像"))
        fillBasic(basic)
        waitFor("refusal") { ShadowToast.showedToast("企业名称与统一社会信用代码不一致") }
        // After the server refuses the name and code pair, the basic screen is still open, so the
        // user can correct the form.
        assertTrue(!basic.isFinishing)
    }
}
