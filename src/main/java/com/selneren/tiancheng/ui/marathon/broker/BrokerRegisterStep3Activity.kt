/*
 * Shows the third step of broker registration as a list of work-related form items from
 * RegistrationFormData.getWorkItems(), rendered by a UniversalItemAdapter. Tapping continue checks
 * every item with validateWithMode(false). If all pass, buildBrokerBean reads the item values by
 * key, the bean is saved through RegistrationFormData.saveBroker, and step four opens; otherwise a
 * toast asks for the missing data. The toolbar arrow and system back both go through
 * onBackPressed, which asks for confirmation when any item has content, while the close icon opens
 * MainActivity with no prompt.
 */
package com.selneren.tiancheng.ui.marathon.broker

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import base.BaseActivity
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.marathon.BrokerBean
import com.selneren.tiancheng.databinding.ActivityBrokerRegisterStep3Binding
import com.selneren.tiancheng.ui.main.activity.MainActivity
import com.selneren.tiancheng.widget.universal.UniversalItemInfo
import app.common.OutlineUtils
import app.common.RegistrationFormData
import app.common2.DialogUtils
import listener.ConfirmListener
import ui.universal.ItemSpacingDecoration
import ui.universal.OnItemClickListener
import ui.universal.UniversalItemAdapter
import utils.ActivityNavigator
import util.DensityUtils
import utils.ToastUtils

class BrokerRegisterStep3Activity: BaseActivity() {
    lateinit var binding: ActivityBrokerRegisterStep3Binding
    val universalAdapter by lazy {
        UniversalItemAdapter()
    }
    /**
     * Fetched once when the activity is constructed; onCreate hands this same list to the adapter,
     * so validation and lookups read the adapter's copy of it.
     */
    var items = RegistrationFormData.getWorkItems()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.text_color_white)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_broker_register_step3)

        // Set up toolbar
        setSupportActionBar(binding.toolbarBrokerRegisterStep3.detailToolbar)
        binding.toolbarBrokerRegisterStep3.toolbar.setNavigationOnClickListener(this::onNavigationClick)
        binding.toolbarBrokerRegisterStep3.ivMiniClose.setOnClickListener(this::onCloseClick)

        title = "经纪人注册"

        // Set up recycler view
        binding.rvBrokerRegister.apply {
            OutlineUtils.applyRoundOutline(this, DensityUtils.dp(13f))
            adapter = universalAdapter
            // Draws a 0.5dp divider between rows, inset 15dp on both sides.
            addItemDecoration(ItemSpacingDecoration(
                spacing = DensityUtils.dp(0.5f),
                color = ContextCompat.getColor(this@BrokerRegisterStep3Activity, R.color.divider_color),
                leftInset = DensityUtils.dp(15f),
                rightInset = DensityUtils.dp(15f)
            ))
        }

        binding.tvContinue.setOnClickListener(this::onContinueClick)

        universalAdapter.apply {
            // Inside apply an unqualified items would resolve to the adapter's property, so both
            // receivers are named to assign the activity's list to the adapter.
            this@apply.items = this@BrokerRegisterStep3Activity.items
            clickListener = object : OnItemClickListener {
                override fun onItemClick(
                    view: View?,
                    info: UniversalItemInfo<Any>?
                ) {
                    // Only items whose labelId equals 1 reach onItemSelected. The safe call
                    // already makes a null info fail the comparison, and the explicit null check
                    // lets info be passed as non-null.
                    if (info?.labelId == 1 && info != null) {
                        onItemSelected(info)
                    }
                }
            }
        }
    }

    private fun onNavigationClick(view: View) {
        onBackPressed()
    }

    private fun onCloseClick(view: View) {
        MainActivity.start(this)
    }

    private fun onContinueClick(view: View) {
        if(isAllValid()){
            val brokerBean = buildBrokerBean()
            RegistrationFormData.saveBroker(brokerBean)

            BrokerRegisterStep4Activity.start(this)
        } else {
            ToastUtils.show("请补全相关信息")
        }
    }

    fun onItemSelected(universalItemInfo: UniversalItemInfo<Any>) {
        // 暂无需要处理的输入类型
        when (universalItemInfo.inputType) {
        }
    }

    fun isAllValid(): Boolean {
        // The return inside the inline forEach exits isAllValid itself, so the first failing item
        // ends the check; an empty list counts as valid.
        universalAdapter.items.forEach { item ->
            if(!item.validateWithMode(false)){
                return false
            }
        }
        return true
    }

    fun buildBrokerBean(): BrokerBean {
        // Each value is looked up by item key through safe calls, so a missing item or one without
        // a condition leaves that BrokerBean field null rather than throwing.
        val isInPublicInst = universalAdapter.findItemByKey(812)?.condition?.value

        val employmentStatus = universalAdapter.findItemByKey(813)?.condition?.value

        val contactPhone = universalAdapter.findItemByKey(814)?.condition?.value

        val companyName = universalAdapter.findItemByKey(815)?.condition?.value

        val companyPhone = universalAdapter.findItemByKey(816)?.condition?.value

        val jobTitle = universalAdapter.findItemByKey(817)?.condition?.value
        return BrokerBean(
            workMailNo = companyName,
            workPhone = companyPhone,
            workUnit = isInPublicInst,
            workPost = employmentStatus,
            workAddress = contactPhone,
            workFax = jobTitle
        )
    }

    override fun onBackPressed() {
        if(isUnchanged()) {
            super.onBackPressed()
        } else {
            DialogUtils.showConfirm(
                context = this,
                title = "当前信息未保存，是否确定返回？",
                listener = object : ConfirmListener {
                    override fun onConfirm() {
                        // Calls the superclass's onBackPressed directly; calling onBackPressed()
                        // here would re-run this override and show the dialog again whenever
                        // content is present.
                        super@BrokerRegisterStep3Activity.onBackPressed()
                    }
                }
            )
        }
    }

    fun isUnchanged(): Boolean {
        // Returns false as soon as any item reports content through validateContent(false). With
        // no items, or none that report content, back leaves without a dialog.
        universalAdapter.items.forEach { item ->
            if(item.validateContent(false)){
                return false
            }
        }
        return true
    }

    companion object {
        fun start(context: Context) {
            ActivityNavigator.navigate(context, BrokerRegisterStep3Activity::class.java)
        }
    }
}
