/*
 * Lists the referee's to-do races and lets the referee attach an image report to one of them.
 * requestList fills the adapter and the to-do count. Tapping an item stores its position in
 * updatePosition and creates an ImagePicker, whose results return through onActivityResult. Album
 * and camera results are cropped, and the crop result is compressed. Each compressed file goes
 * through saveUserData (upload) and then saveReport, which saves the uploaded URL against the item
 * at updatePosition. That position must therefore be set by a tap before any crop result arrives.
 */
package com.selneren.tiancheng.ui.marathon.national_referee.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.selneren.tiancheng.R
import com.selneren.tiancheng.base.BaseDataBindingFragment
import com.selneren.tiancheng.bean.PageAppointRaceParam
import com.selneren.tiancheng.bean.SaveWordReportParam
import com.selneren.tiancheng.bean.marathon.RefereeUpcomingBean
import com.selneren.tiancheng.databinding.FragmentRefereeUpcomingBinding
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.ApiException
import com.synonor.upload.bean.UploadImgResultBean
import com.yalantis.ucrop.UCrop
import api.NetworkModule
import app.common.ImageCropper
import app.common2.LoginManager
import com.synonor.common.utils.ImagePicker
import util.ImageCompressor
import app.common.FileUtils
import utils.FileSizeFormatter
import utils.ToastUtils
import adapter.RefereeUpcomingAdapter
import lifecycle.bindLifecycle
import callback.ApiCallback
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import logging.LogUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import upload.UploadModule

class RefereeUpcomingFragment : BaseDataBindingFragment() {
    private lateinit var binding: FragmentRefereeUpcomingBinding
    private var refereeId: Int? = null
    /**
     * Stays null until an item is tapped; onActivityResult ignores crop results while it is null.
     */
    private var selectPhotoUtils: ImagePicker? = null
    private val mAdapter by lazy { RefereeUpcomingAdapter() }
    private var page = 1
    private var pageSize = 10
    /**
     * Is -1 until an item is tapped, and saveReport indexes the adapter data with it.
     */
    private var updatePosition = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    private fun requestList() {
        //统计待办
        val param = PageAppointRaceParam(page, pageSize, LoginManager.getUserBean().userInfo?.refereeId, 1)
        NetworkModule.newService.pageAppointRaces(param)
            .compose(bindLifecycle())
            .subscribe(object : ApiCallback<ConditionBean<RefereeUpcomingBean>>() {
                override fun onSuccess(bean: ConditionBean<RefereeUpcomingBean>?) {
                    // The count uses the raw results size, which includes null entries, while the
                    // list filters them out. For example, 3 results with one null show "3" but
                    // list 2 rows.
                    binding.tvTodo.text = bean?.results?.size?.toString() ?: "0"
                    mAdapter.setList(bean?.results.orEmpty().filterNotNull())
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showToast(e?.errorMessage)
                }

            })
    }

    private fun saveReport(path: String?) {
        // The item is looked up when the upload finishes, not when it was tapped. Whatever sits at
        // updatePosition at that moment receives the report.
        val data = mAdapter.data[updatePosition]
        // path is the URL returned by the upload server, not the local file path.
        val param = SaveWordReportParam(data.id, data.refereeId, data.raceId, path)
        NetworkModule.newService.saveWordReport(param)
            .compose(bindLifecycle())
            .subscribe(ReportUploadCallback())
    }


    /**
     * This is a nested, not inner, class, so it has no access to the fragment; it only shows
     * toasts.
     */
    class ReportUploadCallback : ApiCallback<Any>() {
        override fun onError(e: ApiException?) {
            ToastUtils.showToast(e?.errorMessage)
        }

        override fun onSuccess(s: Any?) {
            ToastUtils.showToast("上传成功！")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_referee_upcoming, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachActivity?.setSupportActionBar(binding.toolbarRefereeUpcoming.detailToolbar)
        attachActivity?.setTitle("待办")
        binding.toolbarRefereeUpcoming.toolbar.navigationIcon = null
        binding.toolbarRefereeUpcoming.ivMiniClose.setOnClickListener {
            attachActivity?.finish()
        }
        binding.rvRefereeComing.adapter = mAdapter
        // Picking starts here, but the chosen image comes back through onActivityResult with
        // request code 1 or 2.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            updatePosition = position
            selectPhotoUtils =
                ImagePicker.create(attachActivity, "tiancheng.png").build()
        }
        requestList()
    }

    private fun saveUserData(imagePath: File?) {
        // Sends the file as a multipart part named "file", using the file's own name and a generic
        // binary media type.
        val filePart = MultipartBody.Part.createFormData(
            "file", imagePath?.name,
            RequestBody.create("application/octet-stream".toMediaTypeOrNull(), imagePath!!)
        )
        UploadModule.getNewService().upload(filePart)
            .compose(bindLifecycle())
            .subscribe(object : ApiCallback<UploadImgResultBean>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.showToast(e?.errorMessage)
                }

                override fun onSuccess(bean: UploadImgResultBean?) {
                    // A null response body means no report is saved and no message is shown.
                    bean?.let {
                        saveReport(it.url)
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result is ignored for every request code, including the crop.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // picked from the album
            2 -> {
                if (data != null) {
                    val uri: Uri? =
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            Uri.parse(
                                "file:///" + FileUtils.getRealPath(
                                    attachActivity,
                                    data.data
                                )
                            )
                        } else {
                            data.data
                        }
                    if (uri != null) {
                        ImageCropper(attachActivity).crop(uri)
                    } else {
                        ToastUtils.showToast("没有得到相册图片")
                    }
                }
            }
            // taken with the camera
            1 -> {
                // Reads the URI that ImagePicker kept instead of the intent, so data is not
                // checked here.
                val uri = ImagePicker.cameraUri
                ImageCropper(attachActivity).crop(uri)
            }
            // The cropper's result arrives under UCrop's own request code; its output URI is read
            // from the returned intent.
            UCrop.REQUEST_CROP -> {
                val resultUri = data?.let { UCrop.getOutput(it) }
                val imagePath = resultUri?.path
                // Crop output is processed only when this fragment created a picker through an
                // item tap.
                selectPhotoUtils?.let {
                    val file = File(imagePath)
                    LogUtils.d("dev原文件大小：===" + FileSizeFormatter.format(file))
                    val compressFiles =
                        ImageCompressor.compress(file, 640 * 1000)
                    if (compressFiles != null) {
                        if (compressFiles.isNotEmpty()) {
                            for (i in compressFiles.indices) {
                                val compressImg = compressFiles[i]
                                // The first empty path stops the whole loop with a warning.
                                // Uploads already posted for earlier files still run.
                                if (TextUtils.isEmpty(compressImg)) {
                                    ToastUtils.showWarning("上传异常")
                                    return
                                }
                                val compressFile = File(compressImg)
                                LogUtils.d("dev压缩之后大小：===" + FileSizeFormatter.format(compressFile))

                                // Each compressed file is uploaded separately after a 250 ms
                                // delay, and every upload saves its report against the same
                                // updatePosition. Two compressed files, for example, give two
                                // uploads and two saveReport calls for one item.
                                Handler().postDelayed({
                                    saveUserData(compressFile)
                                }, 250)

                            }
                        }
                    }
                }
            }


        }

    }


    override fun getContentViewId(savedInstanceState: Bundle?) = 0

    companion object {
        @JvmStatic
        fun newInstance() = RefereeUpcomingFragment().apply {
            arguments = Bundle().apply {
            }
        }

    }

}
