/*
 * Shows the real-name verification success page, whose confirm button simply closes it. The
 * success icon is tinted with colorAccent only when NetworkConfig.osId equals "1002"; otherwise
 * the image view keeps whatever the layout gave it.
 */
package com.synonor.authentication.activity

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.synonor.authentication.R
import com.synonor.authentication.databinding.ActivityRealNameCertSuccessBinding
import base.BaseActivity
import utils.ActivityNavigator
import app.network.NetworkConfig
import titlebar.TitleBar

/**
 * 实名认证成功
 */
class RealNameCertSuccessActivity : BaseActivity() {

    private val binding by lazy {
        ActivityRealNameCertSuccessBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        TitleBar.Builder(this).apply {
            setTitle(getString(R.string.auth_identity_check))
        }.build()
    }

    override fun initViews() {
        binding.tvDetermine.setOnClickListener {
            finish()
        }
        if (NetworkConfig.osId == "1002") {
            // Wraps the drawable so DrawableCompat can tint it, then sets the tinted copy on the
            // success image.
            ContextCompat.getDrawable(this, R.drawable.auth_cert_success)?.let {
                val drawable = DrawableCompat.wrap(it)
                DrawableCompat.setTint(
                    drawable,
                    ContextCompat.getColor(this, R.color.colorAccent)
                )
                binding.ivRealNameSuccess.setImageDrawable(drawable)
            }
        } else {
            ContextCompat.getDrawable(this, R.drawable.auth_cert_success)
        }
    }


    companion object Launcher {
        /**
         * Starts the screen with no extras.
         */
        fun start(context: Context) {
            ActivityNavigator.start(context, RealNameCertSuccessActivity::class.java)
        }
    }
}
