/*
 * Lets the user file an issue report: pick a problem type, enter or scan a six-character scooter
 * ID, describe the problem, attach photos and choose a location, then submit through
 * ReportViewModel. Inputs, adapter clicks and activity results all feed the view model and then
 * call updateSubmitState, which only toggles the submit button's selected look. validateAndSubmit
 * repeats the checks on tap and alone decides whether submitIssue runs. The submitResult observer
 * ends the flow with a success or error dialog.
 */
package com.garvorix.ui.report

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garvorix.R
import com.garvorix.base.BaseActivity
import com.garvorix.bean.DeviceType
import com.garvorix.bean.ReportAddressBean
import com.garvorix.bean.ReportTypeBean
import com.garvorix.databinding.ItemReportPicBinding
import com.garvorix.databinding.ReportBinding
import com.garvorix.ext.dpToPx
import com.garvorix.language.LanguageManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.ui.camera.ReportCaptureActivity
import com.garvorix.ui.camera.ScanQrCodeActivity
import com.garvorix.utils.ClickUtils.onClick
import com.garvorix.utils.ImageLoaderUtils
import com.garvorix.utils.IntentUtils
import com.garvorix.utils.SoftKeyboardWatcher
import com.garvorix.weight.dialog.ReportSuccessDialog
import com.garvorix.bean.DisplayItem

class ReportActivity : BaseActivity<ReportBinding, ReportViewModel>(R.layout.activity_report) {

    private val TAG = "ReportActivity"

    private val typeAdapter = BaseBinderAdapter()

    private val photoAdapter = BaseBinderAdapter()

    override fun initData(savedInstanceState: Bundle?) {
        // Without extras there is no issue type to load, so the screen closes at once, and the
        // return keeps the rest of setup from running.
        if (intent.extras == null) {
            finish()
            return
        }
        intent.extras?.apply {
            val issueType = getSerializable("issueType") as ReportTypeBean.Type
            val deviceId = getString("scooterID", "")
            // A missing deviceType falls back to the name of DeviceType.NONE, so valueOf receives
            // a valid constant in that case.
            val deviceTypeString = getString("deviceType") ?: DeviceType.NONE.toString()
            val deviceType = DeviceType.valueOf(deviceTypeString)
            // 处理获取的数据
            viewModel.initIssueList(issueType, deviceType)
            // The scooter ID from the extras seeds the QR code; an absent key gives an empty
            // string.
            viewModel.updateQrCode(deviceId)
        }

        dataBinding.ivBack.onClick {
            finish()
        }

        typeAdapter.addItemBinder(
            DisplayItem::class.java,
            ReportContactActivity.ReportTypeBinder(),
            ReportContactActivity.ReportTypeBinder.ReportTypeDiffCallback()
        )
        // Selecting a row stores its position in the view model, re-evaluates the submit button
        // and hides any keyboard left open from a text field.
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            run {
                viewModel.selectIssue(position)
                updateSubmitState()
                KeyboardUtils.hideSoftInput(this)
            }
        }
        typeAdapter.setHasStableIds(true)
        dataBinding.issueList.layoutManager = LinearLayoutManager(this)
        dataBinding.issueList.adapter = typeAdapter

        dataBinding.issueList.addItemDecoration(ReportItemDecoration())


        // Photo rows are plain path strings, and no diff callback is given for them.
        photoAdapter.addItemBinder(
            String::class.java,
            PhotoItemBinder(),
            null
        )
        photoAdapter.addChildClickViewIds(R.id.ivPictureDel)

        dataBinding.tagList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        dataBinding.tagList.adapter = photoAdapter
        // Only the delete icon is registered as a child click view, so the id check matches that
        // icon; the picture at that row position is removed and the button state refreshed.
        photoAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ivPictureDel) {
                viewModel.removePicture(position)
                updateSubmitState()
            }
        }

        dataBinding.noticeText.onClick {
            openCaptureActivity(viewModel.picChoosable.get())
        }

        dataBinding.ruleText.onClick {
            val intent = Intent(this, MapPositionActivity::class.java)
            intent.putExtra("currentAddress", viewModel.locationBean)
            // A RESULT_OK return replaces reportAddress with the picked address, which is null if
            // the result carries no selectAddress extra.
            startActivityForResult(intent) { res ->
                if (res.resultCode == RESULT_OK) {
                    val addressBean = res.data?.getParcelableExtra<ReportAddressBean>("selectAddress")
                    viewModel.reportAddress = addressBean
                }
            }
        }

        dataBinding.tvSubmitReport.onClick {
            validateAndSubmit()
        }

        // 0 means success: the dialog shows the current qrCodeValue and finishes the activity from
        // its callback. 1 shows the scooter ID error; any other value is ignored.
        viewModel.submitResult.observe(this) {
            when (it) {
                0 -> {
                    val successDialog = ReportSuccessDialog(this, viewModel.qrCodeValue) {
                        this.finish()
                    }
                    successDialog.show()
                }
                1 -> {
                    showDialog(
                        LanguageManager.getText("popup_error_title"),
                        LanguageManager.getText("message_error_scooterId_check"),
                        "",
                        LanguageManager.getText("popup_confirm_button")
                    ) {}

                }
            }

        }


        dataBinding.submitText.onClick {
            val intent = Intent(context, ScanQrCodeActivity::class.java)
            intent.putExtra("forRide", false)
            // The result extra, null when absent, goes to updateQrCode, and the submit state is
            // recomputed.
            startActivityForResult(intent) { result ->
                val rideQrCode = result.data?.getStringExtra("result")
                viewModel.updateQrCode(rideQrCode)
                updateSubmitState()
            }
        }

        // On focus loss, detailInput is styled as an error when an ID is required and contactInput
        // does not hold exactly six characters, for example five typed characters.
        dataBinding.detailInput.onEditFocusChange = {
            if (!it) {
                val codeStr = scooterIdText
                if (viewModel.qrCodeRequired.get() && codeStr.length != 6) {
                    dataBinding.detailInput.setErrorStyle()
                }
            }
        }

        // On focus loss, an empty description is flagged when a remark is required; unlike
        // updateSubmitState, whitespace alone counts as filled here.
        dataBinding.reasonInput.onEditFocusChange = {
            if (!it) {
                val codeStr = descText
                if (viewModel.remakeRequired.get() && codeStr.isEmpty()) {
                    dataBinding.reasonInput.setErrorStyle()
                }
            }
        }

        // 延迟通知权限检查
        delayHand(250) {
            checkNotificationAccess()
        }

        // 设置文本监听器
        setupTextWatchers()

        // 设置键盘监听
        setupKeyboardListener()
    }

    override fun initView() {
        dataBinding.priceText.text = LanguageManager.getText("report_scooterId_input_headline")
        dataBinding.contactInput.hint = LanguageManager.getText("report_scooterId_input_placeholder")
        dataBinding.submitText.text = LanguageManager.getText("report_scooterId_scan_button")
        dataBinding.nameText.text = LanguageManager.getText("report_location_headline")
        dataBinding.noticeText.text = LanguageManager.getText("report_addPhoto_button")
        dataBinding.typeText.text = LanguageManager.getText("report_problem_type_headline")
        dataBinding.dateText.text = LanguageManager.getText("report_problem_describeWithPhoto_headline")
        dataBinding.etDesc.hint = LanguageManager.getText("report_problem_describe_placeholder")
        dataBinding.pointUnitText.text = LanguageManager.getText("report_support_info_text")
        dataBinding.tvSubmitReport.text = LanguageManager.getText("report_submit_button")
        dataBinding.priceUnitText.text = LanguageManager.getText("report_field_required_text")
        dataBinding.amountText.text = LanguageManager.getText("report_field_required_text")
    }


    /**
     * Binds each photo path string to the image view of one item in the horizontal photo strip.
     */
    private class PhotoItemBinder :
        QuickViewBindingItemBinder<String, ItemReportPicBinding>() {

        @SuppressLint("UseCompatLoadingForDrawables")
        override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemReportPicBinding>, data: String) {
            val binding = holder.viewBinding
            // Pending data-binding updates are flushed before the image is loaded into the view.
            binding.executePendingBindings()
            val context = binding.image.context
            ImageLoaderUtils.loadImage(context, data, binding.image)
        }

        override fun onCreateViewBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): ItemReportPicBinding {
            return ItemReportPicBinding.inflate(layoutInflater, parent, false)
        }
    }

    /**
     * Each check passes when its flag is off or its condition holds, and all five must pass for
     * the button to look selected. For example, with an ID required and "12345" typed, qrRequired
     * is false and the button stays unselected; a description of only spaces fails the trimmed
     * check.
     */
    private fun updateSubmitState() {
        val selectedType = viewModel.selectedIssue != null
        val qrRequired =
            (!viewModel.qrCodeRequired.get() || scooterIdText.length == 6)
        val remakeRequired =
            (!viewModel.remakeRequired.get() || descText.trim().isNotEmpty())
        val picRequired =
            (!viewModel.picRequired.get() || viewModel.hasPictures())
        val locationRequired =
            (!viewModel.gpsRequired.get() || viewModel.reportAddress != null)
        dataBinding.tvSubmitReport.isSelected =
            (qrRequired && selectedType && remakeRequired && picRequired && locationRequired)
    }

    // /////////////页面逻辑处理//////////////////////////////////////////////////////////////////////////////////////////
    private fun checkNotificationAccess() {
        // The dialog appears unless re-push is disabled and notifications are already on; re-push
        // disabled with notifications off still shows it.
        if (!(UserInfoManager.isRePushDisabled() && NotificationManagerCompat.from(this).areNotificationsEnabled())) {
            showDialog(
                LanguageManager.getText("report_notification_access_popup_title"),
                LanguageManager.getText("report_notification_access_popup_info"),
                LanguageManager.getText("popup_cancel_button"),
                LanguageManager.getText("popup_access_goSetting")
            ) {
                // The confirm action handles each part separately: it opens the system
                // notification settings only if notifications are off, and resets re-push through
                // the view model only if isRePushDisabled is false.
                if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                    IntentUtils.openNotificationSettings(this)
                }
                if (!UserInfoManager.isRePushDisabled()) viewModel.resetUserRePush()
            }
        }
    }

    /**
     * Both getters read the live field text on each access, so every check sees the current input.
     */
    private val scooterIdText get() = dataBinding.contactInput.text.toString()
    private val descText get() = dataBinding.etDesc.text.toString()

    private fun setupTextWatchers() {
        dataBinding.contactInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A lookup runs only once the text has exactly six characters that differ from
                // qrCodeValue, so entering the current code again does not reload device info;
                // every change still refreshes the submit state.
                if (s?.length == 6) {
                    val qrCode = s.toString()
                    if (viewModel.qrCodeValue != qrCode) {
                        viewModel.loadDeviceInfo(qrCode)
                    }
                }
                updateSubmitState()
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        // Caps the description at 255 characters, and the watcher below writes the current length
        // into warningText as a counter.
        dataBinding.etDesc.filters = arrayOf(InputFilter.LengthFilter(255))
        dataBinding.etDesc.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.apply {
                    dataBinding.warningText.text = length.toString()
                }
                updateSubmitState()
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })


    }

    private fun setupKeyboardListener() {
        SoftKeyboardWatcher.registerListener(
            this,
            object : SoftKeyboardWatcher.OnSoftKeyBoardChangeListener {
                override fun onKeyboardShow(keyboardHeight: Int) {
                    // Only the description field gets extra room: 200 dp of bottom padding, with
                    // the scroll posted 100 ms later rather than run at once.
                    if (dataBinding.etDesc.isFocused) {
                        dataBinding.attachLayout.setPadding(0, 0, 0, dpToPx(200f))
                        Handler().postDelayed({ scrollToBottom(this@ReportActivity) }, 100L)
                    }
                }

                // Hiding the keyboard removes the padding and clears focus from both inputs.
                override fun onKeyboardHide(keyboardHeight: Int) {
                    dataBinding.attachLayout.setPadding(0, 0, 0, 0)
                    dataBinding.etDesc.clearFocus()
                    dataBinding.contactInput.clearFocus()
                }
            })
    }

    /**
     * The offset is content height minus viewport height: 1800 px of content in a 1200 px view
     * scrolls to 600, the bottom.
     */
    private fun scrollToBottom(activity: ReportActivity) {
        val offset =
            activity.dataBinding.contentScroll.getChildAt(0).measuredHeight -
                    activity.dataBinding.contentScroll.height
        activity.dataBinding.contentScroll.smoothScrollTo(0, offset)
    }

    /**
     * Every check runs in turn so several problems can be flagged at once, and errorShown gates
     * the final submit. A failing description check blocks submission by itself, because
     * submission sits only in its else branch.
     */
    private fun validateAndSubmit() {
        var errorShown = false
        // 地址验证
        if (viewModel.gpsRequired.get() && viewModel.reportAddress == null) {
            viewModel.showError(LanguageManager.getText("report_location_required_message"))
            errorShown = true
        }
        // QR码验证
        val qrCode = scooterIdText
        if (viewModel.qrCodeRequired.get() && qrCode.length != 6) {
            when {
                // An empty ID gets no message: the field is highlighted and scanning is enabled
                // instead, while a partial ID gets the error text.
                qrCode.isEmpty() -> {
                    dataBinding.contactInput.isSelected = true
                    viewModel.qrScanEnabled.set(true)
                }
                else -> viewModel.showError(LanguageManager.getText("message_error_scooterId_check"))
            }
            errorShown = true
        } else {
            dataBinding.contactInput.isSelected = false
            viewModel.qrScanEnabled.set(false)
        }
        // 问题类型验证
        if (viewModel.selectedIssue == null) {
            viewModel.showError(LanguageManager.getText("message_error_report_type_check"))
            errorShown = true
        }
        // typeId is sent as a string; it reaches submitIssue only when an issue is selected,
        // because a null selection sets errorShown.
        val issueType = viewModel.selectedIssue?.bean?.typeId.toString()
        val content = descText
        // 描述验证
        if (viewModel.remakeRequired.get() && content.trim().isEmpty()) {
            dataBinding.reasonInput.setErrorStyle()
            viewModel.showPicHint.set(true)
        } else {
            viewModel.showPicHint.set(false)
            if (!errorShown) {
                // 图片验证
                if (viewModel.picRequired.get() && !viewModel.hasPictures()) {

                    showDialog(
                        LanguageManager.getText("report_photo_required_popup_title"),
                        LanguageManager.getText("report_photo_required_popup_message"),
                        "",
                        LanguageManager.getText("report_photo_required_popup_add_button")
                    ) {
                        dataBinding.noticeText.performClick()
                    }
                    return
                }
                viewModel.submitIssue(qrCode, issueType, content)
                return
            }
        }
    }

    /**
     * canChoosePic tells the capture screen whether an existing picture may be chosen. On
     * RESULT_OK a returned filePath is added, and the submit state is refreshed even when no path
     * came back.
     */
    private fun openCaptureActivity(canChoosePic: Boolean) {
        val intent = Intent(this, ReportCaptureActivity::class.java)
        intent.putExtra("canChoosePic", canChoosePic)
        startActivityForResult(intent) { result ->
            if (result.resultCode == RESULT_OK) {
                val intent = result.data
                val filePath = intent?.getStringExtra("filePath")
                if (filePath != null) {
                    viewModel.addPicture(filePath)
                }
                updateSubmitState()
            }
        }
    }
}
