/*
 * Edits the list of operating-team organizers for a jointly organized event, stored in a local
 * database record keyed by the authentication and grade types of JointlyOrganizeEventsAActivity.
 * onCreate binds the layout, wires the save button, loads any stored organizers into the adapter,
 * and handles add and delete clicks on rows. Before any check, add, delete or unchanged test,
 * saveInput is called for every row so that typed text reaches the entries. Saving needs every
 * field except job filled in and every email valid, then writes the whole list and closes the
 * screen.
 */
package com.selneren.tiancheng.ui.marathon.match.activity

import app.marathon.operate.OrganizerAdapter
import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.marathon.ACompetitionParam
import com.selneren.tiancheng.bean.marathon.CompCoOrganizer
import com.selneren.tiancheng.database.AppDatabase
import com.selneren.tiancheng.databinding.ActivityOperatingOrganizerBinding
import kotlinx.coroutines.runBlocking
import utils.ActivityNavigator
import utils.PasswordValidator
import utils.ToastUtils

/**
 * 运营团队员界面
 */
class OperatingOrganizerActivity : BaseMatchActivity() {

    private lateinit var binding: ActivityOperatingOrganizerBinding

    private val adapter: OrganizerAdapter by lazy {
        OrganizerAdapter()
    }

    // 数据缓存
    private var organizers = mutableListOf(CompCoOrganizer())

    private fun loadOrganizers() {
        // runBlocking holds the calling thread until the DAO query returns.
        val aComp = runBlocking {
            AppDatabase.getInstance(this@OperatingOrganizerActivity).aCompetitionDao().queryByTypes(
                JointlyOrganizeEventsAActivity.authenticationType,
                JointlyOrganizeEventsAActivity.gradeType
            )
        }
        // If there is no record, or its list is null, the single blank entry stays.
        aComp?.compUndertakerList?.let {
            organizers = it.toMutableList()
        }
        adapter.setNewInstance(organizers)
    }

    // 检查电子邮箱
    private fun checkEmails(): Boolean {
        // Stops at the first row whose email fails validation and shows one toast. An empty list
        // passes.
        for (i in adapter.data.indices) {
            if (!PasswordValidator.isValidEmail(adapter.data[i].contactsMali)) {
                ToastUtils.show("请检查电子邮箱")
                return false
            }
        }
        return true
    }

    // 检查运营团队
    private fun hasRequiredFields(): Boolean {
        // Job is not required here, though isUnchanged also checks it. Returns false without a
        // toast; the save handler shows the message.
        for (i in adapter.data.indices) {
            val organizer = adapter.data[i]
            if (organizer.compName.isNullOrEmpty()) return false
            if (organizer.contactsName.isNullOrEmpty()) return false
            if (organizer.contactsMali.isNullOrEmpty()) return false
            if (organizer.contactsPhone.isNullOrEmpty()) return false
            if (organizer.contactsFax.isNullOrEmpty()) return false
        }
        return true
    }

    // 所有条目的各项均为空时返回 true
    override fun isUnchanged(): Boolean {
        // Saves each row's input before reading it, so unsaved typing counts. For example, one row
        // with only job filled in returns false.
        for (i in adapter.data.indices) {
            adapter.saveInput(i)
            val organizer = adapter.data[i]
            if (!organizer.compName.isNullOrEmpty()) return false
            if (!organizer.contactsName.isNullOrEmpty()) return false
            if (!organizer.contactsMali.isNullOrEmpty()) return false
            if (!organizer.contactsPhone.isNullOrEmpty()) return false
            if (!organizer.contactsFax.isNullOrEmpty()) return false
            if (!organizer.contactsJob.isNullOrEmpty()) return false
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_operating_organizer)
        setupToolbar(binding.toolbarAOrganizer, R.string.title_jointly_organize_event)
        binding.rvOperateOrganizer.adapter = adapter
        // The order is: save inputs, check required fields, then check emails. An email error
        // shows only after every field is filled.
        binding.btnSave.setOnClickListener {
            // 更新数据
            for (i in adapter.data.indices) {
                adapter.saveInput(i)
            }
            // 检查数据
            if (hasRequiredFields()) {
                if (checkEmails()) {
                    // 缓存数据
                    runBlocking {
                        // Writes the organizers list under the same two type keys that
                        // loadOrganizers queries, so reopening the screen reads it back.
                        AppDatabase.getInstance(this@OperatingOrganizerActivity).aCompetitionDao().insertACompetition(
                            ACompetitionParam(
                                gradeSpecificType = JointlyOrganizeEventsAActivity.gradeType,
                                authenticationType = JointlyOrganizeEventsAActivity.authenticationType,
                                compUndertakerList = organizers
                            )
                        )
                    }
                    finish()
                }
            } else {
                ToastUtils.show("请补全相关信息")
            }
        }

        loadOrganizers()

        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_operate_sponsor_add -> {
                    // 更新数据
                    for (i in adapter.data.indices) {
                        // Inputs are saved first so the entries keep what was typed before the
                        // list is handed to the adapter again.
                        adapter.saveInput(i)
                    }
                    // 增加联系人条目
                    organizers.add(CompCoOrganizer())
                    adapter.setList(organizers)
                }
                R.id.tv_operate_sponsor_delete -> {
                    // 更新数据
                    for (i in adapter.data.indices) {
                        adapter.saveInput(i)
                    }
                    // 删除联系人条目
                    organizers.removeAt(position)
                    adapter.setList(organizers)
                }
            }
        }
    }

    companion object Launcher {
        /**
         * 运营团队员
         */
        fun start(context: Context?) =
            ActivityNavigator.start(context, OperatingOrganizerActivity::class.java)
    }
}
