/*
 * Holds a phone number and birthdate as strings, each empty until set.
 */
package com.garvorix.bean

//当前用户的的必要信息.
class VippsUserInfo {
    var phone_number: String = ""
    var birthdate: String = ""
}
