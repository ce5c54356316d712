package com.garvorix.weight

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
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
import org.junit.Before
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
            StandInBackend.start()
        }
    }

    @Before
    fun online() = StandInBackend.online()

    @Test
    fun aFineReachesTheMainPageAndIsPaidThere() {
        val phone = "4791800401"
        Rider.loggedInAtCityCentre(phone)
        Backend.get().endedTrip(phone, 5)
        val fineId = Backend.get().issueFine(phone, 30000).toString()
        val page = Rider.mainPage()
        val fine = page.findViewById<ThirdFineSuspendView>(R.id.thirdFineView)!!
        assertTrue("fine on the main page", Rider.idleUntil { fine.visibility == View.VISIBLE })
        Rider.tap(fine.dataBinding.addressText)
        assertTrue("pay sheet", Rider.idleUntil { ShadowDialog.getLatestDialog() is FinePayDialog })
        Rider.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.llPayOrder)!!)
        assertTrue("paid", Rider.idleUntil { ApiRepository.getFineOrderDetail(fineId).blockingGet().parkFine!!.fineStatus == 4 })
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
        assertTrue(Rider.texts(sheet.window!!.decorView).contains(LanguageManager.getCachedString("parking_fine_appeal_birthday_check")))
        assertEquals("under 15", "", Backend.get().appeal(fineId))
        // The year wheel turned back as far as it goes.
        Rider.tap(sheet.findViewById(R.id.tvNote1)!!)
        assertTrue("date picker", Rider.idleUntil { ShadowDialog.getLatestDialog().let { it is BottomDatePickerDialog && it.isShowing } })
        val picker = ShadowDialog.getLatestDialog()
        val years = picker.findViewById<ViewGroup>(R.id.datePicker)!!.getChildAt(0)
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 1e6f, MotionEvent.ACTION_UP to 1e6f)) {
            years.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10f, y, 0))
        }
        Rider.tap(picker.findViewById(R.id.tvConfirm)!!)
        field(R.id.etFineNo, "")
        Rider.tap(sheet.findViewById(R.id.tvNote3)!!)
        assertEquals("no appeal text", "", Backend.get().appeal(fineId))
        assertEquals(listOf(R.id.tvLabelFive), required.filter { sheet.findViewById<View>(it)!!.visibility == View.VISIBLE })
        field(R.id.etFineNo, "I parked inside the zone")
        Rider.tap(sheet.findViewById(R.id.tvNote3)!!)
        val sent = LanguageManager.getCachedString("parking_fine_appeal_sent_title")
        assertTrue("sent", Rider.idleUntil { ShadowDialog.getLatestDialog().let { it is ConfirmDialog && Rider.texts(it.window!!.decorView).contains(sent) } })
        assertFalse("sheet closed", sheet.isShowing)
        val appeal = Backend.get().appeal(fineId)
        assertEquals("under appeal", 2, ApiRepository.getFineOrderDetail(fineId.toString()).blockingGet().parkFine!!.fineStatus)
        assertTrue(appeal, appeal.startsWith("I parked inside the zone / Kari Nordmann, 1900-") && appeal.contains(", Storgata 1, 0155 Oslo, "))
    }
}
