/*
 * A FrameLayout that inflates the trip-start result layout and shows a success or failure state.
 * result.success chooses the icon and its coloured background, and result.showBg decides whether
 * the outer card is coloured or transparent. Title and description are copied in unchanged. A
 * styleable flag read at construction decides whether the inner linear layout fills the width or
 * wraps its content.
 */
package com.garvorix.weight.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.garvorix.R
import com.garvorix.databinding.ViewTripStartResultBinding

class TripStartResultView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
	FrameLayout(context!!, attrs, defStyleAttr) {

	/**
	 * Attaches the inflated layout to this view before init runs, so init can resize
	 * binding.linearLayout.
	 */
	private val binding = DataBindingUtil.inflate<ViewTripStartResultBinding>(LayoutInflater.from(this.context), R.layout.view_trip_start_result, this, true)

	init {
		val typedArray = context!!.obtainStyledAttributes(attrs, R.styleable.TripStartResultView)
		val isFullWidth = typedArray.getBoolean(0, false)
		typedArray.recycle()
		// Styleable index 0, default false: true gives match_parent width, otherwise wrap_content;
		// assigning layoutParams back makes the change take effect.
		binding.linearLayout.layoutParams = binding.linearLayout.layoutParams.apply {
			width = if (isFullWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
		}
	}

	fun setResultInfo(result: TripStartResultState) {
		with(binding) {
			if (result.success) {
				// With showBg false the card turns transparent, but the icon keeps its coloured
				// background.
				linearLayout.setBackgroundResource(if (result.showBg) R.drawable.bg_solid_primary_r8 else R.drawable.bg_solid_transparent)
				imageView.setBackgroundResource(R.drawable.bg_solid_primary_r8)
				imageView.setImageResource(R.drawable.ic_ride_group_add_success)
			} else {
				linearLayout.setBackgroundResource(if (result.showBg) R.drawable.bg_solid_red500_r8 else R.drawable.bg_solid_transparent)
				imageView.setBackgroundResource(R.drawable.bg_solid_red500_r8)
				imageView.setImageResource(R.drawable.ic_ride_group_add_fail)
			}
			valueTextView.text = result.desc
			titleTextView.text = result.title
		}
	}
}
