/*
 * Lets the user either shoot a report photo or pick one from the gallery, and returns its path to
 * the caller in the "filePath" extra. The two routes are independent. Shooting runs capturePhoto,
 * then takePicture, then showPhotoConfirm, where confirm calls returnResult and retake clears the
 * photo. The gallery route runs pickFromAlbum, then the PickVisualMedia launcher, then
 * onAlbumResult, which copies the image into the app pictures folder and returns at once. Both
 * routes meet in viewModel.filePath, which returnResult reads. Zoom presets are computed once in
 * applyInitialZoom and reused by onZoomChanged whenever the user switches the radio group.
 */
package com.garvorix.ui.camera

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.RadioGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.view.PreviewView
import com.blankj.utilcode.util.PathUtils
import com.ft.sdk.FTAutoTrack
import com.garvorix.R
import com.garvorix.databinding.ActivityReportCaptureBinding
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.utils.ClickUtils
import com.garvorix.utils.ImageLoaderUtils
import com.garvorix.weight.dialog.ConfirmDialog4
import java.io.File
import java.io.FileOutputStream

/**
 * 上报拍照页面
 *
 * 基于 [CameraBaseActivity]，只需实现：
 * - 提供 CameraX PreviewView
 * - 布局内绑定点击事件
 * - 拍照后确认并回传照片路径
 *
 * 图片选择通过 [pickMediaImage] 的 ActivityResultLauncher 发起，
 * 回调在 [onAlbumResult]，与拍照 [takePicture] 方式相互独立。
 */
class ReportCaptureActivity :
    CameraBaseActivity<ActivityReportCaptureBinding, CaptureViewModel>(
        R.layout.activity_report_capture,
        0
    ) {

    /* ────────── CameraBaseActivity 抽象属性 ────────── */

    override val previewView: PreviewView
        get() = dataBinding.previewView

    override val tagPrefix: String
        get() = "Report"

    /* ────────── 图片选择器 ────────── */

    private lateinit var pickMediaImage: ActivityResultLauncher<PickVisualMediaRequest>

    /* ────────── 变焦状态 ────────── */

    private var minZoomRatio = 1f
    /**
     * Ratio applied when rbZoomNomal is checked; it stays 1 unless the panoramic branch raises it
     * to 1.6.
     */
    private var normalZoomRatio = 1f

    /* ────────── 变焦回调 ────────── */

    override fun applyInitialZoom(isPanoramic: Boolean) {
        // The listener is attached before the check() calls below, so checking rbZoomLess there
        // also runs onZoomChanged and sets the text colours.
        dataBinding.rgZoom.setOnCheckedChangeListener(::onZoomChanged)

        // Falls back to 1 when there is no camera or zoom state yet, which sends the code to the
        // else branch unless isPanoramic is true.
        val minZoomRatioInit = camera?.cameraInfo?.zoomState?.value?.minZoomRatio ?: 1F
        when {
            isPanoramic -> {
                viewModel.gridOn.set(true)
                // Floors to one decimal and adds a tenth: a minimum of 0.5 gives 5 + 1 = 6, so the
                // ratio is 0.6.
                minZoomRatio = (minZoomRatioInit * 10 + 1).toInt() / 10f
                normalZoomRatio = 1.6f
                viewModel.zoomLabel.set("0.6x")
                with(dataBinding.rgZoom) { check(R.id.rbZoomLess) }
                camera?.cameraControl?.setZoomRatio(minZoomRatio)
            }
            // The device can zoom out below 1x, so the reduced preset uses the rounded minimum,
            // the normal preset stays at 1x, and the label shows the computed value, e.g. "0.6x".
            minZoomRatioInit < 1f -> {
                viewModel.gridOn.set(true)
                minZoomRatio = (minZoomRatioInit * 10 + 1).toInt() / 10f
                normalZoomRatio = 1f
                viewModel.zoomLabel.set("${minZoomRatio}x")
                with(dataBinding.rgZoom) { check(R.id.rbZoomLess) }
                camera?.cameraControl?.setZoomRatio(minZoomRatio)
            }
            else -> {
                // No reduced preset is set here; both ratios keep their default of 1.
                viewModel.gridOn.set(false)
            }
        }
    }

    /* ────────── 权限 / 初始化 ────────── */

    override fun initData(savedInstanceState: Bundle?) {
        // Defaults to true, so the gallery entry is hidden only when the caller passes false.
        val canChoosePic = intent.getBooleanExtra("canChoosePic", true)
        dataBinding.tvAddPhoto.visibility = if (canChoosePic) View.VISIBLE else View.GONE

        ClickUtils.onClick(dataBinding.ivBack) { finish() }
        ClickUtils.onClick(dataBinding.llFlash) { toggleFlash() }
        ClickUtils.onClick(dataBinding.btnTakePicture) { capturePhoto() }
        ClickUtils.onClick(dataBinding.tvAddPhoto) { pickFromAlbum() }

        /**相册图片选择 Launcher — 独立于 takePicture 的拍照服务*/
        pickMediaImage = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            onAlbumResult(uri)
        }

        requestCameraPermission()
    }

    override fun initView() {
        dataBinding.run {
            tvFlashHint.text = LanguageManager.getText("trip_parkingPhoto_light_off")
            tvTitle.text = LanguageManager.getText("takePhoto_title")
            tvAddPhoto.text = LanguageManager.getText("takePhoto_add_photo_button")
        }
    }

    /* ────────── 权限及相册──────────  */

    /** 从相册选取照片 */
    private fun pickFromAlbum() {
        // Below Android 13 the picker is gated on READ_EXTERNAL_STORAGE; from Android 13 on, the
        // array is empty and no permission is named.
        val readMediaImages = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        } else emptyArray<String>()

        val granted = checkPermissions(readMediaImages)
        if (granted) {
            AppLogger.debug(fullLogTag, "select image from album")
            pickMediaImage.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } else {
            // When the permission is missing, an explanation dialog is shown first, and the picker
            // opens only from the grant callback of requestPermissions.
            showDialog(
                title = LanguageManager.getText("android_use_media_images_title"),
                message = LanguageManager.getText("android_use_media_images_desc"),
                cancelText = LanguageManager.getText("location_deny_button"),
                confirmText = LanguageManager.getText("location_agree_button"),
                onConfirm = {
                    requestPermissions(readMediaImages) {
                        AppLogger.debug(fullLogTag, "select image from album")
                        pickMediaImage.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                    }
                }
            )
        }
    }

    /* ────────── 变焦模式 ────────── */

    private fun onZoomChanged(group: RadioGroup, checkedId: Int) {
        FTAutoTrack.trackRadioGroup(group, checkedId)
        // Every id other than rbZoomNomal is treated as the reduced-zoom choice.
        if (checkedId == R.id.rbZoomNomal) {
            AppLogger.debug(fullLogTag, "setZoomRatio:$normalZoomRatio")
            camera?.cameraControl?.setZoomRatio(normalZoomRatio)
            dataBinding.tvNormal.setTextColor(resources.getColor(R.color.white))
            dataBinding.tvLess.setTextColor(resources.getColor(R.color.black900))
        } else {
            AppLogger.debug(fullLogTag, "setZoomRatio:$minZoomRatio")
            camera?.cameraControl?.setZoomRatio(minZoomRatio)
            dataBinding.tvNormal.setTextColor(resources.getColor(R.color.black900))
            dataBinding.tvLess.setTextColor(resources.getColor(R.color.white))
        }
    }

    /* ────────── 相册结果处理 ────────── */

    /** 处理相册返回的 Uri：复制到临时文件并通知 ViewModel */
    private fun onAlbumResult(uri: Uri?) {
        // A null uri means the user left the picker without choosing, and the page stays open.
        if (uri != null) {
            contentResolver.openInputStream(uri)?.let { input ->
                val fileType = contentResolver.getType(uri)
                // The extension comes from the MIME type, e.g. image/jpeg gives jpg, with "png"
                // used when the type is unknown.
                val ext = MimeTypeMap.getSingleton()
                    .getExtensionFromMimeType(fileType) ?: "png"
                // The millisecond timestamp in the name keeps repeated picks from overwriting each
                // other.
                val imageFile = File(
                    PathUtils.getExternalAppPicturesPath(),
                    "report_album${System.currentTimeMillis()}.$ext"
                )
                input.copyTo(FileOutputStream(imageFile))
                viewModel.filePath = imageFile.absolutePath
            }
            // Runs for every non-null uri; if openInputStream yields null, filePath keeps its
            // earlier value.
            returnResult()
        }
    }

    /** 回传 filePath 并结束 */
    private fun returnResult() {
        // This is the single exit for both routes, so the caller always reads the path from the
        // "filePath" extra.
        val result = Intent().apply {
            putExtra("filePath", viewModel.filePath)
        }
        setResult(RESULT_OK, result)
        finish()
    }

    /* ────────── 拍照回调 ────────── */

    /** 拍照成功回调：预览照片并弹出确认/重拍弹窗 */
    private fun showPhotoConfirm(filePath: String) {
        // The photo is registered with the view model before the dialog opens; retake undoes it
        // through clearPhoto and leaves the page open for another shot.
        viewModel.onPhotoTaken(filePath)
        ImageLoaderUtils.loadImage(this, filePath, dataBinding.ivResultPic)
        ConfirmDialog4(
            activity = this,
            title = LanguageManager.getText("report_addPhoto_popup_headline"),
            content = "",
            cancelText = LanguageManager.getText("report_addPhoto_popup_retake"),
            confirmText = LanguageManager.getText("report_addPhoto_popup_confirm"),
            onConfirm = ::returnResult,
            onCancel = viewModel::clearPhoto
        ).show()
    }

    /** 拍照 */
    private fun capturePhoto() {
        // Capture failures show a generic support message through the view model and do not close
        // the page.
        takePicture(
            onSuccess = ::showPhotoConfirm,
            onError = {
                viewModel.showError(
                    getString(R.string.an_error_has_occurred_please_contact_our_support)
                )
            }
        )
    }
}
