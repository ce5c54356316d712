/*
 * Robolectric tests that set a rider up through Backend.get(), open the main page and act on its
 * ThirdFineSuspendView with taps and synthetic touch events. Each test then reads the outcome back
 * from Backend and from ApiRepository's order detail. Rider.idleUntil returns whether its
 * condition came true, and every result is asserted, so a condition that never holds fails the
 * test with that assertion's message. Sheets and pickers are found through
 * ShadowDialog.getLatestDialog, which keeps returning a closed dialog until a newer one is shown.
 * The waits therefore also check isShowing or instance identity. The backend is started once and
 * shared, so each test uses a phone number of its own.
 */
package com.garvorix.weight

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import backend.StandInBackend
import com.garvorix.App
import com.garvorix.R
import com.garvorix.language.LanguageManager
import com.garvorix.repository.ApiRepository
import com.garvorix.ui.main.Rider
import com.garvorix.weight.dialog.BottomDatePickerDialog
import com.garvorix.weight.dialog.ConfirmDialog
import com.garvorix.weight.dialog.FinePayDialog
import com.garvorix.weight.dialog.ParkingFineAppealDialog
import com.garvorix.weight.view.ThirdFineSuspendView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A third-party parking fine reaches the main page with the launch load and is paid there with the card (the result coming by MQTT), or appealed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class FineJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Runs once before any test of the class, so every test talks to the same running
            // backend.
            StandInBackend.start()
        }
    }

    /** Of two fines the rider swipes to the second and pays it, then pays the first, which the view shows next; then no fine is left on the page. */
    @Test
    fun aFineReachesTheMainPageAndIsPaidThere() {
        val phone = "4791800401"
        Rider.loggedInAtCityCentre(phone)
        Backend.get().endedTrip(phone, 5)
        // The ids become strings because getFineOrderDetail takes a String. The list keeps issue
        // order, so the 30000 fine comes first and the 45000 fine second.
        val fineIds = listOf(Backend.get().issueFine(phone, 30000), Backend.get().issueFine(phone, 45000)).map { it.toString() }
        val page = Rider.mainPage()
        val fine = page.findViewById<ThirdFineSuspendView>(R.id.thirdFineView)!!
        assertTrue("fine on the main page", Rider.idleUntil { fine.visibility == View.VISIBLE })
        // The swipe leaves the second fine on the banner, so the loop below walks the ids reversed
        // and each round checks the fine that the tap acts on.
        swipe(fine.dataBinding.bannerView.viewPager2)
        for (fineId in fineIds.reversed()) {
            Rider.tap(fine.dataBinding.addressText)
            // From the second round on, isShowing is needed: until the new sheet appears, the
            // latest dialog is still the closed sheet from the first payment.
            assertTrue("pay sheet", Rider.idleUntil { ShadowDialog.getLatestDialog().let { it is FinePayDialog && it.isShowing } })
            val sheet = ShadowDialog.getLatestDialog()
            Rider.tap(sheet.findViewById<View>(R.id.llPayOrder)!!)
            // Both parts must hold. The sheet must be closed, and this id's order detail, fetched
            // anew with blockingGet on each poll, must read fineStatus 4; a stale sheet or a
            // pending result keeps the wait going.
            assertTrue("paid $fineId", Rider.idleUntil { !sheet.isShowing && ApiRepository.getFineOrderDetail(fineId).blockingGet().parkFine!!.fineStatus == 4 })
        }
        assertTrue("no fine left", Rider.idleUntil { fine.visibility == View.GONE })
    }

    /** A finger's swipe from right to left over the pager, laid out at a phone's width first (the layouts give it none of its own). */
    private fun swipe(pager: View) {
        // EXACTLY makes the pager take 1080 by 600 whatever its layout params ask, and layout then
        // places it at those bounds, so the touch points below fall inside it.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 600)
        val t = SystemClock.uptimeMillis()
        for ((i, x) in listOf(1000f, 800f, 600f, 400f, 200f, 100f).withIndex()) {
            // The first point is the press, the last is the release and the four between are
            // moves. All share downTime t and come 20 ms apart, so x goes from 1000 to 100 at y
            // 300 within one 100 ms gesture.
            val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == 5) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, action, x, 300f, 0))
        }
        // The condition is never true and the result is ignored, so this only lets the app run for
        // the whole span of 2 while the pager settles.
        Rider.idleUntil(2) { false }
    }

    /** The appeal sheet sends nothing without an appeal text or from a rider under 15, and sends the appeal with the rider's details. */
    @Test
    fun aFineIsAppealedFromTheMainPage() {
        val phone = "4791800402"
        Rider.loggedInAtCityCentre(phone)
        Backend.get().endedTrip(phone, 5)
        val fineId = Backend.get().issueFine(phone, 30000)
        val page = Rider.mainPage()
        val fine = page.findViewById<ThirdFineSuspendView>(R.id.thirdFineView)!!
        assertTrue("fine on the main page", Rider.idleUntil { fine.visibility == View.VISIBLE })
        Rider.tap(fine.dataBinding.titleText)
        assertTrue("appeal sheet", Rider.idleUntil { ShadowDialog.getLatestDialog() is ParkingFineAppealDialog })
        val sheet = ShadowDialog.getLatestDialog()
        // No "required" label shows until a field is missed.
        val required = listOf(R.id.tvLabelFive, R.id.tvLabelFour, R.id.tvLabelSix, R.id.tvPlateLabel, R.id.tvFineNoLabel, R.id.tvSubmit, R.id.tvLabelThree)
        assertTrue(required.all { sheet.findViewById<View>(it)!!.visibility == View.GONE })
        fun field(id: Int, text: String) = sheet.findViewById<EditText>(id)!!.setText(text)
        field(R.id.etPlate, "Kari"); field(R.id.etThird, "Nordmann"); field(R.id.etFourth, "Storgata 1")
        field(R.id.etFifth, "0155"); field(R.id.etSixth, "Oslo"); field(R.id.etFineNo, "I parked inside the zone")
        // The birthday picker confirmed as it opens gives today.
        Rider.tap(sheet.findViewById(R.id.tvNote1)!!)
        assertTrue("date picker", Rider.idleUntil { ShadowDialog.getLatestDialog() is BottomDatePickerDialog })
        Rider.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm)!!)
        Rider.tap(sheet.findViewById(R.id.tvNote3)!!)
        // A birthday of today is under 15, so the submit shows the birthday check text in the
        // sheet and sends nothing, which appeal reports as an empty string.
        assertTrue(Rider.texts(sheet.window!!.decorView).contains(LanguageManager.getCachedString("parking_fine_appeal_birthday_check")))
        assertEquals("under 15", "", Backend.get().appeal(fineId))
        // The year wheel turned back as far as it goes.
        Rider.tap(sheet.findViewById(R.id.tvNote1)!!)
        assertTrue("date picker", Rider.idleUntil { ShadowDialog.getLatestDialog().let { it is BottomDatePickerDialog && it.isShowing } })
        val picker = ShadowDialog.getLatestDialog()
        val years = picker.findViewById<ViewGroup>(R.id.datePicker)!!.getChildAt(0)
        val t = SystemClock.uptimeMillis()
        // This is a press at y 0 dragged to y 1000000, far past the wheel's height, with every
        // event at time t. The checks below then expect the year 1900.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 1e6f, MotionEvent.ACTION_UP to 1e6f)) {
            years.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10f, y, 0))
        }
        Rider.tap(picker.findViewById(R.id.tvConfirm)!!)
        field(R.id.etFineNo, "")
        Rider.tap(sheet.findViewById(R.id.tvNote3)!!)
        assertEquals("no appeal text", "", Backend.get().appeal(fineId))
        // Only tvLabelFive shows, so it is the label for the empty appeal text, and no other field
        // is flagged, the 1900 birthday included.
        assertEquals(listOf(R.id.tvLabelFive), required.filter { sheet.findViewById<View>(it)!!.visibility == View.VISIBLE })
        field(R.id.etFineNo, "I parked inside the zone")
        Rider.tap(sheet.findViewById(R.id.tvNote3)!!)
        val sent = LanguageManager.getCachedString("parking_fine_appeal_sent_title")
        assertTrue("sent", Rider.idleUntil { ShadowDialog.getShownDialogs().any { it is ConfirmDialog && it.isShowing && Rider.texts(it.window!!.decorView).contains(sent) } })
        assertFalse("sheet closed", sheet.isShowing)
        val appeal = Backend.get().appeal(fineId)
        assertEquals("under appeal", 2, ApiRepository.getFineOrderDetail(fineId.toString()).blockingGet().parkFine!!.fineStatus)
        // The appeal is sent as the etFineNo text, " / ", etPlate and etThird, the birthday, then
        // etFourth, etFifth and etSixth. Only the birthday's year is checked, because its month
        // and day are those of the day the test runs. Passing appeal as the message prints what
        // was sent when the check fails.
        assertTrue(appeal, appeal.startsWith("I parked inside the zone / Kari Nordmann, 1900-") && appeal.contains(", Storgata 1, 0155 Oslo, "))
    }

    /** The birthday picker opened again starts at the birthday picked before, so confirming it as it opens keeps that day. */
    @Test
    fun aPickedBirthdayStaysWhenThePickerIsConfirmedAgain() {
        val phone = "4791800403"
        Rider.loggedInAtCityCentre(phone)
        Backend.get().endedTrip(phone, 5)
        Backend.get().issueFine(phone, 30000)
        val fine = Rider.mainPage().findViewById<ThirdFineSuspendView>(R.id.thirdFineView)!!
        assertTrue("fine on the main page", Rider.idleUntil { fine.visibility == View.VISIBLE })
        Rider.tap(fine.dataBinding.titleText)
        assertTrue("appeal sheet", Rider.idleUntil { ShadowDialog.getLatestDialog() is ParkingFineAppealDialog })
        val birthday = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvNote1)!!
        Rider.tap(birthday)
        assertTrue("date picker", Rider.idleUntil { ShadowDialog.getLatestDialog() is BottomDatePickerDialog })
        val picker = ShadowDialog.getLatestDialog()
        val years = picker.findViewById<ViewGroup>(R.id.datePicker)!!.getChildAt(0)
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 1e6f, MotionEvent.ACTION_UP to 1e6f)) {
            years.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10f, y, 0))
        }
        Rider.tap(picker.findViewById(R.id.tvConfirm)!!)
        val picked = birthday.text.toString()
        assertTrue(picked, picked.contains("1900"))
        Rider.tap(birthday)
        // Checking it !== picker waits for a new picker instance, because the first picker stays
        // the latest dialog until the new one shows.
        assertTrue("date picker again", Rider.idleUntil { ShadowDialog.getLatestDialog().let { it !== picker && it is BottomDatePickerDialog && it.isShowing } })
        Rider.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm)!!)
        // Equal text means the reopened picker started on the picked 1900 date rather than on
        // today, as the first picker in the appeal test did.
        assertEquals(picked, birthday.text.toString())
    }
}
