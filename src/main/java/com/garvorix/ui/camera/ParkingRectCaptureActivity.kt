/*
 * Takes a parking-correction photo, lets the user confirm or retake it, then has the view model
 * upload it and returns the upload outcome to the caller. initData stores the device code from the
 * intent, wires the back, shutter and flash buttons, and then asks for camera permission. The
 * shutter path runs pickPhoto, then takePicture, then showPhotoPreview, whose confirm button
 * starts the upload. Back presses go through finishActivity, which lets the view model step back
 * first and cancels the page only when it reports nothing to undo.
 */
package com.garvorix.ui.camera

import android.content.Intent
import android.os.Bundle
import androidx.camera.view.PreviewView
import com.garvorix.R
import com.garvorix.databinding.ActivityParkingRectifiedCaptureBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ClickUtils
import com.garvorix.utils.ImageLoaderUtils
import com.garvorix.weight.dialog.ConfirmDialog4

/**
 * 停车矩形纠偏拍照页面
 *
 * 基于 [CameraBaseActivity]，提供停车纠偏场景的拍照逻辑：
 *  - 拍照确认后交由 ViewModel 上传，并回传结果
 */
class ParkingRectCaptureActivity :
    CameraBaseActivity<ActivityParkingRectifiedCaptureBinding, ParkingRectCaptureViewModel>(
        R.layout.activity_parking_rectified_capture,
        1
    ) {

    /* ────────── CameraBaseActivity 抽象属性 ────────── */

    override val previewView: PreviewView
        get() = dataBinding.previewView

    override val tagPrefix: String
        get() = "ParkingRect"

    /* ────────── 返回处理 ────────── */

    override fun finishActivity() {
        // A true return means the view model went back a step itself, so the page stays open; only
        // false ends the page with RESULT_CANCELED.
        if (!viewModel.resetToFirstStep()) {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    /* ────────── 界面初始化 ────────── */

    override fun initData(savedInstanceState: Bundle?) {
        // A missing "deviceIMEI" extra is stored as an empty string, not null.
        viewModel.deviceCode = intent.getStringExtra("deviceIMEI") ?: ""

        ClickUtils.onClick(dataBinding.ivBack) {
            finishActivity()
        }
        ClickUtils.onClick(dataBinding.btnTakePicture) {
            pickPhoto()
        }
        // The view named captureButton toggles the flash; shooting is bound to btnTakePicture.
        ClickUtils.onClick(dataBinding.captureButton) {
            toggleFlash()
        }

        requestCameraPermission()
    }

    override fun initView() {
    }

    /**
     * 回传结果并关闭页面
     * @param doResult 操作是否成功
     * @param canRect  是否允许继续矩形纠偏
     */
    private fun finishWithResult(doResult: Boolean, canRect: Boolean) {
        val intent = Intent().apply {
            putExtra("doResult", doResult)
            putExtra("canRect", canRect)
        }
        // RESULT_OK is sent even when doResult is false, so callers must read the "doResult" extra
        // to learn whether the upload succeeded.
        setResult(RESULT_OK, intent)
        finish()
    }

    /* ────────── 照片确认 ────────── */

    /** 显示照片预览 + 确认/重拍弹窗 */
    private fun showPhotoPreview(filePath: String) {
        // The path goes to the view model before the dialog opens, because onConfirm calls
        // uploadFile without passing the path.
        viewModel.setFilePath(filePath)
        ImageLoaderUtils.loadImage(this, filePath, dataBinding.ivResultPic)

        val dialog = ConfirmDialog4(
            activity = this,
            title = LanguageManager.getText("report_addPhoto_popup_headline"),
            content = "",
            cancelText = LanguageManager.getText("report_addPhoto_popup_retake"),
            confirmText = LanguageManager.getText("report_addPhoto_popup_confirm"),
            onConfirm = {
                viewModel.uploadFile { doResult, canRect -> finishWithResult(doResult, canRect) }
            },
            onCancel = viewModel::resetPicture
        )
        dialog.hideCloseIcon()
        dialog.show()
    }

    /* ────────── 拍照 ────────── */

    /** 停车纠偏拍照，成功后显示预览确认 */
    private fun pickPhoto() {
        takePicture(
            onSuccess = ::showPhotoPreview,
            onError = {
                viewModel.showError(getString(R.string.an_error_has_occurred_please_contact_our_support))
            }
        )
    }
}
