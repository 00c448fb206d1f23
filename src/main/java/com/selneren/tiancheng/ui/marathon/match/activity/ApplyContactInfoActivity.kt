/*
 * Collects a marathon application's contact details and five uploaded documents through a list
 * adapter, and keeps them in the local database under the current authentication type. On start it
 * fills the adapter's items from any stored record. Tapping an upload row opens
 * UploadPictureActivity, and its result comes back through onActivityResult into the same row.
 * Tapping the phone row sends an SMS code and marks the stored record unverified. Saving saves at
 * once when the stored record is verified and the phone number is unchanged; otherwise it checks
 * the entered code first and saves only if that check succeeds.
 */
package com.selneren.tiancheng.ui.marathon.match.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import api.NetworkModule
import callback.ApiCallback
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.UserSendSmsParam
import com.selneren.tiancheng.bean.marathon.BCompetition
import com.selneren.tiancheng.database.AppDatabase
import com.selneren.tiancheng.databinding.ActivityApplyContactInfoBinding
import com.selneren.tiancheng.widget.universal.ConditionKeyValue
import com.selneren.tiancheng.widget.universal.UniversalItemInfo
import com.synonor.network.responseHandle.ApiException
import app.common.OutlineUtils
import app.common.RegistrationFormData
import kotlinx.coroutines.runBlocking
import lifecycle.LifecycleTransformers
import ui.universal.ItemSpacingDecoration
import ui.universal.OnItemClickListener
import utils.ActivityNavigator
import util.DensityUtils
import utils.PasswordValidator
import utils.ToastUtils

/**
 * 申请-联系人信息
 */
class ApplyContactInfoActivity : BaseMatchActivity() {

    /**
     * Assigned in onCreate before any other member reads it.
     */
    lateinit var binding : ActivityApplyContactInfoBinding

    /**
     * Form rows handed to the adapter in onCreate; rows are found later by their numeric key
     * (701–717).
     */
    var items = RegistrationFormData.getSupplementItems()

    /**
     * Sends the phone row's first option as userPhone and its second option as captcha, with
     * captchaType 12. Only a successful check reaches saveData, so a wrong code leaves the record
     * unsaved and shows the server's error message.
     */
    private fun sendVerifyCode() {

        // 702: 手机号（第一项为手机号，第二项为验证码）
        val password = universalAdapter.findItemByKey(702)?.options?.get(0)?.value
        val phone = universalAdapter.findItemByKey(702)?.options?.get(1)?.value
        UserSendSmsParam(
            captchaType = 12,
            userPhone = password,
            captcha = phone
        ).let {
            // The lifecycle transformer ties the request to this activity.
            NetworkModule.newService.checkCaptcha(it)
                .compose(LifecycleTransformers.bind(this))
                .subscribe(object : ApiCallback<Any>() {
                    override fun onSuccess(result: Any?) {
                        // 验证通过
                        saveData()
                    }

                    override fun onError(e: ApiException?) {
                        ToastUtils.show(e?.errorMessage)
                    }
                })
        }
    }

    /**
     * Opens this screen with no extras; all state comes from the database keyed by
     * JointlyOrganizeEventsAActivity.authenticationType.
     */
    companion object {
        fun start(context: Context?) {
            ActivityNavigator.start(
                context,
                ApplyContactInfoActivity::class.java
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The data binding must be inflated first, because every later step reads views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_contact_info)

        // 设置工具栏
        setupToolbar(binding.toolbarApplyContactInfo, R.string.title_apply_marathon)

        // Rv
        val rv = binding.rvEventInfoPerson
        // Rounds the list's outline with a 13dp radius.
        OutlineUtils.applyRoundOutline(rv, DensityUtils.dp(13f))

        rv.adapter = universalAdapter

        // Draws 0.5dp hair-line dividers inset 15dp on each side.
        rv.addItemDecoration(
            ItemSpacingDecoration(
                spacing = DensityUtils.dp(.5f),
                leftInset = DensityUtils.dp(15f),
                rightInset = DensityUtils.dp(15f),
                color = ContextCompat.getColor(this, R.color.hair_line_gray)
            )
        )

        // Save is refused with a toast unless every row passes validateWithMode(true).
        binding.btnSave.setOnClickListener {
            if (checkInfoComplete()) {
                // Blocks the click handler until the stored record for this authentication type is
                // read.
                runBlocking {
                    AppDatabase.getInstance(this@ApplyContactInfoActivity)
                        .bCompetitionDao()
                        .queryByAuthenticationType(JointlyOrganizeEventsAActivity.authenticationType)
                }.let {

                    // A verified record whose phone equals the entered phone is saved with no new
                    // code. If the phone changed, the user is only told to request a code. A
                    // record that is missing or unverified goes to sendVerifyCode.
                    if (it?.verifySuccess == true) {

                        // 已验证的手机号未变更时直接保存
                        if (it.userPhone == universalAdapter.findItemByKey(702)?.options?.get(0)?.value) {
                            saveData()
                        } else {
                            ToastUtils.show("请获取验证码")
                        }

                    } else {
                        sendVerifyCode()
                    }
                }
            } else {
                ToastUtils.show("请补全相关信息")
            }
        }

        // The rect starts as the scroll view's hit rect, but getLocalVisibleRect overwrites it on
        // each scroll, so only its role as a buffer matters.
        val rect = Rect()
        binding.scrollBPersonApply.getHitRect(rect)

        // 输入框滑出可见区域时取消焦点
        binding.scrollBPersonApply.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            val view = window.currentFocus
            if (view is EditText) {
                // getLocalVisibleRect returns false once no part of the focused field is on
                // screen, and only then is focus cleared.
                if (!view.getLocalVisibleRect(rect)) {
                    view.clearFocus()
                }
            }
        })

        // Items must be set before loadCompetitionData, because findItemByKey searches the
        // adapter's current items.
        universalAdapter.items = items

        loadCompetitionData()

        universalAdapter.clickListener = object : OnItemClickListener {
            override fun onItemClick(view: View?, item: UniversalItemInfo<*>?) {

                // labelId 1 marks upload rows and 3 marks the phone-and-code row; any other label
                // is ignored.
                if (item == null) return

                when (item.labelId) {

                    1 -> {
                        // 打开上传图片
                        openUploadPicture(item)
                    }

                    3 -> {

                        // 手机号验证码
                        if (702 == item.inputType) {

                            // If the stored record is verified, the code field is cleared, so the
                            // user must type the newly sent code.
                            runBlocking {
                                AppDatabase.getInstance(this@ApplyContactInfoActivity)
                                    .bCompetitionDao()
                                    .queryByAuthenticationType(JointlyOrganizeEventsAActivity.authenticationType)
                            }.let {
                                if (it?.verifySuccess == true) {
                                    item.options[1].value = ""
                                }
                            }

                            // Rejects an invalid phone with a toast before any request is made.
                            val phone = item.options[0].value
                            if (!PasswordValidator.isValidPhone(phone)) {
                                ToastUtils.show(getString(R.string.tip_phone_number_required))
                                return
                            }

                            // 发送验证码
                            UserSendSmsParam().also {
                                // Uses the same captchaType 12 that sendVerifyCode checks against.
                                it.captchaType = 12
                                it.userPhone = phone
                            }.let {
                                NetworkModule.newService
                                    .sendSms(it)
                                    .compose(LifecycleTransformers.bind(this@ApplyContactInfoActivity))
                                    .subscribe(object : ApiCallback<Any>() {
                                        // After sending, the row shows its sent state. The record
                                        // is then stored as unverified, so the next save must go
                                        // through sendVerifyCode even if the phone is unchanged.
                                        override fun onSuccess(result: Any?) {
                                            // 验证码已发送
                                            item.verifyCodeStatus =
                                                UniversalItemInfo.VerifyCodeStatus.BEEN_SENT
                                            universalAdapter.notifyItemChangedByKey(item.inputType)
                                            saveVerifyState(false)
                                        }

                                        override fun onError(e: ApiException?) {
                                            ToastUtils.show(e?.errorMessage)
                                        }
                                    })
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Stops at the first row that fails validateWithMode(true); an empty item list counts as
     * complete.
     */
    private fun checkInfoComplete(): Boolean {

        for (item in universalAdapter.items) {

            if (!item.validateWithMode(true)) {
                return false
            }
        }

        return true
    }

    /**
     * Reads each row by key: text rows from condition.value, the phone from option 0, and uploads
     * from the URL kept in condition.value.
     */
    private fun buildCompetition(): BCompetition {

        val adapter = universalAdapter

        val userName = adapter.findItemByKey(701)?.condition?.value
        val userPhone = adapter.findItemByKey(702)?.options?.get(0)?.value
        val userFixedPhone = adapter.findItemByKey(703)?.condition?.value
        val email = adapter.findItemByKey(704)?.condition?.value
        val fax = adapter.findItemByKey(705)?.condition?.value
        val position = adapter.findItemByKey(717)?.condition?.value
        val postalAddress = adapter.findItemByKey(706)?.condition?.value

        // 上传的图片
        val scannedIdCard = adapter.findItemByKey(712)?.condition?.value
        val eventAuthorizationLetter = adapter.findItemByKey(713)?.condition?.value
        val qualificationAuthorizedUnit = adapter.findItemByKey(714)?.condition?.value
        val routeMap = adapter.findItemByKey(715)?.condition?.value
        val trackAltitudeMap = adapter.findItemByKey(716)?.condition?.value

        // verifySuccess is always true here, because saveData runs only after a code check or on
        // an already verified phone.
        return BCompetition(
            verifySuccess = true,
            authenticationType = JointlyOrganizeEventsAActivity.authenticationType,
            userName = userName,
            userPhone = userPhone,
            userFixedPhone = userFixedPhone,
            email = email,
            fax = fax,
            position = position,
            postalAddress = postalAddress,
            scannedIdCard = scannedIdCard,
            eventAuthorizationLetter = eventAuthorizationLetter,
            qualificationAuthorizedUnit = qualificationAuthorizedUnit,
            routeMap = routeMap,
            trackAltitudeMap = trackAltitudeMap,
        )
    }

    private fun getUploadedText(url: String?): String {
        return if (!url.isNullOrEmpty()) "已上传" else ""
    }

    private fun loadCompetitionData() {

        // Does nothing when no record exists for this authentication type, so a first visit shows
        // the rows as getSupplementItems built them.
        val bCompetition = runBlocking {
            AppDatabase.getInstance(this@ApplyContactInfoActivity)
                .bCompetitionDao()
                .queryByAuthenticationType(JointlyOrganizeEventsAActivity.authenticationType)
        }

        bCompetition?.let {

            val adapter = universalAdapter

            adapter.findItemByKey(701)?.condition?.value =
                it.userName

            adapter.findItemByKey(702)?.options?.get(0)?.value =
                it.userPhone ?: ""

            // A verified record puts the fixed value "0000" in the code field, so that field is
            // not left empty; an unverified one leaves it blank.
            adapter.findItemByKey(702)?.options?.get(1)?.value =
                if (it.verifySuccess == true) {
                    "0000"
                } else {
                    ""
                }

            adapter.findItemByKey(703)?.condition?.value =
                it.userFixedPhone

            adapter.findItemByKey(704)?.condition?.value =
                it.email

            adapter.findItemByKey(705)?.condition?.value =
                it.fax

            adapter.findItemByKey(717)?.condition?.value =
                it.position

            adapter.findItemByKey(706)?.condition?.value =
                it.postalAddress

            // 身份证扫描件
            adapter.findItemByKey(712)?.condition =
                ConditionKeyValue(it.scannedIdCard, getUploadedText(it.scannedIdCard))

            // 赛事授权书
            adapter.findItemByKey(713)?.condition =
                ConditionKeyValue(it.eventAuthorizationLetter, getUploadedText(it.eventAuthorizationLetter))

            // 单位资质
            adapter.findItemByKey(714)?.condition =
                ConditionKeyValue(it.qualificationAuthorizedUnit, getUploadedText(it.qualificationAuthorizedUnit))

            // 路线图
            adapter.findItemByKey(715)?.condition =
                ConditionKeyValue(it.routeMap, getUploadedText(it.routeMap))

            // 海拔图
            adapter.findItemByKey(716)?.condition =
                ConditionKeyValue(it.trackAltitudeMap, getUploadedText(it.trackAltitudeMap))

            // A full refresh, because many rows changed at once.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Blocks until the insert finishes, then closes the screen, so finish never runs before the
     * write.
     */
    private fun saveData() {

        runBlocking {
            AppDatabase.getInstance(this@ApplyContactInfoActivity)
                .bCompetitionDao()
                .insertBCompetition(
                    buildCompetition()
                )
        }

        finish()
    }

    /**
     * 打开相片上传
     */
    private fun openUploadPicture(item: UniversalItemInfo<*>) {

        // Passes the row's inputType (712–716) to UploadPictureActivity together with its title
        // and current URL; any other inputType opens nothing.
        when (item.inputType) {

            712 -> {

                // 打开身份证上传
                UploadPictureActivity.start(
                    this,
                    item.inputType,
                    getString(R.string.scanned_copy_id_card),
                    item.condition.value
                )
            }

            713 -> {

                // 打开授权书上传
                UploadPictureActivity.start(
                    this,
                    item.inputType,
                    getString(R.string.tournament_authorization_letter),
                    item.condition.value
                )
            }

            714 -> {

                // 打开单位上传
                UploadPictureActivity.start(
                    this,
                    item.inputType,
                    getString(R.string.authorized_unit_qualification),
                    item.condition.value
                )
            }

            715 -> {

                // 打开路线图上传
                UploadPictureActivity.start(
                    this,
                    item.inputType,
                    getString(R.string.tournament_route_map),
                    item.condition.value
                )
            }

            716 -> {

                // 打开海拔图上传
                UploadPictureActivity.start(
                    this,
                    item.inputType,
                    getString(R.string.race_altitude_map),
                    item.condition.value
                )
            }
        }
    }

    /**
     * 保存验证状态
     */
    private fun saveVerifyState(isPass : Boolean) {

        // Writes a record holding only the verify flag and authentication type. It runs directly
        // on the calling thread, with no runBlocking wrapper.
        AppDatabase.getInstance(this)
            .bCompetitionDao()
            .insertBCompetition(
                BCompetition(
                    verifySuccess = isPass,
                    authenticationType = JointlyOrganizeEventsAActivity.authenticationType
                )
            )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results other than RESULT_OK leave the row unchanged.
        if (Activity.RESULT_OK == resultCode) {
            val uploadUrl =
                data?.extras?.getString(UploadPictureActivity.getUploadUrlKey())

            // requestCode is treated as the row key, matching the inputType given to
            // UploadPictureActivity.start. The row then shows "已上传" even if the returned URL is
            // null.
            universalAdapter
                .findItemByKey(requestCode)?.condition =
                ConditionKeyValue(uploadUrl, "已上传")
            universalAdapter.notifyItemChangedByKey(requestCode)

        }
    }
}
