/*
 * Holds the state of a two-step age verification screen, with steps 0 and 1 each owning one photo
 * path. nextStep and previousStep keep step within 0..maxStep, then rebuild the progress flags and
 * reload that step's texts and stored photo. updatePicture files a path under the current step and
 * recomputes submittable. submit compresses both photos on the IO scheduler, uploads them together
 * and refreshes user info before calling onSuccess.
 */
package com.garvorix.ui.verify

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.garvorix.base.BaseViewModel
import com.garvorix.logger.AppLogger
import com.garvorix.manager.UserInfoManager
import com.garvorix.repository.ApiRepository
import com.garvorix.utils.PictureUtils
import com.garvorix.utils.RxSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

class AgeVerifyViewModel(application: Application) : BaseViewModel(application) {

    private val tag = "AgeVerifyAViewModel"

    /**
     * Current step index, 0 or 1. updatePicture stores photos under this index, so set the step
     * before passing its photo.
     */
    var step = 0

    val titleIcon = ObservableField("")

    val title = ObservableField("")

    val info = ObservableField("")

    val photoInfo = ObservableField("")

    val placeholderVisible = ObservableBoolean(true)

    val nextEnabled = ObservableBoolean(true)

    val hasPhoto = ObservableBoolean(false)

    val picturePath = ObservableField<String?>()

    /**
     * True only when both photo paths are non-empty; recomputed on each updatePicture call.
     */
    var submittable = false

    private val progressItems = ArrayList<Int>()

    /**
     * Observable copy of progressItems with one 0/1 entry per step.
     */
    val progress = ObservableArrayList<Int>()

    // Photo paths captured in step 0 and step 1
    private var frontPath = ""
    private var backPath = ""

    /**
     * Highest step index, giving maxStep + 1 = 2 steps.
     */
    private val maxStep = 1

    /**
     * Runs with step 0, so the initial state shows step-0 texts and progress [1, 0].
     */
    init {
        refreshProgress()
        refreshStep()
    }

    private fun refreshStep() {
        when (step) {
            0 -> {
                titleIcon.set("\uD83E\uDD33")
                title.set(getLangString("ageVerify_step_1_title"))
                info.set(getLangString("ageVerify_step_1_info"))
                photoInfo.set(getLangString("ageVerify_step_1_photo_info"))
                nextEnabled.set(true)
                // Re-applies any photo already stored for this step; an empty path brings back the
                // placeholder.
                updatePicture(frontPath)
            }

            1 -> {
                titleIcon.set("\uD83E\uDEAA")
                title.set(getLangString("ageVerify_step_2_title"))
                info.set(getLangString("ageVerify_step_2_info"))
                photoInfo.set(getLangString("ageVerify_step_2_photo_info"))
                nextEnabled.set(true)
                updatePicture(backPath)
            }
        }
    }

    private fun refreshProgress() {
        progressItems.clear()
        // Marks every step up to the current one. At step 0 this gives [1, 0]; at step 1 it gives
        // [1, 1].
        progressItems.addAll((0..maxStep).map { if (it <= step) 1 else 0 })
        progress.clear()
        progress.addAll(progressItems)
    }

    fun updatePicture(filePath: String?) {
        // A selected image path keeps the preview state; an empty path restores the placeholder.
        if (filePath != null && filePath.trim().isNotEmpty()) {
            if (isFrontStep()) {
                frontPath = filePath
            } else {
                backPath = filePath
            }
            hasPhoto.set(true)
            placeholderVisible.set(false)
            picturePath.set(filePath)
        } else {
            if (isFrontStep()) {
                frontPath = ""
            } else {
                backPath = ""
            }
            hasPhoto.set(false)
            placeholderVisible.set(true)
            // Cleared to an empty string rather than null.
            picturePath.set("")
        }
        // Submitting requires both photos.
        submittable = frontPath.isNotEmpty() && backPath.isNotEmpty()
    }

    /**
     * Advance one step in the age verification flow.
     */
    fun nextStep() {
        // At the last step this stays at 1 but still refreshes progress and texts.
        step++
        if (step > maxStep) {
            step = maxStep
        }
        refreshProgress()
        refreshStep()
    }

    /**
     * Return to the previous age verification step.
     */
    fun previousStep() {
        step--
        if (step < 0) {
            step = 0
        }
        refreshProgress()
        refreshStep()
    }

    /**
     * Compress both verification photos, upload them, and refresh the current user state on success.
     */
    fun submit(onSuccess: () -> Unit) {
        // Returns without showing loading or calling onSuccess if either photo is missing.
        if (frontPath.isEmpty() || backPath.isEmpty()) {
            return
        }
        val frontCompress = PictureUtils.compressImage(viewModelScope, frontPath)
            .subscribeOn(Schedulers.io())

        val backCompress =
            PictureUtils.compressImage(viewModelScope, backPath).subscribeOn(Schedulers.io())

        // Waits for both compressed results and pairs them as (front, back).
        frontCompress.zipWith(backCompress) { f1, f2 ->
            f1 to f2
        }.flatMap {
            // The front photo is always sent as the first file.
            ApiRepository.uploadIdentity(File(it.first), File(it.second))
        }.let {
            // The loading dialog is shown before subscribing. This code closes it with
            // notifyLoadingComplete only on the success path.
            showLoadingDialog()
            RxSchedulers.subscribe(
                it,
                {
                    AppLogger.debug(
                        tag,
                        "userSubmitAge onSuccess"
                    )
                    // onSuccess runs only after the user info refresh calls back.
                    UserInfoManager.refreshUserInfo("userSubmitAge", false) {
                        notifyLoadingComplete()
                        onSuccess()
                    }
                },
                { t ->
                    AppLogger.error(
                        tag,
                        "userSubmitAge exception message:" + t.message
                    )
                    // Errors from compression, upload or refresh all reach this handler.
                    showException(t)
                },
            )
        }
    }

    /**
     * Check whether the current age verification state is the first step.
     */
    fun isFrontStep() = step == 0

}
