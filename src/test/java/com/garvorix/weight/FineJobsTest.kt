package com.garvorix.weight

import android.os.Looper
import android.view.View
import backend.Backend
import backend.StandInBackend
import com.garvorix.App
import com.garvorix.R
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.LoginManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.repository.ApiRepository
import com.garvorix.ui.wallet.WalletMainActivity
import com.garvorix.utils.EncryptUtils
import com.garvorix.weight.dialog.FinePayDialog
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 20, a third-party parking fine: paid from its pay sheet with the card, the result coming by MQTT. */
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

    private fun idle() {
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aFineIsPaidFromItsPaySheet() {
        val phone = "4791800401"
        ApiRepository.sendSmsCode(phone, "", EncryptUtils.encryptBy(phone)).blockingAwait()
        LoginManager.saveLoginInfo(ApiRepository.login(phone, Backend.get().smsCodeFor(phone)).blockingGet())
        ApiRepository.addCardWith3DS(CityInfoManager.getCoIdString(), "4111111111111111", "12", "2030", "737",
            CityInfoManager.getCityUnit(), "Android", App.getAppVersion(), "").execute()
        Backend.get().endedTrip(phone, 5)
        val fineId = Backend.get().issueFine(phone, 30000).toString()
        UserInfoManager.refreshUserInfo("test")
        idle()

        val activity = Robolectric.buildActivity(WalletMainActivity::class.java).setup().get()
        val dialog = FinePayDialog(activity, ApiRepository.getFineOrderDetail(fineId).blockingGet())
        dialog.show()
        idle()
        dialog.findViewById<View>(R.id.llPayOrder)!!.performClick()
        idle()

        assertEquals(1, ApiRepository.getFineOrderDetail(fineId).blockingGet().parkFine!!.fineStatus)
    }
}
