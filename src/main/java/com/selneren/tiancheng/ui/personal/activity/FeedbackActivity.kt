/*
 * Collects a product choice, a feedback type, a free-text description and up to six images, then
 * posts them as one JSON request. Images come from PictureSelector, whose result arrives in
 * onActivityResult. Each picked file is uploaded on its own, and its returned URL is appended to
 * imgUrl. The loading dialog closes once the URL count equals the selection size. submitFeedback
 * needs productName and feedbackType, which the two product click handlers and the type list set;
 * on success it opens FeedbackSuccessActivity and closes this screen.
 */
package com.selneren.tiancheng.ui.personal.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import app.common2.DialogUtils
import app.network.JsonRequestBuilder
import adapter.GridImageAdapter
import app.ui.adapter.TextOptionAdapter
import api.NetworkModule
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.selneren.tiancheng.R
import com.synonor.network.responseHandle.ApiException
import upload.UploadModule
import com.synonor.upload.bean.UploadImgResultBean
import base.BaseActivity
import utils.ActivityNavigator
import utils.ToastUtils
import lifecycle.LifecycleTransformers
import callback.ApiCallback
import kotlinx.android.synthetic.main.activity_feedback.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import engine.CompressEngineFactory
import engine.ImageEngineFactory
import titlebar.TitleBar
import java.io.File

class FeedbackActivity : BaseActivity() {

  /**
   * Null until a product label is tapped; then it holds that label's text.
   */
  var productName: String? = null
  /**
   * Null until a type is tapped; then it holds one of the four strings set in initData.
   */
  var feedbackType: String? = null
  /**
   * Latest picker result. It is passed back into the picker as the preselection, and its size is
   * the number of uploads that counts as complete.
   */
  var selectFile: ArrayList<LocalMedia> = ArrayList()
  /**
   * Uploaded image URLs, appended as each upload reports success. Replaced with a new list whenever
   * a new selection arrives, so it never mixes URLs from two selections.
   */
  var imgUrl: ArrayList<String> = ArrayList()

  /**
   * Handed to the grid adapter so its add-image action opens the picker.
   */
  private val mOnAddPicClickListener = GridImageAdapter.OnAddImageListener {
    openGallery2()
  }

  private val gridImageAdapter: GridImageAdapter by lazy {
    GridImageAdapter(this, mOnAddPicClickListener)
  }

  private val feedbackTypeAdapter: TextOptionAdapter by lazy {
    TextOptionAdapter()
  }

  override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_feedback

  /**
   * The order of this list matters, because onFeedbackTypeSelected reads the tapped position back
   * out of it.
   */
  override fun initData(savedInstanceState: Bundle?) {
    super.initData(savedInstanceState)
    feedbackTypeAdapter.setList(
      arrayListOf(
        "功能建议",
        "数据问题",
        "程序bug",
        "其他反馈"
      )
    )
  }

  override fun initTitleBar() {
    super.initTitleBar()
    TitleBar.Builder(this)
      .setTitle("问题反馈")
      .build()
  }

  override fun initView() {
    super.initView()
    rvUploadImage.apply {
      adapter = gridImageAdapter
      layoutManager = GridLayoutManager(this@FeedbackActivity, 3)
    }
    rvFeedbackType.adapter = feedbackTypeAdapter
    etDescribeProblem.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Reads the whole field length rather than the change count, so pasting or deleting keeps
        // the counter exact; for example, 12 characters shows "12/300".
        tvWordLimit.text = "${etDescribeProblem.text?.length ?: 0}/300"
      }

      override fun afterTextChanged(s: Editable?) {
      }

    })

    tvTcApp.setOnClickListener { onAppSelected(it) }
    tv_tcBms.setOnClickListener { onBmsSelected(it) }
    feedbackTypeAdapter.setOnItemClickListener { adapter, view, position ->
      onFeedbackTypeSelected(adapter, view, position)
    }
    tv_submit.setOnClickListener {
      submitFeedback(it)
    }
  }

  /**
   * Checks run in order, so only the first missing choice is reported. The description may be
   * empty, and imgUrl is sent with whatever URLs have arrived by now.
   */
  private fun submitFeedback(view: View) {
    if (productName.isNullOrEmpty()) {
      ToastUtils.show("请选择产品")
      return
    }
    if (feedbackType.isNullOrEmpty()) {
      ToastUtils.show("请选择反馈类型")
      return
    }
    imgUrl.map { }
    val requestBody = JsonRequestBuilder.newInstance()
      .put("imgUrl", imgUrl)
      .put("productName", productName)
      .put("feedbackType", feedbackType)
      .put("feedbackContent", etDescribeProblem.text.toString())
      .build()
    // Bound to this activity's lifecycle. On success the next screen starts before finish(), so
    // going back from it does not return to this form.
    NetworkModule.newService
      .addFeedback(requestBody)
      .compose(LifecycleTransformers.bindLifecycle(this))
      .subscribe(object : ApiCallback<Any>() {
        override fun onError(e: ApiException?) {
          ToastUtils.show(e?.errorMessage)
        }

        override fun onSuccess(data: Any?) {
          FeedbackSuccessActivity.start(this@FeedbackActivity)
          finish()
        }
      })
  }

  /**
   * Marks the app option with the accent stroke and its check icon, and resets the other option.
   * onBmsSelected mirrors this, so only one product ever shows as selected.
   */
  private fun onAppSelected(view: View) {
    productName = tvTcApp.text.toString()
    tvTcApp.setStrokeColor(
      ContextCompat.getColor(
        this,
        com.mobile.auth.R.color.colorAccent
      )
    )
    tv_tcBms.setStrokeColor(
      ContextCompat.getColor(
        this,
        R.color.color_feedback_default
      )
    )
    iv_selected_app.visibility = View.VISIBLE
    iv_selected_bms.visibility = View.GONE
  }

  private fun onBmsSelected(view: View) {
    productName = tv_tcBms.text.toString()
    tv_tcBms.setStrokeColor(
      ContextCompat.getColor(
        this,
        com.mobile.auth.R.color.colorAccent
      )
    )
    tvTcApp.setStrokeColor(
      ContextCompat.getColor(
        this,
        R.color.color_feedback_default
      )
    )
    iv_selected_app.visibility = View.GONE
    iv_selected_bms.visibility = View.VISIBLE
  }

  /**
   * The position indexes the adapter's data, which is the list set in initData.
   */
  private fun onFeedbackTypeSelected(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    feedbackTypeAdapter.setSelectedPosition(position)
    feedbackType = feedbackTypeAdapter.data[position]
  }

  /**
   * Allows 1 to 6 images, with camera shots saved as PNG and files compressed by the engine. The
   * result returns through onActivityResult under CHOOSE_REQUEST.
   */
  private fun openGallery2() {
    val selectorStyle = PictureSelectorStyle()
    selectorStyle.setWindowAnimationStyle(
      PictureWindowAnimationStyle(
        R.anim.bottom_menu_enter,
        R.anim.bottom_menu_exit
      )
    )

    PictureSelector.create(this)
      .openGallery(SelectMimeType.ofImage())
      .setImageEngine(ImageEngineFactory.create())
      .setMaxSelectNum(6)
      .setMinSelectNum(1)
      .setImageSpanCount(4)
      .setSelectionMode(SelectModeConfig.MULTIPLE)
      .isPreviewImage(true)
      .isDisplayCamera(true)
      .setCameraImageFormat(PictureMimeType.PNG)
      .setCameraImageFormatForQ(PictureMimeType.PNG)
      .isSelectZoomAnim(true)
      .setCompressEngine(CompressEngineFactory.create())
      .isGif(true).setSelectedData(selectFile).setSelectorUIStyle(selectorStyle)
      .forResult(PictureConfig.CHOOSE_REQUEST)
  }

  /**
   * Sends the file as a multipart part named "file" with a generic binary type.
   */
  private fun uploadI(file: File) {
    val requestFile = file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
    val fileBody = MultipartBody.Part.createFormData("file", file.name, requestFile)
    // Captures the list in use when the upload starts. A response that arrives after a newer
    // selection has replaced imgUrl is added to the old list, not the current one.
    val urls = imgUrl

    UploadModule.getUploadService().uploadFile(fileBody)
      .compose(LifecycleTransformers.bindLifecycle(this))
      .subscribe(object : ApiCallback<UploadImgResultBean>() {
        override fun onSuccess(data: UploadImgResultBean?) {
          if (data != null) {
            data.url?.let {
              urls.add(it)
            }
            // The identity check ignores stale responses, and the count detects the last upload.
            // For example, with 3 images the third success makes the size 3, which equals 3, so
            // the toast shows and the dialog closes.
            if (urls === imgUrl && urls.size == selectFile.size) {
              ToastUtils.show("上传成功")
              DialogUtils.dismissLoading()
            }
          }
        }

        // Any single failed upload closes the shared loading dialog.
        override fun onError(e: ApiException?) {
          DialogUtils.dismissLoading()
          ToastUtils.show(e?.errorMessage)
        }
      })
  }

  /**
   * Only a successful picker result is handled; on cancel, the previous selection and its URLs
   * stay in place.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    when (requestCode) {
      PictureConfig.CHOOSE_REQUEST -> {
        if (resultCode == RESULT_OK) {
          val selectList = PictureSelector.obtainSelectorList(data)
          selectFile = selectList
          gridImageAdapter.setList(selectList)
          gridImageAdapter.notifyDataSetChanged()
          DialogUtils.showLoading()
          // Starts a new list, so URLs from the earlier selection are not submitted.
          imgUrl = ArrayList()
          for (media in selectFile) {
            // Prefers realPath and falls back to path. Media with neither gets a toast and no
            // upload.
            if (!media.realPath.isNullOrEmpty())
              uploadI(File(media.realPath))
            else if (!media.path.isNullOrEmpty()) {
              uploadI(File(media.path))
            } else {
              ToastUtils.show("上传失败")
            }

          }
        }
      }
    }
  }

  /**
   * Sends the base class's loading calls to the same dialog the uploads use.
   */
  override fun showLoading() {
    DialogUtils.showLoading()
  }

  override fun hideLoading() {
    DialogUtils.dismissLoading()
  }

  companion object {
    fun start(context: Context) {
      ActivityNavigator.navigate(
        context,
        FeedbackActivity::class.java
      )
    }
  }
}
