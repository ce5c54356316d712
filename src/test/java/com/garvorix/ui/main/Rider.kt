/*
 * Holds the steps the ride, notice and other-screen tests take as a rider: setting up the device,
 * opening the main page past its welcome and level prompts, scanning, starting and ending a trip,
 * and finding the screens the page starts. Every step advances the main looper through idleUntil,
 * which also sleeps real time, because the app's requests finish on other threads and its debounce
 * reads the wall clock. The page's scan button drives the whole ride. scan opens the scanner with
 * it, start taps it for a READY scooter and endWithPhoto taps it for a RUNNING one, so these calls
 * must come in that order.
 */
package com.garvorix.ui.main

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import backend.StandInBackend
import com.garvorix.R
import com.garvorix.bean.RideStatus
import com.garvorix.manager.ScooterManager
import com.garvorix.ui.camera.ScanQrCodeActivity
import com.garvorix.ui.camera.TripEndCaptureActivity
import com.garvorix.ui.other.WelcomeActivity
import com.garvorix.weight.dialog.ConfirmDialog4
import com.garvorix.weight.dialog.IntroduceBeforeRideDialog
import com.garvorix.weight.dialog.LevelUpgradeDialog
import hosts.CameraHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** What a rider does on the main page in the ride tests: log in, open the page, scan, start, tap. */
object Rider {

    /**
     * Read at every use, so it always gives the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper in step with real time (the app's timers race real requests). */
    fun idleUntil(seconds: Int = 15, done: () -> Boolean): Boolean {
        // Runs seconds * 10 steps of 100 ms each, so the default 15 gives 150 steps: about 15 s of
        // real time and 15 s of looper time. done is checked after each step, and false comes back
        // only when every step passes without it.
        for (i in 0 until seconds * 10) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
        }
        return false
    }

    /** Every text shown under the view. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps a view as a rider does (the app's click debounce reads the wall clock, so taps are spaced). */
    fun tap(view: View) {
        Thread.sleep(600)
        // performClick returns false when no click listener is set, so a tap on a view that does
        // nothing fails the test.
        assertTrue("tapped", view.performClick())
        // One second of looper and real time lets the click's work run before the caller looks at
        // the screen.
        idleUntil(1) { false }
    }

    /** Logged in on the login screen, age verified; location, camera and Bluetooth on and granted; the phone in the city centre. */
    fun loggedInAtCityCentre(phone: String) {
        // Scooters an earlier test's rider left on the app (this JVM runs many riders one after another).
        ScooterManager.clearCurrentUseScooter()
        StandInBackend.logIn(phone)
        Backend.get().verifyAge(phone)
        // Granted on the application, so every activity built afterwards sees these permissions.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setLocationEnabled(true)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            // time is set to now, so the simulated fix carries a current timestamp.
            latitude = 59.9139; longitude = 10.7522; time = System.currentTimeMillis()
        })
    }

    /** The main page the login opens, once its launch load is in. */
    fun mainPage(): MainPageActivity {
        val page = Robolectric.buildActivity(MainPageActivity::class.java).setup().get()
        // Waits up to 15 s until the page's view model reports its loading hidden; the page is not
        // used before that.
        assertTrue("launch load", idleUntil { page.viewModel.hideLoading.get() })
        // A rider with welcome credits gets the welcome page over the main page, and confirms it.
        startedOrNull(page, WelcomeActivity::class.java, 3)?.let { welcome ->
            val gift = Robolectric.buildActivity(WelcomeActivity::class.java, welcome).setup().get()
            tap(gift.findViewById<View>(R.id.tvConfirm)!!)
            // Hands the welcome screen's result back to the page, as the system would once that
            // screen finishes.
            shadowOf(page).receiveResult(welcome, shadowOf(gift).resultCode, shadowOf(gift).resultIntent)
        }
        // A rider at a level first sees the level-up prompt over the page, and continues.
        ShadowDialog.getShownDialogs().filter { it is LevelUpgradeDialog && it.isShowing }.forEach { tap(it.findViewById<View>(R.id.firstTextView)!!) }
        // Level dialogs are tapped only if they are already showing when this runs; one that opens
        // later is left to the caller.
        return page
    }

    /** The next screen of this class the activity started (others skipped), waiting up to the seconds given. */
    fun startedOrNull(from: Activity, cls: Class<*>, seconds: Int = 15): Intent? {
        var found: Intent? = null
        idleUntil(seconds) {
            // Each poll drains the started-activity queue until it finds a match or the queue is
            // empty. Intents of other classes are consumed and lost, so no later call can find
            // them.
            while (found == null) {
                val next = shadowOf(from).nextStartedActivity ?: break
                if (next.component?.className == cls.name) found = next
            }
            found != null
        }
        // Null when no match came within the seconds given, for example within 3 s for the
        // optional welcome screen.
        return found
    }

    /** The next screen of this class the activity started (others skipped), waiting for it. */
    fun started(from: Activity, cls: Class<*>): Intent {
        val found = startedOrNull(from, cls)
        // The failure message names any dialog still showing, with its texts, so a dialog in the
        // way shows up in the report.
        assertNotNull("${cls.simpleName} started (shown: ${ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { it.javaClass.simpleName + texts(it.window!!.decorView) }})", found)
        return found!!
    }

    /** Taps the scan button and opens the scan screen the page starts. */
    fun openScanner(page: MainPageActivity): Pair<Intent, ActivityController<ScanQrCodeActivity>> {
        // Drains the screens started earlier, so started() below matches the scanner this tap
        // opens.
        while (shadowOf(page).nextStartedActivity != null) Unit
        tap(page.dataBinding.scanButton)
        val intent = started(page, ScanQrCodeActivity::class.java)
        // setup() drives the scanner through create, start and resume before it is handed back.
        return intent to Robolectric.buildActivity(ScanQrCodeActivity::class.java, intent).setup()
    }

    /** The scan screen closes (the system destroys it) and its answer goes back to the page. */
    fun backToPage(page: MainPageActivity, intent: Intent, controller: ActivityController<ScanQrCodeActivity>) {
        val scanner = controller.get()
        // Polls until the scanner has called finish on its own.
        assertTrue("scan screen closed", idleUntil { scanner.isFinishing })
        // Then drives it through pause, stop and destroy, as the system would after finish, before
        // its result is delivered.
        controller.pause().stop().destroy()
        shadowOf(page).receiveResult(intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
    }

    /** Scans the scooter's QR code from the main page: the scooter is then ready to start. */
    fun scan(page: MainPageActivity, qrCode: String) {
        // Sets the code the camera host presents to the scanner, with the scooter's qrCode as the
        // n parameter of the address.
        CameraHost.showQrCode("https://m.scanlink.example/?n=$qrCode")
        val (intent, scanner) = openScanner(page)
        backToPage(page, intent, scanner)
        val answer = scanner.get()
        // The failure message carries the scan result, the page's scan error and every tracked
        // scooter with its status, to tell a bad scan from a slow backend.
        assertTrue("scooter ready (scan answer ${shadowOf(answer).resultCode} ${shadowOf(answer).resultIntent?.extras}, " +
            "error ${page.viewModel.scanError.value}, in use ${ScooterManager.usingScooters.map { it.qrCode + it.rideStatus }})",
            idleUntil { ScooterManager.getUsingScooterByQrCode(qrCode)?.rideStatus == RideStatus.READY })
    }

    /** Scans the scooter and taps start: the trip runs. */
    fun startTrip(page: MainPageActivity, qrCode: String) {
        scan(page, qrCode)
        start(page, qrCode)
    }

    /** Taps start for the scanned scooter (the trip intro confirmed): the trip runs. */
    fun start(page: MainPageActivity, qrCode: String) {
        // For a READY scooter, the same scan button starts the trip.
        tap(page.dataBinding.scanButton)
        assertTrue("trip running", idleUntil {
            // Each poll clicks the intro's descText when the intro is the latest showing dialog
            // and then checks for RUNNING, so the intro is confirmed whenever it appears within
            // the 15 s.
            val shown = ShadowDialog.getLatestDialog()
            // The trip intro before a ride: the rider confirms it.
            shown?.takeIf { it.isShowing && it is IntroduceBeforeRideDialog }?.findViewById<View>(R.id.descText)?.performClick()
            ScooterManager.getUsingScooterByQrCode(qrCode)?.rideStatus == RideStatus.RUNNING
        })
        // Reads the status once more outside the poll, so a failure reports the actual status.
        assertEquals(RideStatus.RUNNING, ScooterManager.getUsingScooterByQrCode(qrCode)!!.rideStatus)
    }

    /** Taps end on the riding panel, confirms, and takes the parking photo: the app ends the trip. */
    fun endWithPhoto(page: MainPageActivity) {
        // For a RUNNING scooter, the scan button asks to end the trip.
        tap(page.dataBinding.scanButton)
        assertTrue("end confirm", idleUntil { ShadowDialog.getLatestDialog().let { it is ConfirmDialog4 && it.isShowing } })
        // The confirm dialog's tvConfirm leads on to the parking-photo screen.
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm)!!)
        val intent = started(page, TripEndCaptureActivity::class.java)
        val capture = Robolectric.buildActivity(TripEndCaptureActivity::class.java, intent).setup().get()
        tap(capture.dataBinding.btnTakePicture)
        // The capture screen finishes itself once the picture is taken; its result then goes to
        // the page, which ends the trip.
        assertTrue("photo taken", idleUntil { capture.isFinishing })
        shadowOf(page).receiveResult(intent, shadowOf(capture).resultCode, shadowOf(capture).resultIntent)
    }
}
