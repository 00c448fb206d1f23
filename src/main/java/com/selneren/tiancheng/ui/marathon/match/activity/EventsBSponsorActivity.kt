/*
 * Edits the co-organizer entries for the competition record whose key is
 * JointlyOrganizeEventsAActivity.authenticationType, and saves them to the local database.
 * onCreate loads any stored BCompetition and hands its list, or one blank entry, to
 * SponsorAdapter. Before the list changes, and before anything reads the adapter's data, saveInput
 * is called for every position. Saving first checks the required fields, then checks the emails,
 * then inserts a new BCompetition and closes the screen.
 */
package com.selneren.tiancheng.ui.marathon.match.activity

import app.marathon.operate.SponsorAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.marathon.BCompetition
import com.selneren.tiancheng.bean.marathon.CompCoOrganizer
import com.selneren.tiancheng.database.AppDatabase
import com.selneren.tiancheng.databinding.ActivityEventsBSponsorBinding
import kotlinx.coroutines.runBlocking
import utils.ActivityNavigator
import utils.PasswordValidator
import utils.ToastUtils

class EventsBSponsorActivity : BaseMatchActivity() {
    companion object {
        /**
         * No extras are passed, so the record to edit comes from the static authenticationType,
         * which JointlyOrganizeEventsAActivity.start sets; if start never ran, it is 0.
         */
        fun start(context: Context?) {
            ActivityNavigator.launch(context, EventsBSponsorActivity::class.java)
        }
    }

    private lateinit var binding: ActivityEventsBSponsorBinding
    private val mAdapter by lazy { SponsorAdapter() }
    /**
     * The default of one blank entry gives a new form one block to fill in. initEvents replaces it
     * with the stored list when one exists.
     */
    private var organizers = mutableListOf(CompCoOrganizer())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_events_b_sponsor)
        setupToolbar(binding.toolbarBSponsor, R.string.marathon_joint_organize_title)
        binding.rvEventsBOrganizer.adapter = mAdapter
        binding.btnSave.setOnClickListener(::onSaveClick)
        initEvents()
        mAdapter.setOnItemChildClickListener(::onChildClick)
    }

    /**
     * Returns true only when every entry has all six fields null or empty. contactsJob counts here
     * even though saving does not require it. For example, an entry with only contactsFax filled
     * returns false.
     */
    override fun isUnchanged(): Boolean {
        for (position in mAdapter.data.indices) {
            mAdapter.saveInput(position)
            val organizer = mAdapter.data[position] as CompCoOrganizer
            if (!organizer.compName.isNullOrEmpty()
                || !organizer.contactsName.isNullOrEmpty()
                || !organizer.contactsJob.isNullOrEmpty()
                || !organizer.contactsMali.isNullOrEmpty()
                || !organizer.contactsPhone.isNullOrEmpty()
                || !organizer.contactsFax.isNullOrEmpty()
            ) {
                return false
            }
        }
        return true
    }

    private fun initEvents() {
        // runBlocking holds the main thread until the DAO query returns.
        val eventsA = runBlocking {
            val compDao =
                AppDatabase.getDatabase(this@EventsBSponsorActivity).bCompetitionDao()
            compDao.queryByAuthenticationType(JointlyOrganizeEventsAActivity.authenticationType)
        }
        // If there is no stored record, or its list is null, the blank default entry stays.
        eventsA?.compCoOrganizerList?.also { organizers = it }
        mAdapter.setList(organizers)
    }

    private fun onSaveClick(view: View) {
        // saveInput runs for every position before the checks below read mAdapter.data.
        for (i in mAdapter.data.indices) {
            mAdapter.saveInput(i)
        }
        // The email check runs only once all required fields are present. A bad email shows its
        // own toast inside isEmailValid, so this branch adds no second message.
        if (isRequiredFilled()) {
            if (isEmailValid()) {
                runBlocking {
                    // Only authenticationType and the organizers list are passed to the new
                    // BCompetition.
                    AppDatabase.getDatabase(this@EventsBSponsorActivity)
                        .bCompetitionDao()
                        .insertBCompetition(BCompetition(
                            authenticationType = JointlyOrganizeEventsAActivity.authenticationType,
                            compCoOrganizerList = organizers))
                }
                finish()
            }
        } else {
            ToastUtils.show("请补全相关信息")
        }
    }

    /**
     * Both branches call saveInput for every row, change organizers, and then call setList again.
     * This is the same order the save path uses.
     */
    private fun onChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.tv_operate_sponsor_add -> {
                for (i in this@EventsBSponsorActivity.mAdapter.data.indices) {
                    this@EventsBSponsorActivity.mAdapter.saveInput(i)
                }
                organizers.add(CompCoOrganizer())
                this@EventsBSponsorActivity.mAdapter.setList(organizers)
            }
            R.id.tv_operate_sponsor_delete -> {
                for (i in this@EventsBSponsorActivity.mAdapter.data.indices) {
                    this@EventsBSponsorActivity.mAdapter.saveInput(i)
                }
                // The last entry is always removed, whichever row was tapped; position is not
                // used.
                organizers.removeAt(organizers.size - 1)
                this@EventsBSponsorActivity.mAdapter.setList(organizers)
            }
        }
    }

    /**
     * contactsJob is not required. An empty list passes.
     */
    private fun isRequiredFilled(): Boolean {
        for (position in mAdapter.data.indices) {
            val organizer = mAdapter.data[position] as CompCoOrganizer
            if (organizer.compName.isNullOrEmpty()
                || organizer.contactsName.isNullOrEmpty()
                || organizer.contactsMali.isNullOrEmpty()
                || organizer.contactsPhone.isNullOrEmpty()
                || organizer.contactsFax.isNullOrEmpty()) {
                return false
            }
        }
        return true
    }

    /**
     * Stops at the first entry that fails isValidEmail, so at most one toast is shown.
     */
    private fun isEmailValid(): Boolean {
        for (position in mAdapter.data.indices) {
            val organizer = mAdapter.data[position] as CompCoOrganizer
            if (!PasswordValidator.isValidEmail(organizer.contactsMali)) {
                ToastUtils.show("请检查电子邮箱")
                return false
            }
        }
        return true
    }
}
