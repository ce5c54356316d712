/*
 * Shows a loyalty badge whose background and icon depend on a level number and a lock flag. Each
 * setter stores its value and redraws through refreshView. The lock takes priority: a locked badge
 * shows the lock icon on white whatever the level. When unlocked, a positive level uses the
 * background from LevelResourceHelper, and a level of zero or below uses a white background with a
 * black icon.
 */
package com.garvorix.weight.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.garvorix.R
import com.garvorix.databinding.ViewUserLevelBinding
import com.garvorix.utils.LevelResourceHelper

class UserLevelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
	FrameLayout(context, attrs, defStyleAttr) {

	private val binding = DataBindingUtil.inflate<ViewUserLevelBinding>(LayoutInflater.from(context), R.layout.view_user_level, this, true)

	/** 当前等级 */
	private var userLevel: Int = 0

	/** 当前等级是否上锁 **/
	private var userLevelLock = false

	init {
		// The styleable values are read only when attributes are supplied, so XML attributes
		// are applied here.
		if (attrs != null) {
			val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserLevelView)
			// From XML the level defaults to 0 and the lock to true; the level's redraw is
			// replaced straight away by the redraw from setUserLevelLock.
			val level = typedArray.getInt(0, 0)
			val isLock = typedArray.getBoolean(1, true)
			typedArray.recycle()
			setUserLevel(level)
			setUserLevelLock(isLock)
		}
	}

	private fun refreshView() {
		if (userLevelLock) {
			binding.frameLayout.setBackgroundResource(R.drawable.bg_ripple_round_solid_white)
			binding.imageView.setImageResource(R.drawable.ic_main_ryde_loyalty_lock)
			return
		}
		// Looked up even for a level of zero or below, but only used when the level is positive.
		val cityLevelResInfo = LevelResourceHelper.getLevelInfo(userLevel)
		if (userLevel > 0) {
			binding.frameLayout.setBackgroundResource(cityLevelResInfo.roundBackgroundRes)
			binding.imageView.setImageResource(R.drawable.ic_main_ryde_loyalty)
		} else {
			binding.frameLayout.setBackgroundResource(R.drawable.bg_ripple_round_solid_white)
			binding.imageView.setImageResource(R.drawable.ic_main_ryde_loyalty_black)
		}
	}

	fun setUserLevel(level: Int) {
		userLevel = level
		refreshView()
	}

	fun setUserLevelLock(lock: Boolean) {
		userLevelLock = lock
		refreshView()
	}
}
