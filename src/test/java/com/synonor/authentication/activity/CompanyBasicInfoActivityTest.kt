/*
 * Opens the organisation profile the way a user does, through the main screen's navigation bar,
 * and checks which tabs each organisation type gets. It also checks saving and reloading of the
 * basic pages and picture uploads on the second page. openProfile logs the phone in and waits
 * until a page has a view, and page and field then reach into the fragments by type and view id.
 * Each save is checked by its toast. It is then checked either by opening the profile again, which
 * rebuilds it from the server, or by reloading AuthHelper's organisation detail and comparing it
 * with what the fragment uploaded.
 */
package com.synonor.authentication.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.synonor.authentication.AuthHelper
import com.synonor.authentication.fragment.BusinessInfoFragment
import com.synonor.authentication.fragment.LicenseInfoFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import org.robolectric.util.ReflectionHelpers
import com.yalantis.ucrop.UCrop
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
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
        // The third child of the navigation bar is the personal tab that holds the company profile
        // entry.
        main.findViewById<ViewGroup>(com.selneren.tiancheng.R.id.navigationLl).getChildAt(2).performClick()
        // Idles so that the tab switch and its fragment are applied before the entry is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(com.selneren.tiancheng.R.id.tv_company_profile).performClick()
        val profile = next<CompanyBasicInfoActivity>(main)
        // Pages build their views after the activity starts, so the wait ends once any of them has
        // one.
        waitFor("tabs") { profile.supportFragmentManager.fragments.any { it.view != null } }
        return profile
    }

    /**
     * Reified so filterIsInstance can test against F; first throws if that page has not been
     * created.
     */
    private inline fun <reified F : Fragment> CompanyBasicInfoActivity.page(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().first()

    private fun CompanyBasicInfoActivity.tabs(): List<String> {
        val tabs = findViewById<CommonTabLayout>(R.id.tab_layout)
        // Titles in tab order, read from each title view as shown on screen.
        return (0 until tabs.tabCount).map { tabs.getTitleView(it).text.toString() }
    }

    /**
     * requireView fails if the fragment has no view yet.
     */
    private fun Fragment.field(id: Int) = requireView().findViewById<CzItemEditView>(id)

    @Test
    fun enterpriseEditsItsContactAndSeesItAgain() {
        // registerOrganization names the organisation 测试机构 followed by the phone, which is what
        // the name field must show.
        TestAccounts.registerOrganization("13929700001", "911101050029700001", "Pass1234")
        val profile = openProfile("13929700001")
        assertEquals(listOf("基础信息", "工商信息"), profile.tabs())
        val basic = profile.page<CompanyBasicFragment>()
        assertEquals("测试机构13929700001", basic.field(R.id.sim_company_name).getContent())
        basic.field(R.id.sim_contact).setContent("周敏")
        basic.field(R.id.sim_contact_phone).setContent("13929700009")
        basic.field(R.id.sim_deposit_bank).setContent("招商银行北京分行")
        basic.field(R.id.sim_deposit_bank_number).setContent("6225880112345678")
        basic.field(R.id.sim_company_email).setContent("office@test.example")
        basic.requireView().findViewById<View>(R.id.tvSave).performClick()
        waitFor("saved") { ShadowToast.showedToast("保存成功") }

        // A fresh login and a new activity, so the values can only come back from the server.
        val again = openProfile("13929700001")
        val shown = again.page<CompanyBasicFragment>()
        assertEquals("周敏", shown.field(R.id.sim_contact).getContent())
        assertEquals("office@test.example", shown.field(R.id.sim_company_email).getContent())
    }

    @Test
    fun enterpriseFieldsAreRequired() {
        TestAccounts.registerOrganization("13929700002", "911101050029700002", "Pass1234")
        val basic = openProfile("13929700002").page<CompanyBasicFragment>()
        // Nothing is filled in, so saving stops on the empty contact before any request, which is
        // why the toast is asserted without waiting.
        basic.requireView().findViewById<View>(R.id.tvSave).performClick()
        assertTrue(ShadowToast.showedToast("请填写联系人"))
    }

    @Test
    fun otherOrganisationEditsItsBasicInformation() {
        // Type 3 instead of the default 1 gives the other-organisation pages: a different basic
        // fragment and a licence tab instead of the business one.
        TestAccounts.registerOrganization("13929700003", "911101050029700003", "Pass1234", type = 3)
        val profile = openProfile("13929700003")
        assertEquals(listOf("基础信息", "证照信息"), profile.tabs())
        val basic = profile.page<OtherBasicFragment>()
        assertEquals("测试机构13929700003", basic.field(R.id.sim_company_name).getContent())
        // The area is one string with province, city and district separated by slashes.
        basic.field(R.id.sim_area).setContent("北京市/北京市/朝阳区")
        basic.field(R.id.sim_card_number).setContent("11010519491231002X")
        basic.field(R.id.sim_contact).setContent("钱亮")
        basic.field(R.id.sim_contact_phone).setContent("13929700008")
        basic.requireView().findViewById<View>(R.id.tvSave).performClick()
        waitFor("saved") { ShadowToast.showedToast("保存成功") }

        val shown = openProfile("13929700003").page<OtherBasicFragment>()
        assertEquals("钱亮", shown.field(R.id.sim_contact).getContent())
        // The ID number is stored and shown back exactly as typed, including its final X.
        assertEquals("11010519491231002X", shown.field(R.id.sim_card_number).getContent())
    }

    /**
     * Depth-first search for the first TextView whose text matches exactly; returns null when none
     * does.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    @Test
    fun businessLicencePictureIsUploadedAndSaved() {
        // An existing enterprise account is used here rather than a newly registered one.
        val profile = openProfile("13800000001")
        // Switches without smooth scrolling so that the second page is created straight away.
        profile.findViewById<ViewPager2>(R.id.vp_company_info).setCurrentItem(1, false)
        waitFor("business tab") { profile.supportFragmentManager.fragments.any { it is BusinessInfoFragment && it.view != null } }
        val business = profile.page<BusinessInfoFragment>()
        business.requireView().findViewById<View>(R.id.iv_businessLicenseImg).performClick()
        // The latest dialog is the chooser opened by the licence picture; the album entry is found
        // by its text, and the !! fails if it is missing.
        ShadowDialog.getLatestDialog().window!!.decorView.withText("从相册选择")!!.performClick()

        // The album hands back a picture, the crop screen its output; the fragment uploads it.
        val album = shadowOf(profile).nextStartedActivityForResult
        val picture = File(profile.cacheDir, "licence.png").apply {
            // A real 40 by 30 PNG is written, so the picture handed on to cropping can be decoded.
            ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", this)
        }
        shadowOf(profile).receiveResult(album.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val crop = shadowOf(profile).nextStartedActivityForResult
        // The crop request names where its output should go; the test writes the picture there
        // itself before answering.
        val cropped = crop.intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        picture.copyTo(File(cropped.path!!), overwrite = true)
        shadowOf(profile).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped))
        // updateParam.businessLicenseImg is set only when the upload returns, so saving before
        // this would send no picture.
        waitFor("upload") { business.updateParam.businessLicenseImg != null }

        business.requireView().findViewById<View>(R.id.tvSave).performClick()
        waitFor("saved") { ShadowToast.showedToast("保存成功") }
        // Reloads the organisation detail into AuthHelper; the wait then compares the stored URL
        // with the one the fragment uploaded.
        AuthHelper.loadOrganization(null) {}
        waitFor("stored") { AuthHelper.organizationDetail.businessLicenseImg == business.updateParam.businessLicenseImg }
    }

    @Test
    fun otherOrganisationUploadsItsCardPicturesAndSavesThem() {
        TestAccounts.registerOrganization("13929700004", "911101050029700004", "Pass1234", type = 3)
        val profile = openProfile("13929700004")
        profile.findViewById<ViewPager2>(R.id.vp_company_info).setCurrentItem(1, false)
        waitFor("licence tab") { profile.supportFragmentManager.fragments.any { it is LicenseInfoFragment && it.view != null } }
        val licence = profile.page<LicenseInfoFragment>()
        // Saving with no picture is refused at once, before any request.
        licence.requireView().findViewById<View>(R.id.tvSave).performClick()
        assertTrue(ShadowToast.showedToast("请选择图片后保存"))

        for (id in listOf(R.id.ivFront, R.id.ivBack, R.id.ivHandheld)) {
            // Reset before each tap so the three taps in quick succession are not taken by the
            // picker as double taps and dropped.
            ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", Long.MIN_VALUE / 2)
            licence.requireView().findViewById<View>(id).performClick()
            val picker = shadowOf(profile).nextStartedActivityForResult
            // Each picture gets its own file, named after the view id it is picked for.
            val file = File(profile.cacheDir, "card$id.jpg").apply { writeBytes("card $id".toByteArray()) }
            // putIntentResult packs the chosen media into the result intent the fragment reads.
            shadowOf(profile).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { realPath = file.path; path = file.path })))
        }
        // The three uploads finish asynchronously; saving waits until every URL is set.
        waitFor("uploads") { listOf(licence.frontImgUrl, licence.backImgUrl, licence.handheldImgUrl).none { it.isEmpty() } }
        licence.requireView().findViewById<View>(R.id.tvSave).performClick()
        waitFor("saved") { ShadowToast.showedToast("保存成功") }
        AuthHelper.loadOrganization(null) {}
        // The stored detail holds the hand-held and front URLs under legalPersonCardImg.
        waitFor("stored") { AuthHelper.organizationDetail.legalPersonCardImg?.handheld == licence.handheldImgUrl }
        assertEquals(licence.frontImgUrl, AuthHelper.organizationDetail.legalPersonCardImg?.front)
    }
}
