/*
 * Drives the parking-photo screen through data-binding fields for the reference picture, a city
 * tip, a timed processing indicator and a result panel. init fills the trip ID, the tip, the
 * default scooter picture and the button labels from the current scooter and city settings.
 * updateParkingImage then swaps the picture by device type. uploadParkingPhoto compresses the
 * photo, uploads it, logs the returned name and score against the stored trip ID and passes a bean
 * to the caller on every outcome. showParkingError fills the result panel for one of two failure
 * kinds.
 */
package com.garvorix.ui.camera

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.draveto.base.utils.TimerHelper
import com.garvorix.R
import com.garvorix.bean.DeviceType
import com.garvorix.bean.ParkingResultBean
import com.garvorix.bean.ReturnLogMessage
import com.garvorix.ext.getAppResources
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.ScooterManager
import com.garvorix.repository.ApiRepository
import com.garvorix.logger.AppLogger as LogUtils
import com.garvorix.utils.PictureUtils
import com.garvorix.utils.RxSchedulers
import io.reactivex.Single
import kotlinx.coroutines.Job
import java.io.File

@SuppressLint("UseCompatLoadingForDrawables")
class ParkingPhotoViewModel(application: Application) : CameraViewModel(application) {
    val parkingImage = ObservableField<Drawable>()
    val resultVisible = ObservableField(false)
    val processingVisible = ObservableField(false)
    val parkingTip = ObservableField("")
    val tipVisible = ObservableField(false)
    val resultImage = ObservableField<Drawable>()
    val resultHeadline = ObservableField("")
    val resultContent = ObservableField("")
    val retakeText = ObservableField("")
    val confirmText = ObservableField("")
    /**
     * Holds the delayed task from startProcessing that hides the processing indicator. It is
     * cancelled on restart and in onCleared.
     */
    private var uploadJob: Job? = null
    /**
     * Set in init from the current scooter, and left empty when there is none or its useId is not
     * positive. The return log in uploadParkingPhoto uses this field, not the useId parameter.
     */
    var useId = "" // 保存行程ID

    /**
     * Gives 5 when the symbol isEUR and 50 otherwise. Only the type-0 error text uses it, joined
     * with monSignU.
     */
    private fun getParkingLimit(): Int {
        return if (getSymbol().isEUR) 5 else 50
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun updateParkingImage(type: DeviceType) {
        if (type == DeviceType.BIKE)
            parkingImage.set(getResources().getDrawable(R.drawable.ic_bike_parking_image))
        else parkingImage.set(getResources().getDrawable(R.drawable.ic_scooter_parking_image))
    }

    /**
     * Type 0 picks the not-found texts, whose content includes the parking limit. Any other value
     * picks the bad-space set. The panel is made visible before its contents are set.
     */
    fun showParkingError(type: Int) {
        resultVisible.set(true)
        when (type) {
            0 -> {
                resultImage.set(getAppResources().getDrawable(R.drawable.ic_parking_result_not_found))
                resultHeadline.set(getLangString("trip_parkingPhoto_bad_headline"))
                resultContent.set(getLangString("trip_parkingPhoto_bad_content", "${getParkingLimit()} ${getSymbol().monSignU}"))
                retakeText.set(getLangString("trip_parkingPhoto_bad_retake"))
                confirmText.set(getLangString("trip_parkingPhoto_bad_confirm"))
            }
            else -> {
                resultImage.set(getAppResources().getDrawable(R.mipmap.ic_parking_result_bad))
                resultHeadline.set(getLangString("trip_parkingPhoto_badSpace_headline"))
                resultContent.set(getLangString("trip_parkingPhoto_badSpace_content"))
                retakeText.set(getLangString("trip_parkingPhoto_badSpace_retake"))
                confirmText.set(getLangString("trip_parkingPhoto_badSpace_confirm"))
            }
        }
    }

    fun uploadParkingPhoto(useId: String, picturePath: String, onResult: (ParkingResultBean) -> Unit) {
        startLoading()
        // An empty path from compression skips the upload and emits a default bean, so the
        // callback still runs.
        val single = PictureUtils.compressImage(viewModelScope, picturePath)
            .flatMap { path ->
                if (path.isEmpty()) Single.just(ParkingResultBean())
                else ApiRepository.uploadParkingPhoto(useId, File(path))
            }
        RxSchedulers.subscribe(single, { bean ->
            notifyLoadingComplete()
            // A missing model logs a score of 0 and an empty name.
            val score = bean.model?.aiResultScore ?: 0f
            val name = bean.model?.resultName ?: ""
            ScooterManager.logReturnMessage(
                this.useId, "", ReturnLogMessage.END_TOOK_PHOTO_RESULT.let {
                    Pair(it.first, "${it.second}result:$name, score:$score")
                }
            )
            LogUtils.i("endTripCapture api<uploadParkingFile> success resultName:$name resultScore:$score")
            onResult.invoke(bean)
        }, { e ->
            notifyLoadingComplete()
            LogUtils.i("endTripCapture api<uploadParkingFile> error, message${e.message}")
            // On failure the caller gets a default bean. In both branches loading is marked
            // complete before onResult runs.
            onResult.invoke(ParkingResultBean())
        })
    }

    override fun onCleared() {
        uploadJob?.cancel()
        super.onCleared()
    }

    init {
        ScooterManager.getCurrentUsingScooter()?.let {
            useId = if (it.useId > 0) "${it.useId}" else ""
        }
        // The tip is shown only when the city text is non-empty. That text is used as a language
        // key.
        val text = CityInfoManager.getParkPhotoText()
        tipVisible.set(text.isNotEmpty())
        parkingTip.set(getLangString(text))
        // The scooter picture is the default until updateParkingImage is called with BIKE.
        parkingImage.set(getResources().getDrawable(R.drawable.ic_scooter_parking_image))
        retakeText.set(getLangString("trip_parkingPhoto_bad_retake"))
        confirmText.set(getLangString("trip_parkingPhoto_bad_confirm"))
    }

    /**
     * Shows the processing indicator for 6000 ms. Cancelling the earlier job makes a repeat call
     * restart the window, so an older timer cannot hide it early.
     */
    fun startProcessing() {
        processingVisible.set(true)
        uploadJob?.cancel()
        uploadJob = TimerHelper.runDelayed(6000) {
            processingVisible.set(false)
        }
    }
}
