/*
 * Shows the user's competitions as pages in a ViewPager2 and sends taps on each card's sections to
 * the next step, based on the competition's audit state. Whenever the fragment becomes visible,
 * loadData runs request, which fetches the list and hands it to the adapter, compared through
 * DiffCallback, and switches between the pager and the empty view. The item child click listener
 * reads auditStatus and the flags for each step. Depending on them it opens
 * MatchUpdateImageActivity with a type code, opens the calendar, shows PayDepositDialogFragment,
 * or shows a toast. showBottomDialog adds a choice between the featured and the grade application.
 */
package com.selneren.tiancheng.ui.marathon.match.fragment

import app.marathon.operate.MatchProcessAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import api.NetworkModule
import callback.ApiCallback
import com.selneren.tiancheng.R
import com.selneren.tiancheng.base.BaseDataBindingFragment
import com.selneren.tiancheng.bean.marathon.MatchProcess
import com.selneren.tiancheng.databinding.FragmentProcessBinding
import com.selneren.tiancheng.ui.main.fragment.BottomDialogDialogFragment
import com.selneren.tiancheng.ui.marathon.MatchCalendarActivity
import com.selneren.tiancheng.ui.marathon.match.activity.LevelGradeStatusActivity
import com.selneren.tiancheng.ui.marathon.match.activity.MatchUpdateImageActivity
import com.selneren.tiancheng.widget.universal.ConditionKeyValue
import com.synonor.network.responseHandle.ApiException
import lifecycle.LifecycleTransformers
import androidx.viewpager2.widget.MarginPageTransformer
import utils.ToastUtils
import util.dp

class ProcessFragment : BaseDataBindingFragment() {
    private lateinit var binding: FragmentProcessBinding
    private val mAdapter: MatchProcessAdapter by lazy { MatchProcessAdapter() }

    /**
     * Each request appends the fetched items to a copy of this list, so the field itself is never
     * changed by a request.
     */
    private var list: ArrayList<MatchProcess> = ArrayList()

    /**
     * Two items count as the same entry only when they are equal as objects; once matched, their
     * contents count as unchanged when their pkId values are equal.
     */
    class DiffCallback : DiffUtil.ItemCallback<MatchProcess>() {
        override fun areItemsTheSame(oldItem: MatchProcess, newItem: MatchProcess): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: MatchProcess, newItem: MatchProcess): Boolean {
            return oldItem.pkId == newItem.pkId
        }
    }

    private fun request() {
        NetworkModule.newService
            .getCompetitionsByPhone()
            .compose(LifecycleTransformers.bindToLifecycle(this))
            .subscribe(object : ApiCallback<List<MatchProcess>>() {

                override fun onFailure(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }

                override fun onSuccess(list: List<MatchProcess>?) {
                    // A new copy is built each time, so the adapter always gets a fresh list
                    // instance. For example, if the server returns 3 items, the adapter shows 3
                    // pages and the pager is visible. If it returns null, the copy stays empty and
                    // the no-data view is shown instead.
                    val innerList = ArrayList(this@ProcessFragment.list)
                    list?.let { innerList.addAll(it) }
                    mAdapter.setDiffNewData(innerList)

                    when {
                        innerList.isEmpty() -> {
                            binding.clProcessNoData.visibility = View.VISIBLE
                            binding.vpMatchProcess.visibility = View.GONE
                        }
                        else -> {
                            binding.clProcessNoData.visibility = View.GONE
                            binding.vpMatchProcess.visibility = View.VISIBLE
                        }
                    }
                }
            })
    }

    /**
     * position indexes mAdapter.data, so it must be valid for the adapter's current data; the cast
     * with as throws if that element is not a MatchProcess.
     */
    private fun showBottomDialog(pkId: Int?, position: Int) {

        val any = mAdapter.data[position]

        val process = any as MatchProcess

        // The values "0" and "1" are matched in the callback below: "0" checks characteristicFlag
        // and "1" checks gradeFlag.
        val list = listOf(
            ConditionKeyValue("0", "特色赛事申请"),
            ConditionKeyValue("1", "等级赛事申请")
        )

        BottomDialogDialogFragment
            .show(
                childFragmentManager,
                "ProceeFragment",
                list
            )
            .setCallback { bean, _ ->
                when (bean.value) {
                    "0" -> {
                        // A flag of 0 opens the upload screen with type 3, and 1 or 4 shows an
                        // under-review toast. Any other value opens LevelGradeStatusActivity with
                        // the chosen option value and the flag.
                        when (process.characteristicFlag) {
                            0 -> {
                                //可以提交
                                MatchUpdateImageActivity.start(
                                    attachActivity,
                                    pkId,
                                    type = 3
                                )
                            }
                            1 -> {
                                ToastUtils.show("正在审核中")
                            }
                            4 -> {
                                ToastUtils.show("正在审核中")
                            }
                            else -> {
                                LevelGradeStatusActivity.start(
                                    attachActivity,
                                    bean.value,
                                    process.characteristicFlag,
                                    pkId
                                )
                            }
                        }

                    }
                    "1" -> {

                        // A flag of 0 opens the upload screen with type 2, and 1 shows the
                        // under-review toast. Unlike the featured branch, a value of 4 falls
                        // through to the status screen here.
                        when (process.gradeFlag) {
                            0 -> {
                                //可以提交
                                MatchUpdateImageActivity.start(
                                    attachActivity,
                                    pkId,
                                    type = 2
                                )
                            }
                            1 -> {
                                ToastUtils.show("正在审核中")
                            }

                            else -> {

                                LevelGradeStatusActivity.start(
                                    attachActivity,
                                    bean.value,
                                    process.gradeFlag,
                                    pkId
                                )
                            }
                        }
                    }
                }
            }
    }

    // region Life Circle

    override fun loadData() {
        super.loadData()
        request()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_process, container, false)
        return binding.root
    }

    // endregion

    // region View Initialization
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        attachActivity?.setSupportActionBar(binding.toolbarProcess.detailToolbar)
        attachActivity?.title = "进程"

        // The navigation icon is removed, so going back runs through ivMiniClose, which calls
        // onBackPressed on the host activity.
        binding.toolbarProcess.toolbar.navigationIcon = null

        binding.toolbarProcess.ivMiniClose.setOnClickListener {
            attachActivity?.onBackPressed()
        }

        /**
         * This code snippet initializes the ViewPager and sets up an adapter and page transformers.
         *
         */
        binding.vpMatchProcess.apply {

            adapter = mAdapter
            //设置 diffUtils
            mAdapter.setDiffCallback(DiffCallback())

            val compositePageTransformer = CompositePageTransformer()

            // Puts a 20dp gap between neighbouring pages.
            compositePageTransformer.addTransformer(MarginPageTransformer(20f.dp))

            setPageTransformer(compositePageTransformer)
        }

        // Keeps one page on each side laid out, so that the neighbouring pages are there to show
        // in the padded edges below.
        binding.vpMatchProcess.offscreenPageLimit = 1
        // The first child of a ViewPager2 is its internal RecyclerView. Padding it by 45dp on the
        // left and right, with clipToPadding turned off, lets parts of the neighbouring pages show
        // at the sides; the bottom also gets 45dp of padding.
        binding.vpMatchProcess.getChildAt(0).let {
            if (it is RecyclerView) {
                with(it) {
                    setPadding(45f.dp, 0, 45f.dp, 45f.dp)
                    clipToPadding = false
                }
            }
        }

        // Type codes passed to MatchUpdateImageActivity are 1 for the data review section, 2 from
        // the grade option, 3 from the featured option and 4 for the summary section.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val any = mAdapter.data[position]

            val matchProcess = any as MatchProcess

            val pkId = matchProcess.pkId

            when (view.id) {
                R.id.ll_data_review -> {
                    //赛事申请
                    when (matchProcess.auditStatus) {
                        0 -> {
                            ToastUtils.show("该赛事正在审核中")
                        }
                        else -> {
                            MatchUpdateImageActivity.start(
                                attachActivity,
                                pkId,
                                type = 1
                            )
                        }
                    }

                }
                //等级申请与特色申请
                R.id.ll_feature_level -> {

                    // Only auditStatus 3 opens the application choice; the summary and calendar
                    // sections below use the same check and show the same unpaid-deposit toast.
                    when (matchProcess.auditStatus) {
                        3 -> {
                            showBottomDialog(pkId, position)
                        }
                        else -> {
                            ToastUtils.show("赛事押金未缴纳")
                        }
                    }
                }

                //图片上传
                R.id.ll_match_summary -> {
                    when (matchProcess.auditStatus) {
                        3 -> {
                            // summaryFlag 1 blocks with a toast; 0 and every other value open the
                            // same type 4 upload screen.
                            when (matchProcess.summaryFlag) {
                                0 -> {
                                    MatchUpdateImageActivity.start(
                                        attachActivity,
                                        pkId,
                                        type = 4
                                    )
                                }
                                1 -> {
                                    ToastUtils.show("正在审核中")
                                }
                                else -> {
                                    MatchUpdateImageActivity.start(
                                        attachActivity,
                                        pkId,
                                        type = 4
                                    )
                                }
                            }
                        }
                        else -> {
                            ToastUtils.show("赛事押金未缴纳")
                        }
                    }
                }

                //赛事日历
                R.id.ll_match_calendar -> {
                    when (matchProcess.auditStatus) {
                        3 -> {
                            val protocolTime = matchProcess.protocolTime
                            // protocolTime is passed on unchanged; nothing opens if the fragment
                            // has no attached activity.
                            attachActivity?.let { MatchCalendarActivity.launch(it, protocolTime) }
                        }
                        else -> {
                            ToastUtils.show("赛事押金未缴纳")
                        }
                    }

                }


                R.id.ll_payDeposit, R.id.tv_pay_deposit -> {
                    // auditStatus 1 opens the deposit dialog, with pkId as the id and
                    // premiumReceived as the amount. Status 3 does nothing, and any other status
                    // shows a toast saying the documents were not approved.
                    when (matchProcess.auditStatus) {
                        1 -> {
                            PayDepositDialogFragment.showDialog(
                                childFragmentManager,
                                "ProcessFragment",
                                pkId,
                                matchProcess.premiumReceived
                            )
                        }
                        3 -> {

                        }
                        else -> {
                            ToastUtils.show("赛事资料审核未通过")
                        }
                    }
                }
            }
        }
    }

    /**
     * The view comes from the DataBindingUtil inflation in onCreateView; this returns 0.
     */
    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return 0
    }
    // endregion

    override fun onVisibilityChangedToUser(
        isVisible: Boolean,
        isFirstVisible: Boolean,
        isInitialized: Boolean
    ) {
        // A new request runs each time the fragment becomes visible. Because results are added to
        // a copy of the unchanged list field, repeated visits replace the adapter's data rather
        // than stacking it up.
        if (isVisible) {
            loadData()
        }
    }

    companion object {

        @JvmStatic
        fun newInstance() = create()

        private fun create() =
            ProcessFragment().apply {
                // An empty Bundle is set, so arguments is non-null for a fragment made here.
                arguments = Bundle()
            }

    }

}
