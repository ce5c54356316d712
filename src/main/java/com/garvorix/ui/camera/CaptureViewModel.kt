/*
 * Holds camera screen state for data binding: flash, grid and zoom label fields, plus the captured
 * photo path, which onPhotoTaken sets and clearPhoto empties, with hasPhoto kept in step.
 */
package com.garvorix.ui.camera

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class CaptureViewModel(application: Application) : CameraViewModel(application) {

    private val logTag = "CaptureViewModel"
    val flashOn = ObservableField(false)
    val gridOn = ObservableField(false)
    val zoomLabel = ObservableField("0.5x")
    val hasPhoto = ObservableBoolean(false)
    var filePath: String = ""

    fun clearPhoto() {
        filePath = ""
        hasPhoto.set(false)
    }

    fun onPhotoTaken(path: String) {
        filePath = path
        hasPhoto.set(true)
    }
}
