/*
 * Asks for a new password and returns it to the calling activity as an activity result. The
 * confirm button trims and checks the input with PasswordValidator. Only valid input is returned,
 * as PasswordEncryptor's output in the "password" extra with RESULT_OK.
 */
package com.synonor.authentication.activity

import base.inflate
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.synonor.authentication.R
import com.synonor.authentication.databinding.AuthActivitySetPasswordBinding
import base.BaseActivity
import utils.KeyboardUtils
import utils.PasswordEncryptor
import utils.PasswordValidator
import utils.ToastUtils
import androidx.core.content.ContextCompat
import titlebar.TitleBar

class SetPasswordActivity : BaseActivity() {

    private val binding by inflate<AuthActivitySetPasswordBinding>()

    companion object{
        fun start(context: Activity) {
            // The caller must match request code 291 in onActivityResult to receive the password.
            context.startActivityForResult(
                Intent(
                    context,
                    SetPasswordActivity::class.java
                ), 291
            )
        }
    }



    override fun initTitle() {
        super.initTitle()
        TitleBar.Builder(this).build()
    }

    override fun initView() {
        super.initView()
        window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.white)))
        val binding = binding
        binding.tvConfirm.setOnClickListener { onConfirmClick(binding, it) }
    }

    private fun onConfirmClick(binding: AuthActivitySetPasswordBinding, view: View) {
        KeyboardUtils.hideKeyboard(this)
        val pwd = binding.etSetPassword.text.toString().trim()
        // Invalid input shows a toast and keeps the screen open; the keyboard has already been
        // hidden at this point.
        if(!PasswordValidator.isValid(pwd))
        {
            ToastUtils.show("请填写正确的密码")
            return
        }
        val intent = Intent()
        intent.putExtra("password", PasswordEncryptor.encrypt(pwd))
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Leaving with Back reports RESULT_CANCELED, and no password extra is attached.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        setResult(RESULT_CANCELED)
    }
}
