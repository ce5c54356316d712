/*
 * Declares the session, helmet, power, lock and raw write commands of a device client; write may
 * throw.
 */
package com.garvorix.bluetooth

interface BluetoothClient {
    fun startSession()
    fun checkHelmet(helmetListener: HelmetListener?)
    fun disconnect()
    fun powerOff()
    fun openHelmet(helmetListener: HelmetListener?)
    fun powerOn()
    fun reset()
    @Throws(Exception::class)
    fun write(bytes: ByteArray?)
    fun lock()
    fun unlock()
}
