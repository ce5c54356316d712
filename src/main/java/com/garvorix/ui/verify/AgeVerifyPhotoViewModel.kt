/*
 * Holds bindable state for a photo screen: light on or off with its matching message, front or
 * back camera, and whether a photo was captured and where it was saved.
 */
package com.garvorix.ui.verify

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.garvorix.base.BaseViewModel
import com.garvorix.logger.AppLogger

class AgeVerifyPhotoViewModel(application: Application) : BaseViewModel(application) {
  val TAG = "AgeVerifyPhotoViewModel"
  val message = ObservableField<String>("")
  val lightOn = ObservableBoolean(false)
  val frontCamera = ObservableBoolean(false)
  val hasPhoto = ObservableBoolean(false)
  val cameraFacing = ObservableInt(0)

  // path of the captured photo
  var filePath: String = ""

  init {
    // Runs at construction, so message starts with the light-off text instead of the empty
    // default.
    setLight(false)
  }

  fun clearPhoto() {
    // filePath is not reset, so it still holds the last captured path after clearing.
    hasPhoto.set(false)
  }

  fun setLight(on: Boolean) {
    if (on) {
      message.set(getLangString("trip_parkingPhoto_light_on"))
      lightOn.set(true)
    } else {
      message.set(getLangString("trip_parkingPhoto_light_off"))
      lightOn.set(false)
    }
  }

  fun setFrontCamera(front: Boolean) {
    AppLogger.debug(TAG, "frontCamera:$front")
    frontCamera.set(front)
    // Front maps to 0 and back to 1, so setFrontCamera(true) leaves cameraFacing at 0.
    cameraFacing.set(if (front) 0 else 1)
  }

  fun onPhotoCaptured(filePath: String) {
    this.filePath=filePath
    hasPhoto.set(true)
  }
}
