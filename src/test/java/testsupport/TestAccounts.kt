package testsupport

import app.common2.LoginManager
import com.synonor.authentication.AuthHelper
import com.synonor.router.model.login.OrganizationDetailInfo
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.synonor.router.model.login.LongMarchUserBean
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Accounts a test needs before its screen, made through the server's own endpoints the way the app
 * makes them (slider pass, SMS code, organisation registration).
 */
object TestAccounts {
    private const val U = "changzheng-user-center-api/"
    private val http = OkHttpClient()

    fun post(path: String, body: JsonObject, token: String? = null): JsonObject {
        val request = Request.Builder().url(TestServer.server.baseUrl() + path).apply { token?.let { header("token", it) } }
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        return http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** The page the stand-in server answers at url (fails unless HTTP 200), as the in-app browser loads it. */
    fun page(url: String): String =
        http.newCall(Request.Builder().url(url).build()).execute().use { check(it.code == 200) { "${it.code} $url" }; it.body!!.string() }

    /** What the slider page hands to the "js" bridge once the handle reached the end. */
    fun sliderPass(): JsonObject = post("machineCheck/pass", json("value" to 100)).getAsJsonObject("data")

    /** An organisation account: phone + password, organisation of the type (1 enterprise) under the credit code (18 chars). */
    fun registerOrganization(phone: String, creditCode: String, password: String, type: Int = 1) {
        val nc = sliderPass()
        post(U + "api/base/user/machine/captcha/send", json("userPhone" to phone, "captchaType" to "6",
            "nc_token" to nc["nc_token"].asString, "sig" to nc["sig"].asString, "sessionId" to nc["csessionid"].asString))
        val reply = post(U + "api/organization/registerSimpleOrganization", json("accountPhone" to phone,
            "organizationName" to "测试机构$phone", "organizationType" to type, "unifiedCreditCode" to creditCode,
            "accountPassword" to password, "captchaCode" to TestServer.server.lastSmsCode(phone)))
        check(reply["success"].asBoolean) { reply.toString() }
    }

    /** Logs in with an SMS code as the login screen does (a new phone makes a new account) and keeps the session. */
    fun login(phone: String): LongMarchUserBean {
        val nc = sliderPass()
        post(U + "api/base/user/machine/captcha/send", json("userPhone" to phone, "captchaType" to "2",
            "nc_token" to nc["nc_token"].asString, "sig" to nc["sig"].asString, "sessionId" to nc["csessionid"].asString))
        val reply = post(U + "login", json("loginType" to 1, "phone" to phone, "captcha" to TestServer.server.lastSmsCode(phone)!!))
        return Gson().fromJson(reply["data"], LongMarchUserBean::class.java).also { LoginManager.saveUserBean(it) }
    }

    /** The demo account, signed in with its password (its organisation holds two qualifications). */
    fun demo() {
        val reply = post(U + "login", json("loginType" to 0, "phone" to "13800000001", "password" to "Demo1234"))
        LoginManager.saveUserBean(Gson().fromJson(reply["data"], LongMarchUserBean::class.java))
    }

    /** A call of the user centre made with the stored session's token; fails unless the server accepts it. */
    fun call(path: String, body: JsonObject): JsonObject =
        post(U + path, body, LoginManager.getUserBean().token).also { check(it["success"].asBoolean) { it.toString() } }

    /** Empties the certification cache, as in a newly started app (Robolectric keeps statics between tests). */
    fun forgetCertification() {
        AuthHelper.accountAuthDetailInfo = null
        AuthHelper.organizationDetail = OrganizationDetailInfo()
    }

    fun json(vararg kv: Pair<String, Any>) = JsonObject().apply {
        kv.forEach { (k, v) -> when (v) { is Number -> addProperty(k, v); is Boolean -> addProperty(k, v); is com.google.gson.JsonElement -> add(k, v); else -> addProperty(k, v.toString()) } }
    }
}
