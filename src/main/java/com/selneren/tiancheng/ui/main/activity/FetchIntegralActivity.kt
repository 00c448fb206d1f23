/*
 * Runs a form for applying for integral points, which can be filled in and submitted or opened
 * read-only for an existing application. Race, category and scale choices come from an activity
 * result and from pickers over server-loaded lists. The user also enters a link and attaches up to
 * four images, each cropped, compressed and uploaded. The fields raceId, categoryId, scaleId and
 * imageUrls collect these choices; checkInput validates them before submitApplication sends them.
 * An intent with extras drops the commit button and, when an apply id is present, fills the views
 * from the stored application and locks them.
 */
package com.selneren.tiancheng.ui.main.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selneren.tiancheng.R
import api.NetworkModule
import app.adapter.list.CertificateAdapter
import app.common.ImageCropper
import app.common2.DialogUtils
import com.selneren.tiancheng.bean.ItemRaceBean
import com.selneren.tiancheng.bean.integral.IntegralCategoryListBean
import com.selneren.tiancheng.bean.integral.IntegralDetailBean
import com.selneren.tiancheng.bean.integral.Scale
import ui.picker.PickerHelper
import com.selneren.tiancheng.ui.rece.activity.RaceListActivity
import com.selneren.tiancheng.widget.SimpleItemView
import com.synonor.common.widget.view.widget.RoundFrameLayout
import com.synonor.network.responseHandle.ApiException
import com.synonor.upload.bean.UploadImgResultBean
import com.yalantis.ucrop.UCrop
import base.BaseActivity
import utils.ActivityNavigator
import utils.FileSizeFormatter
import utils.JsonUtils
import utils.KeyboardUtils
import utils.ToastUtils
import lifecycle.LifecycleTransformers
import callback.ApiCallback
import logging.LogUtils
import util.ImageCompressor
import com.synonor.common.utils.ImagePicker
import app.common.FileUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import upload.UploadModule
import okhttp3.MultipartBody
import okhttp3.RequestBody
import titlebar.TitleBar
import java.io.File

@Suppress("DEPRECATION")
class FetchIntegralActivity : BaseActivity() {
    /**
     * launch opens an empty form. launchWithApplyId puts the id into the extras, and those extras
     * make both initTitleBar and loadApplyDetail switch to read-only viewing.
     */
    companion object {
        private const val EXTRA_APPLY_ID = "extra_apply_id"

        fun launch(context: Context) {
            ActivityNavigator.start(context, FetchIntegralActivity::class.java)
        }

        fun launchWithApplyId(context: Context, applyId: Int) {
            val bundle = Bundle()
            bundle.putInt(EXTRA_APPLY_ID, applyId)
            ActivityNavigator.startWithBundle(bundle, context, FetchIntegralActivity::class.java)
        }
    }

    /**
     * Maps view ids to views found by getCachedView. A lookup that finds nothing is not stored, so
     * a later call searches again.
     */
    var viewCache = mutableMapOf<Int, View?>()

    var imagePicker: ImagePicker? = null
    /**
     * raceId stays null until a race comes back from RaceListActivity. categoryId must be set and
     * non-zero to submit. scaleId may remain null, because applyIntegral receives it as nullable.
     */
    private var raceId: String? = null
    private var raceName: String = ""
    private var categoryId: Int? = null
    private var scaleId: Int? = null

    /**
     * Holds the server URLs of uploaded images, at most four in edit mode. It is serialized to
     * JSON on submit and replaced by the stored list in read-only mode.
     */
    private val imageUrls = ArrayList<String>()
    /**
     * Filled by loadCategoryList. Each category carries its own scales, which onCategorySelected
     * copies into scaleList.
     */
    private val categoryList = ArrayList<IntegralCategoryListBean>()
    private var scaleList = ArrayList<Scale>()

    override fun getLayoutId(bundle: Bundle?) = R.layout.activity_fetch_integral

    override fun initTitleBar() {
        super.initTitleBar()

        TitleBar.Builder(this)
            .setTitle(getString(R.string.integral_info))
            .apply {
                // The commit action exists only when the intent has no extras, so a screen opened
                // with an apply id cannot submit.
                val extras = intent?.extras
                if (null == extras) {
                    setRightText(getString(R.string.commit))
                        .setRightClickListener { v -> submitApplication(v) }
                }
            }
            .build()
            .run {
                // The accent colour is applied to the right text view even when no right text was
                // set.
                rightTextView.setTextColor(
                    ContextCompat.getColor(
                        this@FetchIntegralActivity,
                        R.color.colorAccent
                    )
                )
            }
    }

    override fun initListener() {
        super.initListener()
        (getCachedView(R.id.siv_select_match) as SimpleItemView).setOnClickListener { v -> openRaceList(v) }
        (getCachedView(R.id.siv_select_type) as SimpleItemView).setOnClickListener { v -> showCategoryPicker(v) }
        (getCachedView(R.id.siv_corresponding_scale) as SimpleItemView).setOnClickListener { v -> showScalePicker(v) }
        (getCachedView(R.id.btn_upload_image) as RoundFrameLayout).setOnClickListener { v -> pickImage(v) }
        (getCachedView(R.id.rv_upload_image) as RecyclerView).apply {
            // The adapter must stay a CertificateAdapter, because uploadImage and loadApplyDetail
            // cast it back to that type.
            layoutManager = LinearLayoutManager(this@FetchIntegralActivity)
            adapter = CertificateAdapter()
        }
    }

    override fun hideLoading() {
        DialogUtils.dismiss()
    }

    override fun initData() {
        super.initData()
        // The two requests run independently with no ordering between them. Any extras make
        // loadApplyDetail request the detail, using 0 when the id key is missing.
        loadCategoryList()
        loadApplyDetail()
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, such as a cancelled picker or crop, are ignored for every
        // request code.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Must match the request code passed to RaceListActivity.startForResult in
                // openRaceList.
                8231 -> {
                    if (data != null) {
                        // Reads the chosen race as the ItemRaceBean stored under "REQUEST_DATA".
                        val bean =
                            data.getSerializableExtra("REQUEST_DATA") as ItemRaceBean
                        raceId = bean.itemId
                        // A missing race name becomes an empty string, so both the label and the
                        // submitted raceName get "".
                        raceName = bean.raceName ?: ""
                        (getCachedView(R.id.siv_select_match) as SimpleItemView).setRightTextViewContent(
                            raceName
                        )
                    }
                }

                // Code 1 ignores the intent data and crops the file at ImagePicker.outputUri
                // instead.
                1 -> {
                    ImageCropper(this).crop(ImagePicker.outputUri)
                }

                2 -> {
                    if (data != null) {
                        // Below Android Q, the returned Uri is resolved to a filesystem path with
                        // FileUtils.getPath and wrapped as a file Uri. On Q and later, the
                        // returned Uri is passed to the cropper unchanged.
                        val uri: Uri? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            Uri.parse("file:///" + FileUtils.getPath(this, data.data))
                        } else {
                            data.data
                        }
                        if (uri != null) {
                            ImageCropper(this).crop(uri)
                        } else {
                            ToastUtils.show("没有得到相册图片")
                        }
                    }
                }

                UCrop.REQUEST_CROP -> {
                    val originPath = data?.let { UCrop.getOutput(it) }?.path
                    // Crop output is handled only after pickImage has set imagePicker in this
                    // activity instance.
                    if (null != imagePicker) {
                        val originFile = File(originPath!!)
                        LogUtils.log("wdf原文件大小：===" + FileSizeFormatter.format(originFile))

                        // The compressor returns a list of output paths. If any entry is empty, a
                        // toast is shown and the method returns, so later entries are not
                        // uploaded, while uploads already posted for earlier entries still run.
                        val compressionList =
                            ImageCompressor.compress(originFile, 640000)
                        if (compressionList != null && compressionList.size > 0) {
                            for (i in compressionList.indices) {
                                if (TextUtils.isEmpty(compressionList[i])) {
                                    ToastUtils.showLong("上传异常")
                                    return
                                }
                                val file = File(compressionList[i])
                                LogUtils.log("wdf压缩之后大小：===" + FileSizeFormatter.format(file))
                                // Each upload is posted on the main thread 250 ms later. All
                                // entries are posted in the same pass, so they start at about the
                                // same time, and URLs are added in the order their responses
                                // arrive.
                                Handler().postDelayed({ uploadCompressedImage(file) }, 250L)
                            }
                        }
                    }
                }
            }
        }
    }


    override fun showLoading() {
        DialogUtils.show()
    }

    private fun openRaceList(v: View) {
        // Request code 8231 is matched by the first branch of onActivityResult.
        RaceListActivity.startForResult(this@FetchIntegralActivity, 8231)
    }

    private fun showCategoryPicker(v: View) {
        KeyboardUtils.hideKeyboard(this)
        // If the first load failed or has not finished, tapping only starts a new load. The user
        // must tap again after it succeeds to see the picker.
        if (categoryList.isEmpty()) {
            loadCategoryList()
            return
        }
        // The picker opens at index 0 and labels each entry with its categoryContent.
        PickerHelper.showOptionsPicker(
            this,
            categoryList,
            0,
            { _, item ->
                onCategorySelected(item)
            },
            object : PickerHelper.ItemLabelProvider<IntegralCategoryListBean>() {
                override fun getLabel(item: IntegralCategoryListBean?): String {
                    return item?.categoryContent ?: ""
                }
            }
        )
    }

    /**
     * The scale choice is reset before the new category is applied, so a scale from an earlier
     * category cannot be submitted with a different one. For example, picking category A with
     * scale X and then category B clears scaleId to null and blanks the scale label. For a null
     * item only this reset happens, and categoryId keeps its old value.
     */
    private fun onCategorySelected(item: IntegralCategoryListBean?) {
        scaleList.clear()
        scaleId = null
        (getCachedView(R.id.siv_corresponding_scale) as SimpleItemView).setRightTextViewContent("")

        item?.let {
            // A category without scales greys out the scale row and makes it unclickable. scaleId
            // then stays null, which submission accepts.
            if (it.scaleList == null) {
                (getCachedView(R.id.siv_corresponding_scale) as SimpleItemView).getLeftText().setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.lineColor
                    )
                )
                (getCachedView(R.id.siv_corresponding_scale) as SimpleItemView).setClickable(false)
            } else {
                (getCachedView(R.id.siv_corresponding_scale) as SimpleItemView).getLeftText()
                    .setTextColor(ContextCompat.getColor(this, R.color.blackText))
                (getCachedView(R.id.siv_corresponding_scale) as SimpleItemView).setClickable(true)
                scaleList.addAll(it.scaleList)
            }

            (getCachedView(R.id.siv_select_type) as SimpleItemView).setRightTextViewContent(item.categoryContent)
            categoryId = it.categoryId
        }
    }

    private fun showScalePicker(v: View) {
        KeyboardUtils.hideKeyboard(this)
        // A categoryId of 0 is treated as unset, the same as null.
        if (categoryId == null || categoryId == 0) {
            ToastUtils.show("请先选择类型")
            return
        }
        PickerHelper.showOptionsPicker(
            this,
            scaleList,
            0,
            { _, item ->
                onScaleSelected(item)
            },
            object : PickerHelper.ItemLabelProvider<Scale>() {
                override fun getLabel(item: Scale?): String {
                    return item?.scaleContent ?: ""
                }
            }
        )
    }

    private fun onScaleSelected(item: Scale?) {
        // A null selection leaves the previous scale and its label unchanged.
        item?.let {
            (getCachedView(R.id.siv_corresponding_scale) as SimpleItemView).setRightTextViewContent(it.scaleContent)
            scaleId = it.scaleId
        }
    }

    @Suppress("DEPRECATION")
    private fun pickImage(v: View) {
        // The limit counts only finished uploads in imageUrls. Images still being cropped or
        // uploaded are not counted.
        if (imageUrls.size >= 4) {
            ToastUtils.show("最多上传四张")
            return
        }
        // Storing the picker here is what later allows the UCrop branch of onActivityResult to
        // run.
        imagePicker = ImagePicker.create(this, "tiancheng.png").start()
    }

    /**
     * 上传
     */
    @Suppress("DEPRECATION")
    private fun uploadCompressedImage(file: File) {
        // Forwards to uploadImage; the delayed post in onActivityResult is what calls it.
        uploadImage(file)

    }


    private fun submitApplication(v: View) {
        // checkInput has already rejected a null raceId and a null categoryId, so the !! operators
        // below only see set values. The link is sent as plain text and the images as a JSON array
        // of URLs.
        if (checkInput()) {
            NetworkModule.service.applyIntegral(
                raceId!!,
                raceName,
                categoryId!!,
                scaleId,
                getDetailUrlInput().toString(),
                JsonUtils.toJson(imageUrls)
            )
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(object : ApiCallback<String?>() {
                    override fun onError(e: ApiException?) {
                        ToastUtils.show(e?.errorMessage)
                    }

                    override fun onSuccess(t: String?) {
                        // A successful response with a null body neither shows a message nor
                        // closes the screen.
                        t?.let {
                            ToastUtils.show(it)
                            finish()
                        }
                    }

                })
        }
    }

    private fun loadCategoryList() {
        NetworkModule.service.listIntegralCategoryScales()
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(object : ApiCallback<List<IntegralCategoryListBean>?>() {
                // Errors show the message. The category picker loads the list again when opened.
                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }

                // The list is replaced wholesale on success. A null body keeps the previous
                // contents.
                override fun onSuccess(t: List<IntegralCategoryListBean>?) {
                    t?.let {
                        categoryList.clear()
                        categoryList.addAll(it)
                    }
                }

            })
    }

    /**
     * 上传图片
     */
    private fun uploadImage(file: File) {
        // The file is sent as raw octet-stream bytes in a multipart part named "file", under its
        // own file name.
        val requestBody = RequestBody.create(
            "application/octet-stream".toMediaTypeOrNull(),
            file
        )
        val fileBody = MultipartBody.Part.createFormData("file", file.name, requestBody)
        UploadModule.service.uploadFile(fileBody)
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(object : ApiCallback<UploadImgResultBean?>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }

                override fun onSuccess(t: UploadImgResultBean?) {
                    // Each URL is added to imageUrls and to the adapter together, so the list and
                    // the rows stay in the same order. At the fourth URL the upload button is
                    // hidden. The success toast appears whenever the response body is non-null.
                    if (null != t) {
                        t.url?.let {
                            imageUrls.add(it)
                            val adapter =
                                (getCachedView(R.id.rv_upload_image) as RecyclerView).adapter as CertificateAdapter
                            adapter.addData(it)

                            if (imageUrls.size >= 4) {
                                (getCachedView(R.id.btn_upload_image) as RoundFrameLayout).visibility = View.GONE
                            }
                        }
                        ToastUtils.show("上传成功！")
                    }
                }

            })
    }

    /**
     * Checks run in this order, and only the first failure is reported. Scale is not checked,
     * because scaleId may be null.
     */
    private fun checkInput(): Boolean {
        if (raceId.isNullOrEmpty()) {
            ToastUtils.show("请选择赛事")
            return false
        }

        if (categoryId == null || categoryId == 0) {
            ToastUtils.show("请选择类型")
            return false
        }

        val detailUrl = getDetailUrlInput()
        // Only an empty field is rejected; the text is not checked as a URL.
        if (detailUrl.isEmpty()) {
            ToastUtils.show("请填写网址链接")
            return false
        }

        if (imageUrls.isEmpty()) {
            ToastUtils.show("请添加照片")
            return false
        }
        return true
    }

    /**
     * Returns the live Editable of the link field rather than a copy. checkInput and
     * submitApplication each read it.
     */
    private fun getDetailUrlInput(): Editable =
        (getCachedView(R.id.et_website_link) as EditText).text

    private fun loadApplyDetail() {
        // getInt returns a plain Int, so applyId is null only when the intent has no extras at
        // all.
        val applyId = intent?.extras?.getInt(EXTRA_APPLY_ID)
        if (null != applyId) {
            NetworkModule.service.getIntegralApplyDetail(applyId)
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(object : ApiCallback<IntegralDetailBean?>() {
                    override fun onError(e: ApiException?) {
                        ToastUtils.show(e?.errorMessage)
                    }

                    override fun onSuccess(t: IntegralDetailBean?) {
                        // Read-only mode removes the row listeners, hides their arrows and
                        // disables the link field before showing the stored values. The upload
                        // button is hidden whatever the image count.
                        t?.let {
                            (getCachedView(R.id.siv_select_match) as SimpleItemView).setOnClickListener(null)
                            (getCachedView(R.id.siv_select_type) as SimpleItemView).setOnClickListener(null)
                            (getCachedView(R.id.siv_corresponding_scale) as SimpleItemView).setOnClickListener(
                                null)

                            (getCachedView(R.id.siv_select_match) as SimpleItemView).setRightEditRightDrawableIsVisible(
                                false)
                            (getCachedView(R.id.siv_select_type) as SimpleItemView).setRightEditRightDrawableIsVisible(
                                false)
                            (getCachedView(R.id.siv_corresponding_scale) as SimpleItemView).setRightEditRightDrawableIsVisible(
                                false)

                            (getCachedView(R.id.et_website_link) as EditText).isEnabled = false

                            (getCachedView(R.id.siv_select_match) as SimpleItemView).setRightTextViewContent(
                                it.raceName)
                            (getCachedView(R.id.siv_select_type) as SimpleItemView).setRightTextViewContent(
                                it.categoryContent)
                            (getCachedView(R.id.siv_corresponding_scale) as SimpleItemView).setRightTextViewContent(
                                it.scaleContent)

                            (getCachedView(R.id.et_website_link) as EditText).setText(it.detailUrl)

                            // imgUrl holds a JSON array of strings. When it is null, imageUrls
                            // keeps whatever it already held, and the adapter shows that.
                            it.imgUrl?.let { imgUrl ->
                                val list = JsonUtils.parseList(
                                    imgUrl,
                                    String::class.java
                                )

                                imageUrls.clear()
                                imageUrls.addAll(list)
                            }
                            val adapter =
                                (getCachedView(R.id.rv_upload_image) as RecyclerView).adapter as CertificateAdapter
                            adapter.setList(imageUrls)

                            (getCachedView(R.id.btn_upload_image) as RoundFrameLayout).visibility = View.GONE
                        }
                    }
                })
        }
    }

    fun getCachedView(id: Int): View? {
        // Returns the cached view when there is one. Otherwise it calls findViewById and caches a
        // non-null result. Callers cast the result directly to the expected widget type.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }


        }
        return view
    }
}
