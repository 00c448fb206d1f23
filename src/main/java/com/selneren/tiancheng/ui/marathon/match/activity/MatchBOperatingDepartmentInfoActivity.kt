/*
 * Shows a screen with two tappable rows, sponsor and organizer, plus an applicant declaration
 * checkbox and a save button. All database reads and writes use
 * `JointlyOrganizeEventsAActivity.authenticationType` as the key. `onCreate` wires the views and
 * presets the checkbox from the stored `BCompetition`. `onResume` reloads that record and marks a
 * row as filled when its matching list is non-null. Save stores a new `BCompetition` and closes
 * the screen, but only when the checkbox is ticked.
 */
package com.selneren.tiancheng.ui.marathon.match.activity

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.selneren.tiancheng.R
import base.BaseActivity
import app.common.AgreementUrls
import app.common.OutlineUtils
import utils.ActivityNavigator
import utils.ToastUtils
import util.dp
import com.selneren.tiancheng.bean.marathon.BCompetition
import com.selneren.tiancheng.database.AppDatabase
import com.selneren.tiancheng.databinding.ActivityMatchBOperatingDepartmentInfoBinding
import com.selneren.tiancheng.ui.main.activity.MainActivity
import ui.universal.ItemSpacingDecoration
import ui.universal.OnItemClickListener
import ui.universal.UniversalItemAdapter
import com.selneren.tiancheng.ui.web.WebActivity
import com.selneren.tiancheng.widget.universal.UniversalItemInfo
import kotlinx.coroutines.runBlocking

class MatchBOperatingDepartmentInfoActivity : BaseActivity() {

    /**
     * Created on first use in `onCreate`; `onResume` then uses this same instance to look rows up
     * by input type.
     */
    private val universalAdapter by lazy { UniversalItemAdapter() }

    //项数据
    private val items = arrayListOf(
        UniversalItemInfo.Builder<Any>(
            R.string.info_sponsor,
            2,
            1301
        )
            .setConditionValue("未填写")
            .setValidateMode(View.VISIBLE)
            .build(),
        UniversalItemInfo.Builder<Any>(
            R.string.info_organizer,
            2,
            1302
        )
            .setConditionValue("未填写")
            .setValidateMode(View.VISIBLE)
            .build(),
    )

    /**
     * Set in `onCreate`; the companion handlers read it through `activity.binding`, so they only
     * work once the view has been inflated.
     */
    lateinit var binding: ActivityMatchBOperatingDepartmentInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置状态栏背景色
        window.statusBarColor = ContextCompat.getColor(this, R.color.background_gray)
        // 设置窗口背景色
        window.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    this,
                    R.color.background_gray
                )
            )
        )
        binding =
            ActivityMatchBOperatingDepartmentInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.apply {
            toolbarBOperation.setNavigationOnClickListener { onToolbarNavigationClick(this@MatchBOperatingDepartmentInfoActivity, it) }
            ivMiniClose.setOnClickListener { onCloseClick(this@MatchBOperatingDepartmentInfoActivity, it) }
            // Clips the list to rounded corners with a 13dp radius.
            OutlineUtils.applyRoundOutline(
                rvOperateDepartment,
                13f.dp()
            )
            // 设置 RecyclerView
            rvOperateDepartment.adapter = universalAdapter
            // Draws 0.5dp separators in the line colour between rows, with two 15dp values passed
            // as the last arguments.
            rvOperateDepartment.addItemDecoration(
                ItemSpacingDecoration(
                    0.5f.dp(),
                    ContextCompat.getColor(
                        this@MatchBOperatingDepartmentInfoActivity,
                        R.color.line
                    ),
                    15f.dp(), 15f.dp()
                )
            )
            tvApplicantDeclaration.setOnClickListener { onApplicantDeclarationClick(this@MatchBOperatingDepartmentInfoActivity,it) }
            btnSave.setOnClickListener { onSaveClick(this@MatchBOperatingDepartmentInfoActivity,it) }
            //按认证类型查询数据库中保存的BCompetition，更新申请人声明勾选状态
            val competition = runBlocking {
                // `runBlocking` holds the main thread until the query returns; the result is null
                // when nothing is stored for this authentication type.
                AppDatabase.getDatabase(this@MatchBOperatingDepartmentInfoActivity)
                    .bCompetitionDao()
                    .queryByAuthenticationType(
                        JointlyOrganizeEventsAActivity.authenticationType
                    )
            }
            // With no stored record the box starts unchecked; a stored record with a false flag
            // also leaves it unchecked.
            cbApplicantDeclaration.isChecked = competition?.applicantDeclaration ?: false
            // Rows must be set here, before `onResume`, so that `findItemByInputType` can find
            // 1301 and 1302 there.
            universalAdapter.setItems(items)
            universalAdapter.setClickListener(object : OnItemClickListener {
                override fun onItemClick(view: View, info: UniversalItemInfo<*>?) {
                    // `inputType` is the third builder argument of each row: 1301 opens the
                    // sponsor screen and 1302 the organizer screen. A null `info` or any other
                    // value does nothing.
                    when (info?.inputType) {
                        1301 -> {//赞助商
                            EventsBSponsorActivity.start(this@MatchBOperatingDepartmentInfoActivity)
                        }

                        1302 -> {//举办方
                            EventsBOrganizerActivity.start(this@MatchBOperatingDepartmentInfoActivity)
                        }
                    }
                }
            })
        }
    }

    /**
     * Runs after `onCreate` and again on return from the sponsor or organizer screen, so the row
     * labels pick up what those screens stored.
     */
    override fun onResume() {
        super.onResume()
        // 根据数据库中已保存的列表，将对应项标记为已填写
        val competition = runBlocking {
            AppDatabase.getDatabase(this@MatchBOperatingDepartmentInfoActivity)
                .bCompetitionDao()
                .queryByAuthenticationType(
                    JointlyOrganizeEventsAActivity.authenticationType
                )
        }
        // Labels only ever change to filled here; a row already marked filled is not reset if its
        // list later reads null.
        if (competition != null) {
            // The sponsor row (1301) follows `compCoOrganizerList` and the organizer row (1302)
            // follows `compUndertakerList`. Only null is tested, so an empty list still marks the
            // row filled.
            if (competition.compCoOrganizerList != null) {
                universalAdapter.findItemByInputType(1301)?.condition?.value = "已填写"
                // Changing the condition value alone does not redraw the row, so that position is
                // refreshed explicitly.
                universalAdapter.notifyItemChangedByInputType(1301)
            }
            if (competition.compUndertakerList != null) {
                universalAdapter.findItemByInputType(1302)?.condition?.value = "已填写"
                universalAdapter.notifyItemChangedByInputType(1302)
            }
        }
    }

    companion object {
        fun start(context: Context?) {
            ActivityNavigator.navigate(context, MatchBOperatingDepartmentInfoActivity::class.java)
        }
        /**
         * 点击工具栏返回图标，返回上一页
         */
        private fun onToolbarNavigationClick(
            activity: MatchBOperatingDepartmentInfoActivity,
            view: View
        ) {
            // Goes back one step, as opposed to the close icon, which jumps to the main screen.
            activity.onBackPressed()
        }

        /**
         * 点击工具栏关闭图标，跳转到首页
         */
        private fun onCloseClick(activity: MatchBOperatingDepartmentInfoActivity, view: View) {
            MainActivity.start(activity)
        }

        /**
         * 点击申请人声明，跳转至申请人声明页面
         */
        private fun onApplicantDeclarationClick(
            activity: MatchBOperatingDepartmentInfoActivity,
            view: View
        ) {
            WebActivity.start(activity, AgreementUrls.declarationUrl, "申请人声明")
        }

        /**
         * 保存按钮点击事件，保存申请人声明状态到数据库中
         */
        private fun onSaveClick(activity: MatchBOperatingDepartmentInfoActivity, view: View) {
            // Reads the checkbox state through the activity's binding, because these handlers live
            // in the companion and hold no view of their own.
            val binding = activity.binding
            // 检查申请人声明的复选框是否被勾选
            if (binding.cbApplicantDeclaration.isChecked) {
                // 将BCompetition保存到数据库
                runBlocking {
                    // Stores a record built from only the declaration flag and the current
                    // authentication type; the call blocks the main thread until the insert
                    // finishes.
                    AppDatabase.getDatabase(activity).bCompetitionDao()
                        .insertBCompetition(
                            BCompetition(
                                applicantDeclaration = true,
                                authenticationType = JointlyOrganizeEventsAActivity.authenticationType
                            )
                        )
                }
                // Reached only after the blocking insert has returned, so the record is written
                // before the screen closes.
                activity.finish()
            } else {
                // With the box unchecked nothing is stored and the screen stays open.
                ToastUtils.show("请同意申请人声明")
            }
        }
    }
}
