/*
 * An Android screen for editing a list of co-organizer entries, stored as one BCompetition record
 * keyed by the authentication type held on JointlyOrganizeEventsAActivity. On create, the stored
 * list, or else a single blank entry, is handed to the adapter, and row buttons add or remove
 * entries at the end of that list. Before any list change, save or unchanged check, saveInput is
 * called on every row. Saving needs the five required fields filled and every email valid; it then
 * writes the record and closes the screen.
 */
package com.selneren.tiancheng.ui.marathon.match.activity

import app.marathon.operate.OrganizerAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.marathon.BCompetition
import com.selneren.tiancheng.bean.marathon.CompCoOrganizer
import com.selneren.tiancheng.database.AppDatabase
import com.selneren.tiancheng.databinding.ActivityEventsBOrganizerBinding
import kotlinx.coroutines.runBlocking
import utils.ActivityNavigator
import utils.PasswordValidator
import utils.ToastUtils

class EventsBOrganizerActivity : BaseMatchActivity() {
    private val mAdapter: OrganizerAdapter by lazy { OrganizerAdapter() }

    /**
     * Starts with one blank entry so a new form shows a row; initEvents replaces it with the
     * stored list when one exists.
     */
    private var organizers: MutableList<CompCoOrganizer> = mutableListOf(CompCoOrganizer())

    private lateinit var binding: ActivityEventsBOrganizerBinding

    /**
     * 按钮点击事件
     */
    private fun onSaveClick(view: View) {
        // saveInput runs on every row before the checks read the items.
        for (i in mAdapter.data.indices) {
            mAdapter.saveInput(i)
        }
        if (isRequiredFilled()) {
            // Required fields are checked before emails, so one failure shows one toast: the
            // generic one here, or the email toast from checkEmails.
            if (checkEmails()) {
                // runBlocking holds the calling thread until the insert returns, so finish only
                // runs after the write.
                runBlocking {
                    AppDatabase.getDatabase(this@EventsBOrganizerActivity)
                        .bCompetitionDao()
                        .insertBCompetition(
                            BCompetition(
                                authenticationType = JointlyOrganizeEventsAActivity.authenticationType,
                                compUndertakerList = organizers
                            )
                        )
                }
                finish()
            }
        } else {
            ToastUtils.showToast("请补全相关信息")
        }
    }


    /**
     * 按钮点击事件
     */
    private fun onChildClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        when (view.id) {
            R.id.tv_operate_sponsor_add -> {
                // 结束编辑
                for (j in mAdapter.data.indices) {
                    mAdapter.saveInput(j)
                }
                // The new blank entry goes at the end, and setList refreshes the rows from
                // organizers.
                organizers.add(CompCoOrganizer())
                mAdapter.setList(organizers)
            }

            R.id.tv_operate_sponsor_delete -> {
                // 结束编辑
                for (j in mAdapter.data.indices) {
                    mAdapter.saveInput(j)
                }
                // Always drops the last entry, whatever row position i was tapped; i is not used.
                organizers.removeAt(organizers.size - 1)
                mAdapter.setList(organizers)
            }
        }
    }

    /**
     * 初始化
     */
    fun initEvents() {

        // A synchronous lookup; a null record or a null list keeps the current blank entry.
        val eventsA = runBlocking {
            AppDatabase.getDatabase(this@EventsBOrganizerActivity)
                .bCompetitionDao()
                .queryByAuthenticationType(JointlyOrganizeEventsAActivity.authenticationType)
        }
        val compUndertakerList = eventsA?.compUndertakerList
        if (compUndertakerList != null)
            organizers = compUndertakerList
        mAdapter.setList(organizers)
    }

    /**
     * Stops at the first non-empty field among eight per row; returns true only when every row is
     * blank, which includes an empty list.
     */
    override fun isUnchanged(): Boolean {
        for (i in mAdapter.data.indices) {
            mAdapter.saveInput(i)
            val item = mAdapter.data.get(i) as CompCoOrganizer
            if (!item.compName.isNullOrEmpty())
                return false
            if (!item.contactsName.isNullOrEmpty())
                return false
            if (!item.contactsMali.isNullOrEmpty())
                return false
            if (!item.contactsPhone.isNullOrEmpty())
                return false
            if (!item.contactsFax.isNullOrEmpty())
                return false
            if (!item.contactsJob.isNullOrEmpty())
                return false
            if (!item.promotionUnit.isNullOrEmpty())
                return false
            if (!item.eventIntroduction.isNullOrEmpty())
                return false
        }
        return true

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is attached before initEvents so its setList call fills a visible list.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_events_b_organizer)
        setupToolbar(binding.toolbarBOrganizer, R.string.title_events_b_organizer)
        binding.rvEventsBOrganizer.adapter = mAdapter
        binding.btnSave.setOnClickListener { view: View -> onSaveClick(view) }
        initEvents()

        mAdapter.setOnItemChildClickListener(
            fun(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position : Int) {
                onChildClick(baseQuickAdapter, view, position)
            }
        )
    }



    /**
     * 校验每一项的电子邮箱，若email有问题，则提示用户检查电子邮箱
     */
    private fun checkEmails():Boolean{
        for (i in mAdapter.data.indices) {
            val item = mAdapter.data.get(i) as CompCoOrganizer
            val email = item.contactsMali
            // Every row's email must pass; the first invalid one stops the scan.
            if(!PasswordValidator.isValidEmail(email)){
                ToastUtils.showToast("请检查电子邮箱")
                return false
            }
        }
        return true
    }

    /**
     *
     * 判断必填项是否填写完整
     * @return true代表必填项都不为空，反之为false
     */
    private fun isRequiredFilled(): Boolean {
        // Only company name, contact name, email, phone and fax are required; job, promotion unit
        // and introduction may stay empty. An empty list passes.
        for (i in mAdapter.data.indices) {
            val item = mAdapter.data.get(i) as CompCoOrganizer
            if (item.compName.isNullOrEmpty())
                return false
            if (item.contactsName.isNullOrEmpty())
                return false
            if (item.contactsMali.isNullOrEmpty())
                return false
            if (item.contactsPhone.isNullOrEmpty())
                return false
            if (item.contactsFax.isNullOrEmpty())
                return false

        }
        return true
    }


    companion object {
        /**
         * Opens this screen through ActivityNavigator with the given context.
         */
        fun start(context: Context?) {
            ActivityNavigator.start(context, EventsBOrganizerActivity::class.java)
        }
    }
}
