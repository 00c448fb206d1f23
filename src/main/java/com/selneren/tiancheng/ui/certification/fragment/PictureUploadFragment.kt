/*
 * Builds a picture-slot screen at runtime. initView reads the arguments written by buildArguments
 * and adds an optional title, a three-column grid over the shared medias list, and an optional
 * hint to the root container. A pick result returns through onActivityResult to upload, which
 * compresses the file, sends it as multipart, appends the uploaded item to medias and reports it
 * through post. Licence pictures (type 0) then go on to recognize. Item removals in the adapter
 * also go through post, which chooses the event code from type().
 */
package com.selneren.tiancheng.ui.certification.fragment

import adapter.MediaAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.FileUtils
import bus.EventMessage
import callback.ApiCallback
import com.luck.picture.lib.entity.LocalMedia
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.MediaEntity
import com.selneren.tiancheng.databinding.FragmentPictureUploadBinding
import com.synonor.base.event.EventDispatcher
import com.synonor.base.fragment.BaseFragment
import com.synonor.common.utils.ImagePicker
import com.synonor.network.responseHandle.ApiException
import com.synonor.upload.bean.UploadImgResultBean
import lifecycle.bindLifecycle
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import api.NetworkModule
import com.google.gson.JsonObject
import com.synonor.network.module.BaseUrls
import upload.UploadModule
import util.ImageCompressor
import utils.ToastUtils
import java.io.File

/**
 * One picture slot: the picture already uploaded (url argument) or a cell that opens the camera /
 * album chooser. A picked picture is compressed and uploaded, and its url is posted on the
 * EventDispatcher: type 0 (business licence) as EventMessage(3, url), any other type as
 * EventMessage(14, MediaEntity(url, local path)); deleting the picture posts the same code with
 * null data. The host activity must forward onActivityResult to this fragment.
 */
class PictureUploadFragment : BaseFragment(), MediaAdapter.Listener {

    /**
     * Backing list shared with the adapter. It holds the starting picture and every successful
     * upload.
     */
    private val medias = mutableListOf<LocalMedia>()
    private var mediaAdapter: MediaAdapter? = null

    override fun getContentViewId(params: Bundle?) = R.layout.fragment_picture_upload

    override fun initView(hParent: View?) {
        // A null parent view ends initView early, so nothing is added and mediaAdapter stays null.
        val root = FragmentPictureUploadBinding.bind(hParent ?: return).rootContainer
        val args = arguments
        // An empty or missing url starts the grid empty; otherwise the grid starts with one item
        // whose path is realPath, which may be null.
        args?.getString(KEY_URL)?.takeIf { it.isNotEmpty() }?.let { url ->
            medias.add(LocalMedia.create().apply { originalPath = url; path = args.getString(KEY_REAL_PATH) })
        }
        // Views are added in order: title, grid, hint. A title is added only when the title
        // argument is present.
        args?.getString(KEY_TITLE)?.let { root.addView(TextView(context).apply { text = it }) }
        val adapter = MediaAdapter(requireContext(), this, 1).also { mediaAdapter = it }
        adapter.setData(medias)
        // Any removal of items from the adapter posts null under the slot's event code, which
        // tells the host that the picture is gone.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = post(null)
        })
        // The grid uses three columns.
        root.addView(RecyclerView(requireContext()).apply { layoutManager = GridLayoutManager(context, 3); this.adapter = adapter })
        args?.getString(KEY_HINT)?.let { root.addView(TextView(context).apply { text = it }) }
    }

    override fun onAddClick() {
        // Opens the picker with base code 700; its results come back to onActivityResult as 701 or
        // 702.
        ImagePicker.create(activity, PHOTO_NAME).setRequestCode(REQUEST_PICK)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // Code 701 uploads the PHOTO_NAME file in the app cache directory.
            REQUEST_PICK + 1 -> upload(File(requireContext().cacheDir, PHOTO_NAME).absolutePath)
            // Code 702 resolves a file path from the returned Uri. A null Uri or an unresolvable
            // path reaches upload as null or empty.
            REQUEST_PICK + 2 -> upload(FileUtils.getPath(context, data?.data))
        }
    }

    private fun upload(path: String?) {
        // A null or empty path shows a toast and stops before any network call.
        if (path.isNullOrEmpty()) {
            ToastUtils.showToast("没有得到图片")
            return
        }
        // Compresses with a limit of 640 * 1000 = 640000 and uploads the first result. If that
        // result is an empty string, the original path is uploaded instead.
        val file = File(ImageCompressor.compress(path, 640 * 1000).first().ifEmpty { path })
        // Sends the file as the multipart form field "file" with type application/octet-stream.
        val part = MultipartBody.Part.createFormData(
            "file", file.name, file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
        )
        UploadModule.service.uploadImage(part).compose(bindLifecycle())
            .subscribe(object : ApiCallback<UploadImgResultBean>() {
                override fun onSuccess(data: UploadImgResultBean?) {
                    // A success with no url is ignored: the list and the host are left unchanged.
                    val url = data?.url ?: return
                    // The new item keeps the compressed file's path locally, while the event below
                    // carries the original path.
                    medias.add(LocalMedia.create().apply { originalPath = url; this.path = file.absolutePath })
                    mediaAdapter?.notifyDataSetChanged()
                    post(if (type() == 0) url else MediaEntity(url, path))
                    // Only licence pictures (type 0) are sent on to text recognition.
                    if (type() == 0) recognize(url)
                }

                override fun onFailure(e: ApiException?) {
                    // Upload errors only show the error message; medias is left as it was.
                    ToastUtils.showToast(e?.errorMessage)
                }
            })
    }

    /** Reads the licence picture's text; the host gets the OcrBean as EventMessage(10, ocrBean). */
    private fun recognize(url: String) {
        // Request body is the JSON object {"image": url}.
        val body = JsonObject().apply { addProperty("image", url) }.toString().toRequestBody("application/json".toMediaTypeOrNull())
        // On success the result is posted as EventMessage(10, result); on error a toast asks the
        // user to fill the form in by hand.
        NetworkModule.service.recognizeOcr(emptyMap(), BaseUrls.getOcrUrl(), body).compose(bindLifecycle())
            .subscribe({ EventDispatcher.getInstance().postEvent(EventMessage(10, it)) }, { ToastUtils.showToast("营业执照识别失败，请手动填写") })
    }

    /**
     * Missing arguments or a missing type key both give 0, so the fragment then behaves as the
     * licence slot.
     */
    private fun type() = arguments?.getInt(KEY_TYPE) ?: 0

    /**
     * The event code is 3 for type 0 and 14 for any other type.
     */
    private fun post(data: Any?) =
        EventDispatcher.getInstance().postEvent(EventMessage(if (type() == 0) 3 else 14, data))

    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_TITLE = "title"
        private const val KEY_URL = "url"
        private const val KEY_REAL_PATH = "realPath"
        private const val KEY_HINT = "hint"
        // Base request code; the picker results are handled as this value plus 1 or plus 2.
        private const val REQUEST_PICK = 700
        private const val PHOTO_NAME = "picture_upload.jpg"

        /** type 0 is the business licence; url (and its local copy realPath) is shown at start. */
        @JvmStatic
        fun buildArguments(type: Int, title: String?, url: String?, realPath: String? = null, hint: String? = null) =
            bundleOf(KEY_TYPE to type, KEY_TITLE to title, KEY_URL to url, KEY_REAL_PATH to realPath, KEY_HINT to hint)
    }
}
