/*
 * Kotlin extensions and top-level helpers for reading Android resources, converting sizes,
 * formatting numeric strings and inflating layouts. Most resource readers are written once on
 * Context and repeated for View, Fragment and ViewHolder, each forwarding to the Context version
 * through the view's context, requireContext() or itemView. The app-wide helpers reach the
 * application through Utils.getApp(). Screen sizes are read once and then cached.
 */
package com.garvorix.ext

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * Any Number goes through toFloat first, so 14.spToPx gives the same result as spToPx(14f).
 */
val Number.spToPx: Int
	get() = spToPx(toFloat())

fun pxToDp(pxValue: Float): Int = SizeUtils.px2dp(pxValue)
fun pxToSp(pxValue: Float): Int = SizeUtils.px2sp(pxValue)
fun spToPx(spValue: Float): Int = SizeUtils.sp2px(spValue)

fun Context.getStringRes(id: Int): String = this.resources.getString(id)
fun View.getStringRes(id: Int): String = this.context.getStringRes(id)
/**
 * requireContext() throws while the fragment is not attached, so the Fragment variants can only be
 * called while it is attached.
 */
fun Fragment.getStringRes(id: Int): String = this.requireContext().getStringRes(id)
fun RecyclerView.ViewHolder.getStringRes(id: Int): String = this.itemView.getStringRes(id)

fun Context.getStringArrayRes(id: Int): Array<String> = this.resources.getStringArray(id)
fun View.getStringArrayRes(id: Int): Array<String> = this.context.getStringArrayRes(id)
fun Fragment.getStringArrayRes(id: Int): Array<String> = this.requireContext().getStringArrayRes(id)
fun RecyclerView.ViewHolder.getStringArrayRes(id: Int): Array<String> = this.itemView.getStringArrayRes(id)

fun Context.getIntegerRes(id: Int): Int = this.resources.getInteger(id)
fun View.getIntegerRes(id: Int): Int = this.context.getIntegerRes(id)
fun Fragment.getIntegerRes(id: Int): Int = this.requireContext().getIntegerRes(id)
/**
 * This overload is on the RecyclerView itself, not its ViewHolder, and reads through the list's
 * own context.
 */
fun RecyclerView.getIntegerRes(id: Int): Int = this.context.getIntegerRes(id)

fun Drawable.toBitmap(): Bitmap {
	// createBitmap throws when either size is zero or less, which is the case for drawables with
	// no intrinsic size, such as plain colour drawables reporting -1, so each size is at least 1.
	val bitmap = Bitmap.createBitmap(intrinsicWidth.coerceAtLeast(1), intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
	val canvas = Canvas(bitmap)
	// A drawable paints only inside its bounds, so they are stretched to the canvas size for the
	// drawing to fill the whole bitmap.
	setBounds(0, 0, canvas.width, canvas.height)
	draw(canvas)
	return bitmap
}

/**
 * Forces the font scale to 1 so sp sizes match dp sizes whatever the system font setting is.
 */
fun Resources.resetFontScale() {
	val configuration = getConfiguration()
	configuration.fontScale = 1f

	val metrics = displayMetrics
	val wm = Utils.getApp()
		.getSystemService(Context.WINDOW_SERVICE) as WindowManager
	// Refreshes the metrics from the default display before scaledDensity is recomputed from them.
	wm.defaultDisplay.getMetrics(metrics)
	// With fontScale 1 and a density of 2.75, scaledDensity becomes 2.75, so 10sp resolves to 27.5
	// px, the same as 10dp.
	metrics.scaledDensity = configuration.fontScale * metrics.density

	updateConfiguration(configuration, metrics)
}

fun Context.getColorCompat(id: Int): Int = ContextCompat.getColor(this, id)

/** The application's resources (the property form of getAppResources()). */
@get:JvmName("appResourcesProperty")
val appResources: Resources
    get() = Utils.getApp().resources
fun View.getColorCompat(id: Int): Int = this.context.getColorCompat(id)
fun Fragment.getColorCompat(id: Int): Int = this.requireContext().getColorCompat(id)
fun RecyclerView.ViewHolder.getColorCompat(id: Int): Int = this.itemView.getColorCompat(id)

/**
 * getDimensionPixelSize rounds to whole pixels and turns any non-zero size into at least one
 * pixel.
 */
fun Context.getDimenPx(id: Int): Int = this.resources.getDimensionPixelSize(id)
fun View.getDimenPx(id: Int): Int = this.context.getDimenPx(id)
fun Fragment.getDimenPx(id: Int): Int = this.requireContext().getDimenPx(id)
fun RecyclerView.ViewHolder.getDimenPx(id: Int): Int = this.itemView.getDimenPx(id)

val Number.dpToPx: Int
	get() = dpToPx(toFloat())

fun dpToPx(dpValue: Float): Int = SizeUtils.dp2px(dpValue)

fun Context.getDrawableCompat(id: Int): Drawable? = ContextCompat.getDrawable(this, id)
fun View.getDrawableCompat(id: Int): Drawable? = this.context.getDrawableCompat(id)
fun Fragment.getDrawableCompat(id: Int): Drawable? = this.requireContext().getDrawableCompat(id)
fun RecyclerView.ViewHolder.getDrawableCompat(id: Int): Drawable? = this.itemView.getDrawableCompat(id)

val appContext: Context
	get() = Utils.getApp().applicationContext

fun getAppResources(): Resources = appContext.resources

/**
 * The cast throws ClassCastException when the context is not a FragmentActivity, for example the
 * application context.
 */
fun Context.asActivity(): FragmentActivity = this as FragmentActivity

// Falls back to the original string when it cannot be parsed as a number.
fun String.formatWithComma(): String {
	return runCatching {
		val formatter = DecimalFormat()
		// Groups digits by threes and keeps at most eight fraction digits without trailing zeros,
		// so "1234567.50" becomes "1,234,567.5".
		formatter.applyPattern(",###.########")
		formatter.format(this.toDouble())
	}.getOrDefault(this)
}

// Falls back to the original string when it cannot be parsed as a number.
fun String.formatWithPercent(): String {
	return runCatching {
		"${BigDecimal(this).multiply(BigDecimal("100")).stripTrailingZeros().toPlainString()}%"
	}.getOrDefault(this)
}

val Context.layoutInflater: LayoutInflater
	get() = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

fun getScreenWidth() = screenWidthLazy.value
fun getScreenHeight() = screenHeightLazy.value
/**
 * Each size is computed on first access, and that same value is returned on every later call.
 */
private val screenWidthLazy = lazy { ScreenUtils.getScreenWidth() }
private val screenHeightLazy = lazy { ScreenUtils.getScreenHeight() }

/**
 * Uses the application context's inflater; when attachToParent is false, the parent only supplies
 * layout params for the root view.
 */
fun inflateLayout(@LayoutRes layoutId: Int, parent: ViewGroup? = null, attachToParent: Boolean = false): View =
	(appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
		layoutId,
		parent,
		attachToParent
	)
