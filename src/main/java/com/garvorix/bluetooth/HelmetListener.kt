/*
 * Receives helmet open, check and lock results, each identified by a qrCode.
 */
package com.garvorix.bluetooth

interface HelmetListener {
    fun onHelmetOpened(qrCode: String)
    fun onHelmetChecked(qrCode: String)
    fun onHelmetLocked(qrCode: String)
}
