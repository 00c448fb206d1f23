/*
 * Declares the backend endpoints as a Retrofit interface: each method describes one HTTP call and
 * returns an RxJava Observable, and every method except recognizeOcr expects its body wrapped in
 * BaseResponse. Paths starting with "/" keep only the host of the Retrofit base URL, while paths
 * without it resolve under the base URL's own path, so the two forms can reach different places.
 * Request data goes out as typed beans through the Retrofit converter, as @FormUrlEncoded fields,
 * or as a RequestBody the caller builds.
 */
package api

import io.reactivex.Observable
import com.selneren.tiancheng.bean.AnnouncementBean
import com.selneren.tiancheng.bean.CompanyInfoBean
import com.selneren.tiancheng.bean.CountRaceBean
import com.selneren.tiancheng.bean.HomeBannerBean
import com.selneren.tiancheng.bean.ItemRaceBean
import com.selneren.tiancheng.bean.ItemRaceDataBean
import com.selneren.tiancheng.bean.MatchStatistics
import com.selneren.tiancheng.bean.MessageItemBean
import com.selneren.tiancheng.bean.OcrBean
import com.selneren.tiancheng.bean.PageAppointRaceParam
import com.selneren.tiancheng.bean.PageParam
import com.selneren.tiancheng.bean.PaymentMsgParam
import com.selneren.tiancheng.bean.PdfGenerateParam
import com.selneren.tiancheng.bean.RaceDetailBean
import com.selneren.tiancheng.bean.SaveWordReportParam
import com.selneren.tiancheng.bean.TemplateCenterBean
import com.selneren.tiancheng.bean.UploadImageBean
import com.selneren.tiancheng.bean.UserSendSmsParam
import com.selneren.tiancheng.bean.VersionInfoBean
import com.selneren.tiancheng.bean.WorkbenchMatchBean
import com.selneren.tiancheng.bean.integral.IntegralCategoryListBean
import com.selneren.tiancheng.bean.integral.IntegralDetailBean
import com.selneren.tiancheng.bean.integral.IntegralHistoryListBean
import com.selneren.tiancheng.bean.integral.ScoreByCompanyBean
import com.selneren.tiancheng.bean.marathon.ACompetitionParam
import com.selneren.tiancheng.bean.marathon.AthleteBean
import com.selneren.tiancheng.bean.marathon.BCompetition
import com.selneren.tiancheng.bean.marathon.BrokerBean
import com.selneren.tiancheng.bean.marathon.CalendarBean
import com.selneren.tiancheng.bean.marathon.CompetitionFilePathParam
import com.selneren.tiancheng.bean.marathon.MatchProcess
import com.selneren.tiancheng.bean.marathon.RefereeBean
import com.selneren.tiancheng.bean.marathon.RefereeUpcomingBean
import com.selneren.tiancheng.bean.race_data.Race
import com.selneren.tiancheng.bean.race_data.RaceDataBean
import com.selneren.tiancheng.bean.race_data.RaceStatisticsDetailBean
import com.selneren.tiancheng.bean.race_data.param.RaceDetailParam
import com.selneren.tiancheng.bean.race_data.param.RaceStatisticsDataParam
import com.selneren.tiancheng.bean.race_data.param.RaceStatisticsDetailParam
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {
    @POST("/changzheng-user-center-api/api/base/user/send")
    fun sendSms(@Body userSendSmsParam: UserSendSmsParam): Observable<BaseResponse<Any>>

    /**
     * Takes the same UserSendSmsParam as sendSms, so the captcha check and the SMS send share one
     * request bean.
     */
    @POST("/changzheng-user-center-api/api/base/user/machine/captcha/check")
    fun checkCaptcha(@Body userSendSmsParam: UserSendSmsParam): Observable<BaseResponse<Any>>

    /**
     * lastPath picks the endpoint under company/ and is URL-encoded as one segment, so a "/"
     * inside it becomes %2F rather than a deeper path; each map entry becomes one form field, its
     * value turned to text by Retrofit's string conversion.
     */
    @POST("company/{lastPath}")
    @FormUrlEncoded
    fun postCompany(@Path("lastPath") lastPath: String, @FieldMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * A null uuid is left out of the form by Retrofit, so the request still goes out, just without
     * a uuid field.
     */
    @POST("user/romsQRCodeLogin")
    @FormUrlEncoded
    fun romsQRCodeLogin(@Field("uuid") uuid: String?): Observable<BaseResponse<Any>>

    @POST("company/detail")
    fun getCompanyDetail(): Observable<BaseResponse<CompanyInfoBean>>

    @POST("/changzheng-content-center-api/api/tiancheng/content/searchContent")
    fun searchContent(@Body pageParam: PageParam): Observable<BaseResponse<ConditionBean<AnnouncementBean>>>

    @POST("base/getRaceStatisticsList")
    @FormUrlEncoded
    fun getRaceStatisticsList(
        @Field("pageNo") pageNo: Int?,
        @Field("pageSize") pageSize: Int?,
    ): Observable<BaseResponse<ConditionBean<ItemRaceDataBean>>>

    @POST("/changzheng-race-center-api/api/race/query/app/page")
    fun pageRaces(@Body pageParam: PageParam): Observable<BaseResponse<ConditionBean<ItemRaceBean>>>

    /**
     * This path, like getHomeBanner's, has no leading "/", so it resolves under the base URL's
     * path, unlike the absolute race query paths next to it.
     */
    @GET("changzheng-race-center-api/api/image/countRace")
    fun getRaceCount(): Observable<BaseResponse<CountRaceBean>>

    @POST("race/statistics/getRaceData")
    fun getRaceData(): Observable<BaseResponse<RaceDataBean>>

    /**
     * Filters go in RaceStatisticsDataParam; the result is a ConditionBean page of Race items,
     * each of which getRaceStatisticsDetail can expand.
     */
    @POST("race/statistics/getRaceStatisticsData")
    fun getRaceStatisticsData(@Body raceStatisticsDataParam: RaceStatisticsDataParam): Observable<BaseResponse<ConditionBean<Race>>>

    @POST("race/statistics/getRaceStatisticsDetail")
    fun getRaceStatisticsDetail(@Body raceStatisticsDetailParam: RaceStatisticsDetailParam): Observable<BaseResponse<RaceStatisticsDetailBean>>

    // 赛事详情
    @GET("/changzheng-race-center-api/api/race/query/app/detail")
    fun getRaceDetail(@Query("raceId") raceId: String?): Observable<BaseResponse<RaceDetailBean>>

    /**
     * POST with no parameters, so Retrofit sends an empty body.
     */
    @POST("company/composite")
    fun getCompanyComposite(): Observable<BaseResponse<WorkbenchMatchBean>>

    /**
     * type is non-null and always sent as a query parameter; its accepted values are not checked
     * here.
     */
    @GET("changzheng-race-center-api/api/image/getImage")
    fun getHomeBanner(@Query("type") type: String): Observable<BaseResponse<HomeBannerBean>>

    @GET("changzheng-basic-center-api/api/Review/switchApi/tc/getAppVersionUpdateInfo")
    fun getAppVersionUpdateInfo(): Observable<BaseResponse<VersionInfoBean>>

    // 创建赛事
    @POST("/changzheng-race-center-api/api/competition/saveACompetition")
    fun saveACompetition(@Body aCompetitionParam: ACompetitionParam): Observable<BaseResponse<Int>>

    // 根据身份手机号获取比赛列表
    @GET("/changzheng-race-center-api/api/competition/getCompetitionByPhone")
    fun getCompetitionsByPhone(): Observable<BaseResponse<List<MatchProcess>>>

    // 根据身份手机号获取赛事数量统计
    @GET("/changzheng-race-center-api/api/competition/getStatisticsByPhone")
    fun getStatisticsByPhone(@Query("phone") phone: String): Observable<BaseResponse<MatchStatistics>>

    // 根据日期获取比赛日历-获取指定月份有比赛的日期
    @GET("competition/getMatchDayList")
    fun getMatchDayList(
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String
    ): Observable<BaseResponse<List<String>>>

    /**
     * dateTime goes out exactly as given, so the caller must format it the way the server parses
     * it.
     */
    @GET("competition/getCompListByDate")
    fun getCompetitionsByDate(@Query("dateTime") dateTime: String): Observable<BaseResponse<List<CalendarBean>>>

    /**
     * 积分接口
     */
    // 积分类型列表
    @GET("integral/listCategory")
    fun listIntegralCategories(): Observable<BaseResponse<List<IntegralCategoryListBean>>>

    // 积分申请
    @POST("integral/apply")
    @FormUrlEncoded
    fun applyIntegral(
        @Field("raceId") raceId: String,
        @Field("raceName") raceName: String,
        @Field("categoryId") categoryId: Int,
        @Field("scaleId") scaleId: Int?,
        @Field("detailUrl") detailUrl: String,
        @Field("imgUrl") imgUrl: String,
    ): Observable<BaseResponse<String>>

    // 积分历史申请列表
    @POST("integral/listApply")
    @FormUrlEncoded
    fun listIntegralApplies(
        @Field("categoryId") categoryId: Int?,
        @Field("auditStatus") auditStatus: Int?,
    ): Observable<BaseResponse<List<IntegralHistoryListBean>>>

    // 积分历史申请详情
    @GET("integral/getApplyDetail")
    fun getIntegralApplyDetail(@Query("applyId") applyId: Int): Observable<BaseResponse<IntegralDetailBean>>

    // 积分登录用户积分明细
    @GET("integral/getScoreByCompanyId")
    fun getScoreByCompany(): Observable<BaseResponse<ScoreByCompanyBean>>

    // 查询可积分类型
    @GET("integral/listCategoryScale")
    fun listIntegralCategoryScales(): Observable<BaseResponse<List<IntegralCategoryListBean>>>

    /**
     * 经纪人接口
     */
    @POST("/changzheng-user-center-api/api/agent/saveAgent")
    fun saveAgent(@Body brokerBean: BrokerBean): Observable<BaseResponse<Any>>

    /**
     * Takes the same BrokerBean as saveAgent; only the endpoint decides between creating and
     * updating.
     */
    @POST("/changzheng-user-center-api/api/agent/updAgent")
    fun updateAgent(@Body brokerBean: BrokerBean): Observable<BaseResponse<Any>>

    /**
     * No argument names the agent, so which one is returned depends on what the request carries
     * outside this declaration.
     */
    @GET("/changzheng-user-center-api/api/agent/detailAgentByToken")
    fun getAgentDetailByToken(): Observable<BaseResponse<BrokerBean>>

    /**
     * A null agentId is omitted from the query string by Retrofit instead of being sent as an
     * empty value.
     */
    @GET("/changzheng-user-center-api/api/athlete/listAthlete")
    fun listAthletes(@Query("agentId") agentId: Int?): Observable<BaseResponse<List<AthleteBean>>>

    @POST("/changzheng-user-center-api/api/athlete/saveAthlete")
    fun saveAthlete(@Body athleteBean: AthleteBean): Observable<BaseResponse<Any>>

    @POST("/changzheng-user-center-api/api/athlete/updAthlete")
    fun updateAthlete(@Body athleteBean: AthleteBean): Observable<BaseResponse<Any>>

    /**
     * Takes a raw RequestBody, so the caller chooses its content type and builds the payload that
     * identifies the athlete.
     */
    @POST("/changzheng-user-center-api/api/athlete/delAthlete")
    fun deleteAthlete(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 赛事中心接口
     * 创建B赛事
     */
    @POST("/changzheng-race-center-api/api/competition/saveBCompetition")
    fun saveBCompetition(@Body bCompetition: BCompetition): Observable<BaseResponse<Int>>

    /**
     * With encoded = true, path is inserted without URL-encoding, so it may contain "/" and reach
     * a nested endpoint under referee/; unlike postCompany's lastPath, the caller must escape any
     * reserved characters itself. The same RefereeBean body is sent whichever path is chosen.
     */
    @POST("/changzheng-user-center-api/api/referee/{path}")
    fun submitReferee(@Path("path", encoded = true) path: String, @Body refereeBean: RefereeBean): Observable<BaseResponse<Any>>

    /**
     * Returns one RefereeBean, not a list.
     */
    @GET("/changzheng-user-center-api/api/referee/listRefereeByTcUser")
    fun listRefereeByUser(): Observable<BaseResponse<RefereeBean>>

    /**
     * Paged by PageAppointRaceParam; results come as a ConditionBean page of RefereeUpcomingBean.
     */
    @POST("/changzheng-user-center-api/api/referee/pageAppointRace")
    fun pageAppointRaces(@Body pageAppointRaceParam: PageAppointRaceParam): Observable<BaseResponse<ConditionBean<RefereeUpcomingBean>>>

    @POST("/changzheng-user-center-api/api/referee/saveWordReport")
    fun saveWordReport(@Body saveWordReportParam: SaveWordReportParam): Observable<BaseResponse<Any>>

    @POST("/changzheng-race-center-api/api/admin/competition/competition/pdf/generate")
    fun generateCompetitionPdf(@Body pdfGenerateParam: PdfGenerateParam): Observable<BaseResponse<Any>>

    @POST("/changzheng-race-center-api/api/competition/saveCompetitionFilePath")
    fun saveCompetitionFilePath(@Body competitionFilePathParam: CompetitionFilePathParam): Observable<BaseResponse<Any>>

    @POST
    fun recognizeOcr(
        @HeaderMap headerMap: Map<String, String>,
        @Url url: String,
        @Body body: RequestBody): Observable<OcrBean>

    //报名概览数据
    @POST("/changzheng-race-center-api/api/race/roster/user/registration/overview/getOverview/listRaceStatisticsDataInfo")
    fun listRaceStatisticsDataInfo(@Body raceDetailParam: RaceDetailParam): Observable<BaseResponse<ItemRaceDataBean>>

    @POST("/changzheng-race-center-api/api/payment/sendPaymentMsg")
    fun sendPaymentMessage(@Body paymentMsgParam: PaymentMsgParam): Observable<BaseResponse<Any>>

    @POST("/changzheng-race-center-api/api/template/file/getCategoryFileList")
    fun getTemplateFileList(): Observable<BaseResponse<List<TemplateCenterBean>>>

    /**
     * This and the two calls after it use relative paths and raw RequestBody payloads, so paging,
     * message and feedback fields are encoded by the caller.
     */
    @POST("changzheng-basic-center-api/api/userSysMessage/pageSysMessage")
    fun pageSysMessages(@Body body: RequestBody): Observable<BaseResponse<ConditionBean<MessageItemBean>>>

    @POST("changzheng-basic-center-api/api/userSysMessage/readSysMessage")
    fun readSysMessage(@Body body: RequestBody): Observable<BaseResponse<Any>>

    @POST("changzheng-user-center-api/api/userFeedback/addFeedBack")
    fun addFeedback(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * Absolute path, unlike the relative message and feedback calls just above; the upload payload
     * is a caller-built RequestBody.
     */
    @POST("/changzheng-basic-center-api/api/Review/switchApi/tc/uploadFile")
    fun uploadFile(@Body body: RequestBody): Observable<BaseResponse<UploadImageBean>>
}
