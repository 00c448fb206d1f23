package com.synonor.upload

import android.app.Activity
import android.content.Context
import callback.ApiCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.network.responseHandle.ApiException
import com.synonor.router.impl.IUpload
import com.synonor.upload.bean.UploadImgResultBean
import lifecycle.LifecycleTransformers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import upload.UploadModule
import utils.ToastUtils
import java.io.File

/**
 * The upload module's provider: sends the file as the form field "file" through UploadModule and hands
 * the stored file's url to the callback on the main thread, while the activity (if given) lives.
 */
@Route(path = "/upload/uploadFile")
class UploadProvider : IUpload {
    override fun init(context: Context?) {
    }

    override fun upload(file: File, activity: Activity?, upload: ((String) -> Unit)?) {
        val part = MultipartBody.Part.createFormData("file", file.name,
            file.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
        UploadModule.getUploadService().uploadFile(part)
            .compose(LifecycleTransformers.bindLifecycle(activity))
            .subscribe(object : ApiCallback<UploadImgResultBean>() {
                override fun onSuccess(data: UploadImgResultBean?) {
                    data?.url?.let { upload?.invoke(it) }
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }
            })
    }
}
