/*
 * Collects a company's name, legal person, credit code, business period, registered address and
 * business scope, then posts them together with the extra fields of a CompanyInfoBean passed in
 * through the intent. readIntentExtras must first set channel, companyInfo and ocrBean. setupViews
 * then pre-fills the form from companyInfo when channel is 1, and from the OCR result whenever one
 * is present, with the OCR values applied last. Each date picker reads the current period text
 * back into calendars, so a pick is checked against the other end of the period. A successful post
 * closes this screen and opens SubmitAptitudeActivity.
 */
package com.selneren.tiancheng.ui.certification.activity

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.selneren.tiancheng.bean.CompanyInfoBean
import com.selneren.tiancheng.bean.OcrBean
import com.selneren.tiancheng.databinding.ActivityCompanyInfoBinding
import com.synonor.network.responseHandle.ApiException
import base.BaseActivity
import utils.ActivityNavigator
import com.selneren.tiancheng.utils.DateUtils2
import utils.ToastUtils
import lifecycle.LifecycleTransformers
import callback.ApiCallback
import api.NetworkModule
import ui.picker.PickerHelper
import androidx.core.content.ContextCompat
import java.util.Calendar
import com.selneren.tiancheng.R

class CompanyInfoActivity : BaseActivity() {

    /**
     * The content view is set the first time binding is read, here from setupViews, and every
     * method reaches the views only through this property.
     */
    private val binding: ActivityCompanyInfoBinding by lazy {
        ActivityCompanyInfoBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * Supplies the province, city, district, email, licence photo, payee bank and contact values
     * that submit sends, and the starting form values when channel is 1; submit builds no request
     * while it is null.
     */
    private var companyInfo: CompanyInfoBean? = null

    private var ocrBean: OcrBean? = null

    /**
     * Bounds passed to both date pickers; they hold the current moment until initDates fixes them
     * to 1 Jan 1940 and 1 Jan 2290.
     */
    private val minDate = Calendar.getInstance()
    private val maxDate = Calendar.getInstance()
    /**
     * syncCalendarsFromViews fills these from the period text before a picker opens; the start
     * picker compares against endCalendar and the end picker against startCalendar.
     */
    private val endCalendar = Calendar.getInstance()
    private val startCalendar = Calendar.getInstance()

    /**
     * Taken from the intent with a default of 0; 0 posts to "save" and any other value posts to
     * "update", and only 1 also pre-fills the form from companyInfo.
     */
    private var channel = 0

    companion object Launcher {
        /**
         * Does nothing when context is null; otherwise the bundle goes to ActivityNavigator along
         * with this class.
         */
        fun start(context: Context?, bundle: Bundle?) {
            context?.let { ActivityNavigator.startWithBundle(bundle, it, CompanyInfoActivity::class.java) }
        }
    }

    /**
     * Checks the fields in a fixed order and shows a tip only for the first one missing: name,
     * legal person, credit code, both period dates, then address and scope.
     */
    fun submit(view: View) {
        val mCompanyName = binding.etCompanyName.getEtValue().text.toString().trim()
        val code = binding.etIdentifyNumber.getEtValue().text.toString().trim()
        val mRegisterAddress = binding.etRegisterAddress.getEtValue().text.toString().trim()
        val mBusinessScope = binding.etBusinessScope.getEtValue().text.toString().trim()
        // The period texts hold whatever the pickers or fillForm last wrote; the pickers always
        // write yyyy.MM.dd.
        val start = binding.selectBusinessHours.getTvStart().text.toString().trim()
        val end = binding.selectBusinessHours.getTvEnd().text.toString().trim()
        val mLegalPerson = binding.etLegalName.getEtValue().text.toString().trim()
        when {
            mCompanyName.isEmpty() -> {
                ToastUtils.showTip("请填写公司名称")
                return
            }
            mLegalPerson.isEmpty() -> {
                ToastUtils.showTip("请填写公司法人")
                return
            }
            code.isEmpty() -> {
                ToastUtils.showTip("请填写统一社会信用代码")
                return
            }
            // Both dates must be present to reach the remaining checks; if either is empty, the
            // else branch asks for the business period instead.
            start.isNotEmpty() && end.isNotEmpty() -> {
                when {
                    mRegisterAddress.isEmpty() -> {
                        ToastUtils.showTip("请填写公司注册地址")
                        return
                    }
                    mBusinessScope.isEmpty() -> {
                        ToastUtils.showTip("请填写公司经营范围")
                        return
                    }
                    // Only this branch builds a request; with companyInfo null, the tap ends
                    // without a request or a message.
                    companyInfo != null -> {
                        val map = HashMap<String, Any?>()
                        map["companyName"] = mCompanyName
                        map["taxpayerId"] = code
                        map["provinceId"] = companyInfo!!.provinceId
                        map["cityId"] = companyInfo!!.cityId
                        map["distrctId"] = companyInfo!!.distrctId
                        map["companyEmail"] = companyInfo!!.companyEmail
                        map["registerAddress"] = mRegisterAddress
                        map["businessScope"] = mBusinessScope
                        map["startBusinessDate"] = start
                        map["endBusinessDate"] = end
                        map["businessLicensePhoto"] = companyInfo!!.businessLicensePhoto
                        map["payeeBankName"] = companyInfo!!.payeeBankName
                        map["payeeBankNumber"] = companyInfo!!.payeeBankNumber
                        // These keys always carry the same literal values, not form input.
                        map["identityCardFrontPhoto"] = "1"
                        map["identityCardBackPhoto"] = "1"
                        map["legalPersonHeldPhoto"] = "1"
                        map["legalPerson"] = mLegalPerson
                        map["identityCardNumber"] = "100000000000000000"
                        map["identityCardValidPeriod"] = "1"
                        map["contactPerson"] = companyInfo!!.contactPerson
                        map["contactPhone"] = companyInfo!!.contactPhone
                        map["lastRaceName"] = "1"
                        map["lastStartTime"] = "2020.01.01"
                        map["lastEndTime"] = "2020.01.01"
                        map["lastRaceNumber"] = "1"
                        map["lastRacePlace"] = "1"
                        map["lastRaceIntroduction"] = "1"
                        val url = if (channel == 0) "save" else "update"
                        // Null values, which can only come from companyInfo fields, are dropped
                        // before the !! cast, so those keys are left out of the request instead of
                        // throwing. On success this screen finishes and then
                        // SubmitAptitudeActivity starts; on failure the error message is shown and
                        // the form stays as it is.
                        NetworkModule.service.postCompany(url, HashMap(map.filterValues { it != null }.mapValues { it.value!! })).compose(LifecycleTransformers.bindToLifecycle(this)).subscribe(object : ApiCallback<Any>() {
                            override fun onSuccess(result: Any?) {
                                finish()
                                SubmitAptitudeActivity.start(this@CompanyInfoActivity)
                            }

                            override fun onFailure(e: ApiException?) {
                                ToastUtils.showMessage(e?.errorMessage)
                            }
                        })
                    }
                }
            }
            else -> {
                ToastUtils.showTip("请填写公司营业期限")
                return
            }
        }
    }

    fun navigateBack(view: View) {
        onBackPressed()
    }

    /**
     * syncCalendarsFromViews must run first so that endCalendar matches the current end text; the
     * picker opens on today, is limited to 1940–2290 and shows only year, month and day.
     */
    fun pickStartTime(view: View) {
        syncCalendarsFromViews()
        PickerHelper.showDatePickerDefault(
            this,
            "选择起始时间",
            Calendar.getInstance(),
            minDate,
            maxDate,
            booleanArrayOf(true, true, true, false, false, false)
        ) { date, _ ->
            val startOption = DateUtils2.parseToMillis("" + DateUtils2.formatDate(date, "yyyy-MM-dd") + " 00:00:00")
            val endOption = DateUtils2.parseToMillis("" + DateUtils2.formatDate(endCalendar.time, "yyyy-MM-dd") + " 00:00:00")
            // Both sides are cut to the day by formatting to yyyy-MM-dd and parsing back at
            // 00:00:00, so the time of day never affects the check; a start on the same day as the
            // end is accepted.
            if (startOption > endOption) {
                ToastUtils.showMessage("起始时间不能大于结束时间")
            } else {
                // The date is written back as yyyy.MM.dd, the format syncCalendarsFromViews parses
                // on the next pick.
                val start1 = DateUtils2.formatMillis(date.time, "yyyy.MM.dd")
                binding.selectBusinessHours.getTvStart().text = start1
            }
        }
    }

    /**
     * Works like pickStartTime but checks the picked day against startCalendar, which falls back
     * to 1 Jan 1940 when no start is set, so with an empty start any end in range is accepted.
     */
    fun pickEndTime(view: View) {
        syncCalendarsFromViews()
        PickerHelper.showDatePickerDefault(
            this,
            "选择结束时间",
            Calendar.getInstance(),
            minDate,
            maxDate,
            booleanArrayOf(true, true, true, false, false, false)
        ) { date, _ ->
            val endOption2 = DateUtils2.parseToMillis("" + DateUtils2.formatDate(date, "yyyy-MM-dd") + " 00:00:00")
            val startOption2 = DateUtils2.parseToMillis("" + DateUtils2.formatDate(startCalendar.time, "yyyy-MM-dd") + " 00:00:00")
            // An end on the same day as the start passes; only a strictly earlier day is refused.
            if (endOption2 < startOption2) {
                ToastUtils.showMessage("结束时间不能早于起始时间")
            } else {
                val end1 = DateUtils2.formatMillis(date.time, "yyyy.MM.dd")
                binding.selectBusinessHours.getTvEnd().text = end1
            }
        }
    }

    /**
     * Sets the status bar and window background colour, then copies the three extras; a missing or
     * wrongly typed extra leaves companyInfo or ocrBean null through the safe cast.
     */
    override fun readIntentExtras(bundle: Bundle?) {
        window.statusBarColor = ContextCompat.getColor(this, R.color.page_background)
        window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.page_background)))
        intent?.let {
            channel = it.getIntExtra("channel", 0)
            companyInfo = it.getSerializableExtra("companyInfo") as? CompanyInfoBean
            ocrBean = it.getSerializableExtra("ocrBean") as? OcrBean
        }
    }

    /**
     * Pre-filling depends on channel, companyInfo and ocrBean, so readIntentExtras must already
     * have set them.
     */
    override fun setupViews() {
        initDates()
        binding.toolbarCompanyInfo.detailToolbar.also { setSupportActionBar(it) }
        binding.toolbarCompanyInfo.toolbar.setNavigationOnClickListener { navigateBack(it)  }
        title = "公司信息"
        binding.toolbarCompanyInfo.ivMiniClose.visibility = View.GONE

        binding.etCompanyName.binding.tvTitle.text = "公司名称"
        binding.etLegalName.binding.tvTitle.text = "公司法人"
        binding.etIdentifyNumber.binding.tvTitle.text = "统一社会信用代码"
        binding.selectBusinessHours.binding.tvTitle.text = "公司营业期限"
        binding.etRegisterAddress.binding.tvTitle.text = "公司注册地址"
        binding.etBusinessScope.binding.tvTitle.text = "公司经营范围"

        //用传入的公司信息填充表单
        if (channel == 1) {
            // fillForm skips null or empty values, so only the companyInfo fields that have values
            // replace form text.
            companyInfo?.let {
                fillForm(it.companyName, it.legalPerson, it.taxpayerId, it.startBusinessDate, it.endBusinessDate, it.registerAddress, it.businessScope)
            }
        }

        //用OCR识别结果填充表单
        ocrBean?.let {
            // OCR dates longer than seven characters are treated as yyyyMMdd. Inserting at index 6
            // before index 4 keeps the first index valid, so 20210315 becomes 202103.15 and then
            // 2021.03.15. Shorter values leave the buffer empty, and fillForm then skips that
            // field.
            val sbStart = StringBuffer()
            if (it.getEstablishDate().length > 0 && it.getEstablishDate().length > 7) {
                sbStart.append(it.getEstablishDate())
                sbStart.insert(6, ".")
                sbStart.insert(4, ".")
            }
            val sbEnd = StringBuffer()
            if (it.getValidPeriod().length > 0 && it.getValidPeriod().length > 7) {
                sbEnd.append(it.getValidPeriod())
                sbEnd.insert(6, ".")
                sbEnd.insert(4, ".")
            }

            val companyName = it.getName()
            val legalName = it.getPerson()
            val identifyNumber = it.getRegNum()
            val businessStart = sbStart.toString()
            // An OCR end date of exactly 2999.12.31 becomes empty, which leaves the end field
            // unchanged.
            val businessEnd = when (sbEnd.toString()) {
                "2999.12.31" -> ""
                else -> sbEnd.toString()
            }
            val registerAddress = it.getAddress()
            val businessScope = it.getBusiness()

            // Runs after the companyInfo fill, so any non-empty OCR value replaces the earlier
            // value.
            fillForm(companyName, legalName, identifyNumber, businessStart, businessEnd, registerAddress, businessScope)
        }

        // The click listeners are attached only after pre-filling is done.
        binding.selectBusinessHours.getTvStart().setOnClickListener { pickStartTime(it) }
        binding.selectBusinessHours.getTvEnd().setOnClickListener { pickEndTime(it) }
        binding.btSubmit.setOnClickListener { submit(it) }
    }

    /**
     * Calendar.set(year, month, day) keeps the current time of day and counts months from zero, so
     * 0 is January.
     */
    private fun initDates() {
        minDate.set(1940, 0, 1)
        maxDate.set(2290, 0, 1)
    }

    /**
     * Reads both period texts back into startCalendar and endCalendar. A text longer than nine
     * characters with at least two dots is split on the dots: 2021.03.15 gives year 2021, month
     * index 2 and day 15.
     */
    private fun syncCalendarsFromViews() {
        val startStr = binding.selectBusinessHours.getTvStart().text.toString().trim()
        val endStr = binding.selectBusinessHours.getTvEnd().text.toString().trim()
        // start
        val count1 = startStr.length - startStr.replace(".", "").length
        if (startStr.length > 9 && count1 >= 2) {
            val parts = startStr.split(".")
            startCalendar.set(parts[0].toInt(), parts[1].toInt()-1, parts[2].toInt())
        } else {
            // Without a usable start, the earliest bound is used so that any end passes the end
            // picker's check; likewise the end falls back to the latest bound, 1 Jan 2290.
            startCalendar.set(1940, 0, 1)
        }
        // end
        val count2 = endStr.length - endStr.replace(".", "").length
        if (endStr.length > 9 && count2 >= 2) {
            val parts = endStr.split(".")
            endCalendar.set(parts[0].toInt(), parts[1].toInt()-1, parts[2].toInt())
        } else {
            endCalendar.set(2290, 0, 1)
        }

    }

    /**
     * Writes each non-null, non-empty value into its view and leaves the other views untouched, so
     * a second call overwrites the first call's values field by field.
     */
    private fun fillForm(
        mCompanyName: String?,
        mLegalPerson: String?,
        code: String?,
        start: String?,
        end: String?,
        mRegisterAddress: String?,
        mBusinessScope: String?
    ) {
        if (!mCompanyName.isNullOrEmpty()) {
            binding.etCompanyName.getEtValue().setText(mCompanyName)
        }
        if (!mLegalPerson.isNullOrEmpty()) {
            binding.etLegalName.getEtValue().setText(mLegalPerson)
        }
        if (!code.isNullOrEmpty()) {
            binding.etIdentifyNumber.getEtValue().setText(code)
        }
        if (!start.isNullOrEmpty()) {
            binding.selectBusinessHours.getTvStart().text = start
        }
        if (!end.isNullOrEmpty()) {
            binding.selectBusinessHours.getTvEnd().text = end
        }
        if (!mRegisterAddress.isNullOrEmpty()) {
            binding.etRegisterAddress.getEtValue().setText(mRegisterAddress)
        }
        if (!mBusinessScope.isNullOrEmpty()) {
            binding.etBusinessScope.getEtValue().setText(mBusinessScope)
        }
    }

}
