/*
 * Inflates an icon, title and description layout and fills it once from styled XML attributes. No
 * setters are shown, so the content stays fixed after construction.
 */
package com.garvorix.weight.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.garvorix.R
import com.garvorix.databinding.SustainInfoBinding

class SustainInfoView : FrameLayout {

    private val binding: SustainInfoBinding

    /**
     * The !! throws if context is null.
     */
    constructor(context: Context?) : this(context!!, null, 0)

    constructor(context: Context?, attrs: AttributeSet?) : this(context!!, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int):super(context!!, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_sustain_info,
            this,
            true
        )
        val a = context.obtainStyledAttributes(attrs, R.styleable.SustainInfoView)
        // Styleable index 0 is the title, 1 the icon and 2 the description. An unset icon yields
        // 0, and an unset string yields null.
        val imgResId = a.getResourceId(1, 0)
        val desc = a.getString(2)
        val title = a.getString(0)
        a.recycle()
        binding.iconView.setImageResource(imgResId)
        binding.descText.text = desc
        // A null title or description shows as empty text.
        binding.titleText.text = title
    }
}
