package com.garvorix.ui.wallet

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.Shown.dialogTexts
import backend.Shown.inDialog
import backend.Shown.row
import backend.StandInBackend
import backend.StandInBackend.idle
import backend.StandInBackend.logIn
import com.garvorix.App
import com.garvorix.R
import com.garvorix.language.LanguageManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.ui.main.Rider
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

/** Ride passes: a pass bought on the pass screen with the card on file, at its price, with its auto-buy. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PassJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StandInBackend.start()
        }
    }

    /** The pass screen's action a rider sees for the pass in hand (its five actions lead to the same step). */
    private fun action(screen: android.app.Activity) = listOf(R.id.llCard, R.id.flPass, R.id.tvDeleteCard, R.id.flTransferredOnce, R.id.llBottom)
        .map { screen.findViewById<View>(it)!! }.single { it.isShown }

    /**
     * The buy sheet shows the pass's price and the card is charged that price; the auto-buy set on
     * the sheet is shown on the pass detail and switched off there.
     */
    @Test
    fun aPassIsBoughtAtItsPriceAndItsAutoBuyIsSwitchedOffOnItsDetail() {
        val phone = "479110001"
        // In the city, from the app's start (the main page checks where the rider is).
        Rider.loggedInAtCityCentre(phone)
        Rider.mainPage()
        // As the drawer's pass row opens it.
        val screen = Robolectric.buildActivity(RydePassActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        idle { (list.adapter?.itemCount ?: 0) > 1 }

        // The stand-in's month pass (299 kr, it can renew itself) comes after the day pass.
        row(list, 1).performClick()
        // Only the picked row shows what its pass includes: its detail lines sit in clIncludes.
        assertEquals(View.VISIBLE, row(list, 1).findViewById<View>(R.id.clIncludes)!!.visibility)
        val other = row(list, 0).findViewById<ViewGroup>(R.id.clIncludes)!!
        assertTrue(other.visibility == View.GONE && other.findViewById<View>(R.id.tvScooter) != null && other.findViewById<View>(R.id.tvFeeDesc) != null)
        action(screen).performClick()
        idle()
        assertTrue(dialogTexts().contains(LanguageManager.formatLanguage("pass_buy_button", PriceFormatter.formatPrice(299f))))
        assertEquals(View.VISIBLE, inDialog<View>(R.id.clAutoBuy).visibility)
        inDialog<CompoundButton>(R.id.sbAutoBuy).isChecked = true
        inDialog<View>(R.id.btnConfirm).performClick()
        idle { UserInfoManager.getAutoBuyCards().isNotEmpty() }
        assertEquals(listOf(29900), Backend.get().paid(phone, 2))

        // Opened again, the pass screen leads with the pass in use; its detail sheet shows the renewal on, and switching it off removes it.
        val again = Robolectric.buildActivity(RydePassActivity::class.java).setup().get()
        idle { (again.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter?.itemCount ?: 0) > 1 }
        // The rider's own pass, bought in this city, reads as active.
        assertEquals(LanguageManager.getLanguage("pass_active_text"), row(again.findViewById<RecyclerView>(R.id.recyclerView)!!, 0).findViewById<TextView>(R.id.tvPassPrice)!!.text.toString())
        action(again).performClick()
        idle()
        val renew = inDialog<CompoundButton>(R.id.toggleSwitch)
        assertTrue(inDialog<View>(R.id.firstRowLayout).visibility == View.VISIBLE && renew.isChecked)
        inDialog<View>(R.id.headerDivider).performClick()
        idle()
        inDialog<View>(R.id.secondText).performClick() // the app's confirm sheet: switch renewal off
        idle { !renew.isChecked }
        assertFalse(renew.isChecked)
        assertTrue(UserInfoManager.getAutoBuyCards().isEmpty())
    }

    /** A rider with no payment method who buys a pass is sent to add one, and nothing is charged. */
    @Test
    fun aRiderWithoutACardWhoBuysAPassIsSentToAddOne() {
        val phone = "479110002"
        logIn(phone, card = false) // a rider who skipped the card
        val screen = Robolectric.buildActivity(RydePassActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        idle { (list.adapter?.itemCount ?: 0) > 1 }
        row(list, 1).performClick()
        action(screen).performClick()
        assertNotNull(StandInBackend.started(PaymentMethodActivity::class.java))
        assertTrue(Backend.get().paid(phone, 2).isEmpty())
    }
}
