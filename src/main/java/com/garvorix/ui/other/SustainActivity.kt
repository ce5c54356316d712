/*
 * Shows the sustainability screen. The back button finishes it, and the bottom description is one
 * string split into two differently styled parts.
 */
package com.garvorix.ui.other

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.widget.TextView
import com.garvorix.R
import com.garvorix.base.BaseActivity
import com.garvorix.base.BaseViewModel
import com.garvorix.databinding.ActivitySustainBinding
import com.garvorix.utils.ClickUtils

class SustainActivity : BaseActivity<ActivitySustainBinding, BaseViewModel>(R.layout.activity_sustain) {

    override fun initView() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        ClickUtils.setDebouncedClick(dataBinding.ivBack) {
            finish()
        }
        val subtitleText = "We love the environment. " + "We operate with zero emissons."
        val spannable = SpannableString(subtitleText)
        val length = spannable.length
        val style1 = android.text.style.TextAppearanceSpan(this, R.style.SustainBottomTile1)
        val style2 = android.text.style.TextAppearanceSpan(this, R.style.SustainBottomTile2)
        // Offset 25 is the length of the first sentence plus its trailing space, so the first
        // style covers that sentence and the second covers the rest up to length. Editing the
        // first sentence means changing 25 as well.
        spannable.setSpan(style1, 0, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(style2, 25, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // BufferType.SPANNABLE keeps the two TextAppearanceSpans on the text the view shows.
        dataBinding.tvBottomDesc.setText(spannable, TextView.BufferType.SPANNABLE)
    }
}
