/*
 * Plain mutable holder for end-of-trip values; every field has a default (empty string, zero,
 * false, null icon, scooter type), and nothing here computes, checks or links the fields.
 */
package com.garvorix.bean

import android.graphics.drawable.Drawable

class TripEndInfoBean{
    var deviceType = DeviceType.SCOOTER
    var useTimeStr:String = ""
    var tripDistanceStr:String = ""
    var useTimeMinute = 0
    var qrCode = ""
    var orderUseId = 0
    var usePassShow = false
    var usePassTime = ""
    var useBankCard = false
    var useBankCardCreditsStr = ""
    var useBankCardNum = ""
    var useBankCardIcon: Drawable? = null

    var useGiftShow = false
    var useGiftCredits = ""

    var selfieHelmetShow = false
    var selfieHelmetStr = ""

    var tripDistanceShow = false
    var deviceSupportSurvey = false

    var orderPayFail = false
}
