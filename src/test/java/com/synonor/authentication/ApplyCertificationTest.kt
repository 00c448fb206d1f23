/*
 * Exercises the certification hub, the qualification and annual-review dialogs, alliance
 * membership and its supplementary proof against the test server. Each test sets up its own
 * account state through TestAccounts and the server: it registers, logs in, completes real-name
 * checks and reviews the organisation, then builds the screen under test directly. Certification
 * is forgotten before every test, so no test depends on another's progress. The helpers consume
 * started Intents and hand picker and upload results back by hand, because no real activity result
 * arrives under Robolectric.
 */
package com.synonor.authentication

import android.os.Looper
import android.widget.TextView
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.common.CommonInitializer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selneren.tiancheng.R
import com.selneren.tiancheng.ui.main.fragment.AnnualReviewTipsDialogFragment
import com.selneren.tiancheng.ui.main.fragment.BusinessCertDialogFragment
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.tap
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.waitFor
import com.synonor.authentication.CertificationStatusTest.Companion.realName
import com.synonor.authentication.activity.ApplyCertificationActivity
import com.synonor.authentication.activity.CertPreparationMaterialsActivity
import com.synonor.authentication.activity.EnterpriseCertificationActivity
import com.synonor.authentication.activity.MemberRegisterActivity
import com.synonor.authentication.activity.PersonalIdentityUploadActivity
import com.synonor.authentication.activity.QualificationExampleActivity
import com.synonor.authentication.activity.SupplementaryProofActivity
import com.synonor.authentication.upload.UploadActivity
import com.synonor.router.model.login.LegalPersonCardImg
import app.network.NetworkConfig
import app.user.UserAuthStore
import com.synonor.authentication.activity.RealNameCertificationActivity
import com.synonor.authentication.activity.RealNameDisplayActivity
import com.synonor.authentication.bean.info.QualificationsDetailInfo
import com.synonor.router.model.login.OrganizationDetailInfo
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
import org.robolectric.shadows.ShadowToast
import testsupport.TestAccounts
import testsupport.TestAccounts.json
import testsupport.TestServer

/** The apply hub, and the qualification and annual-review dialogs, each from its own start. */
@RunWith(RobolectricTestRunner::class)
class ApplyCertificationTest {
    companion object {
        /** The class of the screen the last tap started (waiting for it). */
        fun started(from: Activity): String? {
            // Peeks first, so the wait does not consume the Intent, and then takes it; a second
            // call returns the class of the screen started after that.
            waitFor("next screen") { shadowOf(from).peekNextStartedActivity() != null }
            return shadowOf(from).nextStartedActivity.component?.className
        }

        @BeforeClass @JvmStatic fun server() { TestServer.start() }
    }

    @After
    fun settle() = TestServer.settle()

    @Before
    fun init() {
        CommonInitializer.init()
        // Clears certification state left by earlier tests, so the hub starts from "not
        // completed".
        TestAccounts.forgetCertification()
    }

    private fun qualifications(): List<QualificationsDetailInfo> = Gson().fromJson(
        TestAccounts.call("api/qualifications/qualificationsDetail", json())["data"], object : TypeToken<List<QualificationsDetailInfo>>() {}.type)

    @Test
    fun hubShowsTheRealNameStateAndLeadsToEachCertification() {
        TestAccounts.login("13927700001")
        val hub = Robolectric.buildActivity(ApplyCertificationActivity::class.java).setup().get()
        waitFor("state") { hub.findViewById<TextView>(R.id.tv_certification_state).text.toString() == "实名认证未完成" }
        hub.tap(R.id.cl_real_name)
        // Before real-name certification, the row leads to the certification screen.
        assertEquals(RealNameCertificationActivity::class.java.name, started(hub))

        realName()
        val again = Robolectric.buildActivity(ApplyCertificationActivity::class.java).setup().get()
        waitFor("state") { again.findViewById<TextView>(R.id.tv_certification_state).text.toString() == "实名认证已完成" }
        again.tap(R.id.cl_real_name)
        // After real-name certification, the same row leads to the display screen instead.
        assertEquals(RealNameDisplayActivity::class.java.name, started(again))
        // Measure and layout are called by hand because Robolectric performs no layout pass; until
        // the list is laid out it binds no holders, and findViewHolderForAdapterPosition returns
        // null. A spec of 0 is UNSPECIFIED.
        again.findViewById<RecyclerView>(R.id.rv_organization).apply { measure(0, 0); layout(0, 0, 720, 400) }
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(CertPreparationMaterialsActivity::class.java.name, started(again))
    }

    @Test
    fun qualificationDialogListsTheOrganisationsQualificationsWithTheirState() {
        TestAccounts.demo()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var picked: QualificationsDetailInfo? = null
        // Hosts the dialog in a plain FragmentActivity and records what the callback receives.
        BusinessCertDialogFragment.show(host.supportFragmentManager, "business", qualifications(), false).setCallback { q, _ -> picked = q }
        // Idling commits the dialog transaction before its view is read.
        shadowOf(Looper.getMainLooper()).idle()
        val rows = host.supportFragmentManager.fragments.filterIsInstance<BusinessCertDialogFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.rvBusinessCertification).apply { measure(0, 0); layout(0, 0, 720, 800) }
        val first = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("赛事运营资质", first.findViewById<TextView>(R.id.tv_cert_name).text.toString())
        // It expires in 20 days; the other one in 275.
        assertEquals("即将到期", first.findViewById<TextView>(R.id.tv_auth_state).text.toString())
        // A qualification that is not close to expiry shows no state text.
        assertEquals("", rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_auth_state).text.toString())
        first.performClick()
        // Clicking a row must hand that row's qualification to the callback.
        assertEquals(1, picked!!.qualificationType)
    }

    @Test
    fun annualReviewExtendsTheQualificationByAYear() {
        TestAccounts.demo()
        // Reads the expiry time of type 2 from the server, so the result can be compared with it
        // after the review.
        val before = qualifications().first { it.qualificationType == 2 }.expireTime!!
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = AnnualReviewTipsDialogFragment.newInstance("星河体育文化发展有限公司", before)
        dialog.show(host.supportFragmentManager, "annual")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.requireView().findViewById<TextView>(R.id.tv_content).text.contains("星河体育文化发展有限公司"))
        dialog.requireView().findViewById<TextView>(R.id.tv_immediate_annual_review).performClick()
        waitFor("review") { ShadowToast.showedToast("年审成功") }
        val after = qualifications().first { it.qualificationType == 2 }.expireTime!!
        // The first four characters are the year: after the review they must be one greater.
        // Characters 4 to 9 must stay unchanged.
        assertEquals(before.substring(0, 4).toInt() + 1, after.substring(0, 4).toInt())
        assertEquals(before.substring(4, 10), after.substring(4, 10))
    }

    /** Alliance membership from its own screen: a type is chosen, then a certified enterprise goes on to its certification screen as a member applicant. */
    @Test
    fun memberTypeLeadsACertifiedEnterpriseOnAndRefusesOthers() {
        TestAccounts.registerOrganization("13927700002", "91251575QV87EE7282", "Pass1234")
        // Keeps the organisation id so the server review below can approve this organisation.
        val orgId = TestAccounts.login("13927700002").organizationInfo!!.organizationId!!
        realName()
        CertificationStatusTest.submitOrg("测试机构13927700002", "91251575QV87EE7282")
        // Approves the organisation review, so the account counts as a certified enterprise.
        TestServer.server.review("org", orgId, true, null)
        AuthHelper.loadAccountInfo { }
        val screen = Robolectric.buildActivity(MemberRegisterActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // Also waits for the auth detail, because the click below decides where to go from it.
        waitFor("member types") { (list.adapter?.itemCount ?: 0) > 0 && AuthHelper.accountAuthDetailInfo != null }
        list.measure(0, 0); list.layout(0, 0, 720, 1200)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("next screen") { shadowOf(screen).peekNextStartedActivity() != null }
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(EnterpriseCertificationActivity::class.java.name, next.component?.className)
        // The certification screen is opened as a member applicant, and auth type 1 is set.
        assertTrue(next.getBooleanExtra("MEMBERSHIP", false))
        assertEquals(1, AuthHelper.authType)

        // A personal account has no enterprise to apply with (once the first screen's calls have ended).
        TestServer.settle()
        TestAccounts.login("13927700003")
        // An empty organisation detail stands for an account with no enterprise.
        AuthHelper.organizationDetail = OrganizationDetailInfo()
        val other = Robolectric.buildActivity(MemberRegisterActivity::class.java).setup().get()
        val rows = other.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("member types") { (rows.adapter?.itemCount ?: 0) > 0 }
        rows.measure(0, 0); rows.layout(0, 0, 720, 1200)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("refusal") { ShadowToast.showedToast("暂无申请资质，需使用具备统一信用代码的主体企业申请") }
    }

    /** Hands the picture picker's result (one picture of these bytes) back to the screen that asked for it. */
    private fun pickPictures(screen: android.app.Activity, bytes: ByteArray) {
        // Takes the picker's request for its Intent, then also clears it from the started list, so
        // later checks do not see the picker.
        val picker = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).nextStartedActivity
        // Writes the bytes to a cache file named after their length and reports it as the single
        // picked item.
        val file = java.io.File(screen.cacheDir, "proof-${bytes.size}.jpg").apply { writeBytes(bytes) }
        val media = com.luck.picture.lib.entity.LocalMedia().apply { realPath = file.path; path = file.path }
        // Delivers RESULT_OK with PictureSelector's result extras, as the picker would.
        shadowOf(screen).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
            com.luck.picture.lib.basic.PictureSelector.putIntentResult(arrayListOf(media)))
    }

    /** Opens the upload screen the row starts, adds a picture, saves, and hands the result back. */
    private fun uploadFor(proof: SupplementaryProofActivity, row: Int) {
        proof.tap(row)
        // Takes the upload request both as a for-result record and from the started list, so the
        // next started activity is the help example.
        val request = shadowOf(proof).nextStartedActivityForResult
        shadowOf(proof).nextStartedActivity
        val upload = Robolectric.buildActivity(UploadActivity::class.java, request.intent).setup().get()
        // Its help opens the matching example.
        upload.tap(R.id.iv_help)
        val example = shadowOf(upload).nextStartedActivity
        assertEquals(QualificationExampleActivity::class.java.name, example.component?.className)
        // The example screen is built to check that it sets up from the Intent it was given.
        Robolectric.buildActivity(QualificationExampleActivity::class.java, example).setup()
        // Each row must open the example with its own type: organisation 1, main principals 2,
        // management system 3. The default of 0 makes a missing extra fail.
        assertEquals(mapOf(R.id.ll_Organization to 1, R.id.ll_main_principals to 2, R.id.ll_unit_management_system to 3)[row], example.getIntExtra("EXTRA_TYPE", 0))
        val cells = upload.findViewById<RecyclerView>(R.id.recyclerview).apply { measure(0, 0); layout(0, 0, 720, 400) }
        // Moves the library's last-click time far into the past, so its double-click guard accepts
        // this click. Halving Long.MIN_VALUE keeps a subtraction from the current time from
        // overflowing.
        com.luck.picture.lib.utils.DoubleUtils::class.java.let { org.robolectric.util.ReflectionHelpers.setStaticField(it, "lastClickTime", Long.MIN_VALUE / 2) }
        cells.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        pickPictures(upload, "proof $row".toByteArray())
        // Reads the screen's private "ready" flag by reflection and waits until it is true before
        // saving.
        waitFor("upload") { org.robolectric.util.ReflectionHelpers.getField<Boolean>(upload, "ready") }
        upload.tap(R.id.tv_save)
        // Hands the upload screen's own result code and Intent back to the proof screen.
        shadowOf(proof).receiveResult(request.intent, shadowOf(upload).resultCode, shadowOf(upload).resultIntent)
    }

    /** The membership's supplementary proof (an os id 1003 path), from its own start after the certification steps. */
    @Test
    fun supplementaryProofIsSubmittedWithTheMembership() {
        // Sets the os id to "1003" for this test only; the finally block puts back "1001" for the
        // tests that follow.
        org.robolectric.util.ReflectionHelpers.setStaticField(NetworkConfig::class.java, "osId", "1003")
        try {
            TestAccounts.registerOrganization("13927700004", "91667895FN80TN0328", "Pass1234")
            TestAccounts.login("13927700004")
            realName()
            var loaded = false
            AuthHelper.loadOrganization(null) { loaded = true }
            waitFor("organisation") { loaded }
            // Sets by hand the auth type and enterprise details that the certification steps would
            // otherwise leave.
            AuthHelper.authType = 1
            UserAuthStore.enterpriseAuthInfo = OrganizationDetailInfo().apply {
                organizationName = "测试机构13927700004"; unifiedCreditCode = "91667895FN80TN0328"
            }
            val proof = Robolectric.buildActivity(SupplementaryProofActivity::class.java, android.content.Intent().putExtra("MEMBERSHIP", true)).setup().get()
            proof.findViewById<android.widget.CheckBox>(R.id.cb_agreement).isChecked = true
            proof.tap(R.id.tv_step_next)
            // Tapping next without the legal person's certificate is refused first.
            assertTrue(ShadowToast.showedToast("请上传法人证件信息"))

            proof.tap(R.id.ll_legal_certificate_info)
            val request = shadowOf(proof).nextStartedActivityForResult
            shadowOf(proof).nextStartedActivity
            val card = Robolectric.buildActivity(PersonalIdentityUploadActivity::class.java, request.intent).setup().get()
            EnterpriseCertificationTest.pickFromAlbum(card, R.id.iv_front)
            // Waits for each side to be stored in the screen's private card image before the next
            // side is picked.
            waitFor("front") { org.robolectric.util.ReflectionHelpers.getField<LegalPersonCardImg>(card, "cardImg").front != null }
            EnterpriseCertificationTest.pickFromAlbum(card, R.id.iv_back)
            waitFor("back") { org.robolectric.util.ReflectionHelpers.getField<LegalPersonCardImg>(card, "cardImg").back != null }
            card.tap(R.id.tv_save)
            shadowOf(proof).receiveResult(request.intent, shadowOf(card).resultCode, shadowOf(card).resultIntent)
            // Uploads each of the three remaining proofs in turn, each through its own upload
            // screen.
            for (row in listOf(R.id.ll_Organization, R.id.ll_main_principals, R.id.ll_unit_management_system)) uploadFor(proof, row)

            proof.tap(R.id.tv_step_next)
            waitFor("other app's membership page") { shadowOf(proof).peekNextStartedActivity() != null }
            // Submitting ends by starting an activity in another package.
            assertTrue(shadowOf(proof).nextStartedActivity.component!!.packageName != proof.packageName)
            val org = TestAccounts.call("api/organization/organizationDetail", json()).getAsJsonObject("data")
            // The server's organisation record must show member type 1, auth status 1 and exactly
            // one personnel-structure image.
            assertEquals(1, org["memberOrgType"].asInt)
            assertEquals(1, org["authStatus"].asInt)
            assertEquals(1, org.getAsJsonArray("personnelStructureImg").size())
        } finally {
            org.robolectric.util.ReflectionHelpers.setStaticField(NetworkConfig::class.java, "osId", "1001")
        }
    }
}
