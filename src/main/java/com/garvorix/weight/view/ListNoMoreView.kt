/*
 * Shows a fixed end-of-list message: the layout is inflated into this frame as the property
 * initializer runs, and init then fills its text view with the localized string looked up by the
 * key list_records_noMore.
 */
package com.garvorix.weight.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.garvorix.R
import com.garvorix.databinding.ViewListNoMoreBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ViewUtils

class ListNoMoreView @JvmOverloads constructor(
	context: Context, attributeSet: AttributeSet? = null, defStyleAttributes: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttributes) , ViewUtils{
	
	private val binding: ViewListNoMoreBinding = DataBindingUtil.inflate(
		LayoutInflater.from(context),
		R.layout.view_list_no_more,
		this,
		true
	)
	
	init {
		binding.tvNoMore.setText(LanguageManager.getString("list_records_noMore"))
	}
}
