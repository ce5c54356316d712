/*
 * Holds the selfie screen's title for data binding, plus the photo path, which savePhotoPath
 * replaces on each capture.
 */
package com.garvorix.ui.main

import android.app.Application
import androidx.databinding.ObservableField
import com.garvorix.base.BaseViewModel

/**
 * The helmet selfie screen's model: the path of the photo taken, kept until it is confirmed or
 * retaken.
 */
class MainViewModel(application: Application) : BaseViewModel(application) {
    val title = ObservableField<String>()
    /**
     * Stays null until a photo has been saved.
     */
    var photoPath: String? = null

    fun savePhotoPath(path: String) {
        photoPath = path
    }
}
