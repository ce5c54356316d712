package com.garvorix.ext

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.Utils
import com.ft.sdk.FTAutoTrack

/**
 * 自定义颜色的可点击 Span（ClickableSpan）
 *
 * 功能说明：
 * - 可自定义链接文字颜色（通过资源 ID）
 * - 可控制是否显示下划线
 * - 支持点击事件回调
 *
 * @property colorResId 颜色资源 ID（非 Color 值，使用时会自动解析）
 * @property underLine 是否显示下划线
 */
class ColorClickableSpan(private val colorResId: Int, private val underLine: Boolean = false, val onKeyClick: () -> Unit) :
    ClickableSpan() {

    /**
     * 点击事件回调
     *
     * @param widget 被点击的 View 组件
     */
    override fun onClick(widget: View) {
        // Tracking runs before the callback, so the click is recorded even if onKeyClick throws.
        FTAutoTrack.trackViewOnClick(this@ColorClickableSpan.javaClass, widget)
        onKeyClick()
    }

    /**
     * 更新文本绘制状态（颜色和下划线）
     *
     * @param ds 文本画笔（用于定义文本样式）
     */
    override fun updateDrawState(ds: TextPaint) {
        // super applies the default link colour and underline. The two assignments below must come
        // after it to override them.
        super.updateDrawState(ds)
        // 设置文本颜色：将颜色资源 ID 转换为 Color 值
        ds.color = Utils.getApp().resources.getColor(colorResId)
        // 设置是否显示下划线
        ds.isUnderlineText = underLine
    }
}
