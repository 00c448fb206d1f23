/*
 * Drives the first step of broker registration: form items from RegistrationFormData are shown by
 * a single UniversalItemAdapter, and all later reads and writes go through that adapter by numeric
 * key (801–811). Tapping an item with labelId 1 opens a nation, gender, ID-type or yes/no picker,
 * whose callback writes a value and display text into that item's condition and redraws the list.
 * Continue checks completeness, then patterns, then saves a BrokerBean and opens step two. The
 * navigation arrow and the hardware back key both go through confirmExit, which asks before
 * closing once content has been entered.
 */
package com.selneren.tiancheng.ui.marathon.broker

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.NationListBean
import com.selneren.tiancheng.bean.marathon.BrokerBean
import com.selneren.tiancheng.databinding.ActivityBrokerRegisterBinding
import com.selneren.tiancheng.ui.main.activity.MainActivity
import com.selneren.tiancheng.ui.main.fragment.BottomDialogDialogFragment
import com.selneren.tiancheng.ui.main.fragment.NationDialogFragment
import com.selneren.tiancheng.widget.universal.ConditionKeyValue
import com.selneren.tiancheng.widget.universal.UniversalItemInfo
import base.BaseActivity
import app.common.OutlineUtils
import app.common.RegistrationFormData
import app.common2.DialogUtils
import listener.ConfirmListener
import ui.universal.ItemSpacingDecoration
import ui.universal.OnItemClickListener
import ui.universal.UniversalItemAdapter
import utils.ActivityNavigator
import util.DensityUtils
import utils.JsonUtils
import utils.ToastUtils

/**
 * 经纪人注册页面
 */
class BrokerRegisterActivity : BaseActivity() {

    private lateinit var binding: ActivityBrokerRegisterBinding

    /** Universal Item Adapter（只创建一次） */
    private val universalAdapter by lazy { UniversalItemAdapter() }

    /** 表单项 */
    private var items: List<UniversalItemInfo<Any>> = RegistrationFormData.getBrokerItems()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The status bar and the window background get the same dark colour before the content
        // view is set.
        window.apply {
            statusBarColor = ContextCompat.getColor(
                this@BrokerRegisterActivity, R.color.color_101010
            )
            setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        this@BrokerRegisterActivity, R.color.color_101010
                    )
                )
            )
        }

        binding = ActivityBrokerRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbarBrokerRegister.detailToolbar)
        setTitle(R.string.broker_register)

        binding.toolbarBrokerRegister.toolbar.setNavigationOnClickListener {
            confirmExit()
        }
        // Jumps straight to MainActivity without the unsaved-changes prompt that the navigation
        // arrow shows.
        binding.toolbarBrokerRegister.ivMiniClose.setOnClickListener {
            MainActivity.start(this)
        }

        binding.rvBrokerRegister.apply {
            // Clips the list to 13dp rounded corners; the decoration draws 0.5dp separators inset
            // 15dp on each side.
            OutlineUtils.applyRoundOutline(this, DensityUtils.dp(13f))
            adapter = universalAdapter
            addItemDecoration(
                ItemSpacingDecoration(
                    spacing = DensityUtils.dp(0.5f),
                    color = ContextCompat.getColor(
                        this@BrokerRegisterActivity,
                        R.color.color_1E1E1E
                    ),
                    leftInset = DensityUtils.dp(15f),
                    rightInset = DensityUtils.dp(15f)
                )
            )
        }

        // 继续下一步
        binding.tvContinue.setOnClickListener {
            // Completeness is checked before patterns, so an incomplete form shows the toast and
            // never reaches isFormValid; a complete but malformed form gets no toast here.
            if (isInfoComplete()) {
                if (isFormValid()) {
                    // 将当前表单数据转换为 BrokerBean 并保存
                    RegistrationFormData.saveBroker(buildBrokerBean())
                    BrokerRegisterStep2Activity.start(this)
                }
            } else {
                ToastUtils.show("请补全相关信息")
            }
        }

        // 只设置一次数据
        universalAdapter.setItems(items)

        universalAdapter.setClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, info: UniversalItemInfo<Any>?) {
                // Only items whose labelId is 1 open a picker; a null info or any other labelId is
                // ignored.
                val viewId = info?.labelId
                if (info != null && viewId == 1) {
                    this@BrokerRegisterActivity.selectTextHandler(info)
                }
            }
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes the back key on ACTION_DOWN so that confirmExit, not the default handling,
        // decides whether the page closes.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            confirmExit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 校验表单项格式
     */
    private fun isFormValid(): Boolean {
        // all() is true for an empty list, and each item judges its own pattern.
        return universalAdapter.getItems().all { item ->
            item.validatePattern()
        }
    }

    /**
     * 校验表单项是否填写完整
     */
    private fun isInfoComplete(): Boolean {
        // Passes false to every item; a single failing item makes the whole form incomplete.
        return universalAdapter.getItems().all { item ->
            item.validateWithMode(false)
        }
    }

    /**
     * 返回 true 时可直接关闭页面
     */
    private fun hasUnsavedChanges(): Boolean {
        // True only when validateContent(false) is false for every item, and also true for an
        // empty list; confirmExit then closes without a dialog.
        return universalAdapter.getItems().all { item ->
            item.validateContent(false).not()
        }
    }

    /**
     * 将当前表单数据转换为 BrokerBean
     */
    private fun buildBrokerBean(): BrokerBean {
        // Each value is looked up by its form key; a missing item or condition gives null instead
        // of throwing.
        val brokerId = universalAdapter.findItemByKey(801)?.condition?.value
        val brokerGender = universalAdapter.findItemByKey(802)?.condition?.value
        val brokerRelationManagerWecatNumber =
            universalAdapter.findItemByKey(803)?.condition?.value
        val brokerName = universalAdapter.findItemByKey(804)?.condition?.value
        // Keeps the whole condition for 805 because both its value and its show text go into the
        // bean.
        val brokerNationality = universalAdapter.findItemByKey(805)?.condition
        val brokerIdType = universalAdapter.findItemByKey(806)?.condition?.value
        val brokerIdNumber = universalAdapter.findItemByKey(807)?.condition?.value
        val brokerPassportIssuePlace = universalAdapter.findItemByKey(808)?.condition?.value
        val brokerPassportOverseas = universalAdapter.findItemByKey(809)?.condition?.value
        val brokerPassportExpirationDate = universalAdapter.findItemByKey(810)?.condition?.value
        val brokerPassportValidityPeriodOfChina =
            universalAdapter.findItemByKey(811)?.condition?.value

        // Numeric fields pass through toIntOrNull, so "1" becomes 1 while empty or non-numeric
        // text becomes null.
        return BrokerBean(
            name = brokerId,
            gender = brokerGender?.toIntOrNull(),
            phone = brokerRelationManagerWecatNumber,
            email = brokerName,
            nation = brokerNationality?.value,
            nationCh = brokerNationality?.show,
            cardType = brokerIdType?.toIntOrNull(),
            cardNo = brokerIdNumber,
            age = brokerPassportIssuePlace?.toIntOrNull(),
            iaafAgent =
                brokerPassportOverseas?.toIntOrNull(),
            athleteCountry = brokerPassportExpirationDate,
            address = brokerPassportValidityPeriodOfChina
        )
    }

    /**
     * item 点击
     */
    fun selectTextHandler(universalItemInfo: UniversalItemInfo<Any>) {
        // Dispatches on inputType, but every callback writes to the item found by key, so the
        // tapped row updates only when its inputType equals its key.
        when (universalItemInfo.inputType) {
            // 国籍
            805 -> {
                // The nation list is read from the nation.json asset and parsed again on every
                // tap.
                val jsonStr = JsonUtils.getJson(this, "nation.json")
                val nation = JsonUtils.parseList(jsonStr, NationListBean::class.java)
                NationDialogFragment.show(
                    supportFragmentManager,
                    "BrokerNationality",
                    nation
                ).setCallback { bean, _ ->
                    universalAdapter.findItemByKey(805)?.condition?.value = bean.threeCode
                    universalAdapter.findItemByKey(805)?.condition?.show = bean.cnName
                    universalAdapter.notifyDataSetChanged()
                }
            }
            // 性别
            802 -> {
                showBottomDialog(
                    title = "BrokerGender",
                    list = RegistrationFormData.getGenderOptions(),
                    actionId = 802,
                    adapter = universalAdapter
                )
            }
            // 证件类型
            806 -> {
                BottomDialogDialogFragment.show(
                    supportFragmentManager,
                    "BrokerCardType",
                    RegistrationFormData.getIdTypeOptions()
                ).setCallback { bean, _ ->
                    when (bean.value.toIntOrNull()) {
                        // Picking an ID type swaps the pattern on the ID-number item 807: type 0
                        // installs the pattern below, type 1 sets an empty string, and any other
                        // value leaves it unchanged.
                        0 -> {
                            universalAdapter.findItemByKey(807)?.regex = "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$"
                        }
                        1 -> {
                            universalAdapter.findItemByKey(807)?.regex = ""
                        }
                    }
                    // The type is written after the 807 pattern changes, and one full redraw shows
                    // both.
                    universalAdapter.findItemByKey(806)?.condition?.value = bean.value
                    universalAdapter.findItemByKey(806)?.condition?.show = bean.show
                    universalAdapter.notifyDataSetChanged()
                }
            }
            809 -> {
                // Item 809 takes one of the getBooleanOptions choices, written back under key 809
                // by showBottomDialog.
                showBottomDialog(
                    title = "BrokerCardType",
                    list = RegistrationFormData.getBooleanOptions(),
                    actionId = 809,
                    adapter = universalAdapter
                )
            }
        }
    }

    /**
     * 确认是否退出
     */
    private fun confirmExit() {
        // Closes at once when nothing is entered; otherwise onBackPressed runs only on confirm,
        // and dismissing the dialog keeps the page open.
        if (hasUnsavedChanges()) {
            onBackPressed()
        } else {
            DialogUtils.showConfirmDialog(
                this,
                "当前信息未保存，是否确定关闭？",
                object : ConfirmListener {
                    override fun onConfirm() {
                        onBackPressed()
                    }
                })
        }
    }

    /**
     * Shared single-choice picker: the chosen option's value, as a string, and its show text go
     * into the condition of the item with key actionId, and then the whole list redraws.
     */
    private fun showBottomDialog(
        title: String,
        list: List<ConditionKeyValue>,
        actionId: Int,
        adapter: UniversalItemAdapter
    ) {
        BottomDialogDialogFragment.show(
            supportFragmentManager,
            title,
            list
        ).setCallback { bean, _ ->
            adapter.findItemByKey(actionId)?.condition?.value = bean.value.toString()
            adapter.findItemByKey(actionId)?.condition?.show = bean.show
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * 启动页面的入口方法
         *
         * @param context 上下文
         */
        fun start(context: Context) {
            ActivityNavigator.start(context, BrokerRegisterActivity::class.java)
        }
    }
}
