/*
 * Keeps the path of a captured photo and submits a lost report. The photo is compressed and
 * uploaded, then the returned URL is sent with the current QR code and the given text. Results
 * reach the screen through LostCaptureObserver and submitResult.
 */
package com.garvorix.ui.camera

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.garvorix.bean.CommonBean
import com.garvorix.logger.AppLogger
import com.garvorix.repository.ApiRepository
import com.garvorix.manager.ScooterManager
import com.garvorix.utils.PictureUtils
import com.garvorix.utils.RxSchedulers
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import java.io.File

class LostCaptureViewModel(application: Application) : CameraViewModel(application) {

    private val tag = "LostCaptureViewModel"
    var submitResult = MutableLiveData<Boolean>()
    val photoVisible = ObservableBoolean(false)
    /**
     * Empty means no photo is held, and submitLostReport then returns without a request.
     */
    private var photoPath = ""

    fun clearPhoto() {
        photoPath = ""
        photoVisible.set(false)
    }

    fun showPhoto(filePath: String) {
        photoPath = filePath
        photoVisible.set(true)
    }

    fun submitLostReport(lostInfo: String) {
        // The QR code is read at submit time, and the observer logs this same value.
        val qrCode = ScooterManager.currentQrCode
        if (photoPath.isEmpty()) {
            clearPhoto()
            return
        }

        showLoading()
        // The steps are chained with flatMap, so a failure in compression, upload or report ends
        // in LostCaptureObserver.onError.
        PictureUtils.compressImage(viewModelScope, photoPath).flatMap {
            // Uploads only when the compressed path passes StringUtils.isEmpty; otherwise it emits an
            // error.
            if (!StringUtils.isEmpty(it)) {
                AppLogger.debug(tag, "compressImage,start uploadFile")
                val filePart = RequestBody.create("image/jpeg".toMediaType(), File(it))
                return@flatMap ApiRepository.uploadFile(filePart)
                    .flatMap { uploadBean ->
                        AppLogger.debug(tag, "uploadFile file success")
                        // The report call starts only after the upload succeeds, and it uses the
                        // upload's URL.
                        ApiRepository.reportLostScooter(qrCode, uploadBean.url, lostInfo)
                    }
            }
            AppLogger.debug(tag, "compressImage fail")
            return@flatMap Single.error<CommonBean>(IllegalStateException("compressImage fail"))
        }.compose(RxSchedulers.ioToMain()).subscribe(LostCaptureObserver(qrCode, this))
    }
}
