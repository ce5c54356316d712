/*
 * Shows a tap-to-open notification for each incoming Firebase Cloud Messaging message that has a
 * non-empty notification body. onMessageReceived pulls the optional "type" and "url" values from
 * the data payload and passes them on as "pushType" and "pushUrl" extras. It also posts an RxBus
 * event when the type is "notice". showNotification builds the notification and makes sure its
 * channel exists first. Token refresh and deleted-message callbacks only defer to the base class
 * or log.
 */
package com.garvorix.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.hwangjr.rxbus.RxBus
import com.garvorix.R
import com.garvorix.logger.AppLogger
import com.garvorix.ui.main.MainPageActivity
import com.garvorix.logger.AppLogger as LogTags

class RydeFcmService : FirebaseMessagingService() {
    private val logTag = LogTags.tag
    /**
     * The params become extras on the MainPageActivity intent, so the activity can read pushType
     * and pushUrl when the user taps the notification.
     */
    private fun showNotification(title: String, content: String, params: HashMap<String, String>) {
        val intent = Intent(this, MainPageActivity::class.java)
        for (key in params.keys) {
            intent.putExtra(key, params[key])
        }
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainPageActivity to the top by finishing the
        // activities above it, instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The request code is always 0, so every notification shares one PendingIntent.
        // FLAG_UPDATE_CURRENT replaces its extras with the latest message's params.
        val activityPendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val channelId = getString(R.string.fcm_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(
            this,
            channelId
        )
            .setSmallIcon(R.drawable.ic_logo_fcm)
            .setColor(getColor(R.color.colorPrimary))
            .setContentTitle(title)
            .setContentText(content)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(activityPendingIntent)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created on every call before notify. Registering an id that already
            // exists does not change that channel's importance.
            val channel = NotificationChannel(
                channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
        // The fixed id 0 means each new message replaces the previous notification rather than
        // adding another.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
    }

    override fun onDeletedMessages() {
        AppLogger.debug(logTag, "onDeletedMessages")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // The shown title is always the app name. The notification's own title is only logged.
        val appName = getString(R.string.app_name_store)
        val noticeTitle = remoteMessage.notification?.title ?: ""
        val noticeMessage = remoteMessage.notification?.body ?: ""
        val data = remoteMessage.data
        // Missing keys become "", and empty values are then left out of the extras. For example,
        // data {type: "notice", url: ""} gives {pushType=notice}.
        val messageType: String = data.getOrDefault("type", "")
        val messageUrl: String = data.getOrDefault("url", "")
        val paramsMap = HashMap<String, String>()
        if (messageType.isNotEmpty()) {
            paramsMap["pushType"] = messageType
        }
        if (messageUrl.isNotEmpty()) {
            paramsMap["pushUrl"] = messageUrl
        }
        AppLogger.debug(
            logTag,
            "onMessageReceived noticeTitle:$noticeTitle noticeMessage:$noticeMessage, paramsMap:$paramsMap"
        )
        if (messageType == "notice") {
            RxBus.get().post("ACTION_SEE_NOTICE_ITEM", this)
        }
        // A message with an empty body raises no notification, even if its type triggered the
        // RxBus post above.
        if (noticeMessage.isNotEmpty()) {
            showNotification(appName, noticeMessage, paramsMap)
        }
    }

    // When a new device token is generated, this method is invoked.
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }
}
