/*
 * Builds and shows the app's single push notification and manages its channel. On Oreo and later,
 * initialiseNotifications registers the standard channel, which must exist before
 * displayNotification posts to it. displayNotification checks the notification setting, renders
 * the HTML text and makes a tap open MainActivity with its parent back stack. Every notification
 * uses the same ID, so each new one replaces the last and cancelNotification removes whichever is
 * showing. With a null notification manager, posting, cancelling and channel creation do nothing.
 */
package org.melmebex.dailybenefit.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.TaskStackBuilder
import androidx.core.app.NotificationCompat
import org.melmebex.dailybenefit.R
import org.melmebex.dailybenefit.settings.SettingsProvider
import org.melmebex.dailybenefit.ui.MainActivity

/**
 * Push notification utility functionality
 */
class NotificationUtils(
        private val notificationManager: NotificationManager?,
        private val settingsProvider: SettingsProvider
) {
    fun cancelNotification() {
        notificationManager?.cancel(NOTIFICATION_ID)
    }

    fun displayNotification(
            context: Context?,
            notificationTitle: String,
            notificationText: String
    ) {
        // Does nothing when the user has turned notifications off or no context is supplied.
        if (settingsProvider.isNotificationsEnabled && context != null) {
            val largeIcon = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
            // The same trimmed styled text feeds both the collapsed line and the expanded big-text
            // view.
            val richTextNotification = ViewUtils.toSpannedTrimmed(notificationText)
            // Small icon, large icon, title, text, big-text style, high priority, auto-cancel
            // and all default effects
            @Suppress("DEPRECATION")
            val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(context, CHANNEL_ID_STANDARD)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setLargeIcon(largeIcon)
                    .setContentTitle(notificationTitle)
                    .setContentText(richTextNotification)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(richTextNotification))
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_ALL)

            // Access MainActivity when notification is selected.
            val targetIntent = Intent(context, MainActivity::class.java)
            val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(context).let { builder ->
                builder.addParentStack(MainActivity::class.java)
                builder.addNextIntent(targetIntent)
                builder
            }
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls and
            // updates its extras, rather than adding a new one each time.
            val contentIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
            notificationBuilder.setContentIntent(contentIntent)

            // Build and display the notification.
            notificationManager?.notify(NOTIFICATION_ID, notificationBuilder.build())
        }
    }

    fun initialiseNotifications(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = context.getString(R.string.notification_channel_name)
            val channelDescription = context.getString(R.string.notification_channel_description)
            // On Oreo and later this importance sets how the channel alerts, and the builder's
            // priority is ignored there.
            val channel = NotificationChannel(
                    CHANNEL_ID_STANDARD,
                    channelName,
                    NotificationManager.IMPORTANCE_DEFAULT)
                    .apply { description = channelDescription }
            notificationManager?.createNotificationChannel(channel)
        }
    }

    companion object {
        const val CHANNEL_ID_STANDARD = "standard"

        private const val NOTIFICATION_ID = 1
    }
}
