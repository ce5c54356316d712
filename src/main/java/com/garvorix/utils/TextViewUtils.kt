/*
 * Styles parts of a TextView's text with spans: a color and optional strikethrough, or clickable
 * colored ranges, each placed at the first match of a target string in the full text. Clickable
 * variants attach ColorClickableSpan, then install LinkMovementMethod so the spans receive taps,
 * and zero the highlight color. setDescTextWithUrl instead parses inline #label@@url# markup,
 * strips it and links each label to its url. Each helper catches exceptions, logs them through
 * AppLogger and falls back to plain text. The wrappers at the end expose the extensions as
 * functions that take the TextView first.
 */
package com.garvorix.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import com.blankj.utilcode.util.Utils
import com.ft.sdk.FTAutoTrack
import com.garvorix.R
import com.garvorix.bean.FineAppealTextUrl
import com.garvorix.logger.AppLogger

object TextViewUtils {
    private val TAG = "TextViewUtils"

    /**
     * Only the first occurrence of targetString is styled; if it is absent, allString is shown
     * unstyled. Example: "Total 30 pts" with target "30" gives startIndex 6 and endIndex 8, so the
     * color span, and the strikethrough when requested, cover exactly "30".
     */
    fun TextView.setPartTextColor(
        allString: String, targetString: String,
        @ColorRes colorResId: Int, strikethrough: Boolean = false,
    ) {
        try {
            val spannableString = SpannableStringBuilder().append(allString)
            val startIndex = allString.indexOf(targetString)
            if (startIndex >= 0) {
                val endIndex = startIndex + targetString.length
                // EXCLUSIVE_EXCLUSIVE means text later inserted at either edge of the range does
                // not take on the style.
                spannableString.setSpan(
                    ForegroundColorSpan(
                        Utils.getApp().resources.getColor(
                            colorResId
                        )
                    ),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                if (strikethrough) {
                    spannableString.setSpan(
                        StrikethroughSpan(),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            this.setText(spannableString)
        } catch (e: Exception) {
            // A bad color resource id throws here, for example Resources.NotFoundException, and
            // the view then gets the unstyled string.
            AppLogger.error(TAG, "setPartTextColor Exception message:" + e.message)
            this.text = allString
        }
    }

    /**
     * This and the next function differ only in the underline flag they pass to
     * setClickableSpanText.
     */
    fun TextView.setPartTextColorWithClick(
        allString: String, targetString: String,
        @ColorRes colorResId: Int, onKeyClick: () -> Unit,
    ) {
        this.setClickableSpanText(allString, targetString, colorResId, true, onKeyClick)
    }

    fun TextView.setPartTextColorWithClickNoUnderline(
        allString: String, targetString: String,
        @ColorRes colorResId: Int, onKeyClick: () -> Unit,
    ) {
        this.setClickableSpanText(allString, targetString, colorResId, false, onKeyClick)
    }

    /**
     * Builds one ColorClickableSpan over the first match of targetString. Without a match the text
     * still gets the movement method but has nothing to click.
     */
    fun TextView.setClickableSpanText(
        allString: String,
        targetString: String,
        @ColorRes colorResId: Int,
        isUnderlineText: Boolean,
        onKeyClick: () -> Unit,
    ) {
        try {
            val spannableString = SpannableString(allString)
            val startIndex = allString.indexOf(targetString)
            if (startIndex >= 0) {
                val endIndex = startIndex + targetString.length
                spannableString.setSpan(
                    ColorClickableSpan(colorResId, isUnderlineText, onKeyClick),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            this.text = spannableString
            // ClickableSpan only receives taps when the TextView has LinkMovementMethod; without
            // it onClick never fires.
            this.movementMethod = LinkMovementMethod.getInstance()
            // A zero highlight color is fully transparent, so tapping a link shows no background
            // flash.
            this.highlightColor = 0
        } catch (e: Exception) {
            AppLogger.error(TAG, "setPartTextColorWithClick Exception message:" + e.message)
            this.text = allString
        }
    }

    /**
     * Each target is located independently in allString, and callbacks are paired by array index.
     * If onKeyClicks is shorter than targetStrings, the out-of-range access is caught and the view
     * falls back to allString with no spans. Overlapping targets each receive their own span.
     */
    fun TextView.setMultiPartTextColorWithClick(
        allString: String, targetStrings: Array<String>,
        @ColorRes colorResId: Int, onKeyClicks: Array<() -> Unit>,
    ) {
        try {
            val spannableString = SpannableString(allString)
            for (index in targetStrings.indices) {
                val targetString = targetStrings[index]
                val startIndex = allString.indexOf(targetString)
                if (startIndex >= 0) {
                    val endIndex = startIndex + targetString.length
                    spannableString.setSpan(
                        ColorClickableSpan(colorResId, false, onKeyClicks[index]),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                this.text = spannableString
            }
            this.movementMethod = LinkMovementMethod.getInstance()
            this.highlightColor = 0
        } catch (e: Exception) {
            AppLogger.error(TAG, "setPartTextColorWithClick Exception message:" + e.message)
            this.text = allString
        }
    }

    /**
     * Same pairing rules as setMultiPartTextColorWithClick. The underline comes from a separate
     * UnderlineSpan, not from the click span's flag, and a StyleSpan adds bold.
     */
    fun TextView.setMultiPartTextColorWithBoldClick(
        allString: String, targetStrings: Array<String>,
        @ColorRes colorResId: Int, onKeyClicks: Array<() -> Unit>,
    ) {
        try {
            val spannableString = SpannableString(allString)
            for (index in targetStrings.indices) {
                val targetString = targetStrings[index]
                val startIndex = allString.indexOf(targetString)
                if (startIndex >= 0) {
                    val endIndex = startIndex + targetString.length
                    spannableString.setSpan(
                        ColorClickableSpan(colorResId, false, onKeyClicks[index]),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        UnderlineSpan(),
                        startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )//文本下划线
                    spannableString.setSpan(
                        StyleSpan(Typeface.BOLD),
                        startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )//文本加粗
                }
                this.text = spannableString
            }
            this.movementMethod = LinkMovementMethod.getInstance()
            this.highlightColor = 0
        } catch (e: Exception) {
            AppLogger.error(TAG, "setPartTextColorWithClick2 Exception message:" + e.message)
            this.text = allString
        }
    }

    fun TextView.setDescTextWithUrl(context: Context, originInfo: String) {
        // Set first so that any failure below leaves the raw markup visible instead of stale text.
        this.text = originInfo
        try {
            var needReplaceInfo:String = originInfo
            val targetUrlList = mutableListOf<FineAppealTextUrl>()
            // Example: "Read #Rules@@u# here" splits into "Read ", "Rules@@u" and " here". Only
            // the middle piece has "@@", giving label "Rules" and url "u".
            val regexList = originInfo.split("#")
            regexList?.forEach {
                if (it.contains("@@")) {
                    val regexList2 = it.split("@@")
                    // A piece containing "@@" more than once splits into more than two parts and
                    // is skipped, leaving its markup in the text.
                    if (regexList2.size == 2) {
                        val targetString = regexList2[0]
                        val targetUrl = regexList2[1]

                        // Indices are taken from the partly stripped text. Earlier markers are
                        // already removed and this label replaces the '#' where it starts, so the
                        // range fits the final text. In the example, startIndex 5 and endIndex 10
                        // cover "Rules" in "Read Rules here".
                        val startIndex = needReplaceInfo.indexOf("#${it}")
                        val endIndex = startIndex + targetString.length
                        needReplaceInfo =
                            needReplaceInfo.replace("#${it}#", targetString) //不会改变实例本身，新对象都是创建的新的。

                        targetUrlList.add(FineAppealTextUrl(targetString, targetUrl, startIndex, endIndex))
                    }
                }
            }

            val spannableString = SpannableString(needReplaceInfo) //此处是替换字符串后的新文本
            for (index in targetUrlList.indices) {
                val urlItem = targetUrlList[index]
                // Every label is drawn in black900 and underlined, and a tap opens its url through
                // IntentUtils.openUrl.
                spannableString.setSpan(
                    ColorClickableSpan(R.color.black900, true) {
                        //点击事件
                        IntentUtils.openUrl(context, urlItem.url)
                    },
                    urlItem.startIndex,
                    urlItem.endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            this.text = spannableString
            this.movementMethod = LinkMovementMethod.getInstance()
            this.highlightColor = 0
        } catch (e: Exception) {
            AppLogger.error(TAG, "setDescTextWithUrl Exception message:" + e.message)
        }
    }

    /**
     * A click span with a resource-based color and an underline switch. It is shared by every
     * clickable helper here.
     */
    class ColorClickableSpan(
        @ColorRes private val colorResId: Int,
        private val isUnderlineText: Boolean = false,
        val onKeyClick: () -> Unit,
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            // The click is passed to FTAutoTrack.trackViewOnClick before the caller's callback
            // runs.
            FTAutoTrack.trackViewOnClick(ColorClickableSpan::class.java, widget)
            onKeyClick.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            // super applies the paint's default link color and underline, which the next two lines
            // then override with this span's settings.
            super.updateDrawState(ds)
            ds.color = Utils.getApp().resources.getColor(colorResId)
            ds.isUnderlineText = isUnderlineText
        }
    }

    // The helpers above called with the TextView as first argument, as their callers do.
    @JvmName("setPartTextColorOf")
    fun setPartTextColor(textView: TextView, allString: String, targetString: String, @ColorRes colorResId: Int, strikethrough: Boolean = false) =
        textView.setPartTextColor(allString, targetString, colorResId, strikethrough)

    @JvmName("setPartTextColorWithClickOf")
    fun setPartTextColorWithClick(textView: TextView, allString: String, targetString: String, @ColorRes colorResId: Int, onKeyClick: () -> Unit) =
        textView.setPartTextColorWithClick(allString, targetString, colorResId, onKeyClick)

    @JvmName("setMultiPartTextColorWithBoldClickOf")
    fun setMultiPartTextColorWithBoldClick(textView: TextView, allString: String, targetStrings: Array<String>, @ColorRes colorResId: Int, onKeyClicks: Array<() -> Unit>) =
        textView.setMultiPartTextColorWithBoldClick(allString, targetStrings, colorResId, onKeyClicks)

    @JvmName("setDescTextWithUrlOf")
    fun setDescTextWithUrl(textView: TextView, context: Context, originInfo: String) =
        textView.setDescTextWithUrl(context, originInfo)
}
