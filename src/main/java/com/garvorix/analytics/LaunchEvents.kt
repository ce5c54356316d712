/*
 * Holds the launch event names as compile-time constants, each paired with a static getter for
 * Java callers; instance returns the object itself.
 */
package com.garvorix.analytics

/**
 * Event names of the app launch. Each name is readable as a constant and through its getter.
 */
object LaunchEvents {
    val instance get() = this

    const val launch = "launch"
    @JvmStatic fun getLaunch() = launch

    const val launchLoadingError = "launch_loading_error"
    @JvmStatic fun getLaunchLoadingError() = launchLoadingError

    const val launchLoadingTimeout = "launch_loading_timeout"
    @JvmStatic fun getLaunchLoadingTimeout() = launchLoadingTimeout

    const val orderStatus = "order_status"
    @JvmStatic fun getOrderStatus() = orderStatus
}
