/*
 * Shows a bottom sheet for switching the backend environment outside a release build that is fixed
 * to prod. It highlights the stored choice, and each button runs the same steps: persist the mode
 * name, reload NetworkConfig with it, show a toast and close the sheet. The five handlers differ
 * only in the mode string and the toast text.
 */
package app.network

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.synonor.network.BuildConfig
import com.synonor.network.R
import utils.SpUtils
import utils.ToastUtils

object EnvSwitchDialog {

    fun showEnvSwitchDialog(context: Context) {
        // Release builds configured for prod get no dialog, matching applyUrlMode, which forces
        // prod in the same case.
        if (BuildConfig.BUILD_TYPE == "release" && NetworkConfig.environmentModel == "prod") {
            return
        }
        val dialog = BottomSheetDialog(context)
        dialog.setContentView(R.layout.custom_dialog)

        val btnDebug    = dialog.findViewById<android.widget.Button>(R.id.btn_debug)
        val btnDev      = dialog.findViewById<android.widget.Button>(R.id.btn_dev)
        val btnStage    = dialog.findViewById<android.widget.Button>(R.id.btn_stage)
        val btnRelease  = dialog.findViewById<android.widget.Button>(R.id.btn_release)
        val btnHuoshan   = dialog.findViewById<android.widget.Button>(R.id.btn_huoshan)

        // A saved "net_state" value takes precedence over the configured environmentModel, which
        // serves only as the default when nothing was saved.
        val currentMode = SpUtils.getString(key = "net_state", default = NetworkConfig.environmentModel)

        // Every button is reset to white first so that at most one ends up blue; an unrecognised
        // stored mode leaves all of them white.
        btnDebug  ?.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        btnDev    ?.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        btnStage  ?.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        btnRelease?.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        btnHuoshan?.setBackgroundColor(ContextCompat.getColor(context, R.color.white))

        // The strings matched here must match those written by the click handlers and those read
        // in NetworkConfig.applyUrlMode, or the highlight and the active mode drift apart.
        when (currentMode) {
            "beta"  -> btnDebug  ?.setBackgroundColor(ContextCompat.getColor(context, R.color.blue))
            "dev"   -> btnDev    ?.setBackgroundColor(ContextCompat.getColor(context, R.color.blue))
            "stage" -> btnStage  ?.setBackgroundColor(ContextCompat.getColor(context, R.color.blue))
            "prod"  -> btnRelease?.setBackgroundColor(ContextCompat.getColor(context, R.color.blue))
            "huoshan" -> btnHuoshan?.setBackgroundColor(ContextCompat.getColor(context, R.color.blue))
        }

        // Each listener passes the shared dialog so the handler can dismiss it once the switch is
        // done.
        btnDebug  ?.setOnClickListener { onBetaClick(context, dialog, it) }
        btnDev    ?.setOnClickListener { onDevClick(context, dialog, it) }
        btnStage  ?.setOnClickListener { onStageClick(context, dialog, it) }
        btnRelease?.setOnClickListener { onProdClick(context, dialog, it) }
        btnHuoshan?.setOnClickListener { onHuoshanClick(context, dialog, it) }

        dialog.show()
    }

    private fun onBetaClick(context: Context, dialog: BottomSheetDialog, v: View) {
        // The write comes before the reload because applyUrlMode prefers the stored "net_state"
        // over its own argument; with a stale "dev" stored, reloading with "beta" alone would stay
        // on dev.
        SpUtils.putString("net_state", "beta")
        // The reload rebuilds Retrofit and pushes it to every registered ApiModule, so calls made
        // after this use the new base URLs.
        NetworkConfig.reloadEnvironment("beta", context.applicationContext)
        ToastUtils.showToast("成功切换到测试环境")
        // The sheet is closed only after the reload and toast have run.
        dialog.dismiss()
    }

    private fun onDevClick(context: Context, dialog: BottomSheetDialog, v: View) {
        SpUtils.putString("net_state", "dev")
        NetworkConfig.reloadEnvironment("dev", context.applicationContext)
        ToastUtils.showToast("成功切换到开发环境")
        dialog.dismiss()
    }

    private fun onStageClick(context: Context, dialog: BottomSheetDialog, v: View) {
        SpUtils.putString("net_state", "stage")
        NetworkConfig.reloadEnvironment("stage", context.applicationContext)
        ToastUtils.showToast("成功切换到预发环境")
        dialog.dismiss()
    }

    private fun onProdClick(context: Context, dialog: BottomSheetDialog, v: View) {
        SpUtils.putString("net_state", "prod")
        NetworkConfig.reloadEnvironment("prod", context.applicationContext)
        ToastUtils.showToast("成功切换到线上环境")
        dialog.dismiss()
    }

    private fun onHuoshanClick(context: Context, dialog: BottomSheetDialog, v: View) {
        SpUtils.putString("net_state", "huoshan")
        NetworkConfig.reloadEnvironment("huoshan", context.applicationContext)
        ToastUtils.showToast("成功切换到线上环境")
        dialog.dismiss()
    }
}
