/*
 * Entry screen that holds the system splash screen and moves on to LocalPermissionActivity,
 * requesting location permission first if it is missing. Push extras in the launching intent or a
 * new intent are forwarded to MainPageNavigator. hasNavigated records that the move has begun, and
 * a delayed check in onCreate reads it so it does not start a second time.
 */
package com.garvorix.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.garvorix.R
import com.garvorix.base.BaseActivity
import com.garvorix.base.SkipTokenCheckViewModel
import com.garvorix.databinding.SplashBinding
import com.garvorix.logger.AppLogger
import com.garvorix.ui.main.MainPageNavigator
import java.util.concurrent.atomic.AtomicBoolean


@SuppressLint("CustomSplashScreen")
open class SplashActivity :
    BaseActivity<SplashBinding, SkipTokenCheckViewModel>(R.layout.activity_splash) {

   private val TAG = "SplashActivity"
    private var hasNavigated = AtomicBoolean(false)

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun handleNewIntent(intent: Intent) {
        handlePushIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
       handlePushIntent(intent)
        // installSplashScreen has to run before super.onCreate for the AndroidX splash screen to
        // take effect.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
            AppLogger.warn(
                TAG,
                "Ryde won't run without Google Play service,which are not supported by your device."
            )
        }
        // The condition returns true every time, so the splash stays visible until this activity
        // finishes.
        splashScreen.setKeepOnScreenCondition { true }
        gotoNextPage()
        // Navigate after a short delay if permissions are already granted and nothing navigated yet
        delayHand(200L) {
            if (checkPermissions(locationPermissions)) {
                if (hasNavigated.get()) {
                    return@delayHand
                }
                AppLogger.debug(TAG, "gotoNextPage delayHand")
                gotoLocalPermission()
            }
        }
    }

    private fun gotoNextPage(){
        // With the permission already granted, navigation happens at once. Otherwise the callback
        // navigates once the request returns, whatever its result.
        if (checkPermissions(locationPermissions)) {
            AppLogger.debug(TAG, "gotoNextPage hasPermissions")
            gotoLocalPermission()
        } else {
            requestPermissionsWithResult(
                locationPermissions
            ) {
                AppLogger.debug(TAG, "gotoNextPage requestPermissionWith")
                gotoLocalPermission()
            }
        }
    }

    override fun initView() {

    }

    private fun gotoLocalPermission(){
        // Marks that navigation has started, so the delayed check in onCreate returns early.
        hasNavigated.compareAndSet(false, true)
        startActivityByClass(LocalPermissionActivity::class.java)
        overridePendingTransition(R.anim.alpha_visibility, R.anim.alpha_gone)
        finish()
    }

    private fun handlePushIntent(intent: Intent?) {
        intent?.let { mIntent ->
            mIntent.extras?.let { data ->
                val pushType: String = data.getString("type") ?: ""
                val pushUrl: String = data.getString("url") ?: ""
                // Example: extras with type "a" and no url forward the pair ("a", ""), while a
                // missing or empty type forwards nothing.
                if (pushType.isNotEmpty() ){
                    AppLogger.debug(TAG, "intentDataDelivery pushMessage pushType:$pushType pushUrl:$pushUrl")
                    MainPageNavigator.navigateToPush(Pair(pushType,pushUrl))
                }
            }
        }

    }

}
