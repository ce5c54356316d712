/*
 * Holds the flash on/off state and a matching localized hint as observable fields for data
 * binding. updateFlashState sets both together, and the init block fills them for the off state.
 */
package com.garvorix.ui.camera

import android.app.Application
import androidx.databinding.ObservableField
import com.garvorix.base.SkipTokenCheckViewModel

open class CameraViewModel(application: Application) : SkipTokenCheckViewModel(application) {

    val flashOnState = ObservableField(false)
    val flashHint = ObservableField("")

    init {
        updateFlashState(false)
    }

    fun updateFlashState(isOn: Boolean) {
        flashOnState.set(isOn)
        val hint = if (isOn) "trip_parkingPhoto_light_on" else "trip_parkingPhoto_light_off"
        flashHint.set(getString2(hint))
    }
}
