/*
 * Launches system and browser screens for the app: app details, notification and background data
 * settings, web pages with the user id filled in, and an email-app chooser. Web pages are first
 * sent as the Intent built by openCustomTab; if starting it throws, the same address is opened
 * with a plain ACTION_VIEW. isDataSaverEnabled reads connectivity state through the application
 * context held by Utils. Several short functions near the end only forward to these helpers under
 * other names.
 */
package com.garvorix.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.Settings
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsIntent.SHARE_STATE_OFF
import com.blankj.utilcode.util.Utils
import com.garvorix.R
import com.garvorix.bean.UserInfoBean
import com.garvorix.logger.AppLogger
import com.garvorix.manager.UserInfoManager

object IntentUtils {
    private const val TAG = "AppPageUtils"
    fun getTag(): String {
        return TAG
    }

    /**
     * 打开应用详情设置页面
     * @param context Context
     */
    fun openAppSettings(context: Context){
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // NEW_TASK is needed because the context may not be an Activity, and starting an activity
        // from a non-Activity context without it fails.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setData(Uri.fromParts("package", context.packageName, null))
        context.startActivity(intent)
    }




    /**
     * 判断是否开启了省流量模式
     * @return Boolean
     */
    fun isDataSaverEnabled(): Boolean {
        val connectivityManager =
            Utils.getApp().applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // On an unmetered active network this returns false whatever the background restriction
        // status is.
        if (connectivityManager.isActiveNetworkMetered) {
            val restrictBackgroundStatus =
                connectivityManager.restrictBackgroundStatus
            val restrictBackgroundStatusName: String =
                when (restrictBackgroundStatus) {
                    ConnectivityManager.RESTRICT_BACKGROUND_STATUS_DISABLED -> "DISABLED"
                    ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED -> "ENABLED"
                    ConnectivityManager.RESTRICT_BACKGROUND_STATUS_WHITELISTED -> "WHITELISTED"
                    else -> "UNKNOWN"
                }
           // The status is logged by name at error level. WHITELISTED counts as not enabled, so
           // only ENABLED gives true below.
           AppLogger.error(TAG, "restrictBackgroundStatus:$restrictBackgroundStatusName")

            if (connectivityManager.restrictBackgroundStatus
                == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED
            ) {
                return true
            }
        }
        return false
    }


    /**
     * 打开数据保护设置页面
     *
     * @param context Context
     * @return Boolean
     */
    fun openBackgroundDataSettings(context: Context): Boolean {
        // The URI names the fixed package com.garvorix, not context.packageName. If no activity
        // handles the action, startActivity throws, and the function returns false instead.
        try {
            context.startActivity(
                Intent(
                    "android.settings.IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS",
                    Uri.parse("package:com.garvorix")
                )
            )
            return true
        } catch (_: Exception) {
        }
        return false
    }


    /**
     * 打开一个页面
     * @param context Context
     * @param url String
     */
    fun openUrl(context: Context, url: String) {
        // The placeholder is matched both as {userId} and in its encoded form %7BuserId%7D, so
        // an encoded placeholder is also found and replaced.
        var uri: String = url
        // The literal {userId} check is case-sensitive, while the encoded check and both
        // replacements ignore case.
        if (uri.contains("{userId}") || uri.contains("%7BuserId%7D", true)) {
            val userInfoManager: UserInfoBean? = UserInfoManager.getUserInfo2()
            // userId stays 0 when there is no user info or no user, so the placeholder becomes
            // "0". With user 42, "a=%7BuserId%7D" becomes "a=42".
            var userId = 0
            if (userInfoManager != null) {
                val user = userInfoManager.user
                if (user != null) {
                    userId = user.userId
                }
            }
            uri = uri.replace("{userId}", userId.toString(), true)
                .replace("%7BuserId%7D", userId.toString(), true)
        }
        // A failure of the fallback launch is swallowed too, so the caller is never told that
        // nothing opened.
        try {
            //Custom Tab
            context.startActivity(openCustomTab(context, Uri.parse(uri)))
        } catch (e: Exception) {
            try {
                AppLogger.error(TAG, "launchWebBrowser exception")
                //常规打开
                val mIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                context.startActivity(mIntent)
            } catch (_: Exception) {
            }
        }
    }

    //Create Tab
    fun openCustomTab(context: Context, uri: Uri): Intent {
        // Sets a white toolbar, a shown title, a hiding URL bar, enter and exit animations, and a
        // disabled share action.
        val params = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(context.getColor(R.color.white))
            .build()

        val intent = CustomTabsIntent.Builder()
            .setShowTitle(true)
            .setUrlBarHidingEnabled(true)
            .setStartAnimations(
                context,
                R.anim.enter_anim,
                R.anim.exit_anim
            ) // Set these animations
            .setExitAnimations(
                context,
                R.anim.close_enter_anim,
                R.anim.close_exit_anim
            )
            .setDefaultColorSchemeParams(params)
            .setShareState(SHARE_STATE_OFF)
            .build()

        // Only the inner Intent, with the address set as its data, is returned, and the caller
        // starts it with startActivity.
        intent.intent.setData(uri)
        return intent.intent
    }


    /**
     * mail intent
     */
    fun Activity.sendEmail() {
        // Finds every activity that can view a mailto: address.
        val emailIntent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"))
        val emailApps =
            packageManager.queryIntentActivities(emailIntent, 0)
        if (emailApps.isNotEmpty()) {
            // The chooser's main target is the launch intent of the first app found. Every found
            // app, that one included, is also added as a labeled initial intent.
            val bestEmail = packageManager.getLaunchIntentForPackage(
                emailApps[0].activityInfo.packageName
            )
            val chooser = Intent.createChooser(bestEmail, "Select Email")
            val emailChooserIntents =
                buildEmailChooserIntents(emailApps, packageManager)
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, emailChooserIntents)
            startActivity(chooser)
        } else {
            // When no app handles mailto:, this opens the main activity of an app in the email
            // category.
            val sendIntent = Intent(Intent.ACTION_MAIN)
            sendIntent.addCategory(Intent.CATEGORY_APP_EMAIL)
            startActivity(sendIntent)
        }
    }

    private fun buildEmailChooserIntents(
        emailApps: List<ResolveInfo>,
        packageManager: PackageManager
    ): Array<LabeledIntent> {
        // min(10, app count) is only the starting capacity; the list grows past it, so every app
        // is added.
        val extraIntents: MutableList<LabeledIntent> = ArrayList<LabeledIntent>(10.coerceAtMost(emailApps.size))
        for (app in emailApps) {
            val packageName = app.activityInfo.packageName
            val appIntent = packageManager.getLaunchIntentForPackage(packageName)
            // Each entry uses the package name as its source package, the label loaded through
            // PackageManager and the app's icon resource id.
            val labeledIntent = LabeledIntent(
                appIntent,
                packageName,
                app.loadLabel(packageManager),
                app.icon
            )
            extraIntents.add(labeledIntent)
        }
        return extraIntents.toTypedArray<LabeledIntent>()
    }


    // The names callers use for the helpers above.
    fun isNetworkMeteredDisabled() = isDataSaverEnabled()

    /**
     * Returns the same value as isNetworkMeteredDisabled, since both forward to
     * isDataSaverEnabled.
     */
    fun hasNewIntent() = isDataSaverEnabled()

    /**
     * Returns openBackgroundDataSettings' result: false when no activity could be started.
     */
    fun openSettings(context: Context) = openBackgroundDataSettings(context)

    /**
     * Same as openUrl, including the {userId} substitution and the fallback.
     */
    fun openWebUrl(context: Context, url: String) = openUrl(context, url)

    /** Opens the system page of this app's notification settings. */
    fun openNotificationSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        // NEW_TASK is added only for a non-Activity context; an Activity starts the page in its
        // own task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
