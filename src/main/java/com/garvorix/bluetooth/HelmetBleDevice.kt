/*
 * Drives a helmet device over BLE by building 16-byte command frames and interpreting the device's
 * decrypted replies. Every command except the token request starts with 0x61 0x62, carries a
 * command code in byte 2 and copies the token into bytes 12 onward, so fetchToken must complete
 * before the other commands carry a token. Replies arrive in onDataReceived, which decrypts them
 * with the mobile ID and dispatches on the header and byte 2. A token reply triggers refresh, the
 * status reply triggers sendVersionRequest when no version is known, and the version or status
 * reply ends the sequence with onBasicInfoObtained and the connect listener's onConnectSuccess.
 */
package com.garvorix.bluetooth

import android.content.Context
import com.garvorix.utils.ByteUtils
import com.garvorix.utils.EncryptUtils

/**
 * Declares no fields of its own; token, version, battery, distance and listeners are read and
 * written through BaseBleDevice accessors, so all state is shared with the base class.
 */
class HelmetBleDevice(context: Context, connectBean: ConnectBean) :
    BaseBleDevice(context, connectBean) {

    /**
     * Sends the token request, whose first three bytes are matched again in onDataReceived to
     * recognise the reply. Unlike the other commands it carries no token. onTokenRequestSent runs
     * only after writeData returns without throwing; an exception skips it and is only logged.
     */
    override fun fetchToken() {
        logInfo("get token send data")
        try {
            val send = byteArrayOf(
                0x16.toByte(),
                0x5A,
                0x01,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0x44.toByte(),
                0x33.toByte(),
                0x22.toByte(),
                0x11.toByte(),
            )
            writeData(send)

            onTokenRequestSent()
        } catch (e: Exception) {
            logError("get token -> exception message:${e.message}")
        }
    }

    /**
     * Stores the listener first so that a later reply with code 0x41, handled in onDataReceived,
     * can reach it through getHelmetListener. Bytes 12 onward of the frame are overwritten with
     * the token before it is sent.
     */
    override fun checkHelmet(listener: HelmetListener?) {
        logInfo("checkHelmet")
        try {
            setHelmetListener(listener)

            val send = byteArrayOf(
                0x61,
                0x62,
                0x41,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
            )
            // Copies the whole token into the frame starting at index 12; in a 16-byte frame this
            // fits only when the token has at most four bytes, otherwise arraycopy throws and the
            // catch block logs it without writing.
            System.arraycopy(getToken(), 0, send, 12, getToken().size)
            writeDataWithResult(
                send,
                CheckHelmetCallback(
                    listener,
                    this@HelmetBleDevice
                )
            )
        } catch (e: Exception) {
            logError("checkHelmet -> exception message:${e.message}")
        }
    }

    /**
     * Sends code 0x40 with byte 3 set to 1 and reports the outcome through the write callback
     * rather than through a decoded reply; onDataReceived has no branch for code 0x40.
     */
    override fun openHelmet(listener: HelmetListener?) {
        logInfo("openHelmet")
        try {
            setHelmetListener(listener)

            val send = byteArrayOf(
                0x61,
                0x62,
                0x40,
                0x01,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
            )
            System.arraycopy(getToken(), 0, send, 12, getToken().size)
            writeDataWithResult(
                send,
                object : BaseBleDevice.ResponseCallback {
                    // Both outcomes pass getDeviceId() to the listener; with a null listener the
                    // result is only logged.
                    override fun onResult(success: Boolean) {
                        if (success) {
                            logInfo("openHelmet success")
                            listener?.onHelmetChecked(
                                getDeviceId()
                            )
                        } else {
                            logInfo("openHelmet error")
                            listener?.onHelmetOpened(
                                getDeviceId()
                            )
                        }
                    }
                })
        } catch (e: Exception) {
            logError("openHelmet -> exception message:${e.message}")
        }
    }

    /**
     * Reacts only to a false result; when the write succeeds, the helmet state is reported later
     * by the 0x41 branch of onDataReceived.
     */
    class CheckHelmetCallback(private val listener: HelmetListener?, private val device: HelmetBleDevice) : BaseBleDevice.ResponseCallback {
        override fun onResult(success: Boolean) {
            if (!success) {
                listener?.onHelmetOpened(
                    device.getDeviceId()
                )
            }
        }
    }

    /**
     * Uses code 0x31. The two protocol variants differ in byte 3 (2 for the new protocol, 1 for
     * the old) and byte 5 (1 versus 0); byte 4 is 1 here and 0 in powerOff. onDataReceived accepts
     * a 0x31 reply only when its byte 3 matches the same variant.
     */
    override fun powerOn() {
        logInfo("power on send data")
        try {
            val send: ByteArray
            if (isNewProtocol()) {
                send = byteArrayOf(
                    0x61,
                    0x62,
                    0x31,
                    0x02,
                    0x01,
                    0x01,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                )
            } else {
                send = byteArrayOf(
                    0x61,
                    0x62,
                    0x31,
                    0x01,
                    0x01,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                )
            }
            // The token goes into the same position in both variants, so the protocol choice above
            // affects only bytes 3 and 5.
            System.arraycopy(getToken(), 0, send, 12, getToken().size)
            writeData(send)
        } catch (e: Exception) {
            logInfo("power on -> exception message:${e.message}")
        }
    }

    /**
     * Same layout as powerOn with byte 4 set to 0; the reply's byte 4 then selects between a
     * distance report (0) and the onEndTripNotStopped callback (2) in onDataReceived.
     */
    override fun powerOff() {
        logInfo("power off send data")
        try {
            val send: ByteArray
            if (isNewProtocol()) {
                send = byteArrayOf(
                    0x61,
                    0x62,
                    0x31,
                    0x02,
                    0x00,
                    0x01,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                )
            } else {
                send = byteArrayOf(
                    0x61,
                    0x62,
                    0x31,
                    0x01,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                )
            }
            System.arraycopy(getToken(), 0, send, 12, getToken().size)
            writeData(send)
        } catch (e: Exception) {
            logInfo("power off -> exception message:${e.message}")
        }
    }

    /**
     * Uses code 0x34 with byte 4 set to 0; lock sends 1 in the same position, and bytes 3 and 5
     * follow the same protocol split as powerOn.
     */
    override fun unlock() {
        logInfo("unlock send data")
        try {
            val send: ByteArray
            if (isNewProtocol()) {
                send = byteArrayOf(
                    0x61,
                    0x62,
                    0x34,
                    0x02,
                    0x00,
                    0x01,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                )
            } else {
                send = byteArrayOf(
                    0x61,
                    0x62,
                    0x34,
                    0x01,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                )
            }
            System.arraycopy(getToken(), 0, send, 12, getToken().size)
            writeData(send)
        } catch (e: Exception) {
            logError("unlock -> exception message:${e.message}")
        }
    }

    /**
     * Mirror of unlock with byte 4 set to 1; the matching 0x34 reply is decoded in onDataReceived
     * by its byte 4.
     */
    override fun lock() {
        logInfo("lock send data")
        try {
            val send: ByteArray
            if (isNewProtocol()) {
                send = byteArrayOf(
                    0x61,
                    0x62,
                    0x34,
                    0x02,
                    0x01,
                    0x01,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                )
            } else {
                send = byteArrayOf(
                    0x61,
                    0x62,
                    0x34,
                    0x01,
                    0x01,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                    0x00,
                )
            }
            System.arraycopy(getToken(), 0, send, 12, getToken().size)
            writeData(send)
        } catch (e: Exception) {
            logInfo("lock -> exception message:${e.message}")
        }
    }

    /**
     * Left empty, so status is requested on this device only through refresh.
     */
    override fun getStatusOnly() {
        // do nothing
    }

    /**
     * Requests status with code 0x38. Besides being callable directly, it is the step
     * onDataReceived takes right after a token arrives, and its reply leads either to the version
     * request or to the connect success callback.
     */
    override fun refresh() {
        logInfo("get status send data")
        try {
            val send = byteArrayOf(
                0x61,
                0x62,
                0x38,
                0x01,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
            )
            System.arraycopy(getToken(), 0, send, 12, getToken().size)
            writeData(send)
        } catch (e: Exception) {
            logError("get status -> exception message:${e.message}")
        }
    }

    /**
     * Decodes one notification. The frame's first and last bytes are dropped and the rest is
     * decrypted as one 16-byte block; each check below is a separate if, so one reply is tested
     * against every code in turn.
     */
    @Throws(Exception::class)
    override fun onDataReceived(bytes: ByteArray?) {
        // Accepts frames of 2 to 18 bytes. An 18-byte frame fills the whole 16-byte buffer, while
        // a 10-byte frame fills 8 bytes and the remaining 8 stay zero before decryption.
        if (bytes == null || bytes.size < 2 || bytes.size - 2 > 16) {
            return
        }

        val descryptBytes = ByteArray(16)
        System.arraycopy(bytes, 1, descryptBytes, 0, bytes.size - 2)
        // The bytes of the mobile ID string, encoded by Kotlin's toByteArray default of UTF-8,
        // serve as the decryption key.
        val mobileID = getMobileId().toByteArray()
        val receivedDatas = EncryptUtils.decrypt(descryptBytes, mobileID)
        logInfo("received data:${toHex(receivedDatas)}")

        // A token reply echoes the request's first three bytes; its bytes 4 to 7 are written into
        // positions 0 to 3 of the array getToken() returns, and refresh then starts the status
        // step of the connect sequence.
        if (receivedDatas[0] == 0x16.toByte()
            && receivedDatas[1] == 0x5A.toByte()
            && receivedDatas[2] == 0x01.toByte()
        ) {
            // success get token
            getToken()[0] = receivedDatas[4]
            getToken()[1] = receivedDatas[5]
            getToken()[2] = receivedDatas[6]
            getToken()[3] = receivedDatas[7]

            // log out token
            logInfo("get token:${toHex(getToken())}")
            refresh()
        }

        if (receivedDatas[0] == 0x61.toByte()
            && receivedDatas[1] == 0x62.toByte()
        ) {
            // Get status
            if (receivedDatas[2] == 0x38.toByte()) {
                // Byte 6 is masked to 0..255, so a raw byte of -1 is stored as 255 rather than -1.
                setBatteryPower(receivedDatas[6].toInt() and 0xFF)
                // Byte 4 is a bit field: bit 0 is read as in use, bit 1 as helmet lock and bit 3
                // as helmet close. For example 0x09 gives isUsing and isHelmetClose true and
                // isHelmetLock false. These flags are only logged.
                val isUsing = (receivedDatas[4].toInt() and 0x01) > 0
                val isHelmetLock = (receivedDatas[4].toInt() and 0x02) > 0
                val isHelmetClose = (receivedDatas[4].toInt() and 0x08) > 0
                logInfo("current status power:${getBatteryPower()} isUse:$isUsing isLock:$isHelmetLock isBatteryUnlock:$isHelmetClose")

                getStatusListener()?.onPowerChanged(getDeviceId(), getBatteryPower())

                // A version of 0 means none has been read yet, so the version request is sent and
                // the 0x22 reply finishes the connect sequence; otherwise it finishes here, and
                // every later status reply with a known version calls onBasicInfoObtained and
                // onConnectSuccess again.
                if (getVersion() == 0) {
                    sendVersionRequest()
                } else {
                    logInfo("Basic information obtained successfully")
                    onBasicInfoObtained()
                    getConnectListener()?.onConnectSuccess()
                }
            }

            // The reply is accepted only when byte 3 matches the variant in use, 2 for the new
            // protocol and 1 for the old, so a reply in the other variant is ignored; byte 4
            // values other than 0, 1 and 2 are ignored too.
            if (receivedDatas[2] == 0x31.toByte()
                && ((isNewProtocol() && receivedDatas[3].toInt() == 2)
                        || (!isNewProtocol() && receivedDatas[3].toInt() == 1))
            ) {
                if (receivedDatas[4].toInt() == 1) {
                    logInfo("power on success")
                    getStatusListener()?.onUnlocked(getDeviceId())
                } else if (receivedDatas[4].toInt() == 0) {
                    // Mileage is a little-endian 24-bit value in bytes 9 to 11, each masked to be
                    // unsigned. For example bytes 0x10, 0x27, 0x00 give 16 + 39 * 256 = 10000.
                    // Below version 8 the distance is reset to 0 rather than left at its previous
                    // value.
                    if (getVersion() >= 8) {
                        // version 8 and above report mileage
                        val mileage = (receivedDatas[9].toInt() and 0xFF) + (receivedDatas[10].toInt() and 0xFF) * 256 + (receivedDatas[11].toInt() and 0xFF) * 256 * 256
                        setDistance(mileage)
                    } else {
                        setDistance(0)
                    }

                    logInfo("power off success, distance:${getDistance()}")
                    getStatusListener()?.onDistanceChanged(getDeviceId(), getDistance())
                } else if (receivedDatas[4].toInt() == 2) {
                    logInfo("power off failed with speed")
                    getStatusListener()?.onEndTripNotStopped(getDeviceId())
                }
            }

            // Same protocol check as the 0x31 branch; only byte 4 values 1 and 0 are acted on, and
            // any other value is ignored.
            if (receivedDatas[2] == 0x34.toByte()
                && ((isNewProtocol() && receivedDatas[3].toInt() == 2)
                        || (!isNewProtocol() && receivedDatas[3].toInt() == 1))
            ) {
                if (receivedDatas[4].toInt() == 1) {
                    logInfo("lock success")
                    getStatusListener()?.onConnected(getDeviceId())
                } else if (receivedDatas[4].toInt() == 0) {
                    logInfo("unlock success")
                    getStatusListener()?.onLocked(getDeviceId())
                }
            }

            // Reply to sendVersionRequest: the bytes from index 4 are converted by
            // ByteUtils.bytesToInt and stored as the version, which later status replies and the
            // mileage check in the 0x31 branch read.
            if (receivedDatas[2] == 0x22.toByte()) {
                setVersion(ByteUtils.bytesToInt(receivedDatas, 4))

                logInfo("Basic information obtained successfully")
                onBasicInfoObtained()
                getConnectListener()?.onConnectSuccess()
            }

            // Reply to checkHelmet; it goes to the listener last stored by checkHelmet or
            // openHelmet, and byte 4 values other than 1 and 0 are ignored.
            if (receivedDatas[2] == 0x41.toByte()) {
                if (receivedDatas[4].toInt() == 1) {
                    logInfo("helmet status: open")
                    getHelmetListener()?.onHelmetChecked(getDeviceId())
                } else if (receivedDatas[4].toInt() == 0) {
                    logInfo("helmet status: close")
                    getHelmetListener()?.onHelmetLocked(getDeviceId())
                }
            }
        }
    }

    /**
     * Left empty, so a disconnect triggers nothing in this class.
     */
    override fun onDisconnect() {
        // do nothing
    }

    /**
     * Called only from the status branch of onDataReceived when the stored version is 0; sends
     * code 0x22 with the token in bytes 12 onward, and its reply is handled by the 0x22 branch.
     */
    private fun sendVersionRequest() {
        logInfo("get Version send data")
        try {
            val send = byteArrayOf(
                0x61,
                0x62,
                0x22,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
            )
            System.arraycopy(getToken(), 0, send, 12, getToken().size)
            writeData(send)
        } catch (e: Exception) {
            logError("get status -> exception message:${e.message}")
        }
    }
}
