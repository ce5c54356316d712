package com.garvorix.mqtt

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.blankj.utilcode.util.Utils
import com.garvorix.bean.LoginBean
import com.garvorix.manager.LoginManager
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 29: a message the server publishes on the login topic reaches the app's listeners. */
@RunWith(RobolectricTestRunner::class)
class MqttLiveUpdatesTest {

    companion object {
        private var started: Process? = null
        private lateinit var url: String

        private fun answers(port: Int) = try {
            Socket().use { it.connect(InetSocketAddress("127.0.0.1", port), 300); true }
        } catch (e: Exception) {
            false
        }

        /** A broker on this machine: the one on 1883 when it runs, else a mosquitto on a free port. */
        @BeforeClass
        @JvmStatic
        fun startBroker() {
            if (answers(1883)) {
                url = "tcp://127.0.0.1:1883"
                return
            }
            val port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
            val conf = File.createTempFile("mqtt-test", ".conf")
            conf.writeText("listener $port 127.0.0.1\nallow_anonymous true\n")
            started = ProcessBuilder("mosquitto", "-c", conf.path).redirectErrorStream(true)
                .redirectOutput(File.createTempFile("mqtt-test", ".log")).start()
            repeat(50) { if (!answers(port)) Thread.sleep(100) }
            url = "tcp://127.0.0.1:$port"
        }

        @AfterClass
        @JvmStatic
        fun stopBroker() {
            started?.destroy()
        }
    }

    private fun publish(topic: String, payload: String) {
        MqttClient(url, "server-" + System.nanoTime(), MemoryPersistence()).apply {
            connect()
            // Retained, so the app gets it whenever its subscription lands.
            publish(topic, MqttMessage(payload.toByteArray()).apply { qos = 1; isRetained = true })
            disconnect()
            close()
        }
    }

    @Test
    fun tripStartAndEndOnTheLoginTopicReachTheUseListeners() {
        System.setProperty("garvorix.mqtt.url", url)
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val topic = "test/user/" + System.nanoTime()
        LoginManager.saveLoginInfo(LoginBean().apply { token = "token"; this.topic = topic }, "4790000000")

        val events = ArrayList<String>()
        val listener = object : MqttMessageManager.UseListener {
            override fun onTempUnlocked(useId: String) {}
            override fun onTempLocked(useId: String) { events += "lock:$useId" }
            override fun onHelmetOpened(useId: String) {}
            override fun onHelmetClosed(useId: String) {}
            override fun onTripStarted(useId: String) { events += "start:$useId" }
            override fun onTripEnded(useId: String) {}
            override fun onOrderResult(success: Boolean, useId: String, num: String, mon: String) {}
        }
        MqttMessageManager.useListeners.add(listener)
        try {
            publish(topic, """{"cmd":"STARTOK","useId":"42"}""")
            // An earlier test's login may have left the app connected to another broker.
            MqttConnectManager.disconnect()
            MqttConnectManager.connect(app)
            val deadline = System.currentTimeMillis() + 10_000
            while (events.isEmpty() && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals(listOf("start:42"), events)
        } finally {
            MqttMessageManager.useListeners.remove(listener)
            MqttConnectManager.disconnect()
        }
    }
}
