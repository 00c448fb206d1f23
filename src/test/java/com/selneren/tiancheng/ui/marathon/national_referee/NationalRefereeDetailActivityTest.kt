package com.selneren.tiancheng.ui.marathon.national_referee

import android.widget.TextView
import app.common.CommonInitializer
import app.common.RegistrationFormData
import app.common2.LoginManager
import com.google.gson.Gson
import com.selneren.tiancheng.R
import com.selneren.tiancheng.bean.marathon.RefereeBean
import com.selneren.tiancheng.ui.marathon.national_referee.activity.NationalRefereeDetailActivity
import com.synonor.router.model.login.LongMarchUserBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.TestServer

/** The national referee's detail screen: the referee kept in Room for the signed-in account. */
@RunWith(RobolectricTestRunner::class)
class NationalRefereeDetailActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.start() }
    }

    @After
    fun settle() = TestServer.settle()

    @Before
    fun init() {
        CommonInitializer.init()
        LoginManager.saveUserBean(Gson().fromJson("""{"token":"t","accountInfo":{"accountId":"r1"}}""", LongMarchUserBean::class.java))
    }

    @Test
    fun detailShowsTheStoredRefereeWithNumbersMasked() {
        RegistrationFormData.saveReferee(RefereeBean(userId = "r1", name = "孙七", gender = 2, province = "北京市", city = "海淀区",
            cardNo = "110101199003071234", level = 0, certYears = 5, certNo = "CN2020"))
        val detail = Robolectric.buildActivity(NationalRefereeDetailActivity::class.java).setup().get()
        fun text(id: Int) = detail.findViewById<TextView>(id).text.toString()
        assertEquals("国家级裁判详情", detail.title)
        assertEquals("孙七", text(R.id.tv_name))
        assertEquals("女", text(R.id.tv_gender))
        assertEquals("北京市海淀区", text(R.id.tv_province))
        assertEquals("1101**********1234", text(R.id.tv_id_number))
        assertEquals("国家级", text(R.id.tv_referee_level))
        assertEquals("5年", text(R.id.tv_judgment_period))
        assertEquals("CN**20", text(R.id.tv_certificate_number))
    }
}
