/*
 * Checks the national referee detail screen and the home entry that leads to it. The first test
 * stores a referee in Room and reads the masked fields the detail screen shows. The second creates
 * a referee on the server and calls the home fragment's private `detailReferee` by reflection.
 * Between calls it changes the review result, and it checks which screen each call starts and what
 * that screen shows.
 */
package com.selneren.tiancheng.ui.marathon.national_referee

import android.content.Intent
import android.widget.TextView
import app.common.CommonInitializer
import app.common.RegistrationFormData
import app.common2.LoginManager
import com.google.gson.Gson
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.marathon.RefereeBean
import com.selneren.tiancheng.ui.main.activity.MainActivity
import com.selneren.tiancheng.ui.main.fragment.HomeFragment
import com.selneren.tiancheng.ui.marathon.broker.BrokerTest.Companion.call
import com.selneren.tiancheng.ui.marathon.national_referee.activity.NationalRefereeApplyActivity
import com.selneren.tiancheng.ui.marathon.national_referee.activity.NationalRefereeDetailActivity
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.waitFor
import com.synonor.router.model.login.LongMarchUserBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import testsupport.TestAccounts
import testsupport.TestServer

/** The national referee's detail screen: the referee kept in Room for the signed-in account. */
@RunWith(RobolectricTestRunner::class)
class NationalRefereeDetailActivityTest {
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
    fun init() {
        CommonInitializer.init()
        // Stores a hand-made user with account id r1, so the detail screen finds the referee saved
        // for r1 without a server login. The second test's login replaces it.
        LoginManager.saveUserBean(Gson().fromJson("""{"token":"t","accountInfo":{"accountId":"r1"}}""", LongMarchUserBean::class.java))
    }

    @Test
    fun detailShowsTheStoredRefereeWithNumbersMasked() {
        RegistrationFormData.saveReferee(RefereeBean(userId = "r1", name = "孙七", gender = 2, province = "北京市", city = "海淀区",
            cardNo = "110101199003071234", level = 0, certYears = 5, certNo = "CN2020"))
        val detail = Robolectric.buildActivity(NationalRefereeDetailActivity::class.java).setup().get()
        fun text(id: Int) = detail.findViewById<TextView>(id).text.toString()
        assertEquals("国家级裁判详情", detail.title)
        assertEquals("孙七", text(R.id.tv_name))
        // Gender 2 is shown as "女".
        assertEquals("女", text(R.id.tv_gender))
        // Province and city are joined with nothing between them.
        assertEquals("北京市海淀区", text(R.id.tv_province))
        // The 18-character card number keeps its first 4 and last 4 characters, with 10 stars
        // between.
        assertEquals("1101**********1234", text(R.id.tv_id_number))
        assertEquals("国家级", text(R.id.tv_referee_level))
        assertEquals("5年", text(R.id.tv_judgment_period))
        // The 6-character certificate number keeps its first 2 and last 2 characters, with 2 stars
        // between.
        assertEquals("CN**20", text(R.id.tv_certificate_number))
    }

    /** Home's referee entry (HomeFragment.detailReferee, on no tile): the status while in review or rejected, the detail once approved. */
    @Test
    fun homeRefereeEntryOpensTheStatusOrTheDetail() {
        TestAccounts.login("13913000012")
        call("referee/saveReferee", """{"name":"郑十","gender":1,"certYears":6}""")
        val refereeId = call("referee/listRefereeByTcUser", "{}")["data"].asJsonObject["refereeId"].asString
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        // Each call triggers the entry once, waits until an activity start is recorded, then pops
        // that intent so the next call starts clean.
        fun entry(): Intent {
            ReflectionHelpers.callInstanceMethod<Unit>(home, "detailReferee")
            waitFor("referee screen") { shadowOf(main).peekNextStartedActivity() != null }
            return shadowOf(main).nextStartedActivity
        }
        // Builds the apply screen from the intent the entry started and reads its status line.
        fun status() = Robolectric.buildActivity(NationalRefereeApplyActivity::class.java, entry()).setup().get().findViewById<TextView>(R.id.tv_status).text.toString()
        assertEquals("您的身份认证正在审批中，请耐心等待", status())
        TestServer.server.review("referee", refereeId, false, "证书不清晰")
        // After a rejection the same entry still opens the apply screen, now with the rejected
        // text.
        assertEquals("您的身份认证已被拒绝，请重新申请", status())
        TestServer.server.review("referee", refereeId, true, null)
        val intent = entry()
        // Once approved, the entry starts the detail screen instead.
        assertEquals(NationalRefereeDetailActivity::class.java.name, intent.component?.className)
        val detail = Robolectric.buildActivity(NationalRefereeDetailActivity::class.java, intent).setup().get()
        assertEquals("郑十", detail.findViewById<TextView>(R.id.tv_name).text.toString())
        // The detail shows the name and years sent to the server in `saveReferee`.
        assertEquals("6年", detail.findViewById<TextView>(R.id.tv_judgment_period).text.toString())
    }
}
