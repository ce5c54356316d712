/*
 * Backs the charge screen. loadChargeInfo fills chargeOptions from the API and selects the first
 * entry. selectOption moves the selection and relabels the buy button. chargeWallet pays for the
 * selected option and, after a user info refresh, turns the result into a loading flag, an error
 * or a repeat event. bindTotalCredits shows wallet balance and campaign credits. Selection and
 * payment act only once options have been loaded.
 */
package com.garvorix.ui.wallet

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CollectionUtils
import com.garvorix.analytics.GuanceReporter
import com.garvorix.analytics.PaymentEvents
import com.garvorix.base.BaseViewModel
import com.garvorix.bean.ChargeInfoBean
import com.garvorix.bean.PayOrderStatus
import com.garvorix.bean.WalletTotalCredits
import com.garvorix.logger.AppLogger
import com.garvorix.manager.UserInfoManager
import com.garvorix.payment.PaymentManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.PriceFormatter
import com.garvorix.utils.RxSchedulers
import com.garvorix.http.ApiObserver
import com.garvorix.bean.ChargeBean2

class PassChargeViewModel(application: Application) : BaseViewModel(application) {

    val tag = "PassChargeViewModel"



    /**
     * Selection state lives in each item's selected flag, which selectOption writes and
     * getSelectedOption reads.
     */
    val chargeOptions = ObservableArrayList<ChargeBean2>()
    /**
     * Within this class, set to true only after a successful payment, once the user info refresh
     * has finished.
     */
    var loading = MutableLiveData<Boolean>()
    /**
     * Set to true when the payment result is VIPPS_PAY_REPEAT, so the screen can react apart from
     * plain errors.
     */
    val vippsRepeatEvent = MutableLiveData<Boolean>()

    var buyButtonText = ObservableField("")
    val creditsText = ObservableField("0")
    
    // 充值信息是否已加载
    val chargeInfoLoaded = ObservableBoolean(false)
    
    // Campaign credits fields
    val giftCreditsInfo = ObservableField("")
    val giftWarningVisible = ObservableBoolean(false)
    val giftVisible = ObservableBoolean(false)
    
    // 钱包总余额信息
    var walletTotalCredits: WalletTotalCredits? = null
    /**
     * Holds the raw totalCredits value, without the division by 100 that bindTotalCredits applies
     * to gift credits.
     */
    var creditsAmount: Float = 0f
    
    private fun updateBuyButtonText(position: Int) {
        val option = chargeOptions[position]
        if (option != null) {
            // Example: rechargeNum 5000 gives formatPrice(50.0), a space, then
            // getSymbol().monSignU.
            val priceText = PriceFormatter.formatPrice(option.rechargeNum / 100f) + " " + getSymbol().monSignU
            buyButtonText.set(getLangString("pass_buy_button", priceText))
        }
    }

    /**
     * position must be inside chargeOptions or the indexing throws; clearing every flag first
     * leaves only this option selected.
     */
    fun selectOption(position: Int) {
        chargeOptions.forEach { it.selected = false }
        chargeOptions[position].selected = true
        updateBuyButtonText(position)
    }

    fun getSelectedOption(): ChargeBean2? {
        return chargeOptions.firstOrNull { it.selected }
    }

 

    /**
     * With no selected option this returns at once, without starting loading; amount and reId go
     * to PaymentManager as strings.
     */
    fun chargeWallet() {
        val option = getSelectedOption() ?: return
        val amount = option.rechargeNum.toString()
        val reId = option.reId.toString()
        startLoading()
        PaymentManager.payRechargeOrder(amount, reId) { result ->
            AppLogger.debug(tag, "walletChargeByToken result:${result.status.name}")
            // refresh the user info before handling the payment result
            UserInfoManager.refreshUserUsingInfo("walletChargeByToken ${result.status.name}") {
                when (result.status) {
                    PayOrderStatus.SUCCESS -> {
                        loading.value = true
                        notifyLoadingComplete()
                    }
                    PayOrderStatus.NO_CARD,
                    PayOrderStatus.SOME_ERROR -> {
                        // Shows the extraMessage from the result when it is not empty, otherwise
                        // the generic payment failure text.
                        val message = result.extraMessage
                        if (message.isEmpty()) {
                            showError(getLangString("message_error_paymentFail"))
                        } else {
                            showError(result.extraMessage)
                        }

                    }
                    // Both show the generic failure text; only the warning event sent to
                    // GuanceReporter differs.
                    PayOrderStatus.FAILURE,
                    PayOrderStatus.TIMEOUT -> {
                        showError(getLangString("message_error_paymentFail"))
                        if (result.status == PayOrderStatus.FAILURE) {
                            GuanceReporter.logWarning(PaymentEvents.payment, PaymentEvents.paymentFailReceived)
                        } else {
                            GuanceReporter.logWarning(PaymentEvents.payment, PaymentEvents.paymentAppTimeout)
                        }
                    }
                    PayOrderStatus.VIPPS_PAY_REPEAT -> {
                        vippsRepeatEvent.value = true
                        notifyLoadingComplete()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Resets PaymentManager's pay tasks when this ViewModel is cleared.
        PaymentManager.resetPayTasks()
    }

    /**
     * 从API获取充值列表信息
     */
    fun loadChargeInfo() {
        startLoading()
        ApiRepository.getChargeInfoList().compose(RxSchedulers.ioToMain()).subscribe(object : ApiObserver<ChargeInfoBean>() {
            override fun onSuccess(t: ChargeInfoBean) {
                notifyLoadingComplete()
                if (CollectionUtils.isNotEmpty(t.rechargeInfo)) {
                    // Response entries are appended to chargeOptions; the first entry of this
                    // response is marked selected and sets the buy button text.
                    t.rechargeInfo!!.forEachIndexed { index, chargeBean ->
                        chargeOptions.add(
                            ChargeBean2(
                                reId = chargeBean.reId,
                                rechargeNum = chargeBean.rechargeNum,
                                fee = chargeBean.feeNum,
                                selected = index == 0
                            )
                        )
                    }
                    updateBuyButtonText(0)
                }
                
                // Set even when the response has no options, so it marks a finished load rather
                // than a non-empty list.
                chargeInfoLoaded.set(true)

            }

            // A failed request only ends loading; chargeInfoLoaded stays false and chargeOptions
            // is left as it was.
            override fun onError(e: Throwable) {
                notifyLoadingComplete()
            }
        })
    }
    
    /**
     * 保存钱包余额信息
     */
    fun bindTotalCredits(totalCredits: WalletTotalCredits) {
        this.walletTotalCredits = totalCredits
        this.creditsAmount = totalCredits.totalCredits
        creditsText.set(PriceFormatter.formatAmount(totalCredits.totalCredits))
        giftVisible.set(totalCredits.giftCredits > 0)
        // Example: giftCredits 500 and giftCreditsLeftDay 3 build the info string from
        // formatPrice(5.0) and "3"; giftVisible is on only when giftCredits is above 0.
        giftCreditsInfo.set(
            getLangStringArray(
                "wallet_campaign_credits_info",
                arrayOf(
                    PriceFormatter.formatPrice(totalCredits.giftCredits / 100f),
                    totalCredits.giftCreditsLeftDay.toString()
                )
            )
        )
        giftWarningVisible.set(totalCredits.giftCreditsDateWarning)
    }


}
