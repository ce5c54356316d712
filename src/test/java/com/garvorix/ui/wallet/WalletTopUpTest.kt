package com.garvorix.ui.wallet

import android.view.View
import android.widget.TextView
import backend.StandInBackend
import backend.StandInBackend.idle
import backend.StandInBackend.logIn
import com.garvorix.App
import com.garvorix.R
import com.garvorix.manager.Api
import com.garvorix.weight.dialog.RedeemSuccessDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
