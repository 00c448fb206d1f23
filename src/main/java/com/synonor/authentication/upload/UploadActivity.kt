/*
 * Lets the user pick images for one of four document types, uploads each one through a routed
 * IUpload service, and returns the list to the caller. start launches it with the type as both an
 * extra and the request code. initData and initView read the extras and set the titles and the
 * help target for that type. Picks come back under request code 188, and onActivityResult merges
 * them, uploads them and clears ready. Each upload callback writes its value into the matching
 * entry's originalPath, and onSaveClick returns the list only while ready is true.
 */
package com.synonor.authentication.upload

import adapter.MediaAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import base.BaseActivity
import base.inflate
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.synonor.authentication.activity.QualificationExampleActivity
import com.synonor.authentication.databinding.ActivityUploadBinding
import com.synonor.authentication.fragment.LegalPersonDialogFragment
import com.synonor.router.impl.IUpload
import app.widget.decoration.GridLinearDividerDecoration
import app.common2.DialogUtils
import engine.CompressEngineFactory
import engine.ImageEngineFactory
import router.RouterFacade
import titlebar.TitleBar
import utils.ToastUtils
import java.io.File

class UploadActivity : BaseActivity() {

    companion object {
        /**
         * Does nothing unless context is an Activity, because startActivityForResult needs one.
         * The type doubles as the request code, so the caller tells results for 274 to 277 apart
         * by requestCode. The as? cast passes null when content is not an ArrayList.
         */
        fun start(
            context: Context?,
            type: Int,
            content: List<LocalMedia>?
        ) {
            if (context is Activity) {
                val intent = Intent(context, UploadActivity::class.java)
                intent.putParcelableArrayListExtra(
                    "EXTRA_URLS",
                    content as? ArrayList<LocalMedia>
                )
                intent.putExtra("EXTRA_TYPE", type)
                context.startActivityForResult(intent, type)
            }
        }
    }

    private val binding by inflate<ActivityUploadBinding>()

    //是否可以点击保存
    private var ready = true

    /**
     * Chooses the titles and the help target; 274 to 277 are handled, and any other value,
     * including the default 0, leaves an empty type title.
     */
    private var type: Int = 0

    private val adapterListener: MediaAdapter.Listener = object : MediaAdapter.Listener {
        // Opens the image picker for one to nine images in four columns, with camera, preview and
        // GIFs, and compresses through the shared engine. The picks return to onActivityResult
        // under request code 188.
        override fun onAddClick() {
            val content = media.filter { it.path.isNullOrEmpty().not() }
            PictureSelector.create(this@UploadActivity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageEngineFactory.create())
                .setMaxSelectNum(9)
                .setMinSelectNum(1)
                .setImageSpanCount(4)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isPreviewImage(true)
                .isDisplayCamera(true)
                .isSelectZoomAnim(true)
                .setCompressEngine(CompressEngineFactory.create())
                .isGif(true)
                .forResult(188)
        }
    }

    private val adapter: MediaAdapter by lazy {
        MediaAdapter(this, adapterListener)
    }

    /**
     * A non-empty originalPath marks an entry as uploaded, while realPath or path point at a local
     * file that still has to be uploaded.
     */
    private var media: MutableList<LocalMedia> = mutableListOf()

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Missing extras give an empty list and type 0.
        media = intent.getParcelableArrayListExtra<LocalMedia>("EXTRA_URLS") ?: mutableListOf()
        type = intent.getIntExtra("EXTRA_TYPE", 0)
        if (media.isNotEmpty()) {
            adapter.setData(media)
        }
    }

    override fun initPresenter() {
        super.initPresenter()
        TitleBar.Builder(this).build()
    }


    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun initView() {
        super.initView()
        // Type 274 also replaces the content hint. For an unknown type the subtitle is empty and
        // the title is only the fixed prefix.
        val typeTitle = when (type) {
            274 -> {
                binding.tvUploadContent.text = ("手持证件照或其他证明文件图片")
                "法人证明材料"
            }

            275 -> {
                "主要负责人名单"
            }

            276 -> {
                "单位管理制度"
            }

            277 -> {
                "组织机构"
            }

            else -> ""
        }
        binding.tvUploadTitle.text = "请上传$typeTitle"
        binding.tvUploadSubtitle.text = typeTitle
        binding.recyclerview.adapter = adapter
        binding.recyclerview.addItemDecoration(GridLinearDividerDecoration(45))

        binding.ivHelp.setOnClickListener { onHelpClick(it) }
        binding.tvSave.setOnClickListener { onSaveClick(it) }

        adapter.setOnItemClickListener { view, position -> onItemClick(view, position) }
    }

    override fun loadData() {
        super.loadData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK under request code 188 is handled; a cancelled pick and other request
        // codes are ignored.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                188 -> {
                    val selectList = PictureSelector.obtainSelectorList(data) as ArrayList<LocalMedia>

                    // Keeps only entries that are uploaded and have no local path. An entry with
                    // originalPath set and path empty stays, while one with path set is dropped,
                    // so new picks replace earlier local picks instead of being added twice.
                    val temp =
                        media.filterTo(mutableListOf()) {
                            if (it.originalPath.isNullOrEmpty().not()) {
                                it.path.isNullOrEmpty()
                            } else {
                                false
                            }
                        }

                    temp.addAll(selectList)

                    media = temp
                    adapter.setData(media)
                    adapter.notifyDataSetChanged()

                    // Saving is blocked and the loading dialog is shown before any upload starts,
                    // so that each upload callback has a state to release.
                    ready = false
                    DialogUtils.showLoading()

                    // realPath is preferred over path. An entry with neither but with an
                    // originalPath counts as uploaded and is skipped.
                    media.forEach {
                        if (it.realPath.isNullOrEmpty().not()) {
                            uploadFile(File(it.realPath))
                        } else if (it.path.isNullOrEmpty().not()) {
                            uploadFile(File(it.path))
                        } else if (it.originalPath.isNullOrEmpty()) {
                            ToastUtils.show("上传失败")
                        }
                    }
                    // Entries with none of the three can't be uploaded: they are dropped, so they
                    // don't hold back the loading state and saving once the others are uploaded.
                    if (media.removeAll { it.realPath.isNullOrEmpty() && it.path.isNullOrEmpty() && it.originalPath.isNullOrEmpty() }) {
                        adapter.notifyDataSetChanged()
                    }
                    // Releases the loading state at once only when every entry already has an
                    // originalPath; otherwise the upload callbacks release it.
                    if (media.none { it.originalPath.isNullOrEmpty() }) {
                        DialogUtils.dismissLoading()
                        ready = true
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Item taps are wired to this but have no effect.
     */
    private fun onItemClick(view: View, position: Int) {}

    /**
     * Type 274 shows the legal-person dialog; 275, 276 and 277 open QualificationExampleActivity
     * with 2, 3 and 1; any other type does nothing.
     */
    private fun onHelpClick(v: View) {
        when (type) {
            274 -> {
                LegalPersonDialogFragment.newInstance()
                    .show(supportFragmentManager, "LegalPersonDialogFragment")
            }

            275 -> QualificationExampleActivity.start(this, 2)
            276 -> QualificationExampleActivity.start(this, 3)
            277 -> QualificationExampleActivity.start(this, 1)
        }
    }

    /**
     * Writes the current list back into the launching intent, which still carries EXTRA_TYPE, and
     * returns it as the result. While uploads are pending, only a wait message is shown.
     */
    private fun onSaveClick(v: View) {
        if (ready) {
            intent.putParcelableArrayListExtra(
                "EXTRA_URLS",
                media as? ArrayList<LocalMedia>
            )
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            ToastUtils.show("等待上传，请稍后再试。")
        }
    }


    private fun uploadFile(file: File) {
        // Looks up the service by route path for every file, so each upload asks the router again.
        val service = RouterFacade.navigateInContext(this, "/upload/uploadFile")
        // Only a route that resolves to IUpload starts an upload; any other result shows a failure
        // toast and releases the loading state.
        when (service) {
            is IUpload -> {
                service.upload(
                    file = file,
                    activity = this
                ) {
                    // Matches entries whose realPath or path equals the file's absolute path and
                    // stores the callback's value as their originalPath. After each match it
                    // checks whether any entry still lacks an originalPath, so the last one filled
                    // shows the success toast, dismisses loading and re-enables saving.
                    media.forEach { localMedia ->
                        if (localMedia.realPath == file.absolutePath || localMedia.path == file.absolutePath) {
                            localMedia.apply { this.originalPath = it }
                            if (media.filter { it.originalPath.isNullOrEmpty() }.isEmpty()) {
                                DialogUtils.dismissLoading()
                                ToastUtils.show("上传图片成功")
                                ready = true
                            }
                        }
                    }

                }
            }

            else -> {
                ToastUtils.show("上传失败")
                DialogUtils.dismissLoading()
                ready = true
            }
        }
    }
}
