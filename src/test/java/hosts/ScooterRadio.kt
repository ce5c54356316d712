/*
 * Routes the app's GATT traffic for one peripheral through a ScooterGattLink by hooking
 * Robolectric's Bluetooth shadows. The adapter is switched on, and the remote device at the
 * peripheral's mac intercepts connectGatt.
 */
package hosts

import android.bluetooth.BluetoothManager
import android.os.Handler
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * For tests: puts a [ScooterPeripheral] in radio range at its mac. When the app calls connectGatt
 * on that device, the peripheral's service becomes discoverable, the app's callback is wrapped by
 * [ScooterGattLink] and the connection is reported (posted, as the stack reports it after
 * connectGatt has returned).
 */
object ScooterRadio {

    fun inRange(peripheral: ScooterPeripheral, newProtocol: Boolean): ScooterGattLink {
        val link = ScooterGattLink(peripheral, newProtocol)
        val app = RuntimeEnvironment.getApplication()
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        shadowOf(adapter.getRemoteDevice(peripheral.mac)).setGattConnectionInterceptor { gatt ->
            val stack = shadowOf(gatt)
            stack.addDiscoverableService(link.service())
            // The callback is swapped before the connection is reported, so the wrapped callback
            // sees the connection. The post runs only when the main looper is next idled.
            stack.setGattCallback(link.wrap(gatt, stack.gattCallback))
            Handler(Looper.getMainLooper()).post { stack.notifyConnection(peripheral.mac) }
        }
        return link
    }
}
