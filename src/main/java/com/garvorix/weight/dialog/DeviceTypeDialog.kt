/*
 * Shows two switches that filter by bike and scooter. The incoming DeviceType sets two boolean
 * flags through updateSwitches. A tap on either switch flips one flag, builds a new DeviceType
 * from both flags, redraws both switches, passes the result to onConfirm and closes the dialog.
 * Each tap commits one change at once, so the dialog never holds more than one edit.
 */
package com.garvorix.weight.dialog

import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.bean.DeviceType
import com.garvorix.databinding.DialogDeviceTypeSelectBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ViewClickHelper

class DeviceTypeDialog(
    activity: AppCompatActivity,
    private val selectType: DeviceType,
    private val onConfirm: (DeviceType) -> Unit = {}
) : BindingDialog<DialogDeviceTypeSelectBinding>(activity, R.layout.dialog_device_type_select) {

    // These flags mirror the two switch images. updateSwitches writes them and
    // calculateSelectedType reads them, so a tap always starts from the state that is currently
    // drawn.
    private var bikeSelected = false
    private var scooterSelected = false

    // 设置内容和点击事件
    override fun setupContent(dataBinding: DialogDeviceTypeSelectBinding) {
        // Closing by back or by an outside touch never calls onConfirm, because only the two
        // switch handlers call it.
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        dataBinding.firstText.text = LanguageManager.getLanguage("vehicle_filter_popup_bikes")
        dataBinding.secondText.text = LanguageManager.getLanguage("vehicle_filter_popup_scooters")

        // 初始化状态
        updateSwitches(selectType)

        // Scooter
        ViewClickHelper.setDebouncedClick(this, dataBinding.secondImage) {
            // For example, if the dialog opened as BIKE, this flip makes both flags true, so ALL
            // is confirmed.
            scooterSelected = !scooterSelected
            val newType = calculateSelectedType()
            updateSwitches(newType)
            onConfirm(newType)
            dismiss()
        }

        // Bike
        ViewClickHelper.setDebouncedClick(this, dataBinding.firstImage) {
            bikeSelected = !bikeSelected
            val newType = calculateSelectedType()
            updateSwitches(newType)
            onConfirm(newType)
            dismiss()
        }
    }

    // Maps the two flags to a type: both true gives ALL, one gives that single type, and neither
    // gives NONE.
    private fun calculateSelectedType(): DeviceType {
        return when {
            scooterSelected && bikeSelected -> DeviceType.ALL
            scooterSelected -> DeviceType.SCOOTER
            bikeSelected -> DeviceType.BIKE
            else -> DeviceType.NONE
        }
    }

    // Sets both flags and both images together, so they always agree. A DeviceType outside these
    // four hits the else branch and leaves the flags and images as they were.
    private fun updateSwitches(deviceType: DeviceType) {
        when (deviceType) {
            DeviceType.ALL -> {
                bikeSelected = true
                scooterSelected = true
                binding.firstImage.setImageResource(R.drawable.ic_switch_on)
                binding.secondImage.setImageResource(R.drawable.ic_switch_on)
            }
            DeviceType.BIKE -> {
                bikeSelected = true
                scooterSelected = false
                binding.firstImage.setImageResource(R.drawable.ic_switch_on)
                binding.secondImage.setImageResource(R.drawable.ic_switch_off)
            }
            DeviceType.SCOOTER -> {
                bikeSelected = false
                scooterSelected = true
                binding.firstImage.setImageResource(R.drawable.ic_switch_off)
                binding.secondImage.setImageResource(R.drawable.ic_switch_on)
            }
            DeviceType.NONE -> {
                bikeSelected = false
                scooterSelected = false
                binding.firstImage.setImageResource(R.drawable.ic_switch_off)
                binding.secondImage.setImageResource(R.drawable.ic_switch_off)
            }
            else -> {}
        }
    }
}
