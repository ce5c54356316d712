/*
 * Converts dp, sp and px values to whole pixels using the app's display metrics, truncating toward
 * zero. For example, 10 dp at density 2.75 gives 27.5, returned as 27.
 */
package com.garvorix.utils

import android.util.TypedValue
import com.blankj.utilcode.util.Utils

object DisplayUtils {
    fun dpToPx(dpi: Float): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dpi,
        Utils.getApp().resources.displayMetrics
    ).toInt()
    /**
     * The px unit returns the value unchanged, so this method and pxToPxValue only truncate it,
     * for example 12.7f to 12.
     */
    fun pxToPx(px: Float): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_PX, px,
        Utils.getApp().resources.displayMetrics
    ).toInt()
    fun pxToPxValue(px: Float): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_PX, px,
        Utils.getApp().resources.displayMetrics
    ).toInt()
    fun spToPx(sp: Float): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, sp,
        Utils.getApp().resources.displayMetrics
    ).toInt()

    fun dp2px(dpi: Number): Int = dpToPx(dpi.toFloat())
}
