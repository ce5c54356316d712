package com.garvorix.weight.view

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter for redeem codes: keeps letters and digits only, in upper case.
 */
class CodeInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val text = source.subSequence(start, end)
        val kept = text.filter { it.isLetterOrDigit() }.toString().uppercase()
        // null keeps the typed text as it is
        return if (kept == text.toString()) null else kept
    }
}
