package com.garvorix.bluetooth

/**
 * All callbacks default to no-ops, so listeners override only what they need.
 */
interface HelmetStatusListener {
    fun onConnected(qrCode: String) {}                         //connected to helmet device(bluetooth)
    fun onDistanceChanged(qrCode: String, distance : Int) {}   //distance changed
    /**
     * A power of -1 is sent for an already connected common device.
     */
    fun onPowerChanged(qrCode: String, power: Int) {}          //scooter power changed
    fun onLocked(qrCode: String) {}                            //helmet locked
    fun onUnlocked(qrCode: String) {}                          //helmet unlocked
    fun onDisconnected(qrCode: String) {}                      //ble disconnected
    fun onEndTripNotStopped(qrCode: String) {}                 //scooter refused to end the trip: still moving
}
