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
import reactive.ResponseStream
import request.BodyParam
import request.HttpGet
import request.HttpPost
import request.QueryParam

/**
 * Instances come from retrofit.create in AuthModule.initRetrofit, so each method's annotation and
 * parameters define the request, and no code in this interface runs. Every path targets
 * changzheng-user-center-api, and the server sees the annotation strings, not the method names.
 * Query values go out under the quoted names given to QueryParam, so renaming a Kotlin parameter
 * is harmless but editing a quoted name changes the request. Request bodies are the BodyParam
 * objects. Every call returns a ResponseStream of BaseResponse, and calls typed BaseResponse<Any>
 * carry no typed payload. OrganizationDetailInfo is both the result of checkCreditCode,
 * queryDetailByName and getOrganizationDetail and the body of authorizeOrg and updateOrganization,
 * so changing its fields alters reads and writes alike.
 */
interface AuthApiService {
    /**
     * 获取企业安全认证过期提醒信息
     */
    @HttpGet("/changzheng-user-center-api/api/account/tcRemind")
    fun getTcRemind(): ResponseStream<BaseResponse<TcRemindInfo>>

    /**
     * 获取企业安全认证前端展示信息
     */
    @HttpGet("/changzheng-user-center-api/api/account/accountAuthDetail")
    fun getAccountAuthDetail(): ResponseStream<BaseResponse<AccountAuthDetailInfo>>

    /**
     * 短信发送
     */
    @HttpPost("/changzheng-user-center-api/api/base/user/send")
    fun sendUserSms(@BodyParam userSendSmsParam: UserSendSmsParam): ResponseStream<BaseResponse<Any>>

    /**
     * 加入机构接口
     * 用于加入组织机构的接口
     */
    @HttpPost("/changzheng-user-center-api/api/account/joinOrganization")
    fun joinOrganization(@BodyParam joinOrganizationParam: JoinOrganizationParam): ResponseStream<BaseResponse<Any>>

    /**
     * 获取资质信息列表
     */
    @HttpGet("/changzheng-user-center-api/api/qualifications/qualificationsDetail")
    fun getQualificationsDetail(): ResponseStream<BaseResponse<List<QualificationsDetailInfo>>>


    /**
     * 统一信用代码校验
     */
    @HttpGet("/changzheng-user-center-api/api/organization/checkCreditCode")
    fun checkCreditCode(@QueryParam("unifiedCreditCode") unifiedCreditCode: String): ResponseStream<BaseResponse<OrganizationDetailInfo>>

    /**
     * 进行企业安全认证
     */
    @HttpPost("/changzheng-user-center-api/api/account/authorizeOrg")
    fun authorizeOrg(@BodyParam organizationDetailInfo: OrganizationDetailInfo): ResponseStream<BaseResponse<Any>>

    /**
     * 通过企业名称查询认证信息
     */
    @HttpGet("/changzheng-user-center-api/api/organization/qcc/queryDetailByName")
    fun queryDetailByName(@QueryParam("keyword") keyword: String): ResponseStream<BaseResponse<OrganizationDetailInfo>>

    /**
     * 上传用户证书
     */
    @HttpPost("/changzheng-user-center-api/api/userCertificate/addUserCertificate")
    fun addUserCertificate(@BodyParam addUserCertificateParam: AddUserCertificateParam): ResponseStream<BaseResponse<Any>>

    /**
     * 企业列表模糊搜索
     */
    @HttpPost("/changzheng-user-center-api/api/organization/qcc/fuzzySearch")
    fun fuzzySearchQcc(@BodyParam qccFuzzySearchParam: QccFuzzySearchParam): ResponseStream<BaseResponse<ConditionBean<QccFuzzySearchInfo>>>


    /**
     * 申请加入会员
     */
    @HttpPost("/changzheng-user-center-api/api/member/applyJoinMember")
    fun applyJoinMember(@BodyParam memberOrgTypeParam: MemberOrgTypeParam): ResponseStream<BaseResponse<Any>>

    /**
     * 业务身份认证
     */
    @HttpPost("changzheng-user-center-api/api/authentication/business")
    fun authenticateBusiness(@BodyParam authenticationBusinessParam: AuthenticationBusinessParam): ResponseStream<BaseResponse<AuthBusinessInfo>>

    /**
     * 编辑机构信息
     */
    @HttpPost("changzheng-user-center-api/api/organization/updateOrganization")
    fun updateOrganization(@BodyParam organizationDetailInfo: OrganizationDetailInfo): ResponseStream<BaseResponse<Any>>

    /**
     * 获取会员机构类型列表
     */
    @HttpGet("/changzheng-user-center-api/api/member/listMemberOrgType")
    fun listMemberOrgType(): ResponseStream<BaseResponse<List<MemberOrgTypeInfo>>>

    /**
     * 组织机构信息
     */
    @HttpGet("/changzheng-user-center-api/api/organization/organizationDetail")
    fun getOrganizationDetail(): ResponseStream<BaseResponse<OrganizationDetailInfo>>

    /**
     * 电子签名授权
     */
    @HttpGet("changzheng-user-center-api/api/account/electronic/signature/auth/grant")
    fun grantElectronicSignature(): ResponseStream<BaseResponse<Any>>
}
