/*
 * Turns incoming Firebase messages into app-wide broadcasts and system notifications, but only
 * when the message has a notification part and the shared preferences say the user is logged in.
 * onMessageReceived hands the message to convertDataToNotification, which reads the data map's
 * type value to choose which extras go on a broadcast with the MY_TRIGGER action and which screen
 * a tap opens. Chat messages and chat accept/reject events are broadcast and then shown, request
 * types are broadcast only, and any other type is just shown. makeChanel runs before each
 * notification is built so the channel exists on Android 8 and later.
 */
package com.privibex.app.pushnotification

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.privibex.app.R
import com.privibex.app.data.model.chat.ChatType
import com.privibex.app.ui.home.HomeActivityBottomNavUser
import com.privibex.app.ui.introduction.SplachActivity
import com.privibex.cartiapp.util.GetObjectGson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt fills the two lateinit fields when the service is created, so they are set before
 * onMessageReceived runs; reading them before injection would throw.
 */
@AndroidEntryPoint
class FirebaseNotification : Hilt_FirebaseNotification() {

    /**
     * Holds the logged_in flag; a missing key reads as false, which suppresses every broadcast and
     * notification.
     */
    @Inject
    lateinit var sharedPrefs: SharedPreferences

    @Inject
    lateinit var getObjectGson: GetObjectGson

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.v("notificaiton_recieved", "received")
        // Data-only messages, where notification is null, are dropped here: no broadcast is sent
        // even if the data map is complete.
        if (remoteMessage.notification != null) {
            convertDataToNotification(remoteMessage)
        }
    }

    private fun convertDataToNotification(remoteMessage: RemoteMessage) {
        // The default tap target is the splash screen; only the chat and request branches replace
        // it, so accept/reject events and unknown types open the splash screen.
        var intent = Intent(this, SplachActivity::class.java)
        val broadcastIntent = Intent(MY_TRIGGER)
        val dataPayload = remoteMessage.data
        if (sharedPrefs.getBoolean("logged_in", false)) {

            // A missing type becomes "", which matches no branch, so such a message falls through
            // to a plain notification.
            if ((dataPayload[TYPE] ?: "") == "chat") {
                // Values here go in as raw nullable strings, so an absent key gives a null extra,
                // unlike the other branches, which turn null into "".
                broadcastIntent.putExtra(CHAT_ID, dataPayload[CHAT_ID])
                broadcastIntent.putExtra(TYPE, (dataPayload[TYPE] ?: "").toString())
                broadcastIntent.putExtra(MEDIA_TYPE, dataPayload[MEDIA_TYPE])
                // Only non-normal media types carry a file extra; for a normal text message a
                // receiver reading FILE gets null.
                if ((dataPayload[MEDIA_TYPE]
                        ?: "").toString() != ChatType.NormalTtype.mediaType
                ) {
                    broadcastIntent.putExtra(FILE, dataPayload[FILE])
                }
                broadcastIntent.putExtra(MESSAGE, dataPayload[MESSAGE])
                broadcastIntent.putExtra(ONE_TIME, dataPayload[ONE_TIME])
                broadcastIntent.putExtra(MESSAGE_TYPE, dataPayload[MESSAGE_TYPE])
                broadcastIntent.putExtra(SENDER_ID, dataPayload[SENDER_ID])
                // This tap intent carries only the IS_CHAT_DETAILS flag, not the chat id or
                // sender.
                intent = Intent(this, HomeActivityBottomNavUser::class.java)
                    .putExtra("IS_CHAT_DETAILS", true)
                sendBroadcast(broadcastIntent)
            } else if ((dataPayload[TYPE] ?: "") == "chat_rejected" || (dataPayload[TYPE]
                    ?: "") == "chat_accepted") {

                // Null values become "" so receivers of accept/reject broadcasts never get a null
                // for these three extras.
                broadcastIntent.putExtra(CHAT_ID, (dataPayload[CHAT_ID] ?: "").toString())
                broadcastIntent.putExtra(TYPE, (dataPayload[TYPE] ?: "").toString())
                broadcastIntent.putExtra(SENDER_ID, (dataPayload[SENDER_ID] ?: "").toString())
                sendBroadcast(broadcastIntent)
            } else if ((dataPayload[TYPE] ?: "") == "request" || (dataPayload[TYPE]
                    ?: "") == "friend_request") {

                intent = Intent(this, HomeActivityBottomNavUser::class.java)
                intent.putExtra(CHAT_ID, (dataPayload[CHAT_ID] ?: "").toString())
                intent.putExtra(TYPE, (dataPayload[TYPE] ?: "").toString())
                intent.putExtra(SENDER_ID, (dataPayload[SENDER_ID] ?: "").toString())
                broadcastIntent.putExtra(CHAT_ID, (dataPayload[CHAT_ID] ?: "").toString())
                broadcastIntent.putExtra(TYPE, (dataPayload[TYPE] ?: "").toString())
                broadcastIntent.putExtra(SENDER_ID, (dataPayload[SENDER_ID] ?: "").toString())
                sendBroadcast(broadcastIntent)
                // Requests are only broadcast; no notification is shown for them
                return
            }
            // NEW_TASK is needed to start an activity from a service context; CLEAR_TASK drops any
            // existing task, so a tap always starts a fresh stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // The current time cut to Int gives each notification its own request code, so an
            // older PendingIntent is not reused; Android 12 and up requires a mutability flag,
            // hence FLAG_IMMUTABLE there.
            val pendingIntent = PendingIntent.getActivity(
                this, System.currentTimeMillis().toInt(), intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            )
            val defaultSoundUri: Uri =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // Creating a channel whose id already exists does not reset it; the platform keeps the
            // importance and sound settings from the first creation.
            makeChanel()
            val notificationBuilder: NotificationCompat.Builder =
                NotificationCompat.Builder(this, default_notification_channel_id)
                    .setSmallIcon(R.drawable.ic_link_notification)
                    .setContentTitle(remoteMessage.notification!!.title)
                    .setContentText(remoteMessage.notification!!.body)

                    .setSound(defaultSoundUri)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent).setPriority(NotificationManager.IMPORTANCE_HIGH)

            // The big-text style lets a long body expand instead of being cut to one line.
            val bigTextStyle = NotificationCompat.BigTextStyle()
            notificationBuilder.setStyle(bigTextStyle.bigText(remoteMessage.notification!!.body))
            // This replaces the priority set on the builder; priority only affects devices below
            // Android 8, where channel importance does not apply.
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
            val notificationManager = NotificationManagerCompat.from(this)
            // Without the notification permission the method returns quietly, after any broadcast
            // has already gone out.
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            // The time-based id keeps notifications separate; two in the same millisecond would
            // share an id and the second would replace the first.
            notificationManager.notify(
                System.currentTimeMillis().toInt(),
                notificationBuilder.build()
            )
        }
    }

    /**
     * Does nothing below Android 8; on later versions the channel uses default importance, red
     * lights, a badge and no vibration.
     */
    fun makeChanel() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = channel_name
            val description = channel_description
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val notificationChannel = NotificationChannel(
                default_notification_channel_id,
                name,
                importance
            )
            notificationChannel.description = description
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.setShowBadge(true)

            // Clearing the pattern and disabling vibration together keep the channel silent on
            // vibration, though users can change channel settings later.
            notificationChannel.vibrationPattern = null
            notificationChannel.enableVibration(false)

            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)

        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    /**
     * These keys are used both to read the data map and as extra names, so a receiver reads each
     * extra with the same key the sender used.
     */
    companion object {
        val notificationType = "TYPE"
        val channel_name = "buy_Sell_channel"
        val channel_description = "buy_sell_Desc"
        val default_notification_channel_id = "220"
        /**
         * Every broadcast sent here uses this action, so receivers must register for it to get
         * chat and request updates.
         */
        val MY_TRIGGER = "trigger_buysell"
        val CHAT_TRIGGER = "CHAT_TRIGGER"
        const val CHAT_ID = "chat_id"
        const val TYPE = "type"
        const val MEDIA_TYPE = "media_type"
        const val FILE = "file"
        const val MESSAGE = "message"
        const val ONE_TIME = "one_time"
        const val MESSAGE_TYPE = "message_type"
        const val SENDER_ID = "sender_id"
        /**
         * Shares the value of CHAT_ID, so it reads the same data entry.
         */
        const val REQUEST_ID = "chat_id"
    }
}
