/*
 * Keeps the signed-in user as one JSON string in shared preferences and parses it again on every
 * query. Updates are read-modify-write through saveUserBean, so a changed bean matters only once
 * it is saved. logout asks a routed logout service first and clears the stored user only when that
 * service reports success.
 */
package app.common2

import android.content.Context
import androidx.core.os.bundleOf
import com.synonor.router.impl.ILogoutService
import com.synonor.router.model.login.ItemThirdInfoBean
import com.synonor.router.model.login.LongMarchUserBean
import app.network.NetworkConfig
import router.RouterFacade
import util.ActivityHolder
import utils.JsonUtils
import utils.SpUtils

/**
 * 登录信息工具
 */
object LoginManager {

    private var LOGIN_INFO_KEY = "LoginInfo"

    fun getToken2(): String? {
        val longMarchUserBean = getUserBean()
        return longMarchUserBean.token
    }

    fun getUserBean(): LongMarchUserBean {
        val longMarchUserBeanJson = SpUtils.getString(
            LOGIN_INFO_KEY, "")
        // An empty or missing entry yields a fresh LongMarchUserBean, so callers never get null.
        return if (longMarchUserBeanJson.isEmpty()) {
            LongMarchUserBean()
        } else {
            JsonUtils.fromJson(
                longMarchUserBeanJson,
                LongMarchUserBean::class.java
            )
        }
    }

    fun saveUserBean(bean: LongMarchUserBean?) {
        if (bean == null) {
            // Storing an empty string instead of JSON makes later reads return an empty bean.
            SpUtils.putString(LOGIN_INFO_KEY, "")
        } else {
            val json = JsonUtils.toJson(bean)
            SpUtils.putString(LOGIN_INFO_KEY, json)
        }
    }

    fun updateThirdInfo(type: Int, state: Int, name: String?) {
        val longMarchUserBean = getUserBean()
        var itemThirdInfoBean: ItemThirdInfoBean? = null
        val accountInfo = longMarchUserBean.accountInfo
        val thirdInfo = accountInfo?.thirdInfo
        // If accountInfo is null, the new list is not attached anywhere, and the save below stores
        // the bean unchanged. Otherwise the first entry with a matching thirdType is updated in
        // place, or a new entry is appended. For example, updating type 2 when entries hold types
        // 1 and 2 changes only the type-2 entry.
        if (thirdInfo.isNullOrEmpty()) {
            val list = ArrayList<ItemThirdInfoBean>()
            list.add(ItemThirdInfoBean(state, name, type))
            accountInfo?.thirdInfo = list
        } else {
            itemThirdInfoBean = thirdInfo.firstOrNull { it.thirdType == type }
            if (itemThirdInfoBean == null) {
                thirdInfo.add(ItemThirdInfoBean(state, name, type))
            } else {
                itemThirdInfoBean.state = state
                itemThirdInfoBean.name = name
            }
        }
        saveUserBean(longMarchUserBean)
    }

    fun findThirdInfo(type: Int): ItemThirdInfoBean? {
        val longMarchUserBean = getUserBean()
        val accountInfo = longMarchUserBean.accountInfo
        val thirdInfo = accountInfo?.thirdInfo
        return thirdInfo?.firstOrNull { it.thirdType == type }

    }

    fun getAccountPhone(): String? {
        val userBean = getUserBean()
        return userBean.accountInfo?.accountPhone
    }

    fun getAccountId(): String? {
        val userBean = getUserBean()
        return userBean.accountInfo?.accountId
    }

    /**
     * A preference key of the signed-in account, for flags kept per account.
     */
    fun getAccountKey(): String {
        // With no account id this returns just "account_", which every signed-out state shares.
        return "account_" + (getAccountId() ?: "")
    }

    fun isNormalAccount(): Boolean {
        val accountInfo = getUserBean().accountInfo
        // A missing accountInfo or accountType counts as not normal.
        return accountInfo?.accountType == 0
    }

    fun isLoggedIn(): Boolean {
        // Logged-in status depends only on a non-empty account id, not on the token.
        return getAccountId().isNullOrEmpty().not()
    }

    fun logout(context: Context, fromSources: Int = 0, callBack: (() -> Unit)? = null) {
        val result = (RouterFacade.navigateWithBundle("/logout/service") as? ILogoutService)
            ?.logout(context, fromSources)
        // A missing service or a false result leaves the stored user intact and skips navigation.
        // On success, all activities are finished unless NetworkConfig.osId is "1003", and the
        // login screen then opens with the same fromSources.
        if (result == true) {
            SpUtils.remove(LOGIN_INFO_KEY)
            if (NetworkConfig.osId != "1003") {
                ActivityHolder.getInstance().finishAllActivities()
            }

            RouterFacade.navigateWithContextBundle(
                context,
                "/account/LoginActivity", bundleOf("fromSources" to fromSources)
            )
        }
        // The callback runs whether or not logout succeeded.
        callBack?.invoke()
    }

}
