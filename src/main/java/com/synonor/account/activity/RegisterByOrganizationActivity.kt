/*
 * This activity collects an organization's registration form, looks up organization details while
 * the user types, and submits the registration. Name input runs through a proxy watcher that
 * forwards to activeNameWatcher. For types that need a credit code, that watcher fuzzy-searches
 * companies into a list, and picking an entry fills the name and fetches details that fill in and
 * lock the credit code field. Credit code input runs through a second proxy to pendingTaxWatcher,
 * which at 18 characters checks whether the organization is already certified and offers a login
 * dialog. A verification code is requested once the sliding verification fragment finishes, and
 * validateForm fills registerInfo before submitRegister sends it.
 */
package com.synonor.account.activity

import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import app.account.AccountModule
import base.BaseActivity
import callback.ApiCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.account.R
import com.synonor.account.adapter.CreditCodeCompanyListAdapter
import com.synonor.account.databinding.ActivityRegisterByOrganizationBinding
import com.synonor.account.fragment.SlidingVerificationFragment
import com.synonor.account.loginHelper.AccountHelper
import com.synonor.common.entity.ConditionKeyValue
import com.synonor.common.widget.HeaderImgDialog
import com.synonor.network.responseHandle.ApiException
import com.synonor.router.impl.IAuthService
import com.synonor.router.model.auth.QccFuzzySearchInfo
import com.synonor.router.model.auth.QccFuzzySearchParam
import com.synonor.router.model.login.OrganizationDetailInfo
import app.network.NetworkConfig
import lifecycle.LifecycleTransformers
import listener.ConfirmListener
import router.RouterFacade
import utils.KeyboardUtils
import utils.PasswordEncryptor
import utils.PasswordValidator
import utils.ToastUtils
import titlebar.TitleBar

/**
 * 机构注册页面，支持企业、政府单位和其他机构注册。
 */
@Route(path = "/account/organizationRegister")
class RegisterByOrganizationActivity : BaseActivity() {

    /**
     * The first access inflates the layout and calls setContentView, so the first use of binding
     * in initView is what attaches the views.
     */
    private val binding: ActivityRegisterByOrganizationBinding by lazy {
        ActivityRegisterByOrganizationBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * Filled in place by validateForm on each successful pass and sent unchanged by
     * submitRegister.
     */
    private val registerInfo = OrganizationDetailInfo()
    private var verificationFragment: SlidingVerificationFragment? = null

    /**
     * Picker position of the last confirmed type, used as the initial selection next time; 0
     * matches the first entry chosen by initOrganizationType.
     */
    private var selectedOrganizationIndex: Int = 0
    private var countDownTimer: CountDownTimer? = null

    /**
     * Stays -1 until initOrganizationType assigns the first entry's value; isCreditCodeRequired is
     * false for -1 and for 3.
     */
    private var organizationType: Int = -1

    private var pendingType: Int = -1

    private val companyAdapter by lazy { CreditCodeCompanyListAdapter() }

    /**
     * Detail found by a name lookup; a non-null value means the credit code field was filled from
     * it and disabled, and clearLookedUpDetail uses it as that flag.
     */
    private var organizationDetail: OrganizationDetailInfo? = null

    override fun initTitleBar() {
        super.initTitleBar()
        TitleBar.Builder(this).build()
    }

    override fun initView() {
        super.initView()

        window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.white)))
        // The as? cast yields null if the container holds no SlidingVerificationFragment, and then
        // the finish callback below is never set.
        verificationFragment =
            supportFragmentManager.findFragmentById(binding.fragmentContainerView.id) as? SlidingVerificationFragment
        initOrganizationType()
        initOnClick()

        // The phone is checked again because it may have changed since the container was opened.
        // Only a valid phone triggers verifyCaptcha, whose success callback starts the resend
        // countdown. In every case the fragment is reloaded and hidden again.
        verificationFragment?.verificationFinish = {
            val phone = binding.etLoginPhone.text.toString()
            if (!PasswordValidator.isPhoneValid(phone)) {
                ToastUtils.show(getString(R.string.please_fill_in_the_correct_phone_number))
            } else {
                AccountHelper.instance.verifyCaptcha(
                    "6",
                    it.nc_token,
                    it.scene,
                    it.sessionId,
                    it.sig,
                    phone,
                    this,
                    {
                        // The label is captured before the countdown overwrites it, so onFinish
                        // can restore it.
                        val sendText = binding.tvSendVerityCode.text
                        // Sixty seconds with one tick per second; integer division truncates, so
                        // 42_700 ms left shows "42s".
                        countDownTimer = object : CountDownTimer(60_000L, 1_000L) {
                            override fun onTick(millisUntilFinished: Long) {
                                // The button stays disabled during the countdown, so the
                                // verification container cannot be reopened.
                                binding.tvSendVerityCode.isEnabled = false
                                binding.tvSendVerityCode.text = "${millisUntilFinished / 1000}s"
                            }

                            override fun onFinish() {
                                binding.tvSendVerityCode.isEnabled = true
                                binding.tvSendVerityCode.text = sendText
                            }
                        }.start()
                    },
                    {}
                )
            }
            verificationFragment?.reLoad()
            binding.fragmentContainerView.setVisibility(View.GONE)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks and restores the button through cancelCountDown's manual onFinish.
        cancelCountDown()
    }

    /**
     * 校验注册表单并组装注册参数。
     *
     * @return 校验通过返回 true，否则 false
     */
    private fun validateForm(): Boolean {
        val organizationName = binding.etOrganizationName.text.toString()
        val creditCode = binding.etUnifiedSocialCreditCode.text.toString()
        val phone = binding.etLoginPhone.text.toString()
        // Only the verification code is trimmed; the other fields are used exactly as typed.
        val verificationCode = binding.etVerityCode.text.trim().toString()
        val password = binding.etOrganizationPwd.text.toString()
        val confirmPassword = binding.etOrganizationConfirmPwd.text.toString()
        if (organizationName.isEmpty()) {
            ToastUtils.show("请填写企业名称")
            return false
        }

        // Only types 1, 2, 4 and 5 need a credit code, so type 3 skips this check.
        if (isCreditCodeRequired() && creditCode.isEmpty()) {
            ToastUtils.show("请填写统一社会信用代码")
            return false
        }

        if (!PasswordValidator.isPhoneValid(phone)) {
            ToastUtils.show(getString(R.string.please_fill_in_the_correct_phone_number))
            return false
        }

        if (verificationCode.isEmpty()) {
            ToastUtils.showToast("请填写正确的验证码")
            return false
        }

        // Matching is checked before format, so a mismatch shows its own message even when both
        // entries are also too short.
        if (password != confirmPassword) {
            ToastUtils.show("您两次输入的密码不同，请重新输入")
            return false
        }

        if (!PasswordValidator.isPasswordValid(password)) {
            ToastUtils.show("密码必须为6-20位数字与字母组合")
            return false
        }


        registerInfo.apply {
            this.organizationType = this@RegisterByOrganizationActivity.organizationType
            this.organizationName = organizationName
            // For type 3 the credit code is not written at all.
            if (isCreditCodeRequired()) this.unifiedCreditCode = creditCode
            accountPhone = phone
            captchaCode = verificationCode
            encryptType = "1"

            // The password is sent only in encrypted form, tagged by encryptType.
            accountPassword = PasswordEncryptor.encrypt(password)

            // Business details are copied only when a name lookup found the organization.
            organizationDetail?.let { detail ->
                this.businessScope = detail.businessScope
                this.certificateValidityTerm = detail.certificateValidityTerm
                this.legalPersonName = detail.legalPersonName
                this.legalPersonPhone = detail.legalPersonPhone
                this.registerAddress = detail.registerAddress
                this.registerProvinceCode = detail.registerProvinceCode
                this.registerCityCode = detail.registerCityCode
                this.registerDistrictCode = detail.registerDistrictCode
                this.organizationIcon = detail.organizationIcon
            }
        }

        return true
    }

    // ========== 事件区 ==========

    private var activeNameWatcher: TextWatcher? = null

    // 组织名称输入代理，由 activeNameWatcher 动态转发：
    // 普通输入时 activeNameWatcher = searchWatcher；点击选择时临时设为 null，防止 EditText
    // setText 触发的 Watcher 回调再次拉起查询接口。
    private val organizationNameWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            activeNameWatcher?.beforeTextChanged(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            activeNameWatcher?.onTextChanged(s, start, count, after)
        }

        override fun afterTextChanged(s: Editable?) {
            activeNameWatcher?.afterTextChanged(s)
        }
    }

    // 统一社会信用代码输入代理，转发给 pendingTaxWatcher
    private val taxWatcherProxy: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            pendingTaxWatcher?.beforeTextChanged(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            pendingTaxWatcher?.onTextChanged(s, start, count, after)
        }

        override fun afterTextChanged(s: Editable?) {
            pendingTaxWatcher?.afterTextChanged(s)
        }
    }

    // 需要信用代码的类型：输入即模糊搜索企业；其他类型：输入满三个字符后按名称查询详情
    private val searchWatcher: TextWatcher = object : TextWatcher {
        // The old lookup is cleared first, so an edited name never keeps the credit code of an
        // earlier match. For other types, "ab" queries nothing and "abc" queries details by name.
        override fun afterTextChanged(s: Editable?) {
            clearLookedUpDetail()
            if (isCreditCodeRequired()) {
                // Searches on every change, including when the text becomes empty.
                searchCompany(s.toString())
            } else if ((s?.length ?: 0) >= 3) {
                queryDetailByName(s.toString())
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    }

    // 当前生效的统一社会信用代码输入回调
    private var pendingTaxWatcher: TextWatcher? = null

    // 统一社会信用代码输入后按代码查询机构详情
    private val taxTextWatcher by lazy {
        // Forwards every change to queryByCreditCode, which itself ignores any length other than
        // 18.
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                queryByCreditCode()
            }
        }
    }

    /**
     * Each proxy is registered once; behaviour is switched later by reassigning activeNameWatcher
     * and pendingTaxWatcher rather than adding or removing listeners.
     */
    private fun initOnClick() {
        binding.apply {
            etOrganizationName.addTextChangedListener(organizationNameWatcher)
            etUnifiedSocialCreditCode.addTextChangedListener(taxWatcherProxy)
            activeNameWatcher = searchWatcher
            pendingTaxWatcher = taxTextWatcher

            tvOrganizationType.setOnClickListener {
                showOrganizationTypePicker(selectedOrganizationIndex, buildOrganizationTypes()) { type ->
                    organizationType = type.value.toIntOrNull() ?: 1
                    tvOrganizationType.text = type.show

                    // 切换类型时清空企业联想结果
                    clearCompanyResults()
                    // Switching type also unlocks and empties a credit code filled from a lookup.
                    clearLookedUpDetail()
                }
            }

            tvSendVerityCode.setOnClickListener { showVerificationContainer() }

            rvCompanyName.setAdapter(companyAdapter)

            // Both forwarders are nulled around setText, so the programmatic name change starts
            // neither a search nor a credit-code query. The name watcher is restored right away.
            // pendingTaxWatcher stays null until queryDetailByName's callbacks restore it for
            // credit-code types.
            companyAdapter.setOnItemClickListener { _, _, position ->
                val data = (companyAdapter.data[position] as QccFuzzySearchInfo).name
                activeNameWatcher = null
                pendingTaxWatcher = null
                etOrganizationName.setText(data)
                rvCompanyName.setVisibility(View.GONE)
                activeNameWatcher = searchWatcher
                // Called explicitly because the name watcher that normally does this was off
                // during setText.
                clearLookedUpDetail()
                queryDetailByName(data)
                KeyboardUtils.hideSoftInput(this@RegisterByOrganizationActivity)
            }

            tvNextStep.setOnClickListener {
                if (validateForm()) submitRegister()
            }
        }
    }

    // ========== 网络请求区 ==========

    private fun submitRegister() {
        // The request is bound to this activity's lifecycle.
        AccountModule.accountService.registerSimpleOrganization(registerInfo)
            .compose(LifecycleTransformers.bindToLifecycle(this))
            .subscribe(object : ApiCallback<Any>() {
                override fun onError(e: ApiException?) {
                    // This error code gets a fixed retry message; every other error shows the
                    // server's message.
                    if (e?.errorCode == 1004026) {
                        ToastUtils.show("注册失败，请重试")
                    } else {
                        ToastUtils.show(e?.errorMessage)
                    }
                }

                override fun onSuccess(extra: Any?) {
                    ToastUtils.show("注册成功")
                    // Opens the login route after success; this activity is not finished here.
                    RouterFacade.navigateInContext(
                        this@RegisterByOrganizationActivity,
                        "/account/LoginActivity"
                    )
                }
            })
    }

    /**
     * The wording depends on whether the organization came from the same osId as this app or from
     * another one.
     */
    private fun showAppLoginDialog(organizationName: String?, sourceOsId: String?) {
        val message: String

        if (NetworkConfig.osId == sourceOsId) {
            message =
                "【${organizationName}】已经注册，请直接登录，如果非本公司人员注册请直接联系400-1234567"
        } else {
            // Any osId outside the three listed gives an empty name in the message.
            val appName = when (NetworkConfig.osId) {
                "1001" -> "星河 APP"
                "1002" -> "云帆 APP"
                "1003" -> "远山 APP"
                else -> ""
            }
            val otherAppName = when (sourceOsId) {
                "1001" -> "星河 APP"
                "1002" -> "云帆 APP"
                "1003" -> "远山 APP"
                else -> ""
            }
            message =
                "检测到【${organizationName}】已经登录华辰旗下其他 APP【${otherAppName}】，是否用该账户直接登录${appName}"
        }

        HeaderImgDialog.Builder(supportFragmentManager)
            .setDesc(message)
            .setConfirmTxt(if (NetworkConfig.osId == sourceOsId) "登录" else "立即登录")
            .setConfirmClickListener(object : ConfirmListener {
                override fun onConfirm() {
                    // Confirming only closes this page.
                    finish()
                }
            })
            .show()
    }

    // ========== 工具区 ==========

    private fun initOrganizationType() {
        // Picks the first entry, so the default type, value 1, agrees with
        // selectedOrganizationIndex 0.
        val organizationTypes = buildOrganizationTypes()
        if (organizationTypes.isNotEmpty()) {
            organizationType = organizationTypes[0].value.toIntOrNull() ?: 1
            binding.tvOrganizationType.text = organizationTypes[0].show
        }
    }

    /**
     * List positions 0 to 4 map to values 1, 2, 5, 4, 3; for example picker position 2 gives value
     * 5. Positions are indexes, not values.
     */
    private fun buildOrganizationTypes(): List<ConditionKeyValue> {
        return listOf(
            ConditionKeyValue(1, "企业"),
            ConditionKeyValue(2, "政府单位"),
            ConditionKeyValue(5, "社会团体"),
            ConditionKeyValue(4, "个体工商"),
            ConditionKeyValue(3, "其他"),
        )
    }

    /**
     * True for every listed type except 3, and false for the initial -1.
     */
    private fun isCreditCodeRequired(): Boolean =
        organizationType == 1 || organizationType == 2 || organizationType == 4 || organizationType == 5

    /**
     * 展示组织类型选择器，确认后记录选中位置并回调所选项。
     */
    private fun showOrganizationTypePicker(
        index: Int,
        list: List<ConditionKeyValue>,
        callback: (ConditionKeyValue) -> Unit
    ) {
        KeyboardUtils.hideSoftInput(this)

        // v1 is the chosen list position; it is stored before the callback so the next picker
        // opens on it.
        val pvOptions = com.bigkoo.pickerview.builder.OptionsPickerBuilder(this) { v1, _, _, _ ->
            selectedOrganizationIndex = v1
            callback(list[v1])
        }.setCancelText("取消")
            .setLineSpacingMultiplier(2f)
            .setSubmitText("确定")
            .setItemVisibleCount(5)
            .setCancelColor(ContextCompat.getColor(this, R.color.login_text_999999))
            .setSubmitColor(ContextCompat.getColor(this, R.color.login_text_333333))
            .setOutSideCancelable(false)
            .build<Any>()

        // -1 falls back to the first row.
        pvOptions.setSelectOptions(if (index == -1) 0 else index)
        pvOptions.setPicker(list, null, null)
        pvOptions.show()
    }

    /** 展示滑动验证容器，校验手机号合法性。 */
    private fun showVerificationContainer() {
        KeyboardUtils.hideSoftInput(this)

        val phone = binding.etLoginPhone.text.toString()

        // Only a valid phone opens the verification container; the captcha request itself starts
        // from the fragment's finish callback.
        if (PasswordValidator.isPhoneValid(phone)) {
            binding.fragmentContainerView.setVisibility(View.VISIBLE)
        } else {
            ToastUtils.show(getString(R.string.please_fill_in_the_correct_phone_number))
        }
    }

    /** 根据组织名称模糊搜索企业列表。 */
    private fun searchCompany(data: String) {
        // Requests the first page with at most 10 results.
        val param = QccFuzzySearchParam().apply {
            keyword = data
            pageNo = 1
            pageSize = 10
            pageQueryFlag = true
        }

        // The service is resolved by route on every call; if the result is not an IAuthService,
        // nothing happens and the list keeps its state.
        val service = RouterFacade.navigateByName("/auth/service_impl") as? IAuthService
        service?.searchFuzzy(this, param, { searchResults ->
            if (searchResults.isNullOrEmpty()) {
                binding.rvCompanyName.setVisibility(View.GONE)
            } else {
                binding.rvCompanyName.setVisibility(View.VISIBLE)

                if (searchResults.size > 4) {
                    companyAdapter.setList(searchResults)
                } else {
                    companyAdapter.setList(searchResults)
                }
            }
        }, {
            // The suggestion list is hidden on failure.
            binding.rvCompanyName.setVisibility(View.GONE)
        })
    }

    /** 统一社会信用代码满 18 位时调用接口查询，若已认证则提示登录。 */
    private fun queryByCreditCode() {
        // Queries only at exactly 18 characters: 17 or 19 characters send nothing.
        if (binding.etUnifiedSocialCreditCode.text.length == 18) {
            val service = RouterFacade.navigateByName("/auth/service_impl") as? IAuthService
            service?.fetchOrganizationDetailById(this, binding.etUnifiedSocialCreditCode.text.toString(), { detail ->
                detail?.takeIf { it.hasCertified == true }?.let {
                    showAppLoginDialog(it.organizationName, it.sourceOsId)
                }
            }, {})
        }
    }

    /** 根据企业名称查询详情，自动回填统一社会信用代码，并按类型恢复信用代码输入回调。 */
    private fun queryDetailByName(data: String?) {

        val service = RouterFacade.navigateByName("/auth/service_impl") as? IAuthService
        service?.fetchOrganizationDetail(this, data, { info ->
            info?.let {
                if (it.hasCertified == true) {
                    showAppLoginDialog(it.organizationName, it.sourceOsId)
                }

                // The forwarder is nulled around setText so that filling in the credit code does
                // not trigger queryByCreditCode, and is then put back.
                val taxWatcher = pendingTaxWatcher
                pendingTaxWatcher = null
                binding.etUnifiedSocialCreditCode.setText(it.unifiedCreditCode)
                pendingTaxWatcher = taxWatcher
                // The field stays locked until clearLookedUpDetail unlocks it.
                binding.etUnifiedSocialCreditCode.setEnabled(false)

                organizationDetail = it
            }

            // Runs even when info is null, restoring credit-code watching that an item click
            // turned off.
            if (isCreditCodeRequired()) {
                pendingTaxWatcher = taxTextWatcher
            }
        }, {
            // The failure path restores it the same way, so a failed lookup does not leave
            // credit-code input unwatched.
            if (isCreditCodeRequired()) {
                pendingTaxWatcher = taxTextWatcher
            }
        }
        )
    }

    /** 清除按名称查询回填的信用代码和详情，并恢复信用代码输入框。 */
    private fun clearLookedUpDetail() {
        // Returns early when nothing was looked up, so a hand-typed credit code is not wiped on
        // each keystroke in the name field.
        if (organizationDetail == null) return
        organizationDetail = null
        // If the credit-code forwarder is active, this empty text reaches queryByCreditCode, which
        // ignores it because the length is 0.
        binding.etUnifiedSocialCreditCode.setText("")
        binding.etUnifiedSocialCreditCode.setEnabled(true)
    }

    /** 清空企业名称联想下拉结果，隐藏列表容器。 */
    private fun clearCompanyResults() {
        binding.rvCompanyName.setVisibility(View.GONE)
        // The list is emptied so that stale suggestions from the previous type are not shown
        // again.
        companyAdapter.setList(ArrayList())
    }

    /** 取消当前的验证码倒计时。 */
    private fun cancelCountDown() {
        // cancel does not call onFinish, so it is called here to re-enable the button and restore
        // its label. Setting the timer to null makes a repeated call do nothing.
        countDownTimer?.cancel()
        countDownTimer?.onFinish()
        countDownTimer = null
    }
}
