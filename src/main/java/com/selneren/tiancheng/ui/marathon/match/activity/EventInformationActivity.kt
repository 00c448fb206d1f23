/*
 * Shows one event-information record as a list of keyed rows, lets the user edit it, and saves it
 * to the local database. On create, the rows from RegistrationFormData.getPlanItems() go into the
 * adapter. initEvents then fills them from the stored ACompetitionParam that matches
 * JointlyOrganizeEventsAActivity's authenticationType and gradeType. Tapping a row routes by its
 * inputType key to an option dialog, EditActivity or UploadPictureActivity: dialog picks update
 * the row directly, and the other two screens return through onActivityResult with the key as
 * request code. Save checks every row, rebuilds the record from the row values and inserts it.
 */
package com.selneren.tiancheng.ui.marathon.match.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.selneren.tiancheng.R
import app.common.OutlineUtils
import app.common.RegistrationFormData
import com.selneren.tiancheng.bean.marathon.ACompetitionParam
import com.selneren.tiancheng.database.AppDatabase
import com.selneren.tiancheng.databinding.ActivityEventInformationBinding
import com.selneren.tiancheng.ui.main.fragment.BottomDialogDialogFragment
import ui.universal.ItemSpacingDecoration
import ui.universal.OnItemClickListener
import ui.universal.UniversalItemAdapter
import com.selneren.tiancheng.widget.universal.ConditionKeyValue
import com.selneren.tiancheng.widget.universal.UniversalItemInfo
import utils.ActivityNavigator
import util.DensityUtils
import utils.ToastUtils
import kotlinx.coroutines.runBlocking

class EventInformationActivity : BaseMatchActivity() {

    private lateinit var binding: ActivityEventInformationBinding
    /**
     * Row definitions for this screen; they are handed to the adapter in onCreate before
     * initEvents fills them with stored values.
     */
    private var items: MutableList<UniversalItemInfo<Any>> = RegistrationFormData.getPlanItems().toMutableList()

    /**
     * Turns a stored upload URL into display text: null or empty gives an empty string, and
     * anything else gives the uploaded label, so the address itself is never shown.
     */
    private fun getUploadStatus(url: String?): String = if (url.isNullOrEmpty()) "" else "已上传"

    companion object {
        /**
         * Opens this screen without extras; all of its data comes from the database.
         */
        fun start(context: Context?) {
            ActivityNavigator.startActivity(context, EventInformationActivity::class.java)
        }
    }

    /**
     * Fills the rows from the saved record for the current authenticationType and gradeType, using
     * runBlocking so the values are in place before the method returns. With no saved record
     * nothing changes, and the rows keep their defaults from getPlanItems. Rows are found by
     * inputType key, and a key missing from the adapter is skipped by the safe call.
     */
    private fun initEvents() {
        val eventsA: ACompetitionParam? = runBlocking {
            AppDatabase.getInstance(this@EventInformationActivity).aCompetitionDao().queryByTypes(
                JointlyOrganizeEventsAActivity.authenticationType,
                JointlyOrganizeEventsAActivity.gradeType
            )
        }
        eventsA?.let { bean ->
            universalAdapter.findItemByKey(301)?.apply {
                // Numeric fields keep the number as text for saving and show a label from
                // getHasText; createEventsA parses the text back with toIntOrNull.
                condition = ConditionKeyValue(bean.bonus?.toString(),
                    RegistrationFormData.getHasText(bean.bonus)
                )
            }
            universalAdapter.findItemByKey(302)?.apply {
                condition = ConditionKeyValue(bean.chip?.toString(),
                    RegistrationFormData.getHasText(bean.chip)
                )
            }
            universalAdapter.findItemByKey(304)?.apply {
                condition = ConditionKeyValue(bean.insurance?.toString(),
                    RegistrationFormData.getHasText(bean.insurance)
                )
            }
            universalAdapter.findItemByKey(316)?.condition?.value =
                bean.latelyHumi
            universalAdapter.findItemByKey(317)?.condition?.value =
                bean.flatelyTemp
            // Free-text fields use the same string as stored value and displayed text.
            universalAdapter.findItemByKey(306)?.apply {
                condition = ConditionKeyValue(bean.foreignManage, bean.foreignManage)
            }
            universalAdapter.findItemByKey(308)?.apply {
                condition = ConditionKeyValue(bean.outlay, bean.outlay)
            }
            universalAdapter.findItemByKey(310)?.apply {
                condition = ConditionKeyValue(bean.comOther, bean.comOther)
            }
            universalAdapter.findItemByKey(311)?.apply {
                condition = ConditionKeyValue(bean.trackAuditer, bean.trackAuditer)
            }
            universalAdapter.findItemByKey(312)?.apply {
                condition = ConditionKeyValue(bean.comOrg, bean.comOrg)
            }
            universalAdapter.findItemByKey(313)?.apply {
                condition = ConditionKeyValue(bean.medicalOrg, bean.medicalOrg)
            }
            universalAdapter.findItemByKey(314)?.apply {
                condition = ConditionKeyValue(bean.securityOrg, bean.securityOrg)
            }
            universalAdapter.findItemByKey(315)?.apply {
                condition = ConditionKeyValue(bean.commTime, bean.commTime)
            }
            // Upload rows keep the URL as value and show only getUploadStatus's label; each
            // assignment replaces the whole condition object of its row.
            universalAdapter.findItemByKey(316)?.apply {
                condition = ConditionKeyValue(bean.securityRisk,
                    getUploadStatus(bean.securityRisk)
                )
            }
            universalAdapter.findItemByKey(317)?.apply {
                condition = ConditionKeyValue(bean.emergencyTreatment,
                    getUploadStatus(bean.emergencyTreatment)
                )
            }
            universalAdapter.findItemByKey(318)?.apply {
                condition = ConditionKeyValue(bean.epidemicPrevention,
                    getUploadStatus(bean.epidemicPrevention)
                )
            }
            universalAdapter.findItemByKey(319)?.apply {
                condition = ConditionKeyValue(bean.competitionOrganization,
                    getUploadStatus(bean.competitionOrganization)
                )
            }
            universalAdapter.findItemByKey(320)?.apply {
                condition = ConditionKeyValue(bean.riskAssessment,
                    getUploadStatus(bean.riskAssessment)
                )
            }
            universalAdapter.findItemByKey(321)?.apply {
                condition = ConditionKeyValue(bean.approvalDocument,
                    getUploadStatus(bean.approvalDocument)
                )
            }
            // One full refresh after all rows are set, instead of a notification per row.
            universalAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Opens a bottom sheet that lists whys under the given fragment tag. The chosen entry's value
     * and show are copied onto the row whose key is actionId, and only that row is redrawn. The
     * row is looked up when the callback runs, not when the dialog opens.
     */
    private fun showOptionDialog(
        tag: String,
        whys: List<ConditionKeyValue>,
        actionId: Int,
        adapter: UniversalItemAdapter
    ) {
        BottomDialogDialogFragment.show(supportFragmentManager, tag, whys)
            .setCallback { content, _ ->
                adapter.findItemByKey(actionId)?.condition?.value = content.value
                adapter.findItemByKey(actionId)?.condition?.show = content.show
                adapter.notifyItemChangedByKey(actionId)
            }
    }

    /**
     * Dispatches on inputType, which is also the row key used by findItemByKey and the request
     * code that onActivityResult uses to find the row. Keys not listed here do nothing.
     */
    private fun handleItemClick(info: UniversalItemInfo<*>) {
        when (info.inputType) {
            // Keys 301, 302 and 304 share the getHasOptions list; the tag only tells the dialogs
            // apart in the fragment manager.
            301 -> {
                showOptionDialog(
                    "BonusSettings",
                    RegistrationFormData.getHasOptions(),
                    info.inputType,
                    universalAdapter
                )
            }

            302 -> {
                showOptionDialog(
                    "ChipTiming",
                    RegistrationFormData.getHasOptions(),
                    info.inputType,
                    universalAdapter
                )
            }

            304 -> {
                showOptionDialog(
                    "Insurance",
                    RegistrationFormData.getHasOptions(),
                    info.inputType,
                    universalAdapter
                )
            }

            // Text rows open EditActivity with the row title and current value. onActivityResult
            // reads a RESULT_DATA text and matches it to a row by request code, so the inputType
            // passed here must be the code that comes back.
            306 -> {
                EditActivity.start(
                    this,
                    info.title,
                    info.condition?.value,
                    info.inputType
                )
            }

            308 -> {
                EditActivity.start(
                    this,
                    info.title,
                    info.condition?.value,
                    info.inputType
                )
            }

            310 -> {
                EditActivity.start(
                    this,
                    info.title,
                    info.condition?.value,
                    info.inputType
                )
            }

            311 -> {
                EditActivity.start(
                    this,
                    info.title,
                    info.condition?.value,
                    info.inputType
                )
            }

            312 -> {
                EditActivity.start(
                    this,
                    info.title,
                    info.condition?.value,
                    info.inputType
                )
            }

            313 -> {
                EditActivity.start(
                    this,
                    info.title,
                    info.condition?.value,
                    info.inputType
                )
            }

            314 -> {
                EditActivity.start(
                    this,
                    info.title,
                    info.condition?.value,
                    info.inputType
                )
            }

            // getAgeOptions(20) supplies the choices for this row; the picked value is stored as
            // text and saved as commTime.
            315 -> {
                showOptionDialog(
                    "HostingYears", RegistrationFormData.getAgeOptions(20), info.inputType,
                    universalAdapter
                )
            }
            // 这里接着加上几个上传照片的入口

            316,
            317,
            318,
            319,
            320,
            321 -> {
                // The else branch covers 321; each other key in this group has its own title.
                val title = when (info.inputType) {
                    316 -> getString(R.string.security_risk_plan)
                    317 -> getString(R.string.emergency_treatment_plan)
                    318 -> getString(R.string.registration_label_epidemic_prevention)
                    319 -> getString(R.string.event_organization_plan)
                    320 -> getString(R.string.risk_assessment_report)
                    else -> getString(R.string.registration_label_approval_document)
                }
                // Passes the row key, title and current stored URL; a new upload comes back as an
                // upload URL in onActivityResult.
                UploadPictureActivity.start(this, info.inputType, title, info.condition.value)
            }
        }
    }

    /**
     * Ignores any result other than RESULT_OK. A non-empty RESULT_DATA text wins over an upload
     * URL, and if both are absent or empty the row stays as it was. For example, a RESULT_OK
     * result for request code 317 that carries only an upload URL replaces row 317's condition
     * with that URL and the uploaded label.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val st = data?.extras?.getString("RESULT_DATA")
            val uploadUrl = data?.extras?.getString(UploadPictureActivity.getUploadUrlKey())
            if (!st.isNullOrEmpty()) {
                // A text result sets the display text and the stored value to the same string.
                universalAdapter.findItemByKey(requestCode)?.condition?.show = st
                universalAdapter.findItemByKey(requestCode)?.condition?.value = st
                universalAdapter.notifyItemChangedByKey(requestCode)
            } else if (!uploadUrl.isNullOrEmpty()) {
                universalAdapter.findItemByKey(requestCode)?.condition =
                    ConditionKeyValue(uploadUrl, "已上传")
                universalAdapter.notifyItemChangedByKey(requestCode)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEventInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.toolbarEventInfo, R.string.registration_title_two)
        // Applies the outline helper to the list with a 13dp size.
        OutlineUtils.applyRoundOutline(binding.rvEventInfo, DensityUtils.dp2px(13f))
        binding.rvEventInfo.adapter = universalAdapter
        // Dividers between rows are 0.5dp thick in divider_dark_gray, with two 15dp insets.
        binding.rvEventInfo.addItemDecoration(
            ItemSpacingDecoration(
                DensityUtils.dp2px(0.5f),
                ContextCompat.getColor(this, R.color.divider_dark_gray),
                DensityUtils.dp2px(15f),
                DensityUtils.dp2px(15f)
            )
        )
        // Save writes only when every row validates. The insert blocks until it is done, and then
        // the screen closes. Otherwise a toast asks for the missing information and nothing is
        // stored.
        binding.btnSave.setOnClickListener {
            if (isFormComplete()) {
                runBlocking {
                    AppDatabase.getInstance(this@EventInformationActivity).aCompetitionDao()
                        .insertACompetition(createEventsA())
                }
                finish()
            } else {
                ToastUtils.showShort("请补全相关信息")
            }
        }
        // Only rows with labelId 1 react to taps; a null info or any other label is ignored.
        universalAdapter.setClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, info: UniversalItemInfo<*>?) {
                if (info != null && info.labelId == 1) {
                    handleItemClick(info)
                }
            }
        })
        // setItems must come before initEvents, because initEvents finds rows through the adapter
        // and would find none in an empty one.
        universalAdapter.setItems(items)
        initEvents()
    }

    /**
     * Returns false at the first row whose validateWithMode(false) fails; an empty item list
     * counts as complete.
     */
    private fun isFormComplete(): Boolean {
        universalAdapter.getItems().forEach { info ->
            if (!info.validateWithMode(false)) return false
        }
        return true
    }

   /**
    * Builds the record to save from the current rows. The saved record is read again only to carry
    * over latelyHumi and flatelyTemp, which no row edits; with no saved record, both are null. Any
    * row that cannot be found gives a null field.
    */
   private fun createEventsA(): ACompetitionParam {
        val eventsA = runBlocking {
            AppDatabase.getInstance(this@EventInformationActivity).aCompetitionDao().queryByTypes(
                JointlyOrganizeEventsAActivity.authenticationType,
                JointlyOrganizeEventsAActivity.gradeType
            )
        }
        return ACompetitionParam(
            authenticationType = JointlyOrganizeEventsAActivity.authenticationType,
            gradeSpecificType = JointlyOrganizeEventsAActivity.gradeType,
            bonus = universalAdapter.findItemByKey(301)?.condition?.value?.toIntOrNull(),
            chip = universalAdapter.findItemByKey(302)?.condition?.value?.toIntOrNull(),
            insurance = universalAdapter.findItemByKey(304)?.condition?.value?.toIntOrNull(),
            approvalDocument = universalAdapter.findItemByKey(321)?.condition?.value,
            competitionOrganization = universalAdapter.findItemByKey(319)?.condition?.value,
            commTime = universalAdapter.findItemByKey(315)?.condition?.value,
            emergencyTreatment = universalAdapter.findItemByKey(317)?.condition?.value,
            epidemicPrevention = universalAdapter.findItemByKey(318)?.condition?.value,
            medicalOrg = universalAdapter.findItemByKey(313)?.condition?.value,
            comOrg = universalAdapter.findItemByKey(312)?.condition?.value,
            outlay = universalAdapter.findItemByKey(308)?.condition?.value,
            riskAssessment = universalAdapter.findItemByKey(320)?.condition?.value,
            securityOrg = universalAdapter.findItemByKey(314)?.condition?.value,
            securityRisk = universalAdapter.findItemByKey(316)?.condition?.value,
            latelyHumi = eventsA?.latelyHumi,
            flatelyTemp = eventsA?.flatelyTemp,
            foreignManage = universalAdapter.findItemByKey(306)?.condition?.value,
            comOther = universalAdapter.findItemByKey(310)?.condition?.value,
            trackAuditer = universalAdapter.findItemByKey(311)?.condition?.value
        )

    }

}
