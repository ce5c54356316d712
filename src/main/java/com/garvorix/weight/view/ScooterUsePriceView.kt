/*
 * Shows the price and discount panel for the current ride from a NavigationTarget. setRideInfo
 * stores the target and forwards it to the last price dialog opened, if any. It fills the
 * insurance percentage from ScooterManager's current scooter, then switches rows, colours and
 * texts on needsVerification and requestCode. Last, it decides the divider from which rows ended
 * up visible. A tap on the view opens a PriceInfoDialog built from the stored target, so taps do
 * nothing until setRideInfo has run once.
 */
package com.garvorix.weight.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.garvorix.R
import com.garvorix.databinding.ScooterUsePriceBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.ScooterManager
import com.garvorix.utils.ClickUtils
import com.garvorix.utils.PriceFormatter
import com.garvorix.weight.dialog.PriceInfoDialog
import ride.state.NavigationTarget

class ScooterUsePriceView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context!!, attrs, defStyleAttr) {

    private val binding:ScooterUsePriceBinding
    private var rideInfo : NavigationTarget? = null
    /**
     * Holds the last dialog opened by a tap so later setRideInfo calls can push new data into it;
     * it stays null until the first tap.
     */
    private var priceDialog: PriceInfoDialog? = null
    @SuppressLint("UseCompatLoadingForDrawables")
    private val insuranceIcon = this.context.resources.getDrawable(R.drawable.ic_main_ride_insurance)
    @SuppressLint("UseCompatLoadingForDrawables")
    private val insuranceDiscountIcon = this.context.resources.getDrawable(R.drawable.ic_main_ride_insurance_discount)

    init {
        val inflater = LayoutInflater.from(this.context)
        binding = DataBindingUtil.inflate(inflater, R.layout.view_scooter_use_price,this,true)

        // Bounds are set once here because setCompoundDrawables draws nothing without them.
        insuranceIcon.setBounds(0,0,insuranceIcon.minimumWidth,insuranceIcon.minimumHeight)
        insuranceDiscountIcon.setBounds(0,0,insuranceDiscountIcon.minimumWidth,insuranceDiscountIcon.minimumHeight)

        if (!isInEditMode) {
            // Default heading until setRideInfo picks one by requestCode.
            binding.title.text = LanguageManager.getStringOrError("trip_price_pass_text")
            ClickUtils.setOnSingleClickListener(this) {
                if (rideInfo!=null) {
                    // Needs the view's context to be an AppCompatActivity; the cast throws
                    // otherwise. Each tap builds a new dialog and replaces the stored reference.
                    priceDialog = PriceInfoDialog(context as AppCompatActivity,rideInfo!!)
                    priceDialog?.show()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    fun setRideInfo(rideInfo : NavigationTarget) {
        this.rideInfo = rideInfo
        // Runs first so the last opened dialog shows the same target as the panel.
        priceDialog?.updatePriceInfo(rideInfo)
        val scooter = ScooterManager.getCurrentUsingScooter()
        // The shown percentage is 100 minus redMon, e.g. redMon 20 shows 80%; with no current
        // scooter or no redInfo it shows 100%.
        val insurance = 100-(scooter?.scooterInfo?.redInfo?.redMon ?: 0)
        binding.value.text = LanguageManager.formatLanguage("trip_scooter_free_price_info", "$insurance%")
        // The total line is hidden for requestCode 1 or an empty cardNumber, though its text is
        // still assigned.
        binding.total.visibility = if (rideInfo.requestCode==1 || rideInfo.cardNumber.isEmpty()) View.GONE else View.VISIBLE
        binding.total.text = rideInfo.cardNumber
        // needsVerification shows the price row and value in teal with the discount icon.
        // Otherwise the discount row is shown in the primary colour with the plain insurance icon,
        // and the value is hidden.
        if (rideInfo.needsVerification) {
            binding.priceRow.visibility = View.VISIBLE
            binding.discountRow.visibility = View.GONE
            binding.value.visibility = View.VISIBLE
            binding.total.setTextColor(context.getColor(R.color.teal700))
            binding.note.setTextColor(context.getColor(R.color.teal700))
            binding.total.setCompoundDrawables(insuranceDiscountIcon,null,null,null)
            binding.label.text = LanguageManager.formatLanguage("trip_scooter_free_price_info", "$insurance%")
        } else {
            binding.priceRow.visibility = View.GONE
            binding.discountRow.visibility = View.VISIBLE
            binding.value.visibility = View.GONE
            binding.total.setTextColor(context.getColor(R.color.primary700))
            binding.note.setTextColor(context.getColor(R.color.primary700))
            binding.total.setCompoundDrawables(insuranceIcon,null,null,null)
        }
        // requestCode 1 shows the title, 2 shows the subtitle, and any other code shows neither.
        when(rideInfo.requestCode) {
            1 -> {
                binding.subtitle.visibility = View.GONE
                binding.title.visibility = View.VISIBLE
                // retryCount 1 uses the free-unlock heading and a note built from a zero price and
                // bankName; other counts use the pass heading.
                if (rideInfo.retryCount == 1) {
                    binding.title.text = LanguageManager.getStringOrError("trip_price_freeUnlock_text")
                    binding.note.text = LanguageManager.formatLanguageArray("trip_price_freeUnlock_info_text",
                        arrayOf(PriceFormatter.format(0f), rideInfo.bankName))
                } else {
                    binding.title.text = LanguageManager.getStringOrError("trip_price_pass_text")
                    // A saved but unbound card gets the free note with paymentType only; a saved
                    // bound card or no saved card gets the discount note with paymentType and
                    // bankName.
                    if (rideInfo.isCardSaved) {
                        if (rideInfo.isCardBound) {
                            binding.note.text = LanguageManager.formatLanguageArray("trip_pass_discount_info",
                                arrayOf(rideInfo.paymentType.toString(), rideInfo.bankName ))
                        } else {
                            binding.note.text = LanguageManager.formatLanguage("trip_pass_free_info",rideInfo.paymentType.toString())
                        }
                    } else {
                        binding.note.text = LanguageManager.formatLanguageArray("trip_pass_discount_info",
                            arrayOf(rideInfo.paymentType.toString(), rideInfo.bankName))
                    }
                }
                // Under verification the value line takes the heading's place, so the title is
                // hidden; the note is chosen again by the same rules as above.
                if (rideInfo.needsVerification) {
                    binding.title.visibility = View.GONE
                    if (rideInfo.retryCount == 1) {
                        binding.note.text = LanguageManager.formatLanguageArray("trip_price_freeUnlock_info_text",
                            arrayOf( PriceFormatter.format(0f), rideInfo.bankName))
                    } else {
                        if (rideInfo.isCardSaved) {
                            if (rideInfo.isCardBound) {
                                binding.note.text = LanguageManager.formatLanguageArray("trip_pass_discount_info",
                                    arrayOf(rideInfo.paymentType.toString(), rideInfo.bankName ))
                            } else {
                                binding.note.text = LanguageManager.formatLanguage("trip_pass_free_info",rideInfo.paymentType.toString())
                            }
                        } else {
                            binding.note.text = LanguageManager.formatLanguageArray("trip_pass_discount_info", arrayOf(rideInfo.paymentType.toString(), rideInfo.bankName))
                        }
                    }
                }
            }
            2 -> {
                binding.subtitle.visibility = View.VISIBLE
                binding.title.visibility = View.GONE
                // The headline shows failureCount as a percentage, e.g. 15 becomes 15%.
                binding.subtitle.text = LanguageManager.formatLanguage("trip_price_levelOff_headline_text","${rideInfo.failureCount}%")
                binding.note.text = LanguageManager.formatLanguageArray("trip_price_normall_info_text",
                    arrayOf(rideInfo.expiryDate, rideInfo.bankName))
                // Under verification the subtitle is hidden as well, leaving only the value line
                // on top.
                if (rideInfo.needsVerification) {
                    binding.subtitle.visibility = View.GONE
                    binding.note.text = LanguageManager.formatLanguageArray("trip_price_normall_info_text",
                        arrayOf(rideInfo.expiryDate, rideInfo.bankName))
                }
            }
            else -> {
                binding.subtitle.visibility = View.GONE
                binding.title.visibility = View.GONE
                binding.note.text = LanguageManager.formatLanguageArray("trip_price_normall_info_text",
                    arrayOf(rideInfo.expiryDate, rideInfo.bankName))
                if (rideInfo.needsVerification) {
                    binding.note.text = LanguageManager.formatLanguageArray("trip_price_normall_info_text",
                        arrayOf(rideInfo.expiryDate, rideInfo.bankName))
                }
            }
        }
        // The divider shows when rows exist both above and below it, or when neither does. It
        // hides only when the top has content but the total is gone. E.g. requestCode 1 hides the
        // total while the title or value stays visible, so the divider is gone.
        val hasTop = binding.subtitle.isVisible || binding.title.isVisible || binding.value.isVisible
        val hasBottom = binding.total.isVisible
        if ((hasTop && hasBottom) || !hasTop && !hasBottom) {
            binding.divider.visibility = View.VISIBLE
        } else {
            binding.divider.visibility = if (!hasBottom) View.GONE else View.VISIBLE
        }
    }
}
