package backend

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import com.garvorix.App
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.LoginManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.repository.ApiRepository
import com.garvorix.ui.login.LoginVerCodeActivity
import org.robolectric.Robolectric
import android.net.NetworkCapabilities
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * For tests and the start runner: starts the stand-in server once (and a mosquitto when no broker
 * runs) and sets garvorix.api.url / garvorix.mqtt.url, so call [start] before the app starts (e.g.
 * in @BeforeClass). The SMS code a login needs is read with `start().smsCodeFor(phone)`.
 */
object StandInBackend {

    fun start(): Backend = Backend.start()

    /** The device's network as a connected one: the app sends its requests only on a validated network (call it in @Before). */
    fun online() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Runs the main looper until done holds (or 15 s pass): the answers and MQTT messages come on other threads. */
    fun idle(done: () -> Boolean = { false }) {
        for (i in 0 until if (done()) 0 else 750) {
            shadowOf(Looper.getMainLooper()).idle()
            if (i >= 50 && done()) return
            Thread.sleep(20)
        }
    }

    /** Logs in through the app's login screen (after the app's logout), which also connects the app to its MQTT topic; then adds a card. */
    fun logIn(phone: String) {
        LoginManager.clearLoginInfo()
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginVerCodeActivity::class.java)
            .putExtra("phoneNumber", phone).putExtra("countryCode", "+47")
        val login = Robolectric.buildActivity(LoginVerCodeActivity::class.java, intent).setup().get()
        idle { Backend.get().smsCodeFor(phone) != null } // the screen sends the code itself
        login.viewModel.loginWithCode(Backend.get().smsCodeFor(phone))
        idle { LoginManager.hasTokenAndTopic() }
        ApiRepository.addCardWith3DS(CityInfoManager.getCoIdString(), "4111111111111111", "12", "2030", "737",
            CityInfoManager.getCityUnit(), "Android", App.getAppVersion(), "").execute()
        UserInfoManager.refreshUserInfo("test")
        UserInfoManager.refreshUserCardInfo("test") // the user's passes, as the main page loads them
        idle()
    }
}
