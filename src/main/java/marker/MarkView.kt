package marker

import android.content.Context
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.selneren.tiancheng.R
import com.selneren.tiancheng.databinding.CustomMarkerViewBinding

/**
 * Marker of the monthly race line chart (DataFragment): the selected month (x axis label) and, for
 * the chart's three data sets in order (series races, online, offline), the label and the value at
 * that month formatted like the left axis, each next to a mark in the set's colour.
 */
class MarkView(
    context: Context?,
    private val xAxisFormatter: IAxisValueFormatter,
    private val yAxisFormatter: IAxisValueFormatter
) : MarkerView(context, R.layout.custom_marker_view) {

    private val binding = CustomMarkerViewBinding.bind(getChildAt(0))

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        if (e != null) {
            binding.tvMarkerDate.text = xAxisFormatter.getFormattedValue(e.x, null)
            val dataSets = chartView?.data?.dataSets
            listOf(
                binding.ivMarkerSzxdLabel to binding.tvMarkerSzxd,
                binding.ivMarkerOnlineLabel to binding.tvMarkerOnline,
                binding.ivMarkerOfflineLabel to binding.tvMarkerOffline
            ).forEachIndexed { index, (mark, text) ->
                val set = dataSets?.getOrNull(index)
                val y = set?.getEntryForXValue(e.x, e.y)?.y ?: 0f
                mark.setColorFilter(set?.color ?: 0)
                text.text = "${set?.label ?: ""} ${yAxisFormatter.getFormattedValue(y, null)}"
            }
        }
        super.refreshContent(e, highlight)
    }
}
