/*
 * Shows a plan-information form for a jointly organised event as a list of keyed rows, fills it
 * from the stored BCompetition record for the current authenticationType, and saves it back.
 * onCreate sets the items on universalAdapter before initEvents reads the database and writes each
 * row's condition. Rows with labelId 1 open either a bottom option dialog (1101, 1102, 1104) or
 * UploadPictureActivity (1118 to 1123). Dialog callbacks and onActivityResult write the chosen
 * value back into the row with the same key. Saving checks every row, builds a BCompetition from
 * the row values and inserts it synchronously before finishing.
 */
package com.selneren.tiancheng.ui.marathon.match.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.selneren.tiancheng.R
import app.common.OutlineUtils
import app.common.RegistrationFormData
import com.selneren.tiancheng.bean.marathon.BCompetition
import com.selneren.tiancheng.database.AppDatabase
import com.selneren.tiancheng.databinding.ActivityEventsBEventInformationBinding
import com.selneren.tiancheng.ui.main.fragment.BottomDialogDialogFragment
import ui.universal.ItemSpacingDecoration
import ui.universal.OnItemClickListener
import ui.universal.UniversalItemAdapter
import utils.ActivityNavigator
import util.DensityUtils
import utils.ToastUtils
import com.selneren.tiancheng.widget.universal.ConditionKeyValue
import com.selneren.tiancheng.widget.universal.UniversalItemInfo
import kotlinx.coroutines.runBlocking

/**
 * 联办赛事赛事信息 Activity
 */
class EventsBEventInformationActivity : BaseMatchActivity() {

    /**
     * Assigned in onCreate before any view is used, so it must not be touched earlier.
     */
    private lateinit var binding: ActivityEventsBEventInformationBinding

    /**
     * A mutable copy of the default plan rows; onCreate hands this list to universalAdapter, and
     * its conditions are then overwritten with stored data.
     */
    private var items: MutableList<UniversalItemInfo<Any>> = RegistrationFormData.getPlanInfoItems().toMutableList()

    // 启动当前页面
    companion object {
        // Opens this screen through ActivityNavigator; context may be null and is passed on
        // unchanged.
        fun start(context: Context?) {
            ActivityNavigator.start(context, EventsBEventInformationActivity::class.java)
        }
    }
    /**
     * Maps a stored file reference to the row's display text: null or "" gives "", while any
     * non-empty value such as "a.jpg" gives "已上传".
     */
    private fun uploadStatusText(value: String?): String = if (value.isNullOrEmpty()) "" else "已上传"


    // 初始化参数并设置显示文本
    private fun initEvents() {
        // Blocks the calling thread until the stored record for the current authenticationType is
        // read; with no record, the items keep the defaults from getPlanInfoItems.
        runBlocking {
            // runBlocking holds the main thread until the query returns, so the rows are filled
            // before the first layout pass.
            val db = AppDatabase.getInstance(this@EventsBEventInformationActivity)
            // Records are looked up by the shared
            // JointlyOrganizeEventsAActivity.authenticationType, the same key buildCompetition
            // writes, so a saved form reloads into this screen.
            val events: BCompetition? = db.bCompetitionDao().queryByAuthenticationType(JointlyOrganizeEventsAActivity.authenticationType)
            // With no stored record nothing is changed and the rows keep their defaults from
            // getPlanInfoItems.
            events?.let { data ->
                // 1101 奖金设置
                universalAdapter.findItemByKey(1101)?.condition = ConditionKeyValue(
                    data.bonus?.toString(),   // Int? -> String?，null 直接保留
                    RegistrationFormData.getHasText(data.bonus)
                )

                // 1102 芯片计时
                universalAdapter.findItemByKey(1102)?.condition = ConditionKeyValue(
                    data.chip?.toString(),    // Int? -> String?，null 直接保留
                    RegistrationFormData.getHasText(data.chip)
                )

                // 1104 保险
                universalAdapter.findItemByKey(1104)?.condition = ConditionKeyValue(
                    data.insurance?.toString(), // Int? -> String?，null 直接保留
                    RegistrationFormData.getHasText(data.insurance)
                )

                // Only the value is replaced for humidity and temperature, so each row keeps its
                // existing show text.
                universalAdapter.findItemByKey(1116)?.condition?.value = data.latelyHumi
                universalAdapter.findItemByKey(1117)?.condition?.value = data.flatelyTemp

                // Upload rows keep the stored reference as the value and the derived "已上传" or ""
                // as the display text.
                universalAdapter.findItemByKey(1118)?.condition = ConditionKeyValue(
                    data.securityRisk,
                    uploadStatusText(data.securityRisk)
                )

                universalAdapter.findItemByKey(1119)?.condition = ConditionKeyValue(
                    data.emergencyTreatment,
                    uploadStatusText(data.emergencyTreatment)
                )

                universalAdapter.findItemByKey(1120)?.condition = ConditionKeyValue(
                    data.epidemicPrevention,
                    uploadStatusText(data.epidemicPrevention)
                )

                universalAdapter.findItemByKey(1121)?.condition = ConditionKeyValue(
                    data.competitionOrganization,
                    uploadStatusText(data.competitionOrganization)
                )

                universalAdapter.findItemByKey(1122)?.condition = ConditionKeyValue(
                    data.riskAssessment,
                    uploadStatusText(data.riskAssessment)
                )

                universalAdapter.findItemByKey(1123)?.condition = ConditionKeyValue(
                    data.approvalDocument,
                    uploadStatusText(data.approvalDocument)
                )

                // Many rows may change at once, so the whole list is refreshed instead of one item
                // per key.
                universalAdapter.notifyDataSetChanged()
            }
        }
    }


    // 根据inputType打开底部弹窗或打开图片选择页
    private fun openItemEditor(item: UniversalItemInfo<*>) {
        // The item's inputType doubles as its adapter key; any inputType not listed here does
        // nothing on click.
        when (item.inputType) {
            1101 -> {
                val inputType = item.inputType
                // The three yes/no rows share the same option list and differ only in title and
                // key.
                showBottomDialog(
                    title = "BonusSettings",
                    options = RegistrationFormData.getHasOptions().toMutableList(),
                    inputType = inputType,
                    universalAdapter =  universalAdapter
                )
            }
            1102 -> {
                val inputType = item.inputType
                    showBottomDialog(
                    title = "ChipTiming",
                    options = RegistrationFormData.getHasOptions().toMutableList(),
                    inputType = inputType,
                    universalAdapter =  universalAdapter
                )
            }
            1104 -> {
                val inputType = item.inputType
                    showBottomDialog(
                        title = "Insurance",
                        options = RegistrationFormData.getHasOptions().toMutableList(),
                        inputType = inputType,
                        universalAdapter =  universalAdapter
                        )
            }
            1118 -> {
                val inputType = item.inputType
                val title = getString(R.string.security_risk_plan)
                // The current value is passed on so the upload page can show files already chosen;
                // the result comes back through onActivityResult.
                UploadPictureActivity.start(this, inputType, title, item.condition.value)
            }
            1119 -> {
                val inputType = item.inputType
                val title = getString(R.string.emergency_treatment_plan)
                UploadPictureActivity.start(this, inputType, title, item.condition.value)
            }
            1120 -> {
                val inputType = item.inputType
                val title = getString(R.string.epidemic_prevention_and_control_plan)
                UploadPictureActivity.start(this, inputType, title, item.condition.value)
            }
            1121 -> {
                val inputType = item.inputType
                val title = getString(R.string.event_organization_plan)
                UploadPictureActivity.start(this, inputType, title, item.condition.value)
            }
            1122 -> {
                val inputType = item.inputType
                val title = getString(R.string.risk_assessment_report)
                UploadPictureActivity.start(this, inputType, title, item.condition.value)
            }
            1123 -> {
                val inputType = item.inputType
                val title = getString(R.string.approval_document_of_provincial_competent_department)
                UploadPictureActivity.start(this, inputType, title, item.condition.value)
            }
        }
    }
    // 展示底部弹窗
    private fun showBottomDialog(
        title: String,
        options: MutableList<ConditionKeyValue>,
        inputType: Int,
        universalAdapter: UniversalItemAdapter
    ) {
        // Shows the bottom sheet; the selection arrives later through the callback set below.
        val dialog = BottomDialogDialogFragment.show(supportFragmentManager, title, options)

        // The callback captures inputType, so a selection writes back to the row that opened the
        // dialog.
        dialog.setCallback { option, _ ->
            // 回写选中项的值与显示文本
            universalAdapter.findItemByKey(inputType)?.condition?.value = option.value
            universalAdapter.findItemByKey(inputType)?.condition?.show = option.show
            // Refreshes only the changed row.
            universalAdapter.notifyItemChangedByKey(inputType)
        }
    }
    // 处理从 UploadPictureActivity 返回的结果
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so the row keeps its previous value.
        if (resultCode == RESULT_OK) {
            // requestCode is used as the item key, so a result for 1120 updates the
            // epidemic-prevention row.
            val urls = data?.extras?.getString(UploadPictureActivity.getUploadUrlKey())
            val result_data = data?.extras?.getString("RESULT_DATA")
            // A non-empty RESULT_DATA takes precedence over uploaded URLs and is used as both
            // value and display text.
            if (!result_data.isNullOrEmpty()){
                universalAdapter.findItemByKey(requestCode)?.condition?.show = result_data
                universalAdapter.findItemByKey(requestCode)?.condition?.value = result_data
                universalAdapter.notifyItemChangedByKey(requestCode)
            } else {
                // When only URLs come back, they become the value and the row shows "已上传",
                // matching what initEvents shows for a stored upload.
                if (!urls.isNullOrEmpty()) {
                    universalAdapter.findItemByKey(requestCode)?.condition = ConditionKeyValue(
                        urls, "已上传"
                    )
                    universalAdapter.notifyItemChangedByKey(requestCode)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEventsBEventInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.toolbarEventInfo, R.string.plan_info)
        // Rounds the list's corners with a 13dp radius converted to pixels.
        OutlineUtils.applyRoundOutline(binding.rvEventInfo, DensityUtils.dp2px(13f))
        binding.rvEventInfo.adapter = universalAdapter
        // Draws 0.5dp dividers, inset 15dp on each side, between rows.
        binding.rvEventInfo.addItemDecoration(
            ItemSpacingDecoration(
                DensityUtils.dp2px(0.5f),
                ContextCompat.getColor(this, R.color.document_divider),
                leftInset = DensityUtils.dp2px(15f),
                rightInset = DensityUtils.dp2px(15f)
            )
        )
        binding.btnSave.setOnClickListener { onSaveClicked(it) }
        universalAdapter.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(view: View, data: UniversalItemInfo<*>?) {
                // Taps that carry no item data are ignored.
                if (data == null) return
                // labelId 为 1 的条目可点击编辑
                if (data.labelId == 1) openItemEditor(data)
            }
        })
        // Items are set before initEvents so its findItemByKey lookups run against these rows.
        universalAdapter.setItems(items)
        initEvents()
    }
    /**
     * Stops at the first row whose validateWithMode(false) fails; with three rows where the second
     * fails, the third is never checked.
     */
    private fun isComplete(): Boolean {
        universalAdapter.getItems().forEach { item ->
            if (!item.validateWithMode(false)) return false
        }
        return true
    }
    /**
     * The order is validate, then insert, then finish; an incomplete form only shows a toast and
     * stays open.
     */
    private fun onSaveClicked(v: View) {
        if (!isComplete()) {
            ToastUtils.show("请补全相关信息")
            return
        }
        // The insert blocks the main thread so the record is stored before the activity closes.
        runBlocking {
            val db = AppDatabase.getInstance(this@EventsBEventInformationActivity)
            db.bCompetitionDao().insertBCompetition(buildCompetition())
        }
        finish()
    }

    private fun buildCompetition(): BCompetition {
        runBlocking {
            val db = AppDatabase.getInstance(this@EventsBEventInformationActivity)
            // Reads the current record for authenticationType while blocking the main thread.
            val events: BCompetition? = db.bCompetitionDao().queryByAuthenticationType(JointlyOrganizeEventsAActivity.authenticationType)
        }
        // The yes/no rows hold their option value as a string and are turned into Int below.
        val bonus = universalAdapter.findItemByKey(1101)?.condition?.value     // String?
        val chip = universalAdapter.findItemByKey(1102)?.condition?.value      // String?
        val insurance = universalAdapter.findItemByKey(1104)?.condition?.value // String?

        val latelyHumi = universalAdapter.findItemByKey(1116)?.condition?.value
        val flatelyTemp = universalAdapter.findItemByKey(1117)?.condition?.value

        val securityRisk = universalAdapter.findItemByKey(1118)?.condition?.value
        val emergencyTreatment = universalAdapter.findItemByKey(1119)?.condition?.value
        val epidemicPrevention = universalAdapter.findItemByKey(1120)?.condition?.value
        val competitionOrganization = universalAdapter.findItemByKey(1121)?.condition?.value
        val riskAssessment = universalAdapter.findItemByKey(1122)?.condition?.value
        val approvalDocument = universalAdapter.findItemByKey(1123)?.condition?.value

        // The record is keyed by the same authenticationType that initEvents reads. toIntOrNull
        // turns "1" into 1, while null or a non-numeric value such as "" becomes null.
        return BCompetition(
            authenticationType = JointlyOrganizeEventsAActivity.authenticationType,
            bonus = bonus?.toIntOrNull(),
            chip = chip?.toIntOrNull(),
            insurance = insurance?.toIntOrNull(),
            latelyHumi = latelyHumi,
            flatelyTemp = flatelyTemp,
            securityRisk = securityRisk,
            emergencyTreatment = emergencyTreatment,
            epidemicPrevention = epidemicPrevention,
            competitionOrganization = competitionOrganization,
            riskAssessment = riskAssessment,
            approvalDocument = approvalDocument
        )
    }
}
