/*
 * Drives a BLE device whose frames start with 0xA3 0xA4 and end in a checksum. Most payload bytes
 * are masked by XOR with 0x1E. fetchToken sends the masked mobile id, and the reply whose decoded
 * status is "01" yields the session key, which every later frame carries masked at index 4. Lock,
 * unlock and power calls only set state and request status. The status reply ("31") compares the
 * reported power bit with state and sends a power-on or power-off frame when they differ. The "05"
 * and "15" replies start acknowledged write chains.
 */
package com.garvorix.bluetooth

import android.content.Context
import com.garvorix.utils.ChecksumUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class KeyedBleDevice(context: Context, connectBean: ConnectBean) :
    BaseBleDevice(context, connectBean) {
    /**
     * Stays 0 until a checksum-valid "01" reply sets it, so frames sent earlier carry 0 xor 0x1E
     * at index 4.
     */
    private var key: Byte = 0
    /**
     * Written by the command methods and read by the "31" handler, so a status reply is
     * interpreted against the most recent command.
     */
    private var state: PowerState = PowerState.IDLE

    enum class PowerState { IDLE, TOKEN, POWER_ON, POWER_OFF }

    override fun fetchToken() {
        state = PowerState.TOKEN
        logInfo("get token")
        val send = byteArrayOf(
            0xA3.toByte(),
            0xA4.toByte(),
            0x08,
            0x50,
            0x1E,
            0x1F,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0
        )
        // each character of the mobile id is masked with 0x1E
        for (i in getMobileId().indices) {
            // Only the first UTF-8 byte of each character is used, so '1' (0x31) becomes 0x2F.
            // Indices 6–13 leave room for eight characters.
            send[i + 6] = (0x1E xor getMobileId().toCharArray()[i].toString().toByteArray()[0].toInt()).toByte()
        }
        // last element stores the checksum
        writeData(send + com.garvorix.utils.ChecksumUtils.getChecksum(send))

        onTokenRequestSent()
    }

    override fun onDataReceived(bytes: ByteArray?) {
        // Six bytes are enough to decode the status; the branches that read indices 6–8 check for
        // at least nine.
        if (bytes == null || bytes.size < 6) {
            return
        }
        // For example, bytes[3] = 0x40 and bytes[5] = 0x0F give 0x0E xor 0x0F = "01". The final
        // toByte drops sign extension, so the result is always two hex digits.
        val status = String.format("%02X", ((bytes[3] - 0x32).toByte().toInt() xor bytes[5].toInt()).toByte())
        when (status) {
            "01" -> {
                logInfo("get key success -> key:$status")
                if (bytes.size < 9) {
                    return
                }
                val send = ByteArray(bytes.size - 1)
                System.arraycopy(bytes, 0, send, 0, bytes.size - 1)
                // Any mismatch drops the reply and leaves key unchanged.
                if (com.garvorix.utils.ChecksumUtils.getChecksum(send) != bytes[bytes.size - 1]) {
                    return
                }
                // For example, bytes[3] = 0x40 and bytes[7] = 0x20 give 0x10E xor 0x20 = 0x12E,
                // which truncates to 0x2E.
                key = ((0xCE + bytes[3]) xor bytes[7].toInt()).toByte()
                logInfo("Basic information obtained successfully")
                onBasicInfoObtained()
                // onBasicInfoObtained runs on the current thread, while connect success is posted
                // to the main thread 100 ms later.
                AndroidSchedulers.mainThread()
                    .scheduleDirect({
                        notifyReady(this)
                    }, 100, TimeUnit.MILLISECONDS)
            }
            "05" -> {
                sendBandOpen()
            }
            "15" -> {
                sendBandClose()
            }
            "31" -> {
                if (bytes.size < 9) {
                    return
                }
                // Voltage is big-endian millivolts: 0x0F, 0xA0 gives 4000, which is 4.0 V and maps
                // to 85%.
                val oldStatus = bytes[3] - 0x32
                val res1 = bytes[6]
                val res2 = bytes[7]
                val voltage = bytesToShort(byteArrayOf(res1, res2)).toFloat() / 1000
                setBatteryPower(voltageToPercent(voltage))
                // Only bit 0x02 of oldStatus xor byte 8 is kept; a nonzero result means powered
                // off.
                val resStatus = (oldStatus xor bytes[8].toInt()) and 0x02
                val isPowerOff = resStatus > 0
                logInfo("get status -> isPowerOff:$isPowerOff batteryPower:${getBatteryPower()}")
                getStatusListener()?.onPowerChanged(getDeviceId(), getBatteryPower())
                // IDLE comes from getStatusOnly, so the reply is only reported and no command is
                // sent.
                if (state == PowerState.IDLE) {
                    if (isPowerOff) {
                        getStatusListener()?.onDistanceChanged(getDeviceId(), 0)
                    } else {
                        getStatusListener()?.onUnlocked(getDeviceId())
                    }
                } else {
                    if (isPowerOff) {
                        if (state == PowerState.POWER_OFF) {
                            logInfo("power off state")
                            getStatusListener()?.onDistanceChanged(
                                getDeviceId(),
                                0
                            )
                        } else if (state == PowerState.POWER_ON) {
                            logInfo("power off state -> turn to power on")
                            // Seconds are written big-endian, each byte masked: 0x01020304 becomes
                            // 0x1F, 0x1C, 0x1D, 0x1A.
                            val seconds = System.currentTimeMillis() / 1000
                            val send = byteArrayOf(
                                0xA3.toByte(),
                                0xA4.toByte(),
                                0x0A,
                                0x50,
                                (key.toInt() xor 0x1E).toByte(),
                                0x1B,
                                0x1F,
                                0x1E,
                                0x1E,
                                0x1E,
                                0x1F,
                                ((seconds shr 24) xor 0x1EL).toByte(),
                                (((seconds and 0x00FF0000L) shr 16) xor 0x1EL).toByte(),
                                (((seconds and 0x0000FF00L) shr 8) xor 0x1EL).toByte(),
                                ((seconds and 0x000000FFL) xor 0x1EL).toByte(),
                                0x1E,
                                0
                            )
                            // The checksum covers every byte before the last and replaces the
                            // trailing 0.
                            send[send.size - 1] = ChecksumUtils.getChecksum(send.copyOf(send.size - 1))
                            logInfo("power on")
                            writeData(send)
                        }
                    } else {
                        if (state == PowerState.POWER_OFF) {
                            logInfo("power on state -> turn to power off")
                            val send = byteArrayOf(
                                0xA3.toByte(),
                                0xA4.toByte(),
                                0x01,
                                0x50,
                                (key.toInt() xor 0x1E).toByte(),
                                0x0B,
                                0x1F,
                                0
                            )
                            send[send.size - 1] = ChecksumUtils.getChecksum(send.copyOf(send.size - 1))
                            logInfo("power off")
                            writeData(send)
                        } else if (state == PowerState.POWER_ON) {
                            logInfo("power on status")
                            getStatusListener()?.onUnlocked(getDeviceId())
                        }
                    }
                }
            }
        }
    }

    private fun onBandClosed(device: KeyedBleDevice) {
        device.sendCloseBle()
    }

    private fun notifyReady(device: KeyedBleDevice) {
        device.getConnectListener()?.onConnectSuccess()
    }

    /**
     * Clamped to 0 below 3.4 V and to 100 above 4.1 V; values in between scale linearly and are
     * truncated (3.75 V gives 50).
     */
    private fun voltageToPercent(voltage: Float): Int {
        val electricPower: Int =
            if (voltage < 3.4f) 0 else if (voltage > 4.1) 100 else (100 * ((voltage - 3.4f) / 0.699999904632568)).toInt()

        return electricPower
    }

    /**
     * Big-endian; raw values of 0x8000 or above come out negative, which voltageToPercent maps to
     * 0.
     */
    private fun bytesToShort(bytes: ByteArray): Short {
        val N =
            (((bytes[0].toInt() and 0xFF) shl 8) or (bytes[1].toInt() and 0xFF)).toShort()
        return N
    }

    override fun onDisconnect() {
        // do nothing
    }

    override fun checkHelmet(listener: HelmetListener?) {
        // do nothing
    }

    override fun openHelmet(listener: HelmetListener?) {
        // do nothing
    }

    /**
     * Each command method sets state before requesting status, because the "31" reply reads it to
     * decide what to send.
     */
    override fun getStatusOnly() {
        state = PowerState.IDLE
        sendStatusRequest("getStatusOnly")
    }

    override fun powerOn() {
        state = PowerState.POWER_ON
        sendStatusRequest("powerOn")
    }

    override fun powerOff() {
        state = PowerState.POWER_OFF
        sendStatusRequest("powerOff")
    }

    /**
     * Unlock shares POWER_ON and lock shares POWER_OFF, so they follow the same
     * status-then-command flow as powerOn and powerOff.
     */
    override fun unlock() {
        state = PowerState.POWER_ON
        sendStatusRequest("unlock")
    }

    override fun lock() {
        state = PowerState.POWER_OFF
        sendStatusRequest("lock")
    }

    override fun refresh() {
        // do nothing
    }

    private fun sendStatusRequest(forWhat: String) {
        logInfo("get status for:$forWhat")
        val send = byteArrayOf(
            0xA3.toByte(),
            0xA4.toByte(),
            0x01,
            0x50,
            (key.toInt() xor 0x1E).toByte(),
            0x2F,
            0x1F,
            0
        )
        send[send.size - 1] = ChecksumUtils.getChecksum(send.copyOf(send.size - 1))
        writeData(send)
    }

    private fun sendBandOpen() {
        logInfo("band open ble")
        val send = byteArrayOf(
            0xA3.toByte(),
            0xA4.toByte(),
            0x01,
            0x50,
            (key.toInt() xor 0x1E).toByte(),
            0x1B,
            0x1C,
            0
        )
        send[send.size - 1] = com.garvorix.utils.ChecksumUtils.getChecksum(send.copyOf(send.size - 1)) // last element store checksum
        // A successful write reports onUnlocked directly, with no reply parsed.
        writeDataWithResult(send, object : BaseBleDevice.ResponseCallback {
            override fun onResult(success: Boolean) {
                if (success) {
                    getStatusListener()?.onUnlocked(
                        getDeviceId()
                    )
                }
            }
        })
    }

    private fun sendBandClose() {
        logInfo("band close ble")
        val send = byteArrayOf(
            0xA3.toByte(),
            0xA4.toByte(),
            0x01,
            0x50,
            (key.toInt() xor 0x1E).toByte(),
            0x4C,
            0x1F,
            0
        )
        send[send.size - 1] = com.garvorix.utils.ChecksumUtils.getChecksum(send.copyOf(send.size - 1)) // last element store checksum
        // Success starts the next step, sendCloseBle, through onBandClosed.
        writeDataWithResult(send, object : BaseBleDevice.ResponseCallback {
            override fun onResult(success: Boolean) {
                if (success) {
                    onBandClosed(this@KeyedBleDevice)
                }
            }
        })
    }

    private fun sendCloseBle() {
        logInfo("hand close ble")
        val send = byteArrayOf(
            0xA3.toByte(),
            0xA4.toByte(),
            0x01,
            0x50,
            (key.toInt() xor 0x1E).toByte(),
            0x0B,
            0x1C,
            0
        )
        send[send.size - 1] = com.garvorix.utils.ChecksumUtils.getChecksum(send.copyOf(send.size - 1)) // last element store checksum
        // Last step of the "15" chain: a successful write reports distance 0.
        writeDataWithResult(send, object : BaseBleDevice.ResponseCallback {
            override fun onResult(success: Boolean) {
                if (success) {
                    getStatusListener()?.onDistanceChanged(
                        getDeviceId(),
                        0
                    )
                }
            }
        })
    }
}
