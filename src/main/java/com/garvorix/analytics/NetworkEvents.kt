/*
 * Holds the request-failure event names as constants, each paired with a static getter for Java
 * callers; instance returns the object itself.
 */
package com.garvorix.analytics

/**
 * Event names of failed requests. Each name is readable as a constant and through its getter.
 */
object NetworkEvents {
    val instance get() = this

    const val network = "network"
    @JvmStatic fun getNetwork() = network

    const val apiErrorNetwork = "api_error_network"
    @JvmStatic fun getApiErrorNetwork() = apiErrorNetwork

    const val apiErrorServer = "api_error_server"
    @JvmStatic fun getApiErrorServer() = apiErrorServer
}
