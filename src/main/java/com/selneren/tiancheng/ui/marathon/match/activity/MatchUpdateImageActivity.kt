/*
 * Lets the user upload one document for a competition and record its location on the server. start
 * puts a competition id and a type code into the extras, and initData turns the type into the page
 * title, the upload hint and, for types 2 and 3, a list of categories to choose from. onCreate
 * uses those values, so initData must have set them first: it adds the upload fragment with the
 * hint, shows the category list only for types 2 and 3, and wires the buttons. A MediaEntity event
 * with code 14 fills uploadUrl and realPath, and uploadMatchImage checks the selection and the
 * file before it sends the parameters.
 */
package com.selneren.tiancheng.ui.marathon.match.activity

import adapters.FeaturedTypeAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import api.NetworkModule
import base.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.MediaEntity
import com.selneren.tiancheng.bean.marathon.CompetitionFilePathParam
import com.selneren.tiancheng.databinding.ActivityMatchUpdateImageBinding
import com.selneren.tiancheng.ui.certification.fragment.PictureUploadFragment
import com.selneren.tiancheng.ui.main.activity.MainActivity
import com.selneren.tiancheng.widget.universal.ConditionKeyValue
import com.synonor.base.fragment.BaseFragment
import com.synonor.network.responseHandle.ApiException
import ui.universal.ItemSpacingDecoration
import bus.EventMessage
import callback.ApiCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.common.OutlineUtils
import lifecycle.LifecycleTransformers
import util.ActivityHolder
import utils.ActivityNavigator
import util.DensityUtils
import utils.FragmentUtils
import utils.ToastUtils

class MatchUpdateImageActivity : BaseActivity() {

    companion object {
        /**
         * 启动当前Activity的方法（无返回值）
         */
        fun start(context: Context?, id: Int?, type: Int) {
            // With a null context nothing starts; a null id is still put in the bundle, and getInt
            // then returns its default, so competitionId becomes 0.
            context?.let {
                ActivityNavigator.startWithBundle(
                    bundleOf(Pair("EXTRA_ID", id), Pair("EXTRA_TYPE", type)),
                    it,
                    MatchUpdateImageActivity::class.java
                )
            }
        }
    }

    /**
     * Stays 0 until initData reads the extras; it picks the title, the options, the list
     * visibility, which selection field is sent, and the type sent with the upload.
     */
    private var competitionId = 0
    /**
     * Set only by onEvent; while it is null, saving stops with a toast.
     */
    private var uploadUrl: String? = null
    private var realPath: String? = null
    /**
     * Filled in at save time, only for type 2.
     */
    private var certifiedType: String? = null
    /**
     * Filled in at save time, only for type 3.
     */
    private var characteristicType: Int? = null
    private var type = 0
    /**
     * Null for types 1 and 4, which also skips the check that a category is selected.
     */
    private var options: List<ConditionKeyValue>? = null
    private var title = ""
    private var hint = ""
    private val adapter by lazy { FeaturedTypeAdapter() }
    private lateinit var binding: ActivityMatchUpdateImageBinding

    fun navigateBack(view: View) {
        onBackPressed()
    }

    fun openMainActivity(view: View) {
        MainActivity.start(this)
    }

    fun onSaveClicked(view: View) {
        uploadMatchImage()
    }

    fun onItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter keeps the selection; uploadMatchImage reads it through selectedPosition,
        // where -1 means nothing is selected.
        this.adapter.selectItem(position)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        intent?.extras?.let {
            // These keys must match the ones written in start.
            competitionId = it.getInt("EXTRA_ID")
            type = it.getInt("EXTRA_TYPE")
        }
        // Any type other than 1 to 4 leaves the title and hint empty and options null.
        when (type) {
            1 -> {
                title = "上传赛事认证申请函"

                hint = "请在此上传马拉松赛事认证申请函"
            }

            2 ->{
                title = "上传等级赛事申请涵"
                hint = "请在此上传等级赛事申请涵"
                // The key of the chosen item ("a", "b" or "c") is sent as certifieType.
                options = listOf(
                    ConditionKeyValue("a", "金牌赛事"),
                    ConditionKeyValue("b", "银牌赛事"),
                    ConditionKeyValue("c", "铜牌赛事"),
                )
            }
            3 -> {
                title = "上传特色赛事申请涵"
                hint = "请在此上传特色赛事申请涵"
                // The key of the chosen item is parsed to an Int and sent as characteristicType;
                // for example "3" becomes 3.
                options = listOf(
                    ConditionKeyValue("1", "自然生态"),
                    ConditionKeyValue("2", "红色文化"),
                    ConditionKeyValue("3", "最美赛道"),
                    ConditionKeyValue("4", "民族民俗"),
                )
            }
            4 -> {
                title = "提交赛事总结"
                hint = "请在此上传马拉松赛事总结"
            }
            else -> {

            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes each result on to every attached fragment, so a fragment that started an activity
        // for a result also receives it.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.appThemeColor)
        binding = ActivityMatchUpdateImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // After recreation the fragment manager restores the fragment it already holds, so adding
        // it again only on a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            FragmentUtils.addFragment(
                supportFragmentManager,
                BaseFragment.newInstance(
                    PictureUploadFragment::class.java,
                    PictureUploadFragment.buildArguments(7, null, null, null, hint)
                ),
                R.id.container_match_update, false
            )
        }
        setSupportActionBar(binding.toolbarMatchUpdateImage.detailToolbar)

        binding.toolbarMatchUpdateImage.toolbar.setNavigationOnClickListener {
            this.navigateBack(
                it
            )
        }
        binding.toolbarMatchUpdateImage.ivMiniClose.setOnClickListener {
            this.openMainActivity(
                it
            )
        }

        this.setTitle(title)

        // Rounds the list's corners with a 13dp radius and spaces its items 15dp apart, including
        // at the edges.
        binding.rvFeaturedType.let {
            OutlineUtils.applyRoundOutline(
                it,
                DensityUtils.dpToPx(13f),
            )
            it.adapter = adapter
            val space = DensityUtils.dpToPx(15f)
            val inset = DensityUtils.dpToPx(15f)
            it.addItemDecoration(ItemSpacingDecoration(spacing = space, leftInset = inset, includeEdge = true))
        }

        binding.btnSave.setOnClickListener { this.onSaveClicked(it) }
        // Mirrors initData: the list is visible only for the types that have options.
        when (type) {
            1 -> {
                binding.rvFeaturedType.visibility = View.GONE
            }

            2,3-> {
                binding.rvFeaturedType.visibility = View.VISIBLE
            }

            4 -> {
                binding.rvFeaturedType.visibility = View.GONE
            }
            else -> {

            }
        }

        adapter.setList(options)
        adapter.setOnItemClickListener { adapter1, view, position ->
            this.onItemClicked(
                adapter1,
                view,
                position
            )
        }
    }

    @Keep
    @Subscribe(priority = 100, threadMode = ThreadMode.POSTING)
    fun onEvent(event: EventMessage<MediaEntity>?) {
        // Null events are ignored, and only code 14 is acted on.
        when (event) {
            //监听我返回的事件
            null -> {}

            else -> when (event.code) {
                14 -> {
                    (event.data as? MediaEntity).let {
                        uploadUrl = it?.url
                        realPath = it?.realPath
                    }
                }

                else -> {}
            }
        }
    }

    override fun hasToolbar() = true

    override fun useEventBus() = true

    private fun uploadMatchImage() {
        // The selection is checked before the file, so a missing category is reported first.
        if (options != null && adapter.selectedPosition() == -1){
            ToastUtils.show("请选择类型")
            return
        }
        if (uploadUrl == null) {
            ToastUtils.show("请填写文件")
            return
        }
        // Types 1 and 4 leave both selection fields null, and they are sent that way.
        when (type) {
            2 -> {
                certifiedType = options?.get(adapter.selectedPosition())?.value
            }
            3 -> {
                characteristicType = options?.get(adapter.selectedPosition())?.value?.toIntOrNull()
            }
        }
        val competitionFilePathParam =
            CompetitionFilePathParam()
        // Keeps the text after the last "/". For example, "/storage/a.jpg" becomes
        // "a.jpg", and a path without "/" is kept whole (-1 + 1 = 0).
        val name = realPath?.let {
            it.substring(it.lastIndexOf("/") + 1) }
        competitionFilePathParam.name = name
        competitionFilePathParam.competitionId = competitionId
        competitionFilePathParam.url = uploadUrl
        competitionFilePathParam.certifieType = certifiedType
        competitionFilePathParam.characteristicType = characteristicType
        competitionFilePathParam.type = type
        // bindLifecycle ties the request to this activity's lifecycle.
        NetworkModule.newService.saveCompetitionFilePath(
            competitionFilePathParam
        )
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(object : ApiCallback<Any>() {
                override fun onSuccess(t: Any?) {
                    // Closes LevelGradeStatusActivity, if it is open, before this screen finishes.
                    ActivityHolder.getInstance()
                        .finishActivity(LevelGradeStatusActivity::class.java)
                    ToastUtils.show("上传成功,请等待审核")
                    finish()
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }
            })
    }
}
