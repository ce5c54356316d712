package com.garvorix.weight

import android.view.View
import backend.Backend
import backend.StandInBackend
import com.garvorix.App
import com.garvorix.R
import com.garvorix.repository.ApiRepository
import com.garvorix.ui.main.Rider
import com.garvorix.weight.dialog.FinePayDialog
import com.garvorix.weight.view.ThirdFineSuspendView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A third-party parking fine reaches the main page with the launch load and is paid there with the card, the result coming by MQTT. */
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
        assertTrue("paid", Rider.idleUntil { ApiRepository.getFineOrderDetail(fineId).blockingGet().parkFine!!.fineStatus == 1 })
    }
}
