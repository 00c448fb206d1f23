/*
 * Handles the reply to the company-logo update sent from MyCompanyDetailActivity: success stores
 * the url in the saved user and shows the image in that activity's logo view, while failure only
 * shows the server's message.
 */
package com.selneren.tiancheng.ui.mine

import app.common2.LoginManager
import com.selneren.tiancheng.R
import com.synonor.authentication.bean.AuthBusinessInfo
import com.synonor.common.widget.view.widget.RoundedImageView
import com.synonor.network.module.BaseUrls
import com.synonor.network.responseHandle.ApiException
import image.ImageLoader
import utils.ToastUtils
import callback.ApiCallback

class AvatarSaveCallback(
    private val url: String?,
    private val activity: MyCompanyDetailActivity
) : ApiCallback<AuthBusinessInfo?>() {
    override fun onSuccess(info: AuthBusinessInfo?) {
        val userBean = LoginManager.getUserBean()
        // With a null userInfo the url is dropped, but the bean is still saved and the logo still
        // shown.
        userBean.userInfo?.userIcon = url
        LoginManager.saveUserBean(userBean)
        ImageLoader.with(activity)
            .load(BaseUrls.resolveImageUrl(url))
            .into(activity.findViewById<RoundedImageView>(R.id.iv_company_logo))
        ToastUtils.show("上传成功！")
    }

    override fun onError(e: ApiException?) {
        ToastUtils.show(e?.errorMessage)
    }
}
