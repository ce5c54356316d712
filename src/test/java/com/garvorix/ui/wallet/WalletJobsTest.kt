package com.garvorix.ui.wallet

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.Shown.inDialog
import backend.Shown.watch
import backend.StandInBackend
import backend.StandInBackend.idle
import com.garvorix.App
import com.garvorix.R
import com.garvorix.language.LanguageManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The wallet's top-up without a payment method gets the app's own payment failure. */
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

    @Test
    fun aTopUpWithoutPaymentMethodShowsThePaymentFailure() {
        val phone = "4791800202"
        StandInBackend.logIn(phone, card = false) // a rider who skipped the card
        // As the wallet's "buy credits" opens it.
        val charge = Robolectric.buildActivity(WalletChargeActivity::class.java).setup().get()
        val shown = watch(charge)
        val offers = charge.findViewById<RecyclerView>(R.id.rvChargeList)!!
        idle { (offers.adapter?.itemCount ?: 0) > 0 } // the first offer starts selected
        charge.findViewById<View>(R.id.tvBuyButton)!!.performClick()
        inDialog<View>(R.id.amountText).performClick()
        // The stand-in answers "No payment card"; the app shows its own failure text and stays on the screen.
        val failure = LanguageManager.formatLanguage("message_error_paymentFail", "")
        idle { shown.contains(failure) }
        assertTrue(shown.contains(failure))
        assertFalse(charge.isFinishing)
        assertTrue(Backend.get().paid(phone, 0).isEmpty())
    }
}
