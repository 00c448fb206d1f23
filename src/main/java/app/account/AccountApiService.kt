/*
 * Declares the account HTTP endpoints as a Retrofit interface, each returning an RxJava Observable
 * that emits the BaseResponse wrapper around that call's typed payload. Most calls take a
 * RequestBody the caller has already serialized, while registerSimpleOrganization passes a bean
 * for Retrofit's converter to serialize. Login is the one form-encoded call; deleteAccount sends
 * no body.
 */
package app.account

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import com.synonor.account.bean.BingingPhoneBean
import com.synonor.account.bean.CaptchaBean
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.router.model.login.LongMarchUserBean
import com.synonor.router.model.login.OrganizationDetailInfo
import io.reactivex.Observable
import okhttp3.RequestBody

/**
 * Paths without a leading slash resolve relative to the Retrofit base URL's path. The organization
 * path begins with "/", so it resolves against the host root. Login sends loginType as a form
 * field and adds every params entry as a further field.
 */
interface AccountApiService {
    // 请求登陆验证码
    @POST("changzheng-user-center-api/api/base/user/machine/captcha/send")
    fun sendCaptcha(@Body body: RequestBody): Observable<BaseResponse<String>>

    // 验证登陆验证码验证码
    @POST("changzheng-user-center-api/api/base/user/machine/captcha/checkV2")
    fun checkCaptcha(@Body body: RequestBody): Observable<BaseResponse<CaptchaBean>>

    // 修改手机号
    @POST("changzheng-user-center-api/api/user/phone/update")
    fun updatePhone(@Body body: RequestBody): Observable<BaseResponse<BingingPhoneBean>>

    // 重置密码
    @POST("changzheng-user-center-api/api/register/password/resetV2")
    fun resetPassword(@Body body: RequestBody): Observable<BaseResponse<Any>>

    // 第三方账号绑定
    @POST("changzheng-user-center-api/api/userThird/account/binding")
    fun bindThirdAccount(@Body body: RequestBody): Observable<BaseResponse<Any>>

    // 第三方账号解除绑定
    @POST("changzheng-user-center-api/api/userThird/account/unbound")
    fun unbindThirdAccount(@Body body: RequestBody): Observable<BaseResponse<Any>>

    // 绑定手机号
    @POST("changzheng-user-center-api/api/account/phone/binding")
    fun bindPhone(@Body body: RequestBody): Observable<BaseResponse<String>>

    // 完善机构信息
    @POST("/changzheng-user-center-api/api/organization/registerSimpleOrganization")
    fun registerSimpleOrganization(@Body organizationDetailInfo: OrganizationDetailInfo): Observable<BaseResponse<Any>>

    // 登录
    @POST("changzheng-user-center-api/login")
    @FormUrlEncoded
    fun login(
        @Field("loginType") loginType: Int?,
        @FieldMap params: HashMap<String, Any?>?
    ): Observable<BaseResponse<LongMarchUserBean>>

    // 注销账号
    @POST("changzheng-user-center-api/api/account/destroy")
    fun deleteAccount(): Observable<BaseResponse<Any>>
}
