/*
 * Shows races as a list, with ItemRaceListLoader as presenter and RaceAdapter as adapter.
 * fromSource is read from the arguments in initData; it is passed to the adapter and checked when
 * a row is tapped. When it is 0, tapping a row finishes the host activity with RESULT_OK and the
 * tapped ItemRaceBean under "REQUEST_DATA". Any other value makes taps do nothing here.
 */
package com.selneren.tiancheng.ui.rece.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selneren.tiancheng.bean.ItemRaceBean
import com.synonor.base.wiget.MarginDividerDecoration
import com.synonor.common.listpage.BaseListFragment
import util.AppContextHolder
import java.io.Serializable
import race.ui.RaceAdapter
import app.loader.ItemRaceListLoader
import com.selneren.tiancheng.R

/**
 * 赛事列表
 */
class RaceListFragment :
    BaseListFragment<ItemRaceBean, ItemRaceListLoader, RaceAdapter>() {
    /**
     * Stays null if the fragment has no arguments, and a null value never equals 0, so row taps
     * are then ignored.
     */
    private var fromSource: Int? = null

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        // Uses a light divider colour and a size from race_list_divider_size, and also draws a
        // divider after the last row.
        return MarginDividerDecoration.MarginDividerBuilder(attachActivity)
            .provider(AppContextHolder.getContext().getColor(R.color.list_divider_light))
            .size(R.dimen.race_list_divider_size)
            .showLastDivider()
            .build()
    }

    override fun initData(savedInstanceState: Bundle?) {
        arguments?.let {
            // A missing key yields 0, which selects picker mode.
            fromSource = it.getInt("fromSource", 0)
        }
    }

    override fun initView(view: View?) {
        super.initView(view)
        // If mListAdapter is null at this point, no click listener is attached.
        mListAdapter?.setOnItemClickListener { adapter, view, position ->
            if (fromSource==0) {
                // The cast throws ClassCastException if the row item is not Serializable. The
                // caller reads the race back from the result under "REQUEST_DATA".
                val intent = Intent().putExtra(
                    "REQUEST_DATA",
                    mListAdapter.data[position] as Serializable?,
                )
                // With no attached activity, nothing is returned and nothing is closed.
                attachActivity?.setResult(Activity.RESULT_OK, intent)
                attachActivity?.finish()
            }
        }
    }

    override fun createAdapter(): RaceAdapter {
        return RaceAdapter(fromSource)
    }

    override fun createPresenter(): ItemRaceListLoader {
        return ItemRaceListLoader(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
