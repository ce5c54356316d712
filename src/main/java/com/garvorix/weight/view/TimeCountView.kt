/*
 * Draws a rounded black track whose green fill grows over downCountTime seconds, then writes
 * completeText centred once the bar is full. startCountdown cancels any running timer, resets
 * progress and subscribes to a 20 ms RxJava interval. Each tick raises progress and requests a
 * redraw, and onDraw turns progress into the fill width. completeProgress jumps straight to the
 * full state. The shared progress and inProgress fields are the only link between the timer
 * callbacks and drawing, and the timer is disposed whenever it is replaced, finished early or the
 * view is detached.
 */
package com.garvorix.weight.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.Utils
import com.garvorix.R
import com.garvorix.language.LanguageManager
import com.garvorix.utils.RxSchedulers
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class TimeCountView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

	var progress = 0f
	var realWidth = 0
	var realHeight = 0
	var timeDisposable: Disposable? = null
	var gradient: LinearGradient? = null
	var paint: Paint = Paint()
	var rectF = RectF()
	var progressRectF = RectF()
	var textStr = ""
	val radius = Utils.getApp().resources.getDimension(R.dimen.radius8)
	/**
	 * Set back to true by startCountdown; cleared when the timer is disposed, completes or errors.
	 */
	var inProgress = true
	var downCountTime = 5
	var completeText = ""

	init {
		val array = context.obtainStyledAttributes(attrs, R.styleable.TimeCountView)
		// Styleable index 1 is the countdown length in seconds, default 5; index 0 is the label
		// drawn once the bar is full.
		this.downCountTime = array.getInt(1, 5)
		completeText = array.getString(0)
			?: LanguageManager.getString("rydeSchool_course_next_button")
		array.recycle()
		initPaint()
	}

	private fun initPaint() {
		paint.color = Utils.getApp().resources.getColor(R.color.colorPrimary)
		paint.style = Paint.Style.FILL
		paint.strokeWidth = 1f
		paint.textSize = Utils.getApp().resources.getDimension(R.dimen.fontContent)

		val typeface = Typeface.createFromAsset(context.assets, "font/inter_medium.otf")
		paint.typeface = typeface
	}

	/**
	 * Keeps at most one subscription driving progress, because it runs before each restart, on
	 * completeProgress and on detach.
	 */
	private fun disposeTimer() {
		timeDisposable?.run {
			if (!this.isDisposed) {
				this.dispose()
			}
		}
		inProgress = false
	}

    fun isInProgress(): Boolean = inProgress

    fun completeProgress() {
        disposeTimer()
        // Pushing progress past downCountTime makes scale exceed 1 in onDraw, which fills the bar
        // and draws completeText; with 5 seconds progress becomes 6 and scale 1.2.
        progress = downCountTime.toFloat() + 1
        invalidate()
    }

	fun startCountdown() {
		disposeTimer()
		inProgress = true
		progress = 0f
		// One tick per 20 ms plus the immediate first tick: 5 seconds gives 5000 / 20 + 1 = 251
		// ticks, leaving progress near 5.02 so the label appears.
		val total = downCountTime * 1000 / 20L + 1L
		Observable.interval(0, 20, TimeUnit.MILLISECONDS).take(total).compose(RxSchedulers.ioToMain())
			.subscribe(object : Observer<Long> {
				override fun onComplete() {
					inProgress = false
				}

				override fun onSubscribe(d: Disposable) {
					timeDisposable = d
				}


				override fun onNext(t: Long) {
					// Each 20 ms tick adds 0.02, so progress counts elapsed seconds.
					progress += 0.02f
					// Seconds left, truncated; at progress 1.5 with 5 seconds this gives 4.
					val diff = downCountTime - progress.toInt()
					textStr = "$diff sec"
					invalidate()
				}

				override fun onError(e: Throwable) {
					inProgress = false
				}
			})
	}

	/**
	 * Stops the ticks so they no longer invalidate a view that is off screen.
	 */
	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		disposeTimer()
	}

	@SuppressLint("DrawAllocation")
	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		// Clears the previous frame's gradient so the track draws in plain black100.
		paint.shader = null
		paint.color = Utils.getApp().resources.getColor(R.color.black100)
		canvas.drawRoundRect(rectF, radius, radius, paint)
		//渐变
		val scale = progress / downCountTime
		// Fill width grows linearly with scale and is capped at the full width once scale passes
		// 1.
		val progressV = (realWidth * scale).coerceAtMost(realWidth.toFloat())
		progressRectF.set(0f, 0f, progressV, realHeight.toFloat())
		// Both colour stops are the same, so the fill is a solid green.
		gradient = LinearGradient(
			0f, (realHeight / 2f), progressV, (realHeight / 2f), Color.parseColor("#4CCC20"), Color.parseColor("#4CCC20"), Shader.TileMode.CLAMP
		)
		paint.shader = gradient
		canvas.drawRoundRect(progressRectF, radius, radius, paint)

		paint.shader = null
		paint.color = Utils.getApp().resources.getColor(R.color.white)
		// The label is drawn only when scale is above 1, that is after the last tick or after
		// completeProgress.
		if (!(scale <= 1f)) {
			val fontMetricsInt = paint.fontMetrics
			val textWidth = paint.measureText(completeText)
			// Centres the text vertically: half the height, plus half the ascent-to-descent span,
			// minus the descent.
			val baseline: Float = (realHeight / 2) + ((fontMetricsInt.descent - fontMetricsInt.ascent) / 2 - fontMetricsInt.descent)
			paint.textSize = Utils.getApp().resources.getDimension(R.dimen.fontContent)
			canvas.drawText(completeText, realWidth / 2f - (textWidth / 2), baseline, paint)
		}
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		// Sizes are taken from the specs whatever their mode, so wrap_content gets the full size
		// the parent offers.
		val height = MeasureSpec.getSize(heightMeasureSpec)
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height)
		// Track and fill sizes exclude padding; onDraw reads these fields.
		realWidth = measuredWidth - paddingLeft - paddingRight
		realHeight = measuredHeight - paddingTop - paddingBottom
		rectF.set(0f, 0f, realWidth.toFloat(), realHeight.toFloat())
	}
}
