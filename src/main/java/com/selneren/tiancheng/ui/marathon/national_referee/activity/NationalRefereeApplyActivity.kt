/*
 * Shows the national referee application form, pre-filled from locally saved referee data, and
 * submits it after a server-side captcha check. onCreate picks the screen state from the launch
 * status, builds the region picker from a bundled asset, then sets up the form rows, the
 * certificate photo fragment and the scroll behaviour. Row clicks open pickers or dialogs that
 * write a value and a display label back into the adapter rows by key, and the photo URL arrives
 * separately through an event. Submitting runs validateForm, then sendVerifyCode, then
 * submitReferee, and each step starts the next only on success.
 */
package com.selneren.tiancheng.ui.marathon.national_referee.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.CityListBean
import com.selneren.tiancheng.bean.MediaEntity
import com.selneren.tiancheng.bean.UserSendSmsParam
import com.selneren.tiancheng.bean.marathon.RefereeBean
import com.selneren.tiancheng.databinding.ActivityNationalRefereeApplyBinding
import com.selneren.tiancheng.ui.certification.fragment.PictureUploadFragment
import com.selneren.tiancheng.ui.main.fragment.BottomDialogDialogFragment
import com.selneren.tiancheng.widget.universal.ConditionKeyValue
import com.selneren.tiancheng.widget.universal.UniversalItemInfo
import com.synonor.base.fragment.BaseFragment
import com.synonor.network.responseHandle.ApiException
import com.contrarywind.view.WheelView
import base.BaseActivity
import utils.ActivityNavigator
import utils.JsonUtils
import util.DensityUtils
import utils.FragmentUtils
import utils.PasswordValidator
import utils.ToastUtils
import lifecycle.LifecycleTransformers
import callback.ApiCallback
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import bus.EventMessage
import app.common.OutlineUtils
import app.common.RegistrationFormData
import app.common.StatusBarPadding
import com.bigkoo.pickerview.view.OptionsPickerView
import api.NetworkModule
import ui.picker.PickerHelper
import ui.universal.ItemSpacingDecoration
import ui.universal.OnItemClickListener
import ui.universal.UniversalItemAdapter
import com.gyf.immersionbar.ImmersionBar

class NationalRefereeApplyActivity : BaseActivity() {

    /**
     * Stays null if the province asset is missing or parses to an empty list, and the region row's
     * click checks for that before showing it.
     */
    private var pickerView: OptionsPickerView<Any>? = null

    private val universalAdapter by lazy {
        UniversalItemAdapter()
    }
    private lateinit var binding: ActivityNationalRefereeApplyBinding
    /**
     * First picker level, and the source of the province and sub-region names read back in
     * onCityPicked.
     */
    private var cityList: List<CityListBean> = mutableListOf()
    /**
     * Indexed in step with cityList: subRegionNames[i] holds the city names of province i.
     */
    private var subRegionNames: ArrayList<ArrayList<String>> = ArrayList()
    /**
     * thirdRegionNames[i][j] holds the district names of city j in province i, with the same
     * indexing as subRegionNames.
     */
    private var thirdRegionNames: ArrayList<ArrayList<ArrayList<String>>> = ArrayList()
    /**
     * province and city are sent on submit from these fields, not from the region row's text, so
     * they must be updated whenever the region row changes.
     */
    private var province: String? = null
    private var city: String? = null
    /**
     * Set from saved data in fillForm or from an upload event in onEvent, and required by
     * validateForm.
     */
    private var certImg: String? = null
    private val items = RegistrationFormData.getIdentityItems()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.block_white_6_bg_color)))
        binding = ActivityNationalRefereeApplyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        StatusBarPadding.applyStatusBarPadding(this, binding.toolbarNationalRefereeApply)

        // With no extras, status is null and showReviewStatus falls to its else branch, which
        // shows the editable form; the key must match the one written by start.
        val status = intent?.extras?.getInt("EXTRA_STATUS", -1)
        // Runs before the form is built, so a reopened review screen hides the form from the
        // start.
        showReviewStatus(status)
        loadCityData()
        initForm(savedInstanceState)
    }


    /**
     * Builds the form rows and handlers, then fillForm overwrites row values with saved data; the
     * click listener is attached last and dispatches on the row's labelId.
     */
    private fun initForm(savedInstanceState: Bundle?) {
        // The photo fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the one already added and a second add would stack a duplicate.
        if (savedInstanceState == null) {
            val localPic=RegistrationFormData.loadReferee().certImg
            // An empty saved path is turned into null so the upload fragment gets no image instead
            // of an empty one.
            val url=if (localPic.isNullOrEmpty()) null else localPic
            val fragment = BaseFragment.newInstance(
                PictureUploadFragment::class.java, PictureUploadFragment.buildArguments(
                    7, null, url, hint = "请在此上传裁判证照片"
                )
            )
            FragmentUtils.addFragment(supportFragmentManager, fragment, R.id.referee_container, false)
        }
        binding.apply {
            ivMiniClose.setOnClickListener{
                onBackClicked(it)
            }
            rvNationalRefereeApply.apply {
                OutlineUtils.applyRoundOutline(this, DensityUtils.dp(13f))
                adapter = universalAdapter.apply {
                    setItems(this@NationalRefereeApplyActivity.items)
                }
                addItemDecoration(
                    ItemSpacingDecoration(
                        DensityUtils.dp(0.5f), ContextCompat.getColor(context, R.color.universal_dividing_line),
                        leftInset = DensityUtils.dp(15f), rightInset = DensityUtils.dp(15f)
                    )
                )
            }

            // mRect is only a reusable buffer: getLocalVisibleRect in onScrollChanged overwrites
            // it on each scroll event.
            val mRect = Rect()
            scrollView.getHitRect(mRect)
            scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                onScrollChanged(binding, mRect, view, scrollX, scrollY, oldScrollX, oldScrollY)
            })
        }
        fillForm()
        universalAdapter.clickListener = object : OnItemClickListener {
            override fun onItemClick(view: View, universalItemInfo: UniversalItemInfo<*>) {
                when (universalItemInfo.labelId) {

                    // labelId 1 rows are picker rows, dispatched again by inputType in
                    // onItemClick.
                    1 ->
                        onItemClick(universalItemInfo)

                    // labelId 3 with inputType 1002 is the phone row's send-code action; the phone
                    // is its first option, and the captcha later read in sendVerifyCode is its
                    // second.
                    3 -> {
                        if (1002 == universalItemInfo.inputType) {
                            val phone = universalItemInfo.options[0].value
                            // An invalid number stops here with a toast and no request is sent.
                            if (!PasswordValidator.isValidPhone(phone)) {
                                ToastUtils.show(getString(R.string.error_phone_number_incorrect))
                                return
                            }
                            val sms =
                                UserSendSmsParam().apply {
                                    // The same captcha type 14 is passed to checkCaptcha in
                                    // sendVerifyCode, so the code sent here is the code checked
                                    // there.
                                    captchaType = 14
                                    userPhone = phone
                                }
                            NetworkModule.newService.sendSms(sms).compose(LifecycleTransformers.bindLifecycle(this@NationalRefereeApplyActivity)).subscribe(
                                object : ApiCallback<Any>() {
                                    override fun onError(e: ApiException?) {
                                        ToastUtils.show(e?.errorMessage)
                                    }

                                    override fun onSuccess(data: Any?) {
                                        // Only after the server accepts the request is the row
                                        // marked as sent and redrawn by its key.
                                        universalItemInfo.verifyCodeStatus =
                                            UniversalItemInfo.VerifyCodeStatus.BEEN_SENT
                                        universalAdapter.notifyItemChangedByKey(universalItemInfo.inputType)
                                    }

                                }
                            )
                        }
                    }
                }
            }
        }
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    private fun onResubmitClicked(view: View) {
        showReviewStatus(-1)
    }

    /**
     * Checks the form locally first, so the captcha request is made only for a complete form.
     */
    private fun onSubmitClicked(view: View) {
        if (validateForm()) {
            sendVerifyCode()
        }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    /**
     * Copies the saved referee into rows by key; a missing row is skipped through the safe calls,
     * and one notifyDataSetChanged at the end redraws everything.
     */
    private fun fillForm() {
        val referee = RegistrationFormData.loadReferee()
        universalAdapter.findItemByKey(1001)?.condition?.value = referee.name
        universalAdapter.findItemByKey(1002)?.options?.get(0)?.value = referee.phone ?: ""
        universalAdapter.findItemByKey(1004)?.condition?.value = referee.cardNo
        // Picker rows get a full ConditionKeyValue, the raw value plus its display label, because
        // submitReferee parses the value and the row shows the label.
        universalAdapter.findItemByKey(1005)?.condition = ConditionKeyValue(
            referee.gender.toString(),
            RegistrationFormData.getGenderName(referee.gender)
        )
        province=referee.province
        city=referee.city
        // The region row is filled only when both parts are saved; the province and city fields
        // above are still assigned either way.
        if (referee.province.isNullOrEmpty()||referee.city.isNullOrEmpty()){}else{
            universalAdapter.findItemByKey(1006)?.condition = ConditionKeyValue(
                "${referee.province}/${referee.city}",
                "${referee.province}/${referee.city}"
            )
        }

        universalAdapter.findItemByKey(1007)?.condition = ConditionKeyValue(
            referee.level.toString(),
            RegistrationFormData.getLevelText(referee.level)
        )
        universalAdapter.findItemByKey(1008)?.condition?.value = referee.certNo
       // With no saved years the row keeps its default, so no "null" value is written into it.
       if (referee.certYears!=null){
           universalAdapter.findItemByKey(1009)?.condition = ConditionKeyValue(
               referee.certYears.toString(),
               "${referee.certYears}年"
           )
       }

        this.certImg = referee.certImg
        universalAdapter.notifyDataSetChanged()
    }

    /**
     * Reads every value back from the rows; gender, level and years are parsed with toIntOrNull,
     * so text that is not a number is sent as null, and province and city come from the fields
     * instead of the region row.
     */
    private fun submitReferee() {
        val a = universalAdapter
        val name = a.findItemByKey(1001)?.condition?.value
        val phone = a.findItemByKey(1002)?.options?.get(0)?.value
        val captcha = a.findItemByKey(1003)?.condition?.value
        val idCard = a.findItemByKey(1004)?.condition?.value
        val gender = a.findItemByKey(1005)?.condition?.value
        val level = a.findItemByKey(1007)?.condition?.value
        val certNo = a.findItemByKey(1008)?.condition?.value
        val certYears = a.findItemByKey(1009)?.condition?.value

        val bean = RefereeBean(
            cardNo = idCard,
            cardType = 0,
            certImg = certImg,
            certNo = certNo,
            certYears = certYears?.toIntOrNull(),
            city = city,
            gender = gender?.toIntOrNull(),
            level = level?.toIntOrNull(),
            name = name,
            phone = phone,
            province = province
        )
        val pack = RegistrationFormData.loadReferee()
        var type = "saveReferee"
        // A saved refereeId switches the request from create to update and carries the id along.
        if (pack.refereeId != null) {
            type = "updReferee"
            bean.refereeId = pack.refereeId
        }
        NetworkModule.newService.submitReferee(type, bean).compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(object : ApiCallback<Any>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }

                override fun onSuccess(data: Any?) {
                    // A successful submit switches the screen to the status 0 view, which hides
                    // the form and the submit button.
                    showReviewStatus(0)
                }

            })
    }

    /**
     * Stops at the first row that fails its own validation, then requires the certificate photo.
     */
    private fun validateForm(): Boolean {
        universalAdapter.items.forEach {
            if (!it.validateWithMode(true)) return false
        }
        if (certImg.isNullOrEmpty()) {
            ToastUtils.show("请上传照片")
            return false
        }
        return true
    }

    /**
     * Checks the phone and captcha on the server and submits only if the check succeeds; errors
     * are shown as a toast and nothing is submitted.
     */
    private fun sendVerifyCode() {
        val phone = universalAdapter.findItemByKey(1002)?.options?.get(0)?.value
        val captcha = universalAdapter.findItemByKey(1002)?.options?.get(1)?.value
        val sms=UserSendSmsParam(14,phone,captcha)
        NetworkModule.newService.checkCaptcha(sms).compose(LifecycleTransformers.bindLifecycle(this)).subscribe(
            object : ApiCallback<Any>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }

                override fun onSuccess(data: Any?) {
                    submitReferee()
                }

            }
        )
    }

    /**
     * Each picker writes its choice back into the row with the same key as the clicked inputType;
     * other keys do nothing.
     */
    private fun onItemClick(universalItemInfo: UniversalItemInfo<*>) {
        when (universalItemInfo.inputType) {

            1005 -> {
                showBottomDialog(
                    "RefereeGenderType",
                    RegistrationFormData.getGenderOptions(),
                    1005,
                    universalAdapter
                )
            }
            1006 -> {
                if (pickerView != null) {
                    pickerView?.show()
                } else {
                    ToastUtils.show("获取城市列表数据失败")
                }
            }

            1007 -> {
                // The level picker starts at option 0 and labels each option with its show text,
                // or an empty string for a null item.
                PickerHelper.showOptionsPicker(
                    this,
                    RegistrationFormData.getLevelOptions(),
                    0,
                    { position, item ->onCertLevelPicked(position, item) },
                    object : PickerHelper.ItemLabelProvider<ConditionKeyValue>() {
                        override fun getLabel(item: ConditionKeyValue?): String {
                            return item?.show ?: ""
                        }
                    }
                )
            }

            1009 -> {
                showBottomDialog(
                    "RefereeCertYears",
                    RegistrationFormData.getAgeOptions(20),
                    1009,
                    universalAdapter
                )
            }
        }
    }

    /**
     * Handles events on the posting thread with priority 100; only code 14 is used, and its media
     * URL becomes the certificate photo required by validateForm.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 100)
    @Keep
    fun onEvent(eventMessage: EventMessage<MediaEntity>?) {
        when (eventMessage?.code) {
            14 -> {
                val mediaEntity = eventMessage?.data as? MediaEntity
                certImg = mediaEntity?.url
                mediaEntity?.realPath
            }
        }
    }
    /**
     * Stores the picked level's value as text, which submitReferee parses back with toIntOrNull,
     * and its label for display, then redraws that row.
     */
    private fun onCertLevelPicked(position: Int, item: ConditionKeyValue) {
        val item1 = universalAdapter.findItemByKey(1007)
        item1?.condition?.value=item.value.toString()
        val item2 = universalAdapter.findItemByKey(1007)
        item2?.condition?.show=item.show
        universalAdapter.notifyItemChangedByKey(1007)
    }

    /**
     * Status 0, 1 and 2 each hide the form and show a status panel; any other value, null
     * included, shows the form. The shared button's listener is set again in each branch, since it
     * does something different in each state.
     */
    private fun showReviewStatus(reviewStatus: Int?) {
        when (reviewStatus) {
            0 -> {
                binding.clStatus.visibility = View.VISIBLE
                binding.rlNotReview.visibility = View.GONE
                binding.ivStatus.setImageResource(R.mipmap.ic_under_review)
                binding.tvStatus.text = "您的身份认证正在审批中，请耐心等待"
                // Status 0 shows no button, so the screen cannot submit again while the
                // application is under review.
                binding.tvSubmitCertification.visibility = View.GONE
            }

            1 -> {
                binding.clStatus.visibility = View.VISIBLE
                binding.rlNotReview.visibility = View.GONE
                binding.ivStatus.setImageResource(R.mipmap.ic_submit_success)
                binding.tvStatus.text = "提交成功"
                binding.tvSubmitCertification.visibility = View.VISIBLE
                binding.tvSubmitCertification.text = "完成"
                binding.tvSubmitCertification.setOnClickListener { onCloseClicked(it) }
            }

            2 -> {
                binding.clStatus.visibility = View.VISIBLE
                binding.rlNotReview.visibility = View.GONE
                binding.ivStatus.setImageResource(R.mipmap.ic_submit_fail)
                binding.tvStatus.text = "您的身份认证已被拒绝，请重新申请"
                binding.tvSubmitCertification.visibility = View.VISIBLE
                binding.tvSubmitCertification.text = "重新提交"
                // Resubmitting calls this method again with -1, which brings back the form still
                // holding its earlier values.
                binding.tvSubmitCertification.setOnClickListener { onResubmitClicked(it) }
            }

            else -> {
                binding.clStatus.visibility = View.GONE
                binding.rlNotReview.visibility = View.VISIBLE
                binding.tvSubmitCertification.visibility = View.VISIBLE
                binding.tvSubmitCertification.setOnClickListener { onSubmitClicked(it) }
            }
        }
    }


    /**
     * Past half the toolbar height the toolbar turns opaque and shows the title, e.g. a 112 px
     * toolbar switches once scrollY passes 56; back above that it becomes transparent again.
     */
    private fun onScrollChanged(
        binding: ActivityNationalRefereeApplyBinding, mRect: Rect, view: NestedScrollView, scrollX: Int, scrollY: Int,
        oldScrollX: Int, oldScrollY: Int
    ) {
        if (scrollY > binding.toolbarNationalRefereeApply.height / 2) {
            binding.toolbarNationalRefereeApply.setBackgroundColor(ContextCompat.getColor(this, R.color.block_white_6_bg_color))
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.toolbarNationalRefereeApply.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.transparent
                )
            )
            binding.tvTitle.visibility = View.GONE
        }
        // A focused EditText scrolled fully out of view loses focus, since getLocalVisibleRect
        // returns false when no part of the view is visible.
        val view = window.currentFocus
        if (view is EditText) {
            val hasFocus = view.getLocalVisibleRect(mRect)
            if (!hasFocus) {
                view.clearFocus()
            }
        }
    }

    /**
     * Turns the province asset into the three parallel name lists the picker needs; an empty or
     * unparsable asset returns early, leaving pickerView null.
     */
    private fun loadCityData() {
        val assetString = JsonUtils.readAsset(this, "province.json")
        val parseList = JsonUtils.parseList(assetString, CityListBean::class.java)
        if (parseList.isNullOrEmpty()) return
        cityList = parseList
        /*第一级表示省份*/
        for (i in parseList.indices) {
            /*第二级表示地级市*/
            val cityList: ArrayList<String> = ArrayList()
            /*第三级:地级市在区-> 第三级内集合泛型是个字符串*/
            val province_AreaList: ArrayList<ArrayList<String>> = ArrayList()

            /*添加城市对应地区*/
            val subRegions = parseList[i].subRegions
            // This i shadows the outer province index, so subRegions.get(i) below is the current
            // city; null names become empty strings to keep the indexes aligned.
            subRegions?.forEachIndexed { i, item ->
                val province_AreaList_item: java.util.ArrayList<String> = java.util.ArrayList()
                cityList.add(item?.name ?: "")
                for (j in 0 until (subRegions.get(i)?.subRegions?.size ?: 0)) {
                    val name = subRegions.get(i)?.subRegions?.get(j)?.name ?: ""
                    province_AreaList_item.add(name)
                }
                province_AreaList.add(province_AreaList_item)
            }
            this.subRegionNames.add(cityList)
            this.thirdRegionNames.add(province_AreaList)
        }
        val builder = OptionsPickerBuilder(this) { options1, options2, options3, v ->
            onCityPicked(options1, options2, options3, v)
        }
        pickerView = builder.setTitleText("城市选择").setDividerColor(Color.BLACK).setDividerType(WheelView.DividerType.WRAP)
            .setCancelColor(ContextCompat.getColor(this, R.color.tc_ui_3)).setSubmitColor(ContextCompat.getColor(this, R.color.tc_ui_2)).setTextColorCenter(Color.BLACK)
            .setContentTextSize(20).build()
        pickerView?.apply {
            setPicker(this@NationalRefereeApplyActivity.cityList, this@NationalRefereeApplyActivity.subRegionNames, this@NationalRefereeApplyActivity.thirdRegionNames)
        }
    }

    /**
     * The display text joins the three picked levels with slashes, e.g. "A/B/C"; a level with no
     * entries adds an empty part, such as "A//" for a province with no cities.
     */
    private fun onCityPicked(options1: Int, options2: Int, options3: Int, v: View?) {
        val pvName = if (cityList.isNotEmpty()) cityList[options1].pickerViewText else ""
        this.province = cityList[options1].name.toString()
        val str: String = if (subRegionNames.size > 0 && subRegionNames[options1].size > 0) subRegionNames[options1][options2] else ""
        // A missing city falls back to 0, so this field then holds the text "0", not null.
        this.city = (cityList[options1].subRegions?.getOrNull(options2)?.name ?: 0).toString()
        var tx = ""
        if (subRegionNames.size > 0 && thirdRegionNames[options1].size > 0 && thirdRegionNames[options1][options2].size > 0) tx =
            thirdRegionNames[options1][options2][options3]
        val district =
            (cityList[options1].subRegions?.getOrNull(options2)?.subRegions?.getOrNull(options3)?.name ?: 0).toString()
        val address = "$pvName/$str/$tx"
        this.universalAdapter.findItemByKey(1006)?.condition?.value=address
        this.universalAdapter.findItemByKey(1006)?.condition?.show=address
        universalAdapter.notifyItemChangedByKey(1006)
    }

    /**
     * Shared by the gender and certificate-years rows: the chosen entry's value and label are
     * written into the row whose key is actionId, and that row is redrawn.
     */
    private fun showBottomDialog(title: String, data: List<ConditionKeyValue>, actionId: Int, adapter: UniversalItemAdapter) {
        BottomDialogDialogFragment.show(
            supportFragmentManager,
            title,
            data
        ).setCallback { bean, _ ->
            val item = adapter.findItemByKey(actionId)
            item?.condition?.value = bean.value.toString()
            item?.condition?.show = bean.show
            adapter.notifyItemChangedByKey(actionId)
        }
    }
    companion object {
        /**
         * Writes the status under the same key onCreate reads, and a missing or unknown value
         * opens the form.
         */
        fun start(context: Context, reviewStatus: Int) {
            val b = Bundle().apply {
                putInt("EXTRA_STATUS", reviewStatus)
            }
            ActivityNavigator.launch(b, context, NationalRefereeApplyActivity::class.java)
        }
    }
    /**
     * Forwards each result to every fragment currently attached, so the photo fragment also
     * receives results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragments = supportFragmentManager.fragments
        fragments.forEach { childView ->
            childView.onActivityResult(requestCode, resultCode, data)
        }
    }

    // Opts this screen into the base activity's event subscription so onEvent receives uploads
    override fun useEventBus(): Boolean {
        return true
    }
}
