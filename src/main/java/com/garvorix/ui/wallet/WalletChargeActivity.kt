/*
 * Shows the wallet top-up screen: the user picks a credit package from a list and buys it. Wallet
 * totals passed in the intent go to the view model, and a tap on the credits panel opens a detail
 * dialog. Tapping a row selects that option and redraws the list. The buy button first runs the
 * Vipps agreement check, then shows a confirm dialog whose confirm action calls chargeWallet. When
 * the loading LiveData emits true, the activity returns RESULT_OK with a refresh flag and closes.
 */
package com.garvorix.ui.wallet

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvorix.bean.ChargeBean2
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.garvorix.R
import com.garvorix.base.BaseActivity
import com.garvorix.base.BaseCityBinder
import com.garvorix.bean.WalletTotalCredits
import com.garvorix.databinding.ActivityPassChargeBinding
import com.garvorix.databinding.PassChargeItemBinding
import com.garvorix.language.LanguageKeys2
import com.garvorix.language.LanguageManager
import com.garvorix.manager.VippsManager
import com.garvorix.payment.PaymentManager
import com.garvorix.utils.ClickUtils
import com.garvorix.utils.DisplayUtils
import com.garvorix.utils.PriceFormatter
import com.garvorix.weight.dialog.WalletChargeDialog
import com.garvorix.weight.dialog.WalletDetailDialog

class WalletChargeActivity : BaseActivity<ActivityPassChargeBinding, PassChargeViewModel>(R.layout.activity_pass_charge) {
    private var tag: String = "PassChargeActivity"
    /**
     * Only ChargeBean2 has a binder registered, so every item in this adapter must be a
     * ChargeBean2.
     */
    private val adapter = BaseBinderAdapter()

    override fun initView() {
      dataBinding.tvCreditsText.text = LanguageManager.getText("wallet_myCredits_text")
      dataBinding.tvTitle.text = LanguageManager.getText("wallet_buy_credits")
      dataBinding.tvDesc.text = LanguageManager.getText("wallet_buy_credits_headline")
      dataBinding.tvDescDtail.text = LanguageManager.getText("wallet_buy_credits_content")
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData(savedInstanceState: Bundle?) {

        // Bind totals if provided
        val totals = intent.getParcelableExtra<WalletTotalCredits?>("walletCredits")
        // If the extra is missing, nothing is bound, and the credits click handler below returns
        // early while walletTotalCredits is null.
        totals?.let { viewModel.bindTotalCredits(it) }

        ClickUtils.setThrottledClick(dataBinding.clCredits) {
            val totals = viewModel.walletTotalCredits ?: return@setThrottledClick
            // Avoid popup when balance is 0
            if (viewModel.creditsAmount > 0f) {
                // The dialog opens only for a positive balance, so a zero balance gives no popup.
                WalletDetailDialog(this, totals).show()
            }
        }

        adapter.addItemBinder(ChargeBean2::class.java,CreditAdapter())
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            onItemClick(baseAdapter, view, position)
        }

        ClickUtils.setThrottledClick(dataBinding.ivBack) {
            finish()
        }
        dataBinding.rvChargeList.adapter = adapter
        // 在此处添加间隔
        dataBinding.rvChargeList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // The call to super runs first, but set then overwrites every side, leaving only a
                // 4dp bottom gap below each row, including the last one.
                outRect.set(0, 0, 0, DisplayUtils.dp2px(4f))
            }
        })

        dataBinding.rvChargeList.layoutManager = LinearLayoutManager(this)

        // Only true closes the screen; false is ignored. The caller gets "refresh" = true in the
        // result.
        viewModel.loading.observe(this) {
            if (it) {
                val result = Intent()
                result.putExtra("refresh", true)
                setResult(RESULT_OK, result)
                finish()
            }
        }

        // The trailing lambda passed to showDialog opens Vipps through VippsManager.
        viewModel.vippsRepeatEvent.observe(this, {
            showDialog(
                LanguageManager.getText(LanguageKeys2.pendingPopupTitleKey),
                LanguageManager.getText(LanguageKeys2.pendingPopupInfoKey),
                LanguageManager.getText("popup_cancel_button"),
                LanguageManager.getText(LanguageKeys2.pendingPopupButtonKey)
            ) {
                VippsManager.goToVipps(this)
            }
        })

        ClickUtils.setThrottledClick(dataBinding.tvBuyButton) {
            showTopUpConfirm()
        }

        // This is called after every observer is registered, so emissions from the load reach
        // them.
        viewModel.loadChargeInfo()
    }

    private fun showTopUpConfirm() {
        PaymentManager.checkVippsAgreement(this, {
            // If no option is selected, no dialog is shown.
            val selected = viewModel.getSelectedOption() ?: return@checkVippsAgreement
            // Prices are divided by 100 before formatting; for example, price 10000 and bonus 2000
            // format 100 and 120. Only buyPrice gets the currency sign.
            val priceHuman = PriceFormatter.format(selected.price / 100f)
            val totalHuman = PriceFormatter.format((selected.price + selected.bonus) / 100f)
            WalletChargeDialog(
                activity = this,
                buyPrice = "$priceHuman ${symbol.monSignU}",
                totalPrice = totalHuman,
                onConfirm = { viewModel.chargeWallet() }
            ).show()
        })
    }

    private fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every row is rebound, not just the tapped one, so the row that was selected before also
        // updates; this is why the lint warning is suppressed above.
        viewModel.selectOption(position)
        baseAdapter.notifyDataSetChanged()
    }


    private class CreditAdapter : BaseCityBinder<ChargeBean2, PassChargeItemBinding>() {
        @SuppressLint("SetTextI18n")
        override fun convert(
            holder: QuickDataBindingItemBinder.BinderDataBindingHolder<PassChargeItemBinding>,
            data: ChargeBean2
        ) {
            // Each bind builds a fresh ChargeOptionViewModel. executePendingBindings applies it at
            // once, so a recycled row does not briefly show the old item's values.
            holder.dataBinding.viewModel = ChargeOptionViewModel(data)
            holder.dataBinding.executePendingBindings()
        }

        override fun onCreateDataBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): PassChargeItemBinding {
            // attachToParent is false because RecyclerView adds the row view itself.
            return PassChargeItemBinding.inflate(layoutInflater, parent, false)
        }

    }
}
