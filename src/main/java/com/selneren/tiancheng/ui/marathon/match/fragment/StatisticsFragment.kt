/*
 * Shows the logged-in user's match statistics: onCreateView inflates the data-binding layout,
 * onViewCreated wires the host activity's toolbar and prepares the list, and then request()
 * fetches the figures. The request looks up the figures by the account phone number taken from
 * LoginManager. On success the callback fills four count fields and hands the per-competition list
 * to the shared adapter. On failure it shows the error message as a toast. The binding must exist
 * before onViewCreated runs, and the adapter must be attached before the response arrives.
 */
package com.selneren.tiancheng.ui.marathon.match.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import api.NetworkModule
import app.common.OutlineUtils
import app.common2.LoginManager
import adapter.StatisticsAdapter
import com.selneren.tiancheng.R
import com.selneren.tiancheng.base.BaseDataBindingFragment
import com.selneren.tiancheng.bean.MatchStatistics
import com.selneren.tiancheng.databinding.FragmentStatisticsBinding
import com.synonor.network.responseHandle.ApiException
import util.DensityUtils
import utils.ToastUtils
import lifecycle.LifecycleTransformers
import callback.ApiCallback
import ui.universal.ItemSpacingDecoration

class StatisticsFragment : BaseDataBindingFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = StatisticsFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Returns 0 because the layout is inflated by hand in onCreateView below.
     */
    override fun getContentViewId(savedInstanceState: Bundle?) = 0
    private lateinit var binding: FragmentStatisticsBinding
    /**
     * Built on first access in onViewCreated, so the later network callback fills the same
     * instance that the list view already shows.
     */
    private val mAdapter: StatisticsAdapter by lazy { StatisticsAdapter() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The last argument is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_statistics,
            container,
            false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When attachActivity is null, these toolbar calls are skipped and the toolbar stays
        // unconfigured.
        attachActivity?.setSupportActionBar(binding.toolbarStatistics.detailToolbar)
        attachActivity?.setTitle(R.string.statistics_bid)
        // The default navigation icon is removed, so the mini close button is the only way back,
        // and it goes through the activity's back handling.
        binding.toolbarStatistics.toolbar.navigationIcon = null
        binding.toolbarStatistics.ivMiniClose.setOnClickListener {
            attachActivity?.onBackPressed()
        }

        binding.rvBidStatistics.adapter = mAdapter

        // DensityUtils.dp converts 13dp to pixels for the corner radius of the list's rounded
        // outline.
        OutlineUtils
            .applyRoundOutline(binding.rvBidStatistics, DensityUtils.dp(13f).toFloat())

        // Passes a 0.5dp size, a colour resource and two 15dp values to the spacing decoration.
        binding.rvBidStatistics.addItemDecoration(
            ItemSpacingDecoration(
                DensityUtils.dp(0.5f),
                ContextCompat.getColor(requireContext(), R.color.color_F5F6F7),
                DensityUtils.dp(15f), DensityUtils.dp(15f)
            )
        )

        // Called last so that the adapter is already attached when setList runs in the success
        // callback.
        request()

    }

    private fun request() {

        // When the account info or its phone number is null, an empty string is sent as the phone
        // number.
        NetworkModule.newService.getStatisticsByPhone(LoginManager.getUserBean().accountInfo?.accountPhone ?: "")
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(object : ApiCallback<MatchStatistics>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.showToast(e?.errorMessage)
                }

                override fun onSuccess(t: MatchStatistics?) {
                    // A null body is ignored, so the views keep whatever they showed before.
                    t?.let {
                        binding.tvTotalBid.text = it.matchNum.toString()
                        binding.tvMarathon.text = it.marathonRaceNum.toString()
                        binding.tvCrossCountry.text = it.crossCountryRaceNum.toString()
                        binding.tvHiking.text = it.walkingRaceNum.toString()
                        mAdapter.setList(it.compStatisticsDTOList)
                    }


                }

            })
    }
}
