/*
 * Loads one of three paged histories, chosen by queryType: bike use logs, recharges or Vipps
 * orders. Each page is folded into groups keyed by year-month for the UI. applyFilter or loadPage
 * starts a request, and the matching loader calls ApiRepository, sorts the returned list in place,
 * filters it and appends its items to groups. The groups list, yearMonths and currentGroup are
 * shared across pages and reset only when page 0 succeeds, so a later page can extend the last
 * group of the page before it. Results go out through groupsLiveData and isEmpty, and paging state
 * goes back to the base class through onLoadComplete or finishLoading.
 */
package com.garvorix.ui.history

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CollectionUtils
import com.garvorix.base.RefreshViewModel
import com.garvorix.bean.BikeHisBean
import com.garvorix.bean.CalendarDate
import com.garvorix.bean.PaymentVippsOrderBean
import com.garvorix.bean.RechargeOrderBean
import com.garvorix.bean.RydeHistoryGroupBean
import com.garvorix.logger.AppLogger
import com.garvorix.manager.UserInfoManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.RxSchedulers
import com.garvorix.http.ApiObserver

class RydeHistoryViewModel(application: Application) : RefreshViewModel(application) {

    /**
     * Picks the loader in loadPage: 1 reads recharges, 2 reads Vipps orders, and any other value,
     * including the default 0, reads bike use logs.
     */
    var queryType: Int = 0
    /**
     * Sent to the server as 1 or 0, and also used to sort each returned page on the client.
     */
    var isAscending: Boolean = false
    /**
     * Group that the next item of an already seen month is added to; it is kept between pages, so
     * a month split across two pages stays in one group.
     */
    var currentGroup: RydeHistoryGroupBean? = null

    // 时间范围（null 表示不过滤）
    private var timePeriod: Pair<CalendarDate, CalendarDate>? = null

    var tag: String = "RydeHistoryViewModel"

    /**
     * Gets the same groups instance on every success, not a copy, so observers hold a list that
     * later pages keep changing.
     */
    val groupsLiveData = MutableLiveData<ArrayList<RydeHistoryGroupBean>>()
    var groups = ArrayList<RydeHistoryGroupBean>()
    /**
     * Year-month keys that already have a group; an item opens a new group only when its key is
     * missing here. It is cleared together with groups on page 0.
     */
    private val yearMonths = ArrayList<String>()

    val isEmpty = ObservableBoolean(false)

    /**
     * Stores the new order and period and restarts from page 0. The request is asynchronous, so
     * showEmptyState runs before its result arrives.
     */
    fun applyFilter(isASC: Boolean, timePeriod: Pair<CalendarDate, CalendarDate>?) {
        this.isAscending = isASC
        this.timePeriod = timePeriod
        resetPageNo()
        loadPage(0)
        showEmptyState()
    }

    /**
     * Clears the base empty state before every request; a success handler calls showEmptyState
     * again only when a time period is set.
     */
    fun loadPage(page: Int) {
        emptyState.set(false)
        when(queryType){
            1 -> loadRecharges(page)
            2 -> loadVippsOrders(page)
            else -> loadBikeHistory(page)
        }
    }

    private fun loadBikeHistory(page: Int) {
        val start = timePeriod?.first?.date
        val end = timePeriod?.second?.date
        // The period counts only when both ends have a date; if one end is missing, both values
        // are still passed to the server, but hasTimePeriod stays false.
        val hasTimePeriod = (start != null && end != null)
        val asc = if (isAscending) 1 else 0
        ApiRepository.getUserAllUseLog(page.toString(),start,end,asc)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<BikeHisBean>() {
                override fun onSuccess(t: BikeHisBean) {
                    AppLogger.debug(tag, "getUserAllUseLog onSuccess")
                    // The count given to paging is the raw page size before the useStatus filter,
                    // so a page of 10 items with 3 filtered out still reports 10.
                    val size = if (CollectionUtils.isNotEmpty(t.userUses)) t.userUses!!.size else 0
                    onLoadComplete(page, size)
                    if (hasTimePeriod) showEmptyState()

                    // Page 0 starts a fresh list, so a new query or filter does not append to
                    // earlier results.
                    if (page == 0) {
                        groups.clear()
                        yearMonths.clear()
                        currentGroup = null
                    }

                    if (!CollectionUtils.isEmpty(t.userUses)) {
                        // Both branches sort the response list in place and return that same list;
                        // a list with one item or none is left as it is.
                        val sortedList = if(isAscending){
                            t.userUses!!.also { list ->
                                if (list.size > 1) list.sortBy { it.useDay }
                            }
                        }else{
                            t.userUses!!.also { list ->
                                if (list.size > 1) list.sortByDescending { it.useDay }
                            }
                        }

                        // Collects only newly opened groups; items for months already seen go
                        // straight into currentGroup, which is already in groups.
                        val tempGroups = ArrayList<RydeHistoryGroupBean>()
                        sortedList
                            .filter { it.useStatus == 2 }
                            .forEach { item ->
                                if (yearMonths.contains(item.useYearMonth)) {
                                    // Relies on items arriving in month order, so a month already
                                    // seen is the one held by currentGroup. For example, months A,
                                    // A, B give groups A and B; a next page with B, C then adds to
                                    // B and opens C.
                                    currentGroup?.child?.add(item)
                                } else {
                                    currentGroup = RydeHistoryGroupBean(item.useYearMonth)
                                        .also { it.child.add(item) }
                                    tempGroups.add(currentGroup!!)
                                    yearMonths.add(item.useYearMonth)
                                }
                            }
                        groups.addAll(tempGroups)
                    }
                    // isEmpty reflects grouped items after filtering, so a page whose items all
                    // fail the filter can leave it true even though the size reported above was
                    // not zero.
                    groupsLiveData.value = groups
                    isEmpty.set(groups.isEmpty())

                    notifyLoadingComplete()
                }
                override fun onError(e: Throwable) {
                    AppLogger.debug(tag, "getUserAllUseLog exception -> message:${e.message}")
                    // A null message is shown as an empty string, then paging is closed through
                    // finishLoading with the page that failed.
                    showError(e.message.orEmpty())
                    finishLoading(page)
                }
            })
    }

    private fun loadRecharges(page: Int) {
        val start = timePeriod?.first?.date
        val end = timePeriod?.second?.date
        val hasTimePeriod = (start != null && end != null)
        val asc = if (isAscending) 1 else 0

        ApiRepository.getRechargeList(page, start,end,asc)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<RechargeOrderBean>() {
                override fun onSuccess(t: RechargeOrderBean) {
                    AppLogger.debug(tag, "getRechargeList onSuccess")
                    // As with bike logs, the reported size counts recharges before the zero-amount
                    // filter.
                    val size = if (CollectionUtils.isNotEmpty(t.recharges)) t.recharges!!.size else 0
                    onLoadComplete(page, size)
                    if (hasTimePeriod) showEmptyState()

                    if (page == 0) {
                        groups.clear()
                        yearMonths.clear()
                        currentGroup = null
                    }

                    if (!CollectionUtils.isEmpty(t.recharges)) {
                        val sortedList = if(isAscending){
                            t.recharges!!.also { list ->
                                if (list.size > 1) list.sortBy { it.reTime }
                            }
                        }else{
                            t.recharges!!.also { list ->
                                if (list.size > 1) list.sortByDescending { it.reTime }
                            }
                        }

                        val tempGroups = ArrayList<RydeHistoryGroupBean>()
                        sortedList
                            .filter {
                                // Runs on each item before the test; its return value is ignored,
                                // and the filter's result comes from the next line.
                                it.getPayCardInfo()
                                // Drops only recharges that have both reType 0 and a reMon of 0f;
                                // every other combination is kept.
                                !(it.reType == 0 && it.reMon == 0f)
                            }
                            .forEach { item ->
                                if (yearMonths.contains(item.getUseYearMonth())) {
                                    currentGroup?.child?.add(item)
                                } else {
                                    // Recharges take their key from getUseYearMonth() rather than
                                    // from a field; it is the same key used for the yearMonths
                                    // check.
                                    currentGroup = RydeHistoryGroupBean(item.getUseYearMonth())
                                        .also { it.child.add(item) }
                                    tempGroups.add(currentGroup!!)
                                    yearMonths.add(item.getUseYearMonth())
                                }
                            }
                        groups.addAll(tempGroups)
                    }
                    groupsLiveData.value = groups
                    isEmpty.set(groups.isEmpty())

                    notifyLoadingComplete()
                }
                override fun onError(e: Throwable) {
                    AppLogger.debug(tag, "getRechargeList exception -> message:${e.message}")
                    showError(e.message.orEmpty())
                    finishLoading(page)
                }
            })
    }

    private fun loadVippsOrders(page: Int) {
        val start = timePeriod?.first?.date
        val end = timePeriod?.second?.date
        val hasTimePeriod = (start != null && end != null)
        val asc = if (isAscending) 1 else 0

        ApiRepository.getUserVippsOrders(page, start, end ,asc)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<PaymentVippsOrderBean>() {

                override fun onSuccess(t: PaymentVippsOrderBean) {
                    AppLogger.debug(tag, "getUserVippsOrders onSuccess")
                    //vipss订单有则开通过
                    UserInfoManager.isHasRydePayOrder = !t.userVippsOrders.isNullOrEmpty()
                    // The flag above is recomputed from every page, so a later page with no orders
                    // sets it to false.
                    val size = if (CollectionUtils.isNotEmpty(t.userVippsOrders)) t.userVippsOrders!!.size else 0
                    onLoadComplete(page, size)
                    if (hasTimePeriod) showEmptyState()

                    if (page == 0) {
                        groups.clear()
                        yearMonths.clear()
                        currentGroup = null
                    }

                    if (!CollectionUtils.isEmpty(t.userVippsOrders)) {
                        val sortedList = if(isAscending){
                            t.userVippsOrders!!.also { list ->
                                if (list.size > 1) list.sortBy { it.reTime }
                            }
                        }else{
                            t.userVippsOrders!!.also { list ->
                                if (list.size > 1) list.sortByDescending { it.reTime }
                            }
                        }

                        // No filter is applied to orders, so every returned order is grouped and
                        // the size passed to onLoadComplete matches the items added.
                        val tempGroups = ArrayList<RydeHistoryGroupBean>()
                        sortedList
                            .forEach { item ->
                                if (yearMonths.contains(item.useYearMonth)) {
                                    currentGroup?.child?.add(item)
                                } else {
                                    currentGroup = RydeHistoryGroupBean(item.useYearMonth)
                                        .also { it.child.add(item) }
                                    tempGroups.add(currentGroup!!)
                                    yearMonths.add(item.useYearMonth)
                                }
                            }
                        groups.addAll(tempGroups)
                    }
                    groupsLiveData.value = groups
                    isEmpty.set(groups.isEmpty())

                    notifyLoadingComplete()
                }

                override fun onError(e: Throwable) {
                    AppLogger.debug(tag, "getUserVippsOrders exception -> message:${e.message}")
                    // As in the other two loaders, groups, groupsLiveData and isEmpty keep their
                    // previous values when a request fails.
                    showError(e.message.orEmpty())
                    finishLoading(page)
                }
            })
    }
}
