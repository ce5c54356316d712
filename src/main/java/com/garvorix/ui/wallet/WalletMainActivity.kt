/*
 * Shows the wallet screen with the credit total, buttons to buy a pass, top up credits, redeem a
 * code and view history, and a list of payment methods the user can set as default or remove.
 * initData wires the click handlers and the list adapter, and initView fills the labels from
 * LanguageManager keys. The list state (edit mode, selection, the item marked for removal, the
 * loaded methods) lives in WalletMainViewModel. Removal is a chain: the row's delete icon marks
 * the item, onDeleteClick checks ride and unpaid-item state, showMethodPicker asks for
 * confirmation, and removeSelectedMethod hands the item back to the view model. Payment results
 * from BasePaymentActivity refresh a pending-order bottom sheet, which is held in one reused
 * field.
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
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garvorix.R
import com.garvorix.base.BasePaymentActivity
import com.garvorix.bean.PaymentMethodItem
import com.garvorix.bean.PaymentType
import com.garvorix.databinding.ItemWalletPaymentMethodBinding
import com.garvorix.databinding.WalletMainBinding
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.manager.ScooterManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.manager.VippsManager
import com.garvorix.payment.PaymentManager
import com.garvorix.ui.history.HistoryMainActivity
import com.garvorix.ui.payment.PaymentMethodActivity
import com.garvorix.utils.ClickUtils.setDebouncedClick
import com.garvorix.utils.DisplayUtils
import com.garvorix.weight.dialog.PayOrderBottomDialog
import com.garvorix.weight.dialog.RedeemCodeDialog
import com.garvorix.weight.dialog.RemovePaymentDialog
import com.garvorix.weight.dialog.WalletDetailDialog
import com.garvorix.weight.view.SpaceItemDecoration

class WalletMainActivity : BasePaymentActivity<WalletMainBinding, WalletMainViewModel>(
    R.layout.activity_wallet_main
) {
    private val tag = "WalletMainActivity"
    /**
     * This adapter is created once with the activity and has a binder registered only for
     * PaymentMethodItem, in initData.
     */
    private val adapter = BaseBinderAdapter()

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        dataBinding.ivBack.setDebouncedClick {
            finish()
        }
        dataBinding.rootLayout.setDebouncedClick {
            // The detail dialog opens only when totalCredits is above zero, so taps on the root
            // layout do nothing while the total is zero or less.
            if (viewModel.totalCredits > 0) {
                WalletDetailDialog(this, viewModel.walletTotalCredits).show()
            }
        }

        dataBinding.tvBuyRydePass.setDebouncedClick {
            // Unbound users are sent to add a payment method first. Otherwise the pass screen
            // opens only from the callback given to checkVippsAgreement, so whether it opens
            // depends on that check.
            if (UserInfoManager.isUserUnbound()) {
                startActivityByClass(PaymentMethodActivity::class.java)
            } else {
                PaymentManager.checkVippsAgreement(this@WalletMainActivity, {
                    startActivityByClass(RydePassActivity::class.java)
                })
            }
        }


        dataBinding.tvRedeemCode.setDebouncedClick {
            RedeemCodeDialog(this).show()
        }

        dataBinding.tvBuyCredits.setDebouncedClick {
            if (UserInfoManager.isUserUnbound()) {
                startActivityByClass(PaymentMethodActivity::class.java)
            } else {
                PaymentManager.checkVippsAgreement(this@WalletMainActivity, {
                    val intent = Intent(this, WalletChargeActivity::class.java)
                    // The charge screen gets walletTotalCredits as it is when the button is
                    // tapped, under the extra key "walletCredits".
                    intent.putExtra("walletCredits", viewModel.walletTotalCredits)
                    startIntent(intent)
                })
            }
        }

        dataBinding.tvCreditsHistory.setDebouncedClick {
            val intent = Intent(this, HistoryMainActivity::class.java)
            // HistoryMainActivity reads the showType extra, and the value 1 is interpreted there.
            intent.putExtra("showType", 1)
            startIntent(intent)
        }

        dataBinding.headerLayout.setDebouncedClick {
            // The view model leaves edit mode before the activity moves to the payment method
            // screen, the same call refreshOrderDialog makes before it shows the order sheet.
            viewModel.exitEditMode()
            startActivityByClass(PaymentMethodActivity::class.java)
        }

        dataBinding.detailText.setDebouncedClick {
            viewModel.toggleEditMode()
        }

        adapter.addItemBinder(
            PaymentMethodItem::class.java, PaymentMethodBinder()
        )
        // Only these two child views report clicks, and the listener passes the adapter position
        // to the view model unchanged.
        adapter.addChildClickViewIds(R.id.llContainer, R.id.ivDelSelect)
        adapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (view.id == R.id.llContainer) {
                viewModel.onPaymentMethodClick(position)
            } else if (view.id == R.id.ivDelSelect) {
                // The order matters: selectForDeletion must run first, because showMethodPicker
                // and removeSelectedMethod read viewModel.delSelectedItem and do nothing when it
                // is null.
                viewModel.selectForDeletion(position)
                onDeleteClick()
            }
        }
        dataBinding.recordList.adapter = adapter
        dataBinding.recordList.layoutManager = LinearLayoutManager(context)
        // A 10 dp gap is converted to pixels and placed between rows.
        dataBinding.recordList.addItemDecoration(SpaceItemDecoration(DisplayUtils.dpToPx(10f)))
    }

    override fun initView() {
        dataBinding.noteText.text = LanguageManager.getLanguageText("wallet_title")
        dataBinding.tvCredits.text = LanguageManager.getLanguageText("wallet_myCredits_text")
        dataBinding.tvRedeemCode.text = LanguageManager.getLanguageText("wallet_redeem")
        dataBinding.tvBuyRydePass.text = LanguageManager.getLanguageText("wallet_buy_pass")
        dataBinding.tvBuyCredits.text = LanguageManager.getLanguageText("wallet_buy_credits")
        dataBinding.tvCreditsHistory.text = LanguageManager.getLanguageText("wallet_purchase_history")

        dataBinding.timeText.text = LanguageManager.getLanguageText("wallet_payment_method_title")
        dataBinding.titleText.text = LanguageManager.getLanguageText("wallet_payment_method_add_button")
        dataBinding.balanceText.text = LanguageManager.getLanguageText("wallet_add_paymet_limit_text")

    }

    /**
     * An active ride blocks removal before any dialog appears. Otherwise the remaining checks run
     * only after the user confirms in RemovePaymentDialog.
     */
    private fun onDeleteClick() {
        if (ScooterManager.hasRunningScooter()) {
            AppLogger.debug(tag, "is running, can't delete") //骑行中不能删除
            showRemovePaymentInTripAlertDialog()
            return
        }
        showMethodPicker { type ->
            val isSingleMethod = viewModel.paymentMethodList.size == 1
            val hasThirdPayFine = UserInfoManager.hasFineNeedingPay() //是否有未支付停车费
            val hasTripOrder = UserInfoManager.hasActiveOrders() //是否有未支付订单
            val hasVippsPay = VippsManager.hasNoPayOrders() //是否有未Vipps支付订单

            // The VIPPS check runs before the single-method check. A VIPPS item with unpaid VIPPS
            // orders always opens the order sheet instead of being removed, even when other
            // methods exist.
            if (type == PaymentType.VIPPS && hasVippsPay) {
                //选中Vipps且有未支付的Vipps订单时，展示待支付订单
                refreshOrderDialog()
                return@showMethodPicker
            }

            // Example: with one method, no unpaid fine and one unpaid trip order, hasTripOrder is
            // true, so the popup appears and nothing is removed. With two methods and the same
            // state, the item is removed.
            if (isSingleMethod) {
                //唯一支付方式时，有待支付项则不能删除
                if (hasThirdPayFine) {
                    AppLogger.debug(tag, "need pay third fine and is only one, can't delete")//有未支付停车费，无法删除唯一支付方式
                    showParkingFinePopup()
                } else if (hasTripOrder) {
                    AppLogger.debug(tag, "need pay trip order and is only one, can't delete") //有未支付骑行订单，无法删除唯一支付方式
                    showParkingFinePopup()
                } else if (hasVippsPay) {
                    AppLogger.debug(tag, "need pay vipps order and is only one, can't delete")//有未支付Vipps订单，无法删除唯一支付方式
                    showParkingFinePopup()
                } else {
                    //无待支付项，可直接删除
                    removeSelectedMethod()
                }
            } else {
                //非唯一支付方式，可直接删除
                removeSelectedMethod()
            }
        }
    }

    /**
     * The confirmation dialog opens only when the view model has an item marked for removal. On
     * confirm, a VIPPS item reloads the payment methods and continues only in the reload callback.
     * Any other type continues at once as ADYEN, so onNext only ever receives these two values.
     */
    private fun showMethodPicker(onNext: (PaymentType) -> Unit) {
        viewModel.delSelectedItem?.let { model ->
            RemovePaymentDialog(this@WalletMainActivity, model) {
                val isVipps = model.method?.type == PaymentType.VIPPS
                if (isVipps) {
                    viewModel.loadPaymentMethods {
                        onNext(PaymentType.VIPPS)
                    }
                } else {
                    onNext(PaymentType.ADYEN)
                }

            }.show()
        }
    }

    /**
     * VIPPS items go to removeVippsPaymentMethod. Every other type, including a null method, goes
     * to setDefaultBankCard with the same item.
     */
    private fun removeSelectedMethod() {
        viewModel.delSelectedItem?.let { model ->
            if (model.method?.type == PaymentType.VIPPS) {
                viewModel.removeVippsPaymentMethod(model)
            } else {
                viewModel.setDefaultBankCard(model)
            }
        }
    }

    /**
     * The sheet is kept between refreshes so later calls update and re-show one instance instead
     * of creating another. The field is cleared whenever no unpaid orders remain.
     */
    private var orderDialog: PayOrderBottomDialog? = null

    /**
     * The sheet is created on the first call that finds unpaid orders. Later calls give it a fresh
     * list, and a call that finds none dismisses and clears it.
     */
    private fun refreshOrderDialog() {
        viewModel.exitEditMode()
        if (VippsManager.hasNoPayOrders()) {
            // toList takes a new list from the current unpaid orders, so the sheet gets a snapshot
            // taken at this moment.
            val list = VippsManager.getNoPayOrders().toList()
            if (orderDialog == null) {
                val dialog = PayOrderBottomDialog(this, list,
                    { info -> viewModel.payUnpaidOrder(info) })

                orderDialog = dialog
                dialog.show()
            } else {
                orderDialog?.refreshData(list)
                orderDialog?.show()
            }
        } else {
            orderDialog?.dismiss()
            orderDialog = null
        }
    }

    private fun showParkingFinePopup() {
        showDialog(
            LanguageManager.getLanguageText("parking_fine_delete_method_popup_title"),
            LanguageManager.getLanguageText("parking_fine_delete_method_popup_info"),
            confirmText = LanguageManager.getLanguageText("parking_fine_delete_method_popup_confirm")
        )
    }

    private fun showRemovePaymentInTripAlertDialog() {
        showDialog(
            LanguageManager.getLanguageText("wallet_payment_method_remove_inTrip_title"),
            LanguageManager.getLanguageText("wallet_payment_method_remove_inTrip_message"), "",
            LanguageManager.getLanguageText("wallet_payment_method_remove_inTrip_confirm")
        )
    }

    /**
     * Success and failure both re-run refreshOrderDialog, so the sheet either shows the orders
     * still unpaid or closes when none are left.
     */
    override fun onPaySuccess() {
        refreshOrderDialog()
    }

    override fun onPayFailed() {
        refreshOrderDialog()
    }

    /**
     * Binds one payment-method row: the card label and its colour, the icon, the default marker,
     * opacity by availability and the delete marker.
     */
    class PaymentMethodBinder : QuickViewBindingItemBinder<PaymentMethodItem, ItemWalletPaymentMethodBinding>() {

        @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
        override fun convert(
            holder: QuickViewBindingItemBinder.BinderVBHolder<ItemWalletPaymentMethodBinding>,
            data: PaymentMethodItem
        ) {
            val binding = holder.viewBinding
            binding.executePendingBindings()
            // When the pay-fail info reports isAvailableInfo, every ADYEN row turns red and the
            // failure text is appended after the trimmed card name with a space between them. Rows
            // of other types keep the plain black name.
            if (isPaymentAvailable() && data.method?.type == PaymentType.ADYEN) {
                binding.descriptionText.setTextColor(context.resources.getColor(R.color.red500))
                binding.descriptionText.text =
                    data.method?.payName?.cardName?.trim() + " " + LanguageManager.getLanguageText(
                        "trip_finished_price_card_fail_text"
                    )
            } else {
                binding.descriptionText.setTextColor(context.resources.getColor(R.color.black1000))
                binding.descriptionText.text = data.method?.payName?.cardName?.trim()
            }

            // If the method or payName is null, resource 0 is used instead of a card icon.
            binding.cardImage.setImageResource(data.method?.payName?.let { it.cardIconResId } ?: 0)

            // isSelect marks the default method, which gets the filled check icon, the default
            // label and the dark border. Other rows show the set-as-default label.
            if (data.isSelect) {
                binding.checkImage.setImageResource(R.drawable.ic_common_select_new)
                binding.titleText.text =
                    LanguageManager.getLanguageText("wallet_paymentMethod_default")
                binding.titleText.setTextColor(context.resources.getColor(R.color.black900))
            } else {
                binding.checkImage.setImageResource(R.drawable.ic_common_unselect_new)
                binding.titleText.text =
                    LanguageManager.getLanguageText("wallet_paymentMethod_default_set")
                binding.titleText.setTextColor(context.resources.getColor(R.color.black500))
            }

            // Methods not reported as available are drawn at half opacity. The border is chosen by
            // isSelect alone in both branches.
            if (data.method?.isAvailable == true) {
                binding.itemLayout.alpha = 1.0f
                binding.itemLayout.setBackgroundResource(if (data.isSelect) R.drawable.bg_solid_white_r8_s1_black900 else R.drawable.bg_solid_white_r8_s1_black100)
            } else {
                binding.itemLayout.alpha = 0.5f
                binding.itemLayout.setBackgroundResource(if (data.isSelect) R.drawable.bg_solid_white_r8_s1_black900 else R.drawable.bg_solid_white_r8_s1_black100)
            }

            // The delete marker is visible only on rows whose isDelModel flag is set.
            binding.logoImage.visibility = if (data.isDelModel) View.VISIBLE else View.GONE
        }

        /**
         * The value is read from UserInfoManager on each bind, so rows show a change in pay-fail
         * state only when they are bound again.
         */
        private fun isPaymentAvailable(): Boolean {
            return UserInfoManager.getPayFailInfo().isAvailableInfo
        }

        override fun onCreateViewBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): ItemWalletPaymentMethodBinding {
            val binding = ItemWalletPaymentMethodBinding.inflate(layoutInflater, parent, false)
            return binding
        }
    }
}
