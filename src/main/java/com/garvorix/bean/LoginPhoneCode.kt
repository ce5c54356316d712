/*
 * Phone login response holding an SMS code, an image-code flag that starts at -1, and phone codes.
 */
package com.garvorix.bean

class LoginPhoneCode:BaseBean() {
    var smsCode:String = ""
    var isImgCode = -1
    var codes: List<PhoneCode>? = null

    class PhoneCode {
        var phoneCode:String = ""
    }
}
