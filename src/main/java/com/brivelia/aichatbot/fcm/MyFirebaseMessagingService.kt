/*
 * Receives Firebase Cloud Messaging callbacks and turns incoming messages into a system
 * notification that opens HomeActivity. onMessageReceived picks one of two near-identical
 * notification builds, depending on whether the message has a data payload. Both builds post to
 * the "Default" channel under id 0. A data payload is also parsed to JSON and handed to
 * handleDataMessage, which only prints its course_id. Token refreshes go through
 * sendRegistrationToServer, which only logs the token.
 */
package com.brivelia.aichatbot.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.brivelia.aichatbot.R
import com.brivelia.aichatbot.ui.activity.homeScreen.HomeActivity

import org.json.JSONObject

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // A notification payload first triggers sendNotification, which posts to the main thread;
        // the notification below is built either way.
        if (remoteMessage.notification != null) {
            sendNotification()
        }
        // Only Data
        if (remoteMessage.data.isNotEmpty()) {
            // A JSON parse failure is swallowed here, so the notification below is still posted.
            try {
                val jsonOb = JSONObject(remoteMessage.data.toString())
                handleDataMessage(jsonOb)
            } catch (_: Exception) {
            }

            var intent = Intent(this, HomeActivity::class.java)
            // SINGLE_TOP reuses a HomeActivity already at the top of the task instead of stacking
            // a second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // Request code 0 with FLAG_UPDATE_CURRENT makes every message reuse the same
            // PendingIntent slot and replace its stored intent; FLAG_IMMUTABLE is the mutability
            // flag that Android 12 and later require.
            val pendingIntent = PendingIntent.getActivity(
                this,
                0 /* Request code */,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val channelId = "Default"
            // Title and body use safe calls, so a data-only message yields a notification with no
            // title or body text.
            val builder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.app_notify)
                .setColor(resources.getColor(R.color.backgroundColor, null))
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setContentTitle(remoteMessage.notification?.title)
                .setContentText(remoteMessage.notification?.body)
                .setAutoCancel(true).setStyle(
                    NotificationCompat.BigTextStyle().bigText(remoteMessage.notification?.body)
                )
                .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS)
                .setContentIntent(pendingIntent)
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    channelId,
                    "Default channel",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                // Creating a channel id that already exists does not reset settings the user has
                // changed, so this runs on every message.
                notificationManager.createNotificationChannel(channel)
            }

            // With the fixed id 0, each new message replaces whatever notification this service
            // posted before.
            notificationManager.notify(0, builder.build())
        } else {
            // This branch is reached only with an empty data map, so the message is expected to
            // carry a notification payload; the !! calls below throw NullPointerException if it
            // does not.
            var intent = Intent(this, HomeActivity::class.java)
            // setPackage restricts the intent to this app's own package.
            intent.setPackage("com.brivelia.aichatbot")
            // CLEAR_TOP finishes any activities above an existing HomeActivity in its task and
            // brings that HomeActivity forward.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val pendingIntent = PendingIntent.getActivity(
                this,
                0 /* Request code */,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val channelId = "Default"
            val builder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.app_notify )
                .setColor(resources.getColor(R.color.backgroundColor, null))
                .setContentTitle(remoteMessage.notification!!.title)
                .setContentText(remoteMessage.notification!!.body)
                .setAutoCancel(true).setStyle(
                    NotificationCompat.BigTextStyle().bigText(remoteMessage.notification!!.body)
                )
                .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS)
                .setContentIntent(pendingIntent)
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    channelId,
                    "Default channel",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationManager.createNotificationChannel(channel)
            }

            notificationManager.notify(0, builder.build())
        }
    }

    /**
     * Called when Firebase issues a new registration token for this install.
     */
    override fun onNewToken(token: String) {
        sendRegistrationToServer(token)
    }

    private fun sendRegistrationToServer(token: String) {
        Log.d("TAG", "sendRegistrationTokenToServer($token)")
    }

    /**
     * Prints the whole payload and then its course_id; a missing key throws JSONException, which
     * is caught and its message printed.
     */
    private fun handleDataMessage(jsonObject: JSONObject) {
        println("GetData$jsonObject")

        val course_id: String
        try {
            course_id = "GetAllData   " + jsonObject.getString("course_id")
            println(course_id)
        } catch (e: Exception) {
            println("GetHandleDataMessage" + e.message)
        }
    }

    private fun sendNotification() {
        // onMessageReceived runs off the main thread, so work here is queued on the main looper.
        val mainHandler = Handler(Looper.getMainLooper())
        val myRunnable = Runnable {


        }
        mainHandler.post(myRunnable)
    }
}
