/*
 * Sets the title, loads the photo from imageUrl into the photo view, and closes when the close
 * icon is tapped.
 */
package com.garvorix.weight.dialog

import androidx.appcompat.app.AppCompatActivity
import com.garvorix.R
import com.garvorix.databinding.DialogBottomHistoryParkingPhotoBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ImageLoaderUtils

/**
 * Shows the parking photo taken at the end of a past trip.
 */
class HistoryParkingPhotoDialog(activity: AppCompatActivity, private val imageUrl: String) :
    BaseBottomSheetDialog<DialogBottomHistoryParkingPhotoBinding>(activity, R.layout.dialog_bottom_history_parking_photo) {

    override fun bindContent(dataBinding: DialogBottomHistoryParkingPhotoBinding) {
        dataBinding.tvTitle.text = LanguageManager.getString("tripHistory_parking_photo_title")
        // Loads with the dialog's own context into the binding's image view.
        ImageLoaderUtils.loadImage(context, imageUrl, dataBinding.ivPhoto)
        dataBinding.ivClose.throttleClick { dismiss() }
    }
}
