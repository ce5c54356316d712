/*
 * Hosts the main Google Map screen. It forwards MapView lifecycle calls, makes itself the listener
 * for map, camera and location callbacks, and hands most data work (nearby devices, selection,
 * fences, routes) to MainMapViewModel. Setup starts in setupViews, which calls initMap; when the
 * map is ready, the listeners, the LocationProvider registration, the shared MarkerManager, the
 * polygon collection and the ClusterManager are created in that order and given to the view model.
 * Location fixes update myCurrentLatLng, camera idle events debounce nearby-device requests and
 * reload fence polygons, and RxBus events trigger refreshes. The fields isFollowingLocation, is3D,
 * locationMode and myLocationClickCount decide whether the camera follows the user in 2D, 3D or
 * not at all, and how the location button looks.
 */
package com.garvorix.ui.main

import android.annotation.SuppressLint
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.DeviceOrientation
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.collections.MarkerManager
import com.google.maps.android.collections.PolygonManager
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.chad.library.adapter.base.BaseBinderAdapter
import com.garvorix.App
import com.garvorix.R
import com.garvorix.base.BaseFragment
import com.garvorix.bean.DeviceType
import com.garvorix.bean.PolygonAndCityTip
import com.garvorix.bean.ReportAddressBean
import com.garvorix.databinding.FragmentMainMapBinding
import com.garvorix.ext.dpToPx
import com.garvorix.logger.AppLogger
import com.garvorix.manager.AppPreferences
import com.garvorix.manager.LocationManager2
import com.garvorix.manager.LocationProvider
import com.garvorix.manager.ScooterManager
import com.garvorix.map.CityFencePolygonManager
import com.garvorix.map.GClusterItem
import com.garvorix.map.DeviceClusterRenderer
import com.garvorix.map.FinishCallback
import com.garvorix.utils.ClickUtils.debounceClick
import com.garvorix.utils.GeoUtils
import com.garvorix.weight.dialog.OutOfServiceDialog
import com.garvorix.weight.dialog.ParkingPhotoDialog2
import com.garvorix.weight.view.TranslateInAnimatorProvider

class MainMapFragment : BaseFragment<FragmentMainMapBinding, MainMapViewModel>(R.layout.fragment_main_map),
    GoogleMap.OnCameraChangeListener, GoogleMap.OnCameraMoveListener, GoogleMap.OnMapClickListener,
    GoogleMap.OnMarkerClickListener, GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveStartedListener, LocationManager2.LocationListener {

    // === UI引用 ===
    private var googleMap: GoogleMap? = null
    /**
     * Set from outside through setLocationButton. While it is null, updateMyLocationUI changes
     * neither the button's look nor locationMode.
     */
    private var locationButton: ImageView? = null

    // === 集群相关 ===
    private var clusterManager: ClusterManager<GClusterItem>? = null
    /**
     * Assigned in initClusterManager once the map is ready. It shares the ClusterManager's
     * MarkerManager and sends its marker clicks to onMarkerClick.
     */
    private lateinit var markerCollection: MarkerManager.Collection
    /**
     * Holds the city fence polygons that CityFencePolygonManager refills in onCameraIdle and
     * refreshClusterZoneInfo. As a lateinit field, reading it before initClusterManager assigns it
     * throws.
     */
    private lateinit var polygonCollection: PolygonManager.Collection
    /**
     * Kept so that setClusterVisible and filterByDeviceType can set its visibleEnabled and
     * deviceFilter.
     */
    private var clusterRenderer: DeviceClusterRenderer? = null

    // === 状态 ===
    private var isClusterVisible = true
    private var isCameraTrackingOn = true
    /**
     * True while the camera follows the user. set3DMode sets it and resetLocationMode clears it,
     * and it is passed to the view model with each fix and heading.
     */
    private var isFollowingLocation = true
    /**
     * Marks 3D follow together with isFollowingLocation. gotoMyLocationIfIdle acts only when both
     * are false.
     */
    private var is3D = false
    // 0: 2D跟随, 1: 3D跟随, 2: 未跟随
    private var locationMode = 0
    /**
     * Its parity picks the mode on each location-button click. Starting at 1, the first click
     * makes it 2 (even) and goes to 3D. A finished 3D animation or resetLocationMode sets it to 0,
     * so the next click makes it 1 (odd) and goes to 2D.
     */
    private var myLocationClickCount = 1
    /**
     * Seeded in initMap from LocationProvider.lastLatLng and overwritten by every fix, even while
     * the map is hidden. As a lateinit field it must not be read before setupViews has run.
     */
    private lateinit var myCurrentLatLng: LatLng

    // === 对话框 ===
    private var loadingDialog: OutOfServiceDialog? = null

    // === 位置跟踪 ===
    private var lastQueryLatLng: LatLng? = null
    /**
     * The latest camera-idle center that waits for a device request. idleRunnable reads it when it
     * fires, so only the last idle within the delay is used.
     */
    private var cameraIdleLatLng: LatLng? = null

    // === Handler ===
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * onCameraIdle removes any pending copy of this runnable before posting it again 800 ms later.
     */
    private val idleRunnable = Runnable {
        cameraIdleLatLng?.let { latLng ->
            viewModel.requestNearbyDevices(latLng, true, "onCameraIdle")
        }
    }

    // === 其他 ===
    private val tipAdapter = BaseBinderAdapter()
    private val tag = "MainMapFragment"

    // 自动刷新附近车辆的最小间隔（毫秒）
    private val refreshIntervalMillis = 30000

    /**
     * Starts map setup, configures the tip list adapter, adds click handlers to the notice bars
     * and info cards, and observes view-model events. The map itself arrives later through
     * getMapAsync.
     */
    public override fun setupViews() {
        initMap()

        // Tapping a tip row opens its URL in a browser only when the row has a nonzero noticeType,
        // a non-empty title, and a URL that starts with http after trimming.
        tipAdapter.setOnItemClickListener { adapter, _, position ->
            val polygonAndCityTip = adapter.getItem(position) as PolygonAndCityTip
            if (polygonAndCityTip.noticeType != 0 && polygonAndCityTip.title.isNotEmpty() && polygonAndCityTip.infoUrl.isNotEmpty()) {
                val trim = polygonAndCityTip.infoUrl.trim()
                if (trim.startsWith("http") || trim.startsWith("https")) {
                    openWebBrowser(trim)
                }
            }
        }
        tipAdapter.addChildClickViewIds(R.id.ivClose, R.id.ivViewBig)
        // Child taps open the enlarged-image dialog only for ivViewBig on rows whose noticeType is
        // 0, which is the opposite case from the row tap above.
        tipAdapter.setOnItemChildClickListener { adapter, view, position ->
            val polygonAndCityTip = adapter.getItem(position) as PolygonAndCityTip
            if (polygonAndCityTip.noticeType == 0 && view.id == R.id.ivViewBig) {
                showCityNoticeDialog(
                    polygonAndCityTip.publicZoneName,
                    polygonAndCityTip.imgUrl,
                    polygonAndCityTip.polygonCenter
                )
            }
        }
        // CityTipProvider binds the rows and TranslateInAnimatorProvider slides them in.
        // onLocationChanged later turns animationEnable on or off for each fix.
        tipAdapter.addItemBinder(PolygonAndCityTip::class.java, CityTipProvider(), null)
        val translateInAnimatorProvider = TranslateInAnimatorProvider()
        tipAdapter.adapterAnimation = translateInAnimatorProvider
        tipAdapter.animationEnable = true
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = tipAdapter

        dataBinding.ivCityNoticeClose.debounceClick {
            viewModel.closeCityNotice()
        }

        // Both notice bars open a browser only when the view model returns a notice and that
        // notice reports getCanJumpWeb.
        dataBinding.mainConstraintLayout.debounceClick {
            val cityNotice = viewModel.getCityNotice()
            if (cityNotice != null && cityNotice.getCanJumpWeb()) {
                openWebBrowser(cityNotice.url)
            }
        }

        dataBinding.bottomConstraintLayout.debounceClick {
            val outOfServiceNotice = viewModel.getOutOfServiceNotice()
            if (outOfServiceNotice != null && outOfServiceNotice.getCanJumpWeb()) {
                openWebBrowser(outOfServiceNotice.url)
            }
        }

        // 路线信息卡片取消按钮
        dataBinding.routeInfoView.onCancelClick = {
            viewModel.cancelRoute()
        }

        // 路线信息卡片 - 大图按钮
        dataBinding.routeInfoView.onBigPicClick = { cityFencesItem ->
            showCityNoticeDialog(cityFencesItem.publicZoneName, cityFencesItem.fenceImg, cityFencesItem.centerLatLng)
        }

        // 围栏信息卡片 - 大图按钮
        dataBinding.polygonInfoView.onBigPicClick = { cityFencesItem ->
            showCityNoticeDialog(cityFencesItem.publicZoneName, cityFencesItem.fenceImg, cityFencesItem.centerLatLng)
        }

        // 围栏信息卡片 - 导航按钮
        dataBinding.polygonInfoView.onGotoClick = { cityFencesItem ->
            viewModel.clearSelection()
            viewModel.showCityFence(cityFencesItem, true)
        }

        // ViewModel事件监听
        viewModel.outOfServiceEvent.observe(requireActivity()) { loading ->
            viewModel.hideLoading()
            // This observer is tied to the activity's lifecycle. True creates and shows a new
            // OutOfServiceDialog when a host activity exists; false dismisses the last dialog if
            // it is showing.
            if (loading) {
                if (hostActivity != null) {
                    loadingDialog = OutOfServiceDialog(hostActivity as AppCompatActivity).apply {
                        show()
                    }
                }
            } else {
                val dialog = loadingDialog
                if (dialog != null && dialog.isShowing) {
                    loadingDialog?.dismiss()
                }
            }
        }

        // This event goes straight to the 3D follow camera without first advancing the click
        // counter.
        viewModel.goto3DEvent.observe(requireActivity()) {
            gotoMyLocation3D()
        }
    }

    // ==================== 公共API ====================

    /**
     * 刷新我的位置标记
     */
    fun refreshMyLocationMarker() {
        // Uses the last known position and does not ask for a new fix.
        viewModel.updateMyLocationMarker(myCurrentLatLng)
    }

    /**
     * 去我的位置
     */
    fun gotoMyLocation(isClick: Boolean = false) {
        // Does nothing before the map is ready, or when GeoUtils.isInServiceArea says the user is
        // outside the service area.
        val map = googleMap ?: return
        if (!GeoUtils.isInServiceArea(myCurrentLatLng)) return

        viewModel.checkLocationChanged(myCurrentLatLng, "gotoMyLocation")

        // With isClick, the counter picks the mode, as described at myLocationClickCount. Without
        // it, the camera jumps at once to zoom 17.1 with tilt and bearing reset to 0, and the
        // follow state stays as it is.
        if (isClick) {
            myLocationClickCount++
            val is2DMode = myLocationClickCount % 2 == 1
            if (is2DMode) {
                // Called with no arguments, Kotlin picks the private parameterless overload over
                // this method with its default argument, so this call does not recurse.
                gotoMyLocation()
            } else {
                gotoMyLocation3D()
            }
        } else {
            map.moveCamera(CameraUpdateFactory.newCameraPosition(getCameraPosition(map, myCurrentLatLng, 17.1f)))
        }
    }

    fun gotoMyLocationIfIdle() {
        // Re-centers only in free mode. It goes through the click path, so it also advances
        // myLocationClickCount.
        if (!isFollowingLocation && !is3D) {
            gotoMyLocation(isClick = true)
        }
    }

    /**
     * 选中设备
     */
    fun onDeviceSelected(deviceIMEI: String) {
        viewModel.selectDevice(deviceIMEI)
    }

    /**
     * This returns the camera tracking flag, which setCameraTracking writes.
     */
    fun isCameraTracking() = isCameraTrackingOn

    /**
     * 设置集群可见性
     */
    fun setClusterVisible(isShow: Boolean) {
        // Returns early when the value does not change. Markers are touched only above zoom 13.7;
        // at lower zoom only the flag and the renderer are updated.
        if (isClusterVisible == isShow) return

        if (viewModel.getLastZoom() > 13.7f) {
            // Single device markers respect the renderer's current filter. With filter SCOOTER and
            // isShow true, a BIKE marker stays hidden and a SCOOTER marker shows; NONE hides them
            // all.
            clusterManager?.markerCollection?.markers?.forEach { marker ->
                val tag = marker.tag
                if (tag is GClusterItem) {
                    val deviceCategory = tag.type
                    val currentFilter = clusterRenderer?.deviceFilter ?: DeviceType.ALL
                    marker.isVisible = when (currentFilter) {
                        DeviceType.ALL -> isShow
                        DeviceType.NONE -> false
                        DeviceType.SCOOTER -> isShow && deviceCategory == DeviceType.SCOOTER
                        DeviceType.BIKE -> isShow && deviceCategory == DeviceType.BIKE
                    }
                }
            }
            // A cluster marker tagged with an Int shows only when that Int is positive. Markers
            // with any other tag follow isShow.
            clusterManager?.clusterMarkerCollection?.markers?.forEach { marker ->
                val tag = marker.tag
                marker.isVisible = when (tag) {
                    is Int -> isShow && tag > 0
                    else -> isShow
                }
            }
        }
        isClusterVisible = isShow
        clusterRenderer?.visibleEnabled = isShow
    }

    /**
     * 筛选设备类型（ALL/NONE/SCOOTER/BIKE）
     */
    fun filterByDeviceType(filter: DeviceType) {
        // Ignored while the map is not showing. ALL shows every device marker, NONE hides them
        // all, and SCOOTER or BIKE shows only the matching type. The filter is then stored in the
        // renderer, and cluster() rebuilds the clusters so grouped markers follow it too.
        if (!viewModel.isMapShowing) return

        clusterManager?.markerCollection?.markers?.forEach { marker ->
            val tag = marker.tag
            if (tag is GClusterItem) {
                val deviceCategory = tag.type
                marker.isVisible = when (filter) {
                    DeviceType.ALL, DeviceType.NONE -> filter == DeviceType.ALL
                    DeviceType.SCOOTER -> deviceCategory == DeviceType.SCOOTER
                    DeviceType.BIKE -> deviceCategory == DeviceType.BIKE
                }
            }
        }

        clusterRenderer?.deviceFilter = filter
        clusterManager?.cluster()
    }

    /**
     * 刷新设备
     */
    fun refreshDevices() {
        viewModel.reloadDevices()
    }

    /**
     * 设置居中模式
     */
    fun setCameraTracking(isTracking: Boolean = true) {
        isCameraTrackingOn = isTracking
    }

    /**
     * 设置卫星图模式
     */
    fun setNightMode(night: Boolean) {
        // True selects the satellite map type, and the choice is saved in AppPreferences, which
        // initMap reads on the next setup. Nothing happens when the map already shows the
        // requested type.
        if (isGoogleMapNormal() != night) {
            googleMap?.mapType = if (night) GoogleMap.MAP_TYPE_SATELLITE else GoogleMap.MAP_TYPE_NORMAL
            AppPreferences.isMapTypeSatellite = night
        }
    }

    fun isGoogleMapNormal(): Boolean {
        // Returns true only when the map is in satellite type, and false while the map is null;
        // setNightMode compares against this meaning.
        return googleMap?.mapType == GoogleMap.MAP_TYPE_SATELLITE
    }

    fun getLocationButton() = locationButton

    fun setLocationButton(button: ImageView?) {
        locationButton = button
    }

    fun setTipVisible(visible: Boolean) {
        dataBinding.recyclerView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun isTipVisible() = dataBinding.recyclerView.visibility == View.VISIBLE

    /**
     * The rectify-parking screen found the scooter can't be rectified: its marker drops the mark.
     */
    fun onParkingRectUnavailable(deviceIMEI: String) {
        viewModel.updateRectParkingDevice(deviceIMEI, false)
    }

    // ==================== 地图事件处理 ====================

    @SuppressLint("SetTextI18n")
    override fun onCameraChange(cameraPosition: CameraPosition) {
        // 相机变化
    }

    /**
     * Passes idle to the ClusterManager first so it re-clusters for the new view, because the
     * fragment, not the manager, is the map's registered idle listener. Everything after that runs
     * only while the map shows and the fragment is resumed.
     */
    @SuppressLint("SetTextI18n")
    override fun onCameraIdle() {
        clusterManager?.onCameraIdle()

        if (!viewModel.isMapShowing || !isResumed) return

        val map = googleMap ?: return
        val visibleRegion = map.projection.visibleRegion
        val latLng = visibleRegion.latLngBounds.center
        val camera = map.cameraPosition.target
        val zoom = map.cameraPosition.zoom
        val bearing = map.cameraPosition.bearing

        // 相机位置变化
        if (viewModel.shouldRefreshDevices(latLng)) {
            // The request waits 800 ms and is replaced on each new idle, so a quick series of pans
            // sends one request, for the final center.
            cameraIdleLatLng = latLng
            mainHandler.removeCallbacks(idleRunnable)
            mainHandler.postDelayed(idleRunnable, 800)
        }

        // 缩小到一定级别时取消选中
        if (zoom <= 14.9f) {
            // At zoom 14.9 or less the selection is cleared, so a selected card does not stay over
            // a zoomed-out map.
            viewModel.clearSelection()
        }

        // lastQueryLatLng is null before the first fence load, so both checks default to true and
        // the first idle always loads fences.
        val inNewArea = lastQueryLatLng?.let { it != latLng } ?: true
        val center2centerMetres = lastQueryLatLng?.let { GeoUtils.distance(it, latLng) > 25 } ?: true

        // 缩放变化或中心移动超过25米时刷新围栏
        if (viewModel.getLastZoom() != zoom || (center2centerMetres && inNewArea)) {
            // Fences reload when the zoom differs from the stored zoom, or when the center moved
            // more than 25 m. At the same zoom 16, a 10 m pan skips the reload and a 40 m pan
            // reloads. The stored zoom and center change only here.
            CityFencePolygonManager.addVisiblePolygons(polygonCollection, visibleRegion, zoom)
            CityFencePolygonManager.onZoomChanged(zoom)
            viewModel.setLastZoom(zoom)

            lastQueryLatLng = latLng
        }

        // 手势移动后将倾斜角还原为0
        if (pendingGestureReset) {
            // After a gesture has left follow mode, the view flattens to tilt 0 over 300 ms while
            // keeping the idle target, zoom and bearing. Clearing the flag makes this happen once
            // per gesture.
            map.animateCamera(
                CameraUpdateFactory.newCameraPosition(getCameraPosition(map, camera, zoom, 0f, bearing)),
                300, null
            )
            pendingGestureReset = false
        }
    }

    /**
     * Set by updateMyLocationUI when a gesture switches the button to free mode, and used up by
     * the next onCameraIdle.
     */
    private var pendingGestureReset = false

    /**
     * Only a user gesture ends follow mode; camera moves started by code keep the current mode.
     */
    override fun onCameraMoveStarted(reason: Int) {
        // REASON_GESTURE=1, REASON_API_ANIMATION=2, REASON_DEVELOPER_ANIMATION=3
        if (reason == 1) {
            // 用户手势触发
            resetLocationMode()
            // gesture = true arms the tilt reset, but only when the mode really changes to 2 and a
            // location button is set.
            updateMyLocationUI(false, gesture = true)
        }
    }

    override fun onCameraMove() {
        // Keeps the selection card anchored above its marker on every camera frame.
        updateTipPosition()
    }

    override fun onMapClick(latLng: LatLng) {
        AppLogger.debug(tag, "OnMapClickListener")
        isMainPageShowing()
        viewModel.clearSelection()
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        AppLogger.debug(tag, "onMarkerClick")
        // While the riding view is shown, marker taps are consumed and otherwise ignored.
        if (isMainPageShowing()) {
            return true
        }
        
        // Clearing selectedLatLng stops updateTipPosition from moving the card until the new
        // selection is ready.
        selectedLatLng = null
        val success = viewModel.onMarkerSelected(marker) {
            // 选中后更新卡片显示
            dataBinding.polygonInfoView.alpha = 0f
            // The card is hidden, then anchored to the marker and shown again 100 ms later, so it
            // does not flash at its old position.
            delayHand(100) {
                selectedLatLng = marker.position
                updateTipPosition()
                dataBinding.polygonInfoView.alpha = 1f
            }
        }

        if (success) {
            // A successful selection is handled like a gesture: follow mode ends and the next idle
            // flattens the tilt.
            onCameraMoveStarted(GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE)
        }
        // Returning true tells Google Maps the click was handled, so its default centering on the
        // marker and info window do not run.
        return true
    }

    override fun onOrientationChanged(deviceOrientation: DeviceOrientation) {
        // Heading updates go to the view model on the UI thread, and are dropped when there is no
        // host activity.
        hostActivity?.runOnUiThread {
            viewModel.onOrientationChanged(
                deviceOrientation.headingDegrees,
                isFollowingLocation,
                is3D
            )
        }
    }

    override fun onLocationChanged(location: Location) {
        val latLng = LatLng(location.latitude, location.longitude)
        // The position is stored before the visibility check, so later camera calls use the newest
        // fix even if it arrived while the map was hidden.
        myCurrentLatLng = latLng

        if (!viewModel.isMapShowing || !isResumed) return

        viewModel.updateLocationInfo(location, isFollowingLocation, is3D)
        viewModel.updateMyLocationMarker(latLng) // 刷新我的位置marker

        // 通知ViewModel处理位置变化
        viewModel.onLocationUpdated(location)

        // The periodic nearby-device refresh runs only when no scooter is running.
        // autoRefreshNearbyDevice checks this again, together with the background state.
        if (!ScooterManager.hasRunningScooter()) {
            autoRefreshNearbyDevice(latLng)
        }
        val isLocationChanged = viewModel.checkLocationChanged(latLng, "MyLocationChange")
        // Tip rows animate in only when the view model reports that this fix changed the location.
        tipAdapter.animationEnable = isLocationChanged
    }

    // ==================== 生命周期 ====================

    override fun onPause() {
        AppLogger.verbose("GoogleMap", "onPause")
        // MapView needs each host lifecycle callback passed on to it. Here and in the lifecycle
        // methods below, the call goes to the MapView as well as to super.
        dataBinding.mapView.onPause()
        super.onPause()
    }

    override fun onResume() {
        AppLogger.verbose("GoogleMap", "onResume")
        dataBinding.mapView.onResume()
        super.onResume()
    }

    override fun onLowMemory() {
        AppLogger.verbose("GoogleMap", "onLowMemory")
        dataBinding.mapView.onLowMemory()
        super.onLowMemory()
    }

    override fun onDestroy() {
        AppLogger.verbose("GoogleMap", "onDestroy")
        // Undoes the registration made in initMap's map-ready callback, so LocationProvider stops
        // calling this fragment.
        LocationProvider.listeners.remove(this)
        dataBinding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        AppLogger.verbose("GoogleMap", "onSaveInstanceState")
        // The map writes its own state into the same bundle, after the fragment's state.
        dataBinding.mapView.onSaveInstanceState(outState)
    }

    override fun onStart() {
        AppLogger.verbose("GoogleMap", "onStart")
        dataBinding.mapView.onStart()
        super.onStart()
    }

    // ==================== EventBus ====================

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = [Tag("ACTION_TRIP_END_SUCCESS")])
    fun onTripEnd(o: Any) {
        AppLogger.debug(tag, "EventBus onTripEnd")
        // After a trip, fences are reloaded only when the current zone type contains zone 8, by
        // calling the bus handler directly.
        if (CityFencePolygonManager.getCurrentZoneType()
                .containsZone(8)
        ) {
            refreshClusterZoneInfo("")
        }
        viewModel.checkLocationChanged(myCurrentLatLng, "onTripEnd")
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = [Tag("ACTION_TRIP_END_RETURN")])
    fun onTripEndReturn(o: Any) {
        AppLogger.debug(tag, "EventBus onTripEndReturn")
        // After returning from trip end, devices near the user's last position are requested
        // again.
        viewModel.requestNearbyDevices(myCurrentLatLng, true, "onTripEndReturn")
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = [Tag("ACTION_DEVICE_BEEN_USED")])
    fun onDeviceBeenUsed(imei: String) {
        AppLogger.debug(tag, "EventBus onDeviceBennUsed")
        // 刷新附近的车
        viewModel.requestNearbyDevices(myCurrentLatLng, true, "deviceBeenUsed")
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = [Tag("ACTION_LANGUAGE_UPDATE")])
    fun onLanguageUpdate(o: Any) {
        AppLogger.debug(tag, "EventBus onLanguageUpdate")
        viewModel.onLanguageChanged()
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = [Tag("ACTION_REFRESH_CLUSTER_ZONE_INFO")])
    fun refreshClusterZoneInfo(o: Any) {
        // Ignored while the map is hidden. Otherwise fences reload for the current view without
        // the zoom and 25 m checks of onCameraIdle, and without updating the stored zoom or
        // lastQueryLatLng.
        if (!viewModel.isMapShowing) return
        AppLogger.debug(tag, "EventBus refreshClusterZoneInfo")
        viewModel.checkLocationChanged(myCurrentLatLng, "refreshClusterZoneInfo")
        googleMap?.let { map ->
            val visibleRegion = map.projection.visibleRegion
            val cameraZoom = map.cameraPosition.zoom
            CityFencePolygonManager.addVisiblePolygons(polygonCollection, visibleRegion, cameraZoom)
            CityFencePolygonManager.onZoomChanged(cameraZoom)
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = [Tag("ACTION_MAP_START_NAV")])
    fun onMapStartNav(p: Pair<ReportAddressBean, ReportAddressBean>) {
        AppLogger.debug(tag, "EventBus onMapStartNav")
        viewModel.startNavigation(p, true)
    }

    // ==================== 私有方法 ====================

    private var selectedLatLng: LatLng? = null

    /**
     * Places the polygon info card centered above the selected marker and 16 dp above it, using
     * the card's final size. A screen point of (540, 900), a 400 by 200 px card and 16 dp = 48 px
     * give left 340 and top 652. Nothing moves while selectedLatLng or the map is null.
     */
    private fun updateTipPosition() {
        val latLng = selectedLatLng ?: return
        val map = googleMap ?: return
        val point = map.projection?.toScreenLocation(latLng) ?: return
        
        val w = dataBinding.polygonInfoView.viewFinalWith
        val h = dataBinding.polygonInfoView.viewFinalHeight
        val layoutParams = dataBinding.polygonInfoView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.leftMargin = point.x - w / 2
        layoutParams.topMargin = point.y - h - dpToPx(16f)
        dataBinding.polygonInfoView.layoutParams = layoutParams
    }

    @SuppressLint("MissingPermission", "PotentialBehaviorOverride")
    private fun initMap() {
        // The saved map type is read once here and applied through CityFencePolygonManager when
        // the map is ready.
        val mapTypeId = if (AppPreferences.isMapTypeSatellite) GoogleMap.MAP_TYPE_SATELLITE else GoogleMap.MAP_TYPE_NORMAL
        AppLogger.verbose("GoogleMap", "onCreate")

        // Seeds the position before the map exists, so the lateinit field is set before any fix or
        // public call reads it.
        myCurrentLatLng = LocationProvider.lastLatLng()

        // MapView.onCreate must run before getMapAsync; the fragment arguments are passed as its
        // saved-state bundle.
        dataBinding.mapView.onCreate(arguments)
        dataBinding.mapView.getMapAsync { map ->
            AppLogger.debug(tag, "initMap onMapReady config map")
            googleMap = map
            // 设置到ViewModel
            viewModel.setGoogleMap(map)

            CityFencePolygonManager.initMapSettings(map, mapTypeId)
            // The built-in location dot is off; the user is shown by the fragment's own marker,
            // which is updated through the view model.
            map.isMyLocationEnabled = false

            // 地图Listener设置
            map.setOnMapClickListener(this)
            // The fragment registers for map click and camera events. Marker clicks go through
            // markerCollection and the ClusterManager instead.
            map.setOnCameraIdleListener(this)
            map.setOnCameraMoveStartedListener(this)
            map.setOnCameraMoveListener(this)

            // Location updates start only once the map exists; onDestroy removes this listener.
            LocationProvider.listeners.add(this)
            // The collections are created before the first camera move, so the onCameraIdle that
            // follows finds polygonCollection assigned.
            initClusterManager(map)
            moveToLocationIfInside()
        }
    }

    @SuppressLint("PotentialBehaviorOverride")
    private fun initClusterManager(googleMap: GoogleMap) {
        AppLogger.debug(tag, "initClusterManager")
        // One MarkerManager is shared by the plain marker collection and the ClusterManager, so
        // both sets of markers go through one click dispatcher and each collection keeps its own
        // listener.
        val m = MarkerManager(googleMap)
        markerCollection = m.newCollection().apply {
            setOnMarkerClickListener(this@MainMapFragment)
        }
        viewModel.setMarkerCollection(markerCollection)

        polygonCollection = PolygonManager(googleMap).newCollection()
        viewModel.setPolygonCollection(polygonCollection)

        clusterManager = ClusterManager<GClusterItem>(context, googleMap, m).apply {
            // Cluster changes are drawn without animation.
            setAnimation(false)
            clusterRenderer = DeviceClusterRenderer(requireContext(), googleMap, this).also {
                renderer = it
            }

            // Tapping a single device selects it. Once the view model accepts the selection,
            // follow mode ends and the button shows free mode. Returning true consumes the tap.
            setOnClusterItemClickListener {
                AppLogger.debug(tag, "onClusterItemClick")
                viewModel.onClusterItemSelected(it) {
                    resetLocationMode()
                    updateMyLocationUI(false)
                }
                true
            }

            setOnClusterClickListener { cluster ->
                AppLogger.debug(tag, "onClusterClick")
                // Tapping a cluster zooms in two levels on its center over 300 ms, so zoom 13
                // becomes 15.
                val zoomLevel = googleMap.cameraPosition.zoom + 2
                googleMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(cluster.position.latitude, cluster.position.longitude),
                        zoomLevel
                    ), 300, null
                )
                true
            }
        }
        // The non-null assertion holds because clusterManager was assigned just above.
        viewModel.setClusterManager(clusterManager!!)
    }

    // 地图就绪后，若当前位置有效则直接移动到当前位置
    private fun moveToLocationIfInside() {
        // Lets the view model set up its map state first. The camera then jumps to the user at
        // zoom 17.1 only when the user is inside the service area; otherwise it keeps its default
        // position.
        viewModel.initMapState()
        if (GeoUtils.isInServiceArea(myCurrentLatLng)) {
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(myCurrentLatLng, 17.1f))
            viewModel.updateMyLocation(myCurrentLatLng, 0f)
            viewModel.setInitialLatLng(myCurrentLatLng)
        }
    }

    /**
     * Starts from the current camera and overrides target, zoom, tilt and bearing. Tilt and
     * bearing default to 0, so callers that leave them out get a flat, north-up view.
     */
    private fun getCameraPosition(map: GoogleMap, latLng: LatLng, zoom: Float, tilt: Float = 0f, bearing: Float = 0f) =
        CameraPosition.builder(map.cameraPosition).target(latLng).zoom(zoom).tilt(tilt).bearing(bearing).build()

    /**
     * 2D follow: turns on follow without 3D, restyles the button, and animates to zoom 17.1, flat
     * and north-up, over 300 ms. The view model is told the camera is animating until the
     * callback, which then requests devices near the user.
     */
    private fun gotoMyLocation() {
        viewModel.updateMyLocation(myCurrentLatLng, null)
        set3DMode(false)
        updateMyLocationUI(true, false)

        // This method is reached only from the click path of the public gotoMyLocation, which has
        // already returned if the map was null.
        val map = googleMap!!
        val cameraPosition = getCameraPosition(map, myCurrentLatLng, 17.1f, 0f)
        viewModel.setCameraAnimating(true)
        map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 300, FinishCallback {
            viewModel.setCameraAnimating(false)
            viewModel.requestNearbyDevices(myCurrentLatLng, true, "gotoMyLocation")
            viewModel.onCameraAnimationEnd()
        })
    }

    /**
     * 3D follow: animates to zoom 18.7 and tilt 60 at the view model's current bearing. Only when
     * the animation finishes are the click counter reset to 0 and 3D follow set.
     */
    private fun gotoMyLocation3D() {
        viewModel.updateMyLocation(myCurrentLatLng, 0f)
        updateMyLocationUI(true, true)

        val bearing = viewModel.getCurrentBearing()
        val map = googleMap!!
        val cameraPosition = getCameraPosition(map, myCurrentLatLng, 18.7f, 60f, bearing)
        viewModel.setCameraAnimating(true)
        map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 300, FinishCallback {
            myLocationClickCount = 0
            set3DMode(true)
            viewModel.setCameraAnimating(false)
        })
    }

    /**
     * Sends at most one automatic request every 30 s. If the last refresh was at 10,000 ms, a fix
     * at 35,000 ms does nothing, and one at 41,000 ms refreshes and stores 41,000. It is skipped
     * while the app is in the background or a scooter is running.
     */
    private fun autoRefreshNearbyDevice(latLng: LatLng) {
        if (App.inBackground || ScooterManager.hasRunningScooter()) return
        val now = System.currentTimeMillis()
        if (now - viewModel.getLastRefreshTime() > refreshIntervalMillis) {
            viewModel.setLastRefreshTime(now)
            viewModel.requestNearbyDevices(latLng, true, "autoRefreshNearbyDevice")
        }
    }

    /**
     * Free mode: stops following and 3D, and sets the counter to 0 so the next location click goes
     * to 2D.
     */
    private fun resetLocationMode() {
        myLocationClickCount = 0
        isFollowingLocation = false
        is3D = false
    }

    /**
     * Both 2D and 3D modes follow the user; they differ only in is3D.
     */
    private fun set3DMode(is3d: Boolean) {
        isFollowingLocation = true
        is3D = is3d
    }

    /**
     * Maps the request to mode 0 (2D follow), 1 (3D follow) or 2 (free). It returns if that mode
     * is already shown and otherwise restyles the button. Only a switch to free caused by a
     * gesture arms pendingGestureReset.
     */
    internal fun updateMyLocationUI(follow: Boolean, is3DMode: Boolean = false, gesture: Boolean = false) {
        val newMode = if (follow) {
            if (is3DMode) 1 else 0
        } else {
            2
        }

        // locationMode starts at 0, so a first request for 2D follow changes nothing.
        if (locationMode == newMode) return

        // The mode is recorded only when a button exists, so later calls are not cut short by a
        // mode that was never shown.
        locationButton?.let {
            if (follow) {
                it.setBackgroundResource(R.drawable.bg_ripple_round_solid_blue500)
                it.setImageResource(if (is3DMode) R.drawable.ic_location_3d_white else R.drawable.ic_location_white)
                locationMode = if (is3DMode) 1 else 0
            } else {
                it.setBackgroundResource(R.drawable.bg_round_solid_black50)
                it.setImageResource(R.drawable.ic_location_black)
                locationMode = 2
                if (gesture) {
                    pendingGestureReset = true
                }
            }
        }
    }

    private fun isMainPageShowing(): Boolean {
        // The host must be a MainPageActivity; the result is whether its riding view is shown.
        return (hostActivity as MainPageActivity).isRidingViewShown()
    }

    private fun showCityNoticeDialog(publicZoneName: String, fenceImg: String, centerLatLng: LatLng?) {
        // The parking photo dialog opens only when there is a host activity; centerLatLng may be
        // null.
        if (hostActivity != null) {
            ParkingPhotoDialog2(hostActivity as AppCompatActivity, publicZoneName, fenceImg, centerLatLng).show()
        }
    }
}
