package com.garvorix.ui.wallet

import android.content.Intent
import android.os.Looper
import android.view.View
import backend.Backend
import backend.StandInBackend
import com.garvorix.App
import com.garvorix.R
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.LoginManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.mqtt.MqttConnectManager
import com.garvorix.repository.ApiRepository
import com.garvorix.ui.main.MainPageActivity
import com.garvorix.ui.other.VippsActivity
import com.garvorix.ui.payment.PaymentMethodActivity
import com.garvorix.utils.EncryptUtils
import com.garvorix.weight.dialog.PayOrderBottomDialog
import hosts.VippsApp
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 13, an outstanding trip order: paid with the card or with Vipps from the unpaid-order sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class OrderJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StandInBackend.start()
        }
    }

    @Before
    fun online() = StandInBackend.online()

    /** Lets time pass on the main looper until done holds (or 15 s pass): the answers and MQTT messages come on other threads. */
    private fun idle(done: () -> Boolean = { false }) {
        for (i in 0 until if (done()) 0 else 750) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (i >= 50 && done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun anUnpaidTripIsPaidFromTheUnpaidOrderSheet() {
        val phone = "4791500501"
        // The app's logout first (the broker client belongs to a login), then the SMS login as the login screen does it.
        LoginManager.clearLoginInfo()
        ApiRepository.sendSmsCode(phone, "", EncryptUtils.encryptBy(phone)).blockingAwait()
        LoginManager.saveLoginInfo(ApiRepository.login(phone, Backend.get().smsCodeFor(phone)).blockingGet())
        MqttConnectManager.connect(RuntimeEnvironment.getApplication())
        // Ten hours with no card on file: more than the welcome gift pays, so the order stays unpaid.
        Backend.get().endedTrip(phone, 600)
        ApiRepository.addCardWith3DS(CityInfoManager.getCoIdString(), "4111111111111111", "12", "2030", "737",
            CityInfoManager.getCityUnit(), "Android", App.getAppVersion(), "").execute()
        UserInfoManager.refreshUserInfo("test")
        UserInfoManager.checkNoPayOrder("test") {}
        idle()

        val wallet = Robolectric.buildActivity(WalletMainActivity::class.java).setup().get()
        idle()
        val vm = wallet.viewModel
        val sheet = PayOrderBottomDialog(wallet, UserInfoManager.buildNoPayOrderList(), { vm.payUnpaidOrder(it) })
        sheet.show()
        idle()
        sheet.findViewById<View>(R.id.btnConfirm)!!.performClick()
        idle { vm.payResult.value != null }

        assertEquals(true, vm.payResult.value)
    }

    /** The Vipps app approves what the app last opened in it and sends the user back to VippsActivity. */
    private fun vippsApproves() {
        val app = RuntimeEnvironment.getApplication()
        var opened: Intent? = null
        idle {
            while (opened == null) opened = (shadowOf(app).nextStartedActivity ?: break).takeIf { it.data?.path?.startsWith("/vipps/") == true }
            opened != null
        }
        Robolectric.buildActivity(VippsActivity::class.java, VippsApp.respond(opened, true)).setup()
    }

    @Test
    fun anUnpaidTripIsPaidWithVipps() {
        val phone = "479100501"
        LoginManager.clearLoginInfo()
        ApiRepository.sendSmsCode(phone, "", EncryptUtils.encryptBy(phone)).blockingAwait()
        LoginManager.saveLoginInfo(ApiRepository.login(phone, Backend.get().smsCodeFor(phone)).blockingGet())
        MqttConnectManager.connect(RuntimeEnvironment.getApplication())
        CityInfoManager.loadCityConfig() // the city's config (Vipps is used there), as the app loads it at start
        Backend.get().endedTrip(phone, 600)
        UserInfoManager.refreshUserInfo("test")
        UserInfoManager.checkNoPayOrder("test") {}
        // The Vipps app sends the user back while the main page is open.
        Robolectric.buildActivity(MainPageActivity::class.java).setup()
        idle()

        // Job 11: the Vipps agreement, as the payment methods page's Vipps row adds it.
        val methods = Robolectric.buildActivity(PaymentMethodActivity::class.java).setup().get()
        methods.viewModel.bindVipps()
        vippsApproves()
        idle { methods.isFinishing }

        val wallet = Robolectric.buildActivity(WalletMainActivity::class.java).setup().get()
        idle()
        val vm = wallet.viewModel
        val sheet = PayOrderBottomDialog(wallet, UserInfoManager.buildNoPayOrderList(), { vm.payUnpaidOrder(it) })
        sheet.show()
        idle()
        sheet.findViewById<View>(R.id.btnConfirm)!!.performClick()
        vippsApproves()
        idle { vm.payResult.value != null }

        assertEquals(true, methods.isFinishing)
        assertEquals(true, vm.payResult.value)
    }
}
