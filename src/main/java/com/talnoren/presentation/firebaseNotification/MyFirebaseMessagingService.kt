/*
 * Receives Firebase Cloud Messaging pushes and token refreshes, and turns each push into a system
 * notification. onMessageReceived checks the stop flag, reads the notification title and body, and
 * passes them to sendNotification. sendNotification picks an id, builds the tap intent, makes sure
 * the channel exists and hands everything to showCustomNotification. Both builder branches post to
 * channelId, so on Android 8 and later the channel must be registered before notify is called.
 */
package com.talnoren.presentation.firebaseNotification

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues.TAG
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.talnoren.R
import com.talnoren.presentation.utils.preferenceManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.IOException
import java.net.URL

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Used both to register the channel and to build every notification; a new id creates a
     * separate channel rather than changing the existing one.
     */
    private val channelId = "custom_channel_id"
    private val channelName = "Custom Channel"


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.d(TAG, "From notification: ${remoteMessage.data}")

        // The foreground check is only logged here; its result does not change how the message is
        // handled below.
        if (isAppInBackground()){
            Log.e(TAG, "${isAppInBackground()}")
        } else {
            Log.e(TAG, "${isAppInBackground()}")
        }
        val data: Map<String, String> = remoteMessage.data
        data.isEmpty()
        try {
            Log.e(TAG, "onMessageReceived: "+preferenceManager.stopNotification)

            // A notification is posted only while stopNotification is false. A push without a
            // notification payload makes the !! throw, the catch logs it, and nothing is
            // shown.
            if (!preferenceManager.stopNotification){
                val title = remoteMessage.notification!!.title
                val bodyOrDescription = remoteMessage.notification!!.body
                // With an empty link no image is downloaded, and showCustomNotification takes its
                // BigTextStyle branch.
                val linkValue = ""
                sendNotification(title, bodyOrDescription, linkValue)
            }


        } catch (e: Exception) {
            Log.e(TAG, "onMessageReceived: notification not shown", e)
        }


    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d(TAG, "Refreshed token: $token")
        // Overwritten on every refresh, so the preference holds the latest token received.
        preferenceManager.firebaseToken = token
    }

    /**
     * Returns false only when a process of foreground importance lists this package; if no process
     * matches, the result is true.
     */
    private fun isAppInBackground(): Boolean {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningProcesses = activityManager.runningAppProcesses

        for (processInfo in runningProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (activeProcess in processInfo.pkgList) {
                    if (activeProcess == packageName) {
                        return false // App is in the foreground
                    }
                }
            }
        }

        return true // App is in the background
    }

    /**
     * The id is the low 32 bits of the current milliseconds, so notifications posted in different
     * milliseconds stack. Two posted in the same millisecond share an id, and the later one
     * replaces the earlier. The id is also the PendingIntent request code, so each notification
     * keeps its own intent.
     */
    @Throws(IOException::class)
    private fun sendNotification(title: String?, message: String?, imageUrl: String?) {
        // Generate a unique notification ID based on the current timestamp
        val uniqueNotificationId = System.currentTimeMillis().toInt()

        // Load large icon as Bitmap
        val largeIconBitmap = if (!imageUrl.isNullOrEmpty()) {
            // A URL given here is fetched synchronously on the calling thread. A decode failure
            // gives a null bitmap, and a connection failure throws IOException to
            // onMessageReceived's catch.
            val url = URL(imageUrl)
            BitmapFactory.decodeStream(url.openConnection().getInputStream())
        } else {
            null
        }

        val intent = Intent(this, NotificationListActivity::class.java)
        // If the activity is already in the back stack, the activities above it are closed and it
        // comes to the top instead of a new copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // FLAG_ONE_SHOT lets the intent fire only once. FLAG_IMMUTABLE is required for
        // PendingIntents when targeting Android 12 and later.
        val pendingIntent = PendingIntent.getActivity(
            this,
            uniqueNotificationId,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        // Create notification channel (if needed)
        createNotificationChannel()

        // Build and show the notification
        showCustomNotification(title, message, largeIconBitmap, uniqueNotificationId, pendingIntent, imageUrl)
    }

    private fun createNotificationChannel() {
        val notificationManager: NotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from Android 8; earlier versions take their priority from the
        // builder's PRIORITY_HIGH.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.lightColor = Color.BLUE
            notificationChannel.enableLights(true)
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    private fun showCustomNotification(
        title: String?,
        message: String?,
        imageBitmap: Bitmap?,
        uniqueNotificationId: Int,
        pendingIntent: PendingIntent,
        imageUrl: String?
    ) {

        // The branch depends on the URL, not the bitmap. With a URL, BigPictureStyle shows the
        // decoded picture, which may be null. Without one, BigTextStyle expands the full body.
        if (!imageUrl.isNullOrEmpty()){

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val notificationBuilder =
                NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.foxit_logo)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setLargeIcon(imageBitmap)
                    .setContentIntent(pendingIntent)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setAutoCancel(true)
                    .setStyle(
                        NotificationCompat.BigPictureStyle()
                            .bigPicture(imageBitmap)
                    )
            notificationManager.notify(uniqueNotificationId, notificationBuilder.build())
        }else{

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val notificationBuilder =
                NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.foxit_logo)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setLargeIcon(imageBitmap)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(message))

            notificationManager.notify(uniqueNotificationId, notificationBuilder.build())
        }

    }
}
