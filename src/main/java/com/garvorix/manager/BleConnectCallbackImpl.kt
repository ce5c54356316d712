/*
 * Reacts to the BLE connection attempt that starts after a successful return in a legal parking
 * zone. On success the vehicle is powered off over BLE. On failure the attempt is written to the
 * return log, the link is dropped and, for offline returns, an analytics error is reported.
 */
package com.garvorix.manager

import com.garvorix.bean.ReturnBikeBean
import com.garvorix.bean.ReturnLogMessage
import com.garvorix.bluetooth.ConnectBean
import com.garvorix.bluetooth.ConnectListener
import com.garvorix.analytics.GuanceReporter
import com.garvorix.analytics.TripEvents
import com.garvorix.logger.AppLogger as UtilsLogger

/**
 * 还车时车辆蓝牙连接结果回调。
 */
internal class BleConnectCallbackImpl(
    private val bean: ConnectBean?, private val returnBike: ReturnBikeBean, private val qrCode: String
) : ConnectListener {
    /**
     * Powers the vehicle off through BLE once the link is up after the return request.
     */
    override fun onConnectSuccess() {
        UtilsLogger.verbose("device bluetooth connect success")
        ScooterManager.bleManager.powerOff()
    }

    override fun onConnectError() {
        UtilsLogger.verbose("device bluetooth connect failure")
        ScooterManager.returnLog(ReturnLogMessage.END_WITH_BLE_CONNECT_ERROR)
        // When no connect bean was given, bean is null and a null MAC is passed to disconnect.
        ScooterManager.bleManager.disconnect(bean?.mac)
        // The flag comes from the return response, so only returns the server marked offline reach
        // the analytics error.
        if (returnBike.isOffLine) {
            GuanceReporter.logError(TripEvents.trip, TripEvents.tripEndBluetoothError, qrCode)
        }
    }
}
