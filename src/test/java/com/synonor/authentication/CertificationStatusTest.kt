/*
 * Drives the home tab's enterprise-certification tile and the main screen's reminder popup under
 * Robolectric, against the shared TestServer, and checks which screen, toast or dialog each
 * certification state leads to. Each test first builds its state through TestAccounts calls and
 * TestServer.server.review, and only then builds MainActivity, because the tile reads the state
 * when it is tapped. The companion's realName and submitOrg post the same requests the real
 * screens send, and the other certification tests reuse them. Every test starts with
 * CommonInitializer.init and TestAccounts.forgetCertification and ends with TestServer.settle.
 */
package com.synonor.authentication

import com.synonor.authentication.ApplyCertificationTest.Companion.started
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.CommonInitializer
import com.selneren.tiancheng.R
import com.selneren.tiancheng.ui.main.activity.MainActivity
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.next
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.tap
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.waitFor
import com.synonor.authentication.activity.CertPreparationMaterialsActivity
import com.synonor.authentication.activity.EnterpriseCertificationActivity
import com.synonor.authentication.activity.EnterpriseOtherCertificationActivity
import com.synonor.authentication.activity.RealNameCertificationActivity
import com.synonor.authentication.activity.RejectDetailActivity
import com.synonor.authentication.fragment.PromptDialogFragment
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/** The enterprise-certification tile of the home tab: each certification state leads to its own screen. */
@RunWith(RobolectricTestRunner::class)
class CertificationStatusTest {
    companion object {
        /**
         * The server is started once for the whole class, before any test runs, because every
         * helper and assertion below talks to it.
         */
        @BeforeClass @JvmStatic fun server() { TestServer.start() }

        /** Real name with an ID card, as the real-name screen submits it. */
        fun realName() = TestAccounts.call("api/authentication/business", json("authType" to 1,
            "realNameAuthenticationInfo" to json("userName" to "张三", "cardNumber" to "11010519491231002X")))

        /** Submits enterprise certification for the session's organisation. */
        fun submitOrg(name: String, creditCode: String) =
            TestAccounts.call("api/account/authorizeOrg", json("organizationName" to name, "unifiedCreditCode" to creditCode, "organizationType" to 1))
    }

    @After
    fun settle() = TestServer.settle()

    @Before
    fun init() {
        CommonInitializer.init()
        // This runs before every test, after the common initialiser, so each test builds its
        // certification state without relying on an earlier test.
        TestAccounts.forgetCertification()
    }

    /** Opens the home tab and taps its enterprise-certification tile. */
    private fun tapTile(): MainActivity {
        // setup() takes the activity through create, start and resume. Idling the main looper then
        // runs the work those steps posted.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tiles = main.findViewById<RecyclerView>(R.id.rv_home)
        // Under Robolectric the list has no size until it is measured and laid out. Without this
        // step findViewHolderForAdapterPosition(0) returns null and the !! below throws.
        // measure(0, 0) passes UNSPECIFIED specs, and layout then gives the list a 1080 by 600
        // box.
        tiles.measure(0, 0); tiles.layout(0, 0, 1080, 600)
        tiles.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return main
    }

    @Test
    fun rejectedCertificationShowsTheReasonAndReapplies() {
        // The organisation is registered, its owner logs in, gets a real name and submits, and the
        // server then rejects the organisation with a reason. All of this happens before the home
        // tab is built, so the tile finds a rejected state.
        TestAccounts.registerOrganization("13927200001", "91949422FC08JQ8853", "Pass1234")
        val orgId = TestAccounts.login("13927200001").organizationInfo!!.organizationId!!
        realName()
        submitOrg("测试机构13927200001", "91949422FC08JQ8853")
        TestServer.server.review("org", orgId, false, "营业执照不清晰")

        val reject = next<RejectDetailActivity>(tapTile())
        assertEquals("营业执照不清晰", reject.findViewById<TextView>(R.id.tv_rejectDes).text.toString())
        reject.tap(R.id.bt_againApply)
        // The reapply tap starts its screen asynchronously. peekNextStartedActivity leaves the
        // intent queued, so the next line can still take it with nextStartedActivity.
        waitFor("reapply") { shadowOf(reject).peekNextStartedActivity() != null }
        assertEquals(EnterpriseCertificationActivity::class.java.name, shadowOf(reject).nextStartedActivity.component?.className)
    }

    @Test
    fun eachStateLeadsToItsScreen() {
        // No real name yet: the real-name screen comes first.
        TestAccounts.login("13927200002")
        // The same session carries on to the next step. After realName the tile is tapped again
        // and now leads to the preparation materials.
        assertEquals(RealNameCertificationActivity::class.java.name, started(tapTile()))
        // Real name done, no organisation: the preparation materials.
        realName()
        assertEquals(CertPreparationMaterialsActivity::class.java.name, started(tapTile()))
        // Submitted: in review.
        TestAccounts.registerOrganization("13927200003", "91410872QF30JG5544", "Pass1234")
        // A second account with its own organisation covers the in-review and approved cases.
        val orgId = TestAccounts.login("13927200003").organizationInfo!!.organizationId!!
        realName()
        submitOrg("测试机构13927200003", "91410872QF30JG5544")
        val main = tapTile()
        // In review the tile only shows a toast. The poll waits for that toast, and the null check
        // below confirms that no screen was started.
        waitFor("toast") { ShadowToast.showedToast("企业认证中,请耐心等待") }
        assertNull(shadowOf(main).nextStartedActivity)
        // Approved: the owner sees the certification, a member who joined sees the other one.
        TestServer.server.review("org", orgId, true, null)
        assertEquals(EnterpriseCertificationActivity::class.java.name, started(tapTile()))
        // A third account logs in, gets a real name and joins the approved organisation by its
        // credit code. Approving its membership makes the tile open the other-certification screen
        // instead of the owner's.
        val member = TestAccounts.login("13927200004").accountInfo!!.accountId
        realName()
        TestAccounts.call("api/account/joinOrganization", json("unifiedCreditCode" to "91410872QF30JG5544"))
        TestServer.server.review("member", member, true, null)
        assertEquals(EnterpriseOtherCertificationActivity::class.java.name, started(tapTile()))
    }

    /** Main's reminder popup: an expiring qualification is announced, and its button goes through the same checks (here: real name first). */
    @Test
    fun reminderPopupLeadsToTheCertificationChecks() {
        TestAccounts.demo()
        var loaded = false
        // The account's certification state is loaded and waited for before MainActivity is built,
        // so the reminder popup can find it.
        AuthHelper.loadAccountInfo { loaded = true }
        waitFor("certification state") { loaded }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        lateinit var popup: PromptDialogFragment
        // The popup appears asynchronously under the tag tcRemind. The poll looks it up on each
        // pass and captures it once it is found.
        waitFor("reminder") { (main.supportFragmentManager.findFragmentByTag("tcRemind") as? PromptDialogFragment)?.also { popup = it } != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(popup.requireView().findViewById<TextView>(R.id.tv_title).text.contains("赛事运营资质将于"))
        popup.requireView().findViewById<TextView>(R.id.tv_button_positive).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The reminder's positive button adds a second PromptDialogFragment. Filtering out the
        // reminder leaves that one, and first throws if no other dialog was added.
        val ask = main.supportFragmentManager.fragments.filterIsInstance<PromptDialogFragment>().first { it != popup }
        assertEquals("认证企业需进行实名认证", ask.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
        ask.requireView().findViewById<TextView>(R.id.tv_button_positive).performClick()
        // Confirming the real-name prompt starts the real-name screen, just as the tile does for
        // an account without a real name.
        assertEquals(RealNameCertificationActivity::class.java.name, started(main))
    }
}
