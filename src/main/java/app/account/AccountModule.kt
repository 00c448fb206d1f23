/*
 * Singleton ApiModule holding the Retrofit-built AccountApiService; accountService is unset until
 * initRetrofit runs, and initContext does nothing.
 */
package app.account

import android.content.Context
import app.network.ApiModule
import retrofit2.Retrofit

public object AccountModule: ApiModule() {
    override fun initContext(context: Context) {

    }

    public lateinit var accountService: AccountApiService

    override fun initRetrofit(retrofit: Retrofit) {
       accountService= retrofit.create(AccountApiService::class.java)
    }
}
