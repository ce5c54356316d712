/*
 * A FrameLayout that inflates the trip-loading layout and, when given show type 0, fills its start
 * section from one entry of a rotating list of city carousel items. setShowType controls
 * visibility: a negative type hides the whole view, 0 shows the start section and calls
 * showTripStartInfo, and any other non-negative type shows the view with the start section hidden.
 * The rotation position is kept in AppPreferences.cityCarouselIndex, which each shown item
 * advances. An item shows an image, a text subtitle or no container, depending on its picUrl and
 * expressionInfo.
 */
package com.garvorix.weight.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.garvorix.R
import com.garvorix.databinding.StartTripLoadingBinding
import com.garvorix.ext.dpToPx
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.manager.AppPreferences
import com.garvorix.manager.CityInfoManager
import com.garvorix.utils.ImageLoaderUtils

/**
 * 开始行程加载布局
 */
class StartTripLoadingView : FrameLayout {

    private val tag = "StartTripLoadingView"
    private val binding: StartTripLoadingBinding
    /**
     * Starts at -1; outside edit mode the constructor replaces it with the resource id at
     * styleable index 0, or 0 when unset.
     */
    private var showType: Int = -1

    private fun showTripStartInfo() {
        AppLogger.verbose(tag, "visibility showTripStartInfo")
        val carouselList = CityInfoManager.carouselItems
        val aps = AppPreferences
        // With 3 items and a stored index of 3, getOrNull returns null, so the first item is shown
        // at index 0. An empty list leaves every view as it was.
        var curIndex = aps.cityCarouselIndex
        var cityCarousel = carouselList.getOrNull(curIndex)
        if (cityCarousel == null) {
            cityCarousel = carouselList.firstOrNull()
            curIndex = 0
        }
        if (cityCarousel != null) {
            // Stores the next index without wrapping. The next call wraps it through the getOrNull
            // fallback above.
            aps.cityCarouselIndex = curIndex + 1
            AppLogger.verbose(tag, "tripStartInfo showId:${cityCarousel.caId} curIndex:$curIndex")
            binding.tvLoadingHint.visibility = if (cityCarousel.carouselType == 1) GONE else VISIBLE
            val llp = binding.llTripEnd.layoutParams as LinearLayout.LayoutParams
            // Type 1 items hide the hint and use a 0 top margin. Other types keep the hint and
            // pull llTripEnd up 13dp with a negative margin. The bottom margin is always 4dp.
            llp.setMargins(0, (if (cityCarousel.carouselType == 1) 0 else -13).dpToPx, 0, 4.dpToPx)
            // Assigning the params back makes the view apply the changed margins.
            binding.llTripEnd.layoutParams = llp
            binding.tvLoadingTitle.text = LanguageManager.getString(cityCarousel.contentInfo)
            // http and https picUrls load an image; otherwise a non-empty expressionInfo is shown
            // as text, else the whole container is hidden.
            if (URLUtil.isNetworkUrl(cityCarousel.picUrl)) {
                binding.flLoadingContainer.visibility = VISIBLE
                binding.ivLoading.visibility = VISIBLE
                binding.tvLoadingSubtitle.visibility = GONE
                ImageLoaderUtils.loadImage(context, cityCarousel.picUrl, binding.ivLoading)
            } else {
                if (cityCarousel.expressionInfo.isNotEmpty()) {
                    binding.flLoadingContainer.visibility = VISIBLE
                    binding.ivLoading.visibility = GONE
                    binding.tvLoadingSubtitle.visibility = VISIBLE
                    binding.tvLoadingSubtitle.text = cityCarousel.expressionInfo
                } else {
                    binding.flLoadingContainer.visibility = GONE
                }
            }
        }
    }

    /**
     * The !! throws if context is null.
     */
    constructor(context: Context?) : this(context!!, null, 0)
    constructor(context: Context?, attrs: AttributeSet?) : this(context!!, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int):super(context!!, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_start_trip_loading,
            this,
            true
        )
        // In the layout preview, the styled attributes and the localized hint are skipped, so
        // showType stays -1.
        if (isInEditMode) return
        val a = context.obtainStyledAttributes(attrs, R.styleable.StartTripLoadingView)
        showType = a.getResourceId(0, 0)
        a.recycle()
        binding.tvLoadingHint.text = LanguageManager.getString("trip_loading_popup_title")
    }

    fun setShowType(type: Int) {
        showType = type
        // A type of 0 or above makes the view visible before the start section is chosen.
        visibility = if (type >= 0) VISIBLE else GONE
        if (type == 0) {
            binding.llTripStart.visibility = VISIBLE
            showTripStartInfo()
        } else {
            binding.llTripStart.visibility = GONE
        }
    }

}
