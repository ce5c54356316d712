/*
 * Asks for location access and, once the permission is granted and location services are on,
 * routes to login or the main page and finishes. initView switches the texts between a not-granted
 * state and a granted state. The button requests the permission, or, if it is already granted and
 * location is off, opens the system location settings. onResume rechecks both conditions, so
 * coming back from the settings screen with location enabled moves on by itself.
 */
package com.garvorix.ui.splash

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.garvorix.R
import com.garvorix.base.BaseActivity
import com.garvorix.base.SkipTokenCheckViewModel
import com.garvorix.databinding.ActivityLocalPermissionBinding
import com.garvorix.language.LanguageManager
import com.garvorix.manager.LocationManager2
import com.garvorix.manager.LoginManager
import com.garvorix.manager.TaskManager
import com.garvorix.ui.login.LoginMainActivity
import com.garvorix.ui.main.MainPageActivity
import com.garvorix.utils.ClickUtils

class LocalPermissionActivity :
    BaseActivity<ActivityLocalPermissionBinding, SkipTokenCheckViewModel>(R.layout.activity_local_permission) {

    override fun initData(savedInstanceState: Bundle?) {

        with(ClickUtils) {
            dataBinding.titleText.clickUtils {

                if (!checkPermissions(locationPermissions)) {

                    // In the result callback, true means granted and false opens the dialog that
                    // points to the app settings; a null result matches neither branch and does
                    // nothing.
                    requestPermissionsWithResult(
                        locationPermissions
                    ) { success: Boolean? ->
                        if (success == true) {
                            if (LocationManager2.isLocationEnabled()) {
                                LocationManager2.setPendingCheck()
                                navigateToNextPage()
                            } else { //turn off location service
                                // The permission is granted but location is off, so initView
                                // switches the texts to the granted state and the user stays on
                                // this screen.
                                initView()
                            }
                        } else if (success == false) {
                            showOpenSettingPermissionsDialog(locationPermissions,false)
                        }
                    }

                }else{
                    if (LocationManager2.isLocationEnabled()) {
                    } else {
                        val locationPermissionsIntent = Intent()
                        locationPermissionsIntent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                        startIntent(locationPermissionsIntent)
                    }
                }

            }
        }
    }

    override fun initView() {
        val binding = dataBinding
        if (checkPermissions(locationPermissions)) {
            binding.actionText.visibility = View.VISIBLE
            binding.actionText.text=(LanguageManager.getText("location_agree_headline"))
            binding.messageText.text=(LanguageManager.getText("location_agree_content"))
            binding.titleText.text=(LanguageManager.getText("location_agree_button"))
        } else {
            binding.actionText.visibility = View.GONE
            binding.messageText.text=(LanguageManager.getText("android_location_agree_info"))
            binding.titleText.text=(LanguageManager.getText("location_agree_button"))
        }
    }


    override fun onResume() {
        super.onResume()
        if (checkPermissions(locationPermissions)) {
            if (LocationManager2.isLocationEnabled()) {
                LocationManager2.setPendingCheck()
                navigateToNextPage()
            }
        }
        // initView runs after the checks so the texts reflect the current permission state.
        initView()
    }

    private fun navigateToNextPage(){
        // Without a token and topic, this goes to login. With them and hasPhoneNumber set, it also
        // goes to login. Otherwise the main page starts only if TaskManager finds no running
        // instance. finish runs in every case.
        if (LoginManager.hasTokenAndTopic()) {
            if (LoginManager.hasPhoneNumber) {
                startActivityByClass(LoginMainActivity::class.java)
            } else {
                if(TaskManager.findActivity(MainPageActivity::class.java) == null) {
                    startActivityByClass(MainPageActivity::class.java)
                }
            }
        } else {
            startActivityByClass(LoginMainActivity::class.java)
        }
        finish()
    }

}
