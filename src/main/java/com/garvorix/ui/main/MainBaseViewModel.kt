/*
 * Adapts ScooterManager's trip callbacks to the open hooks the ride screens override. Each
 * TripListener method forwards to one hook. The failure and error hooks end the loading state, so
 * overriding screens call super to keep that step.
 */
package com.garvorix.ui.main

import android.app.Application
import com.garvorix.base.BaseViewModel
import com.garvorix.bean.DeviceInfoBean
import com.garvorix.manager.ScooterManager

/**
 * View model of the ride screens. It receives ScooterManager's trip events (once registered with
 * addTripListener) and passes them on to the hooks the screens override.
 */
open class MainBaseViewModel(application: Application) : BaseViewModel(application),
    ScooterManager.TripListener {

    /**
     * A requested trip reaches the screens as onTripStartAuto.
     */
    override fun onTripRequested(qrCode: String) = onTripStartAuto(qrCode)

    override fun onTripStartError(qrCode: String, errorCode: Int, message: String?) =
        onTripStartFailure(qrCode, errorCode, message)

    // ScooterManager tells a start that went through with onTripFinished (finishTrip); its
    // onTripStarted comes when the end request was taken.
    override fun onTripFinished(qrCode: String) = onTripStart(qrCode)

    override fun onTripMessage(qrCode: String, message: String?) = onTripError(qrCode, message)

    override fun onDeviceInfo(deviceInfoBean: DeviceInfoBean, forStart: Boolean) =
        onScooterInfoLoaded(deviceInfoBean, forStart)

    /** The trip start was sent for the scooter. */
    open fun onTripStartAuto(qrCode: String) {}

    open fun onTripStartFailure(qrCode: String, errorCode: Int, message: String?) {
        notifyLoadingComplete()
    }

    open fun onTripStart(qrCode: String) {}

    open fun onTripError(qrCode: String, message: String?) {
        notifyLoadingComplete()
    }

    /**
     * A looked-up scooter (scanned, typed, or tapped on the map) is ready once its info is in.
     */
    open fun onScooterInfoLoaded(deviceInfoBean: DeviceInfoBean, forStart: Boolean) {
        // Every loaded scooter info counts as ready, whether or not it was for a start.
        onStartRidingReady()
    }

    open fun onStartRidingReady() {}
}
