/*
 * Loads the detail of one recharge record and exposes it as observable fields for a data-bound
 * screen. loadRechargeDetail stores the bean and then fetches the recharge order directly. When
 * the bean has no usable id, it first looks the recharge up through a Vipps day order and copies
 * the resolved values back into the stored bean. The success handler combines that stored bean
 * with the returned card and country info to build the title, formatted amounts, visibility flags,
 * date and payment card. Amounts arrive in minor units and are divided by 100 before formatting.
 */
package com.garvorix.ui.history

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.garvorix.R
import com.garvorix.base.BaseViewModel
import com.garvorix.bean.RechargeInfo
import com.garvorix.bean.RechargeOrderBean
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.manager.CityInfoManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.PriceFormatter
import com.garvorix.utils.RxSchedulers
import com.garvorix.utils.TimeFormatUtils
import io.reactivex.Single

class RechargeDetailViewModel(application: Application): BaseViewModel(application) {

    /**
     * Set at the start of every load and updated in place by the Vipps lookup; the success handler
     * reads this property, not the method argument.
     */
    private var rechargeBean: RechargeOrderBean.RechargesBean? = null

    val tag: String = "RydeDetailViewModel"

    // ---------- ObservableFields ----------
    var titleText = ObservableField<String>()
    var amount = ObservableField<String>()
    var extraFee = ObservableField<String>()
    val extraFeeVisible = ObservableBoolean(false)
    var cashAmount = ObservableField<String>()
    var taxText = ObservableField<String>()
    var taxAmount = ObservableField<String>()
    var taxVisible = ObservableBoolean(true)
    @SuppressLint("UseCompatLoadingForDrawables")
    var cardIcon = ObservableField<Drawable>(getResources().getDrawable(R.drawable.ic_bind_card_card_number_default))
    var cardName = ObservableField<String>()
    var dateText = ObservableField<String>()
    val amountVisible = ObservableBoolean(false)
    val passSelected = ObservableBoolean(false)
    val loaded = ObservableField<Boolean>(false)

    /**
     * Before any bean is loaded this yields the text "null", because Kotlin's toString on a null
     * receiver returns that.
     */
    val rechargeId: String
        get() = rechargeBean?.reId.toString()

    val reTime: String
        get() = rechargeBean?.reTime ?: ""

    @SuppressLint("UseCompatLoadingForDrawables")
    fun loadRechargeDetail(bean: RechargeOrderBean.RechargesBean) {
        this.rechargeBean = bean
        showLoading()
        // A positive reId lets the order be fetched straight away; zero or below means the ids
        // must first be resolved from the Vipps day order.
        val single = if (bean.reId > 0)
            ApiRepository.getRechargeOrder(
                bean.reId.toString(),
                bean.coId.toString()
            )
        else {
            // No recharge id yet: resolve the recharge through the Vipps order first
            ApiRepository.getVippsDayOrder(
                bean.pspNum,
                bean.reNum,
                bean.reType
            )
                .doOnSuccess {
                    AppLogger.debug(tag, "first getVippsOrderDetail onSuccess")
                }
                .doOnError { error ->
                    AppLogger.debug(tag, "first getVippsOrderDetail onError -> message:${error.message}")
                }
                .flatMap {
                    // Copies the resolved ids, amounts and times into the stored bean so that the
                    // success handler formats these server values.
                    it.reCharge?.let { b ->
                        rechargeBean?.reId = b.reId
                        rechargeBean?.coId = b.coId
                        rechargeBean?.reType = b.reType
                        rechargeBean?.reMon = b.reMon
                        rechargeBean?.taxes = b.taxes
                        rechargeBean?.extraFee = b.extraFee
                        rechargeBean?.reTime = b.reTime
                        rechargeBean?.taxFee = b.taxFee
                        rechargeBean?.cardId = b.cardId
                    }
                    if (it.reCharge != null) {
                        ApiRepository.getRechargeOrder(
                            it.reCharge!!.reId.toString(), it.reCharge!!.coId.toString()
                        )
                    } else {
                        // If no recharge is found, a default RechargeInfo keeps the chain on the
                        // success path, so loading still completes.
                        Single.just(RechargeInfo())
                    }
                }
        }
        RxSchedulers.subscribe(
            single,
            { info ->
                AppLogger.debug(tag, "getRechargeDetail onSuccess")
                val card = info.cardInfo
                val country = info.country
                // The local copy allows a smart cast of the mutable property.
                val bean = rechargeBean
                // Without country info no field is filled, but loading is still marked complete
                // below.
                if (country != null && bean != null) {
                    val symbol = CityInfoManager.findSymbol(country.monType)
                    // Branches are tested from top to bottom, so, for example, reType 101 with
                    // cardId 0 gets the prepayment title rather than the credits title.
                    val title = when {
                        bean.reType == 1 -> LanguageManager.getLanguageString("wallet_purchase_history_verification_text")
                        bean.reType == 4 -> LanguageManager.getLanguageString("wallet_purchase_history_fine_text")
                        bean.reType == 5 -> LanguageManager.getLanguageString("wallet_purchase_history_penalty_fee_text")
                        bean.reType == 6 -> LanguageManager.getLanguageString("wallet_purchase_history_parking_fine_text")
                        bean.reType == 10 -> LanguageManager.getLanguageString("wallet_purchase_history_rectified_parking_text")
                        bean.reType > 100 -> LanguageManager.getLanguageString("wallet_purchase_history_prepayment_text")
                        bean.cardId == 0 -> LanguageManager.getLanguageString("wallet_purchase_history_credits_text")
                        else -> {
                            // Only this fallback marks the record as a pass; both the title suffix
                            // and the extra fee visibility depend on it.
                            passSelected.set(true)
                            LanguageManager.getLanguageString("wallet_purchase_history_pass_text")
                        }
                    }
                    titleText.set(if (passSelected.get()) {
                        "$title • ${card?.cityName}"
                    } else title)

                    amountVisible.set(bean.reMon > 0)
                    // Minor units become major units: a reMon of 1250 is formatted as 12.5 with
                    // the city's currency symbol.
                    amount.set(
                        PriceFormatter.format(
                            bean.reMon / 100f,
                            symbol
                        )
                    )

                    taxAmount.set(
                        PriceFormatter.format(
                            bean.taxes / 100f,
                            symbol
                        )
                    )
                    taxVisible.set(bean.taxes > 0)

                    extraFee.set(
                        PriceFormatter.format(
                            bean.extraFee / 100f,
                            symbol
                        )
                    )
                    // Shown only for passes with a positive fee; this relies on the title
                    // selection above having already set passSelected.
                    extraFeeVisible.set(bean.extraFee > 0 && passSelected.get())

                    dateText.set(TimeFormatUtils.formatDayMonthTime(bean.reTime))

                    // The card icon and name come from the stored bean, not from the fetched card
                    // info.
                    val cardInfo = bean.getPayCardInfo()
                    cardIcon.set(getResources().getDrawable(cardInfo.cardIconResId))
                    cardName.set(cardInfo.cardName)
                    taxText.set(getLangStringArray("history_detail_rydes_tax_text", arrayOf(country.inKey, bean.taxFee)))
                    // The amount left after the card value, floored at zero: a reMon of 1250 with
                    // a cardAmount of 2000 gives -750, which is clamped to 0.
                    cashAmount.set(PriceFormatter.format(
                        (bean.reMon - (card?.cardAmount ?: 0)).coerceAtLeast(0f) / 100f, symbol
                    ))
                }
                notifyLoadingComplete()
                // Set only on success; the error branch leaves loaded false.
                loaded.set(true)
            },
            {
                error ->
                AppLogger.debug(tag, "getRechargeDetail onError -> message:${error.message}")
                showException(error)
            }
        )
    }
}
