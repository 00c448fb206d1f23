/*
 * Shows the appointed races for the logged-in referee in a rounded list with dividers.
 * onViewCreated sets up the toolbar, whose close icon finishes the host activity, then attaches
 * the adapter and decoration to the RecyclerView. Only then does it call requestList, whose result
 * fills the adapter. The same request is used by the sibling upcoming screen, with a different
 * last argument.
 */
package com.selneren.tiancheng.ui.marathon.national_referee.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.selneren.tiancheng.R
import com.selneren.tiancheng.base.BaseDataBindingFragment
import com.selneren.tiancheng.bean.PageAppointRaceParam
import com.selneren.tiancheng.bean.marathon.RefereeUpcomingBean
import com.selneren.tiancheng.databinding.FragmentRefereeStatisticsBinding
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.ApiException
import api.NetworkModule
import app.common.OutlineUtils
import app.common2.LoginManager
import util.DensityUtils
import adapter.RefereeStatisticsAdapter
import lifecycle.bindLifecycle
import callback.ApiCallback
import ui.universal.ItemSpacingDecoration

class RefereeStatisticsFragment : BaseDataBindingFragment() {
    private lateinit var binding: FragmentRefereeStatisticsBinding
    private var refereeId: Int? = null
    private val mAdapter by lazy { RefereeStatisticsAdapter() }
    private var page = 1
    /**
     * Only page 1 with 10 items is ever requested; nothing in this class changes page or pageSize.
     */
    private var pageSize = 10
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    private fun requestList(){
        // The referee id comes from the logged-in user, not from the refereeId field. The last
        // argument is 0 here, while RefereeUpcomingFragment passes 1 to the same endpoint.
        val param=PageAppointRaceParam( page, pageSize,LoginManager.getUserBean().userInfo?.refereeId,0  )
        NetworkModule.newService. pageAppointRaces(param)
            .compose(bindLifecycle())
            .subscribe(object : ApiCallback<ConditionBean<RefereeUpcomingBean>>() {
                override fun onSuccess(bean: ConditionBean<RefereeUpcomingBean>?) {
                    // Null results become an empty list and null entries are dropped, so the
                    // adapter never receives a null item.
                    mAdapter.setList(bean?.results.orEmpty().filterNotNull())
                }

                override fun onError(e: ApiException?) {
                    // The toast is shown only while the fragment still has a context, so a reply
                    // that arrives after detach shows nothing.
                    context?.let { Toast.makeText(it, e?.errorMessage, Toast.LENGTH_SHORT).show() }
                }

            })
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_referee_statistics,
                container,
                false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachActivity?.setSupportActionBar(binding.toolbarRefereeStatistics.detailToolbar)
        attachActivity?.setTitle("统计")
        // The default navigation icon is cleared; ivMiniClose is the only way to close this
        // screen.
        binding.toolbarRefereeStatistics.toolbar.navigationIcon = null
        binding.toolbarRefereeStatistics.ivMiniClose.setOnClickListener {
            attachActivity?.finish()
        }
        binding.rvStatistics.adapter=mAdapter
        OutlineUtils.instance.applyRoundOutline(binding.rvStatistics, DensityUtils.dp(13f))
        binding.rvStatistics.addItemDecoration(
            ItemSpacingDecoration(
                DensityUtils.dp(0.5f),
                ContextCompat.getColor(requireContext(), R.color.dividingLineColor),
                DensityUtils.dp(15f),
                DensityUtils.dp(15f)
            )
        )
        // Runs after the adapter is attached so the response always has a list to fill.
        requestList()
    }



    override fun getContentViewId(savedInstanceState: Bundle?) = 0

    companion object {
        @JvmStatic
        fun newInstance() = RefereeStatisticsFragment().apply {
            arguments = Bundle().apply {
            }
        }

    }

}
