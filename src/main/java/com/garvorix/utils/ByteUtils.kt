/*
 * Reads big-endian integers from BLE frame bytes.
 */
package com.garvorix.utils

/**
 * Numbers in BLE frames.
 */
object ByteUtils {

    /** The big-endian int of the (up to) four bytes from offset on. */
    @JvmStatic
    fun bytesToInt(bytes: ByteArray, offset: Int): Int {
        var value = 0
        // Stops at the end of the array, so two remaining bytes 0x01 0x02 give 258. The and 0xff
        // keeps a negative byte from filling the high bits.
        for (i in offset until minOf(offset + 4, bytes.size)) {
            value = (value shl 8) or (bytes[i].toInt() and 0xff)
        }
        return value
    }
}
