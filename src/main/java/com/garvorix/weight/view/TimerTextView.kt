/*
 * A text view that counts down whole seconds by posting itself as a Runnable once a second, adding
 * "(Ns)" to its description text. At zero it restores the plain text and calls an optional
 * callback. The counting flag blocks overlapping countdowns, and cancelCountdown clears it and
 * removes the pending post.
 */
package com.garvorix.weight.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.garvorix.R

class TimerTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
	AppCompatTextView(context, attrs, defStyleAttr), Runnable {

	//剩余时间
	private var remainingSeconds: Int = 0
	private var counting :Boolean = false
	private var descText:String =""
	private var onComplete: () -> Unit = {}

	init {
		val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TimerTextView)
		typedArray.getString(0)?.let {
			descText = it
		}
		typedArray.recycle()
		setDescText(descText)
	}

	fun setDescText(descText :String) {
		this.descText = descText
		text = descText
	}

	fun isCounting():Boolean {
		return counting
	}

	@SuppressLint("SetTextI18n")
	override fun run() {
		// cancelCountdown clears counting and removes the posted run.
		if (counting) {
			if (remainingSeconds > 0) {
				text = "$descText (${remainingSeconds}s)"
				postDelayed(this, 1000)
			} else {
				text = descText
				counting = false
				onComplete()
			}
			// The decrement comes after the check, so startCountdown(3) shows 3s, 2s, 1s and then
			// the plain text about three seconds after starting.
			remainingSeconds --
		} else {
			removeCallbacks(this)
		}
	}

	@SuppressLint("SetTextI18n")
	fun startCountdown(second :Int) {
		if(isCounting()) return
		remainingSeconds = second
		counting = true
		run()
	}

	fun startCountdownThen(second: Int, onComplete: () -> Unit = {}) {
		if (second == 0) {
			cancelCountdown()
		} else {
			startCountdown(second)
            // Stored after the first synchronous run, so it is called only when a later tick
            // reaches zero; if a countdown is already running, this still replaces its callback.
            this.onComplete = onComplete
		}
	}

	fun cancelCountdown() {
		counting = false
		removeCallbacks(this)
		text = descText
	}
}
