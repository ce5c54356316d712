/*
 * Sends real requests through HttpManager's client to a local MockWebServer under Robolectric.
 * setUp marks the active network as validated and starts the server. It then sets
 * HttpManager.API_URL_PROPERTY to the server's url before HttpManager.init, so the client is built
 * against that server. tearDown clears the property and stops the server. Each test queues one
 * JSON reply and calls ApiRepository.getServiceTime. The tests cover the signed form body, a
 * non-200 status coming out as ApiNoneException, and the sign-out broadcast on status 401.
 */
package com.garvorix.http

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.robolectric.RuntimeEnvironment
import app.api.HttpManager
import com.blankj.utilcode.util.Utils
import com.garvorix.App
import com.garvorix.http.exception.ApiNoneException
import com.garvorix.repository.ApiRepository
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.URLDecoder
import java.security.MessageDigest

/**
 * Requests through HttpManager's own client (header and signing interceptors, ResponseConverter)
 * to a local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpManagerTest {

    private lateinit var app: Application
    private lateinit var server: MockWebServer

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        App.appContext = app
        Utils.init(app)
        // The request interceptor sends only on a validated network.
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        server = MockWebServer()
        server.start()
        System.setProperty(HttpManager.API_URL_PROPERTY, server.url("/").toString())
        HttpManager.init(app)
    }

    @After
    fun tearDown() {
        System.clearProperty(HttpManager.API_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Digests the UTF-8 bytes and writes each byte as two lowercase hex digits. %02x treats a
     * negative byte as unsigned, so a byte of -1 gives ff.
     */
    private fun hex(algorithm: String, text: String) =
        MessageDigest.getInstance(algorithm).digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    @Test
    fun signedFormPostReturnsTheBean() {
        server.enqueue(MockResponse().setBody("""{"status":200,"message":"ok","timestamp":1700000000}"""))

        val bean = ApiRepository.getServiceTime().blockingGet()

        assertEquals(1700000000L, bean.timestamp)
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/app/getServiceTime", request.path)
        // Splits the url-encoded body on & and then on the first = only, so a value that holds =
        // stays whole. Each value is then decoded, so timestamp and timeSign can be read back.
        val form = request.body.readUtf8().split("&").associate {
            val (k, v) = it.split("=", limit = 2)
            k to URLDecoder.decode(v, "UTF-8")
        }
        val ts = form.getValue("timestamp")
        // The sign rule the server checks: md5(sha256(template with the timestamp)), lowercase hex.
        assertEquals(hex("MD5", hex("SHA-256", "appKey=en&timestamp=$ts&appSecret=fi_FI")), form["timeSign"])
        assertTrue(form.containsKey("token"))
    }

    @Test
    fun businessStatusComesOutAsApiNoneException() {
        server.enqueue(MockResponse().setBody("""{"status":5012,"message":"outside the area"}"""))

        // test() subscribes a TestObserver, and awaitTerminalEvent blocks until the Single has
        // ended with a value or an error.
        val observer = ApiRepository.getServiceTime().test()
        observer.awaitTerminalEvent()

        observer.assertError { it is ApiNoneException && it.code == 5012 && it.message == "outside the area" }
    }

    @Test
    fun status401BroadcastsSignOut() {
        var signOuts = 0
        // Counts broadcasts of the com.garvorix.tokenInValid action. One 401 reply must give
        // exactly one.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                signOuts++
            }
        }, IntentFilter("com.garvorix.tokenInValid"))
        server.enqueue(MockResponse().setBody("""{"status":401,"message":"token expired"}"""))

        val observer = ApiRepository.getServiceTime().test()
        observer.awaitTerminalEvent()
        // LocalBroadcastManager delivers on the main looper, so the looper is idled before
        // signOuts is read.
        shadowOf(Looper.getMainLooper()).idle()

        observer.assertError { it is ApiNoneException && it.code == 401 }
        assertEquals(1, signOuts)
    }
}
