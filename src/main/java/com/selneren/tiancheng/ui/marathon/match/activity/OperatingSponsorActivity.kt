/*
 * Edits the list of co-organizer entries for one competition, one row per entry in a RecyclerView,
 * and saves them to the local database. Saved data is looked up and written under the two static
 * type values held by JointlyOrganizeEventsAActivity. Before any add, delete, save or change
 * check, the code calls adapter.saveInput for each row so that later reads of adapter.data see
 * what was typed. The organizers list backs the adapter through setList and is the list written to
 * the database on save.
 */
package com.selneren.tiancheng.ui.marathon.match.activity

import app.marathon.operate.SponsorAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.marathon.ACompetitionParam
import com.selneren.tiancheng.bean.marathon.CompCoOrganizer
import com.selneren.tiancheng.database.AppDatabase
import com.selneren.tiancheng.databinding.ActivityOperatingSponsorBinding
import kotlinx.coroutines.runBlocking
import utils.ActivityNavigator
import utils.PasswordValidator
import utils.ToastUtils

/**
 * 主办单位
 */
class OperatingSponsorActivity : BaseMatchActivity() {

    private lateinit var binding: ActivityOperatingSponsorBinding

    private val adapter: SponsorAdapter by lazy {
        SponsorAdapter()
    }

    /**
     * Starts with one blank entry, so a screen with no saved record shows one empty row;
     * loadOrganizers replaces it when a saved list exists.
     */
    private var organizers = mutableListOf(CompCoOrganizer())

    /**
     * 点击保存，判断信息是否填写完整并校验电子邮箱，然后保存
     */
    fun onSaveClick(view: View) {
        //保存当前填写的东西
        for (index in 0 until adapter.data.size) {
            adapter.saveInput(index)
        }
        // 判断有无填写数据，并检验电子邮箱的格式
        if (isAllFieldsFilled()) {
            // Reached only when every row is complete; checkEmails shows its own toast on failure,
            // so there is no else branch here.
            if (checkEmails()) {
                // runBlocking blocks the calling thread until the insert returns, so finish() runs
                // only after the write.
                runBlocking {
                    // 更新数据
                    AppDatabase.getInstance(this@OperatingSponsorActivity).aCompetitionDao().insertACompetition(
                        ACompetitionParam(
                            gradeSpecificType = JointlyOrganizeEventsAActivity.gradeType,
                            authenticationType = JointlyOrganizeEventsAActivity.authenticationType,
                            compCoOrganizerList = organizers
                        )
                    )
                }
                finish()
            }
        } else {
            ToastUtils.show("请补全相关信息")
        }
    }

    /**
     * 点击事件处理
     * @param adapter BaseQuickAdapter<*>
     * @param view View
     * @param position Int
     */
    fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position is the adapter index of the clicked row and is used directly as the index into
        // organizers.
        when (view.id) {
            R.id.tv_operate_sponsor_delete -> {
                //保存当前填写的东西
                for (index in 0 until this.adapter.data.size) {
                    // Flushes every row before the list changes, so edits in the other rows are
                    // kept through the refresh. Deleting the only row leaves an empty list, and an
                    // empty list passes both save checks.
                    this.adapter.saveInput(index)
                }
                // 将当前位置的数据从列表中移除
                organizers.removeAt(position)
                // 通知 Adapter 移除 Item， 让Adapter刷新
                this.adapter.setList(organizers)
            }
            R.id.tv_operate_sponsor_add -> {
                //保存当前填写的东西
                for (index in 0 until this.adapter.data.size) {
                    this.adapter.saveInput(index)
                }
                // New blank entries are always appended at the end.
                organizers.add(CompCoOrganizer())
                this.adapter.setList(organizers)
            }
        }
    }

    /**
     * 从数据库加载已保存的内容
     */
    private fun loadOrganizers() {
        runBlocking {
            // If there is no record, or its list is null, the one-blank-row default stays in
            // place.
            val query = AppDatabase.getInstance(this@OperatingSponsorActivity)
                .aCompetitionDao()
                .queryByTypes(
                    authenticationType = JointlyOrganizeEventsAActivity.authenticationType,
                    gradeSpecificType = JointlyOrganizeEventsAActivity.gradeType
                )
            //不为空在判断compCoOrganizerList是不是空
            if (query != null) {
                val coOrganizers = query.compCoOrganizerList
                if (coOrganizers != null) {
                    // Stores a mutable copy so that the add and delete handlers can change it.
                    this@OperatingSponsorActivity.organizers = coOrganizers.toMutableList()
                }
            }
        }
        // Runs after the blocking query, so the adapter gets either the loaded list or the
        // default.
        adapter.setList(organizers)
    }

    /**
     * 判断所有必填项是否都已填写
     */
    private fun isAllFieldsFilled(): Boolean {
        // contactsJob is not required here. For example, a row with the other five fields filled
        // and no job still passes.
        for (index in 0 until adapter.data.size) {
            val organizer = adapter.data[index] as CompCoOrganizer
            if (organizer.compName.isNullOrEmpty()
                || organizer.contactsName.isNullOrEmpty()
                || organizer.contactsMali.isNullOrEmpty()
                || organizer.contactsPhone.isNullOrEmpty()
                || organizer.contactsFax.isNullOrEmpty()
            ) {
                return false
            }
        }
        //所有必填字段都填写了到这里，然后返回true
        return true
    }

    /**
     * 循环检测电子邮箱格式
     */
    private fun checkEmails(): Boolean {
        for (index in 0 until adapter.data.size) {
            // Stops at the first invalid address and shows a single toast.
            if (!PasswordValidator.isValidEmail((adapter.data[index] as CompCoOrganizer).contactsMali)) {
                ToastUtils.show("请检查电子邮箱")
                return false
            }
        }
        return true
    }

    /**
     * 返回上一个页面的判断，检测有没有改变
     */
    override fun isUnchanged(): Boolean {
        // Returns true only when every field of every row, the six checked here, is null or empty,
        // as with a single fresh row. Any text in any row counts as a change, even text loaded
        // unchanged from the database.
        for (index in 0 until adapter.data.size) {
            adapter.saveInput(index)
            val lastData = adapter.data[index] as CompCoOrganizer
            if (lastData.compName.isNullOrEmpty().not()) {
                return false
            }
            if (lastData.contactsName.isNullOrEmpty().not()) {
                return false
            }
            if (lastData.contactsMali.isNullOrEmpty().not()) {
                return false
            }
            if (lastData.contactsPhone.isNullOrEmpty().not()) {
                return false
            }
            if (lastData.contactsFax.isNullOrEmpty().not()) {
                return false
            }
            if (lastData.contactsJob.isNullOrEmpty().not()) {
                return false
            }
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_operating_sponsor)
        setupToolbar(binding.toolbarASponsor, R.string.sponsor)
        binding.rvOperateSponsor.adapter = adapter
        binding.btnSave.setOnClickListener { onSaveClick(it) }
        loadOrganizers()
        //实现 适配器点击事件
        adapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
    }

    companion object {
        /** 上下文启动 */
        fun start(context: Context?) {
            ActivityNavigator.start(context, OperatingSponsorActivity::class.java)
        }
    }
}
