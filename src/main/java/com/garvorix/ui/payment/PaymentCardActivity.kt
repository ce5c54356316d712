/*
 * Collects a payment card's number, expiry date and CVV, formats them as the user types, and hands
 * them to the view model to add the card with 3DS. Text watchers insert spaces and a slash, move
 * focus forward when a field is full, and decide whether the submit button is enabled. Focus
 * listeners mark partly filled fields with an error style. A Google Pay payments client supplies a
 * card-recognition PendingIntent, and the scan result fills the fields through onActivityResult.
 * Entered values are kept in PaymentManager.bindCard and put back in initData, and a paymentResult
 * emission closes related screens and returns RESULT_OK.
 */
package com.garvorix.ui.payment

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.app.ActivityCompat

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.google.android.gms.wallet.PaymentCardRecognitionIntentRequest
import com.google.android.gms.wallet.PaymentCardRecognitionResult
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.hwangjr.rxbus.RxBus
import com.garvorix.App
import com.garvorix.R
import com.garvorix.bean.BindCardBean
import com.garvorix.databinding.ActivityBindPayCardBinding
import com.garvorix.language.LanguageManager
import com.garvorix.logger.AppLogger
import com.garvorix.manager.TaskManager
import com.garvorix.payment.PaymentManager
import com.garvorix.ui.other.WelcomeActivity
import com.garvorix.utils.ClickUtils
import com.garvorix.utils.SoftKeyboardWatcher
import com.garvorix.weight.dialog.ImageDescribeDialog

import kotlin.math.abs

/**
 * firstText acts as the submit button, sixthText as the scan button and firstIcon as the cancel
 * button, as the click handlers in initData show.
 */
class PaymentCardActivity : PaymentBaseActivity<ActivityBindPayCardBinding, PaymentViewModel>(R.layout.activity_bind_pay_card) {

    /**
     * Passed to startIntentSenderForResult and matched again in onActivityResult, so the scan
     * result can be told apart from other results.
     */
    private val scanRequestCode = 100

    private val logTag3 = "BindPayCardActivity"

    /**
     * Holds the last height reported by SoftKeyboardWatcher; animateAddButton lifts the submit
     * button by this amount.
     */
    private var keyboardHeight = 0

    private lateinit var paymentsClient: PaymentsClient

    /**
     * Stays null until a recognition intent arrives, and tapping the scan button does nothing
     * while it is null.
     */
    private var pendingIntent: PendingIntent? = null

    private fun submitCardForm() {
        // Spaces and the slash are stripped so the lengths count digits only: "1234 5678 9012
        // 3456" gives 16 and "03/27" gives 4.
        val number = dataBinding.secondInput.text.toString().replace(" ", "")
        val date = dataBinding.thirdInput.text.toString().replace("/", "")
        val cvv = dataBinding.firstInput.text.toString()
        // The checks run in this order and stop at the first short field, which then receives
        // focus.
        when {
            number.length < 16 -> {
                viewModel.showError(LanguageManager.getLanguageString("message_error_card_number_error"))
                dataBinding.secondInput.requestFocus()
            }
            date.length < 4 -> {
                viewModel.showError(LanguageManager.getLanguageString("message_error_card_date_error"))
                dataBinding.thirdInput.requestFocus()
            }
            cvv.length < 3 -> {
                viewModel.showError(LanguageManager.getLanguageString("message_error_card_cvv_error"))
                dataBinding.firstInput.requestFocus()
            }
            else -> {
                // The keyboard is hidden first, and the send is deferred by 200 ms through
                // delayHand.
                KeyboardUtils.hideSoftInput(this)
                delayHand(200L) {
                    try {
                        // The month is the first two digits and the year gets a "20" prefix, so
                        // "0327" sends month "03" and year "2027".
                        viewModel.addCardWith3DS(
                            this,
                            number,
                            date.substring(0, 2),
                            "20${date.substring(2, 4)}",
                            cvv
                        )
                        // The formatted field texts are saved only if addCardWith3DS returns
                        // without throwing; initData writes them back into the fields the next
                        // time this screen opens.
                        PaymentManager.bindCard = BindCardBean(
                            dataBinding.secondInput.text.toString(),
                            dataBinding.thirdInput.text.toString(),
                            dataBinding.firstInput.text.toString()
                        )
                    } catch (e: Exception) {
                        // An exception without a message falls back to a generic retry text;
                        // otherwise the message itself goes through getStringOrError.
                        val error = if (StringUtils.isEmpty(e.message)) {
                            LanguageManager.getLanguageString("message_error_card_add_fail_again")
                        } else {
                            e.message
                        }
                        viewModel.logRequestError("onAddClick", e.message.toString())
                        viewModel.showError(LanguageManager.getStringOrError(error))
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    private fun bindInputWatchers() {
        dataBinding.secondInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The leading digit picks the icon drawn at the start of the field: "5" and "4"
                // each have their own drawable, any other first character gets the dark one, and
                // an empty field gets the default one.
                if (s != null && s.length >= 1) {
                    if (s.toString().startsWith("5")) {
                        val drawable =
                            context.resources.getDrawable(R.drawable.ic_bind_card_card_number)
                        // setCompoundDrawables uses the drawable's bounds as given, so without
                        // setBounds the icon would have zero size.
                        drawable.setBounds(
                            0,
                            0,
                            drawable.minimumWidth,
                            drawable.minimumHeight
                        )
                        dataBinding.secondInput.setCompoundDrawables(
                            drawable,
                            null,
                            null,
                            null
                        )
                    } else if (s.toString().startsWith("4")) {
                        val drawable =
                            context.resources.getDrawable(R.drawable.ic_bind_card_card_number_visa)
                        drawable.setBounds(
                            0,
                            0,
                            drawable.minimumWidth,
                            drawable.minimumHeight
                        )
                        dataBinding.secondInput.setCompoundDrawables(
                            drawable,
                            null,
                            null,
                            null
                        )
                    } else {
                        val drawable =
                            context.resources.getDrawable(R.drawable.ic_bind_card_card_number_dark)
                        drawable.setBounds(
                            0,
                            0,
                            drawable.minimumWidth,
                            drawable.minimumHeight
                        )
                        dataBinding.secondInput.setCompoundDrawables(
                            drawable,
                            null,
                            null,
                            null
                        )
                    }
                } else {
                    val drawable =
                        context.resources.getDrawable(R.drawable.ic_bind_card_card_number_default)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    dataBinding.secondInput.setCompoundDrawables(
                        drawable,
                        null,
                        null,
                        null
                    )
                }

                val inputStr = dataBinding.secondInput.text.toString()
                if (inputStr.isNotEmpty()) {
                    val str = formatCardNumber(inputStr)
                    // setText runs this watcher again, and the second pass finds the text already
                    // formatted, so this inequality check ends the recursion.
                    if (inputStr != str) {
                        dataBinding.secondInput.setText(str)
                        dataBinding.secondInput.setSelection(str.length)
                        updateSubmitEnabled()
                    }

                    // Nineteen characters means 16 digits plus 3 spaces, so a complete number
                    // moves focus on to the expiry field.
                    if (str.length == 19) {
                        dataBinding.secondInfoLayout.setUnfocusedStyle()
                        dataBinding.thirdInput.requestFocus()
                    }
                }
            }
        })

        // When focus leaves, a non-empty number that is not 19 characters long gets the error
        // style; an empty field stays neutral.
        dataBinding.secondInfoLayout.onEditFocusChange = { have ->
            val inputStr = dataBinding.secondInput.text.toString()
            if (!have && inputStr.isNotEmpty() && inputStr.length != 19) {
                dataBinding.secondInfoLayout.setErrorStyle()
            }
        }

        dataBinding.thirdInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val inputStr = dataBinding.thirdInput.text.toString()
                if (inputStr.isNotEmpty()) {
                    // This follows the same scheme as the number field: format the text, then jump
                    // to the CVV field once "MM/YY" is complete at 5 characters.
                    val str = formatExpiryDate(inputStr)
                    if (inputStr != str) {
                        dataBinding.thirdInput.setText(str)
                        dataBinding.thirdInput.setSelection(str.length)
                        updateSubmitEnabled()
                    }

                    if (str.length == 5) {
                        dataBinding.thirdInfoLayout.setUnfocusedStyle()
                        dataBinding.firstInput.requestFocus()
                    }
                }
            }
        })

        // The expiry field shows the error style only when it loses focus while holding something
        // other than a full "MM/YY".
        dataBinding.thirdInfoLayout.onEditFocusChange = { have ->
            if (!have) {
                val text = dataBinding.thirdInput.text.toString()
                if (text.length != 5 && text.isNotEmpty()) {
                    dataBinding.thirdInfoLayout.setErrorStyle()
                }
            }
        }

        dataBinding.firstInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The CVV is never reformatted, so the submit state is re-checked on every change
                // rather than only after formatting.
                updateSubmitEnabled()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // A non-empty CVV that is not exactly 3 characters gets the error style when focus leaves
        // it.
        dataBinding.firstInfoLayout.onEditFocusChange = { have ->
            val text = dataBinding.firstInput.text.toString()
            if (!have && text.length != 3 && text.isNotEmpty()) {
                dataBinding.firstInfoLayout.setErrorStyle()
            }
        }
    }

    /**
     * Strips spaces, keeps at most 16 digits and adds a space after every fourth character unless
     * it is the last one: "12345" gives "1234 5", and 16 digits give 19 characters with no
     * trailing space.
     */
    private fun formatCardNumber(inputStr: String): String {
        if (inputStr.isEmpty()) {
            return ""
        }

        val str1 = inputStr.replace(" ".toRegex(), "")
        if (str1.isEmpty()) {
            return ""
        }

        var str = str1

        // Extra input such as a pasted 17-digit string is cut to its first 16 characters.
        if (str.length > 16) {
            str = str.substring(0, 16)
        }

        val outerBuilder = StringBuilder()
        for (i in 1..str.length) {
            if (i % 4 == 0 && i != str.length) {
                outerBuilder.append(str[i - 1].toString() + " ")
            } else {
                outerBuilder.append(str[i - 1])
            }
        }
        return outerBuilder.toString()
    }

    /**
     * Works like formatCardNumber, but with "/" after every second character and at most 4 digits:
     * "1225" gives "12/25", "123" gives "12/3", and "12" stays "12" with no slash.
     */
    private fun formatExpiryDate(inputStr: String): String {
        if (inputStr.isEmpty()) {
            return ""
        }

        val str1 = inputStr.replace("/".toRegex(), "")
        if (str1.isEmpty()) {
            return ""
        }

        var str = str1

        if (str.length > 4) {
            str = str.substring(0, 4)
        }

        val outerBuilder = StringBuilder()
        for (i in 1..str.length) {
            if (i % 2 == 0 && i != str.length) {
                outerBuilder.append(str[i - 1].toString() + "/")
            } else {
                outerBuilder.append(str[i - 1])
            }
        }
        return outerBuilder.toString()
    }

    private fun initPaymentsClient() {
        // The environment is fixed to production here, and paymentsClient must be assigned before
        // requestCardRecognition reads it.
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
            .build()

        paymentsClient = Wallet.getPaymentsClient(this, walletOptions)
    }

    /**
     * The scan button is shown only after a recognition intent arrives; on failure it stays
     * invisible and the reason is logged.
     */
    private fun requestCardRecognition() {
        val requestBuilder = PaymentCardRecognitionIntentRequest.getDefaultInstance()
        val task = paymentsClient.getPaymentCardRecognitionIntent(requestBuilder)
        task.addOnSuccessListener {
            pendingIntent = it.paymentCardRecognitionPendingIntent
            dataBinding.sixthText.visibility = View.VISIBLE
        }.addOnFailureListener {
            dataBinding.sixthText.visibility = View.INVISIBLE
            AppLogger.error(logTag3, "Payment card ocr not available. message:${it.message}")
        }
    }

    /**
     * Hides the scan button and requests a new recognition intent, so the button comes back only
     * once a fresh pendingIntent is stored.
     */
    private fun onScanFinished() {
        dataBinding.sixthText.visibility = View.INVISIBLE
        requestCardRecognition()
    }

    /**
     * Enables submit only when all three fields are complete (19, 5 and 3 characters) and the
     * month is between 1 and 12.
     */
    private fun updateSubmitEnabled() {
        val num = dataBinding.secondInput.text.toString()
        val date = dataBinding.thirdInput.text.toString()
        val cvv = dataBinding.firstInput.text.toString()
        val result = num.length == 19 && date.length == 5 && cvv.length == 3

        // A non-numeric month becomes 99 and fails the range check, and "13/25" fails as well.
        val validMonth = if (result) {
            val month = date.substring(0, 2).toIntOrNull() ?: 99
            month in 1..12
        } else {
            false
        }

        dataBinding.firstText.setEnabled(validMonth)
    }

    private fun observeKeyboard() {
        SoftKeyboardWatcher.registerListener(this,object :
            SoftKeyboardWatcher.OnSoftKeyBoardChangeListener {
            // The height is stored before animating because animateAddButton reads keyboardHeight.
            override fun onKeyboardShow(height: Int) {
                keyboardHeight = height
                animateAddButton(true)
            }

            // The button drops back and all three inputs lose focus whenever the keyboard closes.
            override fun onKeyboardHide(height: Int) {
                animateAddButton(false)
                dataBinding.thirdInput.clearFocus()
                dataBinding.firstInput.clearFocus()
                dataBinding.secondInput.clearFocus()
            }
        })
    }

    private fun startCardScan() {
        // Does nothing while no recognition intent has been received.
        pendingIntent?.let {
            try {
                // The outcome arrives in onActivityResult under scanRequestCode.
                ActivityCompat.startIntentSenderForResult(
                    this,
                    it.intentSender,
                    scanRequestCode,
                    null,
                    0,
                    0,
                    0,
                    null
                )
            } catch (e: IntentSender.SendIntentException) {
                viewModel.showError(LanguageManager.getLanguageString("ageVerify_error_message"))
                AppLogger.debug(logTag3, "Failed to start payment card recognition. message:${e.message}")
            }
        }
    }

    /**
     * 随键盘上移或复位添加按钮
     * @param isShow 键盘是否弹出
     */
    fun animateAddButton(isShow: Boolean) {
        // A negative translation moves the button up by the keyboard height, and hiding returns it
        // to its layout position; both animations take 100 ms.
        if (isShow) {
            dataBinding.firstText.animate().setDuration(100).translationY((-keyboardHeight).toFloat())
        } else {
            dataBinding.firstText.animate().setDuration(100).translationY(0f)
        }
    }

    /**
     * Every label is filled from LanguageManager keys at runtime.
     */
    override fun initView() {
        dataBinding.seventhText.text = LanguageManager.getLanguageString("addPaymentCard_title")
        dataBinding.secondText.text =
            LanguageManager.getLanguageString("addPaymentCard_number_headline")
        dataBinding.thirdText.text =
            LanguageManager.getLanguageString("addPaymentCard_date_headline")
        dataBinding.eighthText.text =
            LanguageManager.getLanguageString("addPaymentCard_cvv_headline")
        dataBinding.fourthText.text =
            LanguageManager.getLanguageString("addPaymentCard_add_infoText")
        dataBinding.firstText.text = LanguageManager.getLanguageString("addPaymentCard_add_button")
        dataBinding.fifthText.text =
            LanguageManager.getLanguageString("addPaymentCard_secure_infoText")
        dataBinding.sixthText.text =
            LanguageManager.getLanguageString("addPaymentCard_scanCard_button")
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // The watchers are attached before the saved card is restored below, so restored text
        // passes through the same formatting and focus logic as typed text.
        bindInputWatchers()

        observeKeyboard()

        with(ClickUtils) {
            dataBinding.firstIcon.clickDebounced {
                setResult(RESULT_CANCELED, Intent())
                finish()
            }

            dataBinding.sixthText.clickDebounced {
                startCardScan()
            }

            dataBinding.thirdIcon.clickDebounced {
                ImageDescribeDialog(this@PaymentCardActivity, R.drawable.ic_bind_card_date_desc).show()
            }

            dataBinding.secondIcon.clickDebounced {
                ImageDescribeDialog(this@PaymentCardActivity, R.drawable.ic_bind_card_cvv_desc).show()
            }

            dataBinding.firstText.clickDebounced {
                submitCardForm()
            }
        }

        // Puts back values saved by an earlier submitCardForm call, if there are any.
        PaymentManager.bindCard?.let {
            dataBinding.secondInput.setText(it.cardNum)
            dataBinding.thirdInput.setText(it.expiryDate)
            dataBinding.firstInput.setText(it.securityCode)
        }

        // Any emission counts as success: the payment-method and welcome screens are finished,
        // RESULT_OK is set and ACTION_BIND_CREDIT_CARD_SUCCESS is posted on RxBus before this
        // screen closes.
        viewModel.paymentResult.observe(this) {
            TaskManager.finishActivities(PaymentMethodActivity::class.java)
            TaskManager.finishActivities(WelcomeActivity::class.java)
            setResult(RESULT_OK, Intent())
            RxBus.get().post("ACTION_BIND_CREDIT_CARD_SUCCESS", this)
            finish()
        }

        // Must come before requestCardRecognition, which uses the lateinit client.
        initPaymentsClient()

        requestCardRecognition()
    }

    @SuppressLint("SetTextI18n")
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == scanRequestCode) {
            // Runs for both success and cancel, so a new recognition intent is requested after
            // every scan attempt.
            onScanFinished()
            if (resultCode == RESULT_OK) {
                data?.let {
                    // Setting the PAN fires the number watcher, which adds spaces and may move
                    // focus to the expiry field.
                    PaymentCardRecognitionResult.getFromIntent(it)?.let { result ->

                        dataBinding.secondInput.setText(result.pan)

                        var expirationDate = ""

                        val card = result.creditCardExpirationDate
                        if (card != null) {
                            // Month and year are zero-padded to two digits, so month 3 of 2027
                            // gives "03" and "27"; the field is set to "0327", and the expiry
                            // watcher turns it into "03/27".
                            val month = "%02d".format(card.month)
                            val year = "%02d".format(abs(card.year - 2000))
                            expirationDate = "${month}${year}"
                            dataBinding.thirdInput.setText(expirationDate)
                        }

                        // Only the last four digits of the card number are logged
                        AppLogger.debug(
                            logTag3,
                            "Payment card ocr success, ${
                                if (App.deviceInfo) "num:****${result.pan.takeLast(4)}${
                                    expirationDate.let { date ->
                                        " date$date"
                                    }
                                }" else ""
                            }"
                        )
                    }
                }
            } else {
                // Any result code other than RESULT_OK is logged as a cancel.
                AppLogger.debug(logTag3, "Payment card ocr cancel")
            }
        }
    }

    override fun onStart() {
        // Each lifecycle override writes its name to the log before delegating to super.
        AppLogger.debug(logTag3, "onStart")
        super.onStart()
    }

    override fun onResume() {
        AppLogger.debug(logTag3, "onResume")
        super.onResume()
    }

    override fun onPause() {
        AppLogger.debug(logTag3, "onPause")
        super.onPause()
    }

    override fun onStop() {
        AppLogger.debug(logTag3, "onStop")
        super.onStop()
    }

    override fun onRestart() {
        AppLogger.debug(logTag3, "onRestart")
        super.onRestart()
    }

    override fun onDestroy() {
        AppLogger.debug(logTag3, "onDestroy")
        super.onDestroy()
    }
}
