/*
 * Builds the list of passes shown to the user, tracks which pass is selected, and drives the
 * purchase flow. Each data load, started from init through CityInfoManager and handled in
 * onDataLoaded, collects the user's owned passes and puts them in front of the city's sorted
 * catalogue. It replaces cardList, cardListLiveData and cardListSnapshot only when ids or usage
 * statuses differ. selectCard then reads cardList to set the title, the price texts and the
 * integer buttonState the view observes. buyPass chains removeAutoBuy,
 * PaymentManager.buyPassByToken and a user-card refresh, then maps the order status to success, an
 * error or the repeat-payment event.
 */
package com.garvorix.ui.wallet

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.garvorix.analytics.GuanceReporter
import com.garvorix.analytics.PaymentEvents
import com.garvorix.base.BaseViewModel
import com.garvorix.bean.CardInfoBean
import com.garvorix.bean.CommonBean
import com.garvorix.bean.PayOrderStatus
import com.garvorix.bean.UserPassStatus
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.ConfigManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.payment.PaymentManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.PriceFormatter
import com.garvorix.utils.RxSchedulers
import com.garvorix.http.ApiObserver

/**
 * 套餐列表的展示、选中与购买
 */
class PassViewModel(application: Application) : BaseViewModel(application) {
    private val TAG: String = "RydePassViewModel"
    /**
     * Copy of the last published list, read only by isCardListChanged; an empty snapshot makes the
     * next load publish again.
     */
    val cardListSnapshot = arrayListOf<CardInfoBean>() // 可配置套餐列表快照


    /**
     * Backing list for selection and position lookups; it is replaced together with
     * cardListLiveData and the snapshot, so all three hold the same entries after a change.
     */
    val cardList = arrayListOf<CardInfoBean>() // 可配置套餐列表

    val cardListLiveData: ObservableArrayList<CardInfoBean> = ObservableArrayList()
    var listChanged = MutableLiveData<Boolean>() // 套餐列表变化
    var selectedCard: CardInfoBean? = null // 当前选中的套餐

    var payButtonText = ObservableField<String>() // 支付按钮文字内容
    var discountPrice = ObservableField<String>() // 套餐原价
    var hasDiscount = ObservableBoolean(false) // 套餐是否有优惠
    var titleText = ObservableField<String>() // 标题文字内容

    val payRepeatEvent = MutableLiveData<Boolean>()// 是否为重复支付， 显示特殊弹窗
    var transferText = ObservableField<String>() // 转让按钮文字内容
    /**
     * Set only by selectCard and onDataLoaded; the values used are -2, -1, 0, 1, 2, 3 and 4.
     */
    var buttonState = ObservableInt(0) // 按钮显示类型
    var autoBuyEnabled = ObservableBoolean(false) // 是否显示移除扣费
    /**
     * Rebuilt on every onDataLoaded from UserInfoManager's cards; entries added here are also
     * flagged isInUsing.
     */
    var ownedCardList = arrayListOf<CardInfoBean>()// 已拥有的套餐列表


    init {
        // Paired with removeListener in onCleared.
        UserInfoManager.addListener(this)
        transferText.set(getLangString("pass_transfer_button"))
        // The list is built once the city's passes are in (and again after each required-data load).
        CityInfoManager.loadCityCars { onDataLoaded() }
    }

    /**
     * 检查套餐列表是否有变化
     */
    private fun isCardListChanged(newCardList: ArrayList<CardInfoBean>): Boolean {
        // An empty snapshot or a size difference counts as changed without comparing entries; for
        // example, a snapshot of 3 and a new list of 4 returns true.
        var isNotSameList = cardListSnapshot.isEmpty() || newCardList.size != cardListSnapshot.size
        if (!isNotSameList) {
            // With equal sizes, any index whose cardId or passUsingStatus differs marks a change;
            // prices and other fields are not compared.
            for ((index, card) in newCardList.withIndex()) {
                if (card.cardId != cardListSnapshot[index].cardId
                    || card.passUsingStatus != cardListSnapshot[index].passUsingStatus
                )
                    isNotSameList = true
            }
        }
        return isNotSameList
    }

    /**
     * 检查用户已购买的套餐列表，是否有当前选中的套餐
     */
    private fun isSelectedCardMissing(): Boolean {
        // An empty cardList reports not missing and no selection reports missing; otherwise
        // missing means no owned pass shares the selected card's cardType.
        if (cardList.isEmpty()) return false
        selectedCard?.let { selectedCard ->
            var isMissing = true
            ownedCardList.forEach {
                if (it.cardType == selectedCard.cardType) {
                    isMissing = false
                }
            }
            return isMissing
        }

        return true
    }

    /**
     * Matches cardId against the string form of each auto-buy card's id, and the last match
     * supplies the aid. Only a found, non-empty aid triggers ApiRepository.getAdvert before
     * onDone; otherwise onDone runs at once.
     */
    private fun removeAutoBuy(cardId: String, onDone: () -> Unit) {
        var exist = false
        var autoBuyAid = ""
        UserInfoManager.getAutoBuyCards().forEach {
            if (cardId == it.cardId.toString()) {
                exist = true
                autoBuyAid = it.aid.toString()
            }
        }
        if (exist && autoBuyAid.isNotEmpty()) {
            ApiRepository.getAdvert(autoBuyAid).compose(RxSchedulers.ioToMain())
                .subscribe(object : ApiObserver<CommonBean>() {

                    override fun onSuccess(data: CommonBean) {
                        AppLogger.debug(TAG, "removeAutoBuy cardId:$cardId autoBuyAid:$autoBuyAid")
                        onDone.invoke()
                    }

                    // onDone is not invoked on this path, so buyPass never starts the payment
                    // after an error here.
                    override fun onError(e: Throwable) {

                        showException(e)
                    }
                })
        } else {
            onDone.invoke()
        }
    }

    /**
     * Used by selectCard to force buttonState 4 and by onDataLoaded for autoBuyEnabled.
     */
    fun isAutoBuyEnabled(): Boolean {
        return CityInfoManager.isPassSet()
    }

    /**
     * 根据位置，自动选中并展示该套餐
     */
    fun selectCard(position: Int) {
        // position must be a valid index, since get throws on an out-of-range value even when the
        // list has entries.
        if (cardList.isEmpty()) return
        // Clears every flag first so only the chosen card stays flagged.
        for (card in cardList) card.isSelect = false

        selectedCard = cardList.get(position)
        selectedCard?.isSelect = true

        titleText.set(LanguageManager.getLanguageString(selectedCard!!.cardTitle))
        selectedCard?.let {

            // Owned passes show the detail button and map their status to buttonState; any other
            // status leaves buttonState and transferText as they were.
            if (it.isInUsing) {
                payButtonText.set(getLangString("pass_detail_button"))
                hasDiscount.set(false)
                when (it.passUsingStatus) {
                    UserPassStatus.ACTIVE -> {
                        buttonState.set(1)
                    }
                    UserPassStatus.WAIT_DELETE -> {
                        buttonState.set(3)
                        transferText.set(getLangString("pass_cant_transfer_button"))
                    }
                    UserPassStatus.WAIT_TRANSFER -> {
                        buttonState.set(2)
                        transferText.set(getLangString("pass_transfer_button"))
                    }
                    UserPassStatus.ABROAD -> {
                        buttonState.set(1)
                    }
                    else -> {
                    }
                }
            } else {
                val card = cardList.get(position)
                // Amounts are divided by 100 before formatting, so a finalBuyAmount of 4900
                // becomes 49.0; with a discount, cardAmount also fills discountPrice.
                if (card.hasDiscount){
                    payButtonText.set(
                        getLangString(
                            "pass_buy_button",
                            PriceFormatter.format(card.finalBuyAmount / 100f)
                        )
                    )
                    discountPrice.set(PriceFormatter.format(card.cardAmount / 100f))
                    hasDiscount.set(true)
                }
                else{
                    payButtonText.set(
                        getLangString(
                            "pass_buy_button",
                            PriceFormatter.format(card.finalBuyAmount / 100f)
                        )
                    )
                    hasDiscount.set(false)
                }
                // 0 when no owned pass has this cardType, otherwise -2.
                if (isSelectedCardMissing()) {
                    buttonState.set(0)
                } else {
                    buttonState.set(-2)// 已拥有同类型套餐
                }
            }
        }
        // This runs after both branches, so a set pass overrides any state above with 4 and keeps
        // the selection flag only on an owned card.
        if (isAutoBuyEnabled()) {
            buttonState.set(4)
            selectedCard?.isSelect = selectedCard?.isInUsing ?: false
        }

    }

    /**
     * The steps run strictly in sequence: removeAutoBuy, then the token payment, then a refresh of
     * the user's cards.
     */
    fun buyPass(amount: Int, cardId: String, autoBuy: Boolean) {
        showLoading()

        removeAutoBuy(cardId) {

            PaymentManager.buyPassByToken(amount, cardId, autoBuy) { result ->

                AppLogger.debug(TAG, "buyPassByToken result:" + result.status)

                // The status is handled only inside the refresh callback, so card info is reloaded
                // before any message appears.
                UserInfoManager.refreshUserCardInfo("buyPassByToken") {
                    when (result.status) {
                        PayOrderStatus.SUCCESS -> showSuccess()

                        // NO_CARD and SOME_ERROR both prefer the result's extraMessage and fall
                        // back to the generic payment-failure text when it is empty.
                        PayOrderStatus.NO_CARD -> {
                            var errorMessage = result.extraMessage
                            if (errorMessage.isEmpty()) {
                                // 通用支付失败提示
                                errorMessage = getLangString("message_error_paymentFail")
                            }
                            showError(errorMessage)
                        }

                        PayOrderStatus.FAILURE, PayOrderStatus.TIMEOUT -> {
                            showError(getLangString("message_error_paymentFail"))
                            // Both statuses show the same message; only the reported warning event
                            // differs.
                            if (result.status == PayOrderStatus.FAILURE) {
                                GuanceReporter.logWarning(
                                    PaymentEvents.payment,
                                    PaymentEvents.paymentFailReceived
                                )
                            } else {
                                GuanceReporter.logWarning(
                                    PaymentEvents.payment,
                                    PaymentEvents.paymentAppTimeout
                                )
                            }

                        }

                        PayOrderStatus.SOME_ERROR -> {
                            var errorMessage = result.extraMessage
                            if (errorMessage.isEmpty()) {
                                // 通用支付失败提示
                                errorMessage = getLangString("message_error_paymentFail")
                            }
                            showError(errorMessage)
                        }
                        // A repeat payment shows no error; it posts the event for the special
                        // dialog and ends loading.
                        PayOrderStatus.VIPPS_PAY_REPEAT -> {
                            payRepeatEvent.postValue(true)
                            notifyLoadingComplete()
                        }

                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Called from the init callback and as the data-load override, so it must tolerate running
     * repeatedly on the same lists.
     */
    override fun onDataLoaded() {
        notifyLoadingComplete()
        val  showList = arrayListOf<CardInfoBean>()
        // 找出已拥有的套餐
        ownedCardList.clear()
        UserInfoManager.getUserCards().forEach {
            // A card counts as owned when sec is above zero and cStatus is 0; such cards are
            // marked in use and unselected.
            if (it.sec > 0 && it.cStatus == 0) {
                it.isInUsing = true
                it.isSelect = false
                ownedCardList.add(it)

                // Sorting after each add keeps ownedCardList ordered by cardType.
                if (ownedCardList.size > 1) {
                    ownedCardList.sortBy { it.cardType }
                }

                AppLogger.debug(TAG, "onLoadUserCardInfo cardType:${it.cardType} cardId:${it.cardId}")
            }
        }

        if (ownedCardList.isNotEmpty()) {
            // 自动购买
            autoBuyEnabled.set(isAutoBuyEnabled())
        }
        // When cards are not usable, the displayed list is left unchanged and only the empty check
        // below can still apply.
        if (UserInfoManager.isCardUsable()) {
            // 套餐排序--根据位置，天数，价格
            showList.addAll(CityInfoManager.cards)
            showList.sortWith(compareBy<CardInfoBean>({ it.orderNum }, { it.cardDays }, { it.cardAmount }))
            // Each owned pass replaces its catalogue entry with the same cardId and is inserted at
            // index 0, so owned passes end up first in reverse cardType order: owned types 1 and 2
            // give [type 2, type 1, catalogue...].
            ownedCardList.forEach { ownedCard ->
                var deleteCard: CardInfoBean? = null
                showList.forEach { showCard ->
                    if (showCard.cardId == ownedCard.cardId) {
                        deleteCard = showCard
                    }
                }
                if (deleteCard != null) {
                    showList.remove(deleteCard)
                }
                showList.add(0, ownedCard)
            }
            // 当前列表是否发生变化
            val isNotSameList = isCardListChanged(showList)
            // Publishing only on a change means reloads with identical ids and statuses neither
            // post listChanged nor replace the lists.
            if (isNotSameList) {
                AppLogger.debug(TAG, "onLoadUserCardInfo isNotSameList")

                cardList.clear()
                cardList.addAll(showList)

                cardListLiveData.clear()
                cardListLiveData.addAll(showList)

                // postValue lets this be called from any thread; the snapshot is updated
                // afterwards so it matches the lists just published.
                listChanged.postValue(true)
                cardListSnapshot.clear()
                cardListSnapshot.addAll(showList)
            }
        }
        // -1 marks an empty list, either because nothing has been published yet or because the
        // merged list was empty.
        if (cardList.isEmpty()) {
            buttonState.set(-1)
        }

    }


    override fun onCleared() {
        super.onCleared()
        // Undoes the registration from init and resets pending payment tasks.
        UserInfoManager.removeListener(this)
        PaymentManager.resetPayTasks()
    }

    // 根据套餐id找到位置
    fun getPositionOfCard(cardId: Int): Int {
        // Non-positive ids and ids not found both return 0; with duplicate ids, the last matching
        // index wins.
        if (cardId <= 0) {
            return 0
        }
        var positon = 0
        cardList.forEachIndexed { index, cardInfoBean ->
            if (cardInfoBean.cardId == cardId) {
                positon = index
            }
        }
        AppLogger.debug(TAG, "scaleCardId:$cardId position:$positon")
        return positon
    }

}
