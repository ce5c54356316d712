// Stand-in for the BLE scooter's radio link: puts a ScooterPeripheral behind the app's BluetoothGatt, answering each write by notification.
package hosts;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;
import java.util.List;
import java.util.UUID;

/**
 * Wraps the app's BluetoothGattCallback: every callback is passed on as it is (a connection
 * change posted to the main looper), and after a
 * successful write to the device's write characteristic the peripheral's answers arrive as
 * notifications of its notify characteristic (on the main looper, as the stack delivers them).
 *
 * <p>Under Robolectric: the scooter is seen by BleScanner once a ScanResult for a device named
 * like it (ShadowBluetoothDevice.setName) is added to the ShadowBluetoothLeScanner; once the app
 * has called connectGatt, put {@link #service()} among the ShadowBluetoothGatt's discoverable
 * services, replace its callback by {@link #wrap} of the one the app gave, and notify the
 * connection.
 */
public final class ScooterGattLink {
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final ScooterPeripheral peripheral;
    private final BluetoothGattService service;
    private final BluetoothGattCharacteristic writeChar;
    private final BluetoothGattCharacteristic notifyChar;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ScooterGattLink(ScooterPeripheral peripheral, boolean newProtocol) {
        this.peripheral = peripheral;
        UUID[] ids = ScooterPeripheral.uuids(newProtocol);
        service = new BluetoothGattService(ids[0], BluetoothGattService.SERVICE_TYPE_PRIMARY);
        writeChar = new BluetoothGattCharacteristic(ids[1],
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        notifyChar = new BluetoothGattCharacteristic(ids[2],
                BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_READ,
                BluetoothGattCharacteristic.PERMISSION_READ);
        notifyChar.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(writeChar);
        service.addCharacteristic(notifyChar);
    }

    /** The device's GATT service: write and notify characteristics, the notify one with its CCCD. */
    public BluetoothGattService service() {
        return service;
    }

    public ScooterPeripheral peripheral() {
        return peripheral;
    }

    /** The callback to give the stack in place of the app's own. */
    public BluetoothGattCallback wrap(BluetoothGatt gatt, BluetoothGattCallback app) {
        return new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                // The stack reports a connection change later, never inside the app's own connect or disconnect call.
                handler.post(() -> app.onConnectionStateChange(g, status, newState));
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
                app.onCharacteristicRead(g, c, value, status);
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                app.onCharacteristicRead(g, c, status);
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                byte[] written = c.getValue();
                app.onCharacteristicWrite(g, c, status);
                // Answers go out whether or not the app enabled notifications by writing the CCCD,
                // where a real peripheral notifies only once its CCCD is enabled; writes to any
                // other characteristic get no answer.
                if (status == BluetoothGatt.GATT_SUCCESS && written != null && c.getUuid().equals(writeChar.getUuid())) {
                    List<byte[]> answers = peripheral.onWrite(written);
                    for (byte[] answer : answers) {
                        handler.post(() -> {
                            notifyChar.setValue(answer);
                            app.onCharacteristicChanged(g, notifyChar, answer);
                        });
                    }
                }
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value) {
                app.onCharacteristicChanged(g, c, value);
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
                app.onCharacteristicChanged(g, c);
            }

            @Override
            public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor d, int status, byte[] value) {
                app.onDescriptorRead(g, d, status, value);
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                app.onDescriptorRead(g, d, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                app.onDescriptorWrite(g, d, status);
            }

            @Override
            public void onReliableWriteCompleted(BluetoothGatt g, int status) {
                app.onReliableWriteCompleted(g, status);
            }

            @Override
            public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
                app.onReadRemoteRssi(g, rssi, status);
            }

            @Override
            public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                app.onMtuChanged(g, mtu, status);
            }

            @Override
            public void onPhyUpdate(BluetoothGatt g, int txPhy, int rxPhy, int status) {
                app.onPhyUpdate(g, txPhy, rxPhy, status);
            }

            @Override
            public void onPhyRead(BluetoothGatt g, int txPhy, int rxPhy, int status) {
                app.onPhyRead(g, txPhy, rxPhy, status);
            }

            @Override
            public void onServiceChanged(BluetoothGatt g) {
                app.onServiceChanged(g);
            }
        };
    }
}
