/*
 * Returns the string form of App.englishLocale each time it is invoked.
 */
package com.garvorix.repository

import com.garvorix.App

object AppKeySupplier : () -> String {
    override fun invoke(): String {
        return App.englishLocale.toString()
    }
}
