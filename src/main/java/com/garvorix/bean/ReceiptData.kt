/*
 * Carries a receipt's title and file path with an optional, nullable Bitmap.
 */
package com.garvorix.bean

import android.graphics.Bitmap

data class ReceiptData(val title: String, val filePath: String, val bitmap: Bitmap?)
