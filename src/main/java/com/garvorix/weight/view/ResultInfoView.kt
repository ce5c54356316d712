/*
 * Shows a result panel with a title, description, icon and icon background. These are first filled
 * from XML attributes and can then be changed through the setters. Each setter writes straight to
 * one bound view.
 */
package com.garvorix.weight.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.garvorix.R
import com.garvorix.databinding.ResultInfoBinding

class ResultInfoView : FrameLayout {

    private val binding: ResultInfoBinding

    /**
     * A null context throws through the non-null assertion.
     */
    constructor(context: Context?) : this(context!!, null, 0)

    constructor(context: Context?, attrs: AttributeSet?) : this(context!!, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate<ResultInfoBinding>(
            LayoutInflater.from(context),
            R.layout.view_result_info,
            this,
            true
        )

        var infoDesc: String?
        var infoTitle: String?
        var infoIcon: Drawable?
        var infoIconBg: Drawable?
        var titleColor: Int
        var descColor: Int

        // Attributes are read by index from the ResultInfoView styleable. Missing strings and
        // drawables come back null and clear their views, and missing colors fall back to black.
        context.obtainStyledAttributes(attrs, R.styleable.ResultInfoView).apply {
            infoDesc = getString(0)
            infoTitle = getString(4)
            infoIcon = getDrawable(2)
            infoIconBg = getDrawable(3)
            titleColor = getColor(5, Color.BLACK)
            descColor = getColor(1, Color.BLACK)
            recycle()
        }

        binding.tvResultDesc.setText(infoDesc)
        binding.tvResultDesc.setTextColor(descColor)
        binding.tvResultTitle.setText(infoTitle)
        binding.tvResultTitle.setTextColor(titleColor)
        binding.ivResult.setImageDrawable(infoIcon)
        binding.flResultIcon.setBackground(infoIconBg)
    }

    /**
     * The setters do not change colors, so the text colors stay as read from XML.
     */
    fun setInfoDesc(desc: String?) {
        binding.tvResultDesc.setText(desc)
    }

    fun setInfoTitle(title: String?) {
        binding.tvResultTitle.setText(title)
    }

    fun setInfoIcon(icon: Drawable?) {
        binding.ivResult.setImageDrawable(icon)
    }

    fun setInfoIconBg(iconBg: Drawable?) {
        binding.flResultIcon.setBackground(iconBg)
    }

}
