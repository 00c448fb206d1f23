package kotlinx.android.synthetic.main.activity_login

import android.app.Activity
import android.widget.TextView
import com.selneren.tiancheng.R

/**
 * Views of R.layout.activity_login, looked up by id on each access.
 */
val Activity.tv_agreement: TextView get() = findViewById(R.id.tv_agreement)
