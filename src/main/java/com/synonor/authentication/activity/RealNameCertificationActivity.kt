/*
 * Collects a real name and an 18-character ID number and submits them as a real-name
 * authentication request. initView styles the agreement checkbox according to NetworkConfig.osId
 * and installs the ID input filters. It also keeps the start button unclickable and faded until
 * the agreement box is checked. A tap on the button runs validateInputs and, only if that passes,
 * submitAuthentication. On success, that call may refresh the stored login token, posts an
 * ApplyAuthCallbackEvent, opens RealNameCertSuccessActivity and finishes this screen.
 */
package com.synonor.authentication.activity

import base.inflate
import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import android.widget.CompoundButton
import router.RouterFacade
import app.auth.AgreementClickBinder
import app.auth.MaskUtils
import app.auth3.AuthModule
import app.common2.LoginManager
import app.network.NetworkConfig
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.authentication.R
import com.synonor.authentication.bean.ApplyAuthCallbackEvent
import com.synonor.authentication.bean.AuthBusinessInfo
import com.synonor.authentication.bean.AuthenticationBusinessParam
import com.synonor.authentication.bean.RealNameAuthenticationInfo
import com.synonor.authentication.databinding.ActivityRealNameCertificationBinding
import com.synonor.base.event.EventDispatcher
import com.synonor.network.responseHandle.ApiException
import base.BaseActivity
import utils.ActivityNavigator
import utils.KeyboardUtils
import utils.ToastUtils
import lifecycle.LifecycleTransformers
import callback.ApiCallback
import androidx.core.content.ContextCompat
import titlebar.TitleBar

@Route(path = "/auth/REAL_NAME")
class RealNameCertificationActivity : BaseActivity() {

    companion object {
        /**
         * Opens this screen by class through ActivityNavigator; the route path on the class is a
         * second way in.
         */
        fun start(context: Context) {
            ActivityNavigator.startActivity(context, RealNameCertificationActivity::class.java)
        }
    }

    private val binding by inflate<ActivityRealNameCertificationBinding>()


    override fun initTitle() {
        TitleBar.Builder(this)
                .setTitle(getString(R.string.auth_identity_check))
                .build()
    }

    override fun initView() {
        // For osId 1001 the three tvMulti views are hidden, and tvMulti2 is the only view that
        // leads to openMultipleCert.
        if (NetworkConfig.osId == "1001") {
            binding.tvMulti1.visibility = View.GONE
            binding.tvMulti2.visibility = View.GONE
            binding.tvMulti3.visibility = View.GONE
        }
        // Each listed osId gets its own checkbox drawable; any other value keeps the layout's
        // default.
        when (NetworkConfig.osId) {
            "1001" -> {
                binding.llAgree.cbAgreement.buttonDrawable =
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.auth_check_tc
                    )
            }

            "1002" -> {
                binding.llAgree.cbAgreement.buttonDrawable =
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.auth_check_szxd
                    )
            }

            "1003" -> {
                binding.llAgree.cbAgreement.buttonDrawable =
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.auth_check_caa
                    )
            }
        }
        binding.tvMulti2.setOnClickListener { openMultipleCert(it) }

        // Filters run in order: idNumberFilter drops disallowed input first, then the length
        // filter caps the field at 18 characters.
        binding.etIdNumber.filters = arrayOf(idNumberFilter, createLengthFilter(18))

        binding.tvStartValidation.setOnClickListener { onStartValidationClick(it) }
        // setOnClickListener makes a view clickable, so clickability is cleared after it;
        // otherwise the button would work before the agreement is checked.
        binding.tvStartValidation.isClickable = false
        val llAgree = binding.llAgree
        AgreementClickBinder.bindAgreementClicks(this, llAgree)
        // The enabled colour has to be read before the background is replaced with the faded
        // colour just below.
        val enableColor = binding.tvStartValidation.delegate.backgroundColor
        // The disabled colour is derived from the enabled one by MaskUtils.withAlpha with a factor
        // of 0.3.
        val disableColor = MaskUtils.withAlpha(0.3f, enableColor)
        binding.tvStartValidation.setBackgroundColor(disableColor)
        // This listener is the only place that turns the button back on, so checking and
        // unchecking the agreement toggles both clickability and colour.
        binding.llAgree.cbAgreement.setOnCheckedChangeListener { button, boolean ->
            updateValidationButton(binding, enableColor, disableColor, button, boolean)
        }
    }

    private fun openMultipleCert(view: View) {
            // The clicked view is not used; navigation goes through the router by path, with this
            // activity as context.
            RouterFacade.navigateWithContextBundle(this@RealNameCertificationActivity, "/auth/MultipleCert")
    }

    private fun onStartValidationClick(view: View) {
        if (validateInputs()) {
            submitAuthentication()
        }
    }

    /**
     * Checks stop at the first failure and each shows its own toast: empty name, then empty ID
     * number, then an ID shorter than 18 characters.
     */
    private fun validateInputs(): Boolean {
        val name = binding.etName.text ?: ""
        if (name.isEmpty()) {
            ToastUtils.show("姓名不能为空")
            return false
        }

        val idNumber = binding.etIdNumber.text ?: ""
        if (idNumber.isEmpty()) {
            ToastUtils.show("身份证号不能为空")
            return false
        }

        // Because the length filter caps the field at 18, passing this check means the ID is
        // exactly 18 characters long.
        if (binding.etIdNumber.text.length < 18) {
            ToastUtils.show("身份证号不足18位")
            return false
        }
        return true
    }


    private fun updateValidationButton(
        binding: ActivityRealNameCertificationBinding,
        enableColor: Int,
        disableColor: Int,
        button: CompoundButton?,
        boolean: Boolean,
    ) {
        // boolean is the checkbox's new checked state; the button argument is not used.
        if (boolean) {
            binding.tvStartValidation.isClickable = true
            binding.tvStartValidation.setBackgroundColor(enableColor)
        } else {
            binding.tvStartValidation.isClickable = false
            binding.tvStartValidation.setBackgroundColor(disableColor)
        }
    }

    /**
     * An InputFilter result of an empty string drops the whole inserted chunk, while null keeps it
     * unchanged.
     */
    private val idNumberFilter = InputFilter { source, start, end, dest, dstart, dend ->
        filterIdNumberInput(source, start, end, dest, dstart, dend)
    }

    private val allowedIdChars = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "x", "X")

    /**
     * Rejects the entire inserted text if any character is not a digit or x/X, or if it holds x/X
     * while the field currently has fewer than 17 characters. The length is taken from the field's
     * current text, not from dest plus the new chunk. Example: X typed into a 10-character field
     * returns "" and nothing is inserted, while X typed into a 17-character field returns null and
     * is kept. Pasting "12a" is dropped as a whole because of the a.
     */
    private fun filterIdNumberInput(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        for (index in 0 until source.toString().length) {
            if (!allowedIdChars.contains(source[index].toString())) {
                return ""
            }
            // x/X is only accepted once 17 digits have been entered
            if (binding.etIdNumber.text.toString().length < 17 &&
                ("x" == source[index].toString() ||
                        "X" == source[index].toString())
            ) {
                return ""
            }
        }
        return null
    }

    private fun createLengthFilter(maxLength: Int): InputFilter.LengthFilter {
        return InputFilter.LengthFilter(maxLength)
    }

    /**
     * The name and ID text are sent as they stand, without trimming, with cardType 0 inside a
     * business param with authType 1.
     */
    private fun submitAuthentication() {
        val name = binding.etName.text.toString()
        val idNumber = binding.etIdNumber.text.toString()
        val authenticationBean = AuthenticationBusinessParam().apply {
            this.realNameAuthenticationInfo = RealNameAuthenticationInfo().apply {
                this.userName = name
                this.cardNumber = idNumber
                this.cardType = 0
            }
            this.authType = 1
        }

        AuthModule.authService.authenticateBusiness(authenticationBean)
            .compose(LifecycleTransformers.transformer())
            .subscribe(object : ApiCallback<AuthBusinessInfo?>() {
                // On failure only the server's error message is shown, and the form stays open for
                // another try.
                override fun onFailure(exception: ApiException?) {
                    ToastUtils.show(exception?.errorMessage)
                }

                override fun onSuccess(baseBean: AuthBusinessInfo?) {
                    // The token is replaced only when the server sets the rebuild flag, the new
                    // token is non-empty and a user bean exists. The bean is saved whenever the
                    // flag is set, even if its token was not changed.
                    if (baseBean?.rebuildTokenFlag == true) {
                        val userbean = LoginManager.getUserBean()
                        baseBean.newToken?.let {
                            if (it.isNotEmpty() && userbean != null) {
                                userbean.token = it
                            }
                        }
                        LoginManager.saveUserBean(userbean)
                    }
                    // Listeners of ApplyAuthCallbackEvent receive 1 and true. The activity then
                    // hides the keyboard, opens the success screen and finishes itself, so Back
                    // does not return to the filled form.
                    EventDispatcher.getInstance().postEvent(
                        ApplyAuthCallbackEvent(
                            1,
                            true
                        )
                    )
                    KeyboardUtils.hideKeyboard(this@RealNameCertificationActivity)
                    RealNameCertSuccessActivity.start(this@RealNameCertificationActivity)
                    this@RealNameCertificationActivity.finish()
                }
            })

    }
}
