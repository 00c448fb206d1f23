/*
 * Runs the company certification form: a business-license photo slot, a province/city/district
 * picker built from the bundled province.json, bank, contact and email fields, and SMS code
 * verification of the contact phone. The photo URL reaches this screen through an EventBus
 * message, and the picker callback writes the region IDs that submission later copies out. On
 * "next", the form is validated and the code is checked with the server using captcha type 13, the
 * same type used when sending it. Only then is a CompanyInfoBean filled and handed, with every
 * intent extra, to CompanyInfoActivity. Channel 1 pre-fills the form from an existing
 * CompanyInfoBean.
 */
package com.selneren.tiancheng.ui.certification.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.annotation.Keep
import com.mobile.auth.R
import com.selneren.tiancheng.bean.CityListBean
import com.selneren.tiancheng.bean.CompanyInfoBean
import com.selneren.tiancheng.bean.OcrBean
import com.selneren.tiancheng.bean.UserSendSmsParam
import com.selneren.tiancheng.databinding.ActivityCompanyCertificationBinding
import com.selneren.tiancheng.ui.certification.fragment.PictureUploadFragment
import com.selneren.tiancheng.widget.universal.ConditionKeyValue
import com.selneren.tiancheng.widget.universal.UniversalItemInfo
import com.synonor.base.fragment.BaseFragment
import com.synonor.network.responseHandle.ApiException
import base.BaseActivity
import utils.ActivityNavigator
import utils.FragmentUtils
import utils.JsonUtils
import utils.KeyboardUtils
import utils.PasswordValidator
import utils.ToastUtils
import lifecycle.LifecycleTransformers
import callback.ApiCallback
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import bus.EventMessage
import api.NetworkModule
import com.bigkoo.pickerview.view.OptionsPickerView
import androidx.core.content.ContextCompat

/**
 * 公司认证页面
 */
class CompanyCertificationActivity : BaseActivity(){
    
    companion object Launcher{
        
        /**
         * A null context makes this a no-op; companyInfo may be null, in which case a null
         * serializable is stored and the form starts empty.
         */
        fun start(context: Context?, channel: Int, companyInfo: CompanyInfoBean? = null) {
            if (context != null) {
                val bundle = Bundle().apply {
                    putInt("channel", channel)
                    putSerializable("companyInfo", companyInfo)
                }
                ActivityNavigator.startActivity(bundle, context, CompanyCertificationActivity::class.java)
            }
        }
    }
    
    private var countDownTimer: CountDownTimer? = null
    /**
     * Only the value 1 switches on edit mode (pre-fill and address echo); any other value,
     * including the default 0, leaves the form blank.
     */
    private var channel = 0
    private var companyInfo: CompanyInfoBean? = null
    /**
     * Filled either from the pre-filled bean or by an EventBus message with code 3; both
     * validation and submission read it.
     */
    private var businessLicensePhoto: String? = null
    /**
     * Stays null when the region JSON yields no entries, which is how the address click knows to
     * show a failure toast.
     */
    private var cityPicker: OptionsPickerView<Any>? = null
    
    // 选中的省市区ID
    private var provinceId: String? = null
    private var cityId: String? = null
    private var districtId: String? = null
    
    // ViewBinding 懒加载
    private val binding: ActivityCompanyCertificationBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The first access to binding inflates the layout and installs it as the content view, so
        // whichever line touches binding first fixes when the view appears.
        ActivityCompanyCertificationBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }
    
    // 城市数据
    private var cities: MutableList<CityListBean> = mutableListOf()
    /**
     * Parallel to cities: secondLevel[i] holds the city names of province i, and thirdLevel[i][j]
     * holds the district names of city j in that province, matching the picker's three wheels.
     */
    private val secondLevel = ArrayList<ArrayList<String>>()
    private val thirdLevel = ArrayList<ArrayList<ArrayList<String>>>()
    
    override fun readIntentExtras(args: Bundle?) {
        super.readIntentExtras(args)
        intent?.apply {
            channel = getIntExtra("channel", 0)
            companyInfo = getSerializableExtra("companyInfo") as? CompanyInfoBean?
        }
        // 首次创建时添加营业执照照片上传页
        if (args == null) {
            // Places the photo upload page into the license container as slot 0, seeded with any
            // existing photo of the company, so an edit shows the current image.
            FragmentUtils.addFragment(
                supportFragmentManager,
                BaseFragment.newInstance(
                    PictureUploadFragment::class.java,
                    PictureUploadFragment.buildArguments(
                        0, "营业执照照片", companyInfo?.businessLicensePhoto
                    )
                ), R.id.container_business_license,false
            )
        }
    }
    
    override fun setupViews() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.white_background)
        
        // Runs before fillExistingInfo and relies on channel and companyInfo already having been
        // read from the intent, since it echoes the saved address in edit mode.
        loadCityData()
        
        setSupportActionBar(binding.toolbarCompanyCert.detailToolbar)
        binding.toolbarCompanyCert.ivMiniClose.visibility = View.GONE
        setTitle("公司认证")
        binding.toolbarCompanyCert.toolbar.setNavigationOnClickListener { onNavigationClick(it) }
        
        // 设置各个输入组件的标题
        binding.selectCompanyAddress.binding.tvTitle.text = "公司所在省市区"
        binding.etPayeeBankName.binding.tvTitle.text = "公司开户行名称"
        binding.etPayeeBankNumber.binding.tvTitle.text = "公司开户账号"
        binding.etContactName.binding.tvTitle.text = "公司联系人姓名"
        binding.selectVerifyCode.binding.tvTitle.text = "公司联系人手机号码"
        
        if (channel == 1) {
            fillExistingInfo()
        }
        
        // 设置点击监听
        binding.selectCompanyAddress.setOnClickListener { onSelectAddressClick(it) }
        binding.selectVerifyCode.getFetchVerifyCodeView().setOnClickListener { onSendCodeClick(it) }
        binding.btNextStep.setOnClickListener { onNextClick(it) }
    }
    
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands each result to every attached fragment, so the photo upload page can see the
        // outcome of whatever it launched.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        cancelTimer()
    }
    
    // EventBus 接收消息
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 100)
    @Keep
    fun onEvent(message: EventMessage<Any>?) {
        when (message?.code) {
            3 -> {
                // Code 3 carries the uploaded license photo as a string; a non-string payload
                // clears the stored value to null.
                businessLicensePhoto = message?.data as? String
            }
            
            10 -> {
                val ocrBean = message?.data as? OcrBean
                // The OCR result is stored in this activity's own intent, so it travels on when
                // submitCompany forwards intent.extras to the next screen.
                intent?.putExtra("ocrBean", ocrBean)
            }
            
            else -> {}
        }
    }
    
    // 标题栏返回点击
    private fun onNavigationClick(v: View) {
        onBackPressed()
    }
    
    // 选择公司所在地点击事件
    private fun onSelectAddressClick(v: View) {
        KeyboardUtils.hideSoftInput(v)
        if (cityPicker != null) {
            cityPicker?.show()
        } else {
            ToastUtils.showToast("获取城市列表数据失败")
        }
    }
    
    // 发送验证码点击事件
    private fun onSendCodeClick(v: View) {
        val phone = binding.selectVerifyCode.binding.etValue.text.toString().trim()
        // Blocks the request for numbers the validator rejects, so no SMS is sent for malformed
        // input.
        if (!PasswordValidator.isMobileNumber(phone)) {
            ToastUtils.showToast(getString(R.string.input_phone))
            return
        }
        sendVerifyCode(phone)
    }
    
    // 下一步点击事件
    private fun onNextClick(v: View) {
        // 1. 验证所有字段是否填写完整
        if (validateForm()) {
            // 2. 验证通过后，检查验证码并进入下一步
            submitCompany()
        }
    }
    
    // 发送验证码
    private fun sendVerifyCode(phone:String) {
        val param= UserSendSmsParam()
        param.captchaType=13
        param.userPhone=phone
        // Binding to the lifecycle ties the request to this screen, so its callbacks are tied to
        // the activity's life.
        NetworkModule.newService.sendSms(param).compose(LifecycleTransformers.bindToLifecycle(this))
            .subscribe(object : ApiCallback<Any>() {
                override fun onFailure(e: ApiException?) {
                    ToastUtils.showToast(e?.errorMessage)
                }
                
                override fun onSuccess(response: Any?) {
                    // 验证码发送成功
                    binding.selectVerifyCode.updateVerifyCodeStatus(UniversalItemInfo.VerifyCodeStatus.BEEN_SENT)
                }
            })
    }
    
    // 填充现有信息
    private fun fillExistingInfo() {
        companyInfo?.let { info ->
            provinceId = info.provinceId
            cityId = info.cityId
            districtId = info.distrctId
            businessLicensePhoto = companyInfo?.businessLicensePhoto
            // Each field is set only when the stored value is non-empty, so blank values leave the
            // widget's own default untouched.
            info.payeeBankName?.takeIf { it.isNotEmpty() }
                ?.let { binding.etPayeeBankName.binding.etValue.setText(it) }
            info.payeeBankNumber?.takeIf { it.isNotEmpty() }
                ?.let { binding.etPayeeBankNumber.binding.etValue.setText(it) }
            info.contactPerson?.takeIf { it.isNotEmpty() }
                ?.let { binding.etContactName.binding.etValue.setText(it) }
            info.contactPhone?.takeIf { it.isNotEmpty() }
                ?.let { binding.selectVerifyCode.binding.etValue.setText(it) }
            info.companyEmail?.takeIf { it.isNotEmpty() }
                ?.let { binding.inputCompanyEmail.setRightTextViewContent(it) }
        }
    }
    
    // 验证表单
    private fun validateForm(): Boolean {
        val companyAddress = binding.selectCompanyAddress.conditionKeyValue?.value
        val payeeBankName = binding.etPayeeBankName.getEtValue().text
        val payeeBankNumber = binding.etPayeeBankNumber.getEtValue().text
        val contactPerson = binding.etContactName.getEtValue().text
        val contactPhone = binding.selectVerifyCode.binding.etValue.text
        val companyEmail = binding.inputCompanyEmail.getRightResultContent()
        
        // The email format is checked before completeness, so a bad or empty email reports the
        // format message even when other fields are also blank.
        if (!PasswordValidator.isEmail(companyEmail)) {
            ToastUtils.showCenterToast("公司邮箱格式不正确")
            return false
        }
        
        return when {
            // The address is read from the picker's key-value, set either by a picker selection or
            // by the edit-mode echo, so a typed label alone does not count.
            businessLicensePhoto.isNullOrEmpty() ||
                    companyAddress.isNullOrEmpty() ||
                    payeeBankName.isNullOrEmpty() ||
                    payeeBankNumber.isNullOrEmpty() ||
                    contactPerson.isNullOrEmpty() ||
                    contactPhone.isNullOrEmpty() ||
                    companyEmail.isNullOrEmpty() -> {
                ToastUtils.showCenterToast("信息未填写完整")
                false
            }
            
            else -> true
        }
    }
    
    // 校验验证码后携带公司信息进入下一页
    private fun submitCompany() {
        val verifyCode = binding.selectVerifyCode.binding.etVerifyCode.text.toString().trim()
        val phone = binding.selectVerifyCode.binding.etValue.text.toString().trim()
        
        // 1. 先验证验证码
        if (phone.isEmpty()) {
            ToastUtils.showToast("请先输入手机号码")
            return
        }
        
        if (verifyCode.isEmpty()) {
            ToastUtils.showToast("请先输入验证码")
            return
        }
        
        // Uses the same type 13 as sendVerifyCode, since the code being checked was issued under
        // it.
        val smsParam= UserSendSmsParam(13,phone,verifyCode)
        NetworkModule.newService.checkCaptcha(smsParam).compose(LifecycleTransformers.bindToLifecycle(this))
            .subscribe(object : ApiCallback<Any>() {
                override fun onFailure(e: ApiException?) {
                    ToastUtils.showToast(e?.errorMessage)
                }
                override fun onSuccess(response: Any?) {
                    // In a fresh certification no bean was passed in, so one is created; in edit
                    // mode the passed bean is updated, keeping any fields this form does not
                    // touch.
                    if (companyInfo == null) {
                        companyInfo = CompanyInfoBean()
                    }
                    companyInfo?.apply {
                        businessLicensePhoto = this@CompanyCertificationActivity.businessLicensePhoto
                        // The address is taken from the displayed text, e.g.
                        // "Province/City/District", while the IDs come from the picker or the
                        // pre-filled bean.
                        companyAddress=binding.selectCompanyAddress.binding.tvValue.text.toString().trim()
                        provinceId = this@CompanyCertificationActivity.provinceId
                        cityId = this@CompanyCertificationActivity.cityId
                        distrctId = this@CompanyCertificationActivity.districtId
                        payeeBankName = binding.etPayeeBankName.getEtValue().text.toString().trim()
                        payeeBankNumber = binding.etPayeeBankNumber.getEtValue().text.toString().trim()
                        contactPerson = binding.etContactName.getEtValue().text.toString().trim()
                        contactPhone = binding.selectVerifyCode.binding.etValue.text.toString().trim()
                        companyEmail = binding.inputCompanyEmail.getRightResultContent()
                    }
                    intent?.putExtra("companyInfo", companyInfo)
                    // All current extras go along, so the next screen receives channel, the
                    // updated companyInfo and any OCR result.
                    CompanyInfoActivity.start(this@CompanyCertificationActivity, intent?.extras)
                }
            })
    }
    
    // 取消计时器
    private fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer?.onFinish()
        countDownTimer = null
    }
    
    override fun useEventBus() = true
    
    /**
     * 加载省市区数据
     */
    private fun loadCityData() {
        // A null or empty list returns early, before the picker is built, leaving cityPicker null.
        val jsonData = JsonUtils.getJson(this, "province.json")
        val tempCities = JsonUtils.jsonToList(jsonData, CityListBean::class.java)
        if (tempCities == null || tempCities.isEmpty()) return
        // 编辑模式下根据已有的省市区ID回显地址
        if (channel == 1) {
            val currentProvinceId = companyInfo?.provinceId
            val currentCityId = companyInfo?.cityId
            val currentDistrictId = companyInfo?.distrctId
            
            // The saved address is echoed only when all three IDs are present; one missing ID
            // leaves the field empty.
            if (currentProvinceId != null && currentCityId != null && currentDistrictId != null) {
                val province = tempCities.firstOrNull { it.code == currentProvinceId }
                val provinceName = province?.name ?: ""
                val city = province?.subRegions?.firstOrNull { it?.code == currentCityId }
                val cityName = city?.name ?: ""
                val district = city?.subRegions?.firstOrNull { it?.code == currentDistrictId }
                val districtName = district?.name ?: ""
                // The text depends only on the province being found: a matching province with an
                // unknown city yields "Province//", while an unknown province yields an empty
                // string.
                val displayText = if (provinceName.isNotEmpty()) {
                    "$provinceName/$cityName/$districtName"
                } else {
                    ""
                }
                binding.selectCompanyAddress.conditionKeyValue = (
                    ConditionKeyValue(
                        displayText,
                        displayText
                    )
                )
                
                
            }
        }
        
        cities = tempCities.toMutableList()
        
        // 构建三级数据
        cities.forEach { province ->
            // 二级城市列表
            val cityList = ArrayList<String>()
            // Null cities and districts still add an empty name, so wheel positions stay aligned
            // with subRegions indexes, which the picker callback relies on when reading codes.
            val areaList = ArrayList<ArrayList<String>>()
            
            // 处理市级数据
            province.subRegions?.forEach { city ->
                // 处理区/县级数据
                val areaSubList = ArrayList<String>()
                
                // 添加市名称
                cityList.add(city?.name ?: "")
                
                city?.subRegions?.forEach { area ->
                    areaSubList.add(area?.name ?: "")
                }
                areaList.add(areaSubList)
            }
            
            // 添加到二级和三级列表
            secondLevel.add(cityList)
            thirdLevel.add(areaList)
        }
        
        // 初始化城市选择器
        cityPicker = OptionsPickerBuilder(this) { options1, options2, options3, v ->
            // 处理选中的省市区
            val ptx = if (cities.isNotEmpty()) cities[options1].pickerViewText else ""
            
            // 获取省ID
            provinceId = cities[options1].code.toString()
            
            // 获取市名称
            val city = if (secondLevel.size > 0 && secondLevel[options1].size > 0) {
                secondLevel[options1][options2]
            } else {
                ""
            }
            
            // 获取市ID
            cityId = cities[options1].subRegions?.getOrNull(options2)?.code?.toString() ?: "0"
            
            // 获取区名称
            val area = if (secondLevel.size > 0
                && thirdLevel[options1].size > 0
                && thirdLevel[options1][options2].size > 0
            ) {
                thirdLevel[options1][options2][options3]
            } else {
                ""
            }
            
            // 获取区ID
            districtId = cities[options1].subRegions?.getOrNull(options2)?.subRegions?.getOrNull(options3)?.code
                ?.toString() ?: "0"
            
            // Both key and value get the same text, e.g. "Province/City/District", and
            // validateForm checks that value to confirm an address was chosen.
            binding.selectCompanyAddress.conditionKeyValue = (
                ConditionKeyValue(
                    "$ptx/$city/$area",
                    "$ptx/$city/$area"
                )
            )
        }
            .setTitleText("城市选择")
            .setDividerColor(Color.BLACK)
            .setCancelColor(ContextCompat.getColor(this, R.color.colorAccent))
            .setSubmitColor(ContextCompat.getColor(this, R.color.colorAccent))
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20)
            .build()
        
        // 设置数据
        cityPicker?.setPicker(cities, secondLevel, thirdLevel)
    }
}
