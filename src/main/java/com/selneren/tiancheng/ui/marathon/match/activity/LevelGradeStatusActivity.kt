/*
 * Shows the review result for an uploaded application letter. The type picks one of two titles,
 * and the status picks between a rejected layout with a resubmit action and an approved layout
 * with a back action. Extras arrive through bundleOf from start, and the resubmit path passes id
 * on to MatchUpdateImageActivity.
 */
package com.selneren.tiancheng.ui.marathon.match.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import base.BaseActivity
import com.selneren.tiancheng.R
import com.selneren.tiancheng.databinding.ActivityLevelGradeStatusBinding
import utils.ActivityNavigator

class LevelGradeStatusActivity : BaseActivity() {
    companion object {
        /**
         * status and id may be null. bundleOf stores null values under their keys.
         */
        fun start(context: Context?, type: String, status: Int?, id: Int?) {
            ActivityNavigator.launch(bundleOf("EXTRA_TYPE" to type, "EXTRA_STATUS" to status,"EXTRA_ID" to id),
                context, LevelGradeStatusActivity::class.java)
        }
    }

    private lateinit var binding : ActivityLevelGradeStatusBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLevelGradeStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val type = intent?.extras?.getString("EXTRA_TYPE")
        // getInt returns 0 when a key is missing or holds null, so a null status from start
        // becomes 0 and matches neither branch. Likewise a null id becomes 0.
        val status = intent?.extras?.getInt("EXTRA_STATUS")
        val id = intent?.extras?.getInt("EXTRA_ID")

        binding.ivClose.setOnClickListener(::onCloseClick)
        // Only the exact string "0" selects the first title. null and every other value select the
        // second.
        if (type == "0") {
            binding.tvLevelGradeTitle.text = "上传特色赛事申请涵"
        } else {
            binding.tvLevelGradeTitle.text = "上传等级赛事申请涵"
        }
        // Any other status leaves the layout defaults in place and sets no click listener on
        // tvBacktrack. The toolbar navigation icon is set only for status 3.
        when (status) {
            3 -> {
                binding.ivStatus.setImageResource(R.drawable.ic_warning)
                binding.toolbarLevelGradeStatus.setNavigationIcon(R.drawable.ic_arrow_left_zsxd)
                binding.toolbarLevelGradeStatus.setNavigationOnClickListener(::onNavigationClick)
                binding.tvStatus.text = "已拒绝"
                binding.tvBacktrack.setOnClickListener {
                    onResubmitClick(type, id, it)
                }
                binding.tvBacktrack.text = "重新提交"
            }
            2 -> {
                binding.ivStatus.setImageResource(R.drawable.ic_succeed)
                binding.tvStatus.text = "已通过"
                binding.tvBacktrack.setOnClickListener { onBackClick(it) }
                binding.tvBacktrack.text = "返回"
            }
        }
    }

    /**
     * type "0" opens the upload screen with code 3, and any other type opens it with code 2,
     * always passing id as received.
     */
    private fun onResubmitClick(type: String?, id: Int?, view: View) {
        if (type == "0") {
            // 上传特色赛事申请涵
            MatchUpdateImageActivity.start(this, id, 3)
        } else {
            // 上传等级赛事申请涵
            MatchUpdateImageActivity.start(this, id, 2)
        }
    }

    /**
     * This handler, onNavigationClick and onCloseClick all just call onBackPressed.
     */
    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onNavigationClick(view: View) {
        onBackPressed()
    }

    private fun onCloseClick(view: View) {
        onBackPressed()
    }
}
