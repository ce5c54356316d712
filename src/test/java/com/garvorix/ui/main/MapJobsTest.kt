package com.garvorix.ui.main

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import backend.Shown
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.garvorix.App
import com.garvorix.R
import com.garvorix.language.LanguageManager
import com.garvorix.map.GClusterItem
import com.garvorix.map.PolygonTag
import com.garvorix.ui.camera.ScanQrCodeActivity
import com.garvorix.ui.report.MapPositionActivity
import com.garvorix.utils.PriceFormatter
import com.garvorix.utils.GeoUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The main page's map with its scooters, zones, filter and locate me; a scan from the main page, and a typed id that does not exist. */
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

    @Test
    fun theMapShowsScootersAndZonesAndTheFilterHidesThem() {
        Rider.loggedInAtCityCentre("479140007")
        // 100002 stands just outside its parking zone, so the map marks it as one a rider can relocate.
        Backend.get().moveScooter("100002", 59.9182, 10.7400)
        val page = Rider.mainPage()
        // The main page's image buttons each show a picture with a size (none is an empty 0 x 0 view).
        for (id in listOf(R.id.ivReport, R.id.ibLocation, R.id.ivNav, R.id.ivMapActions, R.id.ivMarketing, R.id.helpIcon, R.id.menuIcon, R.id.avatarIcon)) {
            val icon = page.findViewById<android.widget.ImageView>(id)!!.drawable
            assertTrue(page.resources.getResourceEntryName(id), icon != null && icon.intrinsicWidth > 0 && icon.intrinsicHeight > 0)
        }
        var map: GoogleMap? = null
        page.findViewById<MapView>(R.id.mapView)!!.getMapAsync { map = it }
        val scooters = { map!!.markers.filter { it.tag is GClusterItem } }
        assertTrue("scooters on the map", Rider.idleUntil { scooters().isNotEmpty() })
        assertTrue("zones on the map", Rider.idleUntil { map!!.polygons.isNotEmpty() })
        // Only the relocatable scooter's marker carries the relocate label above its icon: it is the tallest marker.
        val height = { qr: String -> scooters().firstOrNull { (it.tag as GClusterItem).label == qr }?.icon?.bitmap?.height ?: 0 }
        assertTrue("relocatable marker", Rider.idleUntil { height("100002") > 0 })
        assertTrue(scooters().all { (it.tag as GClusterItem).label == "100002" || it.icon.bitmap.height < height("100002") })
        // A scooter tapped: its card shows its code, battery, range and price; X clears it, and the scan button opens the scanner.
        map!!.performMarkerClick(scooters().first { (it.tag as GClusterItem).label == "100005" })
        val panel = page.dataBinding.ridingStatusView
        val code = panel.findViewById<TextView>(R.id.textTwo)!!
        assertTrue("card", Rider.idleUntil { code.isShown && code.text.toString() == "100005" })
        val ready = panel.findViewById<View>(R.id.powerViewA)!!
        assertEquals("31%", ready.findViewById<TextView>(R.id.messageText)!!.text.toString())
        assertEquals("12 km", ready.findViewById<TextView>(R.id.titleText)!!.text.toString())
        assertTrue(Rider.texts(panel.findViewById<View>(R.id.priceView)!!).any { it.contains(PriceFormatter.formatAmount(10f)) })
        // Its start from 763 m away: the app first asks whether the rider goes there (the far-away distance comes with the start's server time); cancel.
        Rider.tap(page.dataBinding.scanButton)
        val far = LanguageManager.getString("trip_scooter_farClick_popup_title")
        assertTrue("far-away dialog", Rider.idleUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { far in Rider.texts(it.window!!.decorView) } == true })
        Shown.tap(ShadowDialog.getLatestDialog().window!!.decorView, LanguageManager.getString("popup_cancel_button"))
        Rider.tap(panel.findViewById<View>(R.id.iconFirst)!!)
        assertFalse(code.isShown)
        Rider.tap(page.dataBinding.scanButton)
        Rider.started(page, ScanQrCodeActivity::class.java)
        // The map actions: directions open the directions screen.
        Rider.tap(page.findViewById<View>(R.id.ivMapActions)!!)
        Rider.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.secondLayout)!!)
        Rider.started(page, MapPositionActivity::class.java)
        // The filter: scooters switched off.
        Rider.tap(page.findViewById<View>(R.id.menuIcon)!!)
        Rider.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.secondImage)!!)
        assertTrue(scooters().none { it.isVisible })
        // Locate me: after a pan, the location button brings the camera back to the phone.
        map!!.performGesture(CameraUpdateFactory.newLatLng(LatLng(59.92, 10.74)))
        Rider.tap(page.findViewById<View>(R.id.ibLocation)!!)
        assertTrue("back at my place", Rider.idleUntil { GeoUtils.distance(map!!.cameraPosition.target, LatLng(59.9139, 10.7522)) < 5f })
    }

    @Test
    fun aRiderInAFullParkingZoneIsToldItIsFull() {
        Rider.loggedInAtCityCentre("479140010")
        // The phone at the third stand, whose zone (102) holds its three scooters and has room for three.
        Backend.get().zoneRoom(102, 3)
        val lm = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 59.9100; longitude = 10.7650; time = System.currentTimeMillis()
        })
        val page = Rider.mainPage()
        val full = LanguageManager.formatLanguage("map_fence_cluster_full_content", "3/3")
        assertTrue("full zone tip", Rider.idleUntil { full in Rider.texts(page.window.decorView) })
    }

    @Test
    fun aZoneLargerThanTheScreenAroundTheRiderIsDrawn() {
        Rider.loggedInAtCityCentre("479140011")
        // The city centre becomes a reaction zone (300): at the map's zoom on the rider, all its corners lie off screen.
        Backend.get().reactionTest(true)
        try {
            val page = Rider.mainPage()
            var map: GoogleMap? = null
            page.findViewById<MapView>(R.id.mapView)!!.getMapAsync { map = it }
            assertTrue("zone 300 drawn", Rider.idleUntil { map!!.polygons.any { (it.tag as? PolygonTag)?.fenceId == "300" } })
        } finally {
            Backend.get().reactionTest(false)
        }
    }

    @Test
    fun aScooterScannedFromTheMainPageIsReadyToStart() {
        Rider.loggedInAtCityCentre("4791230008")
        val page = Rider.mainPage()
        Rider.scan(page, "100001")
        assertTrue(LanguageManager.getString("trip_action_start_button") in Rider.texts(page.dataBinding.scanButton))
        assertEquals("100001", page.dataBinding.ridingStatusView.findViewById<android.widget.TextView>(R.id.textTwo)!!.text.toString())
    }

    @Test
    fun aScooterIdThatDoesNotExistGetsTheAppsOwnMessage() {
        Rider.loggedInAtCityCentre("479140009")
        val page = Rider.mainPage()
        val (intent, scanner) = Rider.openScanner(page)
        // The scan screen's "enter the id" box.
        Rider.tap(scanner.get().findViewById<View>(R.id.tvEnterID)!!)
        val input = ShadowDialog.getLatestDialog()
        input.findViewById<EditText>(R.id.passwordView)!!.setText("999999")
        Rider.tap(input.findViewById<View>(R.id.confirmText)!!)
        Rider.backToPage(page, intent, scanner)
        val message = LanguageManager.formatLanguage("No scooter with this code", "")
        assertTrue("scan failed popup", Rider.idleUntil { message in Rider.texts(page.window.decorView) })
    }
}
