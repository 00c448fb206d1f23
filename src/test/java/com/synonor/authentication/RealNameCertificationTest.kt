/*
 * Drives the real-name flows end to end against the test server: the personal form reached from
 * account security, refusals of a wrong number, the sync dialog for an identity certified in
 * another app, document review through the multi-certificate screen, and the dialog's other types
 * opened on a bare host. Each test logs a phone in through TestAccounts and opens or taps into a
 * screen. It then polls with waitFor for the asynchronous reply and checks both the screen and the
 * server's own record through authDetail. The server starts once per class, and init clears
 * AuthHelper's cached certification before each test.
 */
package com.synonor.authentication

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.synonor.authentication.EnterpriseCertificationTest.Companion.pickFromAlbum
import com.synonor.authentication.activity.MultipleCertActivity
import com.synonor.authentication.bean.param.Certificates
import com.synonor.authentication.fragment.BottomDialogDialogFragment
import com.synonor.authentication.widget.CzItemEditView
import org.robolectric.util.ReflectionHelpers
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.common.CommonInitializer
import app.common2.LoginManager
import com.selneren.tiancheng.R
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivity
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.next
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.tap
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.type
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.waitFor
import com.synonor.authentication.activity.RealNameCertSuccessActivity
import com.synonor.authentication.activity.RealNameCertificationActivity
import com.synonor.authentication.activity.RealNameDisplayActivity
import com.synonor.authentication.fragment.SyncAccountDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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

/** Real name from account security: name + ID card, the swapped token, the masked display, the sync dialog. */
@RunWith(RobolectricTestRunner::class)
class RealNameCertificationTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.start() }
    }

    @After
    fun settle() = TestServer.settle()

    @Before
    fun init() {
        CommonInitializer.init()
        // Without this, a certification state cached by an earlier test in the same run would
        // decide which screen the account-security tap opens.
        TestAccounts.forgetCertification()
    }

    /**
     * Shared by the success and refusal tests; it only types and taps, so callers wait for
     * whatever toast or screen follows.
     */
    private fun fill(screen: RealNameCertificationActivity, name: String, id: String) {
        screen.type(R.id.et_name, name)
        // Typed key by key: the field takes an X only after 17 digits.
        screen.findViewById<EditText>(R.id.et_id_number).apply { setText("") ; id.forEach { append(it.toString()) } }
        // The agreement is always accepted here, so any refusal seen afterwards comes from the
        // name or the number.
        screen.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        screen.tap(R.id.tv_start_validation)
    }

    /**
     * Reads the account's certification record straight from the server with the stored token, so
     * assertions do not rely on what the app cached; call fails the test unless the reply has
     * success set to true.
     */
    private fun authDetail(): com.google.gson.JsonObject =
        TestAccounts.call("api/account/accountAuthDetail", json()).getAsJsonObject("data")

    @Test
    fun realNameIsCertifiedAndThenShownMasked() {
        // The token from login is kept to show that certification replaces the stored session
        // token.
        val oldToken = TestAccounts.login("13927300001").token
        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java).setup().get()
        security.tap(R.id.ll_real_name_auth)
        val screen = next<RealNameCertificationActivity>(security)
        // An 18-character number ending in X, which the field accepts only because 17 digits were
        // typed before it.
        fill(screen, "张三", "11010519491231002X")
        next<RealNameCertSuccessActivity>(screen)
        // The form closes itself once the success screen has started.
        assertTrue(screen.isFinishing)
        assertNotEquals(oldToken, LoginManager.getUserBean().token)
        assertTrue(authDetail()["realNameState"].asBoolean)

        // A second tap on the same entry now opens the display screen instead of the form, because
        // the account is certified.
        security.tap(R.id.ll_real_name_auth)
        val display = next<RealNameDisplayActivity>(security)
        // The name keeps its first character and masks the rest, so a two-character name becomes
        // that character plus one star.
        assertEquals("张*", display.findViewById<TextView>(R.id.tvOrganizationType).text.toString())
        // The number keeps its first and last characters and masks the 16 between them, so 18
        // characters in give 1, 16 stars and X.
        assertEquals("1****************X", display.findViewById<TextView>(R.id.tv_organization_describe).text.toString())
    }

    @Test
    fun wrongIdNumberIsRefusedAndTheFormStays() {
        TestAccounts.login("13927300002")
        val screen = Robolectric.buildActivity(RealNameCertificationActivity::class.java).setup().get()
        fill(screen, "张三", "110105194912310021")
        // The checksum refusal comes back from the server, so it is polled; the form must still be
        // open afterwards for a retry.
        waitFor("refusal") { ShadowToast.showedToast("身份证号码校验失败") }
        assertFalse(screen.isFinishing)
        // A 10-character number is refused at once: its toast is asserted without waiting, so this
        // check happens before any request.
        fill(screen, "张三", "1101051949")
        assertTrue(ShadowToast.showedToast("身份证号不足18位"))
        // Neither attempt changed the server's record.
        assertFalse(authDetail()["realNameState"].asBoolean)
    }

    @Test
    fun realNameOfAnotherAppIsSyncedThroughTheDialog() {
        TestAccounts.login("13900000002")
        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java).setup().get()
        security.tap(R.id.ll_real_name_auth)
        // The dialog only appears after the account-security screen hears from the server, so the
        // fragment manager is polled; also stores the dialog in the lateinit before the non-null
        // check ends the wait.
        lateinit var dialog: SyncAccountDialogFragment
        waitFor("sync dialog") {
            security.supportFragmentManager.fragments.filterIsInstance<SyncAccountDialogFragment>().firstOrNull()?.also { dialog = it } != null
        }
        // Agreeing starts the sync, and the dialog removes itself once it is done, which is what
        // the next wait looks for.
        dialog.requireView().findViewById<TextView>(R.id.tv_agree_authorize).performClick()
        waitFor("sync") { !dialog.isAdded }
        // The synced name comes from the identity already held for this phone, not from anything
        // typed in the test.
        assertEquals("王芳", authDetail().getAsJsonObject("realNameAuthentication")["userName"].asString)
    }

    /** Type 16 from its own start: the grant is sent and the dialog closes once the server accepts it. */
    @Test
    fun syncDialogOfAnElectronicSignatureGrantsIt() {
        TestAccounts.login("13927300003")
        // A plain FragmentActivity hosts the dialog, so no screen of the app takes part.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = SyncAccountDialogFragment.create(16)
        dialog.show(host.supportFragmentManager, "tag")
        // Idling the main looper commits the show transaction; before that the dialog has no view
        // and requireView throws.
        shadowOf(Looper.getMainLooper()).idle()
        dialog.requireView().findViewById<TextView>(R.id.tv_agree_authorize).performClick()
        waitFor("grant") { !dialog.isAdded }
    }

    @Test
    fun otherDocumentIsSubmittedForReview() {
        TestAccounts.login("13927300004")
        val screen = Robolectric.buildActivity(MultipleCertActivity::class.java).setup().get()
        screen.tap(R.id.iev_cert_type)
        shadowOf(Looper.getMainLooper()).idle()
        // single fails if the tap opened no bottom dialog or more than one.
        val types = screen.supportFragmentManager.fragments.filterIsInstance<BottomDialogDialogFragment>().single().requireView()
        // The list is measured and laid out by hand so that it binds its rows; unlaid,
        // findViewHolderForAdapterPosition finds no holder and the !! throws.
        types.findViewById<RecyclerView>(R.id.rvJointlyOrganizeEventFD).apply { measure(0, 0); layout(0, 0, 720, 800) }
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        types.findViewById<View>(R.id.tvDetermine).performClick()
        // The first row of the type list is the passport entry, which the type field then shows.
        assertEquals("护照", screen.findViewById<CzItemEditView>(R.id.iev_cert_type).content)
        screen.findViewById<CzItemEditView>(R.id.iev_name).content = "李四"
        screen.findViewById<CzItemEditView>(R.id.iev_cert_number).content = "E12345678"
        screen.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        // The activity's private certList is read by reflection so the test can wait on the fields
        // each upload fills.
        val certificates = ReflectionHelpers.getField<Certificates>(screen, "certList")
        pickFromAlbum(screen, R.id.iv_front)
        waitFor("front") { certificates.human != null }
        // With only the front uploaded, going on is refused with the request for both sides of the
        // document.
        screen.tap(R.id.tv_step_next)
        waitFor("refusal") { ShadowToast.showedToast("请上传证件正反面照片") }
        pickFromAlbum(screen, R.id.iv_back)
        waitFor("back") { certificates.national != null }
        pickFromAlbum(screen, R.id.iv_hand_held_cert)
        // The hand-held picture is tracked on its own, as a URL string that stays empty until its
        // upload returns.
        waitFor("hand-held") { ReflectionHelpers.getField<String>(screen, "handHeldImageUrl").isNotEmpty() }
        screen.tap(R.id.tv_step_next)
        waitFor("submitted") { ShadowToast.showedToast("实名认证已提交，请等待审核") }
        assertTrue(screen.isFinishing)
        // The submission is kept on the server with audit status 2 rather than taking effect at
        // once.
        assertEquals(2, authDetail().getAsJsonObject("realNameAuthentication")["auditStatus"].asInt)
    }

    /** The hand-held picture alone, picked before the front and back ones, is uploaded too. */
    @Test
    fun handHeldPicturePickedFirstIsUploaded() {
        // The same phone as the review test; only the hand-held picture is picked and nothing is
        // submitted.
        TestAccounts.login("13927300004")
        val screen = Robolectric.buildActivity(MultipleCertActivity::class.java).setup().get()
        pickFromAlbum(screen, R.id.iv_hand_held_cert)
        waitFor("hand-held") { ReflectionHelpers.getField<String>(screen, "handHeldImageUrl").isNotEmpty() }
    }

    /** Type 3 from its own start: the organisation's qualification is authorised again for a year. */
    @Test
    fun syncDialogOfAQualificationRenewsIt() {
        TestAccounts.demo()
        // Reads the qualification list and takes the entry whose qualificationType is 2, the value
        // passed as the second argument to create below; first throws if there is no such entry.
        fun expiry() = TestAccounts.call("api/qualifications/qualificationsDetail", json())["data"].asJsonArray
            .map { it.asJsonObject }.first { it["qualificationType"].asInt == 2 }["expireTime"].asString
        val before = expiry()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Type 3 with qualification 2 and the qualification's name, which the dialog's title then
        // embeds.
        val dialog = SyncAccountDialogFragment.create(3, 2, "商户收款资质")
        dialog.show(host.supportFragmentManager, "tag")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("授权使用企业认证资料进行商户收款资质？", dialog.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
        dialog.requireView().findViewById<TextView>(R.id.tv_agree_authorize).performClick()
        waitFor("renewal") { !dialog.isAdded }
        // The first four characters of expireTime are read as the year, so an expiry in year Y
        // must now read Y + 1.
        assertEquals(before.substring(0, 4).toInt() + 1, expiry().substring(0, 4).toInt())
    }

    /** Type 2 from its own start: the enterprise certified in another app becomes this account's, already certified. */
    @Test
    fun syncDialogOfAnEnterpriseTakesItOver() {
        TestAccounts.login("13900000007")
        var loaded = false
        // init cleared the cached account state, so it is loaded again and awaited through the
        // callback flag before the dialog opens, as in a started app.
        AuthHelper.loadAccountInfo { loaded = true }
        waitFor("certification state") { loaded }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = SyncAccountDialogFragment.create(2)
        dialog.show(host.supportFragmentManager, "tag")
        shadowOf(Looper.getMainLooper()).idle()
        dialog.requireView().findViewById<TextView>(R.id.tv_agree_authorize).performClick()
        waitFor("sync") { !dialog.isAdded }
        val ent = authDetail().getAsJsonObject("enterpriseAuthentication")
        assertEquals("晨星体育发展有限公司", ent["organizationName"].asString)
        // The taken-over enterprise is already certified, with authStatus 2.
        assertEquals(2, ent["authStatus"].asInt)
    }
}
