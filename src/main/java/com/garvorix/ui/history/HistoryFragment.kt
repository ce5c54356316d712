/*
 * Shows a paged, date-grouped list of a user's history records (rides, balance recharges and Vipps
 * orders) and opens a detail screen when a row is tapped. The fragment owns the page counter and
 * drives RydeHistoryViewModel. Setup and pull-to-refresh reset the counter to 0 and call loadPage,
 * filtering resets it, and load-more increments it before calling loadPage. Results arrive through
 * groupsLiveData and are handed whole to the nested HistoryAdapter, which replaces its list and
 * rebinds. The adapter draws one header per group and one row per child, picking texts by the
 * child's getType code, and the click listener uses the same codes to choose the target activity.
 */
package com.garvorix.ui.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.garvorix.R
import com.garvorix.base.BaseRefreshFragment
import com.garvorix.bean.BikeHisBean.UserUsesBean
import com.garvorix.bean.CalendarDate
import com.garvorix.bean.GroupChildBean
import com.garvorix.bean.PaymentVippsOrderBean.OrderBean
import com.garvorix.bean.RechargeOrderBean.RechargesBean
import com.garvorix.bean.RydeHistoryGroupBean
import com.garvorix.databinding.ActivityHistoryFragmentBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.CityInfoManager
import com.garvorix.utils.BeanConverter
import com.garvorix.utils.PriceFormatter
import com.garvorix.utils.TimeFormatUtils
import com.garvorix.utils.TimeUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.donkingliang.groupedadapter.holder.BaseViewHolder

/**
 * 历史相关
 */
class HistoryFragment : BaseRefreshFragment<ActivityHistoryFragmentBinding, RydeHistoryViewModel>(
    R.layout.activity_history_fragment,
) {
    /**
     * Zero-based page index passed to loadPage. Only this fragment changes it: setup, refresh and
     * filter set it to 0, and load-more adds one.
     */
    private var page = 0
    /**
     * Lazy because requireContext needs the fragment to be attached. It is first touched in
     * setupViews, so it is built there.
     */
    private val historyAdapter by lazy {
        HistoryAdapter(requireContext())
    }

    override fun setupViews() {
        super.setupViews()
        dataBinding.textView.setText(getLangString("list_records_empty"))
        // getInt yields 0 when the bundle exists but lacks the key. showType is null only when
        // there are no arguments, and then queryType keeps the view model's own value.
        val showType = arguments?.getInt("showType")
        showType?.let {
            //具体类型更换下筛选条件
            viewModel.queryType = showType
        }
        // The adapter and layout manager are set before the observer is registered and before
        // loadPage, so the first result has a list to render into.
        dataBinding.recyclerView.adapter = historyAdapter
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // 子项点击
        historyAdapter.setOnChildClickListener { _, _, groupPosition, childPosition ->
            val child = historyAdapter.getGroup(groupPosition).child[childPosition]
            // These codes match the binder below: 0 is a ride, 1 is a balance recharge and 2 is a
            // Vipps order.
            when (child.getType()) {
                1 -> {
                    val intent = Intent(context, HisRechargeDetailActivity::class.java)
                    intent.putExtra("rechargesBean", child)
                    startActivity(intent)
                }

                2 -> {
                    // A type-2 child that is not an OrderBean is ignored, and no screen opens.
                    val orderBean =
                        (child as? OrderBean) ?: return@setOnChildClickListener
                    // Trip orders open the Vipps detail screen. Other orders are converted to a
                    // RechargesBean and sent under the same extra key as type 1, so the recharge
                    // detail screen can show them.
                    if (orderBean.isTripOrder()) {
                        val intent = Intent(context, VippsHisDetailActivity::class.java)
                        intent.putExtra("orderBean", child)
                        startActivity(intent)
                    } else {
                        val intent = Intent(context, HisRechargeDetailActivity::class.java)
                        val rechargesBean = BeanConverter.toRechargesBean(orderBean)
                        intent.putExtra("rechargesBean", rechargesBean)
                        startActivity(intent)
                    }
                }

                else -> {
                    // Every type other than 1 and 2 falls here.
                    val intent = Intent(context, HisRydeDetailActivity::class.java)
                    intent.putExtra("userUsesBean", child)
                    startActivity(intent)
                }
            }
        }


        // Each emission replaces the adapter's whole list. For load-more to keep earlier pages on
        // screen, the emitted list has to contain every page loaded so far.
        viewModel.groupsLiveData.observe(
            viewLifecycleOwner
        ) { list: ArrayList<RydeHistoryGroupBean> ->
            historyAdapter.setData(list)
        }
        viewModel.showLoading()
        viewModel.loadPage(page)
    }

    override fun createRefreshLayout(): SmartRefreshLayout {
        return dataBinding.refreshLayout
    }

    fun hasMoreData(): Boolean {
        return viewModel.isAscending
    }

    /**
     * 应用筛选条件
     */
    fun applyFilter(isASC: Boolean, timePeriod: Pair<CalendarDate, CalendarDate>?) {
        // Paging restarts at the first page under the new sort order and period. There is no
        // loadPage call here, so fetching under the new filter is left to viewModel.applyFilter.
        page = 0
        viewModel.applyFilter(isASC, timePeriod)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 0
        viewModel.loadPage(page)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The counter is incremented before the call, so the first load-more after setup requests
        // page 1.
        page++
        viewModel.loadPage(page)
    }

    /**
     * Grouped list adapter. Every group gets a header and never a footer, and each group's child
     * list supplies its rows.
     */
    class HistoryAdapter(private val context: Context) : GroupedRecyclerViewAdapter(context) {
        /**
         * Backing list for all counts and lookups. It changes only through setData, so group and
         * child positions are valid only for its current contents.
         */
        private var historyList = arrayListOf<RydeHistoryGroupBean>()
        val context2: Context
            get() = context

        // 分组数量
        override fun getGroupCount(): Int {
            return historyList.size
        }

        // 分组内子项数量
        override fun getChildrenCount(groupPosition: Int): Int {
            return historyList[groupPosition].child.size
        }

        // 是否有头部
        override fun hasHeader(groupPosition: Int): Boolean {
            return true
        }

        // 是否有尾部
        override fun hasFooter(groupPosition: Int): Boolean {
            return false
        }

        // 头部布局
        override fun getHeaderLayout(viewType: Int): Int {
            return R.layout.activity_history_item_header
        }

        // 尾部布局
        override fun getFooterLayout(viewType: Int): Int {
            // 0 is not a layout id. It is never needed for a footer, because hasFooter returns
            // false for every group.
            return 0
        }

        // 子项布局
        override fun getChildLayout(viewType: Int): Int {
            return R.layout.activity_history_item_content
        }

        // 绑定头部
        override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
            // heardTime is shown as-is, so the group label must already be formatted when it
            // reaches the adapter.
            val time = historyList[groupPosition].heardTime
            holder.setText(R.id.tvDateFlag, time)
        }

        // 绑定尾部
        override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        }

        // 绑定子项
        override fun onBindChildViewHolder(
            holder: BaseViewHolder,
            groupPosition: Int,
            childPosition: Int,
        ) {
            val groupBean = getGroup(groupPosition)
            val child = groupBean.child[childPosition]
            // 0 骑行 1 余额 2 Vipps 订单
            when (child.getType()) {
                // Ride row. payableNum is a string in minor units: "1250" becomes 12.5, which is
                // formatted with the city's currency symbol. A non-numeric value shows "0"
                // followed by monSignU.
                0 -> {
                    val child1 = child as? UserUsesBean
                    if (child1 != null) {
                        val symbol = CityInfoManager.findSymbol(child1.monType)
                        if (PriceFormatter.isNumeric(child1.payableNum)) {
                            val v = (child1.payableNum.toFloat() / 100f)
                            holder.setText(R.id.tvPrice, "${PriceFormatter.formatPrice(v, symbol)} ")
                        } else {
                            holder.setText(R.id.tvPrice, "0 ${symbol.monSignU}")
                        }

                        val parseTime = TimeUtils.formatDuration(child1.startTime, child1.endTime)
                        // Distances under 1000 are shown in metres, so 850 gives "850 m". Longer
                        // ones are divided by 1000 and passed to formatDecimal with one decimal
                        // place, so 2340 becomes 2.34 before that formatting.
                        val distance =
                            if (child1.useDist < 1000) "${child1.useDist} m" else "${
                                PriceFormatter.formatDecimal(
                                    child1.useDist / 1000f,
                                    1
                                )
                            } km"
                        // Duration and distance go into tvDateAndPay, and the formatted start time
                        // goes into tvTimeAndDis.
                        holder.setText(R.id.tvDateAndPay, "${parseTime} • ${distance}")
                        holder.setText(R.id.tvTimeAndDis, TimeFormatUtils.formatDayMonthTime(child1.startTime))
                    }
                }

                // Recharge row, with reMon also in minor units. The title checks reType 1, 4, 5, 6
                // and 10 first, then reType above 100, and only then cardId 0. So reType 101 with
                // cardId 0 is labelled prepayment, not credits. The final pass label appends the
                // city name.
                1 -> {
                    val child1 = child as? RechargesBean
                    if (child1 != null) {
                        val symbol = CityInfoManager.findSymbol(child1.monType)
                        val v = (child1.reMon / 100f)
                        holder.setText(R.id.tvPrice, "${PriceFormatter.formatPrice(v, symbol)}")
                        val title = if (child1.reType == 1) {
                            LanguageManager.getLangString("wallet_purchase_history_verification_text")
                        } else if (child1.reType == 4) {
                            LanguageManager.getLangString("wallet_purchase_history_fine_text")
                        } else if (child1.reType == 5) {
                            LanguageManager.getLangString("wallet_purchase_history_penalty_fee_text")
                        } else if (child1.reType == 6) {
                            // 停车罚款
                            LanguageManager.getLangString("wallet_purchase_history_parking_fine_text")
                        } else if (child1.reType == 10) {
                            LanguageManager.getLangString("wallet_purchase_history_rectified_parking_text")
                        } else if (child1.reType > 100) {
                            // 预付费
                            LanguageManager.getLangString("wallet_purchase_history_prepayment_text")
                        } else if (child1.cardId == 0) {
                            LanguageManager.getLangString("wallet_purchase_history_credits_text")
                        } else {
                            "${LanguageManager.getLangString("wallet_purchase_history_pass_text")} • ${child1.cityName}"
                        }
                        holder.setText(R.id.tvDateAndPay, title)
                        holder.setText(R.id.tvTimeAndDis, TimeFormatUtils.formatDayMonthTime(child1.reTime))
                    }
                }

                // Vipps order row. Trip orders are titled by tripNum: a value of 1 or less gives
                // the singular text, and 3 fills the plural template with "3". Other orders use
                // the same reType chain as recharges, but the pass label has no city name.
                2 -> {
                    val child1 = child as? OrderBean
                    if (child1 != null) {
                        val symbol = CityInfoManager.findSymbol(child1.monType)
                        val v = (child1.reMon / 100f)
                        holder.setText(R.id.tvPrice, "${PriceFormatter.formatPrice(v, symbol)}")
                        val title = if (child1.isTripOrder()) {
                            holder.setText(R.id.tvTimeAndDis, TimeFormatUtils.formatDayMonthTime(child1.reTime))
                            if (child1.tripNum <= 1) {
                                LanguageManager.getLangString("history_vipps_trip_text")
                            } else {
                                LanguageManager.formatLanguage("history_vipps_trips_text", "${child1.tripNum}")
                            }
                        } else {
                            holder.setText(R.id.tvTimeAndDis, TimeFormatUtils.formatDayMonthTime(child1.reTime))
                            if (child1.reType == 1) {
                                LanguageManager.getLangString("wallet_purchase_history_verification_text")
                            } else if (child1.reType == 4) {
                                LanguageManager.getLangString("wallet_purchase_history_fine_text")
                            } else if (child1.reType == 5) {
                                LanguageManager.getLangString("wallet_purchase_history_penalty_fee_text")
                            } else if (child1.reType == 6) {
                                // 停车罚款
                                LanguageManager.getLangString("wallet_purchase_history_parking_fine_text")
                            } else if (child1.reType == 10) {
                                LanguageManager.getLangString("wallet_purchase_history_rectified_parking_text")
                            } else if (child1.reType > 100) {
                                // 预付费
                                LanguageManager.getLangString("wallet_purchase_history_prepayment_text")
                            } else if (child1.cardId == 0) {
                                LanguageManager.getLangString("wallet_purchase_history_credits_text")
                            } else {
                                "${LanguageManager.getLangString("wallet_purchase_history_pass_text")}"
                            }
                        }
                        holder.setText(R.id.tvDateAndPay, title)
                    }
                }
            }
            // Row holders are reused, so every case sets a background. A single child gets all
            // corners rounded. Otherwise the first row gets top corners, the last gets bottom
            // corners and middle rows get none, so a group of three binds rt8, plain, rb8.
            if (groupBean.child.size == 1) {
                holder.setBackgroundRes(R.id.clContainer, R.drawable.bg_ripple_solid_white_r8)
            } else if (childPosition == 0) {
                holder.setBackgroundRes(R.id.clContainer, R.drawable.bg_ripple_solid_white_rt8)
            } else if (childPosition == groupBean.child.size - 1) {
                holder.setBackgroundRes(R.id.clContainer, R.drawable.bg_ripple_solid_white_rb8)
            } else {
                holder.setBackgroundRes(R.id.clContainer, R.drawable.bg_ripple_solid_white)
            }
            // 分组最后一项隐藏底部分割线
            holder.setVisible(R.id.lineBottom, if (childPosition == groupBean.child.size - 1) View.INVISIBLE else View.VISIBLE)
        }

        /**
         * Shared by the click listener and the binder. Kotlin's list indexing throws if
         * groupPosition is outside historyList.
         */
        fun getGroup(groupPosition: Int): RydeHistoryGroupBean {
            return historyList[groupPosition]
        }


        /**
         * Copies the elements into the adapter's own list, so later changes to which items the
         * caller's list holds do not reach historyList.
         */
        fun setData(data: List<RydeHistoryGroupBean>) {
            historyList.clear()
            historyList.addAll(data)
            // Called after the list swap so the counts read by getGroupCount and getChildrenCount match the new data.
            notifyDataChanged()
        }
    }

    companion object {
        /**
         * create [Fragment]
         */
        @JvmStatic
        fun newInstance(type: Int): HistoryFragment {
            // The type is stored under "showType" as a boxed Int. setupViews reads it back with
            // getInt and uses it as the view model's queryType.
            val fragment = HistoryFragment()
            val bundle = Bundle()
            bundle.putSerializable("showType", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
