/*
 * Walks through the ride history as a logged-in rider reaches it from the main page's drawer,
 * under Robolectric against Backend. Each test seeds the backend with ended trips or a top-up and
 * opens HistoryMainActivity through openHistory. It reads the visible tab's list after laying it
 * out and follows taps into HisRydeDetailActivity and HisReceiptActivity. Shown values are
 * compared with what ApiRepository returns for the same ride. The later tests drive
 * HistoryFilterDialog's calendar: picking today, switching between the day grid and the month and
 * year wheels, and loading more after a new filter. idleUntil is the shared wait.
 */
package com.garvorix.ui.history

import android.Manifest
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.Shown
import backend.StandInBackend.logIn
import com.garvorix.App
import com.garvorix.R
import com.garvorix.language.LanguageManager
import com.garvorix.manager.CityInfoManager
import com.garvorix.repository.ApiRepository
import com.garvorix.ui.main.MainPageActivity
import com.garvorix.ui.main.Rider
import com.garvorix.ui.main.Rider.started
import com.garvorix.utils.PriceFormatter
import com.garvorix.utils.TimeFormatUtils
import com.garvorix.weight.dialog.HistoryFilterDialog
import com.garvorix.weight.view.MessageInfoView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import java.util.Calendar

/** Ride history: a ride's detail and receipt, an empty rides tab and a top-up in the purchases, a new filter's "load more". */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class HistoryJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }

    /** Runs the looper (its clock too: bindings and animations wait for frames) until [done] holds, 15 s at most; [done] is asked once a round. */
    private fun idleUntil(done: () -> Boolean) {
        // The deadline is wall-clock time, since each round advances both the looper's clock and
        // real time.
        val end = System.currentTimeMillis() + 15000
        // done is asked once before any idling, so a condition that already holds returns at once.
        var held = done()
        while (!held && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The real 20 ms sleep lets work on other threads progress between rounds.
            Thread.sleep(20)
            held = done()
        }
        // The test fails only when done still does not hold at the deadline, not on an early
        // false.
        assertTrue(held)
    }

    /** The history as the drawer's "Rides" row opens it from the main page. */
    private fun openHistory(): HistoryMainActivity {
        // Location permissions are granted before the main page is built, so it is created with
        // location granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
        val page = Robolectric.buildActivity(MainPageActivity::class.java).setup().get()
        page.findViewById<View>(R.id.menuHistory)!!.performClick()
        // started gives the intent recorded for HistoryMainActivity, and the history screen is
        // built from it as the app would build it.
        return Robolectric.buildActivity(HistoryMainActivity::class.java, started(page, HistoryMainActivity::class.java)).setup().get()
    }

    /**
     * The shown tab is the first HistoryFragment that is not hidden. first throws if every tab is
     * hidden.
     */
    private fun shownTab(history: HistoryMainActivity) =
        history.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().first { !it.isHidden }.requireView()

    /**
     * A 1080 by 4000 layout makes the rows asked for have bound view holders. It returns the list
     * so calls can chain.
     */
    private fun laidOut(list: RecyclerView) = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    /** The value a MessageInfoView row shows (setMsgInfo's text). */
    private fun MessageInfoView.value() = findViewById<TextView>(R.id.tvTitle)!!.text.toString()

    /** The text of a key of the language data (a key it lacks would come back as itself). */
    private fun text(key: String) = LanguageManager.getLangString(key).also { assertNotEquals(key, it) }

    @Test
    fun aRideOpenedFromTheListShowsItsValuesAndMakesItsReceipt() {
        val phone = "4791700101"
        logIn(phone)
        Backend.get().endedTrip(phone, 60) // more than the welcome credits: the card pays the rest

        val history = openHistory()
        val list = shownTab(history).findViewById<RecyclerView>(R.id.recyclerView)!!
        idleUntil { (list.adapter?.itemCount ?: 0) == 2 } // the month's header and the ride
        // Position 1 skips the month header at position 0.
        val row = laidOut(list).findViewHolderForAdapterPosition(1)!!.itemView
        // The ride's price and its time lie apart in the row.
        assertTrue(Shown.apart(row.findViewById(R.id.tvPrice)!!, row.findViewById(R.id.tvTimeAndDis)!!))
        row.performClick()
        val detail = Robolectric.buildActivity(HisRydeDetailActivity::class.java, started(history, HisRydeDetailActivity::class.java)).setup().get()
        val shown = detail.dataBinding
        // The detail counts as loaded once feeInfo shows text. The other values are read after
        // that.
        idleUntil { shown.feeInfo.value().isNotEmpty() }

        // Expected values come from ApiRepository: the rider's only ride and its order. single()
        // fails if more than one ride is listed.
        val ride = ApiRepository.getUserAllUseLog("0", null, null, 0).blockingGet().userUses!!.single()
        val order = ApiRepository.getOrderDetailById(ride.orderId).blockingGet().order!!
        val symbol = CityInfoManager.findSymbol(ride.monType)
        assertEquals(TimeFormatUtils.formatDateSuffix(ride.startTime), shown.priceText.text.toString())
        assertEquals(TimeFormatUtils.formatHourMinute(ride.startTime), shown.noteInfo.value())
        assertEquals(TimeFormatUtils.formatHourMinute(ride.endTime), shown.carInfo.value())
        assertEquals(ride.qrCode, shown.totalInfo.value())
        // Amounts are in hundredths, so an openFee of 1500 formats as 15 with the city's currency
        // symbol.
        assertEquals(PriceFormatter.formatPrice(order.openFee / 100.0f, symbol), shown.payInfo.value())
        // The VAT inside the 25 % the order was paid with.
        assertEquals(PriceFormatter.formatPrice((order.paidNum - order.paidNum / 1.25f) / 100.0f, symbol), shown.feeInfo.value())
        // With a paidNum of 12500, the VAT is 12500 - 12500 / 1.25 = 2500, shown as 25. A positive
        // paidNum keeps the VAT check from passing at zero.
        assertTrue(order.paidNum > 0)
        assertEquals(PriceFormatter.formatPrice((order.giftBal + order.useBal) / 100.0f, symbol), shown.startInfo.value()) // the credits used
        assertTrue(shown.startText.text.endsWith("1111")) // the card it was paid with
        assertEquals(View.GONE, shown.endText.visibility) // no pending Vipps payment
        assertEquals(View.GONE, shown.dateText.visibility) // no payment error
        assertEquals(text("history_detail_rydes_title"), shown.carText.text.toString())

        // mapContainer opens HisReceiptActivity. Its first pdf path must name a file that starts
        // with the %PDF header.
        shown.mapContainer.performClick()
        val receipt = Robolectric.buildActivity(HisReceiptActivity::class.java, started(detail, HisReceiptActivity::class.java)).setup().get()
        idleUntil { receipt.viewModel.pdfPaths.isNotEmpty() }
        assertTrue(File(receipt.viewModel.pdfPaths[0]).readBytes().decodeToString().startsWith("%PDF"))
    }

    @Test
    fun aRideLeftUnpaidOffersPayingAgainOnAGreenButton() {
        val phone = "4791700104"
        logIn(phone, card = false)
        Backend.get().endedTrip(phone, 60) // more than the welcome credits and no card: the payment fails

        val history = openHistory()
        val list = shownTab(history).findViewById<RecyclerView>(R.id.recyclerView)!!
        idleUntil { (list.adapter?.itemCount ?: 0) == 2 }
        laidOut(list).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val detail = Robolectric.buildActivity(HisRydeDetailActivity::class.java, started(history, HisRydeDetailActivity::class.java)).setup().get()
        val shown = detail.dataBinding
        idleUntil { shown.dateText.visibility == View.VISIBLE } // the payment error
        // The pay-again button's background must be solid 0xFF21A452. color is the
        // GradientDrawable's ColorStateList, and defaultColor is its plain value.
        assertEquals(0xFF21A452.toInt(), (shown.durationText.background as GradientDrawable).color!!.defaultColor)
    }

    @Test
    fun aRideOfADayAndAnHourShowsAllItsHours() {
        val phone = "4791700105"
        logIn(phone)
        // 25 * 60 = 1500 minutes, so the duration must read 25:00:00, with the hours not wrapping
        // at a day.
        Backend.get().endedTrip(phone, 25 * 60)

        val history = openHistory()
        val list = shownTab(history).findViewById<RecyclerView>(R.id.recyclerView)!!
        idleUntil { (list.adapter?.itemCount ?: 0) == 2 } // the month's header and the ride
        laidOut(list).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val detail = Robolectric.buildActivity(HisRydeDetailActivity::class.java, started(history, HisRydeDetailActivity::class.java)).setup().get()
        idleUntil { detail.dataBinding.driverText.text.isNotEmpty() }
        assertTrue(detail.dataBinding.driverText.text.toString(), detail.dataBinding.driverText.text.startsWith("25:00:00"))
    }

    @Test
    fun aTopUpIsListedAsCreditsInThePurchases() {
        val phone = "4791700102"
        logIn(phone)
        // A top-up of the city's first offer with the card on file, bought on the wallet's charge screen.
        val charge = Robolectric.buildActivity(com.garvorix.ui.wallet.WalletChargeActivity::class.java).setup().get()
        // Waits until the offers are listed, because the buy button acts on one of them.
        idleUntil { (charge.findViewById<RecyclerView>(R.id.rvChargeList)!!.adapter?.itemCount ?: 0) > 0 }
        charge.findViewById<View>(R.id.tvBuyButton)!!.performClick()
        // The dialog's amountText is tapped to confirm the purchase.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.amountText)!!.performClick()
        // Waits until Backend.paid(phone, 0) lists an entry for this rider.
        idleUntil { Backend.get().paid(phone, 0).isNotEmpty() }

        val history = openHistory()
        // No rides yet: the rides tab says its list is empty.
        val empty = shownTab(history).findViewById<TextView>(R.id.textView)!!
        idleUntil { empty.visibility == View.VISIBLE }
        assertEquals(text("list_records_empty"), empty.text.toString())
        // The second tab holds the purchases, and its fragment is shown after the looper idles.
        history.dataBinding.tabSwitch.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle() // the tab's fragment is shown
        val list = shownTab(history).findViewById<RecyclerView>(R.id.recyclerView)!!
        idleUntil { (list.adapter?.itemCount ?: 0) == 2 } // the month's header and the top-up
        val row = laidOut(list).findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(text("wallet_purchase_history_credits_text"), row.findViewById<TextView>(R.id.tvDateAndPay)!!.text.toString())
        // Once the list has rows, the shown tab's empty text must be hidden.
        assertEquals(View.GONE, shownTab(history).findViewById<View>(R.id.textView)!!.visibility)
    }

    @Test
    fun loadMoreAfterANewDateFilterGoesOnWithTheFiltersNextPage() {
        val phone = "4791700103"
        logIn(phone)
        repeat(25) { Backend.get().endedTrip(phone, 5) } // two pages: 20 and 5

        val history = openHistory()
        val tab = shownTab(history)
        val list = tab.findViewById<RecyclerView>(R.id.recyclerView)!!
        val refresh = tab.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
        // 21 rows are the month header plus the first page of 20 rides.
        idleUntil { (list.adapter?.itemCount ?: 0) == 21 } // the month's header and the first page
        // autoLoadMore is retried until the layout accepts it. The remaining 5 rides then make 26
        // rows.
        idleUntil { refresh.autoLoadMore() }
        idleUntil { (list.adapter?.itemCount ?: 0) == 26 }

        // Today as the date range, picked in the filter sheet's calendar and applied.
        history.dataBinding.ivFilter.performClick()
        val sheet = ShadowDialog.getLatestDialog() as HistoryFilterDialog
        sheet.findViewById<View>(R.id.bottomFrame)!!.performClick()
        val days = sheet.findViewById<RecyclerView>(R.id.optionList)!!
        val today = Calendar.getInstance()
        // Index of today in a month grid that starts on Sunday, with blank cells before the 1st.
        // The leading blanks are the 1st's DAY_OF_WEEK minus 1, plus today's day minus 1. today
        // has been moved to the 1st, so a new Calendar supplies today's day. For example, if the
        // 1st is a Wednesday (4) and today is the 10th, cell = 3 + 9 = 12.
        val cell = today.apply { set(Calendar.DAY_OF_MONTH, 1) }.get(Calendar.DAY_OF_WEEK) - 1 +
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1
        // Two taps on the same cell, with the looper idled before each so the grid is rebound
        // between them.
        repeat(2) {
            shadowOf(Looper.getMainLooper()).idle()
            laidOut(days).findViewHolderForAdapterPosition(cell)!!.itemView.performClick()
        }
        // Opened again, the picker's title shows the month and year wheels in place of the day grid, and back,
        // on the month it showed: today still ringed as the picked day.
        Rider.tap(sheet.findViewById(R.id.bottomFrame)!!)
        val title = sheet.findViewById<View>(R.id.dateTimeSelectView)!!.findViewById<View>(R.id.titleText)!!
        val wheel = sheet.findViewById<View>(R.id.leftPicker)!!
        Rider.tap(title)
        assertTrue(wheel.isShown && !days.isShown)
        Rider.tap(title)
        assertTrue(days.isShown && !wheel.isShown)
        // The cell is laid out again because the grid was shown afresh after the wheels closed.
        val ring = laidOut(days).findViewHolderForAdapterPosition(cell)!!.itemView.findViewById<View>(R.id.viewThree)!!
        assertEquals(View.VISIBLE, ring.visibility)
        sheet.findViewById<View>(R.id.endTimeText)!!.performClick()
        // 21 again: the filter's first page replaces the 26 rows. The next load more must then
        // bring page two of the filtered list, not of the earlier one.
        idleUntil { (list.adapter?.itemCount ?: 0) == 21 } // the filter's first page

        idleUntil { refresh.autoLoadMore() }
        idleUntil { (list.adapter?.itemCount ?: 0) == 26 } // its second page, none left out
    }

    @Test
    fun theFilterCalendarGoesNoFurtherBackThanItsFirstYear() {
        logIn("4791700106")
        val history = openHistory()
        history.dataBinding.ivFilter.performClick()
        val sheet = ShadowDialog.getLatestDialog() as HistoryFilterDialog
        Rider.tap(sheet.findViewById(R.id.bottomFrame)!!)
        val title = sheet.findViewById<View>(R.id.dateTimeSelectView)!!.findViewById<TextView>(R.id.titleText)!!
        // The year and month wheels turned back as far as they go, January of the first year, and the day grid shown.
        Rider.tap(title)
        // Right wheel, then left. Each gets a 1e6-pixel drag down, sent as down, move and up at
        // one timestamp, which turns it to its end.
        for (id in listOf(R.id.rightPicker, R.id.leftPicker)) {
            val wheel = sheet.findViewById<View>(id)!!
            val t = SystemClock.uptimeMillis()
            for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 1e6f, MotionEvent.ACTION_UP to 1e6f)) {
                wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10f, y, 0))
            }
        }
        Rider.tap(title)
        // The back arrow there, then the wheels opened and closed again.
        Rider.tap(sheet.findViewById(R.id.backImage)!!)
        Rider.tap(title)
        Rider.tap(title)
        // With both wheels at their end, the title must read January 2020, so the calendar offers
        // no earlier year.
        assertEquals(TimeFormatUtils.getMonthName(1) + " 2020", title.text.toString())
    }
}
