/*
 * Shows the details of one recharge order passed in as a serializable extra and lets the user open
 * its receipt. initData closes the screen when the extra is missing and otherwise hands the order
 * to RechargeDetailViewModel. The send-receipt button then starts HisReceiptActivity with that
 * view model's id and time.
 */
package com.garvorix.ui.history

import android.content.Intent
import com.garvorix.R
import com.garvorix.base.BaseActivity
import com.garvorix.bean.ReceiptIdData
import com.garvorix.bean.RechargeOrderBean
import com.garvorix.databinding.ActivityHistoryRechargeDetailBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ClickUtils
import com.garvorix.weight.dialog.ReportTypeDialog
import android.os.Bundle

class HisRechargeDetailActivity :
    BaseActivity<ActivityHistoryRechargeDetailBinding, RechargeDetailViewModel>(R.layout.activity_history_recharge_detail) {

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra makes the cast yield null, and the elvis branch closes the screen before
        // any loading.
        val rechargesBean = intent.extras?.getSerializable("rechargesBean") as RechargeOrderBean.RechargesBean? ?: run {
            finish()
            return
        }
        viewModel.loadRechargeDetail(rechargesBean)

        binding.run {
            ClickUtils.throttleClick(ivBack) { finish() }
            ClickUtils.throttleClick(ivReport) { ReportTypeDialog(this@HisRechargeDetailActivity).show() }

            ClickUtils.throttleClick(flSendReceipt) {
                startReceiptActivity()
            }
        }
    }

    override fun initView() {
        binding.run {
            tvTitle.text = LanguageManager.getText("history_detail_purchase_title")
            infoThree.setMsgTitle(LanguageManager.getText("history_detail_rydes_insurance_text"))
            infoOne.setMsgTitle(LanguageManager.getText("history_detail_rydes_discount_text"))
            infoTwo.setMsgTitle(LanguageManager.getText("history_detail_rydes_tax_text"))
            infoFour.setMsgTitle(LanguageManager.getText("history_detail_rydes_method_text"))
            dateText.text = LanguageManager.getText("history_detail_send_receipt_pdf")
        }
    }

    private fun startReceiptActivity() {
        val intent = Intent(this, HisReceiptActivity::class.java).apply {
            // Must match a ReceiptType constant name, because HisReceiptActivity resolves it with
            // valueOf.
            putExtra("receiptName", "CHARGE")
            val receiptData =
                ReceiptIdData(viewModel.rechargeId, viewModel.reTime)
            putParcelableArrayListExtra("receiptIds", arrayListOf(receiptData))
        }
        startIntent(intent)
    }
}
