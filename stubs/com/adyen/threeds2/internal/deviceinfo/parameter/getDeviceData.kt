// Stand-in for the adyen-3ds2 internal that hands the parameters in the atd copy their TelephonyManager and permission checks (not in the served 2.2.8 jar; the name is the decompiler's).
package com.adyen.threeds2.internal.deviceinfo.parameter

import android.telephony.TelephonyManager

interface getDeviceData {

    fun telephonyManager(): TelephonyManager?

    /** Whether the app holds [permission] (the name is the decompiler's). */
    fun getSDKAppID(permission: String): Boolean
}
