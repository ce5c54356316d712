package com.garvorix.ui.main

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import backend.Backend
import backend.StandInBackend
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.garvorix.App
import com.garvorix.R
import com.garvorix.bean.DeviceType
import com.garvorix.bean.QrCodeFrom
import com.garvorix.manager.LoginManager
import com.garvorix.manager.ScooterManager
import com.garvorix.map.GClusterItem
import com.garvorix.repository.ApiRepository
import com.garvorix.ui.camera.ScanQrCodeActivity
import com.garvorix.utils.EncryptUtils
import com.garvorix.utils.GeoUtils
import hosts.CameraHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs 7 and 8 from the app's start: the map with its scooters, zones, filter and locate me; scan to ride. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MapJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }

    @Before
    fun online() = StandInBackend.online()

    private val app get() = (RuntimeEnvironment.getApplication() as App)

    /** Logged in, location on and granted, the phone in the city centre. */
    private fun loggedInAtCityCentre(phone: String) {
        ApiRepository.sendSmsCode(phone, "", EncryptUtils.encryptBy(phone)).blockingAwait()
        LoginManager.saveLoginInfo(ApiRepository.login(phone, Backend.get().smsCodeFor(phone)).blockingGet())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setLocationEnabled(true)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 59.9139; longitude = 10.7522; time = System.currentTimeMillis()
        })
    }

    private fun idleUntil(seconds: Int = 10, done: () -> Boolean): Boolean {
        for (i in 0 until seconds * 10) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (done()) return true
        }
        return false
    }

    @Test
    fun scanningAScootersQrCodeHandsItsIdOnToStartTheTrip() {
        loggedInAtCityCentre("4791230008")
        CameraHost.showQrCode("https://m.scanlink.example/?n=100001")
        val intent = Intent(app, ScanQrCodeActivity::class.java).putExtra("forRide", true)
        val scan = Robolectric.buildActivity(ScanQrCodeActivity::class.java, intent).setup().get()
        assertTrue(idleUntil { scan.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        assertEquals("100001", shadowOf(scan).resultIntent.getStringExtra("result"))
    }

    @Test
    fun theMapShowsScootersAndZonesAndTheFilterHidesThem() {
        loggedInAtCityCentre("479140007")
        val page = Robolectric.buildActivity(MainPageActivity::class.java).setup().get()
        var map: GoogleMap? = null
        page.findViewById<MapView>(R.id.mapView)!!.getMapAsync { map = it }
        val scooters = { map!!.markers.filter { it.tag is GClusterItem } }
        assertTrue("scooters on the map", idleUntil { scooters().isNotEmpty() })
        assertTrue("zones on the map", idleUntil { map!!.polygons.isNotEmpty() })
        val fragment = page.supportFragmentManager.fragments.filterIsInstance<MainMapFragment>().first()
        fragment.filterByDeviceType(DeviceType.BIKE)
        assertTrue(scooters().none { it.isVisible })
        // Locate me: after a pan, the location button brings the camera back to the phone.
        map!!.performGesture(CameraUpdateFactory.newLatLng(LatLng(59.92, 10.74)))
        page.findViewById<View>(R.id.ibLocation)!!.performClick()
        assertTrue("back at my place", idleUntil { GeoUtils.distance(map!!.cameraPosition.target, LatLng(59.9139, 10.7522)) < 5f })
    }

    @Test
    fun aScooterIdThatDoesNotExistGetsTheAppsOwnMessage() {
        loggedInAtCityCentre("479140009")
        val page = Robolectric.buildActivity(MainPageActivity::class.java).setup().get()
        // As the page takes a typed id back from the scan screen (ScooterIdInputDialog, method 2).
        page.viewModel.setCurrentQrCode("999999", QrCodeFrom.INPUT, false)
        assertTrue(idleUntil { page.viewModel.scanError.value != null })
        assertEquals(com.garvorix.language.LanguageManager.formatLanguage("No scooter with this code", ""), page.viewModel.scanError.value)
    }

}
