package com.garvorix.ui.history

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import org.robolectric.RuntimeEnvironment
import backend.Backend
import backend.StandInBackend
import com.garvorix.App
import com.garvorix.R
import com.garvorix.language.LanguageManager
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.LoginManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.EncryptUtils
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
import java.io.File

/** Job 15, ride history: an ended ride is listed, its detail opens and its receipt is made as a PDF; no rides get the app's empty message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class HistoryJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }

    @Before
    fun online() = StandInBackend.online()

    /** Lets the main looper and the app's background work run until [done] holds. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    @Test
    fun anEndedRideIsListedAndItsReceiptMadeAsAPdf() {
        val phone = "4791700101"
        ApiRepository.sendSmsCode(phone, "", EncryptUtils.encryptBy(phone)).blockingAwait()
        LoginManager.saveLoginInfo(ApiRepository.login(phone, Backend.get().smsCodeFor(phone)).blockingGet())
        ApiRepository.addCardWith3DS(CityInfoManager.getCoIdString(), "4111111111111111", "12", "2030", "737",
            CityInfoManager.getCityUnit(), "Android", App.getAppVersion(), "").execute()
        Backend.get().endedTrip(phone, 5)

        val intent = Intent(RuntimeEnvironment.getApplication(), HistoryMainActivity::class.java).putExtra("showType", 0)
        val history = Robolectric.buildActivity(HistoryMainActivity::class.java, intent).setup().get()
        val rides = history.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().first { !it.isHidden }
        val list = rides.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        idleUntil { (list.adapter?.itemCount ?: 0) == 2 } // the month's header and the ride
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val detail = Robolectric.buildActivity(HisRydeDetailActivity::class.java, shadowOf(history).nextStartedActivity).setup().get()
        idleUntil { detail.viewModel.hasPaidAmount }
        detail.findViewById<View>(R.id.mapContainer)!!.performClick()

        val receipt = Robolectric.buildActivity(HisReceiptActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        idleUntil { receipt.viewModel.pdfPaths.isNotEmpty() }
        assertTrue(File(receipt.viewModel.pdfPaths[0]).readBytes().decodeToString().startsWith("%PDF"))
    }

    @Test
    fun anEmptyHistoryGetsTheAppsMessage() {
        val phone = "4791500001"
        ApiRepository.sendSmsCode(phone, "", EncryptUtils.encryptBy(phone)).blockingAwait()
        LoginManager.saveLoginInfo(ApiRepository.login(phone, Backend.get().smsCodeFor(phone)).blockingGet())

        // As the drawer's "Rides" opens it (MainPageActivity.onRydesClick).
        val intent = Intent(RuntimeEnvironment.getApplication(), HistoryMainActivity::class.java)
            .putExtra("showType", 0)
        val activity = Robolectric.buildActivity(HistoryMainActivity::class.java, intent).setup().get()
        val rides = activity.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().first { !it.isHidden }
        val vm = ViewModelProvider(rides.viewModelStore, ViewModelProvider.NewInstanceFactory())[RydeHistoryViewModel::class.java]
        for (i in 0 until 750) {
            shadowOf(Looper.getMainLooper()).idle()
            if (vm.groupsLiveData.value != null) break
            Thread.sleep(20)
        }
        assertTrue(vm.isEmpty.get())
        assertEquals(
            LanguageManager.formatLanguage("list_records_empty", ""),
            rides.requireView().findViewById<TextView>(R.id.textView)!!.text.toString()
        )
    }
}
