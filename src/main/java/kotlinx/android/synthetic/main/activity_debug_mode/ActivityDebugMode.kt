package kotlinx.android.synthetic.main.activity_debug_mode

import android.app.Activity
import android.view.View
import android.widget.RadioGroup
import com.selneren.tiancheng.R

/**
 * Views of R.layout.activity_debug_mode, looked up by id on each access.
 */
val Activity.rg_environment: RadioGroup get() = findViewById(R.id.rg_environment)
val Activity.btn_confirm: View get() = findViewById(R.id.btn_confirm)
val Activity.btn_cancel: View get() = findViewById(R.id.btn_cancel)
