/*
 * Helpers over the device's Bluetooth adapter: putting a bare hex MAC into colon-separated form
 * and checking whether the adapter is on.
 */
package com.garvorix.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.StringUtils

object BleUtils {
    /**
     * Fetched on first use through the application held by Utils.
     */
    private val bleAdapter: BluetoothAdapter by lazy {
        val manager =
            Utils.getApp().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        manager.adapter
    }

    fun formatMacAddress(btMacAddress: String): String {
        if (StringUtils.isEmpty(btMacAddress)) return ""
        if (btMacAddress.contains(":")) {
            return btMacAddress
        }
        // A colon goes before each even index except 0, so "AABBCCDDEEFF" becomes
        // "AA:BB:CC:DD:EE:FF" and "ABC" becomes "AB:C".
        var i = 0
        var macStr = ""
        for (ch in btMacAddress) {
            if (i != 0 && i % 2 == 0) {
                macStr += ":"
            }
            macStr += ch
            i++
        }
        return macStr
    }

    fun isBluetoothEnabled() = bleAdapter.state == BluetoothAdapter.STATE_ON
}
