/*
 * Front-camera selfie screen for a trip identified by the "qrCode" extra. After camera permission
 * is granted, CameraX binds preview, capture and analysis use cases to this activity's lifecycle.
 * Tapping the capture button saves a mirrored JPEG in the app's external cache, shows it, and
 * hands its path to the view model. Confirm attaches viewModel.photoPath to the scooter trip found
 * by qrCode and returns RESULT_OK, while retake clears the path. imageCapture stays null until
 * binding finishes, so capture taps before then do nothing.
 */
package com.garvorix.ui.main

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Surface
import android.view.View
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.PathUtils
import com.bumptech.glide.Glide
import com.google.common.util.concurrent.ListenableFuture
import com.garvorix.R
import com.garvorix.base.BaseActivity
import com.garvorix.databinding.ActivityMainSelfieBinding
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.manager.ScooterManager
import com.garvorix.utils.ClickUtils.bindClick
import java.io.File

class MainSelfieActivity : BaseActivity<ActivityMainSelfieBinding, MainViewModel>(R.layout.activity_main_selfie) {


    //获取当前摄像头对象
    private var camera: Camera?=null
    private val logTag = "RydeEndCaptureActivity"
    private var qrCode:String=""


    override fun initData(savedInstanceState: Bundle?) {

        // A missing extra leaves qrCode empty, and that empty value is still used in the trip
        // lookup on confirm.
        qrCode = intent.getStringExtra("qrCode")?:""

        // Tapping this button takes a picture; it does not change which camera is used.
        binding.switchCameraButton.bindClick {
            takePicture()

        }
        // The camera starts only from the permission-granted callback.
        requestPermissions(arrayOf(Manifest.permission.CAMERA)) {
            // 有相机权限的时候回调
            startCamera()
        }


    }

    override fun initView() {

        binding.fourthLabel.text = LanguageManager.getLanguageString("trip_selfie_button")
        binding.sixthLabel.text = LanguageManager.getLanguageString("selfie_headline")
        binding.secondLabel.text = LanguageManager.getLanguageString("selfie_confirm_title")
        binding.thirdLabel.text = LanguageManager.getLanguageString("selfie_confirm_content")
        binding.seventhLabel.text = LanguageManager.getLanguageString("selfie_confirm_start_button")
        binding.fifthLabel.text = LanguageManager.getLanguageString("selfie_confirm_retake_button")
    }
    fun onBackClick(view : View){

        finish()
    }
    fun onConfirmClick(view : View){

        // With no photo path this method does nothing. If no trip matches qrCode, the path is
        // dropped but RESULT_OK is still returned.
        viewModel.photoPath?.let {

            val tripInfo = ScooterManager.getUsingScooterByQrCode(qrCode)
            tripInfo?.helmetPicPath = it
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }



    @SuppressLint("UseCompatLoadingForDrawables")
    fun onReTakeClick(view : View){
        // Clearing the path turns confirm into a no-op until a new capture succeeds.
        viewModel.photoPath = null
        binding.topLayout.visibility = View.GONE
        binding.thirdIcon.visibility = View.GONE

        // The placeholder replaces the previous photo in the hidden icon until the next
        // onImageSaved loads the new file.
        Glide.with(context).load(getResources().getDrawable(R.drawable.ic_default_img_big)).centerCrop().into(binding.thirdIcon)

    }


    //===========================================相机部分方法============================================
    private var imageCapture: ImageCapture? = null

    private fun startCamera() {

        // getInstance returns a future; the listener runs on the main thread once the provider is
        // ready.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        //其传入的对象必须实现Runnable()
        //是异步任务
        cameraProviderFuture.addListener({
            bindCameraUseCases(cameraProviderFuture,this)
        }, ContextCompat.getMainExecutor(this))
    }

    private fun bindCameraUseCases(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>, mainSelfieActivity: MainSelfieActivity) {
        // get() is called from the completion listener, so the future is already done and the call
        // does not block.
        val cameraProvider = cameraProviderFuture.get()
        // 相机的预览view

        val preview = androidx.camera.core.Preview.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_16_9)
            .setTargetRotation(Surface.ROTATION_0)
            .build()

        //启用拍照
        imageCapture = ImageCapture.Builder()
            .build()
        val imageAnalysis = ImageAnalysis.Builder()
            .build()

        try {

            // Unbinding first means that binding again does not leave earlier use cases attached
            // to the camera.
            cameraProvider.unbindAll()

            // A missing front camera or an unsupported use-case combination throws here and is
            // only logged by the catch.
            mainSelfieActivity.camera = cameraProvider.bindToLifecycle(
                mainSelfieActivity,
                CameraSelector.DEFAULT_FRONT_CAMERA,//前置摄像头
                preview,//预览页面
                imageCapture,//拍照
                imageAnalysis //图象分析

            )

            // The surface provider is attached after binding, so frames reach the PreviewView only
            // once binding succeeds.
            preview.setSurfaceProvider(binding.previewView.getSurfaceProvider())


        } catch (exc: Exception) {
            AppLogger.errorWithThrowable(logTag,exc,"Use case binding failed")

        }
    }


    @SuppressLint("RestrictedApi")
    private fun takePicture() {
        //拍照实例

        val imageCapture: ImageCapture = imageCapture ?: return
        // The millisecond timestamp gives each capture its own file name.
        val fileName = "selfie_"+System.currentTimeMillis()+".jpg"
        val file = File(PathUtils.getExternalAppCachePath(), fileName)

        val outputFileOptions = ImageCapture.OutputFileOptions.Builder(file).build()

        // This flips the saved image horizontally to match the mirrored look of a front-camera
        // preview.
        outputFileOptions.metadata.isReversedHorizontal = true
        imageCapture.takePicture(
            outputFileOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                // The callbacks run on the main executor, so they can update views directly.
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {

                    AppLogger.debug(logTag,"capture image file path:${file.absolutePath}")

                    binding.topLayout.visibility = View.VISIBLE
                    binding.thirdIcon.visibility = View.VISIBLE

                    Glide.with(context).load(file.absolutePath).centerCrop().into(binding.thirdIcon)

                    // onConfirmClick goes ahead only once viewModel.photoPath is non-null.
                    viewModel.savePhotoPath(file.absolutePath)

                }

                // A failed capture closes the screen with RESULT_OK and an empty "filePath" extra.
                // A successful capture adds no extra and waits for confirm.
                override fun onError(exc: ImageCaptureException) {

                    AppLogger.errorWithThrowable(logTag,exc,"capture image error -> message:${exc.message}")
                    val intent = Intent()
                    intent.putExtra("filePath", "")
                    setResult(RESULT_OK, intent)
                    finish()
                }
            })
    }

}
