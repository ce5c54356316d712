/*
 * A FrameLayout-based map popup that inflates a data-bound layout and fills one of two panels for
 * a city fence item. showFenceType fills the compact info panel with an icon, headline and body
 * chosen by fence type. bindFence fills the detail panel with an optional image, the distance from
 * the last known location, an address and type-specific text, and it wires the two click
 * callbacks. Both methods register a one-shot global layout listener that copies the laid-out size
 * into viewFinalWith and viewFinalHeight, so those fields update only after the next layout pass.
 * The address can arrive later through AddressTextSetter, which uses a view tag to drop replies
 * from outdated binds.
 */
package com.garvorix.weight.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.garvorix.R
import com.garvorix.bean.CityFencesItem
import com.garvorix.databinding.ViewMapPolygonInfoBinding
import com.garvorix.ext.dpToPx
import com.garvorix.ext.roundToDecimals
import com.garvorix.language.LanguageManager
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.LocationManager2
import com.garvorix.utils.ClickUtils
import com.garvorix.utils.GeoUtils
import com.garvorix.utils.ImageLoaderUtils
import com.garvorix.utils.PriceFormatter

class MapPolygonInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewMapPolygonInfoBinding
    /**
     * These hold the size measured after the latest bind's layout pass and stay 0 until the first
     * such pass completes.
     */
    var viewFinalWith  = 0
    var viewFinalHeight = 0
    init {
        binding = DataBindingUtil.inflate<ViewMapPolygonInfoBinding>(
            LayoutInflater.from(context),
            R.layout.view_map_polygon_info, this, true
        )
        // Edit mode is skipped so the layout editor preview does not call LanguageManager.
        if (!isInEditMode) {
            binding.timeTextView.text = LanguageManager.getText("direction_parking_zone_go")
        }
    }

    /**
     * Widths in pixels for the detail panel: textWidth is used for the content when there is no
     * image, and imageContainerWidth and imageWidth are used when there is one.
     */
    private val textWidth = dpToPx(230f)
    private val imageContainerWidth = dpToPx(88f)
    private val imageWidth = dpToPx(170f)

    /**
     * Both default to no-ops, so clicks do nothing until a caller assigns them.
     */
    var onBigPicClick: (item: CityFencesItem) -> Unit = {}
    var onGotoClick: (item: CityFencesItem) -> Unit = {}

    fun showFenceType(fence: CityFencesItem) {
        // The listener removes itself on its first callback, so it records only the size from the
        // next layout pass.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                // 在这里，所有大小和位置都已经最终确定
                viewFinalHeight = height
                viewFinalWith = width
            }
        })
        // This panel swap is the reverse of the one in bindFence.
        binding.linearLayout.visibility = View.GONE
        binding.infoLayout.visibility = View.VISIBLE
        // A type other than the four listed has no branch and leaves the icon and texts from the
        // previous call.
        when (fence.fenceType) {
            // no parking
            1 -> {
                binding.iconImageView.setImageResource(R.drawable.ic_map_no_park)
                binding.titleTextView.text = LanguageManager.getText("map_fence_noParking_headline")
                binding.subtitleTextView.text = LanguageManager.getText("map_fence_noParking_content")

            }

            // no riding
            6 -> {
                binding.iconImageView.setImageResource(R.drawable.ic_map_no_ride)
                binding.titleTextView.text = LanguageManager.getText("map_fence_noRiding_headline")
                binding.subtitleTextView.text = LanguageManager.getText("map_fence_noRiding_content")
            }

            // slow zone
            2 -> {
                binding.iconImageView.setImageResource(R.drawable.ic_map_slow)
                binding.titleTextView.text = LanguageManager.getText("map_fence_slow_headline")
                binding.subtitleTextView.text = LanguageManager.getText("map_fence_slow_content")
            }

            // cluster
            8 -> {
                binding.iconImageView.setImageResource(R.drawable.ic_map_cluster)
                binding.titleTextView.text = LanguageManager.getText("map_fence_cluster_headline")
                // The cluster body is a template filled with fence.clusterInfo.
                binding.subtitleTextView.text = LanguageManager.formatLanguage(
                    "map_fence_cluster_notfull_content",
                    fence.clusterInfo
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindFence(fence: CityFencesItem) {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                // 在这里，所有大小和位置都已经最终确定
                viewFinalHeight = height
                viewFinalWith = width
            }
        })
        binding.linearLayout.visibility = View.VISIBLE
        binding.infoLayout.visibility = View.GONE
        // The handlers capture this fence, and each bind sets them again.
        ClickUtils.setClick(binding.badgeImageView, {
            onBigPicClick.invoke(fence)
        })
        ClickUtils.setClick(binding.frameLayout, {
            onGotoClick.invoke(fence)
        })
        // With an image, the image box is shown at imageContainerWidth, the arrow is hidden and
        // the content is narrowed to imageWidth. Without one, the arrow is shown and the content
        // is widened to textWidth. The params are assigned back so the new widths apply.
        if (fence.fenceImg.isNotEmpty()) {
            binding.rootLayout.visibility = View.VISIBLE
            val rootLayoutParams = binding.rootLayout.layoutParams as LinearLayout.LayoutParams
            rootLayoutParams.width = imageContainerWidth
            binding.rootLayout.layoutParams = rootLayoutParams
            binding.arrowImageView.visibility = View.GONE
            ImageLoaderUtils.loadImage(context, fence.fenceImg, binding.roundedImageView)
            val contentParams = binding.contentLayout.layoutParams as LinearLayout.LayoutParams
            contentParams.width = imageWidth
            binding.contentLayout.layoutParams = contentParams
        } else {
            binding.rootLayout.visibility = View.GONE
            binding.arrowImageView.visibility = View.VISIBLE
            val cParams = binding.contentLayout.layoutParams as LinearLayout.LayoutParams
            cParams.width = textWidth
            binding.contentLayout.layoutParams = cParams
        }
        // The distance runs from LocationManager2's last location to the fence centre and falls
        // back to 0f when there is no centre. For example, 1234 m becomes 1.234 km before
        // roundToDecimals(1).
        val distanceMeters = fence.centerLatLng?.let {
            GeoUtils.distanceBetween(LocationManager2.getLastLatLng(), it)
        } ?: 0f
        val distanceKm = distanceMeters / 1000f
        val roundedDistance = distanceKm.roundToDecimals(1)
        binding.distanceTextView.text = "$roundedDistance km"
        if (fence.publicZoneName.isNotEmpty()) {
            // Clearing the tag makes a pending AddressTextSetter from an earlier bind ignore its
            // reply, so it cannot overwrite the zone name.
            binding.addressTextView.setTag(R.id.addressTextView, null)
            binding.addressTextView.text = LanguageManager.getText(fence.publicZoneName)
        } else {
            // The address comes back through the callback, so the text view stays empty until it
            // arrives. Only the reply for the latest bind is applied.
            binding.addressTextView.text = ""
            // A later bind replaces this tag, and that replacement is how AddressTextSetter
            // recognizes an outdated reply.
            val setter = AddressTextSetter(binding)
            binding.addressTextView.setTag(R.id.addressTextView, setter)
            LocationManager2.geocodeAddress(fence.centerLatLng, setter)
        }
        // Only types 0 and 5 change the icons and detail text; any other type keeps those from the
        // previous bind.
        when (fence.fenceType) {
            // bonus parking
            0 -> {
                binding.closeImageView.setImageResource(R.drawable.ic_map_bonus_park)
                binding.arrowImageView.setImageResource(R.drawable.ic_map_bonus_park)
                if (fence.fenceImg.isNotEmpty()) {
                    binding.detailTextView.text =
                        LanguageManager.getText("direction_parking_zone_image_info")
                } else {
                    val cityConfigBean = CityInfoManager.cityConfig
                    // reFee defaults to 0 when no city config or rule is loaded. It is divided by
                    // 100, so 250 becomes 2.5 before PriceFormatter formats it.
                    val reFee = cityConfigBean?.rule?.reFee ?: 0
                    val reFeeYuan = reFee / 100f
                    binding.detailTextView.text = LanguageManager.formatLanguage(
                        "map_fence_bonus_content",
                        PriceFormatter.format(reFeeYuan)
                    )
                }
            }

            // parking area
            5 -> {
                binding.closeImageView.setImageResource(R.drawable.ic_map_park)
                binding.arrowImageView.setImageResource(R.drawable.ic_map_park)
                if (fence.fenceImg.isNotEmpty()) {
                    binding.detailTextView.text =
                        LanguageManager.getText("direction_parking_zone_image_info")
                } else {
                    binding.detailTextView.text =
                        LanguageManager.getText("map_fence_parking_content")
                }
            }
        }
    }

    /**
     * AddressTextSetter is the geocoding callback for one bind, and it holds the binding so it can
     * write the address text.
     */
    private class AddressTextSetter(private val binding: ViewMapPolygonInfoBinding) :
        (String) -> Unit {
        override fun invoke(address: String) {
            // This compares by identity with the tag. If a newer bind stored another setter or
            // cleared the tag, the reply is dropped.
            if (binding.addressTextView.getTag(R.id.addressTextView) !== this) return
            binding.addressTextView.text = address
        }
    }
}
