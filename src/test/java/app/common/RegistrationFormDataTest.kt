/*
 * Robolectric tests of RegistrationFormData's broker and referee storage for the account that
 * signIn stores before each test. They check four things: a fresh broker load has no name; a
 * second save without a name keeps the earlier name while replacing the phone; the saved work
 * postcode passes its item's pattern check; and a saved referee reads back.
 */
package app.common

import app.common2.LoginManager
import com.google.gson.Gson
import com.selneren.tiancheng.bean.marathon.BrokerBean
import com.selneren.tiancheng.bean.marathon.RefereeBean
import com.synonor.router.model.login.LongMarchUserBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The registration forms kept in the "TianCheng" Room database for the signed-in account. */
@RunWith(RobolectricTestRunner::class)
class RegistrationFormDataTest {
    @Before
    fun signIn() {
        // The stored user has accountId a1, which matches the userId of every bean these tests
        // save.
        LoginManager.saveUserBean(Gson().fromJson("""{"token":"t","accountInfo":{"accountId":"a1"}}""", LongMarchUserBean::class.java))
    }

    @Test
    fun brokerRowReadsBackAndLaterSavesMergeIntoIt() {
        assertNull(RegistrationFormData.loadBroker().name)
        RegistrationFormData.saveBroker(BrokerBean(userId = "a1", name = "张三", phone = "13800000001"))
        RegistrationFormData.saveBroker(BrokerBean(userId = "a1", phone = "13800000002"))
        val broker = RegistrationFormData.loadBroker()
        assertEquals("张三", broker.name)
        assertEquals("13800000002", broker.phone)
    }

    @Test
    fun brokerWorkPostcodePassesItsPattern() {
        RegistrationFormData.saveBroker(BrokerBean(userId = "a1", workMailNo = "100101"))
        // single fails the test unless exactly one work item has this input type.
        val postcode = RegistrationFormData.getWorkItems().single { it.inputType == 815 }
        assertTrue(postcode.validatePattern())
    }

    @Test
    fun refereeRowReadsBack() {
        RegistrationFormData.saveReferee(RefereeBean(userId = "a1", name = "李四"))
        assertEquals("李四", RegistrationFormData.loadReferee().name)
    }
}
