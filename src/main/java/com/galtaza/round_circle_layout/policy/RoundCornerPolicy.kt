/*
 * Paints a view's background through a BitmapShader shaped as a circle, a rectangle with
 * per-corner radii, or one with a uniform radius, with an optional blurred shadow beneath it.
 * onSizeChanged recomputes the inset and shadow rectangles, then the shader and its matrix, then
 * the shadow paint; that order matters because the matrix reads borderRect. Background setters go
 * through updateBackground, which rebuilds the bitmap and shader and invalidates the view. Outline
 * and clipping use the full view bounds.
 */
package com.galtaza.round_circle_layout.policy

import android.annotation.TargetApi
import android.content.Context
import android.graphics.BitmapShader
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider

import androidx.core.graphics.ColorUtils

class RoundCornerPolicy : BaseRoundPolicy {

    private var shader: BitmapShader? = null

    private var bitmapWidth: Int = 0
    private var bitmapHeight: Int = 0

    private val shadowRect: RectF = RectF()

    private val clipPath: Path = Path()

    private var borderRect: RectF = RectF()
    private var bitmapPaint: Paint = Paint()
    private var shaderMatrix: Matrix = Matrix()
    private var shadowPaint: Paint = Paint()


    constructor(view: View, context: Context, attributeSet: AttributeSet?, attrs: IntArray, attrIndex: IntArray) : super(view, context, attributeSet, attrs, attrIndex) {
        // Turns off will-not-draw so the view's draw pass runs and reaches this policy's draw.
        view.setWillNotDraw(false)
    }

    private fun updateBackground(drawable: Drawable?) {
        this.drawable = drawable
        this.bitmap = toBitmap(this.drawable)
        updateShader()
        view.invalidate()
    }

    private fun updateShader() {
        // Nothing can be painted without both a drawable and its bitmap, so the previous shader
        // stays on the paint.
        if (this.drawable == null || bitmap == null) {
            return
        }
        val bmp = bitmap!!
        bitmapWidth = bmp.width
        bitmapHeight = bmp.height
        //初始化Shader的平铺模式
        val tileModeX = Shader.TileMode.CLAMP
        val tileModeY = Shader.TileMode.CLAMP
        shader = BitmapShader(bmp, tileModeX, tileModeY)
        //将bitmap矩阵写入到BitmapShader中
        if (bmp.width != 2) {
            updateMatrix()
        }
        //给画笔设置Shader，BitmapShader是Shader的子类
        bitmapPaint!!.isAntiAlias = true
        bitmapPaint!!.shader = shader
    }

    private fun updateRects() {
        val outline = viewBounds
        // borderRect is the view inset by shadowSize on every side, which leaves room for the
        // shadow. A 100x100 view with shadowSize 10 gives 10,10 to 90,90.
        val whiteLeft = outline.left + shadowSize.toFloat()
        val whiteTop = outline.top + shadowSize.toFloat()
        val whiteRight = outline.right - shadowSize.toFloat()
        val whiteBottom = outline.bottom - shadowSize.toFloat()
        borderRect[whiteLeft, whiteTop, whiteRight] = whiteBottom
        var shadowLeft = whiteLeft
        var shadowTop = whiteTop
        var shadowRight = whiteRight
        var shadowBottom = whiteBottom
        // A positive offset pushes the shadow's left or top edge inward; a zero or negative offset
        // is added to the right or bottom edge instead. In the example above, offsetX 4 gives a
        // shadow from 14 to 90, and offsetY -3 gives one from 10 to 87.
        if (shadowOffsetX > 0) {
            shadowLeft += shadowOffsetX.toFloat()
        } else {
            shadowRight += shadowOffsetX.toFloat()
        }
        if (shadowOffsetY > 0) {
            shadowTop += shadowOffsetY.toFloat()
        } else {
            shadowBottom += shadowOffsetY.toFloat()
        }
        shadowRect[shadowLeft, shadowTop, shadowRight] = shadowBottom
    }

    private fun updateShadow() {
        if (shadowSize > 0) {
            shadowPaint.color = 0
            shadowPaint.style = Paint.Style.STROKE
            // The stroke is a quarter of shadowSize in integer maths, and the blur radius is
            // shadowSize / 1.2: size 12 gives stroke 3 and blur 10, while size 6 gives stroke 1
            // and blur 5.
            shadowPaint.strokeWidth = (shadowSize / 4).toFloat()
            // A colour with full alpha is lowered to alpha 0xFE, so the shadow paint is never
            // fully opaque.
            if (ColorUtils.setAlphaComponent(shadowColor, 0xFF) == shadowColor) {
                shadowColor = ColorUtils.setAlphaComponent(shadowColor, 0xFF - 1)
            }
            shadowPaint.color = shadowColor
            shadowPaint.maskFilter = BlurMaskFilter(shadowSize / 1.2f, BlurMaskFilter.Blur.NORMAL)
        } else {
            shadowPaint.clearShadowLayer()
        }
    }

    private fun updateMatrix() {
        shaderMatrix!!.set(null)
        val scale: Float
        var dx = 0f
        var dy = 0f
        // Center-crop scaling compares aspect ratios by cross-multiplying, then scales so the
        // bitmap covers borderRect and splits the overflow evenly. For a 200x100 bitmap in an
        // 80x80 rect, 200*80 > 80*100, so scale = 0.8 and dx = (80 - 160) / 2 = -40.
        if (bitmapWidth * borderRect!!.height() > borderRect!!.width() * bitmapHeight) {
            scale = borderRect!!.height() / bitmapHeight
            dx = (borderRect!!.width() - bitmapWidth * scale) * 0.5f
        } else {
            scale = borderRect!!.width() / bitmapWidth
            dy = (borderRect!!.height() - bitmapHeight * scale) * 0.5f
        }
        //对bitmap进行缩放，缩放比为：scale
        shaderMatrix!!.setScale(scale, scale)
        // The offsets are rounded to whole pixels and shifted by borderRect's origin; when
        // centered is false only the scale applies, so the image sits at the canvas origin.
        if (centered) {
            //取整
            shaderMatrix!!.postTranslate((dx + 0.5f).toInt() + borderRect!!.left, (dy + 0.5f).toInt() + borderRect!!.top)
        }
        //给BitmapShader设置Matrix
        shader?.setLocalMatrix(shaderMatrix)
    }

    override fun draw(canvas: Canvas?): Boolean {
        // The shadow is drawn first so the shader-filled shape covers its inner part. The circle's
        // radius is half the shorter side of borderRect.
        if (circle) {
            if (shadowSize > 0) {
                canvas?.drawOval(shadowRect, shadowPaint)
            }
            canvas?.drawCircle(borderRect!!.centerX(),
                    borderRect!!.centerY(),
                    Math.min(borderRect!!.height() / 2f, borderRect!!
                            .width() / 2f),
                    bitmapPaint)
        } else if (topLeftRadius > 0
                || topRightRadius > 0
                || bottomLeftRadius > 0
                || bottomRightRadius > 0){
            // Per-corner radii take priority over the uniform radius, and each corner's equal x
            // and y pair makes that corner circular.
            if (shadowSize > 0) {
                clipPath.reset()
                clipPath.addRoundRect(shadowRect, floatArrayOf(
                        topLeftRadius, topLeftRadius,
                        topRightRadius, topRightRadius,
                        bottomRightRadius, bottomRightRadius,
                        bottomLeftRadius, bottomLeftRadius),
                        Path.Direction.CW)
                canvas?.drawPath(clipPath, shadowPaint)
            }
            val path = Path()
            path.addRoundRect(borderRect,
                    floatArrayOf(topLeftRadius, topLeftRadius,
                            topRightRadius, topRightRadius,
                            bottomRightRadius, bottomRightRadius,
                            bottomLeftRadius, bottomLeftRadius),
                    Path.Direction.CW)
            canvas?.drawPath(path, bitmapPaint)
        } else {
            if (shadowSize > 0) {
                canvas?.drawRoundRect(shadowRect, radius, radius, shadowPaint)
            }
            canvas?.drawRoundRect(borderRect, radius, radius, bitmapPaint)
        }
        return true
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun applyOutline(canvas: Canvas?) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Uses viewBounds, not borderRect, so the outline also covers the shadow margin.
                // The circle is expressed as a round rect whose radius is half the width.
                if (circle) {
                    var outlineRect = Rect()
                    viewBounds.roundOut(outlineRect)
                    outline.setRoundRect(outlineRect, outlineRect.width() / 2.0f)
                } else if (topLeftRadius > 0
                        || topRightRadius > 0
                        || bottomLeftRadius > 0
                        || bottomRightRadius > 0){
                    val path = Path()
                    path.addRoundRect(viewBounds, floatArrayOf(topLeftRadius, topLeftRadius,
                            topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius,
                            bottomLeftRadius, bottomLeftRadius), Path.Direction.CCW)
                    outline.setConvexPath(path)
                } else {
                    outline.setRoundRect(0, 0, this@RoundCornerPolicy.view.width,
                            this@RoundCornerPolicy.view.height, radius)
                }
            }
        }
    }

    override fun onSizeChanged(left: Int, top: Int, right: Int, bottom: Int) {
        updateRects()
        updateShader()
        updateShadow()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun clip(canvas: Canvas?) {
        // Clips drawing to the outline from the provider that applyOutline installs.
        view.clipToOutline = true
    }

    override fun setBackground(background: Drawable?) {
        updateBackground(background)
    }

    override fun setBackgroundColor(color: Int) {
        // A colour goes through the same path as a drawable, and toBitmap turns it into the 2x2
        // fill bitmap.
        updateBackground(ColorDrawable(color))
    }

    override fun setBackgroundDrawable(background: Drawable?) {
        updateBackground(background)
    }

    override fun setBackgroundResource(resid: Int) {
        val drawable: Drawable = view.context.resources.getDrawable(resid)
        updateBackground(drawable)
    }
}
