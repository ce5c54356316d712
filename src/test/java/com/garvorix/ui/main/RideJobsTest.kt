package com.garvorix.ui.main

import android.os.Environment
import android.view.View
import android.widget.TextView
import backend.Backend
import backend.Shown
import com.garvorix.App
import com.garvorix.R
import com.garvorix.bean.ReturnLogMessage
import com.garvorix.bean.RideStatus
import com.garvorix.bean.TurnQueryType
import com.garvorix.manager.ScooterManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.PriceFormatter
import com.garvorix.weight.dialog.BeginnerModeForceEnableDialog
import com.garvorix.weight.dialog.InspectionInfoDialog
import com.garvorix.weight.dialog.IntroduceBeforeRideDialog
import com.garvorix.weight.dialog.TripEndDialog
import hosts.ScooterPeripheral
import hosts.ScooterRadio
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

/** From the main page: a scanned scooter is started, shown in the riding panel and locked for a stop; its "inspected" row opens its inspection sheet; a trip is ended with its parking photo and paid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RideJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }

    private fun text(parent: View, id: Int) = parent.findViewById<TextView>(id)!!.text.toString()


    @Test
    fun aStartedTripShowsItsScooterBatteryTimerAndPriceAndIsLockedForAStop() {
        Rider.loggedInAtCityCentre("4791300009")
        val page = Rider.mainPage()
        // At rest the trip-start loading shows neither its picture nor its hint.
        assertFalse(page.findViewById<View>(R.id.ivLoading)!!.isShown)
        assertFalse(page.findViewById<View>(R.id.tvLoadingHint)!!.isShown)
        Rider.scan(page, "100004")
        val panel = page.dataBinding.ridingStatusView
        // The scanned scooter's card: its code, battery and range, and the unlock price.
        assertEquals("100004", text(panel, R.id.textTwo))
        val ready = panel.findViewById<View>(R.id.powerViewA)!!
        assertEquals("47%", text(ready, R.id.messageText))
        assertEquals("19 km", text(ready, R.id.titleText))
        val price = Rider.texts(panel.findViewById<View>(R.id.priceView)!!)
        assertTrue(price.toString(), price.any { it.contains(PriceFormatter.formatAmount(10f)) })
        // Only the ready row shows: no trip timer yet, no "unavailable" line.
        assertTrue(ready.isShown)
        assertFalse(panel.findViewById<View>(R.id.timerChronometer)!!.isShown)
        assertFalse(panel.findViewById<View>(R.id.textSix)!!.isShown)

        Rider.start(page, "100004")
        // Riding: the battery, and the timer counting from the start.
        assertEquals("47%", text(panel.findViewById<View>(R.id.powerViewB)!!, R.id.messageText))
        val timer = text(panel, R.id.timerChronometer)
        assertTrue(timer, timer.startsWith("00:"))
        assertTrue(panel.findViewById<View>(R.id.timerChronometer)!!.isShown)
        assertFalse(ready.isShown)

        // The lock button locks the scooter for a stop; tapped again, the ride goes on.
        val useId = ScooterManager.getUsingScooterByQrCode("100004")!!.useId.toString()
        Rider.tap(panel.findViewById<View>(R.id.countDownOne)!!)
        assertTrue("locked", Rider.idleUntil { ApiRepository.getDeviceStatus(useId, TurnQueryType.LOCK).blockingGet().isOk == 1 })
        Rider.tap(panel.findViewById<View>(R.id.countDownOne)!!)
        assertTrue("riding", Rider.idleUntil { ApiRepository.getDeviceStatus(useId, TurnQueryType.UNLOCK).blockingGet().isOk == 1 })
    }

    @Test
    fun aRiderAskedToChooseBeginnerModeSwitchesItOnAndTheTripStarts() {
        val phone = "4791300015"
        Rider.loggedInAtCityCentre(phone)
        Backend.get().askBeginnerMode(phone)
        // Scooter 100006 is offline: it starts over BLE, in range.
        ScooterRadio.inRange(ScooterPeripheral(ScooterPeripheral.Kind.HELMET, "C0:00:00:00:00:06", "100006", "pw000015", 15), false)
        val page = Rider.mainPage()
        Rider.scan(page, "100006")
        Rider.tap(page.dataBinding.scanButton)
        val ask = { ShadowDialog.getShownDialogs().lastOrNull { it is BeginnerModeForceEnableDialog && it.isShowing } }
        assertTrue("beginner mode asked", Rider.idleUntil { ask() != null })
        // Its confirm (the binding's tvConfirm, laid out as tvYes) switches beginner mode on.
        Rider.tap(ask()!!.findViewById<View>(R.id.tvYes)!!)
        assertTrue("asked closed", Rider.idleUntil { ask() == null })
        assertEquals("the server's beginner mode", 1, Backend.get().beginnerMode(phone))
        assertTrue("trip running", Rider.idleUntil {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it is IntroduceBeforeRideDialog }?.findViewById<View>(R.id.descText)?.performClick()
            ScooterManager.getUsingScooterByQrCode("100006")?.rideStatus == RideStatus.RUNNING
        })
    }

    @Test
    fun duringATripInspectedShowsTheScootersCodeAndLastInspection() {
        for ((phone, qrCode, inspected) in listOf(Triple("4791304401", "100001", "01.11.26 (10:30)"),
                Triple("4791304402", "100005", "05.11.26 (14:30)"))) {
            Rider.loggedInAtCityCentre(phone)
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
            val page = Rider.mainPage()
            Rider.scan(page, qrCode)
            // The card folded and the helmet selfie taken, the trip started: the "inspected" row takes the selfie button's place.
            val panel = page.dataBinding.ridingStatusView
            Rider.tap(panel.findViewById<View>(R.id.linearTwo)!!)
            while (shadowOf(page).nextStartedActivity != null) Unit
            Rider.tap(panel.findViewById<View>(R.id.linearOne)!!)
            val intent = Rider.started(page, MainSelfieActivity::class.java)
            val selfie = Robolectric.buildActivity(MainSelfieActivity::class.java, intent).setup().get()
            Rider.tap(Shown.find(selfie.window.decorView, "Take photo"))
            assertTrue("photo taken", Rider.idleUntil { selfie.viewModel.photoPath != null })
            Rider.tap(selfie.findViewById<View>(R.id.tvYes)!!)
            shadowOf(page).receiveResult(intent, shadowOf(selfie).resultCode, shadowOf(selfie).resultIntent)
            Rider.start(page, qrCode)
            val row = panel.findViewById<View>(R.id.textThree)!!
            assertTrue("inspected row shown", Rider.idleUntil { row.isShown })
            Rider.tap(row)
            val sheet = ShadowDialog.getLatestDialog()
            assertTrue("inspection sheet (shown: ${sheet?.javaClass?.simpleName})", sheet is InspectionInfoDialog && sheet.isShowing)
            assertEquals(qrCode, text(sheet!!.window!!.decorView, R.id.hintText))
            assertEquals(inspected, text(sheet.window!!.decorView, R.id.actionText))
            Rider.tap(sheet.findViewById<View>(R.id.titleText)!!)
            assertFalse("confirm closes it", sheet.isShowing)
        }
    }

    @Test
    fun aTripEndedWithItsParkingPhotoShowsWhatTheCardAndTheCreditsPaid() {
        val phone = "4791300011"
        Rider.loggedInAtCityCentre(phone)
        // An earlier ride of 13 minutes (49 kr) left 1 kr of the rider's 50 kr welcome credits.
        Backend.get().endedTrip(phone, 13)
        val page = Rider.mainPage()
        Rider.startTrip(page, "100003")
        val useId = ScooterManager.getUsingScooterByQrCode("100003")!!.useId.toString()

        // The end button, its confirm, then the parking photo.
        Rider.idleUntil(3) { false }
        Rider.endWithPhoto(page)

        // The 13 kr trip: 12 kr from the card, 1 kr of credits.
        // The trip-end sheet (the level sheet may open over it).
        val tripEnd = { ShadowDialog.getShownDialogs().lastOrNull { it is TripEndDialog } }
        assertTrue("trip end dialog (shown: ${ShadowDialog.getShownDialogs().map { it.javaClass.simpleName }})",
            Rider.idleUntil(25) { tripEnd() != null })
        val dialog = tripEnd()!!
        Rider.idleUntil(10) { Rider.texts(dialog.window!!.decorView).contains(PriceFormatter.formatCredits(12f)) }
        val lines = Rider.texts(dialog.window!!.decorView)
        assertTrue(lines.toString(), lines.contains(PriceFormatter.formatCredits(12f)))
        assertTrue(lines.toString(), lines.contains(PriceFormatter.formatCredits(1f)))
        assertTrue(lines.toString(), !lines.contains(PriceFormatter.formatCredits(13f)))
        assertEquals("the server has it ended", 1, ApiRepository.getDeviceStatus(useId, TurnQueryType.END).blockingGet().isOk)
    }

    @Test
    fun aTripEndedBesideItsScooterSwitchesTheScooterOffOverBle() {
        val (page, scooter) = bleTripOn100002("4791300013", 13)
        Rider.endWithPhoto(page)
        // Returned, the scooter is switched off: no one rides it on.
        assertTrue("switched off", Rider.idleUntil(25) { !scooter.poweredOn })
    }

    @Test
    fun aTripEndedWhileItsScooterStillRollsReportsTheRefusedEnd() {
        val (page, scooter) = bleTripOn100002("4791303101", 31)
        val useId = ScooterManager.getUsingScooterByQrCode("100002")!!.useId.toString()
        // The rider ends the trip while the scooter still rolls: it refuses to switch off, and the app tells the server why.
        scooter.moving = true
        Rider.endWithPhoto(page)
        val refused = "Android: " + ReturnLogMessage.END_WITH_EBIKE_NOT_STOP_ERROR.second
        assertTrue("refused end reported (server got: ${Backend.get().received("action").map { it["message"] }})",
            Rider.idleUntil(25) { Backend.get().received("action").any { it["useId"] == useId && it["message"] == refused } })
        assertTrue("still on", scooter.poweredOn)
    }

    /** A trip on scooter 100002, in BLE range (its password "pw" and the IMEI's last 6 digits), switched on for the ride. */
    private fun bleTripOn100002(phone: String, seed: Long): Pair<MainPageActivity, ScooterPeripheral> {
        Rider.loggedInAtCityCentre(phone)
        val scooter = ScooterPeripheral(ScooterPeripheral.Kind.HELMET, "C0:00:00:00:00:02", "100002", "pw000011", seed)
        ScooterRadio.inRange(scooter, false)
        val page = Rider.mainPage()
        Rider.startTrip(page, "100002")
        assertTrue("switched on for the ride", Rider.idleUntil { scooter.poweredOn })
        Rider.idleUntil(3) { false }
        return page to scooter
    }
}
