/*
 * Draws three ring bitmaps stacked at the view's centre, each spinning at its own rate, with the
 * middle ring turning the opposite way. A background thread started on attach bumps a shared tick
 * every 10 ms and asks for a redraw. onDraw turns that tick into three rotation angles and
 * composites the rings through canvas layers. Three ring sets (scan, stop, not) are rendered once
 * at construction, and the public setters only swap which set onDraw paints.
 */
package com.garvorix.weight.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.garvorix.R

/**
 * ScanAnimal3项动画 自定义view
 */
@SuppressLint("UseCompatLoadingForDrawables")
class ScanAnimalView : View {

    /**
     * Read by onDraw on the UI thread; when true each ring spins ten times faster.
     */
    private var fast = false
    /**
     * Frame counter advanced by the animation thread; every rotation angle is derived from it.
     */
    private var tick: Long = 0
    /**
     * Pivot for all three rotations, set in onMeasure to half of each spec size.
     */
    private var centerX = 0F
    private var centerY = 0F

    private val paint: Paint = Paint()
    /**
     * Base speed multiplier shared by the rings; with fast set the effective factor is 10 * 2 =
     * 20.
     */
    private var speedFactor = 2.0F

    /**
     * Reused every frame and reset before being rebuilt, so no transform from the previous frame
     * carries over.
     */
    private var outerMatrix = Matrix()
    private var midMatrix = Matrix()
    private var innerMatrix = Matrix()

    /**
     * The bitmaps onDraw actually paints; each points at one member of the prebuilt sets below.
     */
    private var outerBitmap: Bitmap
    private var midBitmap: Bitmap
    private var innerBitmap: Bitmap

    /**
     * Each set is rendered once in init, with sizes that differ per ring and per set: the outer
     * scan ring is 98 dp square, while the outer stop ring is 93 dp.
     */
    private var scanRing3: Bitmap
    private var scanRing2: Bitmap
    private var scanRing1: Bitmap
    private var stopRing3: Bitmap
    private var stopRing2: Bitmap
    private var stopRing1: Bitmap
    private var notRing3: Bitmap
    private var notRing2: Bitmap
    private var notRing1: Bitmap

    /**
     * Replaced on each attach, because a Thread that has already run cannot be started again.
     */
    private var animThread: Thread

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Runs for whichever constructor is used, after the View super constructor, so context is
     * available for loading the drawables.
     */
    init {
        // create the animating thread
        animThread = Thread { runAnimation(this) }

        // Ring sizes in pixels, converted from dp using the screen density.
        val f98dp = SizeUtils.dp2px(98.0F)
        val f93dp = SizeUtils.dp2px(93.0F)
        val f105dp = SizeUtils.dp2px(105.0F)

        // setup images
        scanRing3 = ImageUtils.compressByScale(drawableToBitmap(R.drawable.ic_main_scan_3), f98dp, f98dp)
        scanRing2 = ImageUtils.compressByScale(drawableToBitmap(R.drawable.ic_main_scan_2), f105dp, f105dp)
        scanRing1 = ImageUtils.compressByScale(drawableToBitmap(R.drawable.ic_main_scan_1), f93dp, f93dp)
        stopRing3 = ImageUtils.compressByScale(drawableToBitmap(R.drawable.ic_main_stop_3), f93dp, f93dp)
        stopRing2 = ImageUtils.compressByScale(drawableToBitmap(R.drawable.ic_main_stop_2), f98dp, f98dp)
        stopRing1 = ImageUtils.compressByScale(drawableToBitmap(R.drawable.ic_main_stop_1), f105dp, f105dp)
        notRing3 = ImageUtils.compressByScale(drawableToBitmap(R.drawable.ic_main_not_3), f98dp, f98dp)
        notRing2 = ImageUtils.compressByScale(drawableToBitmap(R.drawable.ic_main_not_2), f93dp, f93dp)
        notRing1 = ImageUtils.compressByScale(drawableToBitmap(R.drawable.ic_main_not_1), f105dp, f105dp)

        // set initial images
        outerBitmap = scanRing3
        midBitmap = scanRing2
        innerBitmap = scanRing1

        // The thread is started when the view is attached to a window and interrupted when it is
        // detached.
    }

    /**
     * Interrupts any earlier thread before starting a new one, so the old loop exits instead of
     * advancing the tick alongside the new one.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animThread.interrupt()
        animThread = Thread { runAnimation(this) }
        animThread.start()
    }

    /**
     * Interrupting stops the tick from advancing while the view is detached.
     */
    override fun onDetachedFromWindow() {
        animThread.interrupt()
        super.onDetachedFromWindow()
    }

    /**
     * Advances the animation tick every 10 ms
     */
    private fun runAnimation(view: ScanAnimalView) {
        // Loops until the thread is interrupted. The tick is written from this thread and read by
        // onDraw without synchronization, and a redraw is requested after each step.
        while (!Thread.currentThread().isInterrupted) {
            // An interrupt during sleep throws and clears the interrupted flag, so returning here
            // is what ends the loop in that case. The while check covers an interrupt that arrives
            // between sleeps.
            try {
                Thread.sleep(10)
            } catch (e: InterruptedException) {
                return
            }
            // At 10 ms per step, 100 ticks is about one second; wrapping to 0 keeps the counter
            // non-negative.
            view.tick++
            if (view.tick == Long.MAX_VALUE) view.tick = 0
            // postInvalidate is used because this runs off the UI thread; the redraw itself
            // happens on the UI thread.
            view.postInvalidate()
        }
    }

    /**
     * 资源图片，转bitmap
     */
    private fun drawableToBitmap(@DrawableRes vecDrawableId: Int): Bitmap {
        // The !! throws if the resource cannot be loaded. The bitmap takes the drawable's
        // intrinsic size, so the drawable must report a positive intrinsic width and height.
        val drawable: Drawable = ResourcesCompat.getDrawable(context.resources, vecDrawableId, null)!!
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Bounds must be set before draw, otherwise the drawable paints into an empty rectangle.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * 扫描完成 动画
     */
    fun setStopImages() {
        // Only swaps references; the change shows on the next redraw posted by the animation
        // thread.
        outerBitmap = stopRing3
        midBitmap = stopRing2
        innerBitmap = stopRing1
    }

    fun enableFastSpin() {
        fast = true
    }

    fun disableFastSpin() {
        fast = false
    }

    fun setScanImages() {
        outerBitmap = scanRing3
        midBitmap = scanRing2
        innerBitmap = scanRing1
    }

    fun setNotImages() {
        outerBitmap = notRing3
        midBitmap = notRing2
        innerBitmap = notRing1
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {

        ViewCompat.setLayerType(this, 1, null)
        canvas.save()
        // Opens a layer for the outer ring; the matching restore composites it at alpha 204 of
        // 255, about 80 percent opacity.
        canvas.saveLayerAlpha(null, 204, Canvas.ALL_SAVE_FLAG)
        // Offsets that centre the bitmap in the view.
        val ox =
            ((this.width - outerBitmap.width) / 2.0F) //bitmap的位置
        val oy = ((this.height - outerBitmap.height) / 2.0F)
        outerMatrix.reset()
        outerMatrix.setTranslate(ox, oy)
        // Translating first and then rotating about the pivot makes the centred bitmap spin about
        // its own middle. Example: at tick 100 the outer angle is 100 * 0.22 * 2 = 44 degrees, or
        // 440 % 360 = 80 degrees with fast.
        outerMatrix.postRotate(
            (tick * 0.22F * if (fast) 10 * speedFactor else speedFactor) % 360,
            centerX,
            centerY
        )
        // The shared paint is reset before each use so the layer paint's xfermode and alpha never
        // apply to the bitmap draw itself.
        paint.reset()
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint.style = Paint.Style.FILL
        canvas.drawBitmap(outerBitmap, outerMatrix, paint)
        canvas.restore()
        paint.reset()
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint.alpha = 204
        // The middle ring's layer is merged with DARKEN at alpha 204, so where rings overlap the
        // darker value in each channel wins.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DARKEN)
        canvas.saveLayer(null, paint, Canvas.ALL_SAVE_FLAG)
        val mx = ((this.width - midBitmap.width) / 2.0F)
        val my = ((this.height - midBitmap.height) / 2.0F)
        midMatrix.reset()
        midMatrix.setTranslate(mx, my)
        // Negation binds before %, so the angle runs from 0 toward -360 and this ring turns
        // opposite to the others: at tick 100 it is -(100 * 0.27 * 2) = -54 degrees.
        midMatrix.postRotate(
            -(tick * 0.27F * if (fast) 10 * speedFactor else speedFactor) % 360,
            centerX,
            centerY
        )
        paint.reset()
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint.style = Paint.Style.FILL
        canvas.drawBitmap(midBitmap, midMatrix, paint)
        canvas.restore()
        paint.reset()
        paint.flags = Paint.ANTI_ALIAS_FLAG
        // The inner ring's layer also darkens onto the rings below, but at full alpha because
        // alpha is not set after the reset.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DARKEN)
        canvas.saveLayer(null, paint, Canvas.ALL_SAVE_FLAG)
        val x = ((this.width - innerBitmap.width) / 2.0F)
        val y = ((this.height - innerBitmap.height) / 2.0F)
        innerMatrix.reset()
        innerMatrix.setTranslate(
            x,
            y
        )
        // Slowest rate of the three: 40 degrees at tick 100.
        innerMatrix.postRotate(
            (tick * 0.2F * if (fast) 10 * speedFactor else speedFactor) % 360,
            centerX,
            centerY
        )
        paint.reset()
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint.style = Paint.Style.FILL
        canvas.drawBitmap(innerBitmap, innerMatrix, paint)
        // The first restore merges the inner ring layer; the second matches the canvas.save() at
        // the start, leaving the save count as it was on entry.
        canvas.restore()
        canvas.restore()
    }

    /**
     * The pivot comes from the spec sizes, while the ring offsets in onDraw use width and height;
     * both agree when the view is laid out at its spec size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        val height = MeasureSpec.getSize(heightMeasureSpec).toFloat()
        this.centerX = width / 2.0f
        this.centerY = height / 2.0f
    }
}
