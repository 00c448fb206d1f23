/*
 * Renders points history rows: the title shows categoryContent and the status label depends on
 * auditStatus. Status 0 shows the audit string in the accent color, 1 shows the score with a plus
 * sign in the gain color, and 2 shows the refused string in the refused color.
 */
package app.adapter.list

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mobile.auth.R as AuthR
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.integral.IntegralHistoryListBean

class IntegralHistoryAdapter:BaseQuickAdapter<IntegralHistoryListBean,BaseViewHolder>(R.layout.item_integral_history){
    override fun convert(holder: BaseViewHolder, item: IntegralHistoryListBean) {
        val itemView = holder.itemView
        // Any other auditStatus leaves the status label untouched, so a reused row keeps its
        // previous text and color.
        when (item.auditStatus) {
            0 -> {
                itemView.findViewById<TextView>(R.id.tv_integral_status).let {
                    it.setText(R.string.audit)
                    it.setTextColor(ContextCompat.getColor(itemView.context, AuthR.color.colorAccent))
                }
            }

            1 -> {
                itemView.findViewById<TextView>(R.id.tv_integral_status).let {
                    // A score of 5 becomes +5, built by string concatenation.
                    it.text = "+" + item.score
                    it.setTextColor(ContextCompat.getColor(itemView.context, R.color.integral_gain_text))
                }
            }

            2 -> {
                itemView.findViewById<TextView>(R.id.tv_integral_status).let {
                    it.setText(R.string.refused)
                    it.setTextColor(ContextCompat.getColor(itemView.context, R.color.integral_refused_text))
                }
            }
        }
        itemView.findViewById<TextView>(R.id.tv_integral_title).text = item.categoryContent
    }

}
