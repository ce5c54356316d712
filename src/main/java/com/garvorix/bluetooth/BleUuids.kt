/*
 * Holds three sets of GATT UUIDs, each a service with its write and notify characteristics.
 * ConnectBean picks either the plain SERVICE/WRITE/NOTIFY set or the _OLD set, based on the bean's
 * qrCode.
 */
package com.garvorix.bluetooth

import java.util.UUID

object BleUuids {
    val uartService: UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e")
    val uartRx: UUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e") //write
    val uartTx: UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e") //notify

    val SERVICE_UUID: UUID = UUID.fromString("86531001-43e6-47b7-9cb0-5fc21d4ae340") //service
    val WRITE_UUID: UUID = UUID.fromString("86531002-43e6-47b7-9cb0-5fc21d4ae340") //write
    val NOTIFY_UUID: UUID = UUID.fromString("86531003-43e6-47b7-9cb0-5fc21d4ae340") //notify

    /**
     * This set is built on the Bluetooth base UUID.
     */
    val SERVICE_UUID_OLD: UUID = UUID.fromString("00001001-0000-1000-8000-00805f9b34fb") //service
    val WRITE_UUID_OLD: UUID = UUID.fromString("00001002-0000-1000-8000-00805f9b34fb") //write
    val NOTIFY_UUID_OLD: UUID = UUID.fromString("00001003-0000-1000-8000-00805f9b34fb") //notify
}
