/*
 * Checks that a rider with no payment method who tries to top up the wallet is sent to the payment
 * methods screen and is charged nothing. The wallet is opened directly after login, and the test
 * waits until the credits the server sent are shown. It checks the credits detail dialog on the
 * way, then taps buy credits. Backend.paid confirms afterwards that no charge was made.
 */
package com.garvorix.ui.wallet

import android.view.View
import android.widget.TextView
import backend.Backend
import backend.Shown.inDialog
import backend.StandInBackend
import backend.StandInBackend.idle
import com.garvorix.App
import com.garvorix.R
import com.garvorix.ui.payment.PaymentMethodActivity
import com.garvorix.utils.PriceFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The wallet's top-up without a payment method sends the rider to add one. */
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

    @Test
    fun aTopUpWithoutPaymentMethodSendsTheRiderToAddOne() {
        val phone = "4791800202"
        // With card set to false, the rider has no payment method on file.
        StandInBackend.logIn(phone, card = false) // a rider who skipped the card
        // As the drawer's wallet row opens it; its "buy credits" opens the payment methods, not the charge screen.
        val wallet = Robolectric.buildActivity(WalletMainActivity::class.java).setup().get()
        // Waits until the balance text shows the 50 kr gift, formatted the way the wallet formats
        // it.
        idle { wallet.findViewById<TextView>(R.id.withdrawText)!!.text.toString() == PriceFormatter.format(50) }
        // Its credits open their detail: the welcome gift's 50 kr of campaign credits, no bought credits, so that part is hidden.
        wallet.findViewById<View>(R.id.clCredits)!!.performClick()
        idle()
        // With no bought credits, the tvMyCredits part of the dialog is hidden.
        assertFalse(inDialog<View>(R.id.tvMyCredits).isShown)
        assertEquals(PriceFormatter.format(50), inDialog<TextView>(R.id.tvCampaignCreditsNum).text.toString())
        // The detail is closed before buy credits is tapped, so the tap reaches the wallet itself.
        inDialog<View>(R.id.tvClose).performClick()
        wallet.findViewById<View>(R.id.tvBuyCredits)!!.performClick()
        assertNotNull(StandInBackend.started(PaymentMethodActivity::class.java))
        // Nothing is charged for this rider.
        assertTrue(Backend.get().paid(phone, 0).isEmpty())
    }
}
