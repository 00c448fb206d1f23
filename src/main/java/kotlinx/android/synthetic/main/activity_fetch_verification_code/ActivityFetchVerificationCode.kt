/*
 * Extension properties on Activity that return the verification-code screen's views by id, with a
 * fresh findViewById on every read.
 */
package kotlinx.android.synthetic.main.activity_fetch_verification_code

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.selneren.tiancheng.R

/**
 * Views of R.layout.activity_fetch_verification_code, looked up by id on each access.
 */
val Activity.bt_sendAuthCode: TextView get() = findViewById(R.id.bt_sendAuthCode)
/**
 * Typed as plain View, so any view class at this id fits.
 */
val Activity.btn_next_step: View get() = findViewById(R.id.btn_next_step)
val Activity.et_account: EditText get() = findViewById(R.id.et_account)
val Activity.et_authCode: EditText get() = findViewById(R.id.et_authCode)
