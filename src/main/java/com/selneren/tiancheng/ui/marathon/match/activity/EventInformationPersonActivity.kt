/*
 * Collects a contact person's and applying unit's details, plus five uploaded images, for an event
 * application and stores them as one ACompetitionParam row tied to
 * JointlyOrganizeEventsAActivity.authenticationType and gradeType. onCreate sets up the form list
 * and wires the adapter's click listener for image uploads and SMS requests. initEvents then
 * copies any saved row back into the items by their numeric keys. The save button first requires
 * every item to validate. It saves at once when the stored row is verified for the same phone, and
 * otherwise checks the typed SMS code with the server first. Uploaded image URLs return through
 * onActivityResult, and getCompetitionParam reads the whole form back from the items held by
 * universalAdapter.
 */
package com.selneren.tiancheng.ui.marathon.match.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import api.NetworkModule
import callback.ApiCallback
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.UserSendSmsParam
import com.selneren.tiancheng.bean.marathon.ACompetitionParam
import com.selneren.tiancheng.database.AppDatabase
import com.selneren.tiancheng.databinding.ActivityEventInformationPersonBinding
import com.selneren.tiancheng.databinding.LayoutDefaultCollapseToolbarBinding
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

class EventInformationPersonActivity : BaseMatchActivity() {

    lateinit var binding: ActivityEventInformationPersonBinding

    /**
     * These items become the adapter's data after setItems, and initEvents and onActivityResult
     * change them in place through findItemByKey. A key missing from this list makes the lookup
     * null, and that field is skipped by the safe calls.
     */
    private val items: ArrayList<UniversalItemInfo<Any>> = RegistrationFormData.getContactInfoItems()

    companion object {
        // The context is passed straight through, nullable as received.
        fun start(context: Context?) {
            ActivityNavigator.start(context, EventInformationPersonActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEventInformationPersonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar: LayoutDefaultCollapseToolbarBinding = binding.toolbarAPersonApply
        setupToolbar(toolbar, R.string.personal_applications)

        // Gives the list rounded corners with a 13dp radius.
        OutlineUtils.applyRoundOutline(binding.rvEventInfoPerson, DensityUtils.dp2px(13f))

        // The adapter is attached here but stays empty until setItems near the end of onCreate.
        binding.rvEventInfoPerson.adapter = universalAdapter
        // Draws 0.5dp dividers in the split colour between rows, with two further 15dp arguments
        // passed to the decoration.
        binding.rvEventInfoPerson.addItemDecoration(
            ItemSpacingDecoration(
                DensityUtils.dp2px(0.5f),
                ContextCompat.getColor(this, R.color.split),
                DensityUtils.dp2px(15f),
                DensityUtils.dp2px(15f)
            )
        )

        // Save has three outcomes: an incomplete form shows a toast; a verified stored row with
        // the same phone saves directly; and with no verified row, the typed code is checked with
        // the server before saving.
        binding.btnSave.setOnClickListener {
            if (isFormComplete()) {
                // Reads the stored row synchronously by blocking the click handler. The result is
                // null when nothing has been saved for this type pair.
                val oldUserPhone: ACompetitionParam? = runBlocking {
                    AppDatabase.getInstance(this@EventInformationPersonActivity)
                        .aCompetitionDao()
                        .queryByTypes(
                            JointlyOrganizeEventsAActivity.authenticationType,
                            JointlyOrganizeEventsAActivity.gradeType
                        )
                }
                // A stored true comes from getCompetitionParam, which always sets it, so this
                // row's phone has already passed a code check.
                if (oldUserPhone?.verifySuccess == true) {
                    val phone: String? =
                        universalAdapter.findItemByKey(402)?.options?.get(0)?.value
                    // For example, if the stored phone is A and the field still holds A, the form
                    // saves. If the field now holds B, only a toast appears and nothing is
                    // written.
                    if (oldUserPhone?.userPhone == phone) {
                        saveData()
                    } else {
                        ToastUtils.show("请获取验证码")
                    }
                } else {
                    // No verified row exists, so the code typed in the phone row's second option
                    // must pass the server check; saveData runs only on success.
                    sendVerifyCode()
                }
            } else {
                // At least one item failed validateWithMode(false).
                ToastUtils.show("请补全相关信息")
            }
        }

        // The rect is reused by the listener below as the output buffer of getLocalVisibleRect.
        val scrollBounds: Rect = Rect()
        binding.scrollAPersonApply.getHitRect(scrollBounds)
        // Drop focus from an input that has been scrolled out of sight
        binding.scrollAPersonApply.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            val currentFocusView = window.currentFocus
            if (currentFocusView is EditText) {
                // getLocalVisibleRect returns false when no part of the view is visible inside its
                // parents' clipping, which triggers clearFocus.
                val isVisible = currentFocusView.getLocalVisibleRect(scrollBounds)
                if (!isVisible) {
                    currentFocusView.clearFocus()
                }
            }
        })

        // labelId selects the behaviour. Label 1 opens an image upload, and label 3 on the phone
        // row (inputType 402) requests an SMS code. Every other label ignores the click.
        universalAdapter.setClickListener(object : OnItemClickListener {
            override fun onItemClick(v: View?, item: UniversalItemInfo<*>?) {
                if (item == null) return
                when (item.labelId) {
                    1 -> {
                        openUploadPicture(item)
                    }
                    3 ->
                        if (402 == item.inputType) {

                            // This is the same stored-row lookup the save button uses.
                            val oldUserPhone: ACompetitionParam? = runBlocking {
                                AppDatabase.getInstance(this@EventInformationPersonActivity)
                                    .aCompetitionDao()
                                    .queryByTypes(
                                        JointlyOrganizeEventsAActivity.authenticationType,
                                        JointlyOrganizeEventsAActivity.gradeType
                                    )
                            }
                            // For a verified row, initEvents filled the code field with "0000".
                            // Clearing it here forces the user to type the newly sent code before
                            // saving.
                            if (oldUserPhone?.verifySuccess == true) {
                                item.options!![1].value = ""
                            }
                            val phone = item.options!![0].value
                            // An invalid number only shows a toast, and no request is sent.
                            if (PasswordValidator.isValidPhone(phone)) {
                                val param = UserSendSmsParam()
                                // Type 12 is also used by sendVerifyCode's check, so sending and
                                // checking refer to the same code type.
                                param.captchaType = 12
                                param.userPhone = phone
                                NetworkModule.newService.sendSms(param)
                                    .compose(LifecycleTransformers.bindLifecycle(this@EventInformationPersonActivity))
                                    .subscribe(object : ApiCallback<Any>() {
                                        override fun onError(e: ApiException?) {
                                            ToastUtils.show(e?.errorMessage)
                                        }

                                        override fun onSuccess(data: Any?) {
                                            // Stores verifySuccess false for this type pair. Once
                                            // queryByTypes returns that row, the save button goes
                                            // through sendVerifyCode instead of saving directly.
                                            saveVerifySuccess(false)
                                            // Marks the button as sent and refreshes only the
                                            // phone row.
                                            item.verifyCodeStatus =
                                                UniversalItemInfo.VerifyCodeStatus.BEEN_SENT
                                            universalAdapter.notifyItemChangedByKey(item.inputType)
                                        }
                                    })
                            } else {
                                ToastUtils.show(getString(R.string.user_enter_right_tel_check))
                            }
                        }
                }
            }
        })

        // This must run before initEvents, or findItemByKey finds no items to fill.
        universalAdapter.setItems(items)

        initEvents()
    }

    /**
     * Loads the stored row for the current type pair and copies each field into the item with the
     * matching key. When no row exists, nothing changes and the form keeps the defaults from
     * RegistrationFormData.
     */
    fun initEvents() {
        val aCompetitionData: ACompetitionParam? = runBlocking {
            AppDatabase.getInstance(this@EventInformationPersonActivity).aCompetitionDao()
                .queryByTypes(
                    JointlyOrganizeEventsAActivity.authenticationType,
                    JointlyOrganizeEventsAActivity.gradeType
                )
        }
        if (aCompetitionData != null) {
            universalAdapter.findItemByKey(401)?.condition?.value =
                aCompetitionData.userName //联系人
            // A null stored phone becomes "", so the phone option never holds null after a
            // restore.
            universalAdapter.findItemByKey(402)?.options?.get(0)?.value =
                aCompetitionData.userPhone ?: "" //联系人手机
            // A verified row restores "0000" so the code field is non-empty. An unverified row
            // restores "".
            universalAdapter.findItemByKey(402)?.options?.get(1)?.value =
                if (aCompetitionData.verifySuccess == true) "0000" else "" //提交验证码
            universalAdapter.findItemByKey(403)?.condition?.value =
                aCompetitionData.userFixedPhone //联系人固话
            universalAdapter.findItemByKey(404)?.condition?.value =
                aCompetitionData.email //联系人邮箱
            universalAdapter.findItemByKey(405)?.condition?.value =
                aCompetitionData.fax //传真
            universalAdapter.findItemByKey(417)?.condition?.value =
                aCompetitionData.position //联系人职位
            universalAdapter.findItemByKey(406)?.condition?.value =
                aCompetitionData.postalAddress//通讯地址
            universalAdapter.findItemByKey(407)?.condition?.value =
                aCompetitionData.appCompany//申请单位
            universalAdapter.findItemByKey(408)?.condition?.value =
                aCompetitionData.appCompAddress//申请单位地址
            universalAdapter.findItemByKey(409)?.condition?.value =
                aCompetitionData.appMan//申请单位联系人
            universalAdapter.findItemByKey(410)?.condition?.value =
                aCompetitionData.appTelephone//申请单位电话
            universalAdapter.findItemByKey(411)?.condition?.value =
                aCompetitionData.appFax//申请单位传真
            // Each image item gets a fresh ConditionKeyValue holding the stored URL and a status
            // text from getUploadStatus.
            universalAdapter.findItemByKey(
                412
            )?.condition =
                ConditionKeyValue(aCompetitionData.scannedIdCard, aCompetitionData.scannedIdCard.getUploadStatus())
            universalAdapter.findItemByKey(
                413
            )?.condition =
                ConditionKeyValue(
                    aCompetitionData.eventAuthorizationLetter,
                    aCompetitionData.eventAuthorizationLetter.getUploadStatus()
                )
            universalAdapter.findItemByKey(
                414
            )?.condition =
                ConditionKeyValue(
                    aCompetitionData.qualificationAuthorizedUnit,
                    aCompetitionData.qualificationAuthorizedUnit.getUploadStatus()
                )
            universalAdapter.findItemByKey(415)?.condition =
                ConditionKeyValue(aCompetitionData.routeMap, aCompetitionData.routeMap.getUploadStatus())
            universalAdapter.findItemByKey(416)?.condition =
                ConditionKeyValue(aCompetitionData.trackAltitudeMap, aCompetitionData.trackAltitudeMap.getUploadStatus())

            // Many rows can change at once, so the whole list is refreshed.
            universalAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Maps a stored image URL to its status label. For example, null or "" gives "", and any
     * non-empty URL gives the uploaded marker text.
     */
    fun String?.getUploadStatus(): String {
        return if (this.isNullOrEmpty()) "" else "已上传"
    }

    /**
     * openUploadPicture passes item.inputType to UploadPictureActivity.start, and this method
     * treats requestCode as that same key to find the item to update. For example, a result with
     * requestCode 413 updates the authorization letter row.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            val bundle: Bundle? = data?.extras
            val imgUrl = bundle?.getString(UploadPictureActivity.getUploadUrlKey())
            val item = universalAdapter.findItemByKey(requestCode)
            // The item is replaced with the returned URL and marked uploaded, and only that row is
            // redrawn.
            item?.condition = ConditionKeyValue(imgUrl, "已上传")
            universalAdapter.notifyItemChangedByKey(requestCode)
        }
    }

    /**
     * Reads every field back by the keys initEvents writes. The phone comes from options[0], and
     * the typed code in options[1] is not stored.
     */
    private fun getCompetitionParam(): ACompetitionParam {
        val userName =
            universalAdapter.findItemByKey(401)?.condition?.value //联系人
        val phone: String? =
            universalAdapter.findItemByKey(402)?.options?.get(0)?.value //联系人手机
        val fixedPhone =
            universalAdapter.findItemByKey(403)?.condition?.value //联系人固话
        val email =
            universalAdapter.findItemByKey(404)?.condition?.value //联系人邮箱
        val fax = universalAdapter.findItemByKey(405)?.condition?.value//传真
        val position =
            universalAdapter.findItemByKey(417)?.condition?.value//联系人职位
        val address =
            universalAdapter.findItemByKey(406)?.condition?.value//通讯地址
        val company =
            universalAdapter.findItemByKey(407)?.condition?.value//申请单位
        val app = universalAdapter.findItemByKey(408)?.condition?.value//申请单位地址
        val applyEnd =
            universalAdapter.findItemByKey(409)?.condition?.value//申请单位联系人
        val endPhone = universalAdapter.findItemByKey(410)?.condition?.value//申请单位电话
        val endFax =
            universalAdapter.findItemByKey(411)?.condition?.value//申请单位传真
        val idCard =
            universalAdapter.findItemByKey(412)?.condition?.value
        val eventAuthorizationLetter =
            universalAdapter.findItemByKey(413)?.condition?.value
        val qualificationAuthorizedUnit =
            universalAdapter.findItemByKey(414)?.condition?.value
        val routeMap = universalAdapter.findItemByKey(415)?.condition?.value
        val trackAltitudeMap =
            universalAdapter.findItemByKey(416)?.condition?.value

        // verifySuccess is always true here. Its only caller, saveData, runs after a matching
        // verified phone or a passed code check.
        return ACompetitionParam(
            verifySuccess = true,
            authenticationType = JointlyOrganizeEventsAActivity.authenticationType,
            gradeSpecificType = JointlyOrganizeEventsAActivity.gradeType,
            userName = userName,
            userPhone = phone,
            userFixedPhone = fixedPhone,
            email = email,
            fax = fax,
            position = position,
            postalAddress = address,
            appCompany = company,
            appCompAddress = app,
            appMan = applyEnd,
            appTelephone = endPhone,
            appFax = endFax,
            scannedIdCard = idCard,
            eventAuthorizationLetter = eventAuthorizationLetter,
            qualificationAuthorizedUnit = qualificationAuthorizedUnit,
            routeMap = routeMap,
            trackAltitudeMap = trackAltitudeMap
        )
    }

    /**
     * Only keys 412 to 416 open the upload screen, each with its own title and the item's current
     * URL; other input types do nothing. condition!! throws if an image item has no condition.
     */
    private fun openUploadPicture(item: UniversalItemInfo<*>) {
        when (item.inputType) {
            412 -> {
                UploadPictureActivity.start(
                    this,
                    item.inputType,
                    getString(R.string.scanned_copy_id_card),
                    item.condition!!.value
                )
            }
            413 -> {
                UploadPictureActivity.start(
                    this,
                    item.inputType,
                    getString(R.string.tournament_authorization_letter),
                    item.condition!!.value
                )
            }
            414 -> {
                UploadPictureActivity.start(
                    this,
                    item.inputType,
                    getString(R.string.authorized_unit_qualification),
                    item.condition!!.value
                )
            }
            415 -> {
                UploadPictureActivity.start(
                    this,
                    item.inputType,
                    getString(R.string.tournament_route_map),
                    item.condition!!.value
                )
            }
            416 -> {
                UploadPictureActivity.start(
                    this,
                    item.inputType,
                    getString(R.string.race_altitude_map),
                    item.condition!!.value
                )
            }
        }
    }

    /**
     * Sends the phone, the typed code and type 12 to checkCaptcha. On success, saveData persists
     * the form and closes the screen. On error, only the server message is shown.
     */
    fun sendVerifyCode() {
        val phone =
            universalAdapter.findItemByKey(402)?.options?.get(0)?.value
        val code =
            universalAdapter.findItemByKey(402)?.options?.get(1)?.value
        // The positional arguments are captcha type, phone and code, matching the named fields set
        // in the SMS request.
        val param = UserSendSmsParam(12, phone, code)
        NetworkModule.newService.checkCaptcha(param)
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(object : ApiCallback<Any>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }

                override fun onSuccess(data: Any?) {
                    saveData()
                }
            })
    }

    /**
     * runBlocking waits for the insert to finish before finish() is called, so the write completes
     * before the activity closes.
     */
    private fun saveData() {
        runBlocking {
            val db = AppDatabase.getInstance(this@EventInformationPersonActivity).aCompetitionDao()
            // The stored row carries verifySuccess true, so the next visit with the same phone can
            // save without a new code.
            db.insertACompetition(getCompetitionParam())
        }
        finish()
    }

    /**
     * all stops at the first item that fails validateWithMode(false), and it returns true for an
     * empty list.
     */
    fun isFormComplete(): Boolean {
        return universalAdapter.getItems().all { it.validateWithMode(false) }
    }

    /**
     * Called from the SMS success callback. Only the flag and the two types are set, so every
     * other field takes the constructor's defaults.
     */
    private fun saveVerifySuccess(success: Boolean) {
        val db = AppDatabase.getInstance(this).aCompetitionDao()
        db.insertACompetition(
            ACompetitionParam(
                verifySuccess = success,
                authenticationType = JointlyOrganizeEventsAActivity.authenticationType,
                gradeSpecificType = JointlyOrganizeEventsAActivity.gradeType
            )
        )

    }
}
