/*
 * Receives the outcome of a connect; handling the error case is optional.
 */
package com.garvorix.bluetooth

interface ConnectListener {
    fun onConnectSuccess()
    fun onConnectError() {}
}
