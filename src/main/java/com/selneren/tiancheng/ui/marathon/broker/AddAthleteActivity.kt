/*
 * Collects an athlete's photo and form fields, then creates or updates that athlete on the server.
 * Opening with an AthleteBean extra fills the form and switches to edit mode keyed by athleteId;
 * without it the form starts empty. Form rows live in a UniversalItemAdapter and are read and
 * written by numeric key (902 name through 907 bestPoint), and selector rows open dialogs or a
 * date picker. Tapping the avatar starts ImagePicker, and onActivityResult crops the chosen or
 * captured image with UCrop, compresses it, uploads it and stores the returned URL in photoUrl.
 * Saving requires that URL and valid rows, and leaving with unsaved input asks for confirmation.
 */
package com.selneren.tiancheng.ui.marathon.broker

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.common.ImageCropper
import app.common.OutlineUtils
import app.common.RegistrationFormData
import app.common2.DialogUtils
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.NationListBean
import com.selneren.tiancheng.bean.marathon.AthleteBean
import com.selneren.tiancheng.databinding.ActivityAddAthleteBinding
import com.selneren.tiancheng.ui.main.activity.MainActivity
import com.selneren.tiancheng.ui.main.fragment.BottomDialogDialogFragment
import com.selneren.tiancheng.ui.main.fragment.NationDialogFragment
import com.selneren.tiancheng.widget.universal.ConditionKeyValue
import com.selneren.tiancheng.widget.universal.UniversalItemInfo
import com.synonor.network.module.BaseUrls
import com.synonor.network.responseHandle.ApiException
import com.synonor.upload.bean.UploadImgResultBean
import com.yalantis.ucrop.UCrop
import api.NetworkModule
import base.BaseActivity
import callback.ApiCallback
import image.ImageLoader
import listener.ConfirmListener
import logging.LogUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import util.ImageCompressor
import com.synonor.common.utils.ImagePicker
import app.common.FileUtils
import lifecycle.LifecycleTransformers
import ui.picker.PickerHelper
import ui.universal.ItemSpacingDecoration
import ui.universal.OnItemClickListener
import ui.universal.UniversalItemAdapter
import upload.UploadModule
import utils.ActivityNavigator
import util.DensityUtils
import utils.FileSizeFormatter
import utils.JsonUtils
import utils.ToastUtils
import java.io.File
import java.util.Calendar
import java.util.Date

class AddAthleteActivity : BaseActivity() {

    private lateinit var binding: ActivityAddAthleteBinding

    /**
     * Set only when the avatar picker is opened; the crop result in onActivityResult is processed
     * only while this is non-null.
     */
    private var tempFile: ImagePicker? = null

    /**
     * Server-side image path, set by fillForm in edit mode or by a successful upload; it is passed
     * through BaseUrls.resolveImageUrl before loading, and both isFormValid and isUnchanged depend
     * on it.
     */
    private var photoUrl: String? = null

    /**
     * Non-null only in edit mode, and it decides in saveAthlete whether updateAthlete or
     * saveAthlete is called.
     */
    private var athleteId: Int? = null

    private val universalAdapter by lazy { UniversalItemAdapter() }
    /**
     * A fresh mutable copy of the shared row definitions, so values typed here go into this list
     * rather than into the source list.
     */
    private var filterItems: MutableList<UniversalItemInfo<*>> =
        RegistrationFormData.getFilterItems().toMutableList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.setStatusBarColor(ContextCompat.getColor(this, R.color.white_F5F6FA))
        window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.white_F5F6FA)))

        // A missing extra or a bean without athleteId leaves the screen in add mode, which also
        // picks the title below.
        val data = intent?.extras?.getSerializable(EXTRA_BEAN) as? AthleteBean
        // 获取ViewDataBinding实例
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_athlete)
        setSupportActionBar(binding.toolbarAddAthlete.detailToolbar)
        if (data?.athleteId != null) {
            setTitle("修改运动员")
        } else {
            setTitle("添加运动员")
        }
        // Toolbar back goes through onBackPressed so the unsaved-changes check still runs.
        binding.toolbarAddAthlete.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Jumps straight to MainActivity without the unsaved-changes prompt.
        binding.toolbarAddAthlete.ivMiniClose.setOnClickListener { MainActivity.start(this) }

        // 头像区域和列表裁剪为13dp圆角
        val clAthleteAvatar = binding.clAthleteAvatar
        OutlineUtils.applyRoundOutline(clAthleteAvatar, DensityUtils.dp(13f))
        val rvAddAthlete = binding.rvAddAthlete
        OutlineUtils.applyRoundOutline(rvAddAthlete, DensityUtils.dp(13f))

        binding.rvAddAthlete.adapter = universalAdapter
        binding.rvAddAthlete.addItemDecoration(ItemSpacingDecoration(DensityUtils.dp(0.5f), ContextCompat.getColor(this, R.color.gray_D1D6DD), DensityUtils.dp(15f), DensityUtils.dp(15f)))
        binding.clAthleteAvatar.setOnClickListener {
            // The returned picker is kept so the later crop result knows an avatar pick is in
            // progress.
            tempFile = ImagePicker.create(
                this,
                "tiancheng.png"
            ).show()
        }
        binding.tvSave.setOnClickListener {
            // The save request is sent only when a photo has been uploaded and every row
            // validates; otherwise a toast is shown.
            if (isFormValid()) {
                saveAthlete()
            } else {
                ToastUtils.showToast("请补全相关信息")
            }
        }

        filterItems.let { items ->
            universalAdapter.setItems(items)
        }
        // Only rows with labelId 1 are selectors; other rows are edited inline by the adapter.
        universalAdapter.clickListener = object : OnItemClickListener {
            override fun onItemClick(view: View?, info: UniversalItemInfo<Any>?) {
                if (info != null && info.labelId == 1) {
                    showSelector(info)
                }
            }
        }

        // Must run after setItems, because fillForm writes into rows it looks up in the adapter.
        fillForm(data)
    }

    /**
     * Copies each non-empty bean field into its row by key and redraws once at the end. Selector
     * rows (903, 904, 906) get a whole new ConditionKeyValue so their shown text is set too, while
     * text rows (902, 905, 907) only get value. An age of 0 and empty strings are skipped, so
     * those rows keep their defaults.
     */
    private fun fillForm(data: AthleteBean?) {
        data?.let {
            athleteId = data.athleteId
            photoUrl = data.photo
            ImageLoader.with(this).load(BaseUrls.resolveImageUrl(photoUrl)).into(binding.ivAthleteAvatar)

            universalAdapter.findItemByKey(902)?.condition?.value = data.name

            data.nation?.let {
                if (!it.isNullOrEmpty()) {
                    // The nation code is the stored value and nationCh is the text shown in the
                    // row.
                    val bean = ConditionKeyValue(it.toString(), data.nationCh)
                    universalAdapter.findItemByKey(903)?.condition = bean
                }
            }
            data.birthday?.let {
                if (!it.isNullOrEmpty()) {
                    val bean = ConditionKeyValue(it, it)
                    universalAdapter.findItemByKey(904)?.condition = bean
                }
            }
            data.age?.let {
                if (it != 0) {
                    universalAdapter.findItemByKey(905)?.condition?.value = data.age.toString()
                }
            }
            data.project?.let {
                if (!it.isNullOrEmpty()) {
                    val bean = ConditionKeyValue(it, it)
                    universalAdapter.findItemByKey(906)?.condition = bean
                }
            }
            data.bestPoint?.let {
                if (!it.isNullOrEmpty()) {
                    universalAdapter.findItemByKey(907)?.condition?.value = it
                }
            }

            universalAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Dispatches on the row's inputType, which uses the same numbers as the row keys; each
     * selector writes the stored value and the shown text into the row's condition and then
     * redraws.
     */
    fun showSelector(universalItemInfo: UniversalItemInfo<Any>) {
        when (universalItemInfo.inputType) {
            903 -> {
                // The nation list is read from the nation.json asset and parsed on each open.
                val returnData = JsonUtils.getJson(this, "nation.json")
                val nation = JsonUtils.parseList(returnData, NationListBean::class.java)
                NationDialogFragment.show(supportFragmentManager, "AthleteNationality", nation)
                    .setCallback { bean: NationListBean, _: Int ->
                        universalAdapter.findItemByKey(903)?.condition?.value = bean.threeCode
                        universalAdapter.findItemByKey(903)?.condition?.show = bean.cnName
                        universalAdapter.notifyDataSetChanged()
                    }
            }
            904 -> {
                // The date picker is limited to the range from startCalendar to endCalendar and
                // opens at the last chosen date.
                PickerHelper.showDatePicker(
                    this,
                    null,
                    selectStartCalendar,
                    startCalendar,
                    endCalendar,
                    booleanArrayOf(true, true, true, false, false, false),
                    R.color.common_text_color,
                    R.color.color_666666
                ) { date, text ->
                    (::onBirthdaySelected)(date, text)
                }
            }
            906 -> {
                // Distance options come from RegistrationFormData; the value is stringified
                // because buildAthleteBean reads every row value as a string.
                BottomDialogDialogFragment.show(supportFragmentManager, "BrokerNationality", RegistrationFormData.getDistanceOptions())
                    .setCallback { bean: ConditionKeyValue, _: Int ->
                        universalAdapter.findItemByKey(906)?.condition?.value = bean.value.toString()
                        universalAdapter.findItemByKey(906)?.condition?.show = bean.show
                        universalAdapter.notifyDataSetChanged()
                    }
            }
            else -> {}
        }
    }

    /**
     * Both branches close the screen on success and only show the server message on error;
     * lifecycle binding keeps a late response from reaching a destroyed activity.
     */
    private fun saveAthlete() {
        val athlete = buildAthleteBean()
        if (athlete.athleteId != null) {
            NetworkModule.newService.updateAthlete(athlete)
                .compose(LifecycleTransformers.bindToLifecycle(this))
                .subscribe(object : ApiCallback<Any>() {
                    override fun onError(e: ApiException?) {
                        ToastUtils.showToast(e?.errorMessage)
                    }

                    override fun onSuccess(bean: Any?) {
                        ToastUtils.showToast("修改运动员成功")
                        finish()
                    }
                })
        } else {
            NetworkModule.newService.saveAthlete(athlete)
                .compose(LifecycleTransformers.bindToLifecycle(this))
                .subscribe(object : ApiCallback<Any>() {
                    override fun onError(e: ApiException?) {
                        ToastUtils.showToast(e?.errorMessage)
                    }

                    override fun onSuccess(bean: Any?) {
                        ToastUtils.showToast("添加运动员成功")
                        finish()
                    }
                })
        }
    }

    /**
     * Sends the file as a multipart part named "file" with a generic binary type; on success the
     * returned url replaces photoUrl and the avatar is reloaded from it.
     */
    private fun uploadFile(file0: File) {
        //上传服务器
        // 创建 RequestBody
        val requestFile = RequestBody.create("application/octet-stream".toMediaTypeOrNull(), file0)
        // 创建 MultipartBody.Part
        val body = MultipartBody.Part.createFormData(
            "file",
            file0.name,
            requestFile
        )
        UploadModule.service.uploadImage(body)
            .compose(LifecycleTransformers.bindToLifecycle(this))
            .subscribe(object : ApiCallback<UploadImgResultBean>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.showToast(e?.errorMessage)
                }

                override fun onSuccess(bean: UploadImgResultBean?) {
                    bean?.let {
                        photoUrl = it.url
                        ImageLoader.with(this@AddAthleteActivity).load(BaseUrls.resolveImageUrl(photoUrl)).into(binding.ivAthleteAvatar)
                        ToastUtils.showToast("上传成功！")
                    }
                }
            })
    }

    /**
     * Holds the last picked birthday so the picker reopens on it; it starts at the current time.
     */
    private var selectStartCalendar: Calendar = Calendar.getInstance()
    private val startCalendar: Calendar by lazy {
        val calendar = Calendar.getInstance()
        // Indexed assignment calls Calendar.set(year, month, day), and month is zero-based, so
        // this gives January 1, 1900 as the earliest birthday.
        calendar[1900, 0] = 1
        calendar
    }
    /**
     * The current time at first use, so future birthdays cannot be picked.
     */
    private val endCalendar: Calendar by lazy {
        val calendar = Calendar.getInstance()
        calendar
    }

    /**
     * Value and shown text are both the formatted date, so the row saves the same text it
     * displays.
     */
    private fun onBirthdaySelected(date: Date, text: String) {
        selectStartCalendar.time = date
        universalAdapter.findItemByKey(904)?.condition?.value = formatDate(selectStartCalendar)
        universalAdapter.findItemByKey(904)?.condition?.show = formatDate(selectStartCalendar)
        universalAdapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        var mUpdateUri: Uri? = null
        if (requestCode == 2 && data != null) {
            if (Build.VERSION.SDK_INT < 29) {
                mUpdateUri = Uri.parse("file:///" + FileUtils.getPath(
                    this,
                    data.data
                ))
            } else {
                mUpdateUri = data.data
            }
            if (null != mUpdateUri) {
                ImageCropper(this).startCrop(mUpdateUri)
            } else {
                ToastUtils.showToast("没有得到相册图片")
            }
        } else if (requestCode == 1) {
            // Request code 1 is the camera shot, which ImagePicker writes to its own photoUri
            // rather than returning it in the intent.
            ImageCropper(this).startCrop(ImagePicker.photoUri)
        } else if (requestCode == 69) {
            // UCrop 裁剪结果
            val uri = if (null != data) UCrop.getOutput(data) else null
            val path = uri?.path
            tempFile?.let {
                val mImgFile = File(path!!)
                LogUtils.d("wdf原文件大小：===" + FileSizeFormatter.formatFileSize(mImgFile))
                // Each compressed path is uploaded 250 ms later; an empty entry shows an error and
                // returns, so entries after it are not uploaded.
                val files: List<String>? = ImageCompressor.compress(mImgFile, 640000)
                if (files != null && files.size > 0) {
                    for (i in files.indices) {
                        if (TextUtils.isEmpty(files[i])) {
                            ToastUtils.showError("上传异常")
                            return
                        } else {
                            val mImgFile0 = File(files[i])
                            LogUtils.d("wdf压缩之后大小：===" + FileSizeFormatter.formatFileSize(mImgFile0))
                            Handler().postDelayed({ uploadFile(mImgFile0) }, 250)
                        }
                    }
                }
            }
        }
    }

    /**
     * Any uploaded or prefilled photo counts as a change, so in edit mode with a photo the
     * confirmation dialog always appears.
     */
    override fun onBackPressed() {
        if (isUnchanged()) {
            super.onBackPressed()
        } else {
            DialogUtils.showConfirm(
                this,
                "当前信息未保存，是否确定返回？",
                object : ConfirmListener {
                    override fun onConfirm() {
                        // Calls the superclass directly so confirming does not run the
                        // unsaved-changes check again.
                        super@AddAthleteActivity.onBackPressed()
                    }
                }
            )
        }
    }

    /**
     * Routes the base class loading hooks to the shared dialog in DialogUtils.
     */
    override fun showLoading() {
        DialogUtils.showLoading()
    }

    override fun hideLoading() {
        DialogUtils.dismissLoading()
    }

    /**
     * The local copy lets the smart cast work on the mutable property; with no photo the rows are
     * not checked at all.
     */
    private fun isFormValid(): Boolean {
        val photoUrl = photoUrl
        return if (photoUrl.isNullOrEmpty()) {
            false
        } else {
            universalAdapter.items.all { it.validateWithMode(false) }
        }
    }

    /**
     * True only when there is no photo and no row reports content, so one filled row is enough to
     * trigger the prompt.
     */
    private fun isUnchanged(): Boolean {
        val photoUrl = photoUrl
        return if (photoUrl.isNullOrEmpty()) {
            universalAdapter.items.none { it.validateContent(false) }
        } else {
            false
        }
    }

    // 格式化日期
    private fun formatDate(calendar: Calendar): String {
        val year = calendar.get(Calendar.YEAR).toString() + "年"
        val month = (calendar.get(Calendar.MONTH) + 1).toString() + "月"
        val day = calendar.get(Calendar.DAY_OF_MONTH).toString() + "日"
        return "$year${month}$day"
    }

    /**
     * Reads every row by key as a string; a non-numeric or empty age becomes null through
     * toIntOrNull, and agentId comes from the broker stored by RegistrationFormData.
     */
    private fun buildAthleteBean(): AthleteBean {
        val name = universalAdapter.findItemByKey(902)?.condition?.value
        val nation = universalAdapter.findItemByKey(903)?.condition
        val birthday = universalAdapter.findItemByKey(904)?.condition?.value
        val age = universalAdapter.findItemByKey(905)?.condition?.value
        val project = universalAdapter.findItemByKey(906)?.condition?.value
        val bestPoint = universalAdapter.findItemByKey(907)?.condition?.value

        val nation0 = nation?.value
        val nationCh0 = nation?.show
        val age0 = age?.let { it.toIntOrNull() }
        val agentId = RegistrationFormData.loadBroker().agentId

        // Arguments are positional, so their order must match the AthleteBean constructor.
        return AthleteBean(athleteId, age0, agentId, null, null, bestPoint, birthday, name, nation0, nationCh0, project, photoUrl)
    }

    companion object ActivityLauncher {
        /**
         * A null bean is stored too and opens the screen in add mode.
         */
        fun start(context: Context, bean: AthleteBean? =null) {
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_BEAN, bean)
            ActivityNavigator.startActivity(bundle ,context, AddAthleteActivity::class.java)
        }
        const val EXTRA_BEAN = "EXTRA_BEAN"
    }
}
