// Stand-in for the adyen-3ds2 internal getDeviceData source built from the application (not in the served 2.2.8 jar; the name is the decompiler's): the system TelephonyManager, if the device has one, and the app's granted permissions.
package com.adyen.threeds2.internal.deviceinfo.parameter

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager

class getSDKAppID(private val application: Application) : getDeviceData {

    override fun telephonyManager(): TelephonyManager? =
        application.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

    override fun getSDKAppID(permission: String): Boolean =
        application.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
}
