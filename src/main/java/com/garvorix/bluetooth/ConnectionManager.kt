/*
 * Keeps one device client per MAC and sends Bluetooth commands to the client of the bean most
 * recently given to connect. connect stores that bean and attaches the listeners to its client. If
 * the link is already up, it reports success at once; otherwise it opens the link and starts a
 * session when the link succeeds. The helmet and power commands look up the client for the stored
 * bean, so they do nothing until connect has received a non-null bean. disconnect keeps the client
 * for reuse, while disconnectAll drops every client.
 */
package com.garvorix.bluetooth

import com.blankj.utilcode.util.Utils
import com.garvorix.logger.AppLogger
import com.garvorix.logger.AppLogger as LogUtils

object ConnectionManager {
    private val TAG = ConnectionManager::class.java.simpleName

    /**
     * Keyed by ConnectBean.mac after its formatting, so a lookup with another spelling of the same
     * MAC misses.
     */
    private val clients = mutableMapOf<String, BaseBleDevice>()
    private var currentBean: ConnectBean? = null

    private fun getOrCreateClient(connectBean: ConnectBean?): BaseBleDevice? {
        if (connectBean == null) return null
        // A cached client is returned even when the bean differs, so a new password or qrCode for
        // a known MAC does not reach the existing HelmetBleDevice.
        return if (clients.keys.contains(connectBean.mac)) {
            clients[connectBean.mac]
        } else {
            Utils.getApp().let {
                HelmetBleDevice(it, connectBean)
            }.apply {
                clients[connectBean.mac] = this
            }
        }
    }

    //Bluetooth
    fun checkHelmet(helmetListener: HelmetListener) {
        getOrCreateClient(currentBean)?.let {
            LogUtils.log("device(${it.getDeviceId()}) bluetooth do check helmet")
            it.checkHelmet(helmetListener)
        }
    }

    fun connect(connectBean: ConnectBean?, connectListener: ConnectListener, statusListener: HelmetStatusListener) {
        if (connectBean == null) return
        currentBean = connectBean
        val client = getOrCreateClient(connectBean) ?: return
        AppLogger.debug(
            TAG,
            "connect qrCode:${connectBean.qrCode} mac:${connectBean.mac}"
        )
        client.setConnectListener(connectListener)
        client.setStatusListener(statusListener)
        // The listeners were just replaced, so a link that is already open answers through the new
        // ones without reconnecting. Only commonType beans get a power report, with -1 as the
        // value.
        if (client.isConnected()) {
            if (connectBean.connectType == ConnectType.commonType) {
                statusListener.onPowerChanged(currentBean!!.qrCode, -1)
            }
            connectListener.onConnectSuccess()
        } else {
            client.connect(
                {
                    AppLogger.debug(TAG, "connect onSuccess")
                    // Link success only starts the session; onConnectSuccess is not called from
                    // this lambda.
                    client.startSession()
                },
                {
                    AppLogger.error(TAG, "connect onError")
                    connectListener.onConnectError()
                }
            )
        }
    }

    fun disconnect(macAddress: String?) {
        if (macAddress == null) return
        // The client stays in the map, so a later connect for the same MAC reuses it.
        if (clients.containsKey(macAddress)) {
            clients[macAddress]?.disconnect()
        }
    }

    fun disconnectAll() {
        clients.values.forEach {
            it.disconnect()
        }
        // currentBean is kept, so the next helmet or power command builds a fresh client for it.
        clients.clear()
    }

    ///////////////////////////////////////////////////////////////////////////
    // Helmet
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 锁
     */
    fun lockHelmet() {
        getOrCreateClient(currentBean)?.let {
            LogUtils.log("device(${it.getDeviceId()}) bluetooth do lock")
            it.lock()
        }
    }

    /**
     * 开锁
     */
    fun openHelmet(helmetListener: HelmetListener) {
        getOrCreateClient(currentBean)?.let {
            LogUtils.log("device(${it.getDeviceId()}) bluetooth do open Helmet")
            it.openHelmet(helmetListener)
        }
    }

    fun powerOff() {
        getOrCreateClient(currentBean)?.let {
            LogUtils.log("device(${it.getDeviceId()}) bluetooth do power-off")
            it.powerOff()
        }
    }

    fun powerOn() {
        getOrCreateClient(currentBean)?.let {
            LogUtils.log("device(${it.getDeviceId()}) bluetooth do power-on")
            it.powerOn()
        }
    }

    /**
     * The server accepted the trip started over Bluetooth: the scooter is powered on.
     */
    fun onStartSuccess() = powerOn()

    /**
     * 解锁
     */
    fun unlockHelmet() {
        getOrCreateClient(currentBean)?.let {
            LogUtils.log("device(${it.getDeviceId()}) bluetooth do unlock")
            it.unlock()
        }
    }
}
