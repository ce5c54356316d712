package com.garvorix.ui.login

import android.app.Application
import androidx.databinding.ObservableField
import com.garvorix.ui.payment.PaymentMethodViewModel

/**
 * Holds the phone number and its information text for the third-party login screen.
 */
class ThirdLoginPhoneViewModel(application: Application):PaymentMethodViewModel(application) {
    /**
     * Phone number information text displayed to the end-user.
     */
    val phoneInfoText: ObservableField<String> = ObservableField<String>()
    /**
     * Reading this before updatePhoneNumber throws, because it is lateinit.
     */
    lateinit var phoneNumber: String

    /**
     * Stores the phone number and updates the phone number information text.
     *
     * @param phoneNumber The new phone number.
     */
    fun updatePhoneNumber(phoneNumber: String){
        this.phoneNumber = phoneNumber
        // The info text is built from the same number, so the field and the text stay in step.
        phoneInfoText.set(getLangString("login_third_phone_info_text", phoneNumber))
    }
}
