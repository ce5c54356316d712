package backend

import com.garvorix.http.exception.ApiNoneException
import com.garvorix.manager.AppPreferences
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.EncryptUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's own requests (HttpManager's signing and ResponseConverter included) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class StandInBackendTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StandInBackend.start()
        }
    }

    /** The app sends its requests only on a validated network. */
    @Before
    fun online() = StandInBackend.online()

    private fun sendCode(phone: String) =
        ApiRepository.sendSmsCode(phone, "", EncryptUtils.encryptBy(phone)).blockingAwait()

    @Test
    fun smsCodeLoginGivesTokenAndTopic() {
        val phone = "+4791000001"
        assertEquals(0, ApiRepository.checkPhoneRegistered(phone).blockingGet().isHaveUser)
        sendCode(phone)
        val login = ApiRepository.login(phone, StandInBackend.start().smsCodeFor(phone)).blockingGet()
        assertTrue(login.isAvailable())
        assertTrue(login.isRegister())
        assertEquals(1, ApiRepository.checkPhoneRegistered(phone).blockingGet().isHaveUser)
    }

    @Test
    fun rechargeWithoutCardFailsWithNoCardCode() {
        val phone = "+4791000002"
        sendCode(phone)
        AppPreferences.loginInfo = ApiRepository.login(phone, StandInBackend.start().smsCodeFor(phone)).blockingGet()
        val error = runCatching {
            ApiRepository.payRecharge(1, 10000, "NOK", "", 0, 0, "", "", 1).blockingGet()
        }.exceptionOrNull()
        val cause = error as? ApiNoneException ?: error?.cause as? ApiNoneException
        assertEquals(298, cause?.code)
    }
}
