/*
 * Shows a real-name authentication that is already complete. The certification button is turned
 * into a grey "已绑定" label, and the name and ID number stored in AuthHelper.accountAuthDetailInfo
 * are shown through MaskUtils.maskString.
 */
package com.synonor.authentication.activity

import base.inflate
import app.auth.MaskUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.authentication.AuthHelper
import com.synonor.authentication.R
import com.synonor.authentication.databinding.ActivityRealNameDisplayBinding
import base.BaseActivity
import androidx.core.content.ContextCompat
import titlebar.TitleBar

@Route(path = "/auth/RealNameDisplay")
class RealNameDisplayActivity : BaseActivity() {
    private val binding by inflate<ActivityRealNameDisplayBinding>()

    override fun initTitle() {
        super.initTitle()
        TitleBar.Builder(this)
                .setTitle("实名认证")
                .build()
    }

    override fun initView() {
        val layoutRealName = binding.layoutRealName
        layoutRealName.tvCertButton.text = "已绑定"
        layoutRealName.tvCertButton.delegate.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.authentication_color_D8D8D8
            )
        )
        layoutRealName.tvCertButton.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.authentication_color_999999
            )
        )
        // Both values come from the same AuthHelper property, read twice; if that property or its
        // realNameAuthentication is null, the value is null.
        val accountAuthDetailInfo = AuthHelper.accountAuthDetailInfo
        val realNameAuthentication = accountAuthDetailInfo?.realNameAuthentication
        val userName = realNameAuthentication?.userName
        val accountAuthDetailInfo2 = AuthHelper.accountAuthDetailInfo
        val realNameAuthentication2 = accountAuthDetailInfo2?.realNameAuthentication
        val cardNumber = realNameAuthentication2?.cardNumber
        // The name passes 1 and its full length, and the ID number passes 1 and its length minus
        // one. So a 6-character name passes 1 and 6, an 18-character number passes 1 and 17, and a
        // null value passes 0.
        layoutRealName.tvOrganizationType.text =
                MaskUtils.maskString(userName, 1, userName?.length ?: 0)
        layoutRealName.tvOrganizationDescribe.text =
                MaskUtils.maskString(cardNumber, 1, cardNumber?.length?.minus(1) ?: 0)
    }
}
