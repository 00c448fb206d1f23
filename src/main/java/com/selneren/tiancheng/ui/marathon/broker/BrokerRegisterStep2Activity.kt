/*
 * Runs the second registration step for a marathon broker, collecting education dates, school,
 * degree, certificate details, years of experience and job nature. onCreate reads the saved
 * BrokerBean from RegistrationFormData, writes each value into its field view and seeds the start
 * and end calendars from the saved date text. Each click handler opens a date picker or bottom
 * dialog and writes the choice back into a view. The views hold the form state: isFormComplete,
 * isFormEmpty and collectBrokerBean all read their text, so Continue saves what is shown and then
 * goes to step 3, while Back asks for confirmation whenever any field holds text.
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
import com.selneren.tiancheng.databinding.ActivityBrokerRegisterStep2Binding
import com.selneren.tiancheng.ui.main.activity.MainActivity
import com.selneren.tiancheng.ui.main.fragment.BottomDialogDialogFragment
import com.selneren.tiancheng.widget.universal.ConditionKeyValue
import app.common.OutlineUtils
import app.common.RegistrationFormData
import app.common2.DialogUtils
import listener.ConfirmListener
import ui.picker.PickerHelper
import utils.ActivityNavigator
import util.DensityUtils
import utils.ToastUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 顾问注册认证 补充信息
 */
class BrokerRegisterStep2Activity : BaseActivity() {
    /**
     * Assigned in onCreate before any listener is attached, so every handler can rely on it;
     * reading it earlier throws.
     */
    lateinit var binding: ActivityBrokerRegisterStep2Binding

    companion object {
        /**
         * Starts this screen with no extras; its initial data comes from
         * RegistrationFormData.loadBroker in onCreate.
         */
        fun start(context: Context) {
            ActivityNavigator.startActivity(context, BrokerRegisterStep2Activity::class.java)
        }
    }

    /**
     * Lower bound for all three date pickers: Calendar months are zero-based, so set(1949, 0, 1)
     * means 1 January 1949, while the time of day stays that of first access.
     */
    val startCalendar: Calendar by lazy {
        Calendar.getInstance().apply {
            set(1949, 0, 1)
        }
    }
    /**
     * Upper bound for all three pickers; month 11 is December, giving 31 December 2040.
     */
    val endCalendar: Calendar by lazy {
        Calendar.getInstance().apply {
            set(2040, 11, 31)
        }
    }
    /**
     * The picked calendars start at the moment of creation. Start and end take the saved
     * broker dates in onCreate when present; otherwise the range checks compare against this moment.
     */
    var selectStartCalendar: Calendar = Calendar.getInstance()
    /**
     * Holds the chosen education end date; onStartTimePicked compares against it even when no end
     * label is shown yet.
     */
    var selectEndCalendar: Calendar = Calendar.getInstance()
    /**
     * Only the starting position of the certificate picker; it is not seeded from the saved
     * certificateTime, and no range check reads it.
     */
    var selectObtainedCalendar: Calendar = Calendar.getInstance()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.page_background)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_broker_register_step2)
        // Saved draft for this step; its fields feed both the views and the date calendars below.
        val broker = RegistrationFormData.loadBroker()
        setSupportActionBar(binding.toolbarBrokerRegisterStep2.detailToolbar)
        setTitle(R.string.title_broker_register_info)
        binding.toolbarBrokerRegisterStep2.toolbar.setNavigationOnClickListener {
            onBackClick(it)
        }
        binding.toolbarBrokerRegisterStep2.ivMiniClose.setOnClickListener {
            onCloseClick(it)
        }
        // 圆角
        OutlineUtils.clipRoundCorners(binding.llBrokerCertificate, DensityUtils.dpToPx(13f))
        OutlineUtils.clipRoundCorners(binding.llHighestEducation, DensityUtils.dpToPx(13f))
        // 填充数据
        binding.sdvBrokerEducation.apply {
            // Inside this apply the bare name binding resolves to the field view's own binding,
            // because the view is the innermost receiver.
            binding.tvTitle.text = "时间"
            binding.tvStart.text = broker.educationStartTime
            binding.tvEnd.text = broker.educationEndTime
        }
        // Seeds the calendars from the saved text so a reopened picker starts at the stored day
        // and the start/end check has the stored bounds; empty or unparseable text leaves the
        // creation moment.
        applySavedDate(broker.educationStartTime, selectStartCalendar)
        applySavedDate(broker.educationEndTime, selectEndCalendar)
        binding.etBrokerSchoolName.apply {
            binding.tvTitle.text = "学校名称"
            binding.etValue.setText(broker.educationName)
        }
        binding.etBrokerDegree.apply {
            binding.tvTitle.text = "学历/学位"
            // The key is the degree code as a string, or a null key when no degree is saved; the
            // label comes from getEducationName.
            conditionKeyValue = ConditionKeyValue(
                broker.educationDegree?.toString(),
                RegistrationFormData.getEducationName(broker.educationDegree)
            )
            setOnClickListener {
                // Qualified with the activity label because a bare binding here would be the field
                // view's binding.
                onDegreeClick(this@BrokerRegisterStep2Activity.binding, it)
            }
        }
        binding.selectObtainedTime.apply {
            binding.tvTitle.text = "获证时间"
            binding.tvValue.text = broker.certificateTime
        }
        binding.etIssuer.apply {
            binding.tvTitle.text = "颁发单位"
            binding.etValue.setText(broker.certificateGrantUnit)
        }
        binding.etCertificateNumber.apply {
            binding.tvTitle.text = "证书编号"
            binding.etValue.setText(broker.certificateNo)
        }
        binding.etCertificateDepartment.apply {
            binding.tvTitle.text = "证书单位"
            binding.etValue.setText(broker.certificateUnit)
        }
        binding.selectYears.apply {
            binding.tvTitle.text = "从事马拉松工作累计年限"
            binding.tvValue.text = broker.experienceYears
        }
        binding.seletOccupationalNature.apply {
            binding.tvTitle.text = "职业性质"
            conditionKeyValue = ConditionKeyValue(
                broker.practiceNature.toString(),
                RegistrationFormData.getJobTypeName(broker.practiceNature)
            )
        }
        // 点击事件
        binding.sdvBrokerEducation.binding.tvStart.setOnClickListener {
            onStartTimeClick(binding, it)
        }
        binding.sdvBrokerEducation.binding.tvEnd.setOnClickListener {
            onEndTimeClick(binding, it)
        }
        binding.selectObtainedTime.binding.root.setOnClickListener {
            onObtainedTimeClick(binding, it)
        }
        binding.selectYears.binding.root.setOnClickListener {
            onYearsClick(binding, it)
        }
        binding.seletOccupationalNature.binding.root.setOnClickListener {
            onOccupationalNatureClick(binding, it)
        }
        binding.tvContinue.setOnClickListener {
            onContinueClick(it)
        }
    }

    private fun onBackClick(view: View) {
        // Routes the toolbar arrow through the overridden onBackPressed, so it gets the same
        // unsaved-data confirmation as the system back.
        onBackPressed()
    }

    private fun onCloseClick(view: View) {
        // Opens the main screen directly, without saving the form or asking for confirmation.
        MainActivity.start(this)
    }

    private fun onStartTimeClick(binding: ActivityBrokerRegisterStep2Binding, view: View) {
        // Opens at the current start date within the 1949 to 2040 bounds and hands the picked Date
        // to onStartTimePicked.
        PickerHelper.showDatePicker(
            this,
            null,
            selectStartCalendar,
            startCalendar,
            endCalendar,
            booleanArrayOf(true, true, true, false, false, false),
            R.color.picker_cancel_text,
            R.color.picker_confirm_text
        ) { date, str ->
            onStartTimePicked(binding, date, str)
        }
    }

    private fun onStartTimePicked(
        binding: ActivityBrokerRegisterStep2Binding,
        date: Date,
        str: String
    ) {
        // Rejects a start later than selectEndCalendar; the calendar is written only after this
        // check, so a refused pick leaves both label and calendar unchanged.
        if (date.time > selectEndCalendar.time.time) {
            ToastUtils.show("结束时间不能早于起始时间")
            return
        }
        selectStartCalendar.time = date
        // The label is rebuilt from the calendar instead of using the picker's str, so it always
        // matches the pattern applySavedDate parses.
        binding.sdvBrokerEducation.binding.tvStart.text = formatDate(selectStartCalendar)
    }

    private fun onEndTimeClick(binding: ActivityBrokerRegisterStep2Binding, view: View) {
        PickerHelper.showDatePicker(
            this,
            null,
            selectEndCalendar,
            startCalendar,
            endCalendar,
            booleanArrayOf(true, true, true, false, false, false),
            R.color.picker_cancel_text,
            R.color.picker_confirm_text
        ) { date, str ->
            onEndTimePicked(binding, date, str)
        }
    }

    private fun onEndTimePicked(
        binding: ActivityBrokerRegisterStep2Binding,
        date: Date,
        str: String
    ) {
        // Unlike the start check, this one applies only once a start label exists; with an empty
        // start label any end date inside the picker bounds is accepted.
        if (!binding.sdvBrokerEducation.binding.tvStart.text.isNullOrEmpty() && date.time < selectStartCalendar.time.time) {
            // 选项成立条件：起始时间已选择 且 结束时间早于起始时间
            ToastUtils.show("结束时间不能早于起始时间")
            return
        }
        // Written only after the check passes, so a refused end date keeps the previous calendar
        // value.
        selectEndCalendar.time = date
        binding.sdvBrokerEducation.binding.tvEnd.text = formatDate(selectEndCalendar)
    }

    private fun onObtainedTimeClick(binding: ActivityBrokerRegisterStep2Binding, view: View) {
        PickerHelper.showDatePicker(
            this,
            null,
            selectObtainedCalendar,
            startCalendar,
            endCalendar,
            booleanArrayOf(true, true, true, false, false, false),
            R.color.picker_cancel_text,
            R.color.picker_confirm_text
        ) { date, str ->
            onObtainedTimePicked(binding, date, str)
        }
    }

    private fun onObtainedTimePicked(
        binding: ActivityBrokerRegisterStep2Binding,
        date: Date,
        str: String
    ) {
        // No ordering check here: any date within the picker bounds is accepted.
        selectObtainedCalendar.time = date
        binding.selectObtainedTime.binding.tvValue.text = formatDate(selectObtainedCalendar)
    }

    private fun onYearsClick(binding: ActivityBrokerRegisterStep2Binding, view: View) {
        // Only the chosen option's show text is kept, so experienceYears is saved as the displayed
        // text, not as an option value.
        BottomDialogDialogFragment.show(
            supportFragmentManager,
            "selectYears",
            RegistrationFormData.getAgeOptions(50)
        ).setCallback { bean, position ->
            binding.selectYears.binding.tvValue.text = "${bean.show}"
        }
    }

    private fun onOccupationalNatureClick(binding: ActivityBrokerRegisterStep2Binding, view: View) {
        BottomDialogDialogFragment.show(
            supportFragmentManager,
            "seletOccupationalNature",
            RegistrationFormData.getJobTypeOptions()
        ).setCallback { bean, position ->
            binding.seletOccupationalNature.conditionKeyValue =
                ConditionKeyValue(bean.value.toString(), bean.show)
        }
    }

    private fun onContinueClick(view: View) {
        // Saving happens only when every field has text; an incomplete form is neither saved nor
        // left.
        if (isFormComplete()) {
            // 填写完成，跳转下一步
            BrokerRegisterStep3Activity.start(this)
            // 保存数据
            RegistrationFormData.saveBroker(collectBrokerBean())
        } else {
            // 提示补全相关信息
            ToastUtils.show("请补全相关信息")
        }
    }

    private fun onDegreeClick(binding: ActivityBrokerRegisterStep2Binding, view: View) {
        // bean.value is used as the key unchanged; collectBrokerBean reads it with toIntOrNull, so
        // a non-numeric value is saved as a null degree.
        BottomDialogDialogFragment.show(
            supportFragmentManager,
            "BrokerDegree",
            RegistrationFormData.getEducationOptions()
        ).setCallback { bean, _ ->
            binding.etBrokerDegree.conditionKeyValue =
                ConditionKeyValue(bean.value, bean.show)
        }
    }

    private fun applySavedDate(text: String?, calendar: Calendar) {
        // Null or empty text leaves the calendar as it was.
        if (text.isNullOrEmpty()) return
        val date = try {
            // Single M and d match formatDate's unpadded output, e.g. "2015年9月1日" parses to 1
            // September 2015; SimpleDateFormat is lenient by default, so "2015年13月1日" rolls over
            // to January 2016.
            SimpleDateFormat("yyyy年M月d日", Locale.US).parse(text)
        } catch (e: ParseException) {
            // Unparseable text is treated like empty text.
            null
        } ?: return
        val parsed = Calendar.getInstance().apply { time = date }
        // Only year, month and day are copied, so the calendar keeps its own time of day; the
        // passed calendar is changed in place, which is how the fields above receive the saved
        // date.
        calendar.set(parsed.get(Calendar.YEAR), parsed.get(Calendar.MONTH), parsed.get(Calendar.DAY_OF_MONTH))
    }

    private fun formatDate(calendar: Calendar): String {
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, hence the +1; no zero padding, so 1 September 2015 becomes
        // "2015年9月1日".
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        return "${year}年${month}月${day}日"
    }

    /**
     * 收集填写的信息
     */
    private fun collectBrokerBean(): BrokerBean {
        // Every value comes from the views, not from the calendars, so the bean reflects exactly
        // what is shown.
        val educationStartTime = binding.sdvBrokerEducation.binding.tvStart.text.toString()
        val educationEndTime = binding.sdvBrokerEducation.binding.tvEnd.text.toString()
        val educationName = binding.etBrokerSchoolName.binding.etValue.text.toString()
        // A missing or non-numeric key becomes null.
        val educationDegree = binding.etBrokerDegree.conditionKeyValue?.value?.toIntOrNull()
        val certificateTime = binding.selectObtainedTime.binding.tvValue.text.toString()
        val certificateGrantUnit = binding.etIssuer.binding.etValue.text.toString()
        val certificateNo = binding.etCertificateNumber.binding.etValue.text.toString()
        val certificateUnit = binding.etCertificateDepartment.binding.etValue.text.toString()
        val experienceYears = binding.selectYears.binding.tvValue.text.toString()
        // Same parsing as the degree: a "null" or missing key gives a null practiceNature.
        val practiceNature = binding.seletOccupationalNature.conditionKeyValue?.value?.toIntOrNull()
        return BrokerBean(
            certificateNo = certificateNo,
            certificateTime = certificateTime,
            certificateGrantUnit = certificateGrantUnit,
            certificateUnit = certificateUnit,
            educationDegree = educationDegree,
            educationEndTime = educationEndTime,
            educationName = educationName,
            educationStartTime = educationStartTime,
            experienceYears = experienceYears,
            practiceNature = practiceNature,
        )
    }

    /**
     * 判断是否填完表
     */
    private fun isFormComplete(): Boolean {
        // Checks visible text only and returns false at the first empty field; degree and job
        // nature are judged by their tvValue text, not by conditionKeyValue.
        if (binding.sdvBrokerEducation.binding.tvStart.text.isNullOrEmpty()) {
            return false
        }
        if (binding.sdvBrokerEducation.binding.tvEnd.text.isNullOrEmpty()) {
            return false
        }
        if (binding.etBrokerSchoolName.binding.etValue.text.isNullOrEmpty()) {
            return false
        }
        if (binding.etBrokerDegree.binding.tvValue.text.isNullOrEmpty()) {
            return false
        }
        if (binding.selectObtainedTime.binding.tvValue.text.isNullOrEmpty()) {
            return false
        }
        if (binding.etIssuer.binding.etValue.text.isNullOrEmpty()) {
            return false
        }
        if (binding.etCertificateNumber.binding.etValue.text.isNullOrEmpty()) {
            return false
        }
        if (binding.etCertificateDepartment.binding.etValue.text.isNullOrEmpty()) {
            return false
        }
        if (binding.selectYears.binding.tvValue.text.isNullOrEmpty()) {
            return false
        }
        if (binding.seletOccupationalNature.binding.tvValue.text.isNullOrEmpty()) {
            return false
        }
        return true
    }

    /**
     * 判断是否未填写任何值
     */
    private fun isFormEmpty(): Boolean {
        // Mirrors isFormComplete over the same ten fields, returning false at the first field
        // holding any text; values prefilled from the saved draft count as entered.
        if (!binding.sdvBrokerEducation.binding.tvStart.text.isNullOrEmpty()) {
            return false
        }
        if (!binding.sdvBrokerEducation.binding.tvEnd.text.isNullOrEmpty()) {
            return false
        }
        if (!binding.etBrokerSchoolName.binding.etValue.text.isNullOrEmpty()) {
            return false
        }
        if (!binding.etBrokerDegree.binding.tvValue.text.isNullOrEmpty()) {
            return false
        }
        if (!binding.selectObtainedTime.binding.tvValue.text.isNullOrEmpty()) {
            return false
        }
        if (!binding.etIssuer.binding.etValue.text.isNullOrEmpty()) {
            return false
        }
        if (!binding.etCertificateNumber.binding.etValue.text.isNullOrEmpty()) {
            return false
        }
        if (!binding.etCertificateDepartment.binding.etValue.text.isNullOrEmpty()) {
            return false
        }
        if (!binding.selectYears.binding.tvValue.text.isNullOrEmpty()) {
            return false
        }
        if (!binding.seletOccupationalNature.binding.tvValue.text.isNullOrEmpty()) {
            return false
        }
        return true
    }

    override fun onBackPressed() {
        // Leaves at once only when nothing is shown; otherwise the dialog decides, and only
        // onConfirm is implemented, so declining keeps the screen open.
        if (isFormEmpty()) {
            super.onBackPressed()
        } else {
            DialogUtils.showConfirmDialog(
                this,
                "当前信息未保存，是否确定返回？",
                object : ConfirmListener {
                    override fun onConfirm() {
                        // Calls the superclass directly; calling this class's onBackPressed would
                        // run isFormEmpty again and reopen the dialog.
                        super@BrokerRegisterStep2Activity.onBackPressed()
                    }
                })
        }
    }
}
