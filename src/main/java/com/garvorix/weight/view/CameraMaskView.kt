/*
 * Draws a mask color over the whole view with a clear rounded-rect hole in the middle and a border
 * around the hole. The constructor reads colors, shape mode, ratios and sizes from styled
 * attributes. onMeasure records the spec sizes, and onDraw rebuilds the hole rect from them on
 * each draw. One paint is shared by the three draw steps, so its style, xfermode and color are set
 * again before each.
 */
package com.garvorix.weight.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.garvorix.R
import kotlin.math.min
import kotlin.ranges.coerceAtMost

//相机蒙版层View
class CameraMaskView : View {
    private val paint = Paint()

    /**
     * Screen size is only a starting value; onMeasure replaces it with the spec sizes.
     */
    private var viewWidth = ScreenUtils.getScreenWidth()
    private var viewHeight = ScreenUtils.getScreenHeight()
    private var isRectShape = true

    private var maskColor = 0  //蒙版层颜色
    private var borderColor = 0 //边框颜色
    private var sizeRatio = 0f //isRectShape 时为短边的大小占比；否则大于0时为高宽比。 between [0 - 1]
    private var heightRatio = 0f //高度比例
    private var widthRatio = 0f //宽度比例
    private var borderWidth = 0f //描边宽
    private var cornerRadius =
        0f //圆角半径

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        context.obtainStyledAttributes(attrs, R.styleable.CameraMaskView).apply {
            maskColor = getColor(7, Color.BLACK)
            borderColor = getColor(0, Color.BLACK)
            // Enum value 0 selects the centered square; any other value selects the ratio-based
            // rect.
            isRectShape = getInt(5, 0) == 0
            // Ratios are capped at 1 but not bounded below.
            sizeRatio =
                getFloat(4, 0.5f).coerceAtMost(1f)
            heightRatio =
                getFloat(2, 0f).coerceAtMost(1f)
            widthRatio =
                getFloat(3, 0f).coerceAtMost(1f)
            borderWidth =
                getDimension(6, 5f)
            cornerRadius = getDimension(1, 0f)
            recycle()
        }

        paint.isAntiAlias = true
        paint.strokeWidth = borderWidth
        paint.strokeCap = Paint.Cap.ROUND
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        paint.style = Paint.Style.FILL
        // With SRC_OUT the result is the source scaled by the destination's inverse alpha. The
        // opaque mask therefore lands on the empty canvas, and the later transparent draw replaces
        // the mask inside the rect with transparency.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)

        //1、绘制蒙版层
        val screenRect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
        paint.color = maskColor
        canvas.drawRoundRect(screenRect, 0f, 0f, paint)

        //2、绘制透明区域
        val sizeRect = if (isRectShape) {
            //以短边比例居中绘制正方形
            val shortSide = min(viewWidth, viewHeight) * sizeRatio
            // Example: 1080x1920 with sizeRatio 0.5 gives a 540 square, with 270 padding left and
            // right and 690 above and below.
            val horizontalPadding = (viewWidth - shortSide) / 2f
            val verticalPadding = (viewHeight - shortSide) / 2f
            RectF(
                horizontalPadding,
                verticalPadding,
                horizontalPadding + shortSide,
                verticalPadding + shortSide
            )
        } else {
            // Here sizeRatio is a height-to-width ratio. For example, widthRatio 0.8 on 1080 gives
            // an 864-wide hole, and sizeRatio 0.5 makes it 432 tall, centered vertically.
            if (sizeRatio > 0f) {
                //宽度按宽度比例，高度按高宽比
                val side = viewWidth * widthRatio
                val hPad = (viewWidth - side) / 2f
                val vPad = (viewHeight - side * sizeRatio) / 2f
                RectF(
                    hPad,
                    vPad,
                    hPad + side, (side * sizeRatio) + vPad
                )
            } else {
                //宽高分别按比例
                val width = viewWidth * widthRatio
                val height = viewHeight * heightRatio
                val hPad = (viewWidth - width) / 2f
                val vPad = (viewHeight - height) / 2f

                RectF(
                    hPad,
                    vPad,
                    hPad + width,
                    vPad + height
                )
            }
        }
        paint.color = Color.TRANSPARENT
        canvas.drawRoundRect(sizeRect, cornerRadius, cornerRadius, paint)

        //3、绘制描边
        paint.style = Paint.Style.STROKE
        // Clearing the xfermode makes the border draw over the mask normally. The stroke straddles
        // the rect edge, so half its width lies inside the hole.
        paint.xfermode = null
        paint.color = borderColor
        canvas.drawRoundRect(sizeRect, cornerRadius, cornerRadius, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
    }
}
