package app.auth3

import com.synonor.authentication.bean.AuthBusinessInfo
import com.synonor.authentication.bean.AuthenticationBusinessParam
import com.synonor.authentication.bean.info.AccountAuthDetailInfo
import com.synonor.authentication.bean.info.MemberOrgTypeInfo
import com.synonor.authentication.bean.info.QualificationsDetailInfo
import com.synonor.authentication.bean.info.TcRemindInfo
import com.synonor.authentication.bean.param.AddUserCertificateParam
import com.synonor.authentication.bean.param.JoinOrganizationParam
import com.synonor.authentication.bean.param.MemberOrgTypeParam
import com.synonor.authentication.bean.param.UserSendSmsParam
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.router.model.auth.QccFuzzySearchInfo
import com.synonor.router.model.auth.QccFuzzySearchParam
import com.synonor.router.model.login.OrganizationDetailInfo
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Instances come from retrofit.create in AuthModule.initRetrofit, so each method's annotation and
 * parameters define the request, and no code in this interface runs. Every path targets
 * changzheng-user-center-api, and the server sees the annotation strings, not the method names.
 * Query values go out under the quoted names given to Query, so renaming a Kotlin parameter
 * is harmless but editing a quoted name changes the request. Request bodies are the Body
 * objects. Every call returns an Observable of BaseResponse, and calls typed BaseResponse<Any>
 * carry no typed payload. OrganizationDetailInfo is both the result of checkCreditCode,
 * queryDetailByName and getOrganizationDetail and the body of authorizeOrg and updateOrganization,
 * so changing its fields alters reads and writes alike.
 */
interface AuthApiService {
    /**
     * 获取企业安全认证过期提醒信息
     */
    @GET("/changzheng-user-center-api/api/account/tcRemind")
    fun getTcRemind(): Observable<BaseResponse<TcRemindInfo>>

    /**
     * 获取企业安全认证前端展示信息
     */
    @GET("/changzheng-user-center-api/api/account/accountAuthDetail")
    fun getAccountAuthDetail(): Observable<BaseResponse<AccountAuthDetailInfo>>

    /**
     * 短信发送
     */
    @POST("/changzheng-user-center-api/api/base/user/send")
    fun sendUserSms(@Body userSendSmsParam: UserSendSmsParam): Observable<BaseResponse<Any>>

    /**
     * 加入机构接口
     * 用于加入组织机构的接口
     */
    @POST("/changzheng-user-center-api/api/account/joinOrganization")
    fun joinOrganization(@Body joinOrganizationParam: JoinOrganizationParam): Observable<BaseResponse<Any>>

    /**
     * 获取资质信息列表
     */
    @GET("/changzheng-user-center-api/api/qualifications/qualificationsDetail")
    fun getQualificationsDetail(): Observable<BaseResponse<List<QualificationsDetailInfo>>>


    /**
     * 统一信用代码校验
     */
    @GET("/changzheng-user-center-api/api/organization/checkCreditCode")
    fun checkCreditCode(@Query("unifiedCreditCode") unifiedCreditCode: String): Observable<BaseResponse<OrganizationDetailInfo>>

    /**
     * 进行企业安全认证
     */
    @POST("/changzheng-user-center-api/api/account/authorizeOrg")
    fun authorizeOrg(@Body organizationDetailInfo: OrganizationDetailInfo): Observable<BaseResponse<Any>>

    /**
     * 通过企业名称查询认证信息
     */
    @GET("/changzheng-user-center-api/api/organization/qcc/queryDetailByName")
    fun queryDetailByName(@Query("keyword") keyword: String?): Observable<BaseResponse<OrganizationDetailInfo>>

    /**
     * 上传用户证书
     */
    @POST("/changzheng-user-center-api/api/userCertificate/addUserCertificate")
    fun addUserCertificate(@Body addUserCertificateParam: AddUserCertificateParam): Observable<BaseResponse<Any>>

    /**
     * 企业列表模糊搜索
     */
    @POST("/changzheng-user-center-api/api/organization/qcc/fuzzySearch")
    fun fuzzySearchQcc(@Body qccFuzzySearchParam: QccFuzzySearchParam): Observable<BaseResponse<ConditionBean<QccFuzzySearchInfo>>>


    /**
     * 申请加入会员
     */
    @POST("/changzheng-user-center-api/api/member/applyJoinMember")
    fun applyJoinMember(@Body memberOrgTypeParam: MemberOrgTypeParam): Observable<BaseResponse<Any>>

    /**
     * 业务身份认证
     */
    @POST("changzheng-user-center-api/api/authentication/business")
    fun authenticateBusiness(@Body authenticationBusinessParam: AuthenticationBusinessParam): Observable<BaseResponse<AuthBusinessInfo>>

    /**
     * 编辑机构信息
     */
    @POST("changzheng-user-center-api/api/organization/updateOrganization")
    fun updateOrganization(@Body organizationDetailInfo: OrganizationDetailInfo): Observable<BaseResponse<Any>>

    /**
     * 获取会员机构类型列表
     */
    @GET("/changzheng-user-center-api/api/member/listMemberOrgType")
    fun listMemberOrgType(): Observable<BaseResponse<List<MemberOrgTypeInfo>>>

    /**
     * 组织机构信息
     */
    @GET("/changzheng-user-center-api/api/organization/organizationDetail")
    fun getOrganizationDetail(): Observable<BaseResponse<OrganizationDetailInfo>>

    /**
     * 电子签名授权
     */
    @GET("changzheng-user-center-api/api/account/electronic/signature/auth/grant")
    fun grantElectronicSignature(): Observable<BaseResponse<Any>>
}
