/*
 * Hub for the operating-department part of flow A. Three rows with codes 1401 to 1403 open the
 * sponsor, organizer and co-organizer editors. Each time the screen resumes, it rereads the stored
 * `ACompetitionParam` for the current authentication and grade type and relabels the rows whose
 * list is present. The declaration checkbox starts from the same record. Save requires the
 * checkbox, writes a new record and closes the screen. All database access runs inside
 * `runBlocking`, so it holds the calling thread until the DAO returns.
 */
package com.selneren.tiancheng.ui.marathon.match.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.common.AgreementUrls
import app.common.OutlineUtils
import base.BaseActivity
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.marathon.ACompetitionParam
import com.selneren.tiancheng.database.AppDatabase
import com.selneren.tiancheng.databinding.ActivityOperatingDepartmentInfoBinding
import com.selneren.tiancheng.ui.main.activity.MainActivity
import com.selneren.tiancheng.ui.web.WebActivity
import com.selneren.tiancheng.widget.universal.UniversalItemInfo
import kotlinx.coroutines.runBlocking
import ui.universal.ItemSpacingDecoration
import ui.universal.OnItemClickListener
import ui.universal.UniversalItemAdapter
import util.dp
import utils.ActivityNavigator
import utils.ToastUtils

/**
 * Flow A operating department: sponsor (1401), organizer (1402) and co-organizer (1403) rows open
 * their editors; a row reads "已填写" once its list is saved. Save stores the applicant declaration
 * and the promotion-unit list the hub checks for, which no screen edits (kept if stored, else empty).
 */
class OperatingDepartmentInfoActivity : BaseActivity() {

    private val universalAdapter by lazy { UniversalItemAdapter() }

    /**
     * Row i gets input type 1401 + i. The click handler and `onResume` both use that code as the
     * row key. Every row starts labelled "未填写" with validate mode `VISIBLE`.
     */
    private val items = listOf(R.string.info_sponsor, R.string.info_organizer, R.string.co_organizer_index)
        .mapIndexed { i, title ->
            UniversalItemInfo.Builder<Any>(title, 2, 1401 + i).setConditionValue("未填写").setValidateMode(View.VISIBLE).build()
        }

    lateinit var binding: ActivityOperatingDepartmentInfoBinding

    /**
     * Looks up the record keyed by the authentication type and grade type held on
     * `JointlyOrganizeEventsAActivity`. Null means nothing is stored for that pair yet.
     */
    private fun query(): ACompetitionParam? = runBlocking {
        AppDatabase.getDatabase(this@OperatingDepartmentInfoActivity).aCompetitionDao()
            .queryByTypes(JointlyOrganizeEventsAActivity.authenticationType, JointlyOrganizeEventsAActivity.gradeType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.background_gray)
        binding = ActivityOperatingDepartmentInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.apply {
            toolbarADepartment.setNavigationOnClickListener { onBackPressed() }
            ivMiniClose.setOnClickListener { MainActivity.start(this@OperatingDepartmentInfoActivity) }
            OutlineUtils.applyRoundOutline(rvOperateDepartment, 13f.dp())
            rvOperateDepartment.adapter = universalAdapter
            rvOperateDepartment.addItemDecoration(
                ItemSpacingDecoration(
                    0.5f.dp(), ContextCompat.getColor(this@OperatingDepartmentInfoActivity, R.color.line), 15f.dp(), 15f.dp()
                )
            )
            tvApplicantDeclaration.setOnClickListener {
                WebActivity.start(this@OperatingDepartmentInfoActivity, AgreementUrls.declarationUrl, "申请人声明")
            }
            btnSave.setOnClickListener { onSaveClick() }
            // Without a stored record, or with a null flag, the checkbox starts unchecked.
            cbApplicantDeclaration.isChecked = query()?.applicantDeclaration ?: false
        }
        universalAdapter.setItems(items)
        universalAdapter.setClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, info: UniversalItemInfo<*>?) {
                // A null item or any code other than 1401 to 1403 is ignored.
                when (info?.inputType) {
                    1401 -> OperatingSponsorActivity.start(this@OperatingDepartmentInfoActivity)
                    1402 -> OperatingOrganizerActivity.start(this@OperatingDepartmentInfoActivity)
                    1403 -> OperatingCoOrganizerActivity.start(this@OperatingDepartmentInfoActivity)
                }
            }
        })
    }

    /** Marks the rows whose lists were saved by the editors (on first show and on return). */
    override fun onResume() {
        super.onResume()
        // With no stored record, every row keeps its current label.
        val competition = query() ?: return
        // Index i marks row 1401 + i: `compCoOrganizerList` marks 1401, `compUndertakerList` marks
        // 1402 and `compOrganizerList` marks 1403. Any non-null list counts, including an empty
        // one.
        listOf(competition.compCoOrganizerList, competition.compUndertakerList, competition.compOrganizerList)
            .forEachIndexed { i, list ->
                if (list != null) {
                    universalAdapter.findItem(1401 + i)?.condition?.value = "已填写"
                    // The label is changed in place on the found item, so the row must then be
                    // redrawn through its key.
                    universalAdapter.notifyItemChangedByKey(1401 + i)
                }
            }
    }

    private fun onSaveClick() {
        // When unchecked, nothing is written and the user gets a toast.
        if (binding.cbApplicantDeclaration.isChecked) {
            runBlocking {
                // The promotion-unit list is read from the stored record before the insert,
                // falling back to an empty list, so the saved record never holds null there. The
                // two type keys are copied so the record is found again by `query`.
                AppDatabase.getDatabase(this@OperatingDepartmentInfoActivity).aCompetitionDao().insertACompetition(
                    ACompetitionParam(
                        applicantDeclaration = true,
                        compPromotionUnitList = query()?.compPromotionUnitList ?: emptyList(),
                        gradeSpecificType = JointlyOrganizeEventsAActivity.gradeType,
                        authenticationType = JointlyOrganizeEventsAActivity.authenticationType
                    )
                )
            }
            // `finish` runs only after `runBlocking` has returned, that is, after the insert
            // completed.
            finish()
        } else {
            ToastUtils.show("请同意申请人声明")
        }
    }

    companion object {
        fun start(context: Context?) {
            ActivityNavigator.navigate(context, OperatingDepartmentInfoActivity::class.java)
        }
    }
}
