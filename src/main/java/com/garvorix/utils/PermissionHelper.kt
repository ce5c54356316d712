/*
 * Wraps the AndroidX multiple-permission request so callers get one of three outcomes: granted,
 * needs an explanation, or denied. A request first checks the current grant state and calls
 * onGranted at once if everything is already held. Otherwise it stores a PermissionResultCallback
 * in onResult and launches the system dialog, whose result comes back through onPermissionResult
 * to that callback. The companion functions build localized explanation texts and use no instance
 * state.
 */
package com.garvorix.utils

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.garvorix.language.LanguageManager

class PermissionHelper(private val activity: ComponentActivity) {
    /**
     * Holds the callbacks of the latest request only, so a new request made before the previous
     * result arrives replaces the earlier callbacks and they never run.
     */
    private var onResult: (Map<String, Boolean>) -> Unit = {}

    /**
     * registerForActivityResult must run before the activity is started, so the helper has to be
     * constructed early, for example as a field or in onCreate.
     */
    private val launcher: ActivityResultLauncher<Array<String>> = activity.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions -> onPermissionResult(permissions) }


    private fun onPermissionResult(result:Map<String, Boolean>){
        onResult(result)
    }

    fun hasPermissions(permission:Array<String>):Boolean = permission.all {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }

    fun requestPermissions(permission: Array<String>, onGranted: () -> Unit, onDenied: () -> Unit) {
        // onDenied also serves as the explain callback, so a case that would show a rationale is
        // reported as a plain denial.
        requestPermissionsWithExplain(permission, onGranted, onDenied, onDenied)
    }

    fun requestPermissionsWithExplain(
        permission: Array<String>,
        onGranted: () -> Unit,
        onExplain: () -> Unit,
        onDenied: () -> Unit
    ) {
        if (hasPermissions(permission)) {
            onGranted()
        } else {
            onResult = PermissionResultCallback(onGranted, onExplain, onDenied)
            launcher.launch(permission)
        }
    }

    private inner class PermissionResultCallback(
        private val onGranted: () -> Unit,
        private val onExplain: () -> Unit,
        private val onDenied: () -> Unit
    ) : (Map<String, Boolean>) -> Unit {
        override fun invoke(result: Map<String, Boolean>) {
            // An empty result map contains no false value, so it also reaches onGranted.
            if (!result.values.contains(false)) {
                onGranted()
            } else {
                // The last denied permission decides whether a rationale is shown
                val deniedPermission = result.entries.last { !it.value }.key
                // True means the user can still be asked after a previous denial, so the caller
                // gets a chance to explain; false leads straight to onDenied.
                if (activity.shouldShowRequestPermissionRationale(deniedPermission)) {
                    onExplain()
                } else {
                    onDenied()
                }
            }
        }
    }

    companion object {

        fun getExplanation(permission:String?):String{
            // Null or empty input, and any permission not listed below, give an empty string;
            // paired permissions such as fine and coarse location share one text.
            if(permission.isNullOrEmpty()) return ""

            return when (permission) {
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION -> {
                    LanguageManager.getString("android_location_agree_info")
                }
                android.Manifest.permission.CAMERA -> {
                    LanguageManager.getString("android_permissions_camera_explain")
                }
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                    LanguageManager.getString("android_permissions_storage_explain")
                }
                android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.BLUETOOTH_CONNECT -> {
                    LanguageManager.getString("android_permissions_nearby_devices_explain")
                }
                android.Manifest.permission.POST_NOTIFICATIONS -> {
                    LanguageManager.getString("android_permissions_notifications_explain")
                }
                else -> ""
            }
        }

        /**
         * Each matching group appends a space and its text in a fixed order (storage, location,
         * camera, nearby devices, notifications), whatever the array order. So [CAMERA,
         * ACCESS_FINE_LOCATION] gives " <location> <camera>" with a leading space, and no match
         * gives an empty string.
         */
        fun getExplanationMessage(permission:Array<String>):String{
            var explanationMessage = ""

            if(permission.contains( android.Manifest.permission.READ_EXTERNAL_STORAGE )){
                explanationMessage += " ${LanguageManager.getString("android_permissions_storage")}"
            }

            if(permission.contains( android.Manifest.permission.ACCESS_FINE_LOCATION ) ||
                permission.contains( android.Manifest.permission.ACCESS_COARSE_LOCATION )){
                explanationMessage += " ${LanguageManager.getString("android_permissions_location")}"
            }

            if(permission.contains( android.Manifest.permission.CAMERA )){
                explanationMessage += " ${LanguageManager.getString("android_permissions_camera")}"
            }

            if(permission.contains( android.Manifest.permission.BLUETOOTH_SCAN ) ||
                permission.contains( android.Manifest.permission.BLUETOOTH_CONNECT )) {
                explanationMessage += " ${LanguageManager.getString("android_permissions_nearby_devices")}"
            }

            if(permission.contains(android.Manifest.permission.POST_NOTIFICATIONS)){
                explanationMessage += " ${LanguageManager.getString("android_permissions_notifications")}"
            }

            return explanationMessage
        }
    }
}
