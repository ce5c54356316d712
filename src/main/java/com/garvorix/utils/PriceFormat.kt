/*
 * Top-level shortcuts to PriceFormatter for Kotlin callers; formatPriceSymbol reads the city's
 * symbol on every call.
 */
package com.garvorix.utils

import com.garvorix.manager.CityInfoManager

/** The amount as [PriceFormatter.format] writes it. */
fun format(value: Number): String = PriceFormatter.format(value)

fun formatPrice(value: Number): String = PriceFormatter.formatPrice(value)

/** The amount followed by the current city's currency sign. */
fun formatPriceSymbol(value: Number): String = PriceFormatter.format(value, CityInfoManager.symbol)
