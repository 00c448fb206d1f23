/*
 * Exercises the broker tile on the Home tab end to end against TestServer. It covers an approved
 * broker adding, editing and deleting athletes, a rejected broker resubmitting, and a new broker
 * registering in four steps. The companion holds the shared helpers. tapBroker opens Home and taps
 * the tile, while serverBroker and call reach the user-centre API directly with the signed-in
 * token to seed or read server state. savedForm pre-fills the stored form, and tapInDialog and
 * pickAlbumPhoto drive dialogs and the album-and-crop flow. Each test logs in its own phone
 * number, seeds state, walks the screens and reads the stored record back.
 */
package com.selneren.tiancheng.ui.marathon.broker

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.common.CommonInitializer
import app.common.RegistrationFormData
import app.common2.LoginManager
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.marathon.BrokerBean
import com.selneren.tiancheng.ui.main.activity.MainActivity
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.next
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.tap
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.type
import com.selneren.tiancheng.ui.personal.activity.AccountSecurityActivityTest.Companion.waitFor
import com.selneren.tiancheng.widget.universal.widget.UniversalEditView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.yalantis.ucrop.UCrop
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.TestAccounts
import testsupport.TestServer

/** The broker tile on Home: register in four steps, the status screen, and the approved broker's athletes. */
@RunWith(RobolectricTestRunner::class)
class BrokerTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.start() }

        /** Taps the BROKER tile of the Home tab. */
        fun tapBroker(): MainActivity {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Idling lets the home grid bind its rows before a view holder is requested.
            shadowOf(Looper.getMainLooper()).idle()
            val grid = main.findViewById<RecyclerView>(R.id.rv_home)
            // Position 2 of the home grid is taken as the broker tile, so this helper depends on
            // the tile order.
            grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
            return main
        }

        /** The stored broker record of the signed-in account, as the server keeps it. */
        fun serverBroker(): JsonObject {
            // Reads the record straight from the server, so assertions see what was stored rather
            // than what the screen shows. The !! fails if no token is saved.
            val request = Request.Builder().url(TestServer.server.baseUrl() + "changzheng-user-center-api/api/agent/detailAgentByToken")
                .header("token", LoginManager.getUserBean().token!!).build()
            // Returns the data object inside the response's JSON envelope; use closes the response
            // after the body is read.
            return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asJsonObject }
        }

        /** What an earlier session left of the form in Room: steps 1 to 3 filled in, except the name. */
        fun savedForm() = RegistrationFormData.saveBroker(BrokerBean(gender = 1, phone = "13913000009", email = "a@b.cn",
            nation = "CHN", nationCh = "中国", cardType = 1, cardNo = "E1234567", age = 40, iaafAgent = 0, athleteCountry = "中国",
            address = "北京", educationStartTime = "2000年9月1日", educationEndTime = "2004年7月1日", educationName = "体育大学",
            educationDegree = 4, certificateTime = "2010年1月1日", certificateGrantUnit = "田协", certificateNo = "C-1",
            certificateUnit = "田协", experienceYears = "10", practiceNature = 0, workUnit = "俱乐部", workPost = "经理",
            workAddress = "北京", workMailNo = "100000", workPhone = "010-1", workFax = "010-2"))

        /** A call of the user centre made with the signed-in account's token. */
        fun call(path: String, body: String): JsonObject {
            // Posts the JSON body to the given path under the user-centre API and returns the
            // whole envelope, so callers pick out data themselves.
            val request = Request.Builder().url(TestServer.server.baseUrl() + "changzheng-user-center-api/api/" + path)
                .header("token", LoginManager.getUserBean().token!!).post(body.toRequestBody("application/json".toMediaType())).build()
            return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        }

        /** Taps the view whose text is [text] in the latest dialog (or the row that holds it). */
        fun tapInDialog(text: String) {
            // A depth-first search for the first TextView whose text equals the argument exactly.
            // It yields null when nothing matches, which makes the !! below fail.
            fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
                else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            // Searches the latest dialog's decor view, so the dialog must already be shown when
            // this is called.
            var target = find(ShadowDialog.getLatestDialog().window!!.decorView)!!
            // Climbs from the label to the nearest ancestor with a click listener, because rows
            // often handle the click instead of their text. The climb stops once the parent is no
            // longer a View.
            while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
            target.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** Picks a photo from the album through the chooser that [activity] shows, and crops it. */
        fun pickAlbumPhoto(activity: Activity) {
            tapInDialog("从相册选择")
            // Writes a real 40 by 40 PNG into the cache directory, so the Uri handed back points
            // at a readable file.
            val photo = File(activity.cacheDir, "picked.png")
            photo.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            // The album pick is answered first, and only then does the activity start the crop.
            // That crop is answered with UCrop.EXTRA_OUTPUT_URI pointing at the same file.
            val pick = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            val crop = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(photo)))
            // 300 ms of looper time lets the upload that follows the crop get going before callers
            // wait for its toast.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }
    }

    @Test
    fun approvedBrokerAddsEditsAndDeletesAthletes() {
        TestAccounts.login("13913000002")
        // The agent record is created directly through the API and then approved through the
        // server's review hook, so the tile leads straight to athlete management.
        call("agent/saveAgent", """{"name":"赵六","phone":"13913000002"}""")
        TestServer.server.review("broker", serverBroker()["agentId"].asString, true, null)
        val manage = next<AthleteManagementActivity>(tapBroker())
        // A new broker starts with no athletes, so the empty view is shown.
        waitFor("empty list") { manage.findViewById<View>(R.id.cl_athlete_no_data).visibility == View.VISIBLE }

        manage.tap(R.id.tv_add)
        val add = next<AddAthleteActivity>(manage)
        // Saving the empty form is refused with a toast before anything is sent.
        add.tap(R.id.tv_save)
        assertEquals("请补全相关信息", ShadowToast.getTextOfLatestToast())
        fillAthlete(add, "李雷")
        add.tap(R.id.tv_save)
        waitFor("added") { add.isFinishing }
        assertEquals("添加运动员成功", ShadowToast.getTextOfLatestToast())

        // A fresh management screen reloads the list from the server, which now reports one
        // athlete.
        val again = Robolectric.buildActivity(AthleteManagementActivity::class.java).setup().get()
        waitFor("list") { again.findViewById<TextView>(R.id.tv_athlete_number).text.toString() == "当前代理运动员数量：1名" }
        // The first child of ViewPager2 is its inner RecyclerView, and position 0 there holds the
        // athlete card with the edit icon.
        val pager = again.findViewById<ViewPager2>(R.id.vp_athlete_manager).getChildAt(0) as RecyclerView
        pager.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_athlete_edit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The edit icon opens an options dialog; its 编辑信息 entry opens the same form in edit mode.
        tapInDialog("编辑信息")
        val edit = next<AddAthleteActivity>(again)
        assertEquals("修改运动员", edit.title)
        (edit.findViewById<RecyclerView>(R.id.rv_add_athlete).findViewHolderForAdapterPosition(0)!!.itemView as UniversalEditView).getEtValue().setText("韩梅梅")
        edit.tap(R.id.tv_save)
        waitFor("edited") { edit.isFinishing }
        assertEquals("修改运动员成功", ShadowToast.getTextOfLatestToast())

        pager.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_athlete_edit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        tapInDialog("删除运动员")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Delete goes through the options dialog and then an AlertDialog confirm; the toast marks
        // that the server call has returned.
        waitFor("deleted") { ShadowToast.getTextOfLatestToast() == "删除成功" }
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.cl_athlete_no_data).visibility)
        // The server's list for this account is empty, so the delete reached the server and not
        // only the screen.
        assertEquals(0, call("athlete/listAthlete", "{}")["data"].asJsonArray.size())
    }

    @Test
    fun rejectedBrokerReRegistersThroughUpdateAndIsUnderReviewAgain() {
        TestAccounts.login("13913000005")
        // A name alone is enough to create the record. Rejecting it with a reason makes the tile
        // open the status screen instead of the register dialog.
        call("agent/saveAgent", """{"name":"钱七"}""")
        val agentId = serverBroker()["agentId"].asString
        TestServer.server.review("broker", agentId, false, "资料不全")
        // The stored form lets steps 1 to 3 continue without typing, since the rejected record
        // already has a name.
        savedForm()
        val rejected = next<BrokerRegisterStatusActivity>(tapBroker())
        assertEquals("您的身份认证已被拒绝，请重新申请", rejected.findViewById<TextView>(R.id.tv_content).text.toString())
        rejected.tap(R.id.tv_continue)
        val step1 = next<BrokerRegisterActivity>(rejected)
        step1.tap(R.id.tv_continue)
        val step2 = next<BrokerRegisterStep2Activity>(step1)
        step2.tap(R.id.tv_continue)
        val step3 = next<BrokerRegisterStep3Activity>(step2)
        step3.tap(R.id.tv_continue)
        val step4 = next<BrokerRegisterStep4Activity>(step3)
        step4.type(R.id.et_broker_register_detail, "补充了资格证书")
        step4.tap(R.id.tv_continue)
        next<BrokerRegisterStatusActivity>(step4)
        val updated = serverBroker()
        // The same agentId shows that the resubmission updated the existing record rather than
        // creating a second one.
        assertEquals(agentId, updated["agentId"].asString)
        assertEquals("补充了资格证书", updated["workExperience"].asString)
        // auditStatus is back to 0, the state the status screen below shows as under review.
        assertEquals(0, updated["auditStatus"].asInt)

        val inReview = next<BrokerRegisterStatusActivity>(tapBroker())
        assertEquals("您的身份认证正在审批中，请耐心等待", inReview.findViewById<TextView>(R.id.tv_content).text.toString())
        // While the review is pending, the continue button is hidden, so the user cannot submit
        // again.
        assertEquals(View.GONE, inReview.findViewById<View>(R.id.tv_continue).visibility)
    }

    /** The athlete form's name row and the photo picked from the album, cropped and uploaded. */
    private fun fillAthlete(add: AddAthleteActivity, name: String) {
        (add.findViewById<RecyclerView>(R.id.rv_add_athlete).findViewHolderForAdapterPosition(0)!!.itemView as UniversalEditView).getEtValue().setText(name)
        // Tapping the avatar shows the photo chooser that pickAlbumPhoto answers.
        add.tap(R.id.cl_athlete_avatar)
        pickAlbumPhoto(add)
        // Waits on the upload's success toast, so the form has the photo before the caller saves.
        waitFor("photo uploaded") { ShadowToast.getTextOfLatestToast() == "上传成功！" }
    }

    /**
     * TestServer.settle runs after every test in this class.
     */
    @After
    fun settle() = TestServer.settle()

    /**
     * CommonInitializer.init runs before each test, ahead of any login.
     */
    @Before
    fun init() { CommonInitializer.init() }

    @Test
    fun newBrokerRegistersInFourStepsAndIsUnderReview() {
        TestAccounts.login("13913000001")
        // The saved form leaves the name empty, so step 1 is refused until the name is typed.
        savedForm()
        val main = tapBroker()
        // An account with no broker record gets a register prompt; it is read only once the latest
        // dialog is an AlertDialog.
        waitFor("register dialog") { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("您当前还不是中国田径协会马拉松经纪人，请先注册", dialog.findViewById<TextView>(android.R.id.message)?.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val step1 = next<BrokerRegisterActivity>(main)
        step1.tap(R.id.tv_continue)
        assertEquals("请补全相关信息", ShadowToast.getTextOfLatestToast())
        val rows = step1.findViewById<RecyclerView>(R.id.rv_broker_register)
        (rows.findViewHolderForAdapterPosition(0)!!.itemView as UniversalEditView).getEtValue().setText("王五")
        // Row 4 of step 1 opens a country picker; choosing 肯尼亚 and confirming replaces the nation
        // taken from the saved form.
        rows.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        tapInDialog("肯尼亚")
        tapInDialog("确定")
        step1.tap(R.id.tv_continue)
        val step2 = next<BrokerRegisterStep2Activity>(step1)
        step2.tap(R.id.tv_continue)
        val step3 = next<BrokerRegisterStep3Activity>(step2)
        step3.tap(R.id.tv_continue)
        val step4 = next<BrokerRegisterStep4Activity>(step3)
        step4.type(R.id.et_broker_register_detail, "十年赛事经纪工作")
        step4.tap(R.id.tv_continue)
        val status = next<BrokerRegisterStatusActivity>(step4)
        assertEquals("提交成功", status.findViewById<TextView>(R.id.tv_content).text.toString())

        val saved = serverBroker()
        assertEquals("王五", saved["name"].asString)
        // The server stores the country code, not the Chinese name the picker shows.
        assertEquals("KEN", saved["nation"].asString)
        // These fields come from the saved form and pass through steps 2 and 3 unchanged.
        assertEquals("体育大学", saved["educationName"].asString)
        assertEquals("俱乐部", saved["workUnit"].asString)
        assertEquals("十年赛事经纪工作", saved["workExperience"].asString)
        // A new registration starts under review with auditStatus 0.
        assertEquals(0, saved["auditStatus"].asInt)
    }
}
