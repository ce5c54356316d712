/*
 * Keeps the Google Map objects the fragment hands in and the state derived from camera and
 * location events. The setters must run before the map functions, since each returns early while
 * its object is null. Locations feed three paths: the rider's marker and the following camera, the
 * zone tips rebuilt by checkLocationChanged when the point changes, and nearby-device requests,
 * limited to 100 m moves and clustered in showDevices. A route is a straight line from a start
 * point to a fence centre or a report address, and routeReached tracks a 30 m radius around its
 * end.
 */
package com.garvorix.ui.main

import android.app.Application
import android.location.Location
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.collections.MarkerManager
import com.google.maps.android.collections.PolygonManager
import com.garvorix.R
import com.garvorix.base.BaseViewModel
import com.garvorix.bean.CityFencesItem
import com.garvorix.bean.DeviceBean
import com.garvorix.bean.NotifyMessage
import com.garvorix.bean.PolygonAndCityTip
import com.garvorix.bean.QrCodeFrom
import com.garvorix.bean.ReportAddressBean
import com.garvorix.ext.getAppResources
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.ScooterManager
import com.garvorix.map.CityFencePolygonManager
import com.garvorix.map.GClusterItem
import com.garvorix.map.InfoWindowAdapter
import com.garvorix.map.MapIconTools
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.GeoUtils
import com.garvorix.utils.RxSchedulers
import io.reactivex.disposables.Disposable
import map.overlay.MapFenceTipHandler

/**
 * The main map's state: the scooters near the camera (clustered), the zone tips at the rider's
 * place, the selected fence card, the route to a fence or address, the rider's own marker, and the
 * city notice and out-of-service bars that fragment_main_map binds.
 */
class MainMapViewModel(application: Application) : BaseViewModel(application) {
    private val tag = "MainMapViewModel"

    // Bound by fragment_main_map
    val polygonVisibleFlag = ObservableField(false)
    val polygonFence = ObservableField<CityFencesItem>()
    val routeFlag = ObservableBoolean(false)
    val routeFence = ObservableField<CityFencesItem>()
    val routeReached = ObservableField(false)
    val mainVisibleFlag = ObservableBoolean(false)
    val primaryText = ObservableField<String>()
    val secondaryText = ObservableField<String>()
    val bottomVisibleFlag = ObservableBoolean(false)
    val tertiaryText = ObservableField<String>()
    val cityName = ObservableField<String>()
    val myLocationVisibleFlag = ObservableBoolean(true)
    val polygonAndCityTips = ObservableArrayList<PolygonAndCityTip>()

    val outOfServiceEvent = MutableLiveData<Boolean>()
    val goto3DEvent = MutableLiveData<Boolean>()

    /** False while another page covers the map: camera and location events are then skipped. */
    var isMapShowing = true

    private var googleMap: GoogleMap? = null
    private var markerCollection: MarkerManager.Collection? = null
    private var polygonCollection: PolygonManager.Collection? = null
    private var clusterManager: ClusterManager<GClusterItem>? = null
    private val tipHandler = MapFenceTipHandler()

    private var myLocationMarker: Marker? = null
    private var routeLine: Polyline? = null
    private var routeDest: LatLng? = null
    /**
     * Zoom when the camera last settled; onCameraAnimationEnd updates it.
     */
    private var lastZoom = 0f
    private var lastRefreshTime = 0L
    /**
     * Where the last nearby request was made; shouldRefreshDevices measures the 100 m from here.
     */
    private var lastDevicesLatLng: LatLng? = null
    /**
     * The last point checkLocationChanged used; it is also the route's start. Set to null, it
     * forces the next check to rebuild the tips.
     */
    private var lastZoneLatLng: LatLng? = null
    private var initialLatLng: LatLng? = null
    private var cameraAnimating = false
    private var currentBearing = 0f
    private var cityNotice: NotifyMessage? = null
    private var outOfServiceNotice: NotifyMessage? = null
    /**
     * The latest nearby request's subscription; disposing it before a new request stops the older
     * response from replacing newer scooters.
     */
    private var nearbyRequest: Disposable? = null

    fun setGoogleMap(map: GoogleMap) {
        googleMap = map
    }

    fun setMarkerCollection(collection: MarkerManager.Collection) {
        markerCollection = collection
        // Fence markers show the fence's own info window (parking zones with their address).
        collection.setInfoWindowAdapter(InfoWindowAdapter(getContext()))
    }

    fun setPolygonCollection(collection: PolygonManager.Collection) {
        polygonCollection = collection
    }

    fun setClusterManager(manager: ClusterManager<GClusterItem>) {
        clusterManager = manager
    }

    /** The city's name, its notice and whether it is out of service, read when the map is ready. */
    fun initMapState() {
        cityName.set(CityInfoManager.getCityName())
        // Only the first cached ad of the city becomes the notice; with no ads the notice bar
        // hides.
        val ad = CityInfoManager.cityAdBean?.ads?.firstOrNull()
        cityNotice = ad?.let { NotifyMessage(it.adTitle, it.adInfo, it.adUrl) }
        showCityNotice()
        // Only a loaded city config can say the city is out of service.
        val outOfService = CityInfoManager.cityConfig != null && !CityInfoManager.serviceEnabled
        outOfServiceNotice = if (outOfService) NotifyMessage(getLangString("service_closed"), "") else null
        tertiaryText.set(outOfServiceNotice?.title)
        bottomVisibleFlag.set(outOfService)
        outOfServiceEvent.value = outOfService
    }

    private fun showCityNotice() {
        val notice = cityNotice
        // A notice the user closed stays hidden until initMapState builds a new one.
        mainVisibleFlag.set(notice != null && !notice.permanentClose)
        primaryText.set(notice?.title)
        secondaryText.set(notice?.info)
    }

    fun getCityNotice() = cityNotice

    fun getOutOfServiceNotice() = outOfServiceNotice

    fun closeCityNotice() {
        cityNotice?.permanentClose = true
        showCityNotice()
    }

    fun onLanguageChanged() {
        cityName.set(CityInfoManager.getCityName())
        // The text is translated again only while the city is out of service.
        outOfServiceNotice?.let { tertiaryText.set(getLangString("service_closed")) }
        // The tips carry translated text: build them again for the same place.
        lastZoneLatLng?.let {
            // Clearing the last point makes the check below see a change and rebuild the tips.
            lastZoneLatLng = null
            checkLocationChanged(it, "onLanguageChanged")
        }
    }

    // ==================== camera state ====================

    fun getLastZoom() = lastZoom

    fun setLastZoom(zoom: Float) {
        lastZoom = zoom
    }

    fun getLastRefreshTime() = lastRefreshTime

    fun setLastRefreshTime(time: Long) {
        lastRefreshTime = time
    }

    fun setCameraAnimating(animating: Boolean) {
        cameraAnimating = animating
    }

    fun onCameraAnimationEnd() {
        // Reads the zoom the animation ended at; nothing without a map.
        googleMap?.let { lastZoom = it.cameraPosition.zoom }
    }

    fun getCurrentBearing() = currentBearing

    fun setInitialLatLng(latLng: LatLng) {
        initialLatLng = latLng
        // The first location always asks for scooters, whatever the 100 m rule says.
        requestNearbyDevices(latLng, true, "setInitialLatLng")
    }

    // ==================== the rider's place ====================

    /** Moves the rider's marker (made on first use); a bearing turns it too. */
    fun updateMyLocation(latLng: LatLng, bearing: Float?) {
        val map = googleMap ?: return
        // The marker is made once, flat and centred on the point, with z-index 20 so it draws
        // above markers with a lower one.
        val marker = myLocationMarker ?: map.addMarker(
            MarkerOptions().position(latLng).anchor(0.5f, 0.5f).flat(true).zIndex(20f)
                .icon(MapIconTools.getCachedIcon(R.drawable.ic_location_black))
        ).also { myLocationMarker = it }
        marker?.position = latLng
        if (bearing != null) marker?.rotation = bearing
        // Visibility follows myLocationVisibleFlag on every update.
        marker?.isVisible = myLocationVisibleFlag.get()
    }

    fun updateMyLocationMarker(latLng: LatLng) {
        updateMyLocation(latLng, null)
    }

    /** Keeps the camera on the rider while following (not during a camera animation). */
    fun updateLocationInfo(location: Location, follow: Boolean, is3D: Boolean) {
        val map = googleMap ?: return
        // Not following, or during an animation, the camera stays put.
        if (!follow || cameraAnimating) return
        val latLng = LatLng(location.latitude, location.longitude)
        // Keeps zoom and tilt and moves only the target; in 3D the bearing is the compass heading,
        // else the camera's own.
        val position = CameraPosition.builder(map.cameraPosition).target(latLng)
            .bearing(if (is3D) currentBearing else map.cameraPosition.bearing).build()
        map.moveCamera(CameraUpdateFactory.newCameraPosition(position))
    }

    fun onOrientationChanged(heading: Float, follow: Boolean, is3D: Boolean) {
        // The heading is stored and the marker turned even before the map is set.
        currentBearing = heading
        myLocationMarker?.rotation = heading
        val map = googleMap ?: return
        if (follow && is3D && !cameraAnimating) {
            map.moveCamera(CameraUpdateFactory.newCameraPosition(
                CameraPosition.builder(map.cameraPosition).bearing(heading).build()))
        }
    }

    /** On a route, the destination counts as reached within 30 m. */
    fun onLocationUpdated(location: Location) {
        val dest = routeDest ?: return
        // No route shown means no check; routeReached is set only when its value changes.
        if (!routeFlag.get()) return
        // For example, 25 m from the end gives true and 40 m gives false.
        val reached = GeoUtils.distance(LatLng(location.latitude, location.longitude), dest) <= 30f
        if (routeReached.get() != reached) routeReached.set(reached)
    }

    /**
     * Builds the zone tips for the point: a tip per zone it lies in (in the zones' priority), or
     * when it is in none, the nearest bonus or parking zone within 500 m. Returns whether the
     * point differs from the last one checked.
     */
    fun checkLocationChanged(latLng: LatLng, from: String): Boolean {
        // The same point twice returns false and keeps the tips.
        val changed = lastZoneLatLng != latLng
        if (!changed) return false
        lastZoneLatLng = latLng
        val zone = CityFencePolygonManager.getZoneType(latLng)
        zone.sortTypeByPriority()
        val shown = zone.mapShowPolygonBean
        val tips = ArrayList<PolygonAndCityTip>()
        shown.mapNotNullTo(tips) { tipHandler.buildFenceTip(it, true) }
        // Only when the point lies in no zone that needs it: the nearest zone of types 0 or 5
        // within 500 m gives a tip, its distance truncated, so 123.7 m becomes 123.
        if (zone.needCalNearParking(shown)) {
            CityFencePolygonManager.nearestZone(latLng, listOf(0, 5), 500f)?.let { (bean, distance) ->
                tipHandler.buildNearbyBonusTip(bean, distance.toInt())?.let { tips.add(it) }
            }
        }
        AppLogger.debug(tag, "checkLocationChanged($from) zones:${zone.allTypePolygonId} tips:${tips.size}")
        // The bound list is replaced only when the new tips differ, so equal tips do not redraw
        // the views.
        if (tips != polygonAndCityTips) {
            polygonAndCityTips.clear()
            polygonAndCityTips.addAll(tips)
        }
        return true
    }

    // ==================== scooters ====================

    /** Only when no trip runs and the camera moved 100 m from the last request. */
    fun shouldRefreshDevices(latLng: LatLng): Boolean {
        // While a trip runs the scooters are never reloaded.
        if (ScooterManager.hasRunningScooter()) return false
        val last = lastDevicesLatLng ?: return true
        // The first call always refreshes; after it, a move of 80 m gives false and 150 m gives
        // true.
        return GeoUtils.distance(last, latLng) > 100f
    }

    fun requestNearbyDevices(latLng: LatLng, force: Boolean, from: String) {
        // force skips the distance check and the running-trip check.
        if (!force && !shouldRefreshDevices(latLng)) return
        AppLogger.debug(tag, "requestNearbyDevices from:$from")
        // Stored before the response, so a failed request still moves the reference point.
        lastDevicesLatLng = latLng
        nearbyRequest?.dispose()
        RxSchedulers.subscribeTask(ApiRepository.getNearbyDevices(latLng), { bean ->
            showDevices(bean)
        }, {
            AppLogger.debug(tag, "requestNearbyDevices failed: ${it.message}")
        }, { nearbyRequest = it })
    }

    fun reloadDevices() {
        // Reloads at the last request point, else the first location; with neither it does
        // nothing.
        requestNearbyDevices(lastDevicesLatLng ?: initialLatLng ?: return, true, "reloadDevices")
    }

    private fun showDevices(bean: DeviceBean) {
        val manager = clusterManager ?: return
        // Scooters first, then e-bikes; devices without a position are dropped.
        val items = (bean.scooters.orEmpty() + bean.ebikes.orEmpty()).mapNotNull { device ->
            val latLng = device.latLng ?: return@mapNotNull null
            GClusterItem(latLng, device.qrCode, device.hasHelmet, device.discountUse, device.rectParking, device.deviceType)
                .apply { label = device.qrCode }
        }
        // The cluster items are replaced, not merged, and then clustered again.
        manager.clearItems()
        manager.addItems(items)
        manager.cluster()
    }

    /** A scooter tapped on the map: marked selected and its details loaded for the main page. */
    fun onClusterItemSelected(item: GClusterItem, onSelected: () -> Unit) {
        // Closes any fence card, marks the scooter, then binds it as a tap with no auto start;
        // onSelected runs when the bind finishes.
        clearFenceSelection()
        tipHandler.onSelectDevice(clusterManager, item.label, item.deImei)
        ScooterManager.bindScooterByImei(item.deImei, item.label, QrCodeFrom.TAP, false) {
            onSelected()
        }
    }

    fun selectDevice(deviceIMEI: String) {
        // Only scooters already on the map can be marked; an unknown IMEI does nothing.
        val item = clusterManager?.algorithm?.items?.firstOrNull { it.deImei == deviceIMEI } ?: return
        tipHandler.onSelectDevice(clusterManager, item.label, deviceIMEI)
    }

    fun updateRectParkingDevice(deviceIMEI: String, rectParking: Boolean) {
        val item = clusterManager?.algorithm?.items?.firstOrNull { it.deImei == deviceIMEI } ?: return
        tipHandler.updateRectParkingDevice(clusterManager, deviceIMEI, rectParking, item.discountUse)
    }

    // ==================== fences and routes ====================

    /** A fence marker tapped: its card opens; other markers are not handled here. */
    fun onMarkerSelected(marker: Marker, onSelected: () -> Unit): Boolean {
        // Only markers tagged with a fence are handled; false for any other.
        val fence = marker.tag as? CityFencesItem ?: return false
        tipHandler.clearSelectedDevice(clusterManager)
        polygonFence.set(fence)
        polygonVisibleFlag.set(true)
        onSelected()
        return true
    }

    private fun clearFenceSelection() {
        polygonVisibleFlag.set(false)
        polygonFence.set(null)
    }

    fun clearSelection() {
        clearFenceSelection()
        tipHandler.clearSelectedDevice(clusterManager)
    }

    /** Shows the route card for the fence; with moveCamera the camera frames the rider and it. */
    fun showCityFence(fence: CityFencesItem, moveCamera: Boolean) {
        val dest = fence.centerLatLng ?: return
        routeFence.set(fence)
        // The route starts at the last checked point, else the first location, else the fence
        // centre itself.
        drawRoute(lastZoneLatLng ?: initialLatLng ?: dest, dest, moveCamera)
    }

    /** A route from the report page: from the first address to the second. */
    fun startNavigation(addresses: Pair<ReportAddressBean, ReportAddressBean>, moveCamera: Boolean) {
        val from = addresses.first.latLng ?: return
        val to = addresses.second.latLng ?: return
        // A fence built only for the route card: the second address's name and position.
        routeFence.set(CityFencesItem().apply {
            publicZoneName = addresses.second.address
            centerLatLng = to
            destLatLng = to
        })
        drawRoute(from, to, moveCamera)
    }

    private fun drawRoute(from: LatLng, to: LatLng, moveCamera: Boolean) {
        val map = googleMap ?: return
        // Removes the old line so only one route shows.
        routeLine?.remove()
        routeLine = map.addPolyline(
            PolylineOptions().add(from, to).width(8f).color(getAppResources().getColor(R.color.blue500))
        )
        routeDest = to
        routeReached.set(GeoUtils.distance(from, to) <= 30f)
        routeFlag.set(true)
        if (moveCamera) {
            val bounds = LatLngBounds.builder().include(from).include(to).build()
            // Frames both ends with 120 px of padding.
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 120))
        }
    }

    fun cancelRoute() {
        // Clears the line, its end and the card together, so onLocationUpdated stops checking.
        routeLine?.remove()
        routeLine = null
        routeDest = null
        routeFlag.set(false)
        routeReached.set(false)
        routeFence.set(null)
    }

    override fun onCleared() {
        nearbyRequest?.dispose()
        super.onCleared()
    }
}
