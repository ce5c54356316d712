/*
 * Shows a non-cancellable bottom sheet after a ride. It waits until the trip is confirmed
 * finished, then polls the backend until the order or group of orders is complete. It turns each
 * order into a TripEndInfoBean, shown as one banner page per order, and lets the user pick a 1–5
 * rating plus optional categories before continuing. initView wires the views through setupViews,
 * then calls loadEndResult. Both loaders pass their results through handTripOrderInfo and
 * refreshUserData into showBanner. orderList, categories and rateResult are filled by the loaders
 * and setRating and are read back by submitRating when Continue is tapped.
 */
package com.garvorix.weight.dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.ft.sdk.FTAutoTrack
import com.draveto.base.utils.TimerHelper
import com.garvorix.R
import com.garvorix.analytics.GuanceReporter
import com.garvorix.analytics.PaymentEvents
import com.garvorix.bean.GroupOrderInfo
import com.garvorix.bean.OrderDetailInfoBean
import com.garvorix.bean.PaymentType
import com.garvorix.bean.PopupMessageBean
import com.garvorix.bean.RateResultBean
import com.garvorix.bean.TripEndInfoBean
import com.garvorix.bean.TripEndRateBean
import com.garvorix.databinding.ItemTripEndInfoBinding
import com.garvorix.databinding.DialogBottomTripEndBinding
import com.garvorix.http.exception.ApiNoneException
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.ScooterManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.DisplayUtils
import com.garvorix.logger.AppLogger as LogRecorder
import com.garvorix.utils.PriceFormatter
import com.garvorix.utils.RxSchedulers
import com.garvorix.utils.RxSchedulers.subscribeSafely
import com.garvorix.utils.RxSchedulers.subscribeSafelyOrder
import com.garvorix.utils.TimeUtils
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job
import kotlin.math.roundToInt
import com.garvorix.http.ApiObserver
import com.garvorix.utils.ClickUtils.onSingleClick

/**
 * When isTripFinish is null, nothing is loaded and the sheet stays locked open until loadEndResult
 * is called with a non-null value. onContinue receives true only when a rating was actually
 * submitted successfully.
 */
class TripEndDialog(
    activity: AppCompatActivity,
    private val tripEndPopup: PopupMessageBean.Info?,
    private val isTripFinish: Boolean?,
    private val onContinue: (reported: Boolean) -> Unit,
    private val onReportIssue: () -> Unit
) : BaseBottomSheetDialog<DialogBottomTripEndBinding>(activity, R.layout.dialog_bottom_trip_end) {
    private val tag = "TripEndBottomDialog"

    /**
     * Cleared and refilled on every successful load and handed to the banner. The first entry's
     * orderUseId is the one the rating is submitted against.
     */
    private val orderList = arrayListOf<TripEndInfoBean>()
    /**
     * Handle of the polling countdown in loadSingleOrder. It is cancelled before a new poll
     * starts, on the first successful response and on timeout.
     */
    private var requestJob: Job? = null
    /**
     * Keeps loadEndResult from starting a second load once a finished trip has been handled.
     * initView resets it.
     */
    private var isResultLoaded = false
    /**
     * Set when loading starts and consumed by refreshUserData, so user data is reloaded at most
     * once per load.
     */
    private var needsRefresh = false
    /**
     * rate stays at or below zero until a star is tapped, and submitRating skips the request in
     * that case.
     */
    private val rateResult = RateResultBean()
    /**
     * The five rating views in order, so index rating - 1 is the view for that rating. It is empty
     * until setupViews runs.
     */
    private var rateViews = mutableListOf<TextView>()
    private val categoryAdapter = BaseBinderAdapter()
    /**
     * Holds the same objects as CityInfoManager.rateCategories, filtered by the current rating.
     * Toggling isSelect here therefore changes those shared objects.
     */
    private val categories = mutableListOf<TripEndRateBean.Category>()
    /**
     * Assigned only in showBanner when there is at least one order.
     */
    private lateinit var bannerAdapter: TripEndBannerAdapter

    /**
     * setupViews must run first because setRating and the click handlers rely on rateViews and the
     * adapter it sets up. Cancelling stays disabled and the close icon stays hidden until
     * loadEndResult confirms the trip finished. llTimeLayout stays visible while loading, and both
     * the success and failure callbacks hide it.
     */
    override fun initView(dataBinding: DialogBottomTripEndBinding) {
        AppLogger.debug(tag, "create")
        dataBinding.tvVoucher.text =
            LanguageManager.getString("trip_ending_popup_title")
        dataBinding.tvTitle.text =
            LanguageManager.getString("trip_finished_rating_title")
        dataBinding.tvContent.text =
            LanguageManager.getString("trip_finished_continue_button")
        dataBinding.tvTotal.text =
            LanguageManager.getString("trip_finished_report_button")
        dataBinding.tvTipPrice.text =
            LanguageManager.getString("trip_finished_rating_option1_title")
        setupViews()
        showDelayedPopup()
        setDismissable(false)
        isResultLoaded = false

        dataBinding.ivSize.visibility = View.INVISIBLE
        dataBinding.flBannerAd.visibility = View.GONE
        dataBinding.llTimeLayout.visibility = View.VISIBLE
        // With a null constructor value this is a no-op, so the caller must call loadEndResult
        // again once the outcome is known.
        loadEndResult(isTripFinish)
    }

    /**
     * Handles three outcomes. If a result was already loaded or the value is null, it returns. If
     * the trip did not finish, it closes the sheet. If it finished, it starts exactly one load and
     * unlocks dismissal right away, before any response arrives.
     */
    fun loadEndResult(isTripFinish: Boolean?) {
        if (isResultLoaded) {
            return
        }
        if (isTripFinish == null) {
            return
        }
        AppLogger.debug(tag, "getEndResult isTripFinish:$isTripFinish")
        if (!isTripFinish) {
            dismiss()
            return
        }
        isResultLoaded = true
        needsRefresh = true
        LogRecorder.record("trip finish, get order info")
        dataBinding.ivSize.visibility = View.VISIBLE
        // Example: a group ride with two orders shows flBannerAd, while a single order keeps it
        // hidden. Either way the loading layout is hidden.
        val success: (ArrayList<TripEndInfoBean>) -> Unit = {
            showBanner(it)
            dataBinding.flBannerAd.visibility = if (it.size <= 1) View.GONE else View.VISIBLE
            dataBinding.llTimeLayout.visibility = View.GONE
        }
        val failure: () -> Unit = {
            dataBinding.flBannerAd.visibility = View.GONE
            dataBinding.llTimeLayout.visibility = View.GONE
        }
        // A positive group id means several orders belong to this ride, so the group endpoint is
        // queried. Otherwise a single order is polled.
        if (ScooterManager.groupId > 0) {
            loadGroupOrders(success, failure)
        } else {
            loadSingleOrder(success, failure)
        }
        setDismissable(true)
        behavior.isDraggable = true
        // The stored group info is cleared as soon as loading starts. The group id itself is read
        // before this line.
        ScooterManager.groupInfo = null
    }

    /**
     * After a 200 ms delay, the city popup opens on top of this sheet, but only if one was passed
     * in.
     */
    private fun showDelayedPopup() {
        TimerHelper.runDelayed(200L) {
            tripEndPopup?.let {
                CityPopupDialog(activity, it).show()
            }
        }
    }

    /**
     * orderId comes from the first order, because orderUseId.toString() is never blank after the
     * first assignment. The survey flag is true if any order's device supports surveys. An empty
     * list leaves orderId empty, so no survey is shown.
     */
    private fun showSurveyIfNeeded(orderList: ArrayList<TripEndInfoBean>) {
        var surveyTag = false
        var orderId = ""
        orderList.forEach {
            if (orderId.isBlank()) {
                orderId = it.orderUseId.toString()
            }
            if (it.deviceSupportSurvey) {
                surveyTag = true
            }
        }
        if (UserInfoManager.shouldShowSurvey(surveyTag) && orderId.isNotEmpty()) {
            AppLogger.debug(tag, "showSurveyDialog")
            RideEndFeedbackDialog(activity, orderId).show()
        }
    }

    /**
     * Resets ScooterManager on every call. The user-data reload happens only on the first call
     * after loadEndResult set needsRefresh.
     */
    private fun refreshUserData() {
        ScooterManager.resetManager()
        if (needsRefresh) {
            needsRefresh = false
            LogRecorder.record("trip finish, show order info, refresh user data")
            UserInfoManager.loadRequiredData(false)
        }
    }

    /**
     * retries is shared by flatMap and retryWhen. Tracing incomplete orders: attempts at retries
     * 0, 1 and 2 throw, and each throw waits 3 s and raises the counter. On the fourth attempt
     * (retries = 3) the partial data is accepted. If orders are empty, every attempt throws;
     * retryWhen allows retries while the counter is below 4, so after 5 requests the error reaches
     * onError. Network errors use the same counter.
     */
    private fun loadGroupOrders(success: (ArrayList<TripEndInfoBean>) -> Unit, failure: () -> Unit) {
        if (ScooterManager.rydeEnd.alreadyEnd) {
            ToastUtils.showShort(LanguageManager.getString("message_error_trip_autoEnd"))
        }
        // An AtomicInteger is used because both stream lambdas read and update the same counter.
        var retries = AtomicInteger(0)
        val groupId = ScooterManager.groupId
        ApiRepository.getGroupOrder(groupId.toString())
            .flatMap {
                AppLogger.debug(tag, "getOrderInfoByGroupId groupId:${groupId}")
                // 如果存在未完订单，重试3次，3次后返回现有数据。
                if (it.orders.isNullOrEmpty()) {
                    throw ApiNoneException("unComplete")
                }
                var complete = true
                it.orders?.forEach { order ->
                    if (order.orderUncompleted) {
                        complete = false
                    }
                }
                if (!complete) {
                    if (retries.get() <= 2) {
                        throw ApiNoneException("unComplete")
                    } else {
                        return@flatMap Single.just(it)
                    }
                }
                return@flatMap Single.just(it)
            }
            .retryWhen { throwableFlow ->
                throwableFlow.flatMap {
                    AppLogger.error(tag, "getOrderInfoByGroupId retry(${retries.get() + 1}} -> message:${it.message}")
                    // getAndIncrement compares the old value, so the values 0 to 3 retry and 4
                    // gives up.
                    if (retries.getAndIncrement() < 4) {
                        Flowable.timer(3, TimeUnit.SECONDS)
                    } else {
                        Flowable.error(it)
                    }
                }
            }
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<GroupOrderInfo>() {
                // The group-level useCard is copied onto every order before conversion, because
                // handTripOrderInfo reads order.useCard. Orders that convert to null are skipped.
                override fun onSuccess(t: GroupOrderInfo) {
                    AppLogger.debug(tag, "queryGroupOrderDetail onSuccess")
                    orderList.clear()
                    t.orders?.forEach {
                        it.useCard = t.useCard
                        handTripOrderInfo(it)?.let { bean ->
                            orderList.add(bean)
                        }
                    }
                    refreshUserData()
                    success(orderList)
                }

                // This path is reached only after retries are exhausted or a non-retried error
                // occurs. The banner is not shown and no survey is offered.
                override fun onError(e: Throwable) {
                    AppLogger.debug(tag, "queryGroupOrderDetail onError")
                    failure()
                }
            })
    }

    /**
     * Each countdown tick fires one detail request. A request that errors, including the
     * "unComplete" error for an unfinished order, is only logged, and the next tick tries again.
     * The first success fills orderList and cancels the countdown. onComplete is treated as a
     * timeout: it calls failure and reports endInfo to GuanceReporter.
     */
    private fun loadSingleOrder(success: (ArrayList<TripEndInfoBean>) -> Unit, failure: () -> Unit) {
        // Cancels any earlier poll so two countdowns never fill orderList at the same time.
        requestJob?.cancel()
        val endInfo = ScooterManager.rydeEnd
        if (endInfo.alreadyEnd) {
            ToastUtils.showShort(LanguageManager.getString("message_error_trip_autoEnd"))
        }
        requestJob = TimerHelper.countUpScoped(8, 2500, onNext = {
            val api = when {
                endInfo.isAvailable -> {
                    AppLogger.info(tag, "queryOrderDetail(${it + 1})")
                    if (endInfo.orderNum.isNotEmpty()) {
                        fetchOrderInfoByNum(endInfo.orderNum)
                    } else {
                        fetchOrderInfoById(endInfo.orderId)
                    }
                }

                else -> null
            }?.also {
                AppLogger.debug(tag, "getOrderDetail $endInfo")
            }
            api?.subscribeSafely(onSuccess = {
                AppLogger.debug(tag, "queryOrderDetail onSuccess")
                if (it.order?.useCard == null) {
                    it.order?.useCard = it.useCard
                }
                if (it.order?.scooter == null) {
                    it.order?.scooter = it.scooter
                }
                orderList.clear()
                handTripOrderInfo(it.order)?.let { bean ->
                    orderList.add(bean)
                }
                refreshUserData()
                requestJob?.cancel()
                success(orderList)
            }, onError = {
                AppLogger.debug(tag, "queryOrderDetail onError ${it.message}")
            })
        }, onComplete = {
            requestJob?.cancel()
            failure()
            GuanceReporter.logError(PaymentEvents.getPayment(),
                PaymentEvents.getTripPaymentLoadTimeout(),
                "",
                paramsAction = {
                    this["ryde_order_info"] = endInfo.toString()
                    this["ryde_error_message"] = "load trip order timeout"
                })
        })
    }

    /**
     * Turns an order that is not yet completed, including a null order or flag, into an error, so
     * the polling caller retries on its next tick.
     */
    private fun fetchOrderInfoById(orderID: Int): Single<OrderDetailInfoBean> = ApiRepository.getOrderDetailById(orderID)
        .flatMap {
            AppLogger.debug(tag, "getOrderInfoById orderCompleted:${it.order?.orderCompleted}")
            if (it.order?.orderCompleted != true) {
                throw ApiNoneException("unComplete")
            }
            Single.just(it)
        }

    /**
     * Same completion check as fetchOrderInfoById, but looks the order up by order number.
     */
    private fun fetchOrderInfoByNum(orderID: String): Single<OrderDetailInfoBean> = ApiRepository.getOrderDetailByNum(orderID)
        .flatMap {
            AppLogger.debug(tag, "getOrderInfoByNum orderCompleted:${it.order?.orderCompleted}")
            if (it.order?.orderCompleted != true) {
                throw ApiNoneException("unComplete")
            }
            Single.just(it)
        }

    /**
     * Returns null for a null order. Otherwise it derives every display field of a banner page and
     * logs warnings for orderStatus 3 and 4.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun handTripOrderInfo(order: OrderDetailInfoBean.OrderDTO?): TripEndInfoBean? {
        AppLogger.debug(tag, "handTripOrderInfo")
        order ?: return null
        val orderBean = TripEndInfoBean().apply {
            order.scooter?.let { scooter ->
                deviceType = scooter.deviceType
                deviceSupportSurvey = scooter.surveyTag == 1
            }
            orderUseId = order.useId
            qrCode = order.qrCode
            // orderStatus 3 marks a failed payment. It also adds the card fail text below and
            // triggers a warning log.
            orderPayFail = order.orderStatus == 3
            // Minutes are truncated, so 150 seconds gives 2.
            useTimeMinute = (TimeUtils.getIntervalSeconds(order.startTime, order.endTime) / 60).toInt()
            useTimeStr = TimeUtils.formatDuration(order.startTime, order.endTime)
            usePassShow = order.useCard != null
            usePassTime = ""
            tripDistanceShow = order.useDist > 0
            // The threshold is strictly above 1000, so 1000 shows as "1000 m". Example: 1234
            // becomes 12.34, rounds to 12, then 1.2, which is formatted as km.
            tripDistanceStr = if (order.useDist > 1000) {
                "${PriceFormatter.formatNumber((order.useDist / 100f).roundToInt() / 10f)} km"
            } else {
                "${order.useDist} m"
            }
            val giftCredits = order.giftBal + order.useBal
            // When payableNum / 100 is zero the gift row is hidden. Otherwise it shows when
            // giftBal + useBal is above 0. Example: a sum of 250 is formatted from 2.5.
            if ((order.payableNum / 100).toFloat() == 0f) {
                useGiftShow = false
                useGiftCredits = ""
            } else {
                useGiftShow = giftCredits > 0
                useGiftCredits = "${PriceFormatter.formatCredits(giftCredits / 100f)}"
            }
            useBankCard = order.paidNumWith == 0f
            useBankCardCreditsStr = PriceFormatter.formatAmount(order.paidNumWith / 100f)
            // A zero card payment shows the generic card label and icon with no amount. Otherwise
            // the amount is divided by 100 and shown with the card details from getPayCardInfo.
            if (order.paidNumWith == 0f) {
                useBankCard = false
                useBankCardCreditsStr = ""
                useBankCardNum = LanguageManager.getString("trip_finished_price_card")
                useBankCardIcon = Utils.getApp().getDrawable(R.drawable.ic_trip_end_bank_card)
            } else {
                useBankCard = true
                useBankCardCreditsStr = "${PriceFormatter.formatCredits(order.paidNumWith / 100f)}"
                val cardInfo = order.getPayCardInfo()
                // For VIPPS the card name is used as is. For other cards the generic label is used
                // when cardNum is blank, and the fail text is appended when orderStatus is 3.
                if (cardInfo.type == PaymentType.VIPPS) {
                    useBankCardNum = cardInfo.cardName
                    useBankCardIcon = Utils.getApp().getDrawable(cardInfo.cardIconResId)
                } else {
                    val failText = if (order.orderStatus == 3) {
                        " " + LanguageManager.getString("trip_finished_price_card_fail_text")
                    } else {
                        ""
                    }
                    useBankCardNum = if (order.cardNum.trim().isEmpty()) {
                        LanguageManager.getString("trip_finished_price_card") + failText
                    } else {
                        cardInfo.cardName + failText
                    }
                    useBankCardIcon = Utils.getApp().getDrawable(cardInfo.cardIconResId)
                }
            }
            // The count is looked up by the scooter's qrCode and defaults to 0 when missing. The
            // helmet selfie row shows only when the count is exactly 1.
            val pendingCount = if (ScooterManager.pendingCounts.containsKey(order.qrCode)) {
                ScooterManager.pendingCounts[order.qrCode]
            } else {
                0
            }
            selfieHelmetShow = pendingCount == 1
            selfieHelmetStr = LanguageManager.getString("selfie_approved_text")
        }
        if (order.orderStatus == 3) {
            GuanceReporter.logWarning(PaymentEvents.getPayment(),
                PaymentEvents.getTripPaymentFail(),
                paramsAction = {
                    this["ryde_order_info"] = "orderId:${order.orderId}"
                })
        } else if (order.orderStatus == 4) {
            GuanceReporter.logWarning(PaymentEvents.getPayment(),
                PaymentEvents.getTripPaymentNoPay(),
                paramsAction = {
                    this["ryde_order_info"] = "orderId:${order.orderId}"
                })
        }
        return orderBean
    }

    /**
     * With an empty list the banner setup is skipped. The survey check still runs, but it shows
     * nothing because there is no order id. The first order sets the initial height, and each page
     * change resizes the banner to that order's rows.
     */
    private fun showBanner(orderList: ArrayList<TripEndInfoBean>) {
        if (orderList.isNotEmpty()) {
            val banner = dataBinding.bannerAd.addBannerLifecycleObserver(activity)
            val indicator = dataBinding.indicatorBannerAd
            banner.setIndicator(indicator, false)
                .addBannerLifecycleObserver(activity)
            bannerAdapter = TripEndBannerAdapter(orderList)
            dataBinding.bannerAd.setAdapter(bannerAdapter, false)

            dataBinding.flBannerAd.visibility = if (orderList.size <= 1) View.GONE else View.VISIBLE
            updateBannerHeight(orderList.first())

            dataBinding.bannerAd.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // orderList here is the list passed in. Both loaders pass the orderList field,
                    // so page positions match its entries.
                    val info = orderList[position]
                    updateBannerHeight(info)
                }

                override fun onPageScrollStateChanged(state: Int) {}

            })
        }
        showSurveyIfNeeded(orderList)
    }

    /**
     * Rows are 3 fixed ones plus one each for pass, distance and gift. Example: pass and distance
     * shown, gift hidden gives 5 rows of 50.5 dp each. The peek height is taken from the root's
     * measuredHeight as of its last measure pass.
     */
    private fun updateBannerHeight(info: TripEndInfoBean) {
        val count =
            3 + (if (info.usePassShow) 1 else 0) + (if (info.tripDistanceShow) 1 else 0) + if (info.useGiftShow) 1 else 0
        val layoutParams = dataBinding.bannerAd.layoutParams
        layoutParams.height = DisplayUtils.dpToPx(50.5f) * count
        dataBinding.bannerAd.layoutParams = layoutParams
        val height = dataBinding.root.measuredHeight
        behavior.peekHeight = height
    }

    /**
     * Controls both cancelling via back and cancelling by touching outside.
     */
    private fun setDismissable(dismissable: Boolean) {
        setCanceledOnTouchOutside(dismissable)
        setCancelable(dismissable)
    }

    /**
     * Returns early unless exactly five rating views exist and the rating is between 1 and 5, so
     * it is a no-op before setupViews. The chosen view gets full alpha at 60 sp and the others
     * 0.35 at 40 sp. Unit 2 is TypedValue.COMPLEX_UNIT_SP.
     */
    private fun setRating(rating: Int) {



        if (rating !in 1..rateViews.size || rateViews.size != 5) return

        // 更新提示文字
        val hintText = when (rating) {
            1 -> LanguageManager.getString("trip_finished_rating_option1_title")
            2 -> LanguageManager.getString("trip_finished_rating_option2_title")
            3 -> LanguageManager.getString("trip_finished_rating_option3_title")
            4 -> LanguageManager.getString("trip_finished_rating_option4_title")
            5 -> LanguageManager.getString("trip_finished_rating_option5_title")
            else -> LanguageManager.getString("trip_finished_rating_option5_title")
        }
        dataBinding.tvTipPrice.text = hintText


        // 更新评分
        rateResult.rate = rating



        // 更新视图显示
        var notSelectBigText = 40f
        var selectBigText = 60f
        rateViews.forEach {
            it.alpha = 0.35f
            it.setTextSize(2, notSelectBigText)
        }
        rateViews[rating - 1].alpha = 1f
        rateViews[rating - 1].setTextSize(2, selectBigText)


        // 更新评价分类：只保留包含当前评分的分类
        categories.clear()
        // Keeps only categories whose fractionTypeList contains the rating, e.g. rating 2 keeps
        // those that list 2. Each kept category has isSelect cleared, so changing the rating drops
        // earlier picks.
        CityInfoManager.rateCategories.forEach { rateBean ->
            if (rateBean.fractionTypeList?.contains(rating) == true) {
                rateBean.isSelect = false // 重置选择状态
                categories.add(rateBean)
            }
        }
        categoryAdapter.setList(categories)


        // The category section is hidden when no category matches the rating.
        if (categories.isEmpty()) {
            dataBinding.llVoucher.visibility = View.GONE
        } else {
            dataBinding.llVoucher.visibility = View.VISIBLE
        }

        setContinueEnabled(true)
        syncHeightWithList(categories.size)
    }

    private fun setContinueEnabled(enable: Boolean) {
        dataBinding.tvContent.isEnabled = enable
        dataBinding.tvContent.setBackgroundResource(if (enable) R.drawable.bg_ripple_solid_primary_r8 else R.drawable.bg_solid_black200_r8)
    }

    /**
     * Registers a one-shot listener that removes itself, then copies llBase's height to
     * viewDivider. Returning false cancels that frame so the new height is applied before anything
     * is drawn.
     */
    private fun syncHeightWithList(itemCount: Int) {
        dataBinding.llBase.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                dataBinding.llBase.viewTreeObserver.removeOnPreDrawListener(this)

                val listHeight = dataBinding.llBase.height
                val bottomSpace = dataBinding.viewDivider
                // 设置 bottomSpace 高度 = itemList 高度
                bottomSpace.layoutParams = bottomSpace.layoutParams.apply {
                    height = listHeight
                }
                return false
            }
        })
    }

    /**
     * Runs the same one-shot height copy at startup, then maps the five views to ratings 1–5 in
     * the order of rateViews. The avatar and size icons close the sheet without submitting or
     * calling onContinue. The report button calls onReportIssue and leaves the sheet open.
     */
    private fun setupViews() {
        dataBinding.llBase.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                dataBinding.llBase.viewTreeObserver.removeOnPreDrawListener(this)
                val height = dataBinding.llBase.height
                // 设置 bottomSpace 高度与 itemList 一致
                val bottomSpace = dataBinding.viewDivider
                val layoutParams = bottomSpace.layoutParams
                layoutParams.height = height
                bottomSpace.layoutParams = layoutParams
                return false
            }
        })

        rateViews = mutableListOf(
            dataBinding.tvDistance,
            dataBinding.tvFee,
            dataBinding.tvPoint,
            dataBinding.tvTime,
            dataBinding.tvTip
        )

        dataBinding.ivAvatar.onSingleClick {
            dismiss()
        }
        dataBinding.ivSize.onSingleClick {
            dismiss()
        }
        dataBinding.tvContent.onSingleClick {
            onContinueClicked()
        }
        dataBinding.tvTotal.onSingleClick {
            onReportIssue()
        }

        dataBinding.tvDistance.onSingleClick { setRating(1) }
        dataBinding.tvFee.onSingleClick { setRating(2) }
        dataBinding.tvPoint.onSingleClick { setRating(3) }
        dataBinding.tvTime.onSingleClick { setRating(4) }
        dataBinding.tvTip.onSingleClick { setRating(5) }

        // 设置适配器
        categoryAdapter.addItemBinder(TripEndRateBean.Category::class.java, TripEndRateBinder(), null)
        dataBinding.rvPaymentList.layoutManager = LinearLayoutManager(activity)
        dataBinding.rvPaymentList.adapter = categoryAdapter

        // 设置点击监听器
        categoryAdapter.setOnItemClickListener { adapter, view, position ->
            categories.getOrNull(position)?.let { category ->
                category.isSelect = !category.isSelect
                adapter.notifyItemChanged(position)
            }
        }

        setContinueEnabled(true)
    }

    /**
     * Whatever submitRating reports is forwarded to onContinue, and the sheet is closed
     * afterwards.
     */
    private fun onContinueClicked() {
        submitRating { reported ->
            onContinue(reported)
            dismiss()
        }
    }

    /**
     * Completes with false and sends no request when no rating was picked or no order is loaded
     * (orderUseId 0). Selected category ids are joined with commas, e.g. 4 and 9 give "4,9," and
     * then "4,9" after the trailing comma is cut. The loading prompt is hidden on both outcomes,
     * and true is reported only on success.
     */
    private fun submitRating(onComplete: (reported: Boolean) -> Unit) {
        val orderUseId = orderList.firstOrNull()?.orderUseId ?: 0
        if (rateResult.rate <= 0 || orderUseId <= 0) {
            onComplete(false)
            return
        }
        var couponIds = ""
        categories.forEach { rate ->
            if (rate.isSelect) {
                couponIds += "${rate.caId},"
            }
        }
        if (couponIds.isNotEmpty()) {
            couponIds = couponIds.substring(0, couponIds.length - 1)
        }
        showLoading()
        ApiRepository.submitRideEvaluation(
            orderUseId.toString(),
            rateResult.rate.toString(),
            rateResult.info,
            couponIds
        ).subscribeSafelyOrder(onSuccess = {
            AppLogger.debug(tag, "userEvaluate onSuccess")
            hidePrompt()
            onComplete(true)
        }, onError = {
            AppLogger.debug(tag, "userEvaluate onError -> message:${it.message}")
            hidePrompt()
            onComplete(false)
        })
    }

    /**
     * Creates one page per TripEndInfoBean. Each bind sets the localized row labels and the bean
     * on the binding. The icon width is 34 dp when a card payment is shown and 24 dp otherwise.
     */
    class TripEndBannerAdapter(datas: MutableList<TripEndInfoBean>) :
        BannerAdapter<TripEndInfoBean, TripEndViewHolder>(datas) {
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): TripEndViewHolder {
            val view = DataBindingUtil.inflate<ItemTripEndInfoBinding>(
                LayoutInflater.from(parent.context), R.layout.item_trip_end_info, parent, false
            ).root
            return TripEndViewHolder(view)
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        override fun onBindView(holder: TripEndViewHolder, tripEndInfo: TripEndInfoBean, position: Int, size: Int) {
            holder.binding?.let {
                it.textViewOne.text = LanguageManager.getString("trip_finished_scooterId_text")
                it.textViewSix.text = LanguageManager.getString("trip_finished_time_text")
                it.textViewThree.text = LanguageManager.getString("trip_finished_distance_text")
                it.textViewTwo.text = LanguageManager.getString("trip_finished_price_credits")
                it.textViewFive.text = LanguageManager.getString("trip_finished_pass_text")
                it.textViewFour.text = LanguageManager.getString("trip_finished_price_free")
                it.setTripEndInfo(tripEndInfo)
                it.imageViewOne.layoutParams.width = DisplayUtils.dpToPx(if (tripEndInfo.useBankCard) 34f else 24f)
            }
        }
    }

    /**
     * Registers the item view with FTAutoTrack click tracking, then binds it. binding is nullable,
     * and onBindView does nothing when it is null.
     */
    class TripEndViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemTripEndInfoBinding?

        init {
            FTAutoTrack.trackViewOnClick(TripEndViewHolder::class.java, view)
            binding = DataBindingUtil.bind(view)
        }
    }
}
