package com.garvorix.ui.wallet

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.Backend
import backend.StandInBackend
import com.garvorix.App
import com.garvorix.R
import com.garvorix.manager.Api
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.LoginManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.repository.ApiRepository
import com.garvorix.ui.login.LoginVerCodeActivity
import com.garvorix.weight.dialog.RedeemSuccessDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 12, the wallet: a top-up with the card on file reaches the wallet (its result comes by MQTT); a voucher code is redeemed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class WalletTopUpTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StandInBackend.start()
        }
    }

    @Before
    fun online() = StandInBackend.online()

    /** Runs the main looper until done holds (or 15 s pass): the answers and MQTT messages come on other threads. */
    private fun idle(done: () -> Boolean = { false }) {
        for (i in 0 until if (done()) 0 else 750) {
            shadowOf(Looper.getMainLooper()).idle()
            if (i >= 50 && done()) return
            Thread.sleep(20)
        }
    }

    /** Logs in through the app's login screen (after the app's logout), which also connects the app to its MQTT topic. */
    private fun logIn(phone: String) {
        LoginManager.clearLoginInfo()
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginVerCodeActivity::class.java)
            .putExtra("phoneNumber", phone).putExtra("countryCode", "+47")
        val login = Robolectric.buildActivity(LoginVerCodeActivity::class.java, intent).setup().get()
        idle { Backend.get().smsCodeFor(phone) != null } // the screen sends the code itself
        login.viewModel.loginWithCode(Backend.get().smsCodeFor(phone))
        idle { LoginManager.hasTokenAndTopic() }
        ApiRepository.addCardWith3DS(CityInfoManager.getCoIdString(), "4111111111111111", "12", "2030", "737",
            CityInfoManager.getCityUnit(), "Android", App.getAppVersion(), "").execute()
        UserInfoManager.refreshUserInfo("test")
        idle()
    }

    @Test
    fun aTopUpWithTheCardReachesTheWallet() {
        logIn("4791690101")
        val charge = Robolectric.buildActivity(WalletChargeActivity::class.java).setup().get()
        idle()
        val vm = charge.viewModel
        vm.selectOption(0)
        vm.chargeWallet()
        idle { vm.loading.value == true }
        assertEquals(true, vm.loading.value)
        assertTrue(Api.getUserInfo().blockingGet().user!!.userBalance > 0)
    }

    @Test
    fun aVoucherCodeIsRedeemed() {
        logIn("4791690102")
        val wallet = Robolectric.buildActivity(WalletMainActivity::class.java).setup().get()
        idle()
        wallet.findViewById<View>(R.id.tvRedeemCode)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.etCodeInput)!!.text = "WELCOME50"
        dialog.findViewById<View>(R.id.tvContinue)!!.performClick()
        idle { ShadowDialog.getLatestDialog() is RedeemSuccessDialog }
        // The user's cards are reloaded before the success dialog replaces the code sheet.
        assertTrue(ShadowDialog.getLatestDialog() is RedeemSuccessDialog)
        assertTrue(!dialog.isShowing)
    }
}
