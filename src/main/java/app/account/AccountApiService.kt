package app.account

import bg.a_2
import bg.c_2
import bg.d_2
import bg.e_2
import bg.o_2
import com.synonor.account.bean.BingingPhoneBean
import com.synonor.account.bean.CaptchaBean
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.router.model.login.LongMarchUserBean
import com.synonor.router.model.login.OrganizationDetailInfo
import ed.f_2
import okhttp3.RequestBody

/**
 * Most calls take a RequestBody the caller builds. registerSimpleOrganization takes the bean
 * directly, login takes loginType plus a parameter map, and deleteAccount takes no arguments.
 */
interface AccountApiService {
    // 请求登陆验证码
    @o_2("changzheng-user-center-api/api/base/user/machine/captcha/send")
    fun sendCaptcha(@a_2 body: RequestBody): f_2<BaseResponse<String>>

    // 验证登陆验证码验证码
    @o_2("changzheng-user-center-api/api/base/user/machine/captcha/checkV2")
    fun checkCaptcha(@a_2 body: RequestBody): f_2<BaseResponse<CaptchaBean>>

    // 修改手机号
    @o_2("changzheng-user-center-api/api/user/phone/update")
    fun updatePhone(@a_2 body: RequestBody): f_2<BaseResponse<BingingPhoneBean>>

    // 重置密码
    @o_2("changzheng-user-center-api/api/register/password/resetV2")
    fun resetPassword(@a_2 body: RequestBody): f_2<BaseResponse<Any>>

    // 第三方账号绑定
    @o_2("changzheng-user-center-api/api/userThird/account/binding")
    fun bindThirdAccount(@a_2 body: RequestBody): f_2<BaseResponse<Any>>

    // 第三方账号解除绑定
    @o_2("changzheng-user-center-api/api/userThird/account/unbound")
    fun unbindThirdAccount(@a_2 body: RequestBody): f_2<BaseResponse<Any>>

    // 绑定手机号
    @o_2("changzheng-user-center-api/api/account/phone/binding")
    fun bindPhone(@a_2 body: RequestBody): f_2<BaseResponse<String>>

    // 完善机构信息
    @o_2("/changzheng-user-center-api/api/organization/registerSimpleOrganization")
    fun registerSimpleOrganization(@a_2 organizationDetailInfo: OrganizationDetailInfo): f_2<BaseResponse<Any>>

    // 登录
    @o_2("changzheng-user-center-api/login")
    @e_2
    fun login(
        @c_2("loginType") loginType: Int?,
        @d_2 params: HashMap<String, Any>
    ): f_2<BaseResponse<LongMarchUserBean>>

    // 注销账号
    @o_2("changzheng-user-center-api/api/account/destroy")
    fun deleteAccount(): f_2<BaseResponse<Any>>
}
