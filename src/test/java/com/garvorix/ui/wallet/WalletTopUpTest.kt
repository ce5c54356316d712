package com.garvorix.ui.wallet

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.Shown.inDialog
import backend.Shown.row
import backend.StandInBackend
import backend.StandInBackend.idle
import backend.StandInBackend.logIn
import com.garvorix.App
import com.garvorix.ui.main.Rider
import com.garvorix.R
import com.garvorix.language.LanguageManager
import com.garvorix.utils.PriceFormatter
import com.garvorix.weight.dialog.RedeemSuccessDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The wallet: its credits as the server holds them, a top-up with the card on file, a voucher code. */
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

    /** The credits the server holds for the rider, as the wallet writes them. */
    private fun serverCredits(phone: String) = PriceFormatter.formatPrice(Backend.get().credits(phone) / 100)

    @Test
    fun theWalletShowsTheServersCreditsOnOpenAndAfterATopUp() {
        val phone = "4791690101"
        Rider.loggedInAtCityCentre(phone)
        // The drawer's wallet row opens it on the main page; the new rider has gift credits.
        val page = Rider.mainPage()
        Rider.tap(page.findViewById<View>(R.id.menuWallet)!!)
        // The wallet is built from the intent the drawer tap started, so it opens as it would from
        // the main page.
        val wallet = Robolectric.buildActivity(WalletMainActivity::class.java, Rider.started(page, WalletMainActivity::class.java)).setup().get()
        val credits = wallet.findViewById<TextView>(R.id.withdrawText)!!
        // Waits until the balance shows the server's credits, then asserts it.
        idle { credits.text.toString() == serverCredits(phone) }
        assertEquals(serverCredits(phone), credits.text.toString())

        wallet.findViewById<View>(R.id.tvBuyCredits)!!.performClick()
        // The charge screen is built from the intent that the buy credits tap started.
        val charge = Robolectric.buildActivity(WalletChargeActivity::class.java, shadowOf(wallet).nextStartedActivity).setup().get()
        val offers = charge.findViewById<RecyclerView>(R.id.rvChargeList)!!
        // Waits for at least two offers, because row 1 is read next.
        idle { (offers.adapter?.itemCount ?: 0) > 1 }
        // The stand-in's second offer: 200 kr and 20 kr on top, shown as 220 kr with the price struck through.
        val option = Rider.texts(row(offers, 1))
        // Row 1 must show the 220 title, the 220 amount, and an info line with 200 and 9%; on
        // failure, the message lists every text in the row.
        assertTrue(option.toString(), option.containsAll(listOf(LanguageManager.formatLanguage("wallet_buy_credits_optionTitle", PriceFormatter.formatPrice(220f)),
            PriceFormatter.formatAmount(220f), LanguageManager.formatLanguageArray("wallet_buy_credits_optionInfo", arrayOf(PriceFormatter.formatAmount(200f), "9%")))))
        row(offers, 1).performClick()
        // After row 1 is picked, the buy button opens the pay dialog, whose amount text must begin
        // with Pay and the 200 price.
        charge.findViewById<View>(R.id.tvBuyButton)!!.performClick()
        assertTrue(inDialog<TextView>(R.id.amountText).text.startsWith("Pay " + PriceFormatter.format(200f)))
        inDialog<View>(R.id.amountText).performClick()
        // The card payment's result comes by MQTT; the charge screen then closes on the wallet.
        idle { charge.isFinishing && credits.text.toString() == serverCredits(phone) }
        assertTrue(charge.isFinishing)
        // The card is charged 200 kr, recorded in hundredths as 20000.
        assertEquals(listOf(20000), Backend.get().paid(phone, 0))
        assertEquals(serverCredits(phone), credits.text.toString())

        // Bought and campaign credits: the detail shows both parts, each word laid out, and Close.
        wallet.findViewById<View>(R.id.clCredits)!!.performClick()
        idle()
        // Each listed view in the detail must be shown and have a non-zero height, so it is
        // actually laid out.
        assertTrue(listOf(R.id.tvMyCreditsNum, R.id.tvCampaignCredits, R.id.tvCampaignCreditsTime, R.id.tvCampaignCreditsNum, R.id.tvClose).all { inDialog<View>(it).isShown && inDialog<View>(it).height > 0 })
        inDialog<View>(R.id.tvClose).performClick()
        // A ride paid from the wallet spends the campaign credits first: with none left, the detail hides their part.
        Backend.get().endedTrip(phone, 20)
        val after = Robolectric.buildActivity(WalletMainActivity::class.java).setup().get()
        idle { after.findViewById<TextView>(R.id.withdrawText)!!.text.toString() == serverCredits(phone) }
        after.findViewById<View>(R.id.clCredits)!!.performClick()
        idle()
        assertTrue(inDialog<View>(R.id.tvMyCreditsNum).isShown)
        // Bought credits still show, and the campaign credits part is hidden.
        assertFalse(inDialog<View>(R.id.tvCampaignCreditsNum).isShown)
    }

    @Test
    fun aVoucherCodeIsRedeemedAndAnUnknownOneGetsTheServersMessage() {
        val phone = "4791690102"
        // Logging in without a city or main page is enough, because this test opens the wallet
        // directly.
        logIn(phone)
        val wallet = Robolectric.buildActivity(WalletMainActivity::class.java).setup().get()
        idle()
        wallet.findViewById<View>(R.id.tvRedeemCode)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val code = dialog.findViewById<TextView>(R.id.etCodeInput)!!
        // An unknown code is sent first, and its error must appear on the same dialog's tvErrorCoe
        // line.
        code.text = "NOSUCHCODE"
        dialog.findViewById<View>(R.id.tvContinue)!!.performClick()
        idle()
        val line = dialog.findViewById<TextView>(R.id.tvErrorCoe)!!
        assertEquals(View.VISIBLE, line.visibility)
        // The expected text is the server's message passed through the app's translation.
        assertEquals(LanguageManager.translate("Unknown code"), line.text.toString())

        // The stand-in's day-pass voucher: 30 free minutes.
        code.text = "DAYPASS"
        dialog.findViewById<View>(R.id.tvContinue)!!.performClick()
        // Waits until the success dialog is the latest, which means the code sheet was replaced.
        idle { ShadowDialog.getLatestDialog() is RedeemSuccessDialog }
        // The user's cards are reloaded before the success dialog replaces the code sheet.
        assertTrue(ShadowDialog.getLatestDialog() is RedeemSuccessDialog)
        assertTrue(!dialog.isShowing)
        // The success dialog's tvAction shows 30.
        assertEquals("30", inDialog<TextView>(R.id.tvAction).text.toString())
        // A credit voucher: opened again, the wallet counts its credits.
        val before = serverCredits(phone)
        wallet.findViewById<View>(R.id.tvRedeemCode)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.etCodeInput)!!.text = "WELCOME50"
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvContinue)!!.performClick()
        // Waits until both the server balance has changed and the success dialog is showing.
        idle { serverCredits(phone) != before && ShadowDialog.getLatestDialog() is RedeemSuccessDialog }
        assertTrue(serverCredits(phone) != before)
        // A fresh wallet must show the new server balance once its load completes.
        val credits = Robolectric.buildActivity(WalletMainActivity::class.java).setup().get().findViewById<TextView>(R.id.withdrawText)!!
        idle { credits.text.toString() == serverCredits(phone) }
        assertEquals(serverCredits(phone), credits.text.toString())
    }
}
