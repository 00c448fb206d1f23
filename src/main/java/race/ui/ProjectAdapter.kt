/*
 * Shows race project names in a list and highlights one row as the selected project.
 */
package race.ui

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mobile.auth.R
import com.selneren.tiancheng.bean.RaceProjectBean

/**
 * Both constructor colors are color resource IDs, which ContextCompat resolves at bind time, not
 * packed ARGB values.
 */
class ProjectAdapter(
    private val selectedBackgroundColor: Int = R.color.colorAccent,
    private val defaultBackgroundColor: Int = R.color.colorBgGray
) : BaseQuickAdapter<RaceProjectBean, BaseViewHolder>(R.layout.item_project) {

    /**
     * Index of the highlighted row, starting with the first row. Setting it redraws nothing by
     * itself, so the old and new rows keep their look until the adapter rebinds them.
     */
    var selectedPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: RaceProjectBean) {
        val textView = holder.getView<TextView>(R.id.tv_item_project_name)
        holder.setText(R.id.tv_item_project_name, item.raceItemName)
        // Checks the holder's current adapter position, so highlighting is decided at each bind.
        // For example, when selectedPosition is 2, the third row gets white text on
        // selectedBackgroundColor.
        if (selectedPosition == holder.adapterPosition) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.textColorWhite))
            textView.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    selectedBackgroundColor
                )
            )
        } else {
            textView.setTextColor(ContextCompat.getColor(context, R.color.colorRaceFinish))
            textView.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    defaultBackgroundColor
                )
            )
        }
    }
}
