/*
 * Reads the Android secure setting ANDROID_ID and returns it with the prefix "and" as a device
 * identifier.
 */
package com.garvorix.repository

import com.garvorix.App

object AndroidDeviceIdSupplier : () -> String {
    override fun invoke(): String {
        val andId =
            android.provider.Settings.Secure.getString(App.appContext.contentResolver, android.provider.Settings.Secure.ANDROID_ID)
        return "and$andId"
    }
}
