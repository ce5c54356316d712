/*
 * Tracks the device position and heading through the fused location and orientation providers, and
 * hands them to registered listeners. requestLocation registers both callbacks. The orientation
 * callback stores a rounded heading, which the location callback stamps onto each fix before
 * saving it as lastLatLng and notifying listeners; stopLocationUpdates removes both callbacks.
 * currentLocation answers synchronously from the best source at hand, with a saved test coordinate
 * taking priority in mock mode. Addresses and country codes come from reverse geocoding through
 * Rx, and addresses are cached in memory.
 */
package com.garvorix.manager

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.CacheMemoryUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.google.android.gms.location.DeviceOrientation
import com.google.android.gms.location.DeviceOrientationListener
import com.google.android.gms.location.DeviceOrientationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.FusedOrientationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.garvorix.App
import com.garvorix.logger.AppLogger
import com.garvorix.utils.RxSchedulers
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import kotlin.math.round
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

object LocationManager2 {
    private const val TAG: String = "LocationManager"
    /**
     * Used as both the desired and the minimum update interval in requestLocation.
     */
    const val REQUEST_INTERVAL_MS: Long = 2000L

    /**
     * The last fused fix; requestLocation(true) clears it.
     */
    private var lastLatLng: LatLng? = null
    /**
     * lastUpdateTime and locationSource describe whichever path produced the latest answer: the
     * test coordinate, the callback or the system last-known fix.
     */
    var lastUpdateTime: Long = 0
    var locationSource: String = ""
    /**
     * Heading rounded to whole degrees, copied onto each fused location.
     */
    private var bearing: Float = 0f

    /**
     * Never null. The order is the mock test coordinate, then the last fused fix, then the system
     * last-known fix. With none of these it returns LatLng(1.0, 1.0) and sets locationSource to
     * "unavailable".
     */
    val currentLocation: LatLng
        get() {
            val resolvedLatLng = resolveLocation()
            return if (resolvedLatLng != null) {
                resolvedLatLng
            } else {
                locationSource = "unavailable"
                LatLng(1.0, 1.0)
            }
        }

    @SuppressLint("StaticFieldLeak")
    private var fusedClient: FusedLocationProviderClient? = null
    private var orientationClient: FusedOrientationProviderClient? = null

    /**
     * Memory cache of geocoded addresses, keyed by "lat,lng".
     */
    private val cacheMemory by lazy {
        CacheMemoryUtils.getInstance()
    }

    private var geocoder: Geocoder? = null

    /**
     * Parses AppPreferences.testLatLng; for example, "59.91:10.75" gives LatLng(59.91, 10.75).
     * Anything without exactly two parts, or with a part that is not a number, gives null.
     */
    val savedLatLng: LatLng?
        get() {
            // stored as "latitude:longitude"
            var latLng: LatLng? = null
            val currentLatLng: String = AppPreferences.testLatLng
            if (!StringUtils.isEmpty(currentLatLng)) {
                val components = currentLatLng.split(":")
                if (components.size == 2) {
                    try {
                        val latitude = components[0].toDouble()
                        val longitude = components[1].toDouble()
                        latLng = LatLng(latitude, longitude)
                    } catch (_: Exception) {
                    }
                }
            }

            return latLng
        }

    @SuppressLint("MissingPermission")
    private fun getLastKnownLocation(): LatLng? {
        if (!hasLocationPermission()) return null

        val locationManager =
            Utils.getApp().applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = locationManager.getProviders(true)
        var bestLocation: Location? = null

        for (provider in providers) {
            val candidate = locationManager.getLastKnownLocation(provider) ?: continue
            if (bestLocation == null || candidate.time > bestLocation.time) {
                bestLocation = candidate
            }
        }

        return bestLocation?.let {
            locationSource = "systemService(${it.provider})"
            lastUpdateTime = it.time
            LatLng(it.latitude, it.longitude)
        }
    }

    /**
     * The saved test coordinate only wins in mock mode and when it parses; otherwise mock mode
     * falls through to the real sources.
     */
    private fun resolveLocation(): LatLng? {
        if (App.isMockLocation()) {
            val savedLatLng = savedLatLng
            if (savedLatLng != null) {
                locationSource = "test"
                lastUpdateTime = System.currentTimeMillis()
                return savedLatLng
            }
        }

        return lastLatLng ?: getLastKnownLocation()
    }

    val listeners = CopyOnWriteArrayList<LocationListener>()
    /**
     * Built once and reused for every requestOrientationUpdates call.
     */
    private val orientationRequest: DeviceOrientationRequest = DeviceOrientationRequest.Builder(20_000L).build()
    /**
     * Orientation callbacks run on this single thread, so onOrientationChanged reaches listeners
     * off the main thread.
     */
    private val executor = Executors.newSingleThreadExecutor()

    private val orientationCallback: DeviceOrientationListener =
        DeviceOrientationListener { orientation ->
            bearing = round(orientation.headingDegrees)
            listeners.forEach { it.onOrientationChanged(orientation) }
        }

    interface LocationListener {
        /**
         * Has an empty default, so listeners that only need positions, such as the one in
         * getGpsFlow, can skip it.
         */
        fun onOrientationChanged(orientation: DeviceOrientation) {}
        fun onLocationChanged(location: Location)
    }

    /**
     * Runs on the main looper. Each fix gets the latest heading as its bearing and, in mock mode
     * with a saved coordinate, that coordinate. It then becomes lastLatLng and is handed to every
     * listener in that modified form.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            val location = locationResult.lastLocation ?: return
            location.bearing = bearing
            if (App.isMockLocation()) {
                savedLatLng?.let {
                    location.latitude = it.latitude
                    location.longitude = it.longitude
                }
            }

            if (lastLatLng == null) {
                AppLogger.debug(TAG, "lastFusedLatLng set value")
            }
            lastLatLng = LatLng(location.latitude, location.longitude)
            locationSource = "locationCallback"
            lastUpdateTime = location.time

            listeners.forEach { it.onLocationChanged(location) }
        }
    }

    /**
     * Both fine and coarse location must be granted; if either is missing, updates are not
     * registered and last-known lookups return null.
     */
    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            Utils.getApp(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
            Utils.getApp(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    @SuppressLint("MissingPermission")
    fun requestLocation(clearLatLng: Boolean = false) {
        AppLogger.debug(TAG, "requestLocation clearLatLng:$clearLatLng")

        if (fusedClient == null) {
            fusedClient = LocationServices.getFusedLocationProviderClient(Utils.getApp())
        }
        if (orientationClient == null){
            orientationClient = LocationServices.getFusedOrientationProviderClient(Utils.getApp())
        }

        if (clearLatLng) {
            lastLatLng = null
            locationSource = ""
        }

        if (hasLocationPermission()) {
            val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, REQUEST_INTERVAL_MS)
                .setWaitForAccurateLocation(false)
                .setMinUpdateIntervalMillis(REQUEST_INTERVAL_MS)
                .setMaxUpdateDelayMillis(0)
                .setMinUpdateDistanceMeters(1f)
                .build()

            orientationClient?.requestOrientationUpdates(orientationRequest, executor, orientationCallback)
            fusedClient?.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
        } else {
            AppLogger.debug(TAG, "requestLocation fail permission denied")
        }
    }

    /**
     * Removes both callbacks. lastLatLng stays set, so currentLocation keeps returning it.
     */
    fun stopLocationUpdates() {
        AppLogger.debug(TAG, "stopLocationService")
        fusedClient?.removeLocationUpdates(locationCallback)
        orientationClient?.removeOrientationUpdates(orientationCallback)
    }

    fun isLocationEnabled(): Boolean {
        val locationManager =
            Utils.getApp().applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // True if either the GPS or the network provider is enabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    }

    /**
     * A null position gives "" at once, and a non-empty cached address is delivered synchronously.
     * Otherwise the lookup runs through Rx, and completion is called from AddressObserver.
     */
    fun getAddress(latLng: LatLng?, completion: (address: String) -> Unit) {
        if (latLng == null) {
            completion("")
            return
        }

        // For example, 59.9 and 10.7 give the key "59.9,10.7"; only an identical position hits the
        // cache.
        val subKey = "${latLng.latitude},${latLng.longitude}"
        val memoryAddress = cacheMemory.get<String>(subKey) as? String
        if (memoryAddress?.isNotEmpty() == true) {
            completion(memoryAddress)
            return
        }


        Single.create<String> { emitter ->
            reverseGeocodeAddress(latLng, subKey, emitter)
        }
            .compose(RxSchedulers.ioMainObservableTransformer())
            .subscribe(AddressObserver(completion))
    }

    /**
     * Not cached; delivers "" when there is no result or an error.
     */
    fun getCountryCode(location: LatLng, completion: (String) -> Unit) {
        Single.create<String> { emitter ->
            reverseGeocodeCountryCode(location, emitter)
        }
            .compose(RxSchedulers.ioMainObservableTransformer())
            .subscribe(CountryCodeObserver(completion))
    }

    private fun reverseGeocodeAddress(location: LatLng, subKey: String, emitter: SingleEmitter<String>) {
        try {
            // Created on the first lookup with the locale current at that time; the instance is
            // then reused by both lookups.
            if (geocoder == null) {
                geocoder = Geocoder(Utils.getApp(), Locale.getDefault())
            }

            // Uses only the first result. The address is thoroughfare and featureName joined by a
            // space, so a missing part leaves a leading or trailing space. Only a found address is
            // cached.
            val addresses = geocoder!!.getFromLocation(location.latitude, location.longitude, 1)
            if (!addresses.isNullOrEmpty()) {
                addresses.firstOrNull()?.let {
                    val address = "${it.thoroughfare ?: ""} ${it.featureName ?: ""}"
                    cacheMemory.put(subKey, address)
                    emitter.onSuccess(address)
                }
            }
        } catch (e: Exception) {
            AppLogger.error(TAG, "rgcLocation exception -> message:{${e.message}}")
        }

        // Takes effect only when nothing was emitted above, since a Single emitter ignores signals
        // after its first success.
        emitter.onSuccess("")
    }

    private fun reverseGeocodeCountryCode(location: LatLng, emitter: SingleEmitter<String>) {
        try {
            if (geocoder == null) {
                geocoder = Geocoder(Utils.getApp(), Locale.getDefault())
            }

            val addresses = geocoder!!.getFromLocation(location.latitude, location.longitude, 1)
            if (!addresses.isNullOrEmpty()) {
                addresses.firstOrNull()?.let {
                    val countryCode: String? = it.countryCode
                    // A result without a country code delivers "".
                    emitter.onSuccess(countryCode ?: "")
                }
            }
        } catch (e: Exception) {
            AppLogger.error(TAG, "rgcCountryCode exception -> message:{${e.message}}")
        }

        emitter.onSuccess("")
    }

    private class AddressObserver(
        private val completion: (address: String) -> Unit
    ) : SingleObserver<String> {
        override fun onSubscribe(d: Disposable) {}
        override fun onSuccess(t: String) { completion(t) }
        override fun onError(e: Throwable) { }
    }

    private class CountryCodeObserver(
        private val completion: (address: String) -> Unit
    ) : SingleObserver<String> {
        override fun onSubscribe(d: Disposable) {}
        override fun onSuccess(t: String) { completion(t) }
        /**
         * Errors still call completion, with "".
         */
        override fun onError(e: Throwable) { completion("") }
    }

    // The names the callers use for the members above.
    fun getLatLng(): LatLng = currentLocation
    fun getCurrentLatLng(): LatLng = currentLocation
    fun getLocation(): LatLng = currentLocation
    fun lastLatLng(): LatLng = currentLocation
    fun isProviderEnabled() = isLocationEnabled()
    fun setEnabled() = requestLocation()
    fun setLocationRequired() = requestLocation()
    fun resetLocation(forceUpdate: Boolean) = requestLocation(forceUpdate)
    fun stop() = stopLocationUpdates()
    fun getLastLocation(): LatLng = currentLocation
    fun getLastLatLng(): LatLng = currentLocation
    @get:JvmName("currentLatLng")
    val currentLatLng: LatLng get() = currentLocation
    fun setPendingCheck() = requestLocation()
    fun resolveAddress(latLng: LatLng?, completion: (address: String) -> Unit) = getAddress(latLng, completion)
    fun fetchAddress(latLng: LatLng?, completion: (address: String) -> Unit) = getAddress(latLng, completion)
    fun getAddressFromLatLng(latLng: LatLng?, completion: (address: String) -> Unit) = getAddress(latLng, completion)
    fun geocodeAddress(latLng: LatLng?, completion: (address: String) -> Unit) = getAddress(latLng, completion)
    fun reverseGeocode(latLng: LatLng?, completion: (address: String) -> Unit) = getAddress(latLng, completion)

    /** Each location update while collected. */
    fun getGpsFlow(): Flow<Location> = callbackFlow {
        val listener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                trySend(location)
            }
        }
        listeners.add(listener)
        // Removing the listener when collection ends stops further sends to the closed channel.
        awaitClose { listeners.remove(listener) }
    }
}

/**
 * Alias under which callers can refer to the same object.
 */
typealias LocationProvider = LocationManager2

