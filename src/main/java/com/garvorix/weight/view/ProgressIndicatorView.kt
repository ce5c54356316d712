/*
 * Draws count rounded bars side by side, filled left to right according to progress, with a bitmap
 * scaled and placed over the current bar. Once setCount starts the worker thread, the thread adds
 * 0.02 to progress about every 20 ms while paused is false and posts a redraw. onDraw turns
 * progress into a bar index and tells indexChangeListener when that index changes. The view starts
 * paused, so resume must be called before it moves. onMeasure must run before drawing because it
 * sets the widths that onDraw divides by.
 */
package com.garvorix.weight.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.Utils
import com.garvorix.R
import com.garvorix.utils.DisplayUtils

class ProgressIndicatorView(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : View(context, attrs, defStyleAttr) {

    //圆弧半径
    private val barHeight = DisplayUtils.dpToPx(5.0f)
    private val radius = barHeight / 2.0f

    //进度条的个数
    private var count = 8

    //进度条之间的间隙
    private val gap = DisplayUtils.dpToPx(5.0f)

    //可用的宽度
    private var availableWidth = 0

    //进度条总宽度
    private var totalSegmentWidth = 0

    //每一个进度条的宽度
    private var segmentWidth = 0f

    //控件的高度
    private var contentHeight = 0

    //当前正在绘制第几个进度条
    private var currentIndex = 0

    /**
     * Progress units per bar. With count 8, maxProgress is 64, and one bar fills in about 8
     * seconds at 0.02 per 20 ms.
     */
    private val step: Int = 8

    private var maxProgress: Int = step * count

    /**
     * Written by the animation thread and read by onDraw on the UI thread.
     */
    @Volatile
    private var progress: Float = 0f

    //图片居中
    private lateinit var bitmap: Bitmap

    //图片显示的宽度
    private var barInset = 0f

    //图片缩放比例
    private var bitmapScale = 0f

    //绘笔
    private val paint = Paint()
    private val rect = RectF()
    private val matrix = Matrix()

    //控制是否循环
    private var running = true

    //控制是否暂停
    private var paused = true

    //动画线程
    private var animationThread: Thread? = null

    /**
     * Setting a listener calls it at once with the current index, so it starts in step with the
     * view.
     */
    var indexChangeListener: IndexChangeListener? = null
        set(value) {
            field = value
            value?.onIndexChanged(currentIndex)
        }

    /**
     * 页面切换监听
     */
    interface IndexChangeListener {
        fun onIndexChanged(currentIndex: Int)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        initPaint()
    }

    /**
     * 初始化画笔，设置画笔属性
     */
    private fun initPaint() {
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 1f
        paint.textSize = 20f
        bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_safety_index_scooter)
    }

    /**
     * 开始动画效果
     */
    private fun startAnimation() {

        // The loop keeps running without sleeping while paused or full, and ends only when running
        // turns false.
        animationThread = Thread {
            while (running) {
                if (!paused && progress < maxProgress) {
                    Thread.sleep(20)
                    progress += 0.02f
                    postInvalidate()
                }
            }
        }
        animationThread?.start()
    }

    /**
     * 暂停
     */
    fun pause() {
        paused = true
    }

    /**
     * 回复
     */
    fun resume() {
        paused = false
    }

    /**
     * 移动到
     */
    fun setProgressIndex(index: Int) {
        // Jumps to the start of bar index. The listener fires on the next draw.
        progress = (index * step).toFloat()
        postInvalidate()
    }

    /**
     * 移动下一个
     */
    fun moveNext() {
        // Ignored on the last bar. Otherwise progress becomes the start of the next bar, dropping
        // any partial fill of the current one.
        if (currentIndex + 1 < count) {
            progress = ((currentIndex + 1) * step).toFloat()
            postInvalidate()
        }
    }

    /**
     * 上一个
     */
    fun movePrevious() {
        if (currentIndex - 1 >= 0) {
            progress = ((currentIndex - 1) * step).toFloat()
            postInvalidate()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A thread that ended after a detach is started again here. Only setCount starts the first
        // one.
        running = true
        if (animationThread?.isAlive == false) {
            startAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Ends the worker loop. onAttachedToWindow starts a new thread once the old one has
        // finished.
        running = false
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //进度百分比
        val progressRate = progress / maxProgress
        //计算当前已经划过的宽度
        val progressWidth = totalSegmentWidth * progressRate
        // Example: totalSegmentWidth 800 and count 8 give segmentWidth 100, and progress 20 of 64
        // gives progressWidth 250, so the index is 2 with 50 px of bar 2 filled. At full progress
        // the index equals count, so every bar is drawn full and none partly. Gaps are left out of
        // progressWidth, so the fill skips over them.
        val currentIndex = (progressWidth / segmentWidth).toInt()
        if (currentIndex != this.currentIndex) {
            indexChangeListener?.onIndexChanged(currentIndex)
        }
        this.currentIndex = currentIndex
        for (i in 0 until count) {
            rect.set(
                i * segmentWidth + i * gap, (contentHeight - barHeight).toFloat(),
                (i + 1) * segmentWidth + i * gap, (contentHeight).toFloat()
            )
            // Each bar is first drawn in the track color, then drawn over in the primary color if
            // it is already passed or partly filled.
            paint.color = Utils.getApp().resources.getColor(R.color.black200)
            canvas.drawRoundRect(rect, radius, radius, paint)
            paint.color = Utils.getApp().resources.getColor(R.color.colorPrimary)
            if (i < this.currentIndex) {
                canvas.drawRoundRect(rect, radius, radius, paint)
            } else if (i == this.currentIndex) {
                val left = i * segmentWidth + i * gap
                rect.set(
                    left, (contentHeight - barHeight).toFloat(),
                    left + progressWidth % segmentWidth, (contentHeight).toFloat()
                )
                canvas.drawRoundRect(rect, radius, radius, paint)
            }
        }
        matrix.reset()
        matrix.postScale(bitmapScale, bitmapScale)
        // The bitmap is barInset (segmentWidth - gap) wide and starts gap / 2 into the bar, so it
        // sits centered over the current bar. Its top is segmentWidth above the bottom of the
        // content area.
        matrix.postTranslate(
            this.currentIndex * segmentWidth + this.currentIndex * gap + gap / 2,
            contentHeight - segmentWidth
        )
        canvas.drawBitmap(bitmap, matrix, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // The spec sizes are used as given, whatever the measure mode.
        setMeasuredDimension(widthSize, heightSize)
        //计算可用的宽度
        availableWidth = measuredWidth - paddingLeft - paddingRight

        rect.set(0f, 0f, availableWidth.toFloat(), barHeight.toFloat())

        //进度条的总宽度 ,宽度减去间隙
        totalSegmentWidth = availableWidth - (count - 1) * gap
        //每一个进度条的宽度
        segmentWidth = totalSegmentWidth * 1f / count
        val paddingVertical = paddingTop + paddingBottom
        //控件的高度
        contentHeight = (measuredHeight - paddingVertical)
        // Width of the bitmap after scaling, leaving gap / 2 on each side within a bar.
        barInset = segmentWidth - gap
        bitmapScale = barInset / bitmap.width
    }

    /**
     * Segment widths depend on count but are computed only in onMeasure, so a count set after
     * layout takes effect at the next measure. Each call starts a new animation thread.
     */
    fun setCount(num: Int) {
        count = num
        maxProgress = step * count
        startAnimation()
    }
}
