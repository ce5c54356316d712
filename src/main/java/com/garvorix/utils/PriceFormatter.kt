/*
 * Formats amounts and plain numbers through BigDecimal with half-up rounding. Every variant builds
 * on format(value) or on the fixed-decimals rounding, and the price, amount and credit names are
 * aliases for them.
 */
package com.garvorix.utils

import com.garvorix.bean.CityConfigBean
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * Money and number texts. An amount has two decimals, or none when they are zero ("12.50",
 * "100"); with a currency its sign follows after a space ("12.50 kr").
 */
object PriceFormatter {

    /** The amount with two decimals, or none when they are zero. */
    @JvmStatic
    fun format(value: Number): String {
        // Going through Double.toString gives the short decimal form, so 0.1 scales to 0.10 rather
        // than carrying binary error, and half-up turns 2.345 into 2.35. BigDecimal can't parse
        // NaN or infinity and throws for them.
        val scaled = BigDecimal(value.toDouble().toString()).setScale(2, RoundingMode.HALF_UP)
        // 12.5 becomes 12.50 and keeps both decimals. 100 becomes 100.00, whose stripped form 1E+2
        // has scale −2, so it prints "100". 0.004 rounds to 0.00 and prints "0".
        return if (scaled.stripTrailingZeros().scale() <= 0) scaled.setScale(0).toPlainString() else scaled.toPlainString()
    }

    /** The amount followed by the currency's sign. */
    @JvmStatic
    fun format(value: Number, symbol: CityConfigBean.Symbol): String = "${format(value)} ${symbol.monSignU}"

    /** The amount followed by the currency text (a sign or a code). */
    @JvmStatic
    fun format(value: Number, symbol: String): String = if (symbol.isEmpty()) format(value) else "${format(value)} $symbol"

    /**
     * This and the formatPrice, formatAmount and formatCredits names below give the same text as
     * the matching format.
     */
    @JvmStatic
    fun formatPrice(value: Number) = format(value)

    @JvmStatic
    fun formatPrice(value: Number, symbol: CityConfigBean.Symbol) = format(value, symbol)

    @JvmStatic
    fun formatPrice(value: Number, symbol: String) = format(value, symbol)

    @JvmStatic
    fun formatAmount(value: Number) = format(value)

    @JvmStatic
    fun formatCredits(value: Number) = format(value)

    /** The amount in the device's own number format (decimal comma where the language uses it). */
    @JvmStatic
    fun i18nFormat(value: Number): String = format(value).let {
        // Only the decimal point is swapped, and format never adds grouping, so under a
        // decimal-comma locale 1234.5 prints "1234,50".
        val sep = java.text.DecimalFormatSymbols.getInstance(Locale.getDefault()).decimalSeparator
        if (sep == '.') it else it.replace('.', sep)
    }

    /** The value with exactly the given number of decimals, e.g. (1.25, 1) gives "1.3". */
    @JvmStatic
    fun formatDecimal(value: Number, digits: Int): String =
        BigDecimal(value.toDouble().toString()).setScale(digits, RoundingMode.HALF_UP).toPlainString()

    /**
     * Same as formatDecimal: (2.456, 1) gives "2.5".
     */
    @JvmStatic
    fun formatDistance(value: Number, digits: Int) = formatDecimal(value, digits)

    /** The value without trailing zeros, e.g. 2.0 gives "2" and 2.50 gives "2.5". */
    @JvmStatic
    fun formatNumber(value: Number): String = BigDecimal(value.toDouble().toString()).stripTrailingZeros().toPlainString()

    /** True when the text is a number. */
    @JvmStatic
    fun isNumeric(value: Any?): Boolean = value?.toString()?.trim()?.toDoubleOrNull() != null

    /** Two digits at least, e.g. 5 gives "05". */
    @JvmStatic
    fun padTwoDigits(value: Int): String = NumberFormatUtils.formatTwoDigits(value)
}
