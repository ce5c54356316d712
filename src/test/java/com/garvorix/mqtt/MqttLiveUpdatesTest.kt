package com.garvorix.mqtt

import android.content.Intent
import android.os.Looper
import backend.Backend
import backend.StandInBackend
import com.garvorix.App
import com.garvorix.bean.PromptMessage
import com.garvorix.manager.LoginManager
import com.garvorix.ui.login.LoginVerCodeActivity
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 29: after an SMS login the app listens on its topic; the server's trip and order messages reach the use listeners. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MqttLiveUpdatesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StandInBackend.start()
        }
    }

    @Before
    fun online() = StandInBackend.online()

    /** A message on the broker as the server sends it; retained, so it is there whenever the app's subscription lands. */
    private fun serverSends(topic: String, payload: String) {
        MqttClient(Backend.get().mqttUrl(), "server-" + System.nanoTime(), MemoryPersistence()).apply {
            connect()
            publish(topic, MqttMessage(payload.toByteArray()).apply { qos = 1; isRetained = true })
            disconnect()
            close()
        }
    }

    private fun waitFor(check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!check() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun afterAnSmsLoginTheServersTripMessagesReachTheUseListeners() {
        // The app's logout, as the profile screen does it before someone else logs in.
        LoginManager.clearLoginInfo()
        val phone = "4791802901"
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginVerCodeActivity::class.java)
            .putExtra("phoneNumber", phone).putExtra("countryCode", "+47")
        val screen = Robolectric.buildActivity(LoginVerCodeActivity::class.java, intent).setup().get()
        val vm = screen.viewModel
        var prompt: PromptMessage? = null
        vm.observePrompt(screen) { prompt = it }
        // The screen asks for the SMS code as it opens.
        waitFor { Backend.get().smsCodeFor(phone) != null }
        vm.loginWithCode(Backend.get().smsCodeFor(phone))
        waitFor { LoginManager.hasTokenAndTopic() }
        assertTrue("not logged in: ${prompt?.type} ${prompt?.message}", LoginManager.hasTokenAndTopic())
        val topic = LoginManager.topic

        val events = ArrayList<String>()
        val listener = object : MqttMessageManager.UseListener {
            override fun onTempUnlocked(useId: String) {}
            override fun onTempLocked(useId: String) {}
            override fun onHelmetOpened(useId: String) {}
            override fun onHelmetClosed(useId: String) {}
            override fun onTripStarted(useId: String) { events += "start:$useId" }
            override fun onTripEnded(useId: String) {}
            override fun onOrderResult(success: Boolean, useId: String, num: String, mon: String) { events += "order:$useId" }
        }
        MqttMessageManager.useListeners.add(listener)
        try {
            serverSends(topic, """{"cmd":"STARTOK","useId":"2901"}""")
            waitFor { "start:2901" in events }
            assertTrue(events.toString(), "start:2901" in events)
            // A ride the server ends and charges: its order result comes on the topic too.
            val useId = Backend.get().endedTrip(phone, 5)
            waitFor { "order:$useId" in events }
            assertTrue(events.toString(), "order:$useId" in events)
        } finally {
            MqttMessageManager.useListeners.remove(listener)
            serverSends(topic, "")
        }
    }
}
