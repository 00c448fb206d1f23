/*
 * Renders each MatchProcess as a row of stage indicators: data review, deposit, calendar, feature
 * level and match summary. Each stage gets a checked or grey icon, its connector line, and an
 * action label. convert stores the row's binding in the adapter-level binding field, then picks a
 * branch from auditStatus. Each update*Icon helper draws one stage through that shared field, so
 * it changes whichever row convert bound last. The helpers only affect the intended row when they
 * are called inside convert, after binding is assigned. The listed child views are registered as
 * click targets for the owner's child-click listener.
 */
package app.marathon.operate

import androidx.core.content.ContextCompat
import app.common.TextHighlighter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.marathon.MatchProcess
import com.selneren.tiancheng.databinding.ItemMatchProcessBinding
import com.mobile.auth.R as AuthR

class MatchProcessAdapter :
    BaseQuickAdapter<MatchProcess, BaseDataBindingHolder<ItemMatchProcessBinding>>(R.layout.item_match_process) {

    /**
     * Holds the binding of the most recent convert call rather than any fixed row; all update*Icon
     * methods read it and do nothing while it is null.
     */
    var binding: ItemMatchProcessBinding? = null

    init {
        addChildClickViewIds(
            R.id.ll_match_calendar,
            R.id.ll_feature_level,
            R.id.ll_data_review,
            R.id.ll_payDeposit,
            R.id.ll_match_summary,
            R.id.tv_pay_deposit
        )
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemMatchProcessBinding>,
        item: MatchProcess
    ) {
        binding = holder.dataBinding
        binding?.let {
            TextHighlighter.highlightSegments(
                context,
                it.tvProcessTitle,
                "",
                item.name,
                "申请进程",
                R.color.tv_deep_color
            )
            // Hands the item to the layout's data-binding variable, so expressions in the item
            // layout can read its fields.
            it.setInfo(item)
            val auditStatus = item.auditStatus
            // Every branch sets the text, colour and enabled state of tvDataReviewUpdate, so a
            // recycled row does not keep the label of the item it showed before. A null
            // auditStatus is grouped with 9 here, while unlisted values such as 5 fall to the
            // final branch, which draws the same way.
            if (auditStatus == null || 9 == auditStatus) {
                //未提交
                updateReviewIcon(false)
                updateDepositIcon(false)
                updateCalendarIcon(false)
                updateFeatureLevelIcon(false)
                updateMatchSummaryIcon(false)
                it.tvDataReviewUpdate.text = "上传图片"
                it.tvPayDeposit.text = "缴纳押金"
                it.tvDataReviewUpdate.setTextColor(
                    ContextCompat.getColor(
                        context,
                        AuthR.color.colorAccent
                    )
                )
                it.tvDataReviewUpdate.isEnabled = true
            } else if (auditStatus == 0) {
                //待审核
                updateReviewIcon(false)
                updateDepositIcon(false)
                updateCalendarIcon(false)
                updateFeatureLevelIcon(false)
                updateMatchSummaryIcon(false)
                it.tvDataReviewUpdate.text = "审核中"
                it.tvPayDeposit.text = "缴纳押金"
                it.tvDataReviewUpdate.setTextColor(
                    ContextCompat.getColor(
                        context,
                        AuthR.color.colorAccent
                    )
                )
                it.tvDataReviewUpdate.isEnabled = true
            } else if (1 == auditStatus) {
                //审核正常

                updateReviewIcon(true)
                updateDepositIcon(false)
                updateCalendarIcon(false)
                updateFeatureLevelIcon(false)
                updateMatchSummaryIcon(false)
                it.tvDataReviewUpdate.text = "已通过"
                it.tvPayDeposit.text = "缴纳押金"
                it.tvDataReviewUpdate.setTextColor(
                    ContextCompat.getColor(
                        context,
                        AuthR.color.colorAccent
                    )
                )
                // Status 1 marks only the review stage checked and disables its action, while
                // deposit and later stages stay grey.
                it.tvDataReviewUpdate.isEnabled = false
            } else if (2 == auditStatus) {
                //审核不正常
                it.ivDataReview.setImageResource(R.drawable.ic_process_rejected)
                it.ivDataReviewDown.setImageResource(R.drawable.ic_process_line_rejected)
                it.tvDataReviewUpdate.text = "已拒绝"
                it.tvPayDeposit.text = "缴纳押金"
                it.tvDataReviewUpdate.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.check_red_12,
                    0
                )
                it.tvDataReviewUpdate.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.assist_color
                    )
                )
                it.tvDataReviewUpdate.isEnabled = true

                updateDepositIcon(false)
                updateCalendarIcon(false)
                updateFeatureLevelIcon(false)
                updateMatchSummaryIcon(false)

            } else if (3 == auditStatus) {
                //审核通过
                updateReviewIcon(true)
                updateDepositIcon(true)
                updateCalendarIcon(true)
                it.tvDataReviewUpdate.text = "已通过"
                it.tvPayDeposit.text = "已缴费"
                it.tvDataReviewUpdate.setTextColor(
                    ContextCompat.getColor(
                        context,
                        AuthR.color.colorAccent
                    )
                )
                it.tvDataReviewUpdate.isEnabled = false

                val characteristicFlag = item.characteristicFlag
                val gradeFlag = item.gradeFlag
                // The feature stage counts as passed only when both flags equal 2. Both equal to 3
                // shows the rejected icons. Any other mix stays grey and enabled: for example,
                // characteristicFlag 2 with gradeFlag 3 reaches the final else, and
                // characteristicFlag 3 with gradeFlag 2 reaches the inner else.
                if (characteristicFlag != null && characteristicFlag == 2
                    && gradeFlag != null && gradeFlag == 2
                ) {
                    updateFeatureLevelIcon(true)
                    it.tvFeatureLevelUpdate.isEnabled = false
                } else if (characteristicFlag != null && characteristicFlag == 3) {
                    if (gradeFlag != null && gradeFlag == 3) {
                        it.ivFeatureLevelDown.setImageResource(R.drawable.ic_process_line_rejected)
                        it.ivFeatureLevel.setImageResource(R.drawable.ic_process_rejected)
                        it.tvFeatureLevelUpdate.isEnabled = true
                    } else {
                        updateFeatureLevelIcon(false)
                        it.tvFeatureLevelUpdate.isEnabled = true
                    }
                } else {
                    updateFeatureLevelIcon(false)
                    it.tvFeatureLevelUpdate.isEnabled = true
                }
                val summaryFlag = item.summaryFlag
                // A summaryFlag of 2 shows the summary as passed and disables its action, while 3
                // shows it rejected with a red label and mark. A flag of 1 shows it under review,
                // and null or any other value shows the upload prompt.
                if (summaryFlag == null || summaryFlag != 2) {
                    if (summaryFlag != null && summaryFlag == 3) {
                        it.tvMatchSummaryUpdate.isEnabled = true
                        it.ivMatchSummary.setImageResource(R.drawable.ic_process_rejected)
                        it.tvMatchSummaryUpdate.text = "已拒绝"
                        it.tvMatchSummaryUpdate.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.assist_color
                            )
                        )
                        it.tvMatchSummaryUpdate.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.check_red_12,
                            0
                        )
                    } else if (summaryFlag != null && summaryFlag == 1) {
                        // Order matters here: updateMatchSummaryIcon(false) writes the upload text
                        // first, and the next lines replace it with the under-review text.
                        updateMatchSummaryIcon(false)
                        it.tvMatchSummaryUpdate.isEnabled = true
                        it.tvMatchSummaryUpdate.text = "审核中"
                    } else {
                        updateMatchSummaryIcon(false)
                        it.tvMatchSummaryUpdate.isEnabled = true
                    }
                } else {
                    updateMatchSummaryIcon(true)
                    it.tvMatchSummaryUpdate.isEnabled = false
                }
            } else {
                //其他状态
                updateReviewIcon(false)
                updateDepositIcon(false)
                updateCalendarIcon(false)
                updateFeatureLevelIcon(false)
                updateMatchSummaryIcon(false)
                it.tvDataReviewUpdate.text = "上传图片"
                it.tvPayDeposit.text = "缴纳押金"
                it.tvDataReviewUpdate.setTextColor(
                    ContextCompat.getColor(
                        context,
                        AuthR.color.colorAccent
                    )
                )
                it.tvDataReviewUpdate.isEnabled = true
            }
        }
    }

    /**
     * True draws the checked icon with the pull-down connector; false draws the grey icon with the
     * other connector drawable.
     */
    fun updateCalendarIcon(isNormal: Boolean) {
        binding?.let {
            if (isNormal) {
                it.ivMatchCalendar.setImageResource(R.drawable.check_12)
                it.ivMatchCalendarDown.setImageResource(R.drawable.ic_pull_down)
            } else {
                it.ivMatchCalendar.setImageResource(R.drawable.check_gray_12)
                it.ivMatchCalendarDown.setImageResource(R.drawable.ic__draw_1)
            }
        }
    }

    /**
     * Both branches reset the end drawable to ic_more_12, which clears a red mark left on a
     * recycled row by the rejected branch of convert.
     */
    fun updateReviewIcon(isReview: Boolean) {
        binding?.let {
            if (isReview) {
                it.ivDataReview.setImageResource(R.drawable.check_12)
                it.ivDataReviewDown.setImageResource(R.drawable.ic_pull_down)
                it.tvDataReviewUpdate.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_more_12,
                    0
                )
            } else {
                it.ivDataReview.setImageResource(R.drawable.check_gray_12)
                it.ivDataReviewDown.setImageResource(R.drawable.ic__draw_1)
                it.tvDataReviewUpdate.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_more_12,
                    0
                )
            }
        }
    }

    fun updateDepositIcon(isDeposit: Boolean) {
        binding?.let {
            if (isDeposit) {
                it.ivDepositPayment.setImageResource(R.drawable.check_12)
                it.ivDepositPaymentDown.setImageResource(R.drawable.ic_pull_down)
            } else {
                it.ivDepositPayment.setImageResource(R.drawable.check_gray_12)
                it.ivDepositPaymentDown.setImageResource(R.drawable.ic__draw_1)
            }
        }
    }

    fun updateFeatureLevelIcon(isFeatureLevel: Boolean) {
        binding?.let {
            if (isFeatureLevel) {
                it.ivFeatureLevelDown.setImageResource(R.drawable.ic_pull_down)
                it.ivFeatureLevel.setImageResource(R.drawable.check_12)
            } else {
                it.ivFeatureLevel.setImageResource(R.drawable.check_gray_12)
                it.ivFeatureLevelDown.setImageResource(R.drawable.ic__draw_1)
            }
        }
    }

    /**
     * Both branches rewrite the text, icon, end drawable and accent colour, which undoes the
     * rejected styling a recycled row may still carry.
     */
    fun updateMatchSummaryIcon(isMatchSummary: Boolean) {
        binding?.let {
            if (isMatchSummary) {
                it.tvMatchSummaryUpdate.text = "已通过"
                it.ivMatchSummary.setImageResource(R.drawable.check_12)
                it.tvMatchSummaryUpdate.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_more_12,
                    0
                )
                it.tvMatchSummaryUpdate
                    .setTextColor(ContextCompat.getColor(context, AuthR.color.colorAccent))
            } else {
                it.tvMatchSummaryUpdate.text = "上传图片"
                it.ivMatchSummary.setImageResource(R.drawable.check_gray_12)
                it.tvMatchSummaryUpdate
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more_12, 0)
                it.tvMatchSummaryUpdate
                    .setTextColor(ContextCompat.getColor(context, AuthR.color.colorAccent))
            }
        }
    }
}
