/*
 * Base for payment screens built on an OrderPaymentViewModel. Its initData observes two LiveData
 * values. Each vippsRepeat emission opens a confirm dialog whose action calls
 * VippsManager.goToVipps. Each payResult value goes to the onPaySuccess or onPayFailed hook, which
 * subclasses override.
 */
package com.garvorix.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.garvorix.language.LanguageKeys2
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.manager.VippsManager
import com.garvorix.weight.dialog.ConfirmDialog

abstract class BasePaymentActivity<V : ViewDataBinding, VM : OrderPaymentViewModel>(
    layoutId: Int
) : BaseActivity<V, VM>(layoutId) {

    /**
     * Includes the concrete class name, for example "PaymentManager-CheckoutActivity".
     */
    private val logTag = "PaymentManager-${javaClass.simpleName}"


    protected open fun onPayFailed() {}
    protected open fun onPaySuccess() {}


    private fun showCancelDialog() {
        // Dialog texts come from LanguageManager; title, info and one button use keys supplied by
        // LanguageKeys2.
        val keys = LanguageKeys2

        val cancelDialog = ConfirmDialog(
            this,
            LanguageManager.getString(keys.getPendingPopupTitleKey()),
            LanguageManager.getString(keys.getPendingPopupInfoKey()),
            LanguageManager.getString("popup_cancel_button"),
            LanguageManager.getString(keys.getPendingPopupButtonKey())
        ) {
            // The trailing lambda sends the user to Vipps with this activity as the context.
            VippsManager.goToVipps(this)
        }
        cancelDialog.show()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The emitted value is ignored; every emission shows a new dialog.
        viewModel.vippsRepeat.observe(this) {
            this.showCancelDialog()
        }
        viewModel.payResult.observe(this) {
            AppLogger.debug(logTag, "activity pay result:$it")
            if (it) {
                this.onPaySuccess()
            } else {
                this.onPayFailed()
            }
        }
    }

}
