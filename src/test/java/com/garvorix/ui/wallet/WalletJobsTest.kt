package com.garvorix.ui.wallet

import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.Backend
import backend.StandInBackend
import com.garvorix.App
import com.garvorix.R
import com.garvorix.bean.PromptMessage
import com.garvorix.language.LanguageManager
import com.garvorix.manager.LoginManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.EncryptUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 12, the wallet's error paths: a voucher code that doesn't exist and a top-up without a payment method get the app's own messages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class WalletJobsTest {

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

    private fun logIn(phone: String) {
        ApiRepository.sendSmsCode(phone, "", EncryptUtils.encryptBy(phone)).blockingAwait()
        LoginManager.saveLoginInfo(ApiRepository.login(phone, Backend.get().smsCodeFor(phone)).blockingGet())
        UserInfoManager.refreshUserInfo("test")
        idle()
    }

    @Test
    fun anUnknownVoucherCodeShowsTheServersMessage() {
        logIn("4791800201")
        val wallet = Robolectric.buildActivity(WalletMainActivity::class.java).setup().get()
        idle()
        wallet.findViewById<View>(R.id.tvRedeemCode)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.etCodeInput)!!.text = "NOSUCHCODE"
        dialog.findViewById<View>(R.id.tvContinue)!!.performClick()
        idle()
        val line = dialog.findViewById<TextView>(R.id.tvErrorCoe)!!
        assertEquals(View.VISIBLE, line.visibility)
        assertEquals(LanguageManager.translate("Unknown code"), line.text.toString())
    }

    @Test
    fun aTopUpWithoutPaymentMethodShowsThePaymentFailure() {
        logIn("4791800202")
        val charge = Robolectric.buildActivity(WalletChargeActivity::class.java).setup().get()
        idle()
        val vm = charge.viewModel
        val shown = ArrayList<PromptMessage>()
        vm.observePrompt(charge) { shown.add(it) }
        vm.selectOption(0)
        vm.chargeWallet()
        idle()
        // The stand-in answers "No payment card"; the app shows its own failure text.
        assertEquals(LanguageManager.formatLanguage("message_error_paymentFail", ""), shown.last().message)
    }
}
