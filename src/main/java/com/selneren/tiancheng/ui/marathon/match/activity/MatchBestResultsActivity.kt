/*
 * An Android screen where the user picks up to two earlier race projects and enters a male and a
 * female best time for each, stored per event type. onCreate fills both OperateAdapter lists with
 * the same six labels, then loadEvents reads the stored row from AppDatabase and pre-fills the
 * lists, the four text fields and their calendars. Tapping a time field opens a picker that writes
 * into that field's calendar and text. Save checks the first project and both first times, writes
 * the row through the DAO chosen by eventType, returns RESULT_OK and finishes. Every database call
 * runs inside runBlocking, so the calling thread waits for it.
 */
package com.selneren.tiancheng.ui.marathon.match.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.marathon.operate.OperateAdapter
import com.selneren.tiancheng.bean.marathon.ACompetitionParam
import com.selneren.tiancheng.bean.marathon.BCompetition
import com.selneren.tiancheng.database.AppDatabase
import com.selneren.tiancheng.databinding.ActivityMatchBestResultsBinding
import ui.picker.PickerHelper
import com.selneren.tiancheng.utils.DateUtils2
import utils.ToastUtils
import kotlinx.coroutines.runBlocking
import java.util.Calendar
import com.selneren.tiancheng.R

class MatchBestResultsActivity : BaseMatchActivity() {

    companion object {
        /**
         * The caller passes this same code to match the RESULT_OK that the save button sets.
         */
        val requestCode: Int = 0x00003123

        /**
         * type picks the table. 0 uses the ACompetition DAO and 1 uses the BCompetition DAO. With
         * any other value, loadEvents and saveBestResults do nothing.
         */
        fun start(activity: Activity, type: Int) {
            val intent = Intent(activity, MatchBestResultsActivity::class.java)
            intent.putExtra("EXTRA_TYPE", type)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private lateinit var binding: ActivityMatchBestResultsBinding

    /**
     * Stays null until initIntentData runs, and becomes -1 when the extra is absent.
     */
    private var eventType: Int? = null

    private val mAdapter1 by lazy { OperateAdapter() }
    private val mAdapter2 by lazy { OperateAdapter() }

    /**
     * Both calendars are created with the current time when first used, and they are passed to the
     * picker as its range bounds.
     */
    private val startCalendar by lazy { Calendar.getInstance() }
    private val endCalendar by lazy { Calendar.getInstance() }

    /**
     * There is one calendar per time field, so each picker reopens on that field's last chosen
     * value. loadEvents seeds these calendars from the stored strings.
     */
    private val selectMale1Calendar by lazy { Calendar.getInstance() }
    private val selectMale2Calendar by lazy { Calendar.getInstance() }
    private val selectFemale1Calendar by lazy { Calendar.getInstance() }
    private val selectFemale2Calendar by lazy { Calendar.getInstance() }

    /**
     * Only the first project and the first male and female times are required; the second set is
     * optional. For example, if a project is selected and the male time is filled but the female
     * time is empty, this returns false and Save shows a toast.
     */
    private fun isInputComplete(): Boolean {
        val m1 = binding.tvMaleBest1.text
        val f1 = binding.tvFemaleBest1.text
        val p = mAdapter1.selectedPosition
        return p != -1 && m1.isNotEmpty() && f1.isNotEmpty()
    }

    /**
     * Reads the shared authenticationType and gradeType from JointlyOrganizeEventsAActivity. Save
     * calls this only after isInputComplete, so the first adapter's selectedPosition is not -1
     * here. The optional second project and times are set only when chosen; otherwise they keep
     * their constructor defaults.
     */
    private fun buildParam(): ACompetitionParam {
        val type = JointlyOrganizeEventsAActivity.Companion.authenticationType
        val g = JointlyOrganizeEventsAActivity.Companion.gradeType
        val p1 = mAdapter1.getItem(mAdapter1.selectedPosition)
        val m1 = binding.tvMaleBest1.text.toString()
        val f1 = binding.tvFemaleBest1.text.toString()
        val param = ACompetitionParam(authenticationType = type, gradeSpecificType = g, beforeProjectOne = p1, bestScopeOneMan = m1, bestScopeOneWomen = f1)
        if (mAdapter2.selectedPosition != -1) {
            param.beforeProjectTwo = mAdapter2.getItem(mAdapter2.selectedPosition)
        }
        if (!binding.tvMaleBest2.text.isNullOrEmpty()) {
            param.bestScopeTwoMan = binding.tvMaleBest2.text.toString()
        }
        if (!binding.tvFemaleBest2.text.isNullOrEmpty()) {
            param.bestScopeTwoWoman = binding.tvFemaleBest2.text.toString()
        }
        return param
    }

    /**
     * Mirrors buildParam for the type 1 table, but BCompetition gets no gradeType.
     */
    private fun buildCompetition(): BCompetition {
        val type = JointlyOrganizeEventsAActivity.Companion.authenticationType
        val p1 = mAdapter1.getItem(mAdapter1.selectedPosition)
        val m1 = binding.tvMaleBest1.text.toString()
        val f1 = binding.tvFemaleBest1.text.toString()
        val bCompetition = BCompetition(authenticationType = type, beforeProjectOne = p1, bestScopeOneMan = m1, bestScopeOneWomen = f1)
        if (mAdapter2.selectedPosition != -1) {
            bCompetition.beforeProjectTwo = mAdapter2.getItem(mAdapter2.selectedPosition)
        }
        if (!binding.tvMaleBest2.text.isNullOrEmpty()) {
            bCompetition.bestScopeTwoMan = binding.tvMaleBest2.text.toString()
        }
        if (!binding.tvFemaleBest2.text.isNullOrEmpty()) {
            bCompetition.bestScopeTwoWoman = binding.tvFemaleBest2.text.toString()
        }
        return bCompetition
    }

    /**
     * Type 0 looks up its row by both authenticationType and gradeType, and type 1 by
     * authenticationType alone. When no row exists, the adapters, text fields and calendars stay
     * as onCreate left them.
     */
    private fun loadEvents() {
        when (eventType) {
            0 -> {
                val param = runBlocking {
                    AppDatabase.getInstance(this@MatchBestResultsActivity).aCompetitionDao()
                        .queryByTypes(JointlyOrganizeEventsAActivity.Companion.authenticationType, JointlyOrganizeEventsAActivity.Companion.gradeType)
                }
                param?.let {
                    // 参赛项目
                    mAdapter1.setBeforeProject(param.beforeProjectOne)
                    // The second project and times are passed through even when null, matching the
                    // optional second set in buildParam.
                    mAdapter2.setBeforeProject(param.beforeProjectTwo)
                    // 成绩
                    binding.tvMaleBest1.text = param.bestScopeOneMan
                    binding.tvMaleBest2.text = param.bestScopeTwoMan
                    binding.tvFemaleBest1.text = param.bestScopeOneWomen
                    binding.tvFemaleBest2.text = param.bestScopeTwoWoman
                    // 回填日期
                    if (param.bestScopeOneMan?.isNotEmpty() == true) {
                        // The stored text is parsed back into a date so the picker opens on the
                        // saved time. If parsing returns null, the calendar keeps the current
                        // time, while the text field still shows the stored string.
                        val date = DateUtils2.parseDate(param.bestScopeOneMan)
                        if (date != null) {
                            selectMale1Calendar.time = date
                        }
                    }
                    if (param.bestScopeTwoMan?.isNotEmpty() == true) {
                        val date = DateUtils2.parseDate(param.bestScopeTwoMan)
                        if (date != null) {
                            selectMale2Calendar.time = date
                        }
                    }
                    if (param.bestScopeOneWomen?.isNotEmpty() == true) {
                        val date = DateUtils2.parseDate(param.bestScopeOneWomen)
                        if (date != null) {
                            selectFemale1Calendar.time = date
                        }
                    }
                    if (param.bestScopeTwoWoman?.isNotEmpty() == true) {
                        val date = DateUtils2.parseDate(param.bestScopeTwoWoman)
                        if (date != null) {
                            selectFemale2Calendar.time = date
                        }
                    }
                }
            }

            1 -> {
                // The same backfill as the type 0 branch, applied to the BCompetition row.
                val bCompetition = runBlocking {
                    val instance = AppDatabase.getInstance(this@MatchBestResultsActivity)
                    instance.bCompetitionDao().queryByAuthenticationType(JointlyOrganizeEventsAActivity.authenticationType)
                }
                bCompetition?.let {
                    // 参赛项目
                    mAdapter1.setBeforeProject(bCompetition.beforeProjectOne)
                    mAdapter2.setBeforeProject(bCompetition.beforeProjectTwo)
                    // 成绩
                    binding.tvMaleBest1.text = bCompetition.bestScopeOneMan
                    binding.tvMaleBest2.text = bCompetition.bestScopeTwoMan
                    binding.tvFemaleBest1.text = bCompetition.bestScopeOneWomen
                    binding.tvFemaleBest2.text = bCompetition.bestScopeTwoWoman
                    // 回填日期
                    if (bCompetition.bestScopeOneMan?.isNotEmpty() == true) {
                        val date = DateUtils2.parseDate(bCompetition.bestScopeOneMan)
                        if (date != null) {
                            selectMale1Calendar.time = date
                        }
                    }
                    if (bCompetition.bestScopeTwoMan?.isNotEmpty() == true) {
                        val date = DateUtils2.parseDate(bCompetition.bestScopeTwoMan)
                        if (date != null) {
                            selectMale2Calendar.time = date
                        }
                    }
                    if (bCompetition.bestScopeOneWomen?.isNotEmpty() == true) {
                        val date = DateUtils2.parseDate(bCompetition.bestScopeOneWomen)
                        if (date != null) {
                            selectFemale1Calendar.time = date
                        }
                    }
                    if (bCompetition.bestScopeTwoWoman?.isNotEmpty() == true) {
                        val date = DateUtils2.parseDate(bCompetition.bestScopeTwoWoman)
                        if (date != null) {
                            selectFemale2Calendar.time = date
                        }
                    }
                }
            }
        }
    }

    /**
     * Because the insert runs inside runBlocking, the click handler's setResult and finish happen
     * only after the write returns.
     */
    private fun saveBestResults() {
        runBlocking {
            when (eventType) {
                0 -> {
                    // The build step reads the adapters and text fields, so it has to run before
                    // finish destroys the views.
                    val param = buildParam()
                    val instance = AppDatabase.getInstance(this@MatchBestResultsActivity)
                    instance.aCompetitionDao().insertACompetition(param)
                }

                1 -> {
                    val bCompetition = buildCompetition()
                    val instance = AppDatabase.getInstance(this@MatchBestResultsActivity)
                    instance.bCompetitionDao().insertBCompetition(bCompetition)
                }
            }
        }
    }

    /**
     * The chosen date is stored in the field's own calendar and shown as hours, minutes and
     * seconds. For example, a pick of 3 h 25 min 10 s displays as 03:25:10.
     */
    private fun showDatePicker(tv: TextView, calendar: Calendar) {
        PickerHelper.showDatePicker(
            this, null, calendar, startCalendar, endCalendar, booleanArrayOf(false, false, false, true, true, true),
            R.color.picker_cancel_text, R.color.picker_confirm_text
        ) { date, v ->
            calendar.time = date
            tv.text = DateUtils2.formatDate(calendar.time, "HH:mm:ss")
        }
    }

    override fun initIntentData(savedInstanceState: Bundle?) {
        super.initIntentData(savedInstanceState)
        // When the extra is missing, getIntExtra returns -1, which matches neither event branch.
        eventType = intent?.getIntExtra("EXTRA_TYPE", -1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding has to be inflated before setupToolbar and setContentView use it.
        binding = ActivityMatchBestResultsBinding.inflate(layoutInflater)
        setupToolbar(binding.toolbarBestResults, R.string.label_best_results)
        setContentView(binding.root)

        binding.rvBestResults1.adapter = mAdapter1
        binding.rvBestResults2.adapter = mAdapter2

        // Each text field is paired with its own calendar, so the four pickers keep their values
        // apart.
        binding.tvMaleBest1.setOnClickListener { showDatePicker(binding.tvMaleBest1, selectMale1Calendar) }
        binding.tvMaleBest2.setOnClickListener { showDatePicker(binding.tvMaleBest2, selectMale2Calendar) }
        binding.tvFemaleBest1.setOnClickListener { showDatePicker(binding.tvFemaleBest1, selectFemale1Calendar) }
        binding.tvFemaleBest2.setOnClickListener { showDatePicker(binding.tvFemaleBest2, selectFemale2Calendar) }

        binding.btnSave.setOnClickListener {
            // Incomplete input only shows a toast and the screen stays open, so nothing is
            // written.
            if (isInputComplete()) {
                saveBestResults()
                setResult(RESULT_OK)
                finish()
            } else {
                ToastUtils.show("请补全信息")
            }
        }

        // Both lists get the identical six labels, and they are filled before loadEvents hands the
        // stored projects to the adapters.
        mAdapter1.setList(listOf("全马", "半马", "5公里", "10公里", "50公里", "100公里"))
        mAdapter2.setList(listOf("全马", "半马", "5公里", "10公里", "50公里", "100公里"))

        loadEvents()

        // Item taps change the selection only through select, and buildParam and buildCompetition
        // later read that as selectedPosition.
        mAdapter1.setOnItemClickListener { _, _, position ->
            mAdapter1.select(position)
        }
        mAdapter2.setOnItemClickListener { _, _, position ->
            mAdapter2.select(position)
        }

    }

}
