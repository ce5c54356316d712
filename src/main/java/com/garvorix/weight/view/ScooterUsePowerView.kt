/*
 * Shows two values for a ride, each text carrying a tinted icon drawn on its left. The styleable's
 * first attribute decides once, in init, whether the title row is shown. setRideInfo then fills
 * the message text. Only when the title is on does it also pick the device icon, the title text
 * and matching tint colours for both icons, based on the scan state, stateCode and batteryLevel.
 */
package com.garvorix.weight.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.garvorix.R
import com.garvorix.databinding.ViewScooterUsePowerBinding
import ride.state.RideInfo
import kotlin.math.roundToInt

@SuppressLint("UseCompatLoadingForDrawables")
class ScooterUsePowerView @SuppressLint("CustomViewStyleable") @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context!!, attrs, defStyleAttr) {

    private var showPower = false
    private val binding: ViewScooterUsePowerBinding
    private var rideInfo : RideInfo? = null

    init {
        val inflater = LayoutInflater.from(this.context)
        binding = DataBindingUtil.inflate(inflater, R.layout.view_scooter_use_power, this, true)
        showPower = true

        // Reads index 0 of ScooterPowerView, which defaults to true when absent; the TypedArray is
        // recycled right away since only this one boolean is needed.
        val array = context!!.obtainStyledAttributes(attrs, R.styleable.ScooterPowerView)
        showPower = array.getBoolean(0, true)
        array.recycle()

        binding.titleText.visibility = if (!showPower) View.GONE else View.VISIBLE
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    fun setRideInfo(rideInfo : RideInfo) {
        this.rideInfo = rideInfo
        val deviceIcon : Drawable?
        var titleTextColor : Int
        binding.messageText.text = "${rideInfo.scooterId}%"
        var messageTextColor = context.getColor(R.color.black900)
        val powerDrawable = context.getDrawable(R.drawable.ic_main_ride_power)
        // setCompoundDrawables draws nothing without bounds, so each drawable first gets its
        // intrinsic minimum size.
        powerDrawable?.setBounds(0, 0, powerDrawable.minimumWidth, powerDrawable.minimumHeight)
        if (showPower) {
            deviceIcon = if (rideInfo.deviceType == com.garvorix.bean.DeviceType.BIKE) {
                context.getDrawable(R.drawable.ic_main_bike_black500)
            } else {
                context.getDrawable(R.drawable.ic_main_ride_scooter_black500)
            }
            deviceIcon?.setBounds(0, 0, deviceIcon.minimumWidth, deviceIcon.minimumHeight)
            // A scanned ride shows N/A; stateCode 8 turns title and message red, and any other
            // code greys both.
            if (rideInfo.isScanned) {
                if (rideInfo.stateCode == 8) {
                    binding.titleText.text = "N/A"
                    titleTextColor = context.getColor(R.color.red300)
                    messageTextColor = context.getColor(R.color.red500)
                } else {
                    binding.titleText.text = "N/A"
                    titleTextColor = context.getColor(R.color.black500)
                    messageTextColor = context.getColor(R.color.black500)
                }
            } else {
                // batteryLevel is divided by 1000 and rounded half up, e.g. 12500 gives 12.5 and
                // shows 13 km, while 12499 shows 12 km.
                val value = (rideInfo.batteryLevel.toFloat() / 1000f).roundToInt()
                binding.titleText.text = "$value km"
                titleTextColor = context.getColor(R.color.black500)
                messageTextColor = context.getColor(R.color.black900)
            }
            // SRC_IN recolours each icon's opaque pixels to the colour of the text beside it.
            deviceIcon?.setColorFilter(titleTextColor, PorterDuff.Mode.SRC_IN)
            powerDrawable?.setColorFilter(messageTextColor, PorterDuff.Mode.SRC_IN)
            binding.titleText.setCompoundDrawables(deviceIcon, null, null, null)
            binding.titleText.setTextColor(titleTextColor)
            binding.messageText.setCompoundDrawables(powerDrawable, null, null, null)
            binding.messageText.setTextColor(messageTextColor)
        } else {
            // With the title hidden, only the message text gets the power icon and the default
            // black900 colour; the icon is not tinted on this path.
            binding.messageText.setCompoundDrawables(powerDrawable, null, null, null)
            binding.messageText.setTextColor(messageTextColor)
        }
    }

}
