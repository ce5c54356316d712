/*
 * Inflates a data-bound route card and attaches it to this FrameLayout. Construction fills the
 * fixed labels from LanguageManager, wires the cancel row to onCancelClick and applies the initial
 * reached state. bindFence fills the card from a CityFencesItem. A fence with a positive id gets a
 * picture or placeholder, a zone name or a reverse-geocoded address, and an icon and hint chosen
 * by fence type. Any other fence has those parts hidden. setRouteReached switches between the two
 * rows and may be called at any time.
 */
package com.garvorix.weight.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.garvorix.R
import com.garvorix.bean.CityFencesItem
import com.garvorix.databinding.ViewMapRouteInfoBinding
import com.garvorix.ext.dpToPx
import com.garvorix.language.LanguageManager
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.LocationManager2
import com.garvorix.utils.ClickUtils
import com.garvorix.utils.ImageLoaderUtils
import com.garvorix.utils.PriceFormatter

class MapRouteInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The click handler reads this property when the click happens rather than capturing it at
     * setup, so the owner can assign it any time after construction; the default does nothing.
     */
    var onCancelClick: () -> Unit = {}
    /**
     * Receives the fence captured by the most recent bindFence that registered the image click;
     * the default does nothing.
     */
    var onBigPicClick: (fence: CityFencesItem) -> Unit = {}

    /**
     * Declared above the init block so the layout is already inflated and attached when init
     * touches its children, since property initializers and init blocks run in source order.
     */
    private val binding: ViewMapRouteInfoBinding = DataBindingUtil.inflate(
        LayoutInflater.from(this.context),
        R.layout.view_map_route_info,
        this,
        true
    )

    /**
     * Wrapping the body in run lets the edit-mode check leave just this block early, after the
     * attribute array has already been read and recycled.
     */
    init { run {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MapRouteInfoView)
        // Index 1 of the MapRouteInfoView styleable, false when the attribute is absent.
        val initialRouteReached = ta.getBoolean(1, false)
        ta.recycle()

        // Skip runtime-only work in layout editor preview.
        if (isInEditMode) return@run

        binding.textView1.text =
            LanguageManager.getString("directions_showing_title")
        binding.textView5.text =
            LanguageManager.getString("directions_destination_reached")
        binding.textView2.text =
            LanguageManager.getString("popup_cancel_button")

        with(ClickUtils) {
            binding.linearLayout1.setDebounceClick {
                onCancelClick.invoke()
            }
        }

        // Applied last so the first visible row matches the attribute; in edit mode it is skipped
        // and the layout's own visibility stands.
        setRouteReached(initialRouteReached)
    } }


    fun bindFence(fence: CityFencesItem) {
        // The tag is set on every bind, including fences without a positive id, so any geocode
        // reply still pending for an earlier fence fails the identity check below.
        binding.textView4.setTag(R.id.textView4, fence)
        // Fences whose id is not positive hide the picture frame and hint, drop the minimum height
        // to 0, and show publicZoneName as is without passing it through LanguageManager.
        if (fence.fenId > 0) {

            binding.frameLayout.visibility = View.VISIBLE
            binding.textView3.visibility = View.VISIBLE
            with(ClickUtils) {
                // Re-registered on each bind so the click reports the fence of this bind.
                binding.imageView2.setDebounceClick {
                    onBigPicClick.invoke(fence)

                }
            }
            // An empty fenceImg swaps the loaded picture for the placeholder icon in imageView3
            // and lowers the row's minimum height from 54dp to 48dp.
            if (fence.fenceImg.isNotEmpty()) {
                binding.constraintLayout1.visibility = View.VISIBLE
                binding.imageView3.visibility = View.GONE
                binding.constraintLayout2.minimumHeight =dpToPx(54f)
                ImageLoaderUtils.loadImage(context, fence.fenceImg, binding.roundedImageView)
            } else {
                binding.constraintLayout1.visibility = View.GONE
                binding.imageView3.visibility = View.VISIBLE
                binding.constraintLayout2.minimumHeight = dpToPx(48f)
            }

            if (fence.publicZoneName.isNotEmpty()) {
                // Here publicZoneName is used as a language key, not as display text.
                binding.textView4.text = LanguageManager.getString(fence.publicZoneName)
            } else {
                // The address arrives through a callback, so the text stays empty until it arrives.
                // Only the reply for the latest bind is applied.
                binding.textView4.text = ""
                LocationManager2.reverseGeocode(fence.centerLatLng) { address ->
                    if (binding.textView4.getTag(R.id.textView4) === fence) binding.textView4.text = address
                }
            }

            // Only types 0 and 5 set the icons and hint; any other type leaves whatever an earlier
            // bind put in imageView1, imageView3 and textView3.
            when (fence.fenceType) {
                0 -> {
                    binding.imageView1.setImageResource(R.drawable.ic_map_bonus_park)
                    binding.imageView3.setImageResource(R.drawable.ic_map_bonus_park)
                    if (fence.fenceImg.isNotEmpty()) {
                        binding.textView3.text =
                            LanguageManager.getString("direction_parking_zone_image_info")
                    } else {
                        // For example, reFee 250 gives 2.5f before formatting; a missing config or
                        // rule gives 0f.
                        val fee =
                            (CityInfoManager.cityConfig?.rule?.reFee ?: 0) / 100f
                        val priceText = PriceFormatter.formatPrice(fee)
                        binding.textView3.text = LanguageManager.formatLanguage(
                            "map_fence_bonus_content", priceText
                        )
                    }
                }

                5 -> {
                    binding.imageView1.setImageResource(R.drawable.ic_map_park)
                    binding.imageView3.setImageResource(R.drawable.ic_map_park)
                    if (fence.fenceImg.isNotEmpty()) {
                        binding.textView3.text =
                            LanguageManager.getString("direction_parking_zone_image_info")
                    } else {
                        binding.textView3.text =
                            LanguageManager.getString("map_fence_parking_content")
                    }

                }
            }

        } else {
            binding.frameLayout.visibility = View.GONE
            binding.textView3.visibility = View.GONE
            binding.constraintLayout2.minimumHeight = dpToPx(0f)
            binding.textView4.text = fence.publicZoneName
        }

    }

    /**
     * Toggle the layout into "route reached" mode: the top bar is hidden
     * and the end row is shown; otherwise the other way round.
     */
    fun setRouteReached(reached: Boolean) {

        // After each call exactly one of the two rows is visible.
        binding.linearLayout3.visibility = if (reached) View.GONE else VISIBLE
        binding.linearLayout2.visibility = if (reached) VISIBLE else GONE
    }
}
