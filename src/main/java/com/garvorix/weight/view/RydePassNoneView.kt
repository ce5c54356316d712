/*
 * Shows a card telling the user that no pass is available, with wording that depends on whether a
 * city name is known. The layout is inflated once in the constructor. The text is rebuilt from
 * LanguageManager and CityInfoManager each time the view becomes visible, so it follows the
 * language and city current at that moment.
 */
package com.garvorix.weight.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.garvorix.R
import com.garvorix.databinding.ViewRydePassNoneBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.CityInfoManager
import com.garvorix.utils.TextViewUtils

class RydePassNoneView : FrameLayout {

    private val dataBinding: ViewRydePassNoneBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflate the layout using DataBindingUtil
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_ryde_pass_none,
            this,
            true
        )
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Nothing is refreshed when the view is hidden, so the last text stays until the view next
        // becomes visible.
        if (visibility == VISIBLE) {
            val sorryText = LanguageManager.getString("pass_not_available_sorry_text")
            val city = CityInfoManager.getCityName()
            // An empty city name picks the not-in-city message; otherwise the city name is
            // formatted into the in-city message.
            val infoText = if (city.isNotEmpty()) {
                LanguageManager.formatLanguage("pass_not_available_sorry_inCity_info", city)
            } else {
                LanguageManager.getString("pass_not_available_notInCity_info")
            }
            TextViewUtils.setPartTextColor(dataBinding.tvCardTitle, infoText, sorryText, R.color.colorPrimary, false)
        }
    }


}
