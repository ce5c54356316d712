/*
 * Backs a wallet screen that shows total credits, which are the account balance plus gift credits,
 * and lists payment methods the user can verify or remove. Data arrives through the
 * UserInfoManager listener. The init block registers the listener and asks for a refresh, and each
 * onUserInfoLoaded call recomputes the credit fields and rebuilds the method list unless edit mode
 * is on. Every removal path ends in handleRemoveSuccess. That sets pendingRefresh, so the next
 * user info load reports success. paymentMethodList is the working list, and
 * paymentMethodObservable is a copy republished for binding after each change.
 */
package com.garvorix.ui.wallet

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.garvorix.base.OrderPaymentViewModel
import com.garvorix.bean.BaseBean
import com.garvorix.bean.PaymentMethodItem
import com.garvorix.bean.PaymentType
import com.garvorix.bean.UserGiftBean
import com.garvorix.bean.UserInfoBean
import com.garvorix.bean.WalletTotalCredits
import com.garvorix.language.LanguageKeys2
import com.garvorix.logger.AppLogger
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.manager.VippsManager
import com.garvorix.payment.PaymentManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.RxSchedulers
import com.garvorix.utils.TimeFormatUtils
import com.garvorix.utils.TimeUtils
import com.garvorix.utils.formatPrice
import com.garvorix.utils.formatPriceSymbol
import com.garvorix.http.ApiObserver
import kotlin.math.round

class WalletMainViewModel(application: Application) : OrderPaymentViewModel(application) {
    private val tag = "WalletMainViewModel"
    /**
     * Stays empty until refreshGiftCredits finds a usable gift, and is never reset afterwards.
     */
    val campaignInfo = ObservableField("")
    val giftCreditsDateWarning = ObservableBoolean(false)

    val totalCreditsText = ObservableField("0")
    val editButtonText = ObservableField<String>()
    val hasGiftCredits = ObservableBoolean(false)

    /**
     * Bound copy of paymentMethodList, replaced wholesale by refreshPaymentMethodList so flag
     * changes on items reach the view.
     */
    val paymentMethodObservable = ObservableArrayList<PaymentMethodItem>()
    val paymentMethodList = ArrayList<PaymentMethodItem>()
    /**
     * Set true when any one of three PaymentManager checks holds in onUserInfoLoaded, otherwise
     * false.
     */
    val hasAnyPaymentMethod = ObservableBoolean(true)
    val hasPaymentMethodList = ObservableBoolean(true)

    /**
     * Snapshot of the credit fields, rewritten at the end of every onUserInfoLoaded call.
     */
    var walletTotalCredits = WalletTotalCredits()

    /**
     * Whole currency units after rounding; balance and giftCredits are in hundredths.
     */
    var totalCredits = 0f
    private var balanceText = ""
    private var giftCreditsText = ""

    private var giftCredits = 0
    private var giftCreditsLeftDay = 0
    /**
     * Set by handleRemoveSuccess and consumed by the next onUserInfoLoaded, which then calls
     * showSuccess once.
     */
    private var pendingRefresh = false

    private val editMode = ObservableBoolean(false)
    private var vippsEnabled = false
    private var bandEnabled = false
    private var giftCreditsEndTime = ""

    private var balance = 0

    /**
     * The listener is added before refreshUserInfo is requested, so the resulting load reaches
     * onUserInfoLoaded.
     */
    init {
        editButtonText.set(getLangString("wallet_payment_method_edit_button"))
        VippsManager.refreshVippsAgreements {}
        UserInfoManager.addListener(this)
        UserInfoManager.refreshUserInfo(tag)
    }

    /**
     * Returns the last item flagged for deletion, or null if none is flagged; selectForDeletion
     * keeps at most one flagged.
     */
    val delSelectedItem: PaymentMethodItem?
        get() {
            var delItem: PaymentMethodItem? = null
            for (c in paymentMethodList) {
                if (c.isDelSelect) delItem = c
            }
            return delItem
        }


    /**
     * Reads only the first gift. If there is none, or it is expired, in another money type or has
     * no gift time, the earlier gift fields keep their values.
     */
    private fun refreshGiftCredits() {
        val gifPointBean =
            UserInfoManager.getUserGifts().firstOrNull()
        if (gifPointBean != null) {
            val notExpired = gifPointBean.isNotExpired
            val timeFormatUtils = TimeFormatUtils.instance
            val expDate = timeFormatUtils.parseServerDate(gifPointBean.endDay)
            val giftDate = timeFormatUtils.parseServerDate(gifPointBean.giftTime)
            val matchTm = gifPointBean.monType == getSymbol().monType
            if (notExpired && matchTm && giftDate != null) {
                giftCredits = gifPointBean.lavePoints
                hasGiftCredits.set(giftCredits > 0)
                // lavePoints is in hundredths, so 1250 is formatted as 12.5.
                giftCreditsText = formatPrice(giftCredits / 100f)
                // seconds between the gift time and its end day
                val amount = (expDate!!.time / 1000 - giftDate.time / 1000).toInt()
                // dayCount is the full length of the gift period, while giftCreditsLeftDay is what
                // remains. The warning threshold is derived from the full length.
                val dayCount = TimeUtils.toDays(amount)
                giftCreditsLeftDay = gifPointBean.getLeftDay()
                val warningDays = UserInfoManager.calcThresholdCount(dayCount)
                // For example, with a threshold of 3 and 2 days left, the warning turns on; at
                // exactly 3 days left it is also on.
                giftCreditsDateWarning.set(giftCreditsLeftDay <= warningDays)
                giftCreditsEndTime = timeFormatUtils.formatDateSuffix(gifPointBean.endDay)
                // Fills the campaign text with the symbol-formatted gift amount and the remaining
                // days.
                campaignInfo.set(
                    getLangStringArray(
                        "wallet_campaign_credits_info",
                        arrayOf(
                            formatPriceSymbol(giftCredits / 100f),
                            giftCreditsLeftDay.toString()
                        )
                    )
                )
            }
        }
    }

    /**
     * Leaves edit mode before the refresh, so onUserInfoLoaded rebuilds the list rather than
     * skipping it.
     */
    private fun handleRemoveSuccess() {
        exitEditMode()
        pendingRefresh = true
        UserInfoManager.refreshUserInfo("onRemovePayMethodSuccess")
    }

    private fun refreshPaymentMethodList() {
        paymentMethodObservable.clear()
        paymentMethodObservable.addAll(paymentMethodList)
    }

    // A selected method gets a new default first; otherwise completes right away.
    private fun removePaymentMethodIfSelected(paymentMethod: PaymentMethodItem, onComplete: () -> Unit) {
        if (paymentMethod.isSelect) {
            PaymentManager.autoDefaultPaymentMethod(
                { onComplete() },
                { e -> showException(e) }
            )
        } else {
            onComplete()
        }
    }

    /**
     * On a null result showError is shown and onResult is not called; any non-null result
     * completes the loading.
     */
    fun loadPaymentMethods(onResult: () -> Unit = {}) {
        showLoading()
        VippsManager.refreshVippsNoPayOrder { result ->
            if (result != null) {
                notifyLoadingComplete()
                onResult()
            } else {
                showError(getLangString("ageVerify_error_message"))
            }
        }
    }

    /**
     * A missing or blank bandId shows an error without a network call. The trimmed id is used for
     * both the status update and the local card removal.
     */
    fun setDefaultBankCard(paymentMethod: PaymentMethodItem) {
        exitEditMode()
        val bandId = paymentMethod.method?.bandId ?: ""
        val b = bandId.trim()
        if (b.isNotEmpty()) {
            showLoading()
            ApiRepository.updateBindCardStatus(b, "2")
                .subscribeOn(RxSchedulers.io())
                .subscribe(object : ApiObserver<BaseBean>() {
                    override fun onSuccess(baseBean: BaseBean) {
                        AppLogger.debug(tag, "setDefaultBankCard onSuccess")
                        // The card is dropped locally first. If it was the selected method, a new
                        // default is chosen before the success handling runs.
                        PaymentManager.removeBankCard(b)
                        removePaymentMethodIfSelected(paymentMethod) {
                            handleRemoveSuccess()
                            AppLogger.debug(tag, "remove pay card onComplete")
                        }
                    }

                    override fun onError(e: Throwable) {
                        showException(e)
                        AppLogger.debug(tag, "remove pay card onError -> message:" + e.message)
                    }
                })
        } else {
            showError(getLangString("ageVerify_error_message"))
        }
    }

    fun removeVippsPaymentMethod(paymentMethod: PaymentMethodItem) {
        exitEditMode()
        // A null method shows an error without contacting VippsManager.
        if (paymentMethod.method != null) {
            showLoading()
            VippsManager.removeVippsPay(
                paymentMethod.method!!.vippsAgreementId
            ) { result ->
                AppLogger.debug(tag, "removeVippsPay onComplete result:" + result)
                if (result) {
                    removePaymentMethodIfSelected(paymentMethod) {
                        handleRemoveSuccess()
                        AppLogger.debug(tag, "remove pay card onComplete")
                    }
                } else {
                    showError(getLangString("ageVerify_error_message"))
                }
            }
        } else {
            showError(getLangString("ageVerify_error_message"))
        }
    }

    fun onPaymentMethodClick(index: Int) {
        // Clicks are ignored in edit mode, where taps select items for deletion instead.
        if (editMode.get()) return
        val item = paymentMethodList[index]
        if (item.method == null || item.method?.isAvailable == false) {
            showError(getLangString(LanguageKeys2.instance.paymentMethodUnavailableInfoKey))
        } else {
            showLoading()
            // Vipps methods are verified by vippsAgId and all other types by bandId.
            val bindId = if (item.method!!.type == PaymentType.VIPPS) {
                item.method!!.vippsAgId
            } else {
                item.method!!.bandId
            }
            val paymentMethodType = item.method!!.type
            PaymentManager.verifyPaymentMethod(
                paymentMethodType,
                bindId,
                { result -> if (result) showSuccess() },
                { e -> showException(e) }
            )
        }
    }

    /**
     * Clearing every flag first keeps exactly one item marked, which delSelectedItem relies on.
     */
    fun selectForDeletion(index: Int) {
        for (c in paymentMethodList) {
            c.isDelSelect = false
        }
        paymentMethodList[index].isDelSelect = true
        refreshPaymentMethodList()
    }

    /**
     * Both branches clear isDelSelect so no deletion choice survives a mode change. The mode is
     * flipped only after the list is republished.
     */
    fun toggleEditMode() {
        if (editMode.get()) {
            editButtonText.set(getLangString("wallet_payment_method_edit_button"))
            for (c in paymentMethodList) {
                c.isDelModel = false
                c.isDelSelect = false
            }
        } else {
            editButtonText.set(getLangString("wallet_payment_method_done_button"))
            for (c in paymentMethodList) {
                c.isDelModel = true
                c.isDelSelect = false
            }
        }
        refreshPaymentMethodList()
        editMode.set(!editMode.get())
    }

    /**
     * Gift credits are refreshed first because the total below adds giftCredits. A null bean
     * counts as zero balance.
     */
    public override fun onUserInfoLoaded(userInfoBean: UserInfoBean?) {
        refreshGiftCredits()
        balance = if (userInfoBean != null)
            userInfoBean.getUserBalance(CityInfoManager.getCityUnit()) else 0
        balanceText = formatPrice(balance / 100f)
        // For example, a balance of 1050 plus gifts of 1250 gives 2300, which is 23.0. A sum of
        // 2349 gives 23.49, which rounds to 23.
        totalCredits = round((balance + giftCredits) / 100f)
        totalCreditsText.set(formatPrice(totalCredits))
        // In edit mode the list is left as is, so the delete flags and selection the user is
        // working with are not wiped by a background refresh.
        if (!editMode.get()) {
            vippsEnabled = PaymentManager.hasAdyenPayTypes()
            bandEnabled = PaymentManager.hasAvailableVippsType()
            paymentMethodList.clear()
            // Vipps items are listed before Adyen items.
            paymentMethodList.addAll(PaymentManager.getVippsPayMethodItems())
            paymentMethodList.addAll(PaymentManager.getAdyenPayMethodItems())
            if (PaymentManager.lacksGooglePayType() || PaymentManager.hasFewNonePayTypes() || PaymentManager.needsPaymentSetup()) {
                hasAnyPaymentMethod.set(true)
            } else {
                hasAnyPaymentMethod.set(false)
            }
            hasPaymentMethodList.set(paymentMethodList.isNotEmpty())
            refreshPaymentMethodList()
        }
        if (pendingRefresh) {
            showSuccess()
            pendingRefresh = false
        }

        // Copied after all fields above are settled, so the snapshot matches what the screen
        // shows.
        walletTotalCredits.totalCredits = totalCredits
        walletTotalCredits.balanceCreduts = balance
        walletTotalCredits.giftCredits = giftCredits
        walletTotalCredits.giftCreditsLeftDay = giftCreditsLeftDay
        walletTotalCredits.giftCreditsEndTime = giftCreditsEndTime
        walletTotalCredits.giftCreditsDateWarning = giftCreditsDateWarning.get()
    }

    override fun onCleared() {
        super.onCleared()
        // Unregisters the listener added in init so the manager stops calling back into a cleared
        // model.
        UserInfoManager.removeListener(this)
        PaymentManager.resetPayTasks()
    }

    fun exitEditMode() {
        // Toggles only when edit mode is on, so calling it outside edit mode does nothing.
        if (editMode.get()) toggleEditMode()
    }
}
