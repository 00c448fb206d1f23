/*
 * Clears the line chart touch listener's remembered highlight whenever a value is selected, and
 * ignores deselection.
 */
package com.selneren.tiancheng.ui.data

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.selneren.tiancheng.databinding.FragmentDataBinding

class ChartSelectionListener(private val binding: FragmentDataBinding) : OnChartValueSelectedListener {

    override fun onValueSelected(e: Entry?, highlight: Highlight?) {
        // The entry and highlight arguments are unused; only the stored last highlight changes.
        binding.lineChart.onTouchListener.setLastHighlighted(null)
    }

    override fun onNothingSelected() {}
}
