/*
 * Binds the camera's preview, still capture and analysis to the activity lifecycle, and gives
 * subclasses torch control and photo capture. A subclass calls requestCameraPermission. That
 * starts an ambient light check and requests camera permission. Binding then goes through
 * bindCameraProvider to setUpCamera once the provider future resolves on the main executor. Torch
 * state is kept in flashOn and copied into the view model, both on manual toggles and when the
 * light sensor reports darkness. onResume binds when permission is already held, and onStop turns
 * the torch off.
 */
package com.garvorix.ui.camera

import android.Manifest
import android.view.Surface
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.PathUtils
import com.king.camera.scan.manager.AmbientLightManager
import com.garvorix.base.BaseActivity
import com.garvorix.logger.AppLogger
import com.garvorix.utils.CameraUtils
import java.io.File

/**
 * Subclasses supply the layout, the preview's aspect ratio, the tag prefix and the PreviewView
 * that shows the stream.
 */
abstract class CameraBaseActivity<V : ViewDataBinding, VM : CameraViewModel>(
    layoutId: Int,
    cameraRatio: Int
) : BaseActivity<V, VM>(layoutId) {

    protected var logTag = "CameraActivity"
    /**
     * A getter, so it is rebuilt on each access and reflects a logTag changed by a subclass.
     */
    protected val fullLogTag get() = tagPrefix + logTag

    abstract val tagPrefix: String
    abstract val previewView: PreviewView

    protected var camera: Camera? = null

    /**
     * The lazy use cases are created once, and the same instances are rebound on every setUpCamera
     * call.
     */
    private val imageCapture by lazy { ImageCapture.Builder().build() }
    private val imageAnalysis by lazy { ImageAnalysis.Builder().build() }
    private val defaultCameraSelector by lazy { CameraSelector.DEFAULT_BACK_CAMERA }

    /**
     * Uses the cameraRatio constructor argument as the target aspect ratio, with a fixed natural
     * rotation.
     */
    private val preview by lazy {
        Preview.Builder()
            .setTargetAspectRatio(cameraRatio)
            .setTargetRotation(Surface.ROTATION_0)
            .build()
    }

    private var flashOn = false
    /**
     * Set once binding starts, so onResume does not bind a second time.
     */
    private var cameraBound = false
    private var cameraSelector: CameraSelector = defaultCameraSelector
    /**
     * True only when a wide-angle back camera was found; it is passed to applyInitialZoom as
     * isPanoramic.
     */
    private var cameraSelected = false
    private var lightSensorManager: AmbientLightManager? = null

    protected fun requestCameraPermission() {
        listenLightSensor()

        // bindCameraProvider is passed as the callback of the permission request.
        requestPermissions(arrayOf(Manifest.permission.CAMERA)) {
            bindCameraProvider()
        }
    }

    private fun listenLightSensor() {
        delayHand(200L) {
            lightSensorManager = AmbientLightManager(this).also {
                it.register()
                it.setLightSensorEnabled(true)
                it.setOnLightSensorEventListener { dark, lightLux ->
                    AppLogger.debug(fullLogTag, "OnLightSensorEvent dark:$dark lightLux:$lightLux")
                    if (dark) {
                        autoOpenFlash()
                    }
                    // Unregisters after the first event, so the automatic torch check runs once
                    // per registration.
                    it.unregister()
                }
            }
        }
    }

    private fun bindCameraProvider() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The provider future completes asynchronously, and the listener runs on the main
        // executor.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            setUpCamera(cameraProvider)
        }, ContextCompat.getMainExecutor(this))
        cameraBound = true
    }

    override fun onResume() {
        super.onResume()
        if (checkPermissions(cameraPermissions) && !cameraBound) {
            bindCameraProvider()
        }
    }

    private fun setUpCamera(cameraProvider: ProcessCameraProvider) {
        try {
            // Without a wide-angle camera, cameraSelector keeps the default back camera.
            val wideAngleSelector = CameraUtils.findWideAngleBackCamera(this, cameraProvider)
            if (wideAngleSelector != null) {
                cameraSelector = wideAngleSelector
                cameraSelected = true
            }

            // Clears earlier bindings so the same use cases can be bound again.
            cameraProvider.unbindAll()
            camera = cameraProvider.bindToLifecycle(
                this, cameraSelector, preview, imageCapture, imageAnalysis
            )
            preview.setSurfaceProvider(previewView.surfaceProvider)
            applyInitialZoom(cameraSelected)
        } catch (e: Exception) {
            AppLogger.errorWithThrowable(fullLogTag, e, "setUpCamera failed")
            // The fallback uses a selector with no filters, so the provider may choose any
            // available camera.
            try {
                cameraProvider.unbindAll()
                camera = cameraProvider.bindToLifecycle(
                    this, CameraSelector.Builder().build(), preview, imageCapture, imageAnalysis
                )
                preview.setSurfaceProvider(previewView.surfaceProvider)
                applyInitialZoom(cameraSelected)
            } catch (e2: Exception) {
                AppLogger.errorWithThrowable(fullLogTag, e, "setUpCamera final failed")
            }
        }
        logZoomState()
    }

    private fun logZoomState() {
        // zoomState is LiveData, so its value may be null; each figure then defaults to 1.0.
        val zoomState = camera?.cameraInfo?.zoomState?.value
        val minZoom = zoomState?.minZoomRatio ?: 1.0f
        val maxZoom = zoomState?.maxZoomRatio ?: 1.0f
        val zoomRatio = zoomState?.zoomRatio ?: 1.0f
        val linearZoom = zoomState?.linearZoom ?: 1.0f
        AppLogger.verbose(
            fullLogTag,
            "Camera zoomRatio:$zoomRatio minZoomRatio:$minZoom maxZoomRatio:$maxZoom linearZoom:$linearZoom"
        )
    }

    protected fun toggleFlash(): Boolean {
        // Returns true after the torch call and the state update succeed. If enableTorch throws,
        // flashOn stays unchanged and false is returned.
        return try {
            if (flashOn) {
                CameraUtils.enableTorch(this, false, camera)
                flashOn = false
                AppLogger.debug(fullLogTag, "onFlashClick flashOn:$flashOn")
            } else {
                CameraUtils.enableTorch(this, true, camera)
                flashOn = true
                AppLogger.debug(fullLogTag, "onFlashClick flashOn:$flashOn")
            }
            viewModel.updateFlashState(flashOn)
            true
        } catch (e: Exception) {
            AppLogger.errorWithThrowable(fullLogTag, e, "onFlashClick Exception:${e.message}")
            false
        }
    }

    /**
     * Only switches the torch on; the light sensor listener calls it when the scene is dark.
     */
    private fun autoOpenFlash(): Boolean {
        return try {
            AppLogger.debug(fullLogTag, "autoOpenFlash")
            CameraUtils.enableTorch(this, true, camera)
            flashOn = true
            viewModel.updateFlashState(true)
            true
        } catch (e: Exception) {
            AppLogger.errorWithThrowable(fullLogTag, e, "onFlashClick Exception:${e.message}")
            false
        }
    }

    /**
     * Zooms only for a wide-angle camera or when the minimum ratio is below 1.0; other cameras
     * keep their zoom. Truncating to tenths turns, for example, 0.5 into 0.6 and 1.0 into 1.1.
     */
    open fun applyInitialZoom(isPanoramic: Boolean) {
        val zoomState = camera?.cameraInfo?.zoomState?.value
        val minZoom = zoomState?.minZoomRatio ?: 1.0f
        // Zoom to one tenth above the minimum ratio
        val targetZoom = if (isPanoramic) {
            (1 + minZoom * 10).toInt() / 10f
        } else if (minZoom < 1.0f) {
            (1 + minZoom * 10).toInt() / 10f
        } else {
            return
        }
        camera?.cameraControl?.setZoomRatio(targetZoom)
    }

    protected fun takePicture(onSuccess: (String) -> Unit, onError: () -> Unit) {
        // Without permission it asks again and drops this capture, invoking neither callback.
        if (!checkPermissions(cameraPermissions)) {
            AppLogger.error(fullLogTag, "takePicture onImageSaved onError, permission is denied")
            requestCameraPermission()
            return
        }

        // Each file is named by the current time in milliseconds, inside the app's external
        // pictures folder.
        val tempFile = java.io.File(PathUtils.getExternalAppPicturesPath(), "capture_${System.currentTimeMillis()}.jpg")
        val outputFileOptions = ImageCapture.OutputFileOptions.Builder(tempFile).build()

        imageCapture.takePicture(
            outputFileOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    AppLogger.debug(fullLogTag, "takePicture onImageSaved success")
                    // Runs on the main executor and passes the saved file's absolute path.
                    onSuccess(tempFile.absolutePath)
                }

                override fun onError(exc: ImageCaptureException) {
                    AppLogger.error(fullLogTag, "takePicture onImageSaved onError, ${exc.message}")
                    onError()
                }
            }
        )
    }

    override fun onStop() {
        // Turns the torch off through toggleFlash, so the view model's flash state is updated too.
        if (flashOn) toggleFlash()
        super.onStop()
    }

    override fun onDestroy() {
        lightSensorManager?.unregister()
        super.onDestroy()
    }
}
