/*
 * Runs a two-photo capture flow, where each uploadFile call compresses the current picture,
 * uploads it through ImageFileMapper and stores the returned URL as the first or second image
 * according to currentStep. After the second upload, submitRectified sends both URLs with
 * deviceCode, then fetchUsingScooter reloads the device info and reports through the callback
 * whether isCanBeRect holds. The step counter, URLs, picture path and uploadComplete are shared by
 * these methods, and resetToFirstStep clears them together. The observable fields carry the icon,
 * title and text for the current step and the capture button state.
 */
package com.garvorix.ui.camera

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.hwangjr.rxbus.RxBus
import com.garvorix.R
import com.garvorix.bean.UploadBean
import com.garvorix.ext.appResources
import com.garvorix.http.exception.ApiNoneException
import com.garvorix.logger.AppLogger
import com.garvorix.manager.ScooterInfoHelper
import com.garvorix.manager.ScooterManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.PictureUtils
import com.garvorix.utils.RxSchedulers
import io.reactivex.Single
import io.reactivex.SingleSource
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody

class ParkingRectCaptureViewModel(application: Application) : CameraViewModel(application) {

    /**
     * Becomes true once both images are uploaded, and from then on resetPicture leaves the button
     * disabled.
     */
    private var uploadComplete = false
    private val logTag = "ParkingRectCaptureViewModel"
    val title = ObservableField<String>()
    val info = ObservableField<String>()
    val buttonEnabled = ObservableField(true)
    val icon = ObservableField<Drawable>()
    val hasPicture = ObservableField(false)
    private val totalSteps = 2
    /**
     * Must be set before the second upload finishes, otherwise submitRectified reports (false,
     * false) without sending anything.
     */
    var deviceCode = ""
    /**
     * Runs from 1 to 3: steps 1 and 2 pick which URL the next upload fills, and step 3 (totalSteps
     * + 1) means both are filled.
     */
    private var currentStep = 1
    private var filePath = ""
    private var firstImageUrl = ""
    private var secondImageUrl = ""

    init {
        updateStepView()
    }

    /**
     * Refreshes the device info for the scooter in use, copies its redInfo into the cached
     * scooter, and passes isCanBeRect to onComplete, or false when redInfo is null or the request
     * fails.
     */
    private fun fetchUsingScooter(eventName: String, onComplete: (Boolean) -> Unit) {
        ScooterInfoHelper.withUsingScooterInfo { current ->
            RxSchedulers.execute(
                ApiRepository.getDeviceInfo("", current.qrCode, current.qrCodeFrom),
                {
                    AppLogger.verbose(ScooterManager.tag, "refreshIdleDeviceLatLng($eventName) onSuccess")

                    ScooterManager.getUsingScooterByQrCode(current.qrCode)?.let { currentUsingScooter ->
                        currentUsingScooter.scooterInfo?.redInfo = it.redInfo
                    }

                    onComplete(it.redInfo?.isCanBeRect ?: false)
                },
                {
                    onComplete(false)
                }
            )
        }
    }

    /**
     * The callback receives (submitted, canRect).
     */
    private fun submitRectified(onComplete: (Boolean, Boolean) -> Unit) {
        if (deviceCode.isEmpty() || firstImageUrl.isEmpty() || secondImageUrl.isEmpty()) {
            onComplete(false, false)
            return
        }

        showLoadingDialog(getLangString("message_loading_fileUploading"))

        RxSchedulers.execute(
            ApiRepository.submitBeforeAfterPhotos(deviceCode, firstImageUrl, secondImageUrl),
            onSuccess = {
                AppLogger.debug(logTag, "addRectifiedParking onSuccess")

                fetchUsingScooter("rectParkingSuccess") { canRect ->
                    notifyLoadingComplete()
                    onComplete(true, canRect)
                }
            },
            onError = {
                val deviceInUse = it is ApiNoneException && it.code == 5117

                RxBus.get().post("ACTION_DEVICE_BEEN_USED", deviceCode)

                AppLogger.error(logTag, "addRectifiedParking onError, ${it.message}")

                fetchUsingScooter("rectParkingError") { canRect ->
                    showException(it)

                    delayHand {
                        // The callback is deferred through delayHand until after the exception has
                        // been shown.
                        onComplete(false, if (deviceInUse) false else canRect)
                    }
                }
            }
        )
    }

    /**
     * 重置图片
     */
    fun resetPicture() {
        filePath = ""
        hasPicture.set(false)
        // The button stays enabled only while uploads remain.
        buttonEnabled.set(!uploadComplete)
    }

    /**
     * 设置图片
     */
    fun setFilePath(filePath: String) {
        this.filePath = filePath
        hasPicture.set(true)
        buttonEnabled.set(false)
    }

    /**
     * 更新步骤视图
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun updateStepView() {
        // 上传第一张照片和第二张照片阶段，显示对应文案
        if (currentStep < totalSteps) {
            // Only step 1 shows the progress view. Steps 2 and 3 both show the complete view.
            icon.set(appResources.getDrawable(R.drawable.ic_parking_rect_progress))
            title.set(this@ParkingRectCaptureViewModel.getLangStringArray("relocate_step1_title", arrayOf()))
            info.set(getLangString("relocate_step1_info"))
        } else {
            icon.set(appResources.getDrawable(R.drawable.ic_parking_rect_complete))
            title.set(getLangString("relocate_step2_title"))
            info.set(getLangString("relocate_step2_info"))
        }
    }

    fun uploadFile(onComplete: (Boolean, Boolean) -> Unit) {
        // With no picture set, this only resets and never calls onComplete.
        if (filePath.isEmpty()) {
            resetPicture()
            return
        }

        showLoadingDialog(getLangString("message_loading_fileUploading"))

        RxSchedulers.execute(
            PictureUtils.compressImage(viewModelScope, filePath).flatMap { ImageFileMapper(it) },
            onSuccess = {
                AppLogger.debug(logTag, "uploadFile onSuccess")

                notifyLoadingComplete()

                if (currentStep == 1) {
                    // For example, a first success moves step 1 to 2, and uploadComplete becomes 2
                    // >= 3, which is false. A second success moves 2 to 3, which is true, so the
                    // images are submitted.
                    firstImageUrl = it.url
                } else if (currentStep == 2) {
                    secondImageUrl = it.url
                }

                currentStep++
                uploadComplete = currentStep >= totalSteps + 1

                if (uploadComplete) {
                    // onComplete is invoked only on this path, after the second image.
                    resetPicture()
                    submitRectified(onComplete)
                } else {
                    resetPicture()
                    updateStepView()
                }
            },
            onError = {
                AppLogger.error(logTag, "uploadFile onError, ${it.message}")

                showError(getLangString("relocate_upload_fail_error_message"))

                resetPicture()
            }
        )
    }

    /**
     * 重置到第一步
     */
    fun resetToFirstStep(): Boolean {
        // Returns whether there was progress to discard. On step 1 nothing changes.
        return if (currentStep > 1) {
            currentStep = 1
            firstImageUrl = ""
            secondImageUrl = ""
            uploadComplete = false
            resetPicture()
            updateStepView()
            true
        } else {
            false
        }
    }

    // 压缩后的图片路径为空时返回错误，否则上传图片
    private object ImageFileMapper {
        operator fun invoke(filePath: String): SingleSource<UploadBean> {
            // An empty compressed path becomes an error Single, so it reaches the onError handler
            // in uploadFile.
            return if (filePath.isEmpty()) {
                Single.error<UploadBean>(IllegalStateException("compressImage fail"))
            } else {
                // Sends the compressed file as an image/jpeg request body.
                val fileRequestBody = RequestBody.create("image/jpeg".toMediaType(), File(filePath))
                ApiRepository.uploadFile(fileRequestBody)
            }
        }
    }
}
