/*
 * Edits the list of co-organizers for a competition draft kept in the local database, found by the
 * authentication and grade types held in JointlyOrganizeEventsAActivity. initEvents loads the
 * stored list, or keeps one blank entry, and shows it in the adapter. The add and delete buttons
 * on each row grow or shrink the list, and save writes it back only if every entry has a name.
 * Typed text lives in the rows until saveInput copies it into the data, so every row is saved
 * before the list is added to, removed from, stored or compared. Database calls run in runBlocking
 * and block the calling thread until they finish.
 */
package com.selneren.tiancheng.ui.marathon.match.activity

import app.marathon.operate.CoOrganizerAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.marathon.ACompetitionParam
import com.selneren.tiancheng.bean.marathon.CompCoOrganizer
import com.selneren.tiancheng.database.AppDatabase
import com.selneren.tiancheng.databinding.ActivityOperatingCoOrganizerBinding
import kotlinx.coroutines.runBlocking
import utils.ActivityNavigator
import utils.ToastUtils

class OperatingCoOrganizerActivity : BaseMatchActivity() {

    companion object {
        /**
         * 启动当前Activity的方法（无返回值）
         */
        fun start(context: Context?) {
            ActivityNavigator.startActivity(context, OperatingCoOrganizerActivity::class.java)
        }
    }

    private val adapter by lazy { CoOrganizerAdapter() }

    /**
     * Starts with one blank entry, so a new draft shows one row to fill in.
     */
    private var coOrganizers = mutableListOf(CompCoOrganizer())

    private lateinit var binding: ActivityOperatingCoOrganizerBinding

    fun onSaveClicked(view: View) {
        for (i in 0 until adapter.data.size) {
            adapter.saveInput(i)
        }
        if (checkFieldsFilled()) {
            // Blocks until the insert has finished, so finish runs only after the draft is stored.
            runBlocking {
                AppDatabase.getDatabase(this@OperatingCoOrganizerActivity).aCompetitionDao().insertACompetition(
                    ACompetitionParam(
                        authenticationType = JointlyOrganizeEventsAActivity.authenticationType,
                        gradeSpecificType = JointlyOrganizeEventsAActivity.gradeType,
                        compOrganizerList = coOrganizers
                    )
                )
            }
            finish()
        } else {
            ToastUtils.show("请补全相关信息")
        }
    }

    fun onItemChildClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.tv_operate_sponsor_add -> {
                for (i in 0 until this.adapter.data.size) {
                    this.adapter.saveInput(i)
                }

                // Saves the rows first so the rebind does not lose typed text, then adds a blank
                // entry at the end.
                coOrganizers.add(CompCoOrganizer())
                this.adapter.setNewInstance(coOrganizers)
            }

            R.id.tv_operate_sponsor_delete -> {
                for (i in 0 until this.adapter.data.size) {
                    this.adapter.saveInput(i)
                }
                // The position of the clicked row is the index removed from coOrganizers.
                coOrganizers.removeAt(position)
                this.adapter.setNewInstance(coOrganizers)
            }
        }
    }


    private fun initEvents() {
        // If the query returns null, or an entry without a list, the blank starting entry stays.
        runBlocking {
            AppDatabase.getDatabase(this@OperatingCoOrganizerActivity)
                .aCompetitionDao()
                .queryByTypes(
                    JointlyOrganizeEventsAActivity.authenticationType,
                    JointlyOrganizeEventsAActivity.gradeType
                )
        }?.let {
            it.compOrganizerList?.let { list ->
                coOrganizers = list.toMutableList()
            }
        }
        adapter.setList(coOrganizers)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOperatingCoOrganizerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.toolbarACo, R.string.co_organizingBody)
        binding.rvOperateCoOrganizer.adapter = adapter

        binding.btnSave.setOnClickListener { onSaveClicked(it) }

        // The stored list is loaded before the row click listeners are attached.
        initEvents()
        adapter.setOnItemChildClickListener { adapter1, view, position ->
            onItemChildClicked(
                adapter1,
                view,
                position
            )
        }
    }


    // True while no entry has a name filled in
    override fun isUnchanged(): Boolean {
        // Copies each row's input before reading it, and returns at the first entry that has a
        // name.
        for (i in 0 until adapter.data.size) {
            adapter.saveInput(i)
            if (!adapter.data[i].compName.isNullOrEmpty()) {
                return false
            }
        }
        return true
    }

    /**
     * Does not call saveInput itself, so the caller must copy the rows first, as onSaveClicked
     * does. An empty list passes, so after every row is deleted an empty list is saved.
     */
    private fun checkFieldsFilled(): Boolean {
        for (i in 0 until adapter.data.size) {
            if (adapter.data[i].compName.isNullOrEmpty()) {
                return false
            }
        }
        return true
    }
}
