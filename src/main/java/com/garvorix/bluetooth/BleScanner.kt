/*
 * Runs one shared Bluetooth LE scan through the Nordic compat scanner, with this object as the
 * callback. It remembers the address of each device whose advertised name contains "Scooter",
 * ignoring case. startScan empties that list and begins scanning, onScanResult fills it, and
 * hasFound lets callers ask whether an address was seen. stopScan or a scan failure clears the
 * scanning flag so that a later startScan can begin again.
 */
package com.garvorix.bluetooth

import android.annotation.SuppressLint
import com.garvorix.logger.AppLogger
import java.util.concurrent.CopyOnWriteArrayList
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings

object BleScanner : ScanCallback() {
    private val TAG = "BleScanner"
    private val scanner: BluetoothLeScannerCompat = BluetoothLeScannerCompat.getScanner()
    /**
     * A copy-on-write list, so hasFound can read it while scan callbacks add to it; the contains
     * check before add keeps each address once.
     */
    private var foundMacs = CopyOnWriteArrayList<String>()

    /**
     * Set by startScan and reset by stopScan, onScanFailed and a start that throws.
     */
    private var scanning = false

    override fun onBatchScanResults(results: List<ScanResult>) {

    }

    override fun onScanFailed(errorCode: Int) {
        AppLogger.debug(TAG, ScanCallback::onScanFailed.name)
        scanner.stopScan(this)
        scanning = false
    }

    @SuppressLint("MissingPermission")
    override fun onScanResult(callbackType: Int, result: ScanResult) {
        // only devices whose name contains "Scooter" are collected
        val name: String? = result.device.name
        // A device with no name is skipped by the null-safe run.
        name?.run {
            if (contains("Scooter", true) && !foundMacs.contains(result.device.address)) {
                foundMacs.add(result.device.address)
            }
        }
    }

    fun hasFound(mac: String?): Boolean {
        // Null or empty input answers false without logging; otherwise the address must match
        // exactly as the scanner reported it.
        if (mac.isNullOrEmpty()) return false
        val result = foundMacs.contains(mac)
        AppLogger.debug(TAG, "hasFound mac:$mac result:$result")
        return result
    }

    @SuppressLint("MissingPermission")
    fun startScan() {
        if (!BleUtils.isBluetoothEnabled()) return
        try {
            // The list is cleared before the running check, so a startScan during a scan drops
            // earlier results while the scan goes on.
            foundMacs.clear()
            if (scanning) {
                return
            }
            scanning = true
            val settings = ScanSettings.Builder()
                .setReportDelay(0)
                .setScanMode(1)
                .build()
            // With an empty filter list, every advertising device reaches onScanResult, where the
            // name check applies.
            scanner.startScan(emptyList(), settings, this)
            AppLogger.debug(TAG, "startScan")
        } catch (ex: Exception) {
            scanning = false
        }
    }

    fun stopScan() {
        AppLogger.debug(TAG, "stopScan")
        scanner.stopScan(this)
        scanning = false
    }
}
