/*
 * Shows the user's ride passes as a selectable list and, for the selected pass, opens a detail,
 * transfer, delete or buy flow chosen by the view model's buttonState. initData wires the clicks
 * and observers. The view model owns cardList, selectedCard and buttonState, while the activity
 * keeps lastSelectedPosition so that a selection change redraws only the old and new rows. Each
 * listChanged event re-selects the card whose id came in the intent. CardInfoAdapter draws each
 * CardInfoBean, picking its border, colours and price text from selection, isInUsing,
 * CityInfoManager.isPassSet() and the user's pass status.
 */
package com.garvorix.ui.wallet

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.garvorix.R
import com.garvorix.base.BaseActivity
import com.garvorix.base.BaseCityBinder
import com.garvorix.bean.CardInfoBean
import com.garvorix.bean.UserPassStatus
import com.garvorix.databinding.ActivityRydePassBinding
import com.garvorix.databinding.RydePassItemBinding
import com.garvorix.language.LanguageKeys2
import com.garvorix.language.LanguageManager
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.ConfigManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.manager.UserInfoManager2
import com.garvorix.manager.VippsManager
import com.garvorix.payment.PaymentManager
import com.garvorix.ui.payment.PaymentMethodActivity
import com.garvorix.utils.ClickUtils
import com.garvorix.utils.format
import com.garvorix.weight.dialog.DeletePassDialog
import com.garvorix.weight.dialog.OutOfServiceDialog
import com.garvorix.weight.dialog.PassBuyDialog
import com.garvorix.weight.dialog.PassTransferTipDialog
import com.garvorix.weight.dialog.RydePassDetailDialog
import com.garvorix.weight.view.TranslateInAnimatorProvider

class RydePassActivity :
    BaseActivity<ActivityRydePassBinding, PassViewModel>(R.layout.activity_ryde_pass) {


    /**
     * Card id read from the "scaleCardId" extra, default 0. On each listChanged it is turned back
     * into a row index. buyCard resets it to 0, so the refresh after a purchase selects whatever
     * getPositionOfCard returns for 0 rather than the earlier id.
     */
    private var scaleCardId = 0
    /**
     * Index of the row last passed to selectCard, so that row can be redrawn to drop its selected
     * look. It starts at 0, so the first change also redraws row 0.
     */
    private var lastSelectedPosition = 0

    /**
     * A multi-type adapter; initData registers CardInfoAdapter as the binder for CardInfoBean
     * items.
     */
    private val adapter = BaseBinderAdapter()

    override fun initData(savedInstanceState: Bundle?) {
        scaleCardId = intent.getIntExtra("scaleCardId", 0)
        ClickUtils.clickDebounced(dataBinding.ivBack) { finish() }
        ClickUtils.clickDebounced(dataBinding.tvPrice) {
            // tvPrice carries the frozen-pass info text set in initView; tapping it only shows the
            // out-of-service dialog.
            OutOfServiceDialog(this).show()
        }
        // The card, bottom bar, pass area, delete label and transferred-once area all lead to the
        // same action, which performCardAction picks from buttonState.
        ClickUtils.clickDebounced(dataBinding.llCard) {
            performCardAction()
        }
        ClickUtils.clickDebounced(dataBinding.llBottom) {
            performCardAction()
        }
        ClickUtils.clickDebounced(dataBinding.flPass) {
            performCardAction()
        }
        ClickUtils.clickDebounced(dataBinding.tvDeleteCard) {
            performCardAction()
        }
        ClickUtils.clickDebounced(dataBinding.flTransferredOnce) {
            performCardAction()
        }
        // Raised when a payment is still pending; the dialog's confirm button sends the user to
        // Vipps to finish it.
        viewModel.payRepeatEvent.observe(this) {
            showDialog(
                LanguageManager.getLanguage(LanguageKeys2.pendingPopupTitleKey),
                LanguageManager.getLanguage(LanguageKeys2.pendingPopupInfoKey),
                LanguageManager.getLanguage("popup_cancel_button"),
                LanguageManager.getLanguage(LanguageKeys2.pendingPopupButtonKey)
            ) {
                VippsManager.goToVipps(this)
            }
        }
        // The list was reloaded, so the position of scaleCardId is looked up again. Both the new
        // row and the old one are notified before lastSelectedPosition is overwritten; swapping
        // that order would leave the old row drawn as selected.
        viewModel.listChanged.observe(this) {
            val index = viewModel.getPositionOfCard(scaleCardId)
            selectPosition(index)
            adapter.notifyItemChanged(index)
            adapter.notifyItemChanged(lastSelectedPosition)
            lastSelectedPosition = index
        }
        adapter.addItemBinder(CardInfoBean::class.java, CardInfoAdapter(), null)
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.adapter = adapter
        // The item is read from viewModel.cardList by adapter position, so that list must be in
        // the same order as the adapter's data. With auto-buy enabled, taps on rows that are not
        // in use are ignored.
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = viewModel.cardList[position]
            if (viewModel.isAutoBuyEnabled()) {
                // only the pass in use can be selected here
                if (item.isInUsing) {
                    updateSelection(adapter, position)
                }
            } else {
                updateSelection(adapter, position)
            }
        }
        // Rows slide in through TranslateInAnimatorProvider as they are bound.
        adapter.animationEnable = true
        adapter.adapterAnimation = TranslateInAnimatorProvider()
    }

    /**
     * finalBuyAmount is in hundredths of the currency unit, matching the /100f used for display;
     * the card id is sent as a string.
     */
    private fun buyCard(data: CardInfoBean) {
        scaleCardId = 0
        viewModel.buyPass(data.finalBuyAmount, data.cardId.toString(), data.isAutoBuy)
    }

    /**
     * Does nothing when no card is selected. States 1 and 4 open details only for a row flagged
     * isSelect, 2 shows the transfer tip, 3 asks to delete, both by uCardId. State 0 starts a
     * purchase, and any other value is ignored.
     */
    private fun performCardAction() {
        val item = viewModel.selectedCard ?: return

        when (viewModel.buttonState.get()) {

            1, 4 -> {
                if (item.isSelect) {
                    RydePassDetailDialog(this, false, item).show()
                }
            }

            2 -> {
                PassTransferTipDialog(this, false, item.uCardId.toString())
                    .show()
            }

            3 -> {
                DeletePassDialog(this, item.uCardId.toString()).show()
            }

            0 -> {
                // A user with no payment method bound is sent to PaymentMethodActivity instead of
                // being offered the purchase.
                if (UserInfoManager.isUserUnbound()) {
                    startIntent(Intent(context,PaymentMethodActivity::class.java))
                } else {
                    checkPaymentThenBuy(item)
                }
            }
        }
    }

    /**
     * The buy dialog is only created inside the callback given to checkVippsAgreement. The bean
     * the dialog hands back is what buyCard charges for.
     */
    private fun checkPaymentThenBuy(item: CardInfoBean) {
        PaymentManager.checkVippsAgreement(this, {
            PassBuyDialog(this, item) {
                buyCard(it)
            }.show()
        })
    }

    @SuppressLint("SetTextI18n")
    private fun selectPosition(index: Int) {
        viewModel.selectCard(index)
    }

    /**
     * Same redraw pattern as the listChanged observer. If position equals lastSelectedPosition,
     * that row is simply notified twice.
     */
    private fun updateSelection(adapter: BaseQuickAdapter<*, *>, position: Int) {
        selectPosition(position)
        adapter.notifyItemChanged(position)
        adapter.notifyItemChanged(lastSelectedPosition)
        lastSelectedPosition = position
    }

    /**
     * Binds one RydePassItemBinding row per CardInfoBean.
     */
    private class CardInfoAdapter : BaseCityBinder<CardInfoBean, RydePassItemBinding>() {

        /**
         * Strips tab characters and surrounding whitespace from a language key before lookup, so
         * "\tpass_x " is looked up as "pass_x".
         */
        private fun clean(text: String): String {
            return LanguageManager.getLanguage(text.replace("\t", "").trim())
        }

        @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
        override fun convert(
            holder: QuickDataBindingItemBinder.BinderDataBindingHolder<RydePassItemBinding>,
            data: CardInfoBean
        ) {
            val db = holder.dataBinding
            with(db) {
                // Pending data-binding updates are flushed first, so the manual view changes below
                // are not overwritten by them afterwards.
                executePendingBindings()
                // The extra section below the card is shown only for the selected row.
                clIncludes.visibility = if (data.isSelect) View.VISIBLE else View.GONE
                bindCardFields(this, data)
            }
        }

        @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
        fun bindCardFields(dataBing: RydePassItemBinding, data: CardInfoBean) {
            // When the city's pass is set (frozen), in-use rows get a blue border and frozen text,
            // and every other row is dimmed to half opacity.
            val set = CityInfoManager.isPassSet()

            dataBing.timeView.text = LanguageManager.getLanguage("pass_popular_text")
            dataBing.priceView.text = LanguageManager.getLanguage("pass_offer_text")
            dataBing.noteView.text = LanguageManager.getLanguage(data.cardName)
            dataBing.statusView.text = LanguageManager.getLanguage(data.cardSubTitle)
            dataBing.statusView.setTextColor(context.resources.getColor(R.color.black500))
            val status = UserInfoManager2.getUserPassStatus(UserInfoManager, data)
            // Selection UI
            dataBing.containerLayout.setBackgroundResource(
                if (data.isSelect) {
                    if (status == UserPassStatus.ACTIVE || status == UserPassStatus.NONE || status == UserPassStatus.NO_BUYING)
                        R.drawable.bg_solid_white_r8_s_primary2
                    else
                        R.drawable.bg_solid_white_r8_s_orange500_2
                } else {
                    R.drawable.bg_solid_white_r8_s1_black200
                }
            )
            // Overrides the border chosen above, whether or not the row is selected.
            if (set && data.isInUsing) {
                dataBing.containerLayout.setBackgroundResource(R.drawable.bg_solid_blue50_r8_s2_blue500)
            }
            // A pass in use shows no badges and no struck-through price; the price slot holds a
            // status word instead of an amount.
            if (data.isInUsing) {
                dataBing.containerLayout.alpha = 1f
                dataBing.rightLayout.visibility = View.GONE
                dataBing.timeView.visibility = View.GONE
                dataBing.priceView.visibility = View.GONE
                dataBing.strikeText.visibility = View.INVISIBLE
                if (set) {
                    dataBing.tvPassPrice.text = LanguageManager.getLanguage("pass_frozen_text")
                    dataBing.tvPassPrice.setTextColor(context.resources.getColor(R.color.blue500))
                } else {

                    // Only ACTIVE reads as active. Every other status is shown as unavailable, and
                    // WAIT_TRANSFER also swaps the subtitle for an orange explanation.
                    if (status == UserPassStatus.ACTIVE) {
                        dataBing.tvPassPrice.text = LanguageManager.getLanguage("pass_active_text")
                        dataBing.tvPassPrice.setTextColor(context.resources.getColor(R.color.colorPrimary))
                    } else {
                        dataBing.tvPassPrice.text = LanguageManager.getLanguage("pass_unavailable_text")
                        dataBing.tvPassPrice.setTextColor(context.resources.getColor(R.color.orange500))
                        if (status == UserPassStatus.WAIT_TRANSFER) {
                            dataBing.statusView.text =
                                LanguageManager.getLanguage("pass_unavailable_info_text")
                            dataBing.statusView.setTextColor(context.resources.getColor(R.color.orange500))
                        }
                    }
                }
            } else {
                dataBing.containerLayout.alpha = if (set) 0.5f else 1f

                // Badges count only when the flag equals exactly 1; the right-hand column is shown
                // if either badge is.
                dataBing.rightLayout.visibility =
                    if (data.isPopular == 1 || data.isOffer == 1) View.VISIBLE else View.GONE

                dataBing.timeView.visibility =
                    if (data.isPopular == 1) View.VISIBLE else View.GONE

                dataBing.priceView.visibility =
                    if (data.isOffer == 1) View.VISIBLE else View.GONE

                // Amounts are in hundredths. For example, cardAmount 29900 with finalBuyAmount
                // 24900 shows format(299.0) struck through and format(249.0) in red.
                if (data.hasDiscount) {
                    dataBing.strikeText.visibility = View.VISIBLE
                    dataBing.strikeText.text = format(data.cardAmount / 100f)
                    dataBing.tvPassPrice.text =
                        format(data.finalBuyAmount / 100f)
                    dataBing.tvPassPrice.setTextColor(context.resources.getColor(R.color.red500))
                } else {
                    dataBing.strikeText.visibility = View.INVISIBLE
                    dataBing.tvPassPrice.text =
                        format(data.finalBuyAmount / 100f)
                    dataBing.tvPassPrice.setTextColor(context.resources.getColor(R.color.black1000))
                }
            }

            // Each of the five headline/content pairs is shown only when both translated texts are
            // non-blank, so a half-filled pair hides both of its views.
            dataBing.nameView.text = clean(data.headLine1).trim()
            dataBing.codeView.text = clean(data.conten1).trim()
            val flag1 = !dataBing.nameView.text.toString().trim().isEmpty() && !dataBing.codeView.text.toString().trim().isEmpty()
            dataBing.nameView.visibility = if (flag1) View.VISIBLE else View.GONE
            dataBing.codeView.visibility = if (flag1) View.VISIBLE else View.GONE

            dataBing.amountView.text = clean(data.headLine2).trim()
            dataBing.feeView.text = clean(data.content2).trim()
            val flag2 = !dataBing.amountView.text.toString().trim().isEmpty() && !dataBing.feeView.text.toString().trim().isEmpty()
            dataBing.amountView.visibility = if (flag2) View.VISIBLE else View.GONE
            dataBing.feeView.visibility = if (flag2) View.VISIBLE else View.GONE

            dataBing.hintView.text = clean(data.headLine3).trim()
            dataBing.actionView.text = clean(data.content3).trim()
            val flag3 = !dataBing.hintView.text.toString().trim().isEmpty() && !dataBing.actionView.text.toString().trim().isEmpty()
            dataBing.hintView.visibility = if (flag3) View.VISIBLE else View.GONE
            dataBing.actionView.visibility = if (flag3) View.VISIBLE else View.GONE

            dataBing.titleView.text = clean(data.headLine4).trim()
            dataBing.subtitleView.text = clean(data.content4).trim()
            val flag4 = !dataBing.titleView.text.toString().trim().isEmpty() && !dataBing.subtitleView.text.toString().trim().isEmpty()
            dataBing.titleView.visibility = if (flag4) View.VISIBLE else View.GONE
            dataBing.subtitleView.visibility = if (flag4) View.VISIBLE else View.GONE

            dataBing.contentView.text = clean(data.headLine5).trim()
            dataBing.detailView.text = clean(data.content5).trim()
            val flag5 = !dataBing.contentView.text.toString().trim().isEmpty() && !dataBing.detailView.text.toString().trim().isEmpty()
            dataBing.contentView.visibility = if (flag5) View.VISIBLE else View.GONE
            dataBing.detailView.visibility = if (flag5) View.VISIBLE else View.GONE
        }

        override fun onCreateDataBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): RydePassItemBinding {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            return RydePassItemBinding.inflate(inflater, parent, false)
        }
    }

    /**
     * Fills the screen's fixed labels from language keys.
     */
    override fun initView() {
        dataBinding.tvTitle.text = LanguageManager.getLanguage("menu_rydePass_button")
        dataBinding.tvTransfer.text = LanguageManager.getLanguage("pass_transfer_button")
        dataBinding.tvDeleteCard.text = LanguageManager.getLanguage("pass_delete_button")
        dataBinding.tvPrice.text = LanguageManager.getLanguage("rydepass_frozen_info")
        dataBinding.tvFreeze.text = LanguageManager.getLanguage("pass_frozen_button")
        dataBinding.tvTransferredOnce.text = LanguageManager.getLanguage("pass_cant_transfer_button")
    }
}
