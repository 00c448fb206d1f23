package kotlinx.android.synthetic.main.activity_feedback_success

import android.app.Activity
import android.widget.TextView
import com.selneren.tiancheng.R

/**
 * Views of R.layout.activity_feedback_success, looked up by id on each access.
 */
val Activity.tvConfirm: TextView get() = findViewById(R.id.tvConfirm)
val Activity.tvManual: TextView get() = findViewById(R.id.tvManual)
