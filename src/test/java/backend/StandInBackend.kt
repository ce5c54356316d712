package backend

import android.net.ConnectivityManager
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
}
