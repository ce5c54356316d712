/*
 * Covers ride passes: buying a month pass from the main page's top card with the card on file, its
 * auto-buy, its minutes left after a ride, and a rider without a payment method being sent to add
 * one. Rider.mainPage and Rider.tap drive the main page, and Rider.started reads back the activity
 * a tap opened. The pass screen is built from that intent. Dialog contents are read through
 * inDialog and dialogTexts, and server effects through Backend's paid, credits and unpaidOrders.
 * The first test carries one rider through purchase, use and renewal in sequence, so each step
 * relies on the state the previous step left.
 */
package com.garvorix.ui.wallet

import android.graphics.drawable.GradientDrawable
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
import com.garvorix.utils.TimeUtils
import com.garvorix.weight.dialog.RydePassDetailDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Ride passes: a pass bought on the pass screen with the card on file, at its price, with its auto-buy; the main page's top card. */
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
     * The main page's top card offers the city's sale pass and opens the pass page on it; the buy
     * sheet shows the sale price and the card is charged that price; back on the main page the card
     * heads the pass bought and opens its detail; the auto-buy set on the sheet is shown on the
     * pass detail and switched off there.
     */
    @Test
    fun aPassIsBoughtAtItsPriceAndItsAutoBuyIsSwitchedOffOnItsDetail() {
        val phone = "479110001"
        // In the city, from the app's start (the main page checks where the rider is).
        Rider.loggedInAtCityCentre(phone)
        val page = Rider.mainPage()
        // A card and no pass: the top card shows the stand-in's sale, its month pass at 249 kr instead of 299.
        val prompt = page.dataBinding.payCardPrompt
        val sale = prompt.findViewById<TextView>(R.id.contentText)!!
        assertTrue(prompt.isShown && sale.isShown)
        // The sale line is the localized title followed by the old and new prices, 299 then 249.
        assertEquals(LanguageManager.getLanguage("pass_sale_month_title") + " 299 249", sale.text.toString())
        // Drains the page's already-started activities, so the intent read after the tap is the
        // one the tap started.
        while (shadowOf(page).nextStartedActivity != null) Unit
        Rider.tap(prompt)
        val screen = Robolectric.buildActivity(RydePassActivity::class.java, Rider.started(page, RydePassActivity::class.java)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Waits until the list has more than one pass row, because rows 0 and 1 are both read
        // below.
        idle { (list.adapter?.itemCount ?: 0) > 1 }

        // The page opens on the month pass (it can renew itself), after the day pass.
        // Only the picked row shows what its pass includes: its detail lines sit in clIncludes.
        assertEquals(View.VISIBLE, row(list, 1).findViewById<View>(R.id.clIncludes)!!.visibility)
        val other = row(list, 0).findViewById<ViewGroup>(R.id.clIncludes)!!
        // The other row's clIncludes is hidden but still holds the tvScooter and tvFeeDesc lines.
        assertTrue(other.visibility == View.GONE && other.findViewById<View>(R.id.tvScooter) != null && other.findViewById<View>(R.id.tvFeeDesc) != null)
        action(screen).performClick()
        idle()
        // The sheet's buy button must show the sale price of 249 in the app's price format.
        assertTrue(dialogTexts().contains(LanguageManager.formatLanguage("pass_buy_button", PriceFormatter.formatPrice(249f))))
        assertEquals(View.VISIBLE, inDialog<View>(R.id.clAutoBuy).visibility)
        inDialog<CompoundButton>(R.id.sbAutoBuy).isChecked = true
        inDialog<View>(R.id.btnConfirm).performClick()
        // Waits until the app's cached auto-buy cards are non-empty, which means the purchase with
        // auto-buy went through.
        idle { UserInfoManager.getAutoBuyCards().isNotEmpty() }
        // Amounts are in hundredths: 249 kr is recorded as 24900, and only one charge is on
        // record.
        assertEquals(listOf(24900), Backend.get().paid(phone, 2))

        // Back on the main page, the top card heads the pass: its 45 minutes and 30 days left; its tap opens the pass's detail.
        screen.finish()
        val header = prompt.findViewById<View>(R.id.headerLayout)!!
        assertTrue(Rider.idleUntil { header.isShown })
        val left = prompt.findViewById<TextView>(R.id.subtitleText)!!
        assertEquals(LanguageManager.formatLanguage("main_discount_pass_left", "45"), left.text.toString())
        // The days-left text is formatted from 30 days in seconds minus 60, which is 2,591,940.
        assertEquals(TimeUtils.formatDayLeft(30 * 86400 - 60), prompt.findViewById<TextView>(R.id.priceText)!!.text.toString())
        Rider.tap(prompt)
        assertTrue(ShadowDialog.getLatestDialog().let { it is RydePassDetailDialog && it.isShowing && dialogTexts().contains("Month pass") })
        // Its minutes chip: none of the 45 used, on green (red is for a pass nearly used up).
        val chip = inDialog<TextView>(R.id.footerText)
        assertEquals(LanguageManager.formatLanguageArray("pass_detail_popup_minutes_info", arrayOf("0", "45")), chip.text.toString())
        // The chip's background fill must be primary100.
        assertEquals(chip.context.getColor(R.color.primary100), (chip.background as GradientDrawable).color!!.defaultColor)
        ShadowDialog.getLatestDialog().dismiss()

        // A 5-minute ride under the pass is charged nothing (the rider's 50 kr of welcome credits stay whole, no order unpaid);
        // the app opened again, the header reads 40 minutes left.
        Backend.get().endedTrip(phone, 5)
        val after = Rider.mainPage().dataBinding.payCardPrompt.findViewById<TextView>(R.id.subtitleText)!!
        Rider.idleUntil { after.isShown }
        // 5000 is the 50 kr of credit in hundredths, and 40 is the 45 pass minutes minus the
        // 5-minute ride.
        assertEquals(listOf(5000, 0, LanguageManager.formatLanguage("main_discount_pass_left", "40")),
            listOf(Backend.get().credits(phone), Backend.get().unpaidOrders(phone), after.text.toString()))

        // Opened again, the pass screen leads with the pass in use; its detail sheet shows the renewal on, and switching it off removes it.
        val again = Robolectric.buildActivity(RydePassActivity::class.java).setup().get()
        idle { (again.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter?.itemCount ?: 0) > 1 }
        // The rider's own pass, bought in this city, reads as active.
        assertEquals(LanguageManager.getLanguage("pass_active_text"), row(again.findViewById<RecyclerView>(R.id.recyclerView)!!, 0).findViewById<TextView>(R.id.tvPassPrice)!!.text.toString())
        action(again).performClick()
        idle()
        val renew = inDialog<CompoundButton>(R.id.toggleSwitch)
        assertTrue(inDialog<View>(R.id.firstRowLayout).visibility == View.VISIBLE && renew.isChecked)
        // Tapping headerDivider brings up the confirm step, and secondText confirms switching
        // renewal off.
        inDialog<View>(R.id.headerDivider).performClick()
        idle()
        inDialog<View>(R.id.secondText).performClick() // the app's confirm sheet: switch renewal off
        // Waits until the switch reads off, then checks that the app's auto-buy list is empty too.
        idle { !renew.isChecked }
        assertFalse(renew.isChecked)
        assertTrue(UserInfoManager.getAutoBuyCards().isEmpty())
    }

    /** A rider with no payment method: the main page's top card and a pass bought send them to add one; nothing is charged. */
    @Test
    fun aRiderWithoutACardWhoBuysAPassIsSentToAddOne() {
        val phone = "479110002"
        // Without a card, the main page's top card becomes an add-payment prompt.
        logIn(phone, card = false) // a rider who skipped the card
        StandInBackend.located()
        val page = Rider.mainPage()
        // The main page's top card asks for a payment method and opens the payment methods.
        val prompt = page.dataBinding.payCardPrompt
        assertTrue(prompt.isShown && prompt.findViewById<View>(R.id.containerLayout)!!.isShown)
        assertEquals(LanguageManager.getLanguage("main_addCard_button"), prompt.findViewById<TextView>(R.id.titleText)!!.text.toString())
        // Drains earlier starts, so the intent read after the tap is the one the tap opened.
        while (shadowOf(page).nextStartedActivity != null) Unit
        Rider.tap(prompt)
        Rider.started(page, PaymentMethodActivity::class.java)
        val screen = Robolectric.buildActivity(RydePassActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        idle { (list.adapter?.itemCount ?: 0) > 1 }
        // Picks row 1 so the pass screen's action applies to that pass.
        row(list, 1).performClick()
        action(screen).performClick()
        // The buy action opens the payment methods instead of charging, and no charge is recorded.
        assertNotNull(StandInBackend.started(PaymentMethodActivity::class.java))
        assertTrue(Backend.get().paid(phone, 2).isEmpty())
    }
}
