/*
 * Screen for filing a problem report. It reads the issue type, scooter ID and device type from the
 * launching intent, and the user then picks an issue from a vertical list, enters a six-character
 * scooter ID by typing or scanning, writes a description of up to 255 characters and attaches
 * photos from a capture screen. Input changes call updateSubmitState, which only sets the submit
 * button's selected look. submitReport checks the same rules again, shows errors and hands the
 * data to the view model. The view model holds the selected issue, the photos and the
 * required-field flags that the adapters and both checks read, and reports the outcome through
 * submitResult.
 */
package com.garvorix.ui.report

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garvorix.R
import com.garvorix.base.BaseActivity
import com.garvorix.bean.DeviceType
import com.garvorix.bean.ReportTypeBean
import com.garvorix.databinding.ItemReportIssueBinding
import com.garvorix.databinding.ItemReportPicBinding
import com.garvorix.databinding.ReportContactBinding
import com.garvorix.ext.dpToPx
import com.garvorix.language.LanguageManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.ui.camera.ReportCaptureActivity
import com.garvorix.ui.camera.ScanQrCodeActivity
import com.garvorix.utils.ClickUtils.onClick
import com.garvorix.utils.DisplayUtils
import com.garvorix.utils.ImageLoaderUtils
import com.garvorix.utils.IntentUtils
import com.garvorix.utils.SoftKeyboardWatcher
import com.garvorix.weight.dialog.ReportSuccessDialog
import com.garvorix.bean.DisplayItem

class ReportContactActivity : BaseActivity<ReportContactBinding, ReportViewModel>(R.layout.activity_report_contact) {
    private val tag = "ReportContactActivity"
    /**
     * Holds DisplayItem rows for the issue list; pictureAdapter below holds photo file paths as
     * plain strings.
     */
    private val reportTypeAdapter = BaseBinderAdapter()
    private val pictureAdapter = BaseBinderAdapter()

    /**
     * Closes the screen when it is started without extras, since the issue list and scooter ID are
     * both seeded from them. A missing deviceType falls back to DeviceType.NONE.
     */
    override fun initData(savedInstanceState: Bundle?) {
        if (intent.extras == null) {
            finish()
            return
        }
        intent.extras?.let { bundle ->
            val reportType = bundle.getSerializable("issueType") as ReportTypeBean.Type
            val qrCode = bundle.getString("scooterID", "")
            val deviceType = DeviceType.valueOf(bundle.getString("deviceType") ?: DeviceType.NONE.toString())

            viewModel.initIssueList(reportType, deviceType)
            viewModel.updateQrCode(qrCode)
        }

        dataBinding.ivBack.onClick {
            finish()
        }
        reportTypeAdapter.addItemBinder(DisplayItem::class.java, ReportTypeBinder(), null)
        // Picking an issue re-evaluates the submit button and hides the keyboard that the ID or
        // description field may have opened.
        reportTypeAdapter.setOnItemClickListener { _, _, position ->
            viewModel.selectIssue(position)
            updateSubmitState()
            KeyboardUtils.hideSoftInput(this)
        }
        reportTypeAdapter.setHasStableIds(true)
        dataBinding.contactList.layoutManager = LinearLayoutManager(this)
        dataBinding.contactList.adapter = reportTypeAdapter
        dataBinding.contactList.addItemDecoration(ItemSpacingDecoration())

        pictureAdapter.addItemBinder(String::class.java, PictureBinder(), null)
        // Only the delete icon is registered for child clicks, so the listener below removes the
        // photo at the tapped adapter position and then re-checks the photo requirement.
        pictureAdapter.addChildClickViewIds(R.id.ivPictureDel)
        dataBinding.historyList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        dataBinding.historyList.adapter = pictureAdapter
        pictureAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ivPictureDel) {
                viewModel.removePicture(position)
                updateSubmitState()
            }
        }

        // Opens the capture screen, passing the view model's picChoosable flag as canChoosePic.
        dataBinding.sectionTitleView.onClick {
            openCaptureCamera(viewModel.picChoosable.get())
        }
        dataBinding.actionView.onClick {
            submitReport()
        }
        // Result 0 opens the success dialog, which closes this screen when its callback runs.
        // Result 1 shows the scooter ID error with an empty cancel text. Any other value is
        // ignored.
        viewModel.submitResult.observe(this) {
            when (it) {
                0 -> {
                    ReportSuccessDialog(this, viewModel.qrCodeValue) {
                        finish()
                    }.show()
                }

                1 -> {
                    showDialog(
                        LanguageManager.getText("popup_error_title"),
                        LanguageManager.getText("message_error_scooterId_check"),
                        cancelText = "",
                        confirmText = LanguageManager.getText("popup_confirm_button")
                    ) {}
                }
            }
        }

        dataBinding.ivScanCode.onClick {
            val intent = Intent(context, ScanQrCodeActivity::class.java)
            intent.putExtra("forRide", false)
            // The scanned text comes back in the "result" extra. It may be null and is still
            // passed to updateQrCode before the button state is refreshed.
            startActivityForResult(intent) {
                val resultQr = it.data?.getStringExtra("result")
                viewModel.updateQrCode(resultQr)
                updateSubmitState()
            }
        }
        // When the ID field loses focus while an ID is required, any length other than exactly six
        // marks the field with the error style, so "ABC" and "ABCDEFG" both fail.
        dataBinding.phoneInputLayout.onEditFocusChange = {
            if (!it) {
                val phone = dataBinding.phoneInput.text.toString()
                if (viewModel.qrCodeRequired.get() && phone.length != 6) {
                    dataBinding.phoneInputLayout.setErrorStyle()
                }
            }
        }
        // Despite the layout's name, this checks the description field: leaving it empty while a
        // description is required marks it with the error style.
        dataBinding.nameInputLayout.onEditFocusChange = {
            if (!it) {
                val name = dataBinding.etDesc.text.toString()
                if (viewModel.remakeRequired.get() && name.isEmpty()) {
                    dataBinding.nameInputLayout.setErrorStyle()
                }
            }
        }
        // The notification prompt waits for the delay passed to delayHand rather than appearing
        // during setup.
        delayHand(250) {
            checkNotificationAccess()
        }

        setupInputWatchers()
        setupKeyboardListener()
    }

    /**
     * Fills every visible label and hint from LanguageManager keys. Both required-field notes use
     * the same key.
     */
    override fun initView() {
        dataBinding.submitView.text = LanguageManager.getText("report_scooterId_input_headline")
        dataBinding.phoneInput.hint = LanguageManager.getText("report_scooterId_input_placeholder")
        dataBinding.ivScanCode.text = LanguageManager.getText("report_scooterId_scan_button")

        dataBinding.sectionTitleView.text = LanguageManager.getText("report_addPhoto_button")
        dataBinding.noteView.text = LanguageManager.getText("report_problem_type_headline")

        dataBinding.cancelView.text = LanguageManager.getText("report_problem_describe_headline")
        dataBinding.etDesc.hint = LanguageManager.getText("report_problem_describe_placeholder")

        dataBinding.linkView.text = LanguageManager.getText("report_support_info_text")
        dataBinding.actionView.text = LanguageManager.getText("report_submit_button")

        dataBinding.clearView.text = LanguageManager.getText("report_field_required_text")
        dataBinding.confirmView.text = LanguageManager.getText("report_field_required_text")
    }

    private fun setupInputWatchers() {
        dataBinding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            // Reaching six characters loads device info only when the ID differs from the current
            // qrCodeValue. Typing "AB12C" does nothing; the sixth character in "AB12CD" triggers a
            // lookup, and retyping the same ID does not.
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // A complete six-character scooter ID triggers a device lookup
                if (sequence?.length == 6 && viewModel.qrCodeValue != sequence.toString()) {
                    viewModel.loadDeviceInfo(sequence.toString())
                }
                updateSubmitState()
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        // Limits the description to 255 characters. The watcher shows the current length in
        // sectionDescView.
        dataBinding.etDesc.filters = arrayOf(InputFilter.LengthFilter(255))
        dataBinding.etDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                sequence?.let {
                    dataBinding.sectionDescView.text = it.length.toString()
                }
                updateSubmitState()
            }
            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    /**
     * Each check passes automatically when its field is not required. The description is trimmed,
     * so whitespace alone counts as empty. For example, if an ID is required and "12345" is
     * entered, hasPhone is false and the button stays unselected even with an issue chosen.
     */
    private fun updateSubmitState() {
        val hasIssue = viewModel.selectedIssue != null
        val hasPhone = (!viewModel.qrCodeRequired.get() || dataBinding.phoneInput.text.toString().length == 6)
        val hasName = (!viewModel.remakeRequired.get() || dataBinding.etDesc.text.toString().trim().isNotEmpty())
        val hasPicture = if (viewModel.picRequired.get()) viewModel.hasPictures() else true

        dataBinding.actionView.isSelected = hasIssue && hasPhone && hasName && hasPicture
    }

    /**
     * The prompt is skipped only when re-push is disabled and notifications are already enabled;
     * otherwise it appears. On confirm, notification settings open only if notifications are off,
     * and re-push is reset only if it is not already disabled.
     */
    private fun checkNotificationAccess() {
        if (UserInfoManager.isRePushDisabled() &&
            NotificationManagerCompat.from(this).areNotificationsEnabled()
        ) return

        showDialog(
            title = LanguageManager.getText("report_notification_access_popup_title"),
            message = LanguageManager.getText("report_notification_access_popup_info"),
            cancelText = LanguageManager.getText("popup_cancel_button"),
            confirmText = LanguageManager.getText("popup_access_goSetting"),
        ) {
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                IntentUtils.openNotificationSettings(this)
            }
            if (!UserInfoManager.isRePushDisabled()) {
                viewModel.resetUserRePush()
            }
        }
    }

    /**
     * When the keyboard opens over the description field, 200dp of bottom padding is added. The
     * scroll is posted 100 ms later so it measures the padded content. When the keyboard closes,
     * the padding is removed and both text fields lose focus.
     */
    private fun setupKeyboardListener() {
        SoftKeyboardWatcher.registerListener(this, object : SoftKeyboardWatcher.OnSoftKeyBoardChangeListener {
            override fun onKeyboardShow(height: Int) {
                if (dataBinding.etDesc.isFocused) {
                    dataBinding.contentLayout.setPadding(0, 0, 0, 200.dpToPx)
                    Handler().postDelayed({ scrollToFocusedField(this@ReportContactActivity) }, 100)
                }
            }

            override fun onKeyboardHide(height: Int) {
                dataBinding.contentLayout.setPadding(0, 0, 0, 0)
                dataBinding.etDesc.clearFocus()
                dataBinding.phoneInput.clearFocus()
            }
        })
    }

    /**
     * Scrolls to the bottom: the target is the content height minus the visible height, so content
     * of 2000 px in a 1200 px view scrolls to 800.
     */
    private fun scrollToFocusedField(activity: ReportContactActivity) {
        activity.dataBinding.scrollView.smoothScrollTo(
            0, activity.dataBinding.scrollView.getChildAt(0).measuredHeight - activity.dataBinding.scrollView.height
        )
    }

    /**
     * Errors for the ID and the issue are shown before any early return, so the user sees them
     * together. An empty required ID marks the input and enables scanning, while a non-empty ID of
     * the wrong length shows a message instead.
     */
    private fun submitReport() {
        val phone = dataBinding.phoneInput.text.toString()
        var hasError = false
        if (viewModel.qrCodeRequired.get() && phone.length != 6) {
            if (phone.isEmpty()) {
                dataBinding.phoneInput.isSelected = true
                viewModel.qrScanEnabled.set(true)
            } else {
                viewModel.showError(LanguageManager.getText("message_error_scooterId_check"))
            }
            hasError = true
        } else {
            dataBinding.phoneInput.isSelected = false
            viewModel.qrScanEnabled.set(false)
        }

        if (viewModel.selectedIssue == null) {
            hasError = true
            viewModel.showError(LanguageManager.getText("message_error_report_type_check"))
        }

        // With no issue selected this becomes the text "null". It is only used after the hasError
        // return, and that return has already happened when no issue is selected.
        val questionId = viewModel.selectedIssue?.bean?.typeId.toString()
        val desc = dataBinding.etDesc.text.toString()
        // A missing required description shows its error and the picture hint, then stops without
        // submitting, whatever the other checks found.
        if (viewModel.remakeRequired.get() && dataBinding.etDesc.text.toString().trim().isEmpty()) {
            dataBinding.nameInputLayout.setErrorStyle()
            viewModel.showPicHint.set(true)
        } else {
            viewModel.showPicHint.set(false)
            if (hasError) return
            // With a required photo missing, the dialog's confirm action clicks the photo button,
            // which opens the capture screen.
            if (viewModel.picRequired.get() && !viewModel.hasPictures()) {
                showDialog(
                    title = LanguageManager.getText("report_photo_required_popup_title"),
                    message = LanguageManager.getText("report_photo_required_popup_message"),
                    cancelText = "",
                    confirmText = LanguageManager.getText("report_photo_required_popup_add_button")
                ) {
                    dataBinding.sectionTitleView.performClick()
                }
                return
            }
            // Reached only when the ID, issue, description and photo checks all pass.
            viewModel.submitIssue(phone, questionId, desc)
        }
    }

    private fun openCaptureCamera(canChoosePic: Boolean) {
        val intent = Intent(this@ReportContactActivity, ReportCaptureActivity::class.java)
        intent.putExtra("canChoosePic", canChoosePic)
        startActivityForResult(intent) {
            // -1 is Activity.RESULT_OK. A cancelled capture adds nothing and leaves the button
            // state as it was.
            if (it.resultCode == -1) {
                val picturePath = it.data?.getStringExtra("filePath")
                picturePath?.let { viewModel.addPicture(picturePath) }
                updateSubmitState()
            }
        }
    }
    /**
     * Binds one issue row: convert sets the binding's variable to the item and picks the radio
     * icon and border background from isChecked.
     */
    class ReportTypeBinder() : QuickViewBindingItemBinder<DisplayItem, ItemReportIssueBinding>() {

        override fun onCreateViewBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): ItemReportIssueBinding =
            ItemReportIssueBinding.inflate(layoutInflater, parent, false)

        @SuppressLint("UseCompatLoadingForDrawables")
        override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemReportIssueBinding>, data: DisplayItem) {
            holder.viewBinding.apply {
                executePendingBindings()
                viewModel = data
                ivSelect.setImageDrawable(
                    this@ReportTypeBinder.context.getDrawable(if (data.isChecked) R.drawable.ic_radio_check_primary else R.drawable.ic_radio_uncheck_gray)
                )
                container.setBackgroundResource(if (data.isChecked) R.drawable.bg_solid_white_r8_s1_primary else R.drawable.bg_solid_white_r8_s1_black200)
            }
        }

        class ReportTypeDiffCallback : DiffUtil.ItemCallback<DisplayItem>() {
            override fun areItemsTheSame(oldItem: DisplayItem, newItem: DisplayItem): Boolean {
                return oldItem.isChecked == newItem.isChecked
            }

            override fun areContentsTheSame(oldItem: DisplayItem, newItem: DisplayItem): Boolean {
                return oldItem.isChecked == newItem.isChecked
            }
        }
    }
    /**
     * Binds one photo thumbnail, treating the string item as the image path given to
     * ImageLoaderUtils.
     */
    private class PictureBinder : QuickViewBindingItemBinder<String, ItemReportPicBinding>() {

        override fun onCreateViewBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): ItemReportPicBinding =
            ItemReportPicBinding.inflate(layoutInflater, parent, false)

        @SuppressLint("UseCompatLoadingForDrawables")
        override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemReportPicBinding>, data: String) {
            holder.viewBinding.apply {
                executePendingBindings()
                ImageLoaderUtils.loadImage(image.context, data, image)
            }
        }
    }
    /**
     * Adds an 8dp gap below every row of the issue list.
     */
    class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.set(0, 0, 0, DisplayUtils.dpToPx(8f))
        }
    }
}
