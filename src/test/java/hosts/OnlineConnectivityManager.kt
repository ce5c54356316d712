/*
 * A Robolectric shadow of ConnectivityManager that adds NET_CAPABILITY_VALIDATED to the active
 * network's capabilities on the first capability query after the active network info changes.
 * Every query is then answered as ShadowConnectivityManager answers it.
 */
package hosts

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowConnectivityManager

/**
 * The device's network, for tests and the start command (registered in robolectric.properties): a
 * phone that is online when the app starts, its active network validated from the first look at it
 * on (App.onCreate's requests).
 */
@Implements(ConnectivityManager::class)
class OnlineConnectivityManager : ShadowConnectivityManager() {

    @Implementation
    override fun getNetworkCapabilities(network: Network?): NetworkCapabilities? {
        // Robolectric sets the network anew before each test (a new active network info): validate it once then.
        if (activeNetworkInfo !== validatedFor) {
            validatedFor = activeNetworkInfo
            activeNetwork?.let { super.getNetworkCapabilities(it) }?.let { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) }
        }
        return super.getNetworkCapabilities(network)
    }

    companion object {
        /**
         * Kept in the companion so it outlives each shadow instance. It is compared by identity,
         * so only a new info object, not an equal one, triggers validation again.
         */
        private var validatedFor: NetworkInfo? = null
    }
}
