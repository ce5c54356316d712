/*
 * Adds up frame bytes as unsigned values, so 0xFF plus 0x02 gives 0x01.
 */
package com.garvorix.utils

/**
 * The checksum byte of a BLE frame: the sum of its bytes, modulo 256.
 */
object ChecksumUtils {

    @JvmStatic
    fun getChecksum(bytes: ByteArray): Byte {
        var sum = 0
        for (b in bytes) sum += b.toInt() and 0xff
        return (sum and 0xff).toByte()
    }
}
