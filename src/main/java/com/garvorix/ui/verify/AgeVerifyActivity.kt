/*
 * Runs a two-step age verification flow, with the current position held in the view model's step
 * field. A photo returned from AgeVerifyPhotoActivity as a file path is passed to updatePicture;
 * on step 0 the flow then moves forward on its own, and on step 1 it submits once the view model
 * reports submittable. A horizontal list of indicators drawn by StepBinder shows progress. Back
 * returns from step 1 to step 0 before cancelling.
 */
package com.garvorix.ui.verify

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garvorix.R
import com.garvorix.base.BaseActivity
import com.garvorix.databinding.AgeVerifyBinding
import com.garvorix.databinding.AgeVerifyItemBinding
import com.garvorix.language.LanguageManager
import com.garvorix.utils.ClickUtils.onSingleClick

class AgeVerifyActivity : BaseActivity<AgeVerifyBinding, AgeVerifyViewModel>(R.layout.activity_age_verify) {
    private val adapter: BaseBinderAdapter = BaseBinderAdapter()

    override fun initView() {
        dataBinding.tvTitle.text = LanguageManager.getString("ageVerify_title")
        dataBinding.tvTakePhoto.text = LanguageManager.getString("ageVerify_step_take_photo_button")
        dataBinding.tvSubmit.text = LanguageManager.getString("ageVerify_step_continue_button")
    }

    override fun initData(savedInstanceState: Bundle?){
        // Registers StepBinder for boxed Int items, so each list entry is an Int whose value picks
        // the indicator drawable.
        adapter.addItemBinder(Int::class.javaObjectType, StepBinder(), null)
        dataBinding.rvProgress.adapter = adapter
        dataBinding.rvProgress.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        dataBinding.ivBack.onSingleClick {
            finishActivity()
        }
        dataBinding.ivPhotoOverlay.onSingleClick {
            viewModel.updatePicture(null)
        }
        dataBinding.tvSubmit.onSingleClick {
            submitVerification()
        }
        dataBinding.takePhoto.onSingleClick {
            // Taps do nothing unless placeholderVisible is true.
            if (!viewModel.placeholderVisible.get()) return@onSingleClick
            startActivityForResult(Intent(this, AgeVerifyPhotoActivity::class.java).apply {
                // The camera screen is told which lens to use from the current step.
                putExtra("frontCamera", viewModel.isFrontStep())
            }) { result ->
                if (result.resultCode != RESULT_OK) return@startActivityForResult
                // A cancelled capture or a result without a filePath extra leaves the current
                // picture untouched.
                val filePath = result.data?.getStringExtra("filePath") ?: return@startActivityForResult
                viewModel.updatePicture(filePath)
                // After a short delay, a photo taken on step 0 advances to step 1 without a
                // Continue tap; on step 1 the user must press Continue.
                delayHand(200) {
                    if (viewModel.step == 0) {
                        submitVerification()
                    }
                }
            }
        }
    }

    /**
     * From step 1 this steps back instead of leaving; from any other step it closes with
     * RESULT_CANCELED.
     */
    override fun finishActivity() {
        if (viewModel.step == 1) {
            viewModel.previousStep()
        } else {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    /**
     * Shared by the Continue button and the auto-advance after step 0; on step 1 it does nothing
     * until submittable is true, and RESULT_OK is set only inside the submit callback.
     */
    private fun submitVerification() {
        if (viewModel.step == 0) {
            viewModel.nextStep()
        } else if (viewModel.step == 1 && viewModel.submittable) {
            viewModel.submit {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private class StepBinder : QuickViewBindingItemBinder<Int, AgeVerifyItemBinding>() {
        // Each step indicator gets an equal share of the screen width minus the side margins
        private val itemWidth: Float by lazy {
            (ScreenUtils.getScreenWidth() - Utils.getApp().resources.getDimension(R.dimen.activityMargin) * 2) / adapter.itemCount
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<AgeVerifyItemBinding>, data: Int) {
            val binding = holder.viewBinding
            binding.executePendingBindings()
            // itemWidth is lazy, so the item count at the first bind fixes it: a 1080px screen,
            // 32px margin and 3 items give (1080 - 64) / 3 ≈ 338.7, truncated to 338px.
            binding.frameLayout.layoutParams.width = itemWidth.toInt()
            // Only 0 and 1 set a background; any other value leaves the view's background as it
            // was.
            when (data) {
                0 -> binding.status.background = context.getDrawable(R.drawable.ic_school_level_status)
                1 -> binding.status.background = context.getDrawable(R.drawable.ic_school_level_status_ok)
            }
        }

        override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): AgeVerifyItemBinding {
            return AgeVerifyItemBinding.inflate(layoutInflater, parent, false)
        }
    }
}
