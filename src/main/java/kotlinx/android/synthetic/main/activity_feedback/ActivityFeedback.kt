/*
 * Extension properties on Activity that return the feedback screen's views by id. Each read calls
 * findViewById again, with no caching, so repeated reads repeat the lookup. The declared types
 * must match the views in the layout.
 */
package kotlinx.android.synthetic.main.activity_feedback

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selneren.tiancheng.R
import com.synonor.common.widget.view.widget.RoundTextView

/**
 * Views of R.layout.activity_feedback, looked up by id on each access.
 */
val Activity.rvUploadImage: RecyclerView get() = findViewById(R.id.rvUploadImage)
val Activity.rvFeedbackType: RecyclerView get() = findViewById(R.id.rvFeedbackType)
val Activity.etDescribeProblem: EditText get() = findViewById(R.id.etDescribeProblem)
val Activity.tvWordLimit: TextView get() = findViewById(R.id.tvWordLimit)
/**
 * These two are typed as the custom RoundTextView, so the layout must use that widget for these
 * ids.
 */
val Activity.tvTcApp: RoundTextView get() = findViewById(R.id.tvTcApp)
val Activity.tv_tcBms: RoundTextView get() = findViewById(R.id.tv_tcBms)
/**
 * Each selection mark is a separate ImageView that is looked up independently of its
 * RoundTextView.
 */
val Activity.iv_selected_app: ImageView get() = findViewById(R.id.iv_selected_app)
val Activity.iv_selected_bms: ImageView get() = findViewById(R.id.iv_selected_bms)
val Activity.tv_submit: TextView get() = findViewById(R.id.tv_submit)
