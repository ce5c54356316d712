package com.garvorix.weight.dialog

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import com.blankj.utilcode.util.StringUtils
import com.garvorix.R
import com.garvorix.databinding.DialogBottomDrunkDrivingResultBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.CityInfoManager
import com.garvorix.utils.ClickUtils.bindClick

class DrunkDrivingResultDialog(
    context: AppCompatActivity,
    private val drunkUse: Boolean = false,
    val optionHand1: (AppCompatDialog, String, String) -> Unit,
    val optionHand2: (AppCompatDialog, String, String) -> Unit,
    val startAnyway: () -> Unit,
    val testAgain: () -> Unit
) : BaseBottomSheetDialog<DialogBottomDrunkDrivingResultBinding>(
    context,
    R.layout.dialog_bottom_drunk_driving_result
) {

    /**
     * 退出確認ダイアログを表示
     */
    private fun showExitConfirm() {
        ConfirmDialog(
            activity,
            LanguageManager.getText("alcohol_test_exit_title"),
            LanguageManager.getText("alcohol_test_exit_info"),
            LanguageManager.getText("popup_cancel_button"),
            LanguageManager.getText("popup_confirm_button"),
            false
        ) {
            activity.finish()
        }.show()
    }

    override fun onBind(dataBinding: DialogBottomDrunkDrivingResultBinding) {
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        dataBinding.tvDrunkLevel.setText(LanguageManager.getText("popup_sorry_title"))

        dataBinding.tvDesc.setText(LanguageManager.getText("alcohol_fail_title_text"))
        dataBinding.tvDesc2.setText(LanguageManager.getText("alcohol_test_title_text"))
        dataBinding.tvCancel.setText(LanguageManager.getText("alcohol_fail_retake_button"))
        dataBinding.tvStartAnyway.setText(LanguageManager.getText("alcohol_fail_start_button"))
        dataBinding.tvTitle.setText(LanguageManager.getText("popup_cancel_button"))

        dataBinding.tvStartAnyway.visibility = if (drunkUse) View.VISIBLE else View.GONE

        dataBinding.tvStartAnyway.bindClick {
            startAnyway()
            dismiss()
        }

        dataBinding.tvCancel.bindClick {
            testAgain()
            dismiss()
        }

        dataBinding.tvTitle.bindClick {
            showExitConfirm()
        }

        dataBinding.ivDialogClose.bindClick {
            showExitConfirm()
        }

        // 都市設定の URL ボタン（orderNum 順、最大 2 つ）
        val cityUrls = CityInfoManager.cityConfig?.cityUrls
        if (cityUrls.isNullOrEmpty()) {
            dataBinding.tvOrderTaxi.visibility = View.GONE
            dataBinding.tvUsePublic.visibility = View.GONE
        } else {
            cityUrls.sortBy { it.orderNum }

            if (cityUrls.size == 1) {
                dataBinding.tvOrderTaxi.visibility = View.VISIBLE
                dataBinding.tvUsePublic.visibility = View.GONE

                val btnA = cityUrls.first()
                dataBinding.tvOrderTaxi.setText(LanguageManager.getText(btnA.urlName))

                // cityUrl が空でなければそれを、空ならアプリ用 URL とパスを渡す
                dataBinding.tvOrderTaxi.bindClick {
                    if (!StringUtils.isEmpty(btnA.cityUrl)) {
                        optionHand1(this, btnA.cityUrl, "")
                    } else {
                        optionHand1(this, btnA.androidUrl, btnA.androidPath)
                    }
                }
            } else {
                dataBinding.tvOrderTaxi.visibility = View.VISIBLE
                dataBinding.tvUsePublic.visibility = View.VISIBLE

                val btnA = cityUrls[0]
                val btnB = cityUrls[1]

                dataBinding.tvOrderTaxi.setText(LanguageManager.getText(btnA.urlName))
                dataBinding.tvUsePublic.setText(LanguageManager.getText(btnB.urlName))

                dataBinding.tvOrderTaxi.bindClick {
                    if (!StringUtils.isEmpty(btnA.cityUrl)) {
                        optionHand1(this, btnA.cityUrl, "")
                    } else {
                        optionHand1(this, btnA.androidUrl, btnA.androidPath)
                    }
                }
                dataBinding.tvUsePublic.bindClick {
                    if (!StringUtils.isEmpty(btnB.cityUrl)) {
                        optionHand2(this, btnB.cityUrl, "")
                    } else {
                        optionHand2(this, btnB.androidUrl, btnB.androidPath)
                    }
                }
            }
        }
    }
}
