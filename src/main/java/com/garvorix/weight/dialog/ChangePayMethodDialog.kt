/*
 * Shows a bottom sheet listing the user's payment methods and lets them pick and confirm a
 * different one. bindView sets the texts and wires the adapter and buttons, then calls onResume.
 * onResume reloads the list from PaymentManager, Vipps items first and then Adyen items, and takes
 * the item flagged isSelect as both the confirmed and the current index. Tapping a row only moves
 * the isSelect flags and currentSelectIndex. The confirm button calls
 * PaymentManager.changePaymentMethod only when that index differs from the confirmed one, and on
 * success runs onChangePayment and closes the sheet.
 */
package com.garvorix.weight.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.garvorix.bean.PaymentMethodItem
import com.garvorix.bean.PaymentType
import com.garvorix.databinding.DialogBottomChangePayMethodBinding
import com.garvorix.language.LanguageKeys2
import com.garvorix.language.LanguageManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.payment.PaymentManager
import com.garvorix.R
import com.garvorix.ui.wallet.WalletMainActivity
import com.garvorix.utils.DisplayUtils
import com.garvorix.weight.view.SpaceItemDecoration
import com.garvorix.utils.ClickUtils.singleClick

/**
 * vippsNotAvailable chooses the headline and footer in onResume, and onChangePayment runs only
 * after changePaymentMethod reports success.
 */
class ChangePayMethodDialog(
    activity: AppCompatActivity,
    private val vippsNotAvailable: Boolean = false,
    val onChangePayment: () -> Unit
) :
    BaseBottomSheetDialog<DialogBottomChangePayMethodBinding>(
        activity,
        R.layout.dialog_bottom_change_pay_method
    ) {
    private val tag = "ChangePayMethodBottomDialog"

    private val adapter = BaseBinderAdapter()
    /**
     * The same list object is handed to the adapter, so a clicked position is also an index into
     * this list.
     */
    private val paymentMethodList = ArrayList<PaymentMethodItem>() // 可选的支付列表列表

    /**
     * Moves with every row tap and is compared with confirmedIndex when the confirm button is
     * pressed.
     */
    private var currentSelectIndex = 0 // 当前选择（未提交的）
    /**
     * Changes only on a successful change or when onResume reloads the list.
     */
    private var confirmedIndex = 0 // 已确认的选择index

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun bindView(dataBinding: DialogBottomChangePayMethodBinding) {
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        dataBinding.actionText.setText(LanguageManager.getString("payment_method_change_popup_title"))  // 支付方式
        dataBinding.descText.setText(LanguageManager.getString("wallet_payment_method_open_button"))
        dataBinding.footerText.setText(LanguageManager.getString(LanguageKeys2.paymentMethodUnavailableInfoKey))
        dataBinding.subtitleText.text = LanguageManager.getString("popup_confirm_button")
        dataBinding.titleText.text = LanguageManager.getString("popup_cancel_button")

        adapter.addItemBinder(
            PaymentMethodItem::class.java,
            WalletMainActivity.PaymentMethodBinder(),
            null
        )
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = adapter
        dataBinding.recyclerView.addItemDecoration(SpaceItemDecoration(DisplayUtils.dpToPx(10f)))
        adapter.setOnItemClickListener { adapter, view, position ->
            selectItem(position)
        }

        // 关闭弹窗
        dataBinding.imageView.singleClick {
            dismiss()
        }

        dataBinding.titleText.singleClick {
            dismiss()
        }

        // 打开Wallet
        dataBinding.descText.setVisibility(if (activity is WalletMainActivity) View.GONE else View.VISIBLE)
        dataBinding.descText.singleClick {
            // 打开Wallet
            activity.startActivity(Intent(activity, WalletMainActivity::class.java))
            dismiss()
        }

        // 确认
        dataBinding.subtitleText.singleClick {
            // An unchanged choice just closes the sheet without any payment call.
            if (currentSelectIndex == confirmedIndex) {
                dismiss()
            } else {
                confirmSelection()
            }
        }

        // Called once here so the list and headline are filled on first show.
        onResume()
    }

    override fun onResume() {
        if (vippsNotAvailable) {
            binding.actionText.setText(LanguageManager.getString(LanguageKeys2.paymentMethodUnavailableHeadlineKey))
            binding.footerText.visibility = View.VISIBLE
        } else {
            // 支付方式
            binding.actionText.setText(LanguageManager.getString("payment_method_change_popup_title"))
            binding.footerText.visibility = View.GONE
        }
        // Without user info the list is not reloaded, and the previous items and indices stay.
        if (UserInfoManager.getUserInfo2() != null) {
            paymentMethodList.clear()
            paymentMethodList.addAll(PaymentManager.getVippsPayMethodItems())
            paymentMethodList.addAll(PaymentManager.getAdyenPayMethodItems())
            // If several items are flagged, the last one wins: flags at positions 0 and 2 give
            // confirmedIndex 2. If none is flagged, the old value is kept.
            var index = 0;
            paymentMethodList.iterator().forEach { it ->
                if (it.isSelect) {
                    confirmedIndex = index
                }
                index++
            }
            // Resets any unconfirmed tap so it matches what the server holds.
            currentSelectIndex = confirmedIndex
            adapter.setList(paymentMethodList)
        }
    }

    private fun confirmSelection() {
        // 设置新的支付方式
        val selectedIndex = currentSelectIndex

        var item = paymentMethodList[selectedIndex]
        // A missing or unavailable method shows the unavailable message, and nothing is sent.
        if (item.method == null || item.method?.isAvailable == false) {
            showMessage(LanguageManager.getString(LanguageKeys2.paymentMethodUnavailableInfoKey))
            return
        }
        val method = item.method!!
        var targetId: String? = null
        // Vipps methods are identified by vippsAgId, and all other types by bandId.
        targetId = if (method.type == PaymentType.VIPPS) {
            method.vippsAgId
        } else {
            method.bandId
        }
        showLoading() // 加载框

        // The first lambda receives a success flag, and only true updates the state and closes the
        // sheet. The second lambda receives the error for showException.
        PaymentManager.changePaymentMethod(method.type, targetId, {
            if (it) {
                confirmedIndex = selectedIndex
                hidePrompt()
                onChangePayment()
                // 关闭弹窗
                dismiss()
            }
        }, {
            // 异常
            showException(it)
        })
    }

    private fun selectItem(position: Int) {
        // Leaves exactly one item flagged when position is within the list, which gives single
        // selection.
        paymentMethodList.forEachIndexed { index, item ->
            item.isSelect = index == position
        }
        adapter.setList(paymentMethodList)
        currentSelectIndex = position
    }
}
