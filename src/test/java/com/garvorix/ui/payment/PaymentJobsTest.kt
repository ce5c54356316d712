/*
 * Drives the payment screens under Robolectric against a backend started once for the class. Each
 * test logs in a rider without a card, builds the screen directly, acts on it, and then pumps the
 * main looper with idle until the server's answer shows in the UI or in the payment manager. The
 * card test keeps the wallet activity alive beside the card form, so a card added on the server
 * can be seen reaching a list that is already open. The Google Pay test fakes the device's
 * readiness and the sheet's reply, then restores the device flag whatever the outcome.
 */
package com.garvorix.ui.payment

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garvorix.ui.main.Rider.texts
import backend.Shown.watch
import backend.Shown.row
import backend.StandInBackend
import com.garvorix.App
import com.garvorix.R
import com.garvorix.bean.PaymentAdyen
import com.garvorix.bean.PaymentType
import com.garvorix.language.LanguageManager
import com.garvorix.payment.PaymentManager
import com.garvorix.ui.wallet.WalletMainActivity
import com.google.android.gms.wallet.PaymentsClient
import hosts.GooglePaySheet
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Payment methods: a card typed into the card form, or Google Pay, is added on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PaymentJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StandInBackend.start()
        }
    }

    /** Lets time pass on the main looper until done holds (or 15 s pass): the answers and MQTT messages come on other threads. */
    private fun idle(done: () -> Boolean = { false }) {
        // If done already holds, the loop runs zero times. Otherwise it runs up to 750 rounds of
        // 20 ms, which is 15 s of looper time plus about 15 s of real sleep. The default predicate
        // never holds, so it always waits the full time.
        for (i in 0 until if (done()) 0 else 750) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // done is only checked from round 50 on, so a wait that starts unfinished lasts at
            // least 51 rounds, about a second of looper time, before it can return.
            if (i >= 50 && done()) return
            Thread.sleep(20)
        }
    }

    /** A card number the server refuses gets the server's message on the card screen; a good one is added and the open wallet lists it at once. */
    @Test
    fun aTypedCardIsAddedAndARefusedOneGetsTheServersMessage() {
        StandInBackend.logIn("4791500101", card = false) // a rider who skipped the card
        // The wallet stays open under the card screen that its payment methods lead to.
        val wallet = Robolectric.buildActivity(WalletMainActivity::class.java).setup().get()
        idle()
        // As the payment methods page's card row opens it.
        val card = Robolectric.buildActivity(PaymentCardActivity::class.java).setup().get()
        val shown = watch(card)

        // Sixteen digits that fail the card-number check.
        StandInBackend.typeCard(card, "4111111111111112")
        val refused = LanguageManager.formatLanguage("Invalid card number")
        idle { shown.contains(refused) }
        assertTrue(shown.contains(refused))
        // After a refusal the card screen must stay open, so the rider can retype the number on
        // it.
        assertFalse(card.isFinishing)

        // Called with no number, typeCard falls back to its default card. The screen finishing is
        // taken as the sign that the server accepted it.
        StandInBackend.typeCard(card)
        idle { card.isFinishing }
        assertTrue(card.isFinishing)
        // Any text in the wallet's view tree that ends in 1111 counts as the new card's row, found
        // without reopening the wallet.
        idle { texts(wallet.window.decorView).any { it.endsWith("1111") } }
        assertTrue(texts(wallet.window.decorView).any { it.endsWith("1111") })
    }

    @Test
    fun googlePayIsAddedFromThePaymentMethods() {
        StandInBackend.logIn("479100101", card = false)
        PaymentsClient.setDeviceGooglePay(true, null) // a device with Google Pay ready
        try {
            val page = Robolectric.buildActivity(PaymentMethodActivity::class.java).setup().get()
            idle()
            // The Google Pay row is found by its adyenType in the view model's list, so the test
            // does not depend on where that row sits.
            val row = page.viewModel.paymentMethods.indexOfFirst { it.method?.adyenType == PaymentAdyen.GOOGLE }
            row(page.findViewById<RecyclerView>(R.id.methodList)!!, row).performClick()
            // The Google Pay sheet answers with the user's card.
            val sheet = shadowOf(page).nextStartedActivityForResult
            shadowOf(page).receiveResult(sheet.intent, Activity.RESULT_OK, GooglePaySheet.respond(sheet.intent, "4111111111111111"))
            idle { page.isFinishing }

            // lacksGooglePayType turning false means the payment manager now holds a Google Pay
            // method.
            assertFalse(PaymentManager.lacksGooglePayType())
            assertTrue(page.isFinishing)
        } finally {
            // Reset in finally, so later tests see a device without Google Pay even when an
            // assertion above fails.
            PaymentsClient.setDeviceGooglePay(false, null)
        }
    }
}
