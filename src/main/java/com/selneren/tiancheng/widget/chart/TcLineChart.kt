package com.selneren.tiancheng.widget.chart

import android.content.Context
import android.util.AttributeSet
import f4.d_2
import t8.a_2
import t8.b_2

/**
 * Assigned after super.n(), so values it leaves in q and r are replaced.
 */
class TcLineChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : d_2(context, attrs, defStyleAttr) {

    public override fun n() {
        super.n()
        q = a_2(t, l)
        r = b_2(this, u, t)
    }
}
