/*
 * Returns the string form of App.finlandLocale each time it is invoked.
 */
package com.garvorix.repository

import com.garvorix.App

object AppSecretSupplier : () -> String {
    override fun invoke(): String {
        return App.finlandLocale.toString()
    }
}
