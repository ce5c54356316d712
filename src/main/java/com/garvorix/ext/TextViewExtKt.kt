/*
 * Extension helpers restyle a TextView's paint flags, typeface and compound drawables, measure the
 * horizontal space text views take, group a code string with spaces, and make substrings tappable.
 * The span helpers wrap the full string in a SpannableString, attach spans at the first occurrence
 * of each target, then set it as the text and enable link movement so taps reach the spans. Any
 * exception falls back to showing the plain string.
 */
package com.garvorix.ext

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.view.MarginLayoutParamsCompat

fun TextView.applyBoldTypeface() {
  typeface = Typeface.defaultFromStyle(Typeface.BOLD)
}

fun TextView.applyFakeBold() {
  paint.isFakeBoldText = true
}

fun TextView.removeStrikeThrough() {
  // AND with the inverted flag clears only the strike-through bit and leaves every other paint
  // flag as it was.
  paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}

fun TextView.setCompoundDrawablesRes(
  @DrawableRes start: Int = 0,
  @DrawableRes top: Int = 0,
  @DrawableRes end: Int = 0,
  @DrawableRes bottom: Int = 0,
): TextView {
  // A zero id means no drawable on that side, start and end follow the layout direction, and
  // returning the view lets calls be chained.
  setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
  return this
}

fun TextView.setCompoundDrawables(
  start: Drawable? = null,
  top: Drawable? = null,
  end: Drawable? = null,
  bottom: Drawable? = null,
): TextView {
  setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
  return this
}

fun sumTextWidths(view: ViewGroup): Float {
  var total = 0f
  // Only direct TextView children are counted; views nested inside child groups are not searched.
  for (i in 0 until view.childCount) {
      val child = view.getChildAt(i)
      if (child is TextView) {
          total += child.measureTextWidth()
      }
  }
  return total
}

fun TextView.measureTextWidth(): Float {
  // This is the single-line width of the whole text in pixels plus start and end padding. Margins
  // are added only when the layout params carry margins, and count as zero otherwise.
  val textWidth = paint.measureText(text.toString()) + paddingStart + paddingEnd
  val startMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0
  val endMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0
  return textWidth + startMargin + endMargin
}

fun TextView.unscaleTextSize() {
    val fontScale = resources.configuration.fontScale
    if (fontScale != 1.0f) {
        // textSize is already in pixels with the font scale applied, so dividing undoes the scale:
        // 26px at fontScale 1.3 becomes 20px.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize / fontScale)
    }
}
fun TextView.setFormattedCode(memCoed: String?) {
    this.text = memCoed?.let {
        val code = StringBuffer("")
        // Codes longer than eight characters are split into groups of 3, 6 and the rest, so
        // "123456789012" becomes "123 456789 012". Shorter codes show unchanged, and null shows
        // empty text.
        if (it.length > 8) {
            code.append(it.substring(0, 3))
            code.append(" ")
            code.append(it.substring(3, 9))
            code.append(" ")
            code.append(it.substring(9, it.length))
        } else {
            code.append(it)
        }
        code.toString()
    } ?: ""
}

  fun TextView.addStrikeThrough() {
      paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
  }

fun TextView.setClickableText(
  allString: String,
  targetString: String,
  @ColorRes colorResId: Int,
  underLine: Boolean,
  onKeyClick: () -> Unit,
) {
  try {
      val spannableString = SpannableString(allString)
      val startIndex = allString.indexOf(targetString)

      // indexOf finds only the first occurrence; when the target is absent, the text is set
      // without any span.
      if (startIndex >= 0) {
          val endIndex = startIndex + targetString.length
          spannableString.setSpan(
              ColorClickableSpan(colorResId = colorResId, underLine = underLine, onKeyClick),
              startIndex,
              endIndex,
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
          )
      }

      text = spannableString
      // Without LinkMovementMethod the clickable span receives no taps, and the transparent
      // highlight hides the pressed-state colour.
      movementMethod = LinkMovementMethod.getInstance()
      highlightColor = Color.TRANSPARENT
  } catch (e: Exception) {
      text = allString
  }
}

fun TextView.setClickableTexts(
    allString: String,
    targetStrings: Array<String>,
    @ColorRes colorResId: Int,
    underLine: Boolean,
    onKeyClicks: Array<(() -> Unit)>,
) {
    try {
        val spannableString = SpannableString(allString)
        var count = 0
        for (targetString in targetStrings) {
            val startIndex = allString.indexOf(targetString)
            if (startIndex >= 0) {
                val endIndex = startIndex + targetString.length
                // The handler is chosen by the target's position in targetStrings, because count
                // advances for every target whether or not it is found. A shorter onKeyClicks
                // array throws, and the catch then shows plain text.
                spannableString.setSpan(
                    ColorClickableSpan(
                        colorResId = colorResId,
                        underLine = underLine,
                        onKeyClicks[count],
                    ),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                // Matched targets are always underlined and bolded here, whatever underLine says.
                spannableString.setSpan(
                    UnderlineSpan(),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            text = spannableString
            count++
        }
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    } catch (e: Exception) {
        text = allString
    }
}
