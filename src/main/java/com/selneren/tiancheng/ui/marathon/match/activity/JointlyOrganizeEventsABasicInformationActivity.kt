/*
 * Edits the basic information of a jointly organized event as a list of form rows and saves it as
 * one record in the local Room database. The rows come from RegistrationFormData and are given to
 * the adapter in onCreate. initEventsA then fills them from a saved record looked up by the
 * authentication and grade types held in JointlyOrganizeEventsAActivity. Taps on selectable rows
 * open bottom sheets or date pickers, and each callback writes both value and show of the matching
 * row before refreshing only that row. Saving validates, then rebuilds an ACompetitionParam from
 * the rows by key and inserts it.
 */
package com.selneren.tiancheng.ui.marathon.match.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.marathon.ACompetitionParam
import com.selneren.tiancheng.database.AppDatabase
import com.selneren.tiancheng.databinding.ActivityJointlyOrganizeEventsABasicInformationBinding
import com.selneren.tiancheng.ui.main.fragment.BottomDialogDialogFragment
import com.selneren.tiancheng.widget.universal.ConditionKeyValue
import com.selneren.tiancheng.widget.universal.UniversalItemInfo

import app.common.OutlineUtils
import app.common.RegistrationFormData

import kotlinx.coroutines.runBlocking

import ui.picker.PickerHelper

import ui.universal.ItemSpacingDecoration
import ui.universal.OnItemClickListener

import com.selneren.tiancheng.utils.DateUtils2
import util.DensityUtils
import utils.ToastUtils

import java.util.Calendar
import java.util.Date

class JointlyOrganizeEventsABasicInformationActivity : BaseMatchActivity() {
    private lateinit var binding: ActivityJointlyOrganizeEventsABasicInformationBinding

    //比赛的基础信息包括：比赛名称、英文名、比赛类型、批准时间等等信息
    private var items: List<UniversalItemInfo<*>> = RegistrationFormData.getContactItems()


    /**
     * Lower bound for all three date pickers; being lazy, it holds the time when a picker first
     * reads it, not the creation time of the activity.
     */
    private val startCalendar: Calendar by lazy {
        Calendar.getInstance()
    }
    /**
     * Upper bound shared by all three date pickers, fixed by its initializer.
     */
    private val endCalendar: Calendar by lazy {
        Calendar.getInstance().apply { set(2030, Calendar.DECEMBER, 31) }
    }
    /**
     * Where the start picker opens and what an end date is compared against; initEventsA
     * overwrites it with a saved start date when one parses.
     */
    private val selectStartCalendar: Calendar by lazy {
        Calendar.getInstance()
    }

    private val selectEndCalendar: Calendar by lazy {
        Calendar.getInstance()
    }

    // Set once an end date has been picked on this screen or restored from the saved record.
    private var isEndDateSelected = false
    /**
     * Where the protocol date picker opens; only onProtocolDateSelected changes it, so before a
     * pick it holds the creation time of the activity.
     */
    private var protocolCalendar = Calendar.getInstance()

    companion object{
        // A null context is ignored; no extras are passed, because this screen reads its types
        // from JointlyOrganizeEventsAActivity instead.
        fun start(context: Context?) {
            context?.let {
                val intent = Intent(it, JointlyOrganizeEventsABasicInformationActivity::class.java)
                it.startActivity(intent)
            }
        }
    }

    /**
     * setItems must run before initEventsA, since initEventsA finds rows by key in the adapter;
     * the saved record is loaded synchronously before the first frame.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJointlyOrganizeEventsABasicInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.toolbarABasic, R.string.str_event)

        val rv = binding.rv
        OutlineUtils.instance.applyRoundOutline(
            rv,
            DensityUtils.dp(13f)
        )
        //1.设置View
        rv.adapter = universalAdapter
        rv.addItemDecoration(
            ItemSpacingDecoration
                (
                DensityUtils.dp(.5f),
                ContextCompat.getColor(this, R.color.color_EBEBEB),
                DensityUtils.dp(15f),
                DensityUtils.dp(15f)
            )
        )

        //2.绑定View的内容
        universalAdapter.setItems(items)
        //3.把数据库的数据进行填充
        initEventsA()
        //4.对保存按钮进行监听设置

        binding.btnSave.setOnClickListener { v -> onSaveClick(v) }
        //5.设置监听时间
        universalAdapter.setClickListener(object : OnItemClickListener {
            // labelId picks the kind of row, and any other labelId is ignored here.
            override fun onItemClick(view: View, Item: UniversalItemInfo<*>) {
                // 1: selectable item, 5: item with start/end date fields
                when (Item.labelId) {
                    1 -> showItemPicker(Item)
                    5 -> onRegTimeClick(view, Item)
                }
            }

        })
    }

    /**
     * Required fields are checked first with a toast; if they pass but a pattern check fails, this
     * method shows no message and the screen stays open.
     */
    private fun onSaveClick(v: View) {
        if (!isRequiredItemsFilled())
            ToastUtils.show("请补全相关信息")
        else if (isAllItemsChecked()) {
            // runBlocking holds the main thread until the insert returns, so finish only runs
            // after the record is written.
            runBlocking {
                AppDatabase.getDatabase(this@JointlyOrganizeEventsABasicInformationActivity).aCompetitionDao()
                    .insertACompetition(buildCompetitionParam())
            }
            finish()
        }
    }

    /**
     * Until an end date is picked, selectEndCalendar holds the time of its first access, so the
     * order check is skipped until then. Value and show are both written so the stored and
     * displayed text match.
     */
    private fun onStartDateSelected(date: Date, clickText: String?) {
        // Example: with an end picked for the 5th, choosing a start on the 10th is rejected and
        // option 0 keeps its old text.
        if (isEndDateSelected && date.time > selectEndCalendar.time.time) {
            ToastUtils.show("结束时间不能早于起始时间")
        } else {
            selectStartCalendar.time = date
            // 109: registration period item
            universalAdapter.findItemByKey(109)?.options?.get(0)
                ?.value =
                formatDate(selectStartCalendar)

            universalAdapter.findItemByKey(109)?.options?.get(0)
                ?.show =
                formatDate(selectStartCalendar)
            // Only the row for key 109 is rebound, not the whole list.
            universalAdapter.notifyItemChangedByKey(109)
        }
    }


    /**
     * The order check is skipped while option 0 has no value, meaning no start has been picked or
     * restored yet; so an end can be set first, and the start check then guards the order.
     */
    private fun onEndDateSelected(date: Date, clickText: String?) {
        val key = universalAdapter.findItemByKey(109)?.options?.get(0)
            ?.value

        if (date.time < selectStartCalendar.time.time && !key.isNullOrEmpty()) {
            ToastUtils.show("结束时间不能早于起始时间")
        } else {
            // isEndDateSelected turns on here, which enables the order check in
            // onStartDateSelected from now on.
            selectEndCalendar.time = date
            isEndDateSelected = true
            universalAdapter.findItemByKey(109)?.options?.get(1)
                ?.value = formatDate(selectEndCalendar)
            universalAdapter.findItemByKey(109)?.options?.get(1)
                ?.show = formatDate(selectEndCalendar)
            universalAdapter.notifyItemChangedByKey(109)
        }
    }


    /**
     * No range or order check applies here; the date is stored as yyyy-MM-dd in both value and
     * show of row 104.
     */
    private fun onProtocolDateSelected(date: Date, clickText: String?) {
        protocolCalendar.time = date
        // 104: protocol date item
        universalAdapter.findItemByKey(104)?.condition?.value =
            DateUtils2.format(
                protocolCalendar.time, "yyyy-MM-dd"
            )
        universalAdapter.findItemByKey(104)?.condition?.show =
            DateUtils2.format(
                protocolCalendar.time, "yyyy-MM-dd"
            )
        universalAdapter.notifyItemChangedByKey(104)
    }

    /**
     * Checks the rows the adapter holds, so values edited through pickers or callbacks are
     * included; it returns false at the first row whose pattern check fails.
     */
    fun isAllItemsChecked(): Boolean {
        // 遍历所有 Item，检查 checked 是否都为 true
        universalAdapter.items.forEach { item ->
            if (!item.validatePattern()) return false
        }
        return true
    }

    /**
     * Walks the list given to the adapter in onCreate and stops at the first row for which
     * validateWithMode(false) returns false.
     */
    fun isRequiredItemsFilled(): Boolean {
        for (item in items) {
            if (!item.validateWithMode(false)) {
                return false
            }
        }
        return true
    }

    /**
     * Reads each row by the same key that initEventsA writes to, so key 107 maps to the phone and
     * key 108 to the mail in both directions.
     */
    private fun buildCompetitionParam(): ACompetitionParam {
        val name = universalAdapter.findItemByKey(101)?.condition?.value
        val enName =
            universalAdapter.findItemByKey(102)?.condition?.value
        val compClass =
            universalAdapter.findItemByKey(103)?.condition?.value
        val protocolDate =
            universalAdapter.findItemByKey(104)?.condition?.value
        val webUrl =
            universalAdapter.findItemByKey(105)?.condition?.value
        val pubLinkman =
            universalAdapter.findItemByKey(106)?.condition?.value
        val pubLinkmanMail =
            universalAdapter.findItemByKey(108)?.condition?.value
        val pubLinkmanPhone =
            universalAdapter.findItemByKey(107)?.condition?.value
        val regTime =
            universalAdapter.findItemByKey(109)?.options
        val weChat =
            universalAdapter.findItemByKey(110)?.condition?.value
        val microblog =
            universalAdapter.findItemByKey(111)?.condition?.value
        val joinUrl =
            universalAdapter.findItemByKey(112)?.condition?.value

        val compAudit =
            universalAdapter.findItemByKey(113)?.condition?.value


        // Option 0 is the registration start and option 1 the end, the order both date callbacks
        // and initEventsA keep.
        val startTime = regTime?.get(0)?.value
        val endTime = regTime?.get(1)?.value

        // The same type pair is passed to queryByTypes in initEventsA, so the saved record is
        // found again the next time the screen opens.
        val atype = JointlyOrganizeEventsAActivity.authenticationType
        val ctype = JointlyOrganizeEventsAActivity.gradeType


        // compClass and compAudit become null when empty or not numeric, and empty registration
        // dates become null instead of empty strings.
        return ACompetitionParam(
            applicantDeclaration = null,
            verifySuccess = null,
            ctype,
            atype,
            name = name,
            enName = enName,
            compClass = compClass?.toIntOrNull(),
            protocolDate = protocolDate,
            webUrl = webUrl,
            pubLinkman = pubLinkman,
            pubLinkmanMail = pubLinkmanMail,
            pubLinkmanPhone = pubLinkmanPhone,
            regTime =  startTime.takeIf { !it.isNullOrEmpty() },
             regTimeEnd = endTime.takeIf { !it.isNullOrEmpty() },
            weChat = weChat,
            microblog = microblog,
            joinUrl = joinUrl,
            compAudit = compAudit?.toIntOrNull()

        )
    }

    /**
     * The DAO query runs under runBlocking on the main thread; a null result leaves the rows with
     * the defaults from RegistrationFormData.
     */
    private fun initEventsA() {
        val competitionParam = runBlocking {
            val atype = JointlyOrganizeEventsAActivity.authenticationType
            val ctype = JointlyOrganizeEventsAActivity.gradeType
            AppDatabase.getDatabase(this@JointlyOrganizeEventsABasicInformationActivity).aCompetitionDao()
                .queryByTypes(atype, ctype)
        }

        competitionParam?.let {

            universalAdapter.findItemByKey(101)?.condition?.value =
                it.name
            universalAdapter.findItemByKey(102)?.condition?.value =
                it.enName

            // The row gets a new ConditionKeyValue rather than an edited one; a null compClass
            // becomes the text "null", which toIntOrNull turns back into null when saving.
            universalAdapter.findItemByKey(103)?.condition =
                ConditionKeyValue(
                    "${it.compClass}",
                    RegistrationFormData.getDayTypeName(it.compClass)

                )

            // Value and show are both the stored date text, matching how onProtocolDateSelected
            // writes this row.
            universalAdapter.findItemByKey(104)?.condition =
                ConditionKeyValue(it.protocolDate, it.protocolDate)

            universalAdapter.findItemByKey(105)?.condition?.value =
                it.webUrl

            universalAdapter.findItemByKey(106)?.condition?.value =
                it.pubLinkman

            universalAdapter.findItemByKey(108)?.condition?.value =
                it.pubLinkmanMail

            universalAdapter.findItemByKey(107)?.condition?.value =
                it.pubLinkmanPhone

            // The two-element list replaces the options. Option 0 is the start and option 1 is the
            // end. The pickers open at these saved dates, and the order checks compare with them.
            universalAdapter.findItemByKey(109)?.options =
                listOf(
                    ConditionKeyValue(it.regTime, it.regTime),
                    ConditionKeyValue(it.regTimeEnd, it.regTimeEnd)
                )
            // A date that does not parse as yyyy-MM-dd leaves the calendar unchanged;
            // isEndDateSelected is set only when the end date parses.
            DateUtils2.parseDate(it.regTime, "yyyy-MM-dd")?.let { date -> selectStartCalendar.time = date }
            DateUtils2.parseDate(it.regTimeEnd, "yyyy-MM-dd")?.let { date ->
                selectEndCalendar.time = date
                isEndDateSelected = true
            }

            universalAdapter.findItemByKey(110)?.condition?.value =
                it.weChat

            universalAdapter.findItemByKey(111)?.condition?.value =
                it.microblog

            universalAdapter.findItemByKey(112)?.condition?.value =
                it.joinUrl

            // Same conversion as row 103: the saved integer becomes the value text and
            // RegistrationFormData supplies the shown text.
            universalAdapter.findItemByKey(113)?.condition =
                ConditionKeyValue(
                    "${it.compAudit}",
                    RegistrationFormData.getYesNoText(it.compAudit)
                )

            // A full refresh is used because many rows changed at once, unlike the single-row
            // refresh in the pickers.
            universalAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Only row 109 is handled, and the tapped view id decides whether the start or the end picker
     * opens.
     */
    private fun onRegTimeClick(view: View, item: UniversalItemInfo<*>) {
        // 109: registration period item
        if (item.inputType == 109) {
            if (view.id == R.id.tv_start) {
                // Opens at selectStartCalendar within the range set by startCalendar and
                // endCalendar, and routes the result through the order check in
                // onStartDateSelected.
                PickerHelper.showDatePicker(
                    this,
                    null,
                    selectStartCalendar,
                    startCalendar,
                    endCalendar,
                    booleanArrayOf(true, true, true, true, true, true),
                    R.color.colorText,
                    R.color.color_theme

                ) { date, clickText -> onStartDateSelected(date, clickText) }
            } else if (view.id == R.id.tv_end) {

                // Opens at selectEndCalendar; the picked date is accepted or rejected by
                // onEndDateSelected.
                PickerHelper.showDatePicker(
                    this,
                    null,
                    selectEndCalendar,
                    startCalendar,
                    endCalendar,
                    booleanArrayOf(true, true, true, true, true, true),
                    R.color.colorText,
                    R.color.color_theme
                ) { date, clickText -> onEndDateSelected(date, clickText) }
            }
        }
    }

    /**
     * The row to open is chosen by inputType, which for these rows equals the key used with
     * findItemByKey.
     */
    private fun showItemPicker(item: UniversalItemInfo<*>) {
        val itemId = item.inputType

        when (itemId) {
            // competition class
            103 -> {

                // The chosen option's value and show are copied into row 103; the index argument
                // is not used.
                BottomDialogDialogFragment.show(
                    supportFragmentManager, "EventClassify", RegistrationFormData
                        .getDayTypeOptions()
                ).setCallback { bean, index ->
                    universalAdapter.findItemByKey(103)?.condition?.value =
                        bean.value
                    universalAdapter.findItemByKey(103)?.condition?.show =
                        bean.show
                    universalAdapter.notifyItemChangedByKey(103)
                }
            }


            // protocol date
            104 -> {
                // Same picker and range as the registration dates, except the last three flags in
                // the boolean array are false.
                PickerHelper.showDatePicker(
                    this,
                    null,
                    protocolCalendar,
                    startCalendar,
                    endCalendar,
                    booleanArrayOf(true, true, true, false, false, false),
                    R.color.colorText,
                    R.color.color_theme
                ) { date, clickText -> onProtocolDateSelected(date, clickText) }
            }

            // competition audit
            113 -> {
                // Works like the row 103 sheet, but with the yes/no options of
                // RegistrationFormData, writing into row 113.
                BottomDialogDialogFragment.show(
                    supportFragmentManager,
                    "MemberShip",
                    RegistrationFormData.getYesNoOptions()
                ).setCallback { bean, index ->

                    universalAdapter.findItemByKey(113)?.condition?.value =
                        bean.value
                    universalAdapter.findItemByKey(113)?.condition?.show =
                        bean.show
                    universalAdapter.notifyItemChangedByKey(113)
                }
            }

        }


    }


}
