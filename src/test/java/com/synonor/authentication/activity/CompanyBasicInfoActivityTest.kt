package com.synonor.authentication.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.common.CommonInitializer
import com.flyco.tablayout.CommonTabLayout
import com.selneren.tiancheng.ui.main.activity.MainActivity
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.next
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.waitFor
import com.synonor.authentication.R
import com.synonor.authentication.fragment.CompanyBasicFragment
import com.synonor.authentication.fragment.OtherBasicFragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.TestAccounts
import testsupport.TestServer

/** 我的 → 企业资料: the tabs by organisation type; edits are saved on the server and shown again. */
@RunWith(RobolectricTestRunner::class)
class CompanyBasicInfoActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.start() }
    }

    @After
    fun settle() = TestServer.settle()

    @Before
    fun init() { CommonInitializer.init() }

    /** Logs the organisation's account in and opens 企业资料 from 我的. */
    private fun openProfile(phone: String): CompanyBasicInfoActivity {
        TestAccounts.login(phone)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<ViewGroup>(com.selneren.tiancheng.R.id.navigationLl).getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(com.selneren.tiancheng.R.id.tv_company_profile).performClick()
        val profile = next<CompanyBasicInfoActivity>(main)
        waitFor("tabs") { profile.supportFragmentManager.fragments.any { it.view != null } }
        return profile
    }

    private inline fun <reified F : Fragment> CompanyBasicInfoActivity.page(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().first()

    private fun CompanyBasicInfoActivity.tabs(): List<String> {
        val tabs = findViewById<CommonTabLayout>(R.id.tab_layout)
        return (0 until tabs.tabCount).map { tabs.getTitleView(it).text.toString() }
    }

    private fun Fragment.field(id: Int) = requireView().findViewById<CzItemEditView>(id)

    @Test
    fun enterpriseEditsItsContactAndSeesItAgain() {
        TestAccounts.registerOrganization("13927700001", "911101050027000001", "Pass1234")
        val profile = openProfile("13927700001")
        assertEquals(listOf("基础信息", "工商信息"), profile.tabs())
        val basic = profile.page<CompanyBasicFragment>()
        assertEquals("测试机构13927700001", basic.field(R.id.sim_company_name).getContent())
        basic.field(R.id.sim_contact).setContent("周敏")
        basic.field(R.id.sim_contact_phone).setContent("13927700009")
        basic.field(R.id.sim_deposit_bank).setContent("招商银行北京分行")
        basic.field(R.id.sim_deposit_bank_number).setContent("6225880112345678")
        basic.field(R.id.sim_company_email).setContent("office@test.example")
        basic.requireView().findViewById<View>(R.id.tvSave).performClick()
        waitFor("saved") { ShadowToast.showedToast("保存成功") }

        val again = openProfile("13927700001")
        val shown = again.page<CompanyBasicFragment>()
        assertEquals("周敏", shown.field(R.id.sim_contact).getContent())
        assertEquals("office@test.example", shown.field(R.id.sim_company_email).getContent())
    }

    @Test
    fun enterpriseFieldsAreRequired() {
        TestAccounts.registerOrganization("13927700002", "911101050027000002", "Pass1234")
        val basic = openProfile("13927700002").page<CompanyBasicFragment>()
        basic.requireView().findViewById<View>(R.id.tvSave).performClick()
        assertTrue(ShadowToast.showedToast("请填写联系人"))
    }

    @Test
    fun otherOrganisationEditsItsBasicInformation() {
        TestAccounts.registerOrganization("13927700003", "911101050027000003", "Pass1234", type = 3)
        val profile = openProfile("13927700003")
        assertEquals(listOf("基础信息", "证照信息"), profile.tabs())
        val basic = profile.page<OtherBasicFragment>()
        assertEquals("测试机构13927700003", basic.field(R.id.sim_company_name).getContent())
        basic.field(R.id.sim_area).setContent("北京市/北京市/朝阳区")
        basic.field(R.id.sim_card_number).setContent("11010519491231002X")
        basic.field(R.id.sim_contact).setContent("钱亮")
        basic.field(R.id.sim_contact_phone).setContent("13927700008")
        basic.requireView().findViewById<View>(R.id.tvSave).performClick()
        waitFor("saved") { ShadowToast.showedToast("保存成功") }

        val shown = openProfile("13927700003").page<OtherBasicFragment>()
        assertEquals("钱亮", shown.field(R.id.sim_contact).getContent())
        assertEquals("11010519491231002X", shown.field(R.id.sim_card_number).getContent())
    }
}
