/*
 * Keeps one MQTT client that connects to a broker, subscribes to the login's topic and hands every
 * message to MqttMessageManager on the main thread. connect creates the client on first use and
 * starts an asynchronous connection. ConnectCallback subscribes once that connection succeeds, and
 * MqttEventListener resubscribes after each automatic reconnect.
 */
package com.garvorix.mqtt

import android.annotation.SuppressLint
import android.content.Context
import android.util.Base64
import com.garvorix.App
import com.garvorix.logger.AppLogger
import com.garvorix.manager.AppPreferences
import com.garvorix.manager.LoginManager
import com.blankj.utilcode.util.DeviceUtils
import info.mqtt.android.service.MqttAndroidClient
import info.mqtt.android.service.QoS
import io.reactivex.android.schedulers.AndroidSchedulers
import java.net.URLDecoder
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage

object MqttConnectManager {

    private val tag = "MqttConnectManager"
    /**
     * The addresses and credentials are held encoded and are replaced with their decoded text in
     * init, before any client exists.
     */
    private var liveUrl = "dGNwJTNBLy9hRydecHAtbXF0dC5yeWRlLnZpcCUzQTE4ODM="
    private var devUrl = "dGNwJTNBLy9hRyded3MtdGVzdC1tcXR0LnJ5ZGUudmlwJTNBMTg4Mw=="
    private var username = "YWRtaW4="
    private var password = "cHVibGlj"

    @SuppressLint("StaticFieldLeak")
    private var client: MqttAndroidClient? = null

    // Strip the marker from the broker addresses, then Base64- and URL-decode them and the credentials
    init {
        var head = "UnlkZQ=="
        head = String(Base64.decode(head, Base64.DEFAULT), Charsets.UTF_8)
        // What remains after replaceFirst must be valid Base64. Otherwise Base64.decode throws
        // while the object initialises, which fails the first use of MqttConnectManager.
        liveUrl = URLDecoder.decode(String(Base64.decode(liveUrl.replaceFirst(head, ""), Base64.DEFAULT), Charsets.UTF_8))

        devUrl = URLDecoder.decode(String(Base64.decode(devUrl.replaceFirst(head, ""), Base64.DEFAULT), Charsets.UTF_8))

        // The credentials are only Base64-decoded, with no marker removal or URL decoding.
        username = String(Base64.decode(username, Base64.DEFAULT), Charsets.UTF_8)

        password = String(Base64.decode(password, Base64.DEFAULT), Charsets.UTF_8)
    }

    private fun createClient(applicationContext: Context, subscribeTopic: String) {
        // The client id stays fixed per device. With a non-clean session, this lets the broker
        // keep the device's subscription and queued messages between connections.
        val clientId: String = "Android_" + DeviceUtils.getAndroidID()
        // The setting garvorix.mqtt.url, when set, names the broker in place of the stored ones.
        val serverURI = System.getProperty("garvorix.mqtt.url") ?: if (App.deviceInfo) when (AppPreferences.serverAddressType) {
            // When App.deviceInfo is true, serverAddressType 1 selects liveUrl and any other value
            // selects devUrl. When it is false, liveUrl is always used.
            0 -> devUrl
            1 -> liveUrl
            else -> devUrl
        } else liveUrl
        client = MqttAndroidClient(applicationContext, serverURI, clientId).apply {
            setCallback(MqttEventListener(subscribeTopic))
        }
    }

    private fun subscribeToTopic(subscribeTopic: String, from:String){
        // The subscription uses QoS 2. The from value only labels SubscribeCallback's log lines,
        // which tells the first connect apart from a reconnect.
        client?.subscribe(subscribeTopic, QoS.ExactlyOnce.value, null, SubscribeCallback(from))
    }

    fun connect(applicationContext: Context) {
        val subscribeTopic = LoginManager.topic
        // With a blank or whitespace-only topic, nothing is created or connected.
        if (subscribeTopic.trim().isEmpty()) {
            return
        }

        if (client == null) createClient(applicationContext, subscribeTopic)
        if (client?.isConnected() == true) return

        val options = MqttConnectOptions().apply {
            // The client pings every 20 s and waits at most 20 s to connect, and Paho reopens
            // dropped links by itself.
            this.keepAliveInterval = 20
            this.connectionTimeout = 20
            isCleanSession = false
            setUserName(username)
            setPassword(MqttConnectManager.password.toCharArray())
            isAutomaticReconnect = true
        }

        try {
            AppLogger.debug(tag, "connect start")
            // The call returns at once, and connect failures are only logged in ConnectCallback.
            // The catch only sees exceptions thrown synchronously.
            client?.connect(options, null, ConnectCallback(subscribeTopic))
        } catch (e: Exception) {
            AppLogger.error(tag, "connect exception cause:${e.message}")
        }
    }

    fun disconnect() {
        try {
            client?.disconnect()
            AppLogger.debug(tag, "disConnect")
        } catch (e: Exception) {
            AppLogger.error(tag, "disconnect exception cause:${e.message}")
        }
        // The client is bound to its login's topic: the next login connects a new one.
        client = null
    }

    class MqttEventListener(private val subscribeTopic: String) : MqttCallbackExtended {
        override fun connectionLost(cause: Throwable?) {
            AppLogger.error(tag, "connectionLost cause:${cause?.message}")
        }

        /**
         * The payload is decoded as UTF-8 on the callback thread, then dispatchMessage is posted
         * to the Android main thread through RxAndroid.
         */
        override fun messageArrived(topic: String, message: MqttMessage) {
            AppLogger.debug(tag, "messageArrived message:${message} ${Thread.currentThread()}")
            val msgContent = String(message.payload, Charsets.UTF_8)
            AndroidSchedulers.mainThread().scheduleDirect { MqttMessageManager.dispatchMessage(msgContent) }
        }

        override fun deliveryComplete(token: IMqttDeliveryToken) {
            AppLogger.debug(tag, "deliveryComplete")
        }

        override fun connectComplete(reconnect: Boolean, serverURI: String) {
            AppLogger.debug(tag, "connectComplete reconnect:$reconnect")
            // The first connection is subscribed by ConnectCallback, so only reconnects subscribe
            // here and the topic is never subscribed twice on startup.
            if (reconnect) subscribeToTopic(subscribeTopic, "reconnect")
        }
    }

    class ConnectCallback(private val subscribeTopic: String) : IMqttActionListener {
        override fun onSuccess(asyncActionToken: IMqttToken) {
            AppLogger.debug(tag, "connect ronSuccess")
            subscribeToTopic(subscribeTopic, "connect")
        }

        override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
            AppLogger.error(tag, "connect onFailure cause:${exception?.message}")
        }
    }

    class SubscribeCallback(private val from: String): IMqttActionListener {
        override fun onSuccess(asyncActionToken: IMqttToken) {
            AppLogger.debug(tag, "subscribeToTopic onSuccess($from)")
        }

        override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
            AppLogger.error(tag, "subscribeToTopic onFailure($from) cause:${exception?.message}")
        }
    }
}
