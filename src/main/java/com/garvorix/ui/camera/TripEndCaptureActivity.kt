/*
 * Captures a parking photo at trip end, uploads it through the view model and returns the upload
 * result to the caller. initData reads the intent extras, wires the buttons and works out a limit
 * for one AI rejection type from a stored (timestamp, count) pair. Taking a picture leads to
 * showResultPicture, whose upload callback either shows an error or calls returnAndFinish.
 * returnAndFinish writes the limit back only if that rejection was shown, then returns RESULT_OK
 * with the photo URL, score and verdict.
 */
package com.garvorix.ui.camera

import android.content.Intent
import android.os.Bundle
import androidx.camera.view.PreviewView
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.garvorix.R
import com.garvorix.bean.DeviceType
import com.garvorix.bean.ParkingResultBean
import com.garvorix.bean.PopupMessageBean
import com.garvorix.bean.ReturnLogMessage
import com.garvorix.databinding.ActivityRydeEndCaptureBinding
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.manager.AppPreferences
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.ScooterManager
import com.garvorix.utils.ClickUtils
import com.garvorix.utils.ImageLoaderUtils
import com.garvorix.weight.dialog.CityPopupDialog
import com.garvorix.weight.dialog.ParkingPhotoTipDialog

class TripEndCaptureActivity :
    CameraBaseActivity<ActivityRydeEndCaptureBinding, ParkingPhotoViewModel>(
        R.layout.activity_ryde_end_capture, 1
    ) {

    override val previewView: PreviewView get() = dataBinding.previewView
    override val tagPrefix = "TripEnd"
    override fun finishActivity() {}

    /**
     * Stored (timestamp, count) pair read in initData; aiParkingBNew is the value that may be
     * written back in its place.
     */
    private lateinit var aiParkingB: Pair<Long, Int>
    private lateinit var aiParkingBNew: Pair<Long, Int>
    /**
     * Set only when the type-1 error is shown, so the counter is saved only for rejections that
     * actually reached the user.
     */
    private var aiParkingPending: Boolean = false
    private var aiParkingBEnabled = false
    private var useId: String = ""
    private var parkingResult: ParkingResultBean? = null

    @Suppress("DEPRECATION")
    override fun initData(savedInstanceState: Bundle?) {
        // 获取 useId，Int 转为 String
        useId = intent.getIntExtra("useId", 0).toString()
        val deviceTypeStr =
            intent.getStringExtra("deviceType") ?: DeviceType.SCOOTER.toString()
        // valueOf throws IllegalArgumentException for a name that is not a DeviceType constant.
        val deviceType = DeviceType.valueOf(deviceTypeStr)
        viewModel.updateParkingImage(deviceType)
        // 广告弹窗信息（可选）
        val adInfo = if (intent.extras?.containsKey("tripEndAd") == true) {
            intent.getSerializableExtra("tripEndAd") as PopupMessageBean.Info
        } else null

        ClickUtils.bindClick(dataBinding.ivTip) { ParkingPhotoTipDialog(this).show() }
        ClickUtils.bindClick(dataBinding.btnTakePicture) { takePicture() }
        ClickUtils.bindClick(dataBinding.flashButton) { toggleFlash() }
        // The close icon routes through the retake button, so both paths only hide the result
        // view.
        ClickUtils.bindClick(dataBinding.ivPhotoClose) { dataBinding.tvReTakePic.performClick() }
        ClickUtils.bindClick(dataBinding.tvReTakePic) { viewModel.resultVisible.set(false) }
        // Continuing by hand always reports a false verdict.
        ClickUtils.bindClick(dataBinding.tvContinue) { returnAndFinish(false) }


        adInfo?.let { CityPopupDialog(this, it).show() }
        requestCameraPermission()

        // AI Parking B
        aiParkingB = AppPreferences.aiParkingBad
        // Example: with nothing stored (first is 0) or a pair older than 604,800,000 ms (7 days),
        // the count restarts at 1 and the mode is on. Inside the window, a stored count of 1 gives
        // on with a new count of 2, and a stored count of 2 gives off. Nothing is saved when the
        // mode is off, so the window still ends 7 days after the last saved prompt.
        when {
            aiParkingB.first == 0L -> {
                aiParkingBNew = Pair(System.currentTimeMillis(), 1)
                aiParkingBEnabled = true
            }
            System.currentTimeMillis() - aiParkingB.first > 7 * 24 * 3600 * 1000 -> {
                aiParkingBNew = Pair(System.currentTimeMillis(), 1)
                aiParkingBEnabled = true
            }
            else -> {
                aiParkingBNew = Pair(System.currentTimeMillis(), aiParkingB.second + 1)
                aiParkingBEnabled = aiParkingB.second < 2
            }
        }
    }

    override fun initView() {
        dataBinding.priceText.text = LanguageManager.getText("trip_ended_popup_title")
        dataBinding.distanceText.text = LanguageManager.getText("trip_ended_popup_info")
    }

    private fun showResultPicture(filePath: String) {
        // Each element of the triple gates one result type: first for type 0, second for type 1,
        // third for type 2.
        val supportAIParking = CityInfoManager.getAiFlags()
        ImageLoaderUtils.loadImage(this, filePath, dataBinding.ivResultPic, false, true)
        viewModel.uploadParkingPhoto(useId, filePath) { parkingResult: ParkingResultBean ->
            this.parkingResult = parkingResult
            // A missing model gives -1, which falls to the else branch and returns with a false
            // verdict.
            val aiResultType = parkingResult.model?.aiResultType ?: -1
            val aiResultModelGood = parkingResult.model?.aiModelGood ?: false
            AppLogger.verbose(
                fullLogTag,
                "showResultPicture citySupportAIParking:${supportAIParking} aiParkingBEnable:${aiParkingBEnabled} aiModelType:$aiResultType ${if (aiResultType == 2) "($aiResultModelGood)" else ""}"
            )
            when (aiResultType) {
                0 -> {
                    // 没车是否允许
                    if (supportAIParking.first) {
                        viewModel.showParkingError(0)
                    } else {
                        returnAndFinish(false)
                    }
                }

                1 -> {
                    // 有遮挡并且支持遮挡并且 启动了AI Parking B模式时
                    if (supportAIParking.second && aiParkingBEnabled) {
                        // The error is shown instead of finishing; the counter is saved later when
                        // the user continues.
                        aiParkingPending = true
                        viewModel.showParkingError(1)
                    } else {
                        returnAndFinish(false)
                    }
                }

                2 -> {
                    if (supportAIParking.third) {
                        // This is the only path that can return true for aiModelGood; every other
                        // branch passes false.
                        returnAndFinish(aiResultModelGood)
                    } else {
                        returnAndFinish(false)
                    }
                }

                else -> returnAndFinish(false)
            }
        }
    }

    private fun returnAndFinish(aiModelGood: Boolean) {
        if (aiParkingPending) {
            AppPreferences.aiParkingBad = aiParkingBNew
        }
        // When no upload result exists, for example after a capture error, an empty URL and a
        // score of 0 are returned.
        val pictureUrl = parkingResult?.url ?: ""
        val pictureAIScore = parkingResult?.model?.aiResultScore ?: 0f
        val result = Intent().apply {
            putExtra("useId", useId)
            putExtra("pictureUrl", pictureUrl)
            putExtra("pictureAIScore", pictureAIScore)
            putExtra("aiModelGood", aiModelGood)
        }
        // RESULT_OK is set even on the error path, so callers must inspect the extras.
        setResult(RESULT_OK, result)
        finish()
    }

    private fun takePicture() {
        takePicture(
            onSuccess = { filePath ->
                ScooterManager.logReturnMessage(
                    viewModel.useId,
                    "",
                    ReturnLogMessage.END_TOOK_PHOTO
                )
                showResultPicture(filePath)
            },
            onError = {
                returnAndFinish(false)
            })
    }

    @Subscribe(tags = [Tag("ACTION_TRIP_END_RETURN")], thread = EventThread.MAIN_THREAD)
    fun onTripEndReturn(s: Any) {
        AppLogger.debug(fullLogTag, "EventBus onTripEndReturn")
        // A return event from the bus only starts processing; it does not close the screen.
        viewModel.startProcessing()
    }

    @Subscribe(tags = [Tag("ACTION_TRIP_END_FAIL")], thread = EventThread.MAIN_THREAD)
    fun onTripEndFail(s: Any) {
        AppLogger.debug(fullLogTag, "EventBus onTripEndFail")
        // On a failure event the screen closes without setting a result.
        this.finish()
    }
}
