/*
 * Runs one GATT session for the device described by connectBean and leaves the frame protocol to
 * subclasses. connect opens the link, and the callback object then discovers services and turns on
 * notifications on the notify characteristic. Only after that does it mark the device connected
 * and run onSuccess. Frames go out through writeData on the write characteristic, and each
 * incoming notification goes to onDataReceived. A write result from the stack completes the single
 * pending ResponseCallback. startSession delegates to fetchToken, and reset zeroes the token and
 * version before a new session.
 */
package com.garvorix.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import com.garvorix.logger.AppLogger
import java.util.UUID

/**
 * One BLE device: connects over GATT to the bean's service, turns on its notifications, writes
 * the frames a subclass builds and hands each notification to [onDataReceived]. A session starts
 * by asking for the token the later frames carry.
 */
@SuppressLint("MissingPermission")
abstract class BaseBleDevice(private val context: Context, private val connectBean: ConnectBean) : BluetoothClient {

    interface ResponseCallback {
        fun onResult(success: Boolean)
    }

    private val tag = "BleDevice"
    /**
     * Written with ENABLE_NOTIFICATION_VALUE in onServicesDiscovered to make the device send
     * notifications.
     */
    private val cccd: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

    /**
     * Four bytes, all zero until a subclass fills them; getToken returns this same array, so
     * changes made through it reach the device's token.
     */
    private val token = ByteArray(4)
    private var version = 0
    private var batteryPower = 0
    private var distance = 0

    private var connectListener: ConnectListener? = null
    private var statusListener: HelmetStatusListener? = null
    private var helmetListener: HelmetListener? = null

    private var gatt: BluetoothGatt? = null
    /**
     * Becomes true only once notifications are on, or when the notify characteristic has no such
     * descriptor; a disconnect uses it to tell a dropped link from a failed connect.
     */
    private var connected = false
    private var onConnected: (() -> Unit)? = null
    private var onConnectFailed: (() -> Unit)? = null
    /**
     * Holds one callback at a time; a second writeDataWithResult before the first write completes
     * replaces it.
     */
    private var pendingResult: ResponseCallback? = null

    abstract fun fetchToken()

    @Throws(Exception::class)
    abstract fun onDataReceived(bytes: ByteArray?)

    abstract fun onDisconnect()

    abstract fun getStatusOnly()

    abstract fun refresh()

    fun getDeviceId() = connectBean.qrCode

    /** The key the device shares with the app, from the scooter's info. */
    fun getMobileId() = connectBean.password

    fun isNewProtocol() = connectBean.newProtocol

    fun getToken() = token

    fun getVersion() = version

    fun setVersion(version: Int) {
        this.version = version
    }

    fun getBatteryPower() = batteryPower

    fun setBatteryPower(power: Int) {
        batteryPower = power
    }

    fun getDistance() = distance

    fun setDistance(distance: Int) {
        this.distance = distance
    }

    fun getConnectListener() = connectListener

    fun setConnectListener(listener: ConnectListener?) {
        connectListener = listener
    }

    fun getStatusListener() = statusListener

    fun setStatusListener(listener: HelmetStatusListener?) {
        statusListener = listener
    }

    fun getHelmetListener() = helmetListener

    fun setHelmetListener(listener: HelmetListener?) {
        helmetListener = listener
    }

    fun isConnected() = connected

    protected fun logInfo(message: String) {
        AppLogger.debug(tag, "(${getDeviceId()}) $message")
    }

    protected fun logError(message: String) {
        AppLogger.error(tag, "(${getDeviceId()}) $message")
    }

    /**
     * Example: bytes 0x0A and -1 give "0AFF", since %02X prints a negative byte as its unsigned
     * value.
     */
    protected fun toHex(bytes: ByteArray): String = bytes.joinToString("") { String.format("%02X", it) }

    protected open fun onTokenRequestSent() {
        logInfo("token requested")
    }

    protected open fun onBasicInfoObtained() {
        logInfo("version:$version power:$batteryPower")
    }

    /** Connects and turns on notifications; [onSuccess] runs once frames can be written. */
    fun connect(onSuccess: () -> Unit, onError: () -> Unit) {
        // Kept so the GATT callbacks, which arrive later, can report success or failure.
        onConnected = onSuccess
        onConnectFailed = onError
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
        // Without a BluetoothManager, or with the adapter off, onError runs at once and no gatt is
        // opened.
        if (adapter == null || !adapter.isEnabled) {
            logError("connect: bluetooth is off")
            onError()
            return
        }
        logInfo("connect ${connectBean.mac}")
        // autoConnect is false, so this is a direct connection attempt; its outcome arrives in
        // gattCallback rather than here.
        gatt = adapter.getRemoteDevice(connectBean.mac).connectGatt(context, false, gattCallback)
    }

    override fun startSession() {
        fetchToken()
    }

    override fun reset() {
        // Zeroes the array in place instead of replacing it, so references obtained from getToken
        // see the cleared token.
        token.fill(0)
        version = 0
    }

    override fun write(bytes: ByteArray?) {
        if (bytes != null) writeData(bytes)
    }

    override fun disconnect() {
        logInfo("disconnect")
        // Cleared first so isConnected reads false at once; with gatt dropped, later writeData
        // calls throw.
        connected = false
        gatt?.disconnect()
        gatt?.close()
        gatt = null
        onDisconnect()
    }

    @Throws(Exception::class)
    protected fun writeData(bytes: ByteArray) {
        // Throws when there is no gatt, no service or characteristic, or when the stack will not
        // queue the write; writeDataWithResult turns any of these into a false result.
        val gatt = gatt ?: throw IllegalStateException("not connected")
        val characteristic = gatt.getService(connectBean.serviceUuid)?.getCharacteristic(connectBean.writeUuid)
            ?: throw IllegalStateException("no write characteristic")
        @Suppress("DEPRECATION")
        characteristic.value = bytes
        @Suppress("DEPRECATION")
        if (!gatt.writeCharacteristic(characteristic)) throw IllegalStateException("write refused")
    }

    /** Writes a frame; the callback hears whether the device took it. */
    @Throws(Exception::class)
    protected fun writeDataWithResult(bytes: ByteArray, callback: ResponseCallback) {
        // Stored before writing so that the write result for this frame finds it.
        pendingResult = callback
        try {
            writeData(bytes)
        } catch (e: Exception) {
            // A write that threw produces no write result, so the callback is cleared and told
            // false here.
            pendingResult = null
            callback.onResult(false)
        }
    }

    private val gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            // Services are discovered only after a successful connect; states other than connected
            // and disconnected are ignored.
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                gatt.discoverServices()
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                val wasConnected = connected
                connected = false
                // A drop after setup goes to statusListener with the device id; a drop before
                // setup finished counts as a failed connect.
                if (wasConnected) {
                    statusListener?.onDisconnected(getDeviceId())
                } else {
                    onConnectFailed?.invoke()
                }
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            val notify = gatt.getService(connectBean.serviceUuid)?.getCharacteristic(connectBean.notifyUuid)
            // A failed discovery or a missing notify characteristic ends the connect attempt as a
            // failure.
            if (status != BluetoothGatt.GATT_SUCCESS || notify == null) {
                logError("service not found")
                onConnectFailed?.invoke()
                return
            }
            gatt.setCharacteristicNotification(notify, true)
            val descriptor = notify.getDescriptor(cccd)
            // Without the descriptor, notifications are left as setCharacteristicNotification set
            // them, and the device counts as connected at once.
            if (descriptor == null) {
                connected = true
                onConnected?.invoke()
                return
            }
            @Suppress("DEPRECATION")
            descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            @Suppress("DEPRECATION")
            gatt.writeDescriptor(descriptor)
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            // Setup ends here: a successful descriptor write completes the connect, and a failed
            // one fails it.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                connected = true
                onConnected?.invoke()
            } else {
                onConnectFailed?.invoke()
            }
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            // Writes made with no waiting callback, through write or writeData, end here without
            // effect.
            val callback = pendingResult ?: return
            pendingResult = null
            callback.onResult(status == BluetoothGatt.GATT_SUCCESS)
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            @Suppress("DEPRECATION")
            val value = characteristic.value
            try {
                // Exceptions from the subclass parser are logged and dropped, so one bad frame
                // does not end the callback.
                onDataReceived(value)
            } catch (e: Exception) {
                logError("onDataReceived -> exception message:${e.message}")
            }
        }
    }
}
