/*
 * Shows one Vipps or MobilePay order, passed in as the serializable "orderBean" extra, and closes
 * the screen if it is missing. The view model loads the order's details and holds the receipt ids.
 * The order's day items are listed through a BaseBinderAdapter with DayOrderBinder. Clicking an
 * item either closes this screen, when it was opened with vippsBack set, or turns the item into a
 * UserUsesBean and opens the ride detail screen with vippsBack set to true. The send-receipt
 * button opens the receipt screen with those ids.
 */
package com.garvorix.ui.history

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garvorix.R
import com.garvorix.base.BaseActivity
import com.garvorix.bean.BikeHisBean
import com.garvorix.bean.PaymentVippsOrderBean
import com.garvorix.bean.VippsDayOrderBean
import com.garvorix.databinding.ActivityHistoryItemContentBinding
import com.garvorix.databinding.ActivityHistoryVippsDetailBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.utils.ClickUtils
import com.garvorix.utils.GpsLatLngParser
import com.garvorix.utils.PriceFormatter
import com.garvorix.utils.TimeFormatUtils
import com.garvorix.utils.TimeUtils

class VippsHisDetailActivity :
        BaseActivity<ActivityHistoryVippsDetailBinding, VippsHistoryDetailViewModel>(
                R.layout.activity_history_vipps_detail
        ) {

    /**
     * Null until initData reads the extra; once the null check has passed, it stays non-null.
     */
    var orderBean: PaymentVippsOrderBean.OrderBean? = null

    private val adapter: BaseBinderAdapter = BaseBinderAdapter()

    override fun initView() {
        // The status, time and amount labels each use the MobilePay key for a Finland phone and
        // the Vipps key otherwise.
        dataBinding.statusText.text =
                LanguageManager.getLanguageText(
                        if (UserInfoManager.isFinlandPhone()) "history_mobilePay_rydes_title" else "history_vipps_rydes_title"
                )
        dataBinding.timeText.text =
                LanguageManager.getLanguageText(
                        if (UserInfoManager.isFinlandPhone()) "history_mobilePay_rydes_info_text" else "history_vipps_rydes_info_text"
                )
        dataBinding.amountText.text =
                LanguageManager.getLanguageText(
                        if (UserInfoManager.isFinlandPhone()) "history_mobilePay_paid_title_text" else "history_vipps_paid_title_text"
                )
        dataBinding.vippsText.text =
                LanguageManager.getLanguageText("history_detail_send_receipt_pdf")
        dataBinding.totalText.text =
                LanguageManager.getLanguageText("history_transaction_rydes_total_text")
        dataBinding.payText.text =
                LanguageManager.getLanguageText("history_vipps_rydes_method_text")
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra gives null through the nullable cast, but a value of another type would
        // throw ClassCastException.
        orderBean = intent.extras?.getSerializable("orderBean") as PaymentVippsOrderBean.OrderBean?
        var vippbBack = intent.extras?.getBoolean("vippsBack", false) ?: false

        // Closes before any listener or adapter is set up; the return keeps the later `!!` from
        // running on null.
        if (orderBean == null) {
            finish()
            return
        }

        // Non-null here because of the check above.
        viewModel.loadOrderDetail(orderBean!!)

        ClickUtils.setOnClick(dataBinding.ivBack) { finish() }

        ClickUtils.setOnClick(dataBinding.flSendReceipt) { sendReceipt() }

        // Only ItemBean items are registered, and the click handler below casts each clicked item
        // to that type.
        adapter.addItemBinder(
                VippsDayOrderBean.ItemBean::class.java,
                DayOrderBinder(),
                null
        )

        dataBinding.detailList.adapter = adapter
        dataBinding.detailList.layoutManager = LinearLayoutManager(context)

        // When vippsBack is true, a click only closes this screen; otherwise it opens a new ride
        // detail screen flagged with vippsBack true.
        adapter.setOnItemClickListener { _, _, position ->
            if (vippbBack){
                finish()
            }else{
                val bean = adapter.getItem(position) as VippsDayOrderBean.ItemBean
                // Maps the day item into the ride history bean that HisRydeDetailActivity reads as
                // "userUsesBean".
                val userUses: BikeHisBean.UserUsesBean = GpsLatLngParser.convertToUserUses(bean)
                startActivity(
                    Intent(context, HisRydeDetailActivity::class.java).apply {
                        putExtra("userUsesBean", userUses)
                        putExtra("vippsBack", true)
                    }
                )
            }

        }
    }

    private fun sendReceipt() {
        val intent =
                Intent(this, HisReceiptActivity::class.java).apply {
                    // Sends the fixed name TRIP_VIPPS, plus the view model's receiptIds as a
                    // parcelable list, as read when the button is clicked.
                    putExtra("receiptName", "TRIP_VIPPS")
                    putParcelableArrayListExtra("receiptIds", viewModel.receiptIds)
                }
        startIntent(intent)
    }

    /**
     * Binds one ride row; each text view is filled from a field other than the one its name
     * suggests.
     */
    private class DayOrderBinder :
        QuickViewBindingItemBinder<VippsDayOrderBean.ItemBean, ActivityHistoryItemContentBinding>() {

        @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
        override fun convert(h: QuickViewBindingItemBinder.BinderVBHolder<ActivityHistoryItemContentBinding>, item: VippsDayOrderBean.ItemBean) {
            // paidNum is divided by 100 before formatting, so 2550 shows as 25.5 with the symbol
            // found for monType.
            h.viewBinding.timeText.text =
                    PriceFormatter.formatPrice(
                            item.paidNum / 100f,
                            CityInfoManager.findSymbol(item.monType)
                    )
            // With no useLog the row title is empty.
            h.viewBinding.titleText.text =
                    buildString {
                        item.useLog?.let {
                            append(TimeUtils.formatTimeRange(it.startTime, it.endTime))
                            append(
                                    " • "
                            )
                            // Distances below 1000 show as meters, for example "850 m"; 1234
                            // passes 1.234 with 1 to formatDistance and gets " km" added.
                            if (it.useDist < 1000) {
                                append("${it.useDist} m")
                            } else {
                                append(
                                        "${
                                            PriceFormatter.formatDistance(
                                                    it.useDist / 1000f,
                                                    1
                                            )
                                        } km"
                                )
                            }
                        }
                    }
            // A null useLog passes a null endTime to the formatter.
            h.viewBinding.amountText.text = TimeFormatUtils.formatDayMonthTime(item.useLog?.endTime)
            // Hides the divider only on the adapter's last row, using the layout position checked
            // against the item count.
            h.viewBinding.dividerView.visibility =
                    if (h.getLayoutPosition() == adapter.getItemCount() - 1) View.INVISIBLE
                    else View.VISIBLE
        }

        override fun onCreateViewBinding(
                inflater: LayoutInflater,
                parent: ViewGroup,
                viewType: Int
        ): ActivityHistoryItemContentBinding {
            // attachToRoot is false, so the RecyclerView attaches the row view itself.
            return ActivityHistoryItemContentBinding.inflate(inflater, parent, false)
        }
    }
}
