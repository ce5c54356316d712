/*
 * Shows a bottom-sheet form for appealing a parking fine and submits it for the fine in the given
 * detail bean. The form takes appeal text, first and last name, birth date, address, postal code,
 * city and country, and is prefilled from the user's stored personal info. Every text watcher and
 * the date-picker callback call updateSubmitButton, which keeps canSubmit and the send button
 * background in step; the send button runs that check again, marks empty fields and only then
 * calls submitAppeal. sendAppeal runs an age check on birthDate, posts the fields through
 * ApiRepository and, on success, reloads user data before running its completion callback. The
 * request's Disposable is kept in a field so that dismiss can cancel it, and the top of the form
 * shows the trip time, QR code and stop photo, which open a photo dialog when tapped.
 */
package com.garvorix.weight.dialog

import com.garvorix.utils.ClickUtils.clickDebounced
import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.country.CountrySelectBean as Country
import app.country.CountryRepository
import com.blankj.utilcode.util.KeyboardUtils
import com.garvorix.R
import com.garvorix.base.BaseActivity
import com.garvorix.bean.BaseBean
import com.garvorix.bean.ParkingFineDetailBean
import com.garvorix.databinding.DialogBottomParkingFineAppealBinding
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.manager.CityInfoManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.repository.ApiRepository
import com.garvorix.ui.binding.setOnNextListener
import com.garvorix.ui.login.LoginCountryActivity
import com.garvorix.utils.ImageLoaderUtils
import com.garvorix.utils.RxSchedulers
import com.garvorix.utils.SoftKeyboardWatcher
import com.garvorix.utils.TextViewUtils
import com.garvorix.utils.TimeFormatUtils
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Date
import com.garvorix.http.ApiObserver

/**
 * fineOrder supplies the fine id for submission and the trip data for the header; onSendAppeal
 * runs only after a successful submission, right after this dialog is dismissed and before the
 * confirmation dialog is shown.
 */
class ParkingFineAppealDialog(
    activity: AppCompatActivity,
    private val fineOrder: ParkingFineDetailBean,
    val onSendAppeal: () -> Unit
) : BaseBottomSheetDialog<DialogBottomParkingFineAppealBinding>(
    activity,
    R.layout.dialog_bottom_parking_fine_appeal
) {
    /**
     * Log tag used only by the observer callbacks in sendAppeal.
     */
    private val tag = "ParkingFineAppealBottomDialog"
    /**
     * Written only by updateSubmitButton, true when all seven inputs are non-blank after trimming;
     * the send click reads it to decide whether to call submitAppeal.
     */
    private var canSubmit = false
    /**
     * Date sent to the server, set from stored personal info and from the date picker; it can stay
     * null, in which case sendAppeal skips the age check and sends an empty date string.
     */
    private var birthDate: Date? = null
    /**
     * Starts as CityInfoManager.cityState and is replaced through setCountry by the stored country
     * or the picker result; its name is sent unchanged as the country field.
     */
    private var selectedCountry: Country = CityInfoManager.cityState
    /**
     * Subscription of the latest submit request, stored in onSubscribe and disposed in dismiss;
     * each new send overwrites the previous one.
     */
    private var disposable: Disposable? = null

    /**
     * Order matters here: the localized texts and prefilled values are set before any TextWatcher
     * is attached, so prefilling does not trigger updateSubmitButton and canSubmit stays false
     * until an edit, a date pick or the send click runs the check.
     */
    override fun bindContent(dataBinding: DialogBottomParkingFineAppealBinding) {
        // Tapping outside cancels the dialog, and a cancel goes through dismiss, so the overridden
        // dismiss below also disposes a pending request.
        setCanceledOnTouchOutside(true)

        // 语言包
        dataBinding.tvNote9.text =
            LanguageManager.getCachedString("parking_fine_appeal_popup_title")
        dataBinding.tvNote6.text =
            LanguageManager.getCachedString("parking_fine_appeal_popup_rule")
        dataBinding.etFineNo.hint =
            LanguageManager.getCachedString("parking_fine_appeal_input_placeholder")
        dataBinding.tvNote3.text =
            LanguageManager.getCachedString("parking_fine_appeal_popup_send")
        dataBinding.tvNote2.text =
            LanguageManager.getCachedString("parking_fine_appeal_popup_cancel")
        // The same require_text string is placed in seven labels (tvLabelFive, tvLabelFour,
        // tvLabelSix, tvPlateLabel, tvFineNoLabel, tvSubmit, tvLabelThree). These are the
        // per-field error labels that showFieldErrors toggles; tvSubmit is the postal-code label,
        // not a button.
        dataBinding.tvLabelFive.text =
            LanguageManager.getCachedString("parking_fine_appeal_require_text")
        dataBinding.etPlate.hint =
            LanguageManager.getCachedString("parking_fine_appeal_firstName_placeholder")
        dataBinding.tvLabelFour.text =
            LanguageManager.getCachedString("parking_fine_appeal_require_text")
        dataBinding.etThird.hint =
            LanguageManager.getCachedString("parking_fine_appeal_lastName_placeholder")
        dataBinding.tvLabelSix.text =
            LanguageManager.getCachedString("parking_fine_appeal_require_text")
        // tvNote1 is a text view that only ever gets text from formatDateWithSuffix, so blank text
        // is how the rest of this class tells that no birth date is shown.
        dataBinding.tvNote1.hint =
            LanguageManager.getCachedString("parking_fine_appeal_birthday_placeholder")
        dataBinding.tvPlateLabel.text =
            LanguageManager.getCachedString("parking_fine_appeal_require_text")
        dataBinding.etFourth.hint =
            LanguageManager.getCachedString("parking_fine_appeal_address_placeholder")
        dataBinding.tvFineNoLabel.text =
            LanguageManager.getCachedString("parking_fine_appeal_require_text")
        dataBinding.etFifth.hint =
            LanguageManager.getCachedString("parking_fine_appeal_postal_placeholder")
        dataBinding.tvSubmit.text =
            LanguageManager.getCachedString("parking_fine_appeal_require_text")
        dataBinding.etSixth.hint =
            LanguageManager.getCachedString("parking_fine_appeal_city_placeholder")
        dataBinding.tvLabelThree.text =
            LanguageManager.getCachedString("parking_fine_appeal_require_text")

        // 用户默认信息
        val personalInfo = UserInfoManager.buildPersonalInfo()
        // Prefill mapping, matching the server fields in sendAppeal: etPlate to firstName, etThird
        // to lastName, etFourth to address1, etFifth to zipCode and etSixth to city.
        dataBinding.etPlate.setText(personalInfo.givenName)
        dataBinding.etThird.setText(personalInfo.familyName)
        dataBinding.etFourth.setText(personalInfo.userAddress)
        dataBinding.etFifth.setText(personalInfo.postalCode)
        dataBinding.etSixth.setText(personalInfo.cityName)

        // The stored country is looked up by its English name; when the name is empty, the
        // CityInfoManager default stays. setCountry runs in both cases, so the label and flag
        // always match selectedCountry.
        if (personalInfo.countryName.isNotEmpty()) {
            selectedCountry = CountryRepository.instance.findByNameEn(personalInfo.countryName)
        }
        setCountry(selectedCountry)

        // birthDate may be null here; tvNote1 then shows whatever formatDateWithSuffix returns for
        // null.
        birthDate = personalInfo.birthDate
        dataBinding.tvNote1.text =
            TimeFormatUtils.instance.formatDateWithSuffix(birthDate)

        // 初始化错误状态
        showFieldErrors(false)

        val text = LanguageManager.getCachedString("parking_fine_appeal_popup_info")
        TextViewUtils.setDescTextWithUrl(
            dataBinding.tvNote5,
            activity,
            text
        )

        // 输入监听
        dataBinding.etFineNo.filters =
            arrayOf(InputFilter.LengthFilter(255))
        // The 255-character filter set just above bounds this field, whose trimmed text is sent as
        // the type argument of submitParkingAppeal; every change re-evaluates canSubmit.
        dataBinding.etFineNo.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                updateSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 输入框聚焦时，隐藏错误文案
        dataBinding.infoFourth.onEditFocusChange = { hasFocus ->
            if (hasFocus) {
                // Focusing a container hides only its field's error label. The pairs are
                // infoFourth/tvLabelFive for etFineNo, infoThird/tvLabelFour for etPlate,
                // infoFifth/tvLabelSix for etThird, infoFineNo/tvFineNoLabel for etFourth,
                // infoSixth/tvSubmit for etFifth and infoPlate/tvLabelThree for etSixth, the same
                // pairs used in showFieldErrors.
                dataBinding.tvLabelFive.visibility = View.GONE
            }
        }

        // First-name field, sent as firstName.
        dataBinding.etPlate.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                updateSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 输入框聚焦时，隐藏错误文案
        dataBinding.infoThird.onEditFocusChange = { hasFocus ->
            if (hasFocus) {
                dataBinding.tvLabelFour.visibility = View.GONE
            }
        }

        // Last-name field, sent as lastName.
        dataBinding.etThird.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                updateSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 输入框聚焦时，隐藏错误文案
        dataBinding.infoFifth.onEditFocusChange = { hasFocus ->
            if (hasFocus) {
                dataBinding.tvLabelSix.visibility = View.GONE
            }
        }

        // The IME next action on the last-name field opens the date picker by clicking tvNote1,
        // because the birth date has no editable field to move focus to.
        dataBinding.etThird.setOnNextListener {
            dataBinding.tvNote1.performClick()
        }

        // Opening the picker hides the keyboard and scrolls the content, posted so it runs after
        // pending layout. All edit texts lose focus 100 ms later through clearFocusAll.
        dataBinding.tvNote1.clickDebounced {
            KeyboardUtils.hideSoftInput(activity)

            dataBinding.nsvContent.post {
                dataBinding.nsvContent.fullScroll(130)
            }
            dataBinding.nsvContent.postDelayed({
                clearFocusAll()
            }, 100)

            // While the picker is open, the date box gets a highlighted frame and its error label
            // is hidden.
            dataBinding.tvPlateLabel.visibility = View.GONE
            dataBinding.flPlate.setBackgroundResource(R.drawable.bg_solid_white_r8_s5_primary100)
            dataBinding.tvNote1.setBackgroundResource(R.drawable.bg_solid_white_r8_s1_primary)

            // The picker starts from the current birthDate. Its callback stores the chosen date,
            // reformats tvNote1, restores the normal border and re-runs updateSubmitButton, which
            // checks tvNote1's text rather than birthDate.
            BottomDatePickerDialog(activity, birthDate) {
                birthDate = it
                dataBinding.tvNote1.text =
                    TimeFormatUtils.instance.formatDateWithSuffix(it)
                dataBinding.flPlate.setBackgroundResource(R.drawable.bg_solid_transparent)
                dataBinding.tvNote1.setBackgroundResource(
                    R.drawable.bg_solid_white_r8_s1_black900
                )
                updateSubmitButton()
            }.apply {
                // Runs on every dismissal of the picker, picked or not: the frame is cleared and
                // the border is dark if tvNote1 has text and light otherwise. A cancelled picker
                // with no date therefore shows the neutral border, not the red error one.
                addOnDismissListener {
                    val dateText = dataBinding.tvNote1.text.toString()
                    dataBinding.flPlate.setBackgroundResource(
                        R.drawable.bg_solid_transparent
                    )
                    dataBinding.tvNote1.setBackgroundResource(
                        if (dateText.isNotEmpty()) {
                            R.drawable.bg_solid_white_r8_s1_black900
                        } else {
                            R.drawable.bg_solid_white_r8_s1_black200
                        }
                    )
                }
            }.show()
        }

        // Address field, sent as address1.
        dataBinding.etFourth.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                updateSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 输入框聚焦时，隐藏错误文案
        dataBinding.infoFineNo.onEditFocusChange = { hasFocus ->
            if (hasFocus) {
                dataBinding.tvFineNoLabel.visibility = View.GONE
            }
        }

        // Postal-code field, sent as zipCode.
        dataBinding.etFifth.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                updateSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 输入框聚焦时，隐藏错误文案
        dataBinding.infoSixth.onEditFocusChange = { hasFocus ->
            if (hasFocus) {
                // tvSubmit is the postal-code error label, so focusing infoSixth hides it.
                dataBinding.tvSubmit.visibility = View.GONE
            }
        }

        // City field, sent as city.
        dataBinding.etSixth.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                updateSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 输入框聚焦时，隐藏错误文案
        dataBinding.infoPlate.onEditFocusChange = { hasFocus ->
            if (hasFocus) {
                dataBinding.tvLabelThree.visibility = View.GONE
            }
        }

        // 键盘收起时取消聚焦
        SoftKeyboardWatcher.registerShowHideListener(activity) {
            // Every watcher callback clears focus from all six edit texts, so the container focus
            // listeners fire again on the next tap.
            clearFocusAll()
        }

        // Opens the country picker; the result comes back through setCountry.
        dataBinding.clThird.clickDebounced {
            // 选择国家
            launchCountryPicker()
        }

        // canSubmit is recomputed first because the prefilled values never triggered a watcher.
        // Then every empty field is marked, and the request goes out only when all seven inputs
        // are filled.
        dataBinding.tvNote3.clickDebounced {
            updateSubmitButton()
            showFieldErrors(true)
            if (canSubmit) submitAppeal()
        }

        // The close icon and the cancel text both go through the overridden dismiss.
        dataBinding.ivPhotoFrontDelete.clickDebounced { dismiss() }
        dataBinding.tvNote2.clickDebounced { dismiss() }

        // 罚单/订单信息
        bindFineDetail(fineOrder)
    }

    /**
     * Each of the seven blocks works the same way: a non-blank field gets the unfocused style and
     * its label is hidden; a blank field gets the error style and visible label only when
     * showError is true, and is otherwise left untouched. Example: with showError false and
     * etPlate empty, infoThird keeps its current style; after typing "Ann" and pressing send, it
     * gets the unfocused style and tvLabelFour is hidden.
     */
    private fun showFieldErrors(showError: Boolean) {
        // 申诉内容
        run {
            val isEmpty = dataBinding.etFineNo.text.toString().trim().isEmpty()
            if (isEmpty) {
                if (showError) {
                    dataBinding.infoFourth.setErrorStyle()
                    dataBinding.tvLabelFive.visibility = View.VISIBLE
                }
            } else {
                dataBinding.infoFourth.setUnfocusedStyle()
                dataBinding.tvLabelFive.visibility = View.GONE
            }
        }

        // 名
        run {
            val isEmpty = dataBinding.etPlate.text.toString().trim().isEmpty()
            if (isEmpty) {
                if (showError) {
                    dataBinding.infoThird.setErrorStyle()
                    dataBinding.tvLabelFour.visibility = View.VISIBLE
                }
            } else {
                dataBinding.infoThird.setUnfocusedStyle()
                dataBinding.tvLabelFour.visibility = View.GONE
            }
        }

        // 姓
        run {
            val isEmpty = dataBinding.etThird.text.toString().trim().isEmpty()
            if (isEmpty) {
                if (showError) {
                    dataBinding.infoFifth.setErrorStyle()
                    dataBinding.tvLabelSix.visibility = View.VISIBLE
                }
            } else {
                dataBinding.infoFifth.setUnfocusedStyle()
                dataBinding.tvLabelSix.visibility = View.GONE
            }
        }

        // 出生日期
        run {
            val dateSelected = dataBinding.tvNote1.text.toString().trim().isNotEmpty()
            // The date counts as missing when birthDate is null or tvNote1 is blank, so either
            // condition alone triggers the red border on send.
            if (birthDate == null || !dateSelected) {
                if (showError) {
                    // 红色边框
                    dataBinding.flPlate.setBackgroundResource(R.drawable.bg_solid_transparent)
                    dataBinding.tvNote1.setBackgroundResource(R.drawable.bg_solid_white_r8_s1_red500)
                    dataBinding.tvPlateLabel.visibility = View.VISIBLE
                }
            } else {
                dataBinding.flPlate.setBackgroundResource(R.drawable.bg_solid_transparent)
                dataBinding.tvNote1.setBackgroundResource(R.drawable.bg_solid_white_r8_s1_black900)
                dataBinding.tvPlateLabel.visibility = View.GONE
            }
        }

        // 居住地址
        run {
            val isEmpty = dataBinding.etFourth.text.toString().trim().isEmpty()
            if (isEmpty) {
                if (showError) {
                    dataBinding.infoFineNo.setErrorStyle()
                    dataBinding.tvFineNoLabel.visibility = View.VISIBLE
                }
            } else {
                dataBinding.infoFineNo.setUnfocusedStyle()
                dataBinding.tvFineNoLabel.visibility = View.GONE
            }
        }

        // 邮编
        run {
            val isEmpty = dataBinding.etFifth.text.toString().trim().isEmpty()
            if (isEmpty) {
                if (showError) {
                    dataBinding.infoSixth.setErrorStyle()
                    // tvSubmit shown here is the postal-code error label.
                    dataBinding.tvSubmit.visibility = View.VISIBLE
                }
            } else {
                dataBinding.infoSixth.setUnfocusedStyle()
                dataBinding.tvSubmit.visibility = View.GONE
            }
        }

        // 城市
        run {
            val isEmpty = dataBinding.etSixth.text.toString().trim().isEmpty()
            if (isEmpty) {
                if (showError) {
                    dataBinding.infoPlate.setErrorStyle()
                    dataBinding.tvLabelThree.visibility = View.VISIBLE
                }
            } else {
                dataBinding.infoPlate.setUnfocusedStyle()
                dataBinding.tvLabelThree.visibility = View.GONE
            }
        }
    }

    /**
     * Called from the delayed post after opening the date picker and from the keyboard watcher;
     * tvNote1 is not an edit text and is not included.
     */
    private fun clearFocusAll() {
        dataBinding.etFineNo.clearFocus()
        dataBinding.etPlate.clearFocus()
        dataBinding.etThird.clearFocus()
        dataBinding.etFourth.clearFocus()
        dataBinding.etFifth.clearFocus()
        dataBinding.etSixth.clearFocus()
    }

    /**
     * 提交申诉，成功后弹出提示对话框
     */
    private fun submitAppeal() {
        // The block runs only after a successful request and the user-data reload. It dismisses
        // this dialog, then calls onSendAppeal, then builds the confirmation dialog on the
        // activity, which stays alive after this dialog closes.
        sendAppeal {
            dismiss()
            onSendAppeal()
            // 显示提示对话框
            val dialog = ConfirmDialog(
                activity,
                LanguageManager.getCachedString("parking_fine_appeal_sent_title"),
                LanguageManager.getCachedString("parking_fine_appeal_sent_info"),
                "",
                LanguageManager.getCachedString("parking_fine_appeal_sent_continue")
            )
            dialog.show()
        }
    }

    /**
     * Local names do not follow the fields: fourth is etFineNo, third is etPlate, fifth is
     * etThird, fineNo is etFourth, sixth is etFifth and plate is etSixth. Trimming makes
     * whitespace-only input count as empty, so etFifth containing "  " gives canSubmit false and
     * the grey background.
     */
    private fun updateSubmitButton() {
        val fourth = dataBinding.etFineNo.text.toString().trim()
        val third = dataBinding.etPlate.text.toString().trim()
        val fifth = dataBinding.etThird.text.toString().trim()
        val birthday = dataBinding.tvNote1.text.toString().trim()
        val fineNo = dataBinding.etFourth.text.toString().trim()
        val sixth = dataBinding.etFifth.text.toString().trim()
        val plate = dataBinding.etSixth.text.toString().trim()
        if (fourth.isNotEmpty() && third.isNotEmpty() && fifth.isNotEmpty()
            && birthday.isNotEmpty() && fineNo.isNotEmpty() && sixth.isNotEmpty()
            && plate.isNotEmpty()
        ) {
            canSubmit = true
            dataBinding.tvNote3.setBackgroundResource(R.drawable.bg_ripple_solid_primary_r8)
        } else {
            canSubmit = false
            dataBinding.tvNote3.setBackgroundResource(R.drawable.bg_solid_black200_r8)
        }
    }

    /**
     * Works only when the host activity is a BaseActivity; otherwise the tap does nothing. The
     * result is read from the "result" extra and cast to the country bean; a result without data
     * leaves the selection unchanged.
     */
    private fun launchCountryPicker() {
        val act = activity
        if (act is BaseActivity<*, *>) {
            act.startActivityForResult(
                Intent(context, LoginCountryActivity::class.java)
            ) { result ->
                val intent = result.data
                if (intent != null) {
                    val bean = intent.getSerializableExtra("result") as Country
                    setCountry(bean)
                }
            }
        }
    }

    /**
     * The label is looked up in LanguageManager using the country's name as key, and the flag is
     * an image resource id from the bean; the same name string is later sent as the country field.
     */
    private fun setCountry(bean: Country) {
        selectedCountry = bean
        dataBinding.tvNote4.text = LanguageManager.getCachedString(selectedCountry.name)
        dataBinding.rivPhotoFront.setImageResource(selectedCountry.flag)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun bindFineDetail(fineOrder: ParkingFineDetailBean) {
        // The header shows the trip end time, QR code and stop photo only when parkFine, trip and
        // pics are all non-null; pics is only checked, never displayed. Otherwise these views keep
        // their layout defaults.
        val fine = fineOrder.parkFine
        val trip = fineOrder.trip
        val pics = fineOrder.pics
        if (fine != null && trip != null && pics != null) {
            dataBinding.tvNote8.text = LanguageManager.formatLanguage(
                "parking_fine_trip_time", TimeFormatUtils.instance.formatDateTimeString(
                    trip.endTime
                )
            )
            dataBinding.tvNote7.text =
                LanguageManager.formatLanguage("parking_fine_scooterId", trip.qrCode)

            val file = trip.stopUrl
            ImageLoaderUtils.loadImage(
                context, file,
                dataBinding.rivPhotoBack
            ) {
                // The trailing lambda given to loadImage sets a solid placeholder drawable on
                // rivPhotoBack.
                dataBinding.rivPhotoBack.setImageResource(R.drawable.bg_solid_black50_r8)
            }
        }
        // The tap listener is attached unconditionally but re-checks the same three fields at
        // click time, so a tap does nothing when any of them is null. Otherwise it opens
        // ParkingFinePhotoDialog with the fine id as a string, the end time, QR code, parking
        // ticket and stop URL.
        dataBinding.clContent.clickDebounced {
            val fine = fineOrder.parkFine
            val trip = fineOrder.trip
            val pics = fineOrder.pics
            if (fine != null && trip != null && pics != null) {
                val url = trip.stopUrl
                val qr = trip.qrCode

                ParkingFinePhotoDialog(
                    activity,
                    fine.fineId.toString(),
                    trip.endTime,
                    qr,
                    fine.parkingTicket,
                    url
                )
                    .show()
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun sendAppeal(onComplete: () -> Unit) {
        if (birthDate != null) {
            // Elapsed milliseconds since birthDate are compared with the constant; when not above
            // it, the birthday_check message is shown and the method returns before showLoading,
            // so nothing is sent.
            val oLen = System.currentTimeMillis() - (birthDate ?: Date()).time
            if (oLen <= 473299200000L) {
                this.showMessage(LanguageManager.getCachedString("parking_fine_appeal_birthday_check"))
                return
            }
        }
        showLoading()
        val type = dataBinding.etFineNo.text.toString().trim()
        val firstName = dataBinding.etPlate.text.toString().trim()
        val lastName = dataBinding.etThird.text.toString().trim()
        // Formatted in the device's default time zone as four-digit year, two-digit month and
        // two-digit day joined by hyphens; empty when no date was set.
        val dateOfBirth =
            if (birthDate == null) ""
            else SimpleDateFormat("yyyy-MM-dd").format(birthDate!!)
        val address1 = dataBinding.etFourth.text.toString().trim()
        val zipCode = dataBinding.etFifth.text.toString().trim()
        val city = dataBinding.etSixth.text.toString().trim()
        val country = selectedCountry.name
        // When parkFine is null, the fine id falls back to 0 and is sent as "0". The request is
        // composed with RxSchedulers.ioToMain before subscribing, and the observer callbacks
        // update the dialog's UI.
        ApiRepository.submitParkingAppeal(
            (fineOrder.parkFine?.fineId ?: 0).toString(),
            type,
            firstName,
            lastName,
            dateOfBirth,
            address1,
            zipCode,
            city,
            country
        ).compose(RxSchedulers.ioToMain())
            .subscribe(object :
                ApiObserver<BaseBean>() {
                // The server message may be null and is passed through translate before being
                // shown; the code is only compared, never displayed.
                override fun onApiError(code: Int, msg: String?, obj: Any?) {
                    AppLogger.debug(
                        tag,
                        "appealFineInfo onError message -> $msg"
                    )
                    if (code == 4211) {
                        showMessage(translate(msg))
                    } else {
                        showMessage(translate(msg))
                    }
                }

                // Network failures show the translated throwable message, which may also be null.
                override fun onNetworkError(t: Throwable) {
                    AppLogger.debug(tag, "appealFineInfo onNetWorkError")
                    showMessage(translate(t.message))
                }

                // showSuccess and the completion callback run only inside the reload callback, so
                // the dialog stays open until user data has been reloaded.
                override fun onSuccess(t: BaseBean) {
                    AppLogger.debug(
                        tag,
                        "appealFineInfo onSuccess"
                    )
                    UserInfoManager.loadUserDataAndThen {
                        showSuccess()
                        onComplete()
                    }
                }

                // Keeps the subscription so that dismiss can cancel the request while it is still
                // pending.
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }
            })
    }

    /**
     * The pending request is disposed before the dialog closes, so its callbacks stop after a
     * cancel. On the success path the request has already finished when onComplete calls this.
     */
    override fun dismiss() {
        disposable?.dispose()
        super.dismiss()
    }
}
