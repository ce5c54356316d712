package com.garvorix.ui.history

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import org.robolectric.RuntimeEnvironment
import backend.Backend
import backend.StandInBackend
import com.garvorix.App
import com.garvorix.R
import com.garvorix.language.LanguageManager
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

/** Job 15, ride history: a rider with no rides gets the app's empty message. */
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
        for (i in 0 until 50) {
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
