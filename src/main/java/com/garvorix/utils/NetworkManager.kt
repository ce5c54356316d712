package com.garvorix.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.blankj.utilcode.util.ShellUtils
import com.garvorix.App
import com.garvorix.logger.AppLogger
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * network utilities class
 * used to handle internet connection, network status check, VPN check, and ping test
 */
object NetworkManager {
    /**
     * Log Tag
     */
    private val tag: String = "NetUtils"

    /**
     * ConnectivityManager lazy loading
     */
    private val connectivityManagerLazy =
        lazy<ConnectivityManager> {
            // Created on first access to connectivityManager, so App.appContext must be set by then.
            App
                .appContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        }

    /**
     *  Gets the ConnectivityManager instance.
     *  @return ConnectivityManager
     */
    private val connectivityManager get() = connectivityManagerLazy.value

    /***
     * Checks if the current network has validated internet capability.
     * @return returns true if network is connected to the Internet
     */
    private fun internetCapability(): Boolean {
        val activeNetwork = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        if (capabilities == null) {
            AppLogger.debug(tag, "NetworkCapabilities is null")
        }
        // No active network or missing capabilities yields false. VALIDATED requires the system to
        // have confirmed that the network actually reaches the internet.
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
    }

    /***
     * perform a ping test against a specified host and emit the result through the provided SingleEmitter.
     * @param emitter The SingleEmitter used to emit the ping result, where the result is an Int. A result of 0 indicates a successful ping, while any other value indicates failure.
     */
    private fun pingHost(emitter: SingleEmitter<Int>) {
        // ShellUtils result is the ping exit code, where 0 means the single packet got a reply.
        var result: Int
        try {
            val bInter = "ping -c 1 %s"
            val host = "ping.host.example"
            val cmd = String.format(bInter, host)
            val shellResult = ShellUtils.execCmd(cmd, false)
            result = shellResult.result
        } catch (e: Exception) {
            AppLogger.error(tag, "ExecCmd exception -> message:{${e.message}}")
            // An exception is reported as -1, the same value a timeout gives, so callers cannot
            // tell them apart.
            result = -1
        }
        emitter.onSuccess(result)
    }

    /***
     * retrieves the available network type (WI-FI Cellular Ethernet Bluetooth VPN and USB).
     * @return returns the network types as a string representation of the list
     */
    fun getNetworkTypes(): String {
        val activeNetwork = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

        val netWorkType = mutableListOf<String>()
        networkCapabilities?.let {
            // detect wifi
            if (it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                netWorkType.add("Wifi")
            }
            // detect cellular
            if (it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                netWorkType.add("Cellular")
            }
            // detect Ethernet
            if (it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                netWorkType.add("Ethernet")
            }
            // detect Bluetooth
            if (it.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                netWorkType.add("Bluetooth")
            }
            // detect VPN
            if (it.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                netWorkType.add("VPN")
            }
            // detect USB
            if (it.hasTransport(NetworkCapabilities.TRANSPORT_USB)) {
                netWorkType.add("USB")
            }
        }
        // Prints as a list, for example "[Wifi, VPN]". With no active network it is "[]".
        return netWorkType.toString()
    }

    /***
     * checks if the network is available and the network can connect to internet
     * @return  return true if the network is available and the network can connect to internet.
     */
    fun isNetworkAvailable(): Boolean = internetCapability()

    /***
     *  pings a server to check connectivity.
     * @param onComplete result of the ping test, -1 on timeout
     */
    fun pingServer(onComplete: (Int) -> Unit) {
        // If pingHost has not emitted within 2.5 s, timeout raises an error, which PingObserver
        // turns into -1.
        val timeout = 2500L

        Single
            .create<Int> { emitter ->
                pingHost(emitter)
            }.timeout(timeout, TimeUnit.MILLISECONDS)
            .compose(RxSchedulers.ioMainObservableTransformer<Int>())
            .subscribe(
                PingObserver(onComplete)
            )
    }

    /**
     * onResult is called exactly once, with the exit code on success or -1 on any error.
     */
    class PingObserver(
        private val onResult: (Int) -> Unit
    ) : SingleObserver<Int> {
        /**
         * The Disposable is not kept, so a started ping cannot be cancelled from here.
         */
        override fun onSubscribe(d: Disposable) {
        }

        override fun onSuccess(t: Int) {
            AppLogger.info(tag, "ExecCmd result:$t")
            onResult(t)
        }

        /**
         * Every error, not only a timeout, is logged as a timeout and reported as -1.
         */
        override fun onError(e: Throwable) {
            AppLogger.warn(tag, "ExecCmd timeout")
            onResult(-1)
        }
    }
}
