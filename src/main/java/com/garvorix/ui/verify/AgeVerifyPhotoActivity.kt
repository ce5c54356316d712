/*
 * Captures one age verification photo with CameraX. After camera permission is granted, it binds a
 * preview, a still capture and an analysis use case to the front or back camera chosen by the
 * "frontCamera" intent extra. The capture button saves a JPEG to the app's external pictures
 * folder, shows it in a thumbnail and opens a confirm/retake dialog. Confirming returns
 * viewModel.filePath in the "filePath" result extra. Torch state is kept in flashOn, mirrored in
 * viewModel.lightOn, and switched off in onStop.
 */
package com.garvorix.ui.verify

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Surface
import android.widget.ImageView
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.PathUtils
import com.google.common.util.concurrent.ListenableFuture
import com.king.camera.scan.manager.AmbientLightManager
import com.garvorix.R
import com.garvorix.base.BaseActivity
import com.garvorix.databinding.AgeVerifyPhotoBinding
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.utils.CameraUtils
import com.garvorix.utils.ClickUtils
import com.garvorix.utils.ImageLoaderUtils
import com.garvorix.weight.dialog.ConfirmDialog4
import java.io.File

class AgeVerifyPhotoActivity : BaseActivity<AgeVerifyPhotoBinding, AgeVerifyPhotoViewModel>(R.layout.activity_age_verify_photo) {

    /**
     * Last torch state this activity set; toggleFlash and onStop branch on it instead of querying
     * the camera.
     */
    private var flashOn = false

    /**
     * Assigned in bindCamera and passed as-is to CameraUtils.enableTorch; null until the camera is
     * bound.
     */
    private var camera: Camera? = null
    private var cameraController: AmbientLightManager? = null
    /**
     * Read from the launching intent; it selects the lens, the title key, the thumbnail view and
     * mirroring of the saved image.
     */
    private var frontCamera = false

    private val tag = "CaptureActivity"

    /**
     * Lazily built once, so bindCamera binds the same instance that takePhoto later captures with.
     */
    private val imageCapture by lazy { ImageCapture.Builder().build() }

    private val previewUseCase by lazy { ImageAnalysis.Builder().build() }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun enableFlash() {
        try {
            CameraUtils.enableTorch(this, true, camera)
            flashOn = true
            viewModel.lightOn.set(true)
        } catch (ex: Exception) {
            AppLogger.errorWithThrowable(tag, ex, "onFlashClick Exception:" + ex.message)
        }
    }

    /**
     * Returns RESULT_OK with the view model's filePath under the "filePath" extra, then closes the
     * activity.
     */
    private fun finishWithResult() {
        val filePath = viewModel.filePath
        val intent = Intent()
        intent.putExtra("filePath", filePath)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun startCamera() {
        // The provider arrives asynchronously. The listener runs on the main executor after the
        // future completes, so get() in bindCamera returns without waiting.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        cameraProviderFuture.addListener({
            bindCamera(cameraProviderFuture, this)
        }, ContextCompat.getMainExecutor(this))
    }

    private fun bindCamera(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>, activity: AgeVerifyPhotoActivity) {
        val cameraProvider = cameraProviderFuture.get()
        // Clearing earlier bindings first lets this run again without binding the same use cases
        // twice.
        cameraProvider.unbindAll()
        val cameraSelector = if (activity.frontCamera) {
            CameraSelector.DEFAULT_FRONT_CAMERA
        } else {
            CameraSelector.DEFAULT_BACK_CAMERA
        }
        val preview = Preview.Builder().setTargetAspectRatio(AspectRatio.RATIO_16_9).setTargetRotation(Surface.ROTATION_0).build()
        // Tying the use cases to this activity's lifecycle lets CameraX start and stop them with
        // it. The returned Camera is kept for torch control.
        activity.camera =
            cameraProvider.bindToLifecycle(activity, cameraSelector, preview, activity.imageCapture, activity.previewUseCase)
        preview.setSurfaceProvider(dataBinding.previewView.getSurfaceProvider())
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun toggleFlash() {
        try {
            if (flashOn) {
                CameraUtils.enableTorch(this, false, camera)
                flashOn = false
                viewModel.lightOn.set(false)
            } else {
                CameraUtils.enableTorch(this, true, camera)
                flashOn = true
                viewModel.lightOn.set(true)
            }
        } catch (ex: Exception) {
            AppLogger.errorWithThrowable(tag, ex, "onFlashClick Exception:" + ex.message)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Defaults to false, meaning the back camera and the step-2 title.
        frontCamera = intent.getBooleanExtra("frontCamera", false)
        dataBinding.tvTitle.text = LanguageManager.formatLanguage(
            if (frontCamera) {
                "ageVerify_step_1_takephoto_title"
            } else {
                "ageVerify_step_2_takephoto_title"
            }
        )
        viewModel.frontCamera.set(frontCamera)
        with(ClickUtils) {
            dataBinding.btnTakePicture.clickDebounce {
                takePhoto()
            }
            dataBinding.llList.clickDebounce {
                toggleFlash()
            }
        }
        // The camera is started only from this permission callback.
        requestPermissions(arrayOf(Manifest.permission.CAMERA)) {
            startCamera()
        }
    }

    override fun initView() {
        // Step-1 title as a default; initData also sets tvTitle from frontCamera.
        dataBinding.tvTitle.text = LanguageManager.formatLanguage("ageVerify_step_1_takephoto_title")
    }

    override fun onDestroy() {
        cameraController?.unregister()
        super.onDestroy()
    }

    override fun onStop() {
        // Turns the torch off when the activity stops, which also resets flashOn and lightOn
        // through toggleFlash.
        if (flashOn) {
            toggleFlash()
        }
        super.onStop()
    }


    @SuppressLint("RestrictedApi")
    private fun takePhoto() {
        // The millisecond timestamp in the name gives each capture its own file, so a retake does
        // not overwrite the previous one.
        val file =
            File(PathUtils.getExternalAppPicturesPath(), "ageVerify_" + System.currentTimeMillis() + ".jpg")
        val outputOptions =
            ImageCapture.OutputFileOptions.Builder(file).build()
        // Front-camera photos are saved flipped left-to-right.
        outputOptions.metadata.isReversedHorizontal = frontCamera
        // Callbacks run on the main executor, so they can update the view model, views and dialog
        // directly.
        imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(this), object :
            ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                AppLogger.debug(tag, "capture image file path:" + file.absolutePath)
                val filePath = file.absolutePath
                showConfirmDialog(filePath)
            }

            override fun onError(exception: ImageCaptureException) {
                AppLogger.errorWithThrowable(tag, exception, "capture image error -> message:" + exception.message)
                // A failed capture logs the error and shows a generic support message; no file
                // path is recorded.
                viewModel.showError(getString(R.string.an_error_has_occurred_please_contact_our_support))
            }
        })
    }

    private fun showConfirmDialog(filePath: String) {
        // The path is handed to the view model before the dialog opens, so finishWithResult can
        // read it later.
        viewModel.onPhotoCaptured(filePath)
        // Front-camera photos go into thirdIcon and back-camera photos into secondIcon.
        val imageView: ImageView = if (frontCamera) dataBinding.thirdIcon else dataBinding.secondIcon
        ImageLoaderUtils.loadImage(this, filePath, imageView)
        val title = LanguageManager.formatLanguage("ageVerify_take_photo_confirm_title")
        val searchButtonTitle = LanguageManager.formatLanguage("ageVerify_take_photo_confirm_continue")
        val searchSubheading = LanguageManager.formatLanguage("ageVerify_take_photo_confirm_retake")
        // Confirm ends the activity with the photo path. Cancel clears the photo and leaves the
        // camera open for a retake.
        ConfirmDialog4(
            this, title,
            "",
            searchSubheading,
            confirmText = searchButtonTitle,
            onConfirm = {
                finishWithResult()
            },
            onCancel = {
                viewModel.clearPhoto()
            }).show()
    }

}
