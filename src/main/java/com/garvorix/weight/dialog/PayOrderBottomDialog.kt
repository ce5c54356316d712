/*
 * Shows a bottom sheet listing unpaid orders and the current payment card, where the confirm
 * button either pays the selected order through onPayOrder or opens the wallet screen so the user
 * can change the payment method. For an ADYEN card with usable failure info it also shows a row of
 * attempt markers, the last failure reason and, after too many failures, a countdown before
 * another try. The flags canChangeMethod and available redraw the button and error texts from
 * their setters, so every assignment in refreshFailHints repaints the view. bindContent,
 * refreshData, onResume and the ChangePayMethodDialog callback all end in refreshCardInfo, which
 * runs refreshFailHints and may start scheduleRetryIfAllowed. payFailInfo and payFailLimit are
 * read again from UserInfoManager on each access, so each refresh sees the latest counts.
 */
package com.garvorix.weight.dialog

import com.garvorix.utils.ClickUtils.clickDebounced
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.draveto.base.utils.TimerHelper
import com.garvorix.R
import com.garvorix.bean.NoPayOrderData
import com.garvorix.bean.PayFailInfo
import com.garvorix.bean.PayFailLimit
import com.garvorix.bean.PaymentType
import com.garvorix.databinding.DialogBottomNoPayOrderBinding
import com.garvorix.databinding.ItemNoPayOrderBinding
import com.garvorix.databinding.NoCompleteVipItemBinding
import com.garvorix.language.LanguageKeys2
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.manager.VippsManager
import com.garvorix.payment.PaymentManager
import com.garvorix.ui.wallet.WalletMainActivity
import com.garvorix.utils.DisplayUtils
import com.garvorix.utils.PriceFormatter
import com.garvorix.utils.TimeFormatUtils
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.Job
import kotlin.ranges.coerceAtLeast

/**
 * dataList must not be empty, because bindContent marks orderList.first() as selected and first()
 * throws on an empty list. vippUpdateWithLimit picks the header texts and decides whether the
 * Vipps hint link is shown.
 */
class PayOrderBottomDialog(
    activity: AppCompatActivity,
    private val dataList: List<NoPayOrderData>,
    val onPayOrder: (data: NoPayOrderData) -> Unit,
    val vippUpdateWithLimit: Boolean = false
) : BaseBottomSheetDialog<DialogBottomNoPayOrderBinding>(
    activity,
    R.layout.dialog_bottom_no_pay_order
) {
    private val logTag = "PayOrderBottomDialog"

    //有卡失败信息
    private val payFailInfo: PayFailInfo
        get() = UserInfoManager.getPayFailInfo()

    //有卡失败次数限制
    private val payFailLimit: PayFailLimit
        get() = UserInfoManager.payFailLimit


    //倒计时时长
    private val waitTime = 5 * 60 * 1000L
    //是否可以切换
    private var canChangeMethod = false
        set(value) {
            // Every assignment, even of the same value, rewrites the button text and the failure
            // reason text through updateButtonText.
            field = value
            updateButtonText()
        }
    //是否需要等待
    private var hasWaite = false
    //是否可以有卡失败页面
    private var available = false
        set(value) {
            // Setting this shows or hides thirdContainer and rewrites the button text, so the view
            // follows the flag without separate calls.
            field = value
            updateLinkVisibility()
            updateButtonText()
        }
    /**
     * Holds the running countdown from scheduleRetryIfAllowed; it is cancelled before a new
     * countdown starts and in onDestroy.
     */
    private var countDownTask: Job? = null

    /**
     * adapter lists the orders and adapter2 lists one Boolean marker per allowed failed attempt.
     */
    private val adapter = BaseBinderAdapter()
    private val adapter2 = BaseBinderAdapter()
    /**
     * A working copy shared with adapter; the selection is kept in each item's isSelect flag
     * rather than in a separate index.
     */
    private val orderList = ArrayList<NoPayOrderData>()
    /**
     * Created on first use in showDialogIfNeeded and reused afterwards, so refreshCardInfo can
     * keep it in sync.
     */
    private var payDialog: ChangePayMethodDialog? = null

    /**
     * An empty list keeps the orders already shown, but onResume still runs so the card and
     * failure state are refreshed either way.
     */
    fun refreshData(dataList: List<NoPayOrderData>) {
        if (dataList.isNotEmpty()) {
            AppLogger.debug(logTag, "dialog refreshData")
            orderList.clear()
            orderList.addAll(dataList)
            orderList.first().isSelect = true
            adapter.setList(orderList)
        }
        onResume()
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun bindContent(binding: DialogBottomNoPayOrderBinding) {
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        binding.footerText.text = LanguageManager.getLanguageText("payment_unsuccessful_popup_title")
        binding.actionText.text = LanguageManager.getLanguageText("payment_unsuccessful_popup_headline")

        binding.hintText.text =
            LanguageManager.getLanguageText(LanguageKeys2.getPaymentLimitSettingInfoKey())

        binding.titleText.text = LanguageManager.getLanguageText("popup_cancel_button")
        // Items in a List<Boolean> are boxed, so the binder is registered for java.lang.Boolean.
        // The marker width is computed once from the failNum present at bind time.
        adapter2.addItemBinder(Boolean::class.javaObjectType, FailNumBinder(payFailLimit.failNum), null)
        binding.firstList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.firstList.adapter = adapter2


        adapter.addItemBinder(NoPayOrderData::class.java, NoPayOrderBinder(), null)
        binding.secondList.layoutManager = LinearLayoutManager(context)
        binding.secondList.adapter = adapter
        // Only the first order starts selected; this needs dataList to be non-empty.
        orderList.clear()
        orderList.addAll(dataList)
        orderList.first().isSelect = true
        adapter.setList(orderList)
        // Marks only the tapped row as selected and resets the list to redraw all rows, e.g.
        // tapping position 2 of three orders gives false, false, true.
        adapter.setOnItemClickListener { _, _, position ->
            var index = 0
            orderList.forEach {
                it.isSelect = position == index
                index += 1
            }
            adapter.setList(orderList)
        }
        binding.titleText.clickDebounced {
            dismiss()
        }

        // The button's meaning follows canChangeMethod: when it is set the user is sent to the
        // wallet, otherwise the selected order is paid and the sheet closes.
        binding.btnConfirm.clickDebounced {
            if (canChangeMethod) {
                val intent = Intent(context, WalletMainActivity::class.java)
                activity.startActivity(intent)
            } else {
                AppLogger.debug(logTag, "pay order click")
                // 取最后一个选中的订单，没有选中则取第一个
                val selectOrder = orderList.lastOrNull { it.isSelect } ?: orderList.first()
                onPayOrder.invoke(selectOrder)
                dismiss()
            }
        }

        // Copies the raw last failure reason code, not its translated text, so the user can paste
        // it elsewhere.
        binding.iconImage.clickDebounced {
            ClipboardUtils.copyText(payFailInfo.lastFailReason)
            ToastUtils.showShort(LanguageManager.getLanguageText("payment_unsuccessful_popup_errorCode_copy_message"))
        }

        // With at least one payment type the in-place ChangePayMethodDialog opens; with none the
        // user goes to the wallet screen to add one.
        binding.fourthContainer.clickDebounced {
            if (PaymentManager.hasAnyPayType()) {
                showDialogIfNeeded()
            } else {
                val intent = Intent(context, WalletMainActivity::class.java)
                activity.startActivity(intent)
            }
        }

        binding.hintText.clickDebounced {
            VippsManager.goToVipps(activity)
        }

        // This overrides the footerText set at the top of bindContent; hintText, which opens
        // Vipps, is shown only in the limit variant.
        if (vippUpdateWithLimit) {
            binding.footerText.text = LanguageManager.getLanguageText(LanguageKeys2.getPaymentLimitTitleKey())
            binding.priceText.text =
                LanguageManager.getLanguageText(LanguageKeys2.getPaymentLimitInfoKey())
            binding.hintText.visibility = View.VISIBLE
        } else {
            binding.footerText.text = LanguageManager.getLanguageText("payment_unsuccessful_popup_title")
            binding.priceText.text = LanguageManager.getLanguageText("payment_unsuccessful_popup_info")
            binding.hintText.visibility = View.GONE
        }
        // Runs only after all views and adapters are set up, because refreshCardInfo and the flag
        // setters write straight into binding.
        onResume()
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    private fun refreshCardInfo() {
        // Three cases: no card shows an add-card prompt, an ADYEN card gets the failure hints, and
        // any other card type clears both flags so the button falls back to the plain pay text.
        val cardInfo = PaymentManager.getPayName2()
        if (cardInfo != null) {
            if (cardInfo.type == PaymentType.ADYEN) {
                refreshFailHints()

                // available was just set by refreshFailHints, so a card with usable failure info
                // is shown in red with the failed text after its name.
                val texColor = if (available) {
                    binding.noteText.text = cardInfo.cardName + " " + LanguageManager.getLanguageText("trip_finished_price_card_fail_text")
                    R.color.red500
                } else {
                    binding.noteText.text = cardInfo.cardName
                    R.color.black1000
                }
                binding.noteText.setTextColor(context.resources.getColor(texColor))
            } else {
                binding.noteText.setTextColor(context.resources.getColor(R.color.black1000))
                binding.noteText.text = cardInfo.cardName
                available = false
                canChangeMethod = false
            }
            val icon = context.resources.getDrawable(cardInfo.cardIconResId)
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // to the icon's own minimum size.
            icon.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
            binding.noteText.setCompoundDrawables(icon, null, null, null)
        } else {
            refreshFailHints()
            binding.noteText.text = LanguageManager.getLanguageText("addPaymentCard_add_button")
            binding.noteText.setTextColor(context.resources.getColor(R.color.black1000))
        }
        // Keeps an open change-method dialog showing the same card state as this sheet.
        payDialog?.onResume()
    }

    private fun updateLinkVisibility() {
        if (available) {
            binding.thirdContainer.visibility = View.VISIBLE
        } else {
            binding.thirdContainer.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshFailHints() {
        //是否可以更换
        canChangeMethod = false
        //可以失败
        available = payFailInfo.isAvailableInfo
        if (available) {
            AppLogger.debug(logTag, "payFailInfo isAvailableInfo")
            canChangeMethod = false

            binding.thirdContainer.visibility = View.VISIBLE
            // A totalNum of 0 hides the markers and status text; the cannot-retry check at the end
            // of this branch is then skipped too.
            if (payFailLimit.totalNum == 0) {
                binding.firstList.visibility = View.GONE
                binding.statusText.visibility = View.GONE
            } else {
                //失败次数>1, 可能换了方式
                if (payFailInfo.payFailNum <= 1) {
                    binding.firstList.visibility = View.GONE
                    binding.statusText.visibility = View.GONE
                } else {
                    if (payFailInfo.isCannotRetry) {
                        binding.firstList.visibility = View.GONE
                        binding.statusText.visibility = View.GONE
                    } else {
                        binding.firstList.visibility = View.VISIBLE
                        binding.statusText.visibility = View.VISIBLE
                    }
                    //放图标是成功图片（将需要失败的次数）
                    val listData = mutableListOf<Boolean>()
                    // Builds failNum markers, true for attempts already used, e.g. failNum 3 and
                    // payFailNum 2 give true, true, false; a failNum of 0 or less gives an empty
                    // list.
                    for (pos in 1..payFailLimit.failNum) {
                        listData.add(pos <= payFailInfo.payFailNum)
                    }
                    adapter2.setList(listData)
                    //失败超过，设置提示文字并显示更换支付方式
                    if (payFailInfo.payFailNum >= payFailLimit.failNum) {
                        if (payFailInfo.payFailNum < payFailLimit.totalNum) {
                            if (!payFailInfo.isCannotRetry) {
                                //计算时间倒计时或者再试多少次
                                val result = scheduleRetryIfAllowed()
                                if (result) {
                                    //不能再在线尝试了，需要更换支付方式
                                    canChangeMethod = true
                                    AppLogger.debug(logTag, "payFailInfo can not retry(>num,time<5)")
                                } else {
                                    AppLogger.debug(logTag, "payFailInfo can retry(>num,time>5)")
                                    // Here payFailNum is at least failNum, so coerceAtLeast makes
                                    // the remaining count show 0 rather than a negative number.
                                    binding.statusText.text = LanguageManager.formatLanguageArray("payment_unsuccessful_popup_attemptsWithChangeMethod_info", arrayOf((payFailLimit.failNum - payFailInfo.payFailNum).coerceAtLeast(0).toString(), payFailLimit.failNum.toString()))
                                }
                            }
                        } else {
                            //无法再继续尝试，设置状态信息并且更换方式
                            AppLogger.debug(logTag, "payFailInfo can not retry(limit)")
                            binding.statusText.text = LanguageManager.formatLanguageArray("payment_unsuccessful_popup_attemptsMax_info", arrayOf((payFailLimit.failNum - payFailInfo.payFailNum).coerceAtLeast(0).toString(), payFailLimit.failNum.toString()))
                            canChangeMethod = true
                        }
                    } else {
                        //还可以继续尝试，支持尝试继续支付
                        AppLogger.debug(logTag, "payFailInfo can retry(<num)")
                        binding.statusText.text = LanguageManager.formatLanguageArray("payment_unsuccessful_popup_attempts_info", arrayOf((payFailLimit.failNum - payFailInfo.payFailNum).coerceAtLeast(0).toString(), payFailLimit.failNum.toString()))
                    }
                }
                // A cannot-retry failure code forces the change-method state whatever the counts
                // are.
                if (payFailInfo.isCannotRetry) {
                    AppLogger.debug(logTag, "payFailInfo is can not retry(code)")
                    canChangeMethod = true
                }
            }
        }
    }

    /**
     * for text change
     */
    @SuppressLint("SetTextI18n")
    private fun updateButtonText() {
        // Three states: no usable failure info shows the pay text; the change-method state shows
        // the change button with the wait or change-method reason; otherwise the try-again button
        // and reason are shown.
        if (!available) {
            //正常支付
            binding.btnConfirm.text = LanguageManager.getLanguageText("payment_pay_button")
        } else {
            if (canChangeMethod) {
                binding.btnConfirm.text = LanguageManager.getLanguageText("payment_method_change_button")
                //是否等待
                if (hasWaite) {
                    showTryAgainError()
                } else {
                    showChangeMethodError()
                }
            } else {
                binding.btnConfirm.text = LanguageManager.getLanguageText("payment_unsuccessful_popup_tryAgain_button")
                showTryAgainError()
            }
        }
    }

    /**
     * The raw reason is used as a translation key; an empty result or one equal to the key counts
     * as untranslated, so a generic message is shown and the code line becomes visible.
     */
    private fun showTryAgainError() {
        val error = payFailInfo.lastFailReason
        var errorText = LanguageManager.getLanguageString(error)
        if (StringUtils.isEmpty(errorText) || errorText == error) {
            binding.secondContainer.visibility = View.VISIBLE
            errorText = LanguageManager.getLanguageText("payment_unsuccessful_popup_tryOrChangeMethod")
            binding.countText.text = LanguageManager.formatLanguage("payment_unsuccessful_popup_errorCode_text", payFailInfo.lastFailReason)
        } else {
            binding.secondContainer.visibility = View.GONE
        }
        binding.tvFailReason.text = errorText
    }

    private fun showChangeMethodError() {
        // Same lookup as showTryAgainError but under the reason with a " B" suffix, while the code
        // line still shows the reason without the suffix.
        val error = payFailInfo.lastFailReason + " B"
        var errorText = LanguageManager.getLanguageString(error)
        if (StringUtils.isEmpty(errorText) || errorText == error) {
            binding.secondContainer.visibility = View.VISIBLE
            errorText = LanguageManager.getLanguageText("payment_unsuccessful_popup_changeMethod")
            binding.countText.text =
                LanguageManager.formatLanguage("payment_unsuccessful_popup_errorCode_text", payFailInfo.lastFailReason)
        } else {
            binding.secondContainer.visibility = View.GONE
        }
        binding.tvFailReason.text = errorText
    }

    /**
     * @return true 需要等待
     */
    @SuppressLint("SetTextI18n")
    private fun scheduleRetryIfAllowed(): Boolean {
        // Cancelling first stops an earlier countdown from writing statusText alongside a new one
        // when onResume runs again.
        countDownTask?.cancel()
        // 计算距离上次支付时间
        try {
            val serverTime = TimeFormatUtils.parseServerDate(payFailInfo.lastPayTime)
            if (serverTime != null) {
                val localTime = Date()
                // The local time is converted into the payment's time zone before subtracting, so
                // delta is the time elapsed since the last payment in milliseconds.
                val utpTime = TimeFormatUtils.convertDate(localTime, TimeZone.getDefault(), payFailInfo.getPayTimeZone())
                utpTime.time - serverTime.time
            } else {
                // A missing or unparsable last pay time falls back to waitTime, which fails the
                // delta < waitTime check, so no wait is started.
                waitTime
            }
        }catch (e: Exception){
            waitTime
        }.let { delta ->
            if (delta < waitTime) {
                if (delta >= 0) {
                    // Remaining whole seconds, e.g. delta 120000 ms gives (300000 - 120000) / 1000
                    // = 180, first shown as 03:00 once onNext gives 0; minutes get a leading 0,
                    // which always fits because t is at most 300.
                    val total = ((waitTime - delta) / 1000).toInt()
                    hasWaite = true
                    countDownTask = TimerHelper.countUp(total,
                        onNext = { currentTime ->
                            hasWaite = true
                            val t = total - currentTime
                            val minute = (t / 60)
                            val second = (t % 60).let { if (it < 10) "0$it" else "$it" }
                            binding.statusText.text = LanguageManager.formatLanguageArray("payment_unsuccessful_popup_attemptsWithTime_info", arrayOf((payFailLimit.failNum - payFailInfo.payFailNum).coerceAtLeast(0).toString(), payFailLimit.failNum.toString(), "0$minute:$second"))
                        },
                        onComplete = {
                            AppLogger.debug(logTag, "payFailInfo can retry(>num,time>5,with waite)")
                            hasWaite = false
                            canChangeMethod = false
                            binding.statusText.text = LanguageManager.formatLanguageArray("payment_unsuccessful_popup_attemptsWithChangeMethod_info", arrayOf((payFailLimit.failNum - payFailInfo.payFailNum).coerceAtLeast(0).toString(), payFailLimit.failNum.toString()))
                        })
                    // Returning true makes refreshFailHints set canChangeMethod, and since
                    // hasWaite is already true the try-again reason is shown under the change
                    // button. On completion hasWaite is cleared before canChangeMethod so the
                    // setter redraws the try-again state.
                    return true
                } else {
                    return false
                }
            } else {
                return false
            }
        }
    }

    override fun onDestroy() {
        // Stops the countdown so it no longer writes into the views once the dialog is gone.
        countDownTask?.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        // Every resume rebuilds the card, failure and button state from the current stored values.
        refreshCardInfo()
    }

    override fun show() {
        super.show()
        AppLogger.debug(logTag, "dialog show")
    }

    /**
     * The change callback reruns this sheet's onResume so it follows the newly chosen payment
     * method; a reused dialog is refreshed before it is shown again.
     */
    private fun showDialogIfNeeded() {
        if (payDialog == null) {
            payDialog = ChangePayMethodDialog(activity, onChangePayment = {
                onResume()
            })
        } else {
            payDialog?.onResume()
        }
        payDialog?.show()
    }

    /**
     * Draws one unpaid order row; the selected row gets the primary border, and the radio icon is
     * set but kept hidden.
     */
    private class NoPayOrderBinder : QuickViewBindingItemBinder<NoPayOrderData, NoCompleteVipItemBinding>() {
        override fun onCreateViewBinding(
            layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
        ): NoCompleteVipItemBinding {
            return NoCompleteVipItemBinding.inflate(layoutInflater, parent, false)
        }

        @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
        override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<NoCompleteVipItemBinding>, data: NoPayOrderData) {
            val binding = holder.viewBinding
            binding.executePendingBindings()

            val monSign = CityInfoManager.findSymbol(data.monType).monSignU
            binding.rootLayout.setBackgroundResource(if (data.isSelect) R.drawable.bg_solid_white_r4_s2_primary else R.drawable.bg_solid_white_r4_s1_black200)
            // paidNum is divided by 100 before formatting, e.g. 1250 becomes 12.5 in
            // PriceFormatter's format, followed by the currency sign.
            binding.titleText.text = PriceFormatter.format(data.paidNum/100f)+" $monSign"
            binding.iconView.setImageResource(if (data.isSelect) R.drawable.ic_radio_select_new else R.drawable.ic_radio_unselect_new)
            binding.iconView.visibility = View.GONE
        }
    }

    /**
     * Draws one attempt marker, with a white bar for a used attempt and an error-colored bar for
     * one still left.
     */
    private class FailNumBinder(failNum: Int) : QuickViewBindingItemBinder<Boolean, ItemNoPayOrderBinding>() {
        override fun onCreateViewBinding(
            layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
        ): ItemNoPayOrderBinding {
            return ItemNoPayOrderBinding.inflate(layoutInflater, parent, false)
        }

        /**
         * Spreads the markers over the screen width minus 68dp, e.g. a 1080 px screen at density 3
         * gives (1080 - 204) / 3 = 292 px each for failNum 3.
         */
        val itemWidth = (ScreenUtils.getScreenWidth() - DisplayUtils.dpToPx(68f)) * 1f / failNum

        @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
        override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemNoPayOrderBinding>, data: Boolean) {
            val binding = holder.viewBinding
            binding.executePendingBindings()
            val layoutParams = binding.contentContainer.layoutParams as RecyclerView.LayoutParams
            layoutParams.width = itemWidth.toInt()
            val drawable: Drawable?
            if (data) {
                drawable = context.getDrawable(R.drawable.bg_solid_white_r8)
            }else{
                drawable = context.getDrawable(R.drawable.bg_solid_error300_r8)
            }
            binding.divider.setBackgroundDrawable(drawable)

        }
    }
}
