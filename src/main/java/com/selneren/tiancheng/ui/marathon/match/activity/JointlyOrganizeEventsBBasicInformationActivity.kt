/*
 * Edits and saves the basic information of a jointly organised competition: names, class, protocol
 * date, website, contact, registration period, social accounts, join link and audit flag. Every
 * field is a row in universalAdapter found by a numeric id from 601 to 613. populateCompetition
 * fills the rows from a record in AppDatabase stored under
 * JointlyOrganizeEventsAActivity.authenticationType. Row clicks open bottom sheets or date
 * pickers, which write the choice back into the row. onSaveClick validates the rows, turns them
 * into a BCompetition through buildCompetition, inserts it under the same key and closes the
 * screen.
 */
package com.selneren.tiancheng.ui.marathon.match.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.marathon.BCompetition
import com.selneren.tiancheng.database.AppDatabase
import com.selneren.tiancheng.databinding.ActivityJointlyOrganizeEventsBBasicInformationBinding
import com.selneren.tiancheng.ui.main.fragment.BottomDialogDialogFragment
import ui.picker.PickerHelper
import ui.universal.ItemSpacingDecoration
import ui.universal.OnItemClickListener
import app.common.RegistrationFormData
import app.common.OutlineUtils
import com.selneren.tiancheng.widget.universal.ConditionKeyValue
import com.selneren.tiancheng.widget.universal.UniversalItemInfo
import com.selneren.tiancheng.utils.DateUtils2
import util.DensityUtils
import utils.ToastUtils

import androidx.core.content.ContextCompat

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class JointlyOrganizeEventsBBasicInformationActivity : BaseMatchActivity() {

    companion object {
        /**
         * Passes no extras, because loading and saving pick the record by
         * JointlyOrganizeEventsAActivity.authenticationType. A null context makes this a no-op.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, JointlyOrganizeEventsBBasicInformationActivity::class.java))
        }
    }

    private lateinit var binding: ActivityJointlyOrganizeEventsBBasicInformationBinding

    /**
     * Runs the database load so its result is applied on the main thread. Cancelling it in
     * onDestroy stops a pending load from writing into the adapter after the screen is gone.
     */
    private val scope = MainScope()

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    /**
     * The same list is given to the adapter in onCreate and walked by isFormValid, so both checks
     * see the same rows.
     */
    private var items: List<UniversalItemInfo<*>> = RegistrationFormData.getSecondaryContactItems()

    /**
     * Given with endCalendar to every picker, after the selected calendar. Because it is lazy, it
     * holds the time of its first use.
     */
    private val startCalendar by lazy {
        Calendar.getInstance()
    }

    private val endCalendar by lazy {
        // set(year, month, day) leaves the time of day at the moment of creation.
        Calendar.getInstance().apply {
            set(2030, Calendar.DECEMBER, 31)
        }
    }

    /**
     * The chosen registration start. It is restored from the saved record and used by both order
     * checks in showDatePicker.
     */
    private var selectStartCalendar = Calendar.getInstance()

    private val selectEndCalendar by lazy {
        Calendar.getInstance()
    }

    /**
     * The chosen protocol date. populateCompetition does not restore it, so its picker opens at
     * the current time even when a date was saved.
     */
    private var selectMatchStartCalendar = Calendar.getInstance()

    private val selectMatchEndCalendar by lazy {
        Calendar.getInstance()
    }

    /**
     * Second save check, run only after isFormValid passes. It stops at the first row whose
     * pattern fails, and onSaveClick shows no message of its own for that case.
     */
    private fun isAllItemsValid(): Boolean {
        for (item in universalAdapter.allItems()) {
            if (!item.validatePattern()) {
                return false
            }
        }
        return true
    }

    /**
     * First save check, using validateWithMode(false) on each row. The first failing row ends the
     * loop.
     */
    private fun isFormValid(): Boolean {
        for (item in items) {
            if (!item.validateWithMode(false)) {
                return false
            }
        }
        return true
    }

    // Form items are looked up by their numeric ids (601..613)
    private fun buildCompetition(): BCompetition {
        // Rows 607 and 608 hold the phone and the mail. Only their ids tie them to the fields, so
        // the mapping must match RegistrationFormData.
        val adapter = universalAdapter

        val name = adapter.findItem(601)?.condition?.value
        val enName = adapter.findItem(602)?.condition?.value
        val compClassValue = adapter.findItem(603)?.condition?.value
        val protocolRaw = adapter.findItem(604)?.condition?.value
        val webUrl = adapter.findItem(605)?.condition?.value
        val linkman = adapter.findItem(606)?.condition?.value
        val linkmanMail = adapter.findItem(608)?.condition?.value
        val linkmanPhone = adapter.findItem(607)?.condition?.value
        val regTimeOptions = adapter.findItem(609)?.options
        val wechat = adapter.findItem(610)?.condition?.value
        val microblog = adapter.findItem(611)?.condition?.value
        val joinUrl = adapter.findItem(612)?.condition?.value
        val compAuditRaw = adapter.findItem(613)?.condition?.value

        // Class and audit rows keep their choice as text. Anything that does not parse, such as an
        // empty value, becomes a null field.
        val compClass = compClassValue?.toIntOrNull()
        val compAudit = compAuditRaw?.toIntOrNull()
        // Row 609 keeps start and end as options 0 and 1, and an empty value is saved as null.
        // When the options list exists, it needs at least two entries.
        val regTimeStart = regTimeOptions?.get(0)?.value?.takeIf { it.isNotEmpty() }
        val regTimeEnd = regTimeOptions?.get(1)?.value?.takeIf { it.isNotEmpty() }

        // Uses the same key that populateCompetition queries, so a save replaces or adds the
        // record that the screen reloads next time.
        return BCompetition(
            authenticationType = JointlyOrganizeEventsAActivity.authenticationType,
            name = name,
            enName = enName,
            compClass = compClass,
            protocolDate = protocolRaw,
            webUrl = webUrl,
            pubLinkman = linkman,
            pubLinkmanMail = linkmanMail,
            pubLinkmanPhone = linkmanPhone,
            regTime = regTimeStart,
            regTimeEnd = regTimeEnd,
            microblog = microblog,
            weChat = wechat,
            joinUrl = joinUrl,
            compAudit = compAudit,
        )
    }

    private fun populateCompetition() {
        val adapter = universalAdapter
        // The query runs on the IO dispatcher. When nothing is stored, the coroutine ends and the
        // rows keep the defaults from RegistrationFormData.
        scope.launch {
            val comp = withContext(Dispatchers.IO) {
                AppDatabase.getInstance(this@JointlyOrganizeEventsBBasicInformationActivity)
                    .bCompetitionDao()
                    .queryByAuthenticationType(JointlyOrganizeEventsAActivity.authenticationType)
            } ?: return@launch
            adapter.findItem(601)?.condition?.value = comp.name
            adapter.findItem(602)?.condition?.value = comp.enName
            // Picker rows get a new ConditionKeyValue with a key and a display text, the same pair
            // the bottom sheet writes. Other rows only have their value replaced.
            adapter.findItem(603)?.condition = ConditionKeyValue(
                comp.compClass.toString(),
                RegistrationFormData.getDayTypeName(comp.compClass)
            )
            adapter.findItem(604)?.condition = ConditionKeyValue(comp.protocolDate, comp.protocolDate)
            adapter.findItem(605)?.condition?.value = comp.webUrl
            adapter.findItem(606)?.condition?.value = comp.pubLinkman
            adapter.findItem(608)?.condition?.value = comp.pubLinkmanMail
            adapter.findItem(607)?.condition?.value = comp.pubLinkmanPhone
            // Replaces the options with exactly two entries, start then end, the indexes that
            // buildCompetition and the pickers read.
            adapter.findItem(609)?.options = listOf(
                ConditionKeyValue(comp.regTime, comp.regTime),
                ConditionKeyValue(comp.regTimeEnd, comp.regTimeEnd),
            )
            // The pickers open at the saved period, and the order checks compare with it.
            DateUtils2.parseDate(comp.regTime, "yyyy-MM-dd")?.let { selectStartCalendar.time = it }
            DateUtils2.parseDate(comp.regTimeEnd, "yyyy-MM-dd")?.let { selectEndCalendar.time = it }
            adapter.findItem(610)?.condition?.value = comp.weChat
            adapter.findItem(611)?.condition?.value = comp.microblog
            adapter.findItem(612)?.condition?.value = comp.joinUrl
            adapter.findItem(613)?.condition = ConditionKeyValue(
                comp.compAudit.toString(),
                RegistrationFormData.getYesNoText(comp.compAudit)
            )
            // Many rows change at once, so the whole list is redrawn instead of calling
            // refreshItem for each id.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJointlyOrganizeEventsBBasicInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = binding.toolbarBBasic
        setupToolbar(toolbar, R.string.title_b_basic_information)

        val rv = binding.rv
        OutlineUtils.applyRoundOutline(rv, DensityUtils.dp2px(13f))
        rv.adapter = universalAdapter
        rv.addItemDecoration(
            ItemSpacingDecoration(
                spacing = DensityUtils.dp2px(0.5f),
                color = ContextCompat.getColor(this, R.color.jointly_line_color),
                leftInset = DensityUtils.dp2px(15f),
                rightInset = DensityUtils.dp2px(15f)
            )
        )
        // Rows must be in the adapter before populateCompetition runs, or each findItem would
        // return nothing and the loaded values would be lost.
        universalAdapter.setItems(items)

        populateCompetition()

        binding.btnSave.setOnClickListener { onSaveClick(it) }
        universalAdapter.setClickListener(object : OnItemClickListener {
            override fun onItemClick(v: View, info: UniversalItemInfo<*>) {
                // labelId picks the kind of input: 1 goes to showPickerDialog, which switches on
                // inputType, and 5 goes to the start/end pair. Other labels do nothing on click.
                when (info.labelId) {
                    1 -> showPickerDialog(info)

                    5 -> showDatePicker(v, info)
                }
            }
        })
    }

    private fun showDatePicker(view: View, info: UniversalItemInfo<*>) {
        // Item 609 is the registration period; its options hold the start and end values
        if (info.inputType == 609) {
            // The start and end text views of the same row share this handler, and the clicked
            // view's id tells them apart.
            when (view.id) {
                R.id.tv_start -> {
                    PickerHelper.showDatePicker(
                        this,
                        null,
                        selectStartCalendar,
                        startCalendar,
                        endCalendar,
                        booleanArrayOf(true, true, true, true, true, true),
                        R.color.picker_cancel_text,
                        R.color.picker_confirm_text
                    ) { date, _ ->
                        val end = universalAdapter.findItem(609)?.options?.getOrNull(1)?.value.orEmpty()
                        // Selecting a start later than the chosen end is refused only once an end
                        // value exists. Until one is picked or restored, selectEndCalendar holds the
                        // time it was created, which is not a real choice.
                        if (date.time > selectEndCalendar.time.time && end.isNotEmpty()) {
                            ToastUtils.show("结束时间不能早于起始时间")
                            return@showDatePicker
                        }
                        // The date is stored only after the check passes, then written as both
                        // value and display text of option 0. With an end already set, a start one
                        // day after it is refused and the row stays unchanged.
                        selectStartCalendar.time = date
                        universalAdapter.findItem(609)?.options?.get(0)?.let {
                            it.value = formatDate(selectStartCalendar)
                            it.show = formatDate(selectStartCalendar)
                        }
                        universalAdapter.refreshItem(609)
                    }
                }

                R.id.tv_end -> {
                    PickerHelper.showDatePicker(
                        this,
                        null,
                        selectEndCalendar,
                        startCalendar,
                        endCalendar,
                        booleanArrayOf(true, true, true, true, true, true),
                        R.color.picker_cancel_text,
                        R.color.picker_confirm_text
                    ) { date, _ ->
                        val start = universalAdapter.findItem(609)?.options?.get(0)?.value.orEmpty()
                        // This mirrors the start check. Both use strict comparisons, so a start
                        // equal to the end is accepted from either picker.
                        if (date.time < selectStartCalendar.time.time && !start.isNullOrEmpty()) {
                            ToastUtils.show("结束时间不能早于起始时间")
                            return@showDatePicker
                        }
                        // The period is formatted with formatDate, while the protocol date in
                        // showPickerDialog uses formatDateIso.
                        selectEndCalendar.time = date
                        universalAdapter.findItem(609)?.options?.get(1)?.let {
                            it.value = formatDate(selectEndCalendar)
                            it.show = formatDate(selectEndCalendar)
                        }
                        universalAdapter.refreshItem(609)
                    }
                }
            }
        }
    }

    private fun onSaveClick(view: View) {
        // Missing content is reported with a message. A row that fails only the pattern check
        // leaves the screen open without one.
        if (!isFormValid()) {
            ToastUtils.show("请补全相关信息")
            return
        }
        if (isAllItemsValid()) {
            // Blocks the main thread until the insert returns, so finish() runs only after the
            // write.
            runBlocking {
                AppDatabase.getInstance(this@JointlyOrganizeEventsBBasicInformationActivity)
                    .bCompetitionDao()
                    .insertBCompetition(buildCompetition())
            }
            finish()
        }
    }

    private fun showPickerDialog(info: UniversalItemInfo<*>) {
        // Each branch writes into the row's existing condition, then refreshes only that row.
        when (info.inputType) {
            603 -> {
                BottomDialogDialogFragment.show(
                    supportFragmentManager,
                    "EventClassify",
                    RegistrationFormData.getDayTypeOptions()
                ).setCallback { result, _ ->
                    universalAdapter.findItem(603)?.condition?.let {
                        it.value = result.value
                        it.show = result.show
                    }
                    universalAdapter.refreshItem(603)
                }
            }

            604 -> {
                // Only the first three field flags are true here, while the registration pickers
                // pass six. No order check applies to this date.
                PickerHelper.showDatePicker(
                    this,
                    null,
                    selectMatchStartCalendar,
                    startCalendar,
                    endCalendar,
                    booleanArrayOf(true, true, true, false, false, false),
                    R.color.picker_cancel_text,
                    R.color.picker_confirm_text
                ) { date, _ ->
                    selectMatchStartCalendar.time = date
                    universalAdapter.findItem(604)?.condition?.let {
                        it.value = formatDateIso(selectMatchStartCalendar)
                        it.show = formatDateIso(selectMatchStartCalendar)
                    }
                    universalAdapter.refreshItem(604)
                }
            }

            613 -> {
                BottomDialogDialogFragment.show(
                    supportFragmentManager,
                    "MemberShip",
                    RegistrationFormData.getYesNoOptions()
                ).setCallback { result, _ ->
                    universalAdapter.findItem(613)?.condition?.let {
                        it.value = result.value
                        it.show = result.show
                    }
                    universalAdapter.refreshItem(613)
                }
            }
        }
    }
}
