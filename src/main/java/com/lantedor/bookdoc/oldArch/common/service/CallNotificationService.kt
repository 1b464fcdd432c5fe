/*
 * Rings for an incoming call and shows it as a foreground notification. Each start command reads
 * the ringer mode. Normal mode loops the default ringtone once transient audio focus is granted,
 * vibrate mode loops a vibration pattern, and silent mode does neither. When the start intent
 * carries extras, it builds accept, decline and full-screen intents to IncomingCallActivity with
 * the metadata string, then calls startForeground. The focus listener, the handler and the stored
 * focus request are shared with onDestroy, which stops playback and vibration and abandons focus
 * the same way it was requested.
 */
package com.lantedor.bookdoc.oldArch.common.service

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.AudioManager.OnAudioFocusChangeListener
import android.media.MediaPlayer
import android.media.MediaPlayer.OnPreparedListener
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.ui.IncomingCallActivity
import com.lantedor.bookdoc.oldArch.common.utils.Logger

import java.util.concurrent.TimeUnit

class CallNotificationService : Service(), OnPreparedListener {
    private var mediaPlayer: MediaPlayer? = null
    private var audioManager: AudioManager? = null
    /**
     * True only in normal ringer mode; it selects the ringtone branch over the vibration branch.
     */
    private var status = false
    /**
     * Set in vibrate mode and read only when status is false.
     */
    private var vstatus = false
    private var vibrator: Vibrator? = null
    /**
     * Kept so onDestroy can abandon focus through the pre-API-26 listener call.
     */
    private var afChangeListener: OnAudioFocusChangeListener? = null
    /**
     * Created only in the API 26+ branch; while it is null, the delayed release in the focus
     * listener is not posted.
     */
    private var handler: Handler? = null
    /**
     * Stored so onDestroy can pass the same request object to abandonAudioFocusRequest.
     */
    private var audioFocusRequest: AudioFocusRequest? = null

    /**
     * Ringer handling runs on every start, even with a null intent, but a notification is built
     * only when the intent has extras.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            audioManager = this.getSystemService(AUDIO_SERVICE) as AudioManager?
            if (audioManager != null) {
                when (audioManager!!.ringerMode) {
                    AudioManager.RINGER_MODE_NORMAL -> status = true
                    AudioManager.RINGER_MODE_SILENT -> {
                        status = false
                    }

                    AudioManager.RINGER_MODE_VIBRATE -> {
                        status = false
                        vstatus = true
                    }
                }
            }
            if (status) {
                // On a permanent focus loss the ringtone is paused first, and this runnable frees
                // the player later.
                val runnable = Runnable { releaseMediaPlayer() }
                afChangeListener = OnAudioFocusChangeListener { focusChange ->
                    if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                            mediaPlayer!!.pause()
                        }
                        // 30 seconds becomes 30000 ms before the player is released.
                        handler?.postDelayed(runnable, TimeUnit.SECONDS.toMillis(30))
                    }
                }
                // Frees any player left from an earlier start command so that two ringtones never
                // loop at once.
                releaseMediaPlayer()
                // create returns an already prepared player or null on failure; on null the next
                // line throws and the outer catch logs it.
                mediaPlayer = MediaPlayer.create(
                    this,
                    Settings.System.DEFAULT_RINGTONE_URI
                )
                // The ringtone repeats until releaseMediaPlayer stops it.
                mediaPlayer!!.isLooping = true

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The no-argument Handler binds to the looper of the calling thread, which is
                    // the main thread in onStartCommand.
                    handler = Handler()
                    val attributes: AudioAttributes = AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
                    val focusRequest: AudioFocusRequest =
                        AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                            .setAudioAttributes(attributes)
                            .setAcceptsDelayedFocusGain(true)
                            .setOnAudioFocusChangeListener(afChangeListener!!, handler!!).build()
                    audioFocusRequest = focusRequest
                    val res = audioManager!!.requestAudioFocus(focusRequest)
                    // Playback starts only on an immediate grant.
                    if (res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                        mediaPlayer!!.start()
                    }
                } else {
                    // Legacy focus request on the music stream for versions below API 26.
                    val result = audioManager!!.requestAudioFocus(
                        afChangeListener,
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
                    )
                    if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                        mediaPlayer!!.start()
                    }
                }
            } else {
                if (vstatus) {
                    vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator?
                    val mPattern = longArrayOf(500, 300)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator?.vibrate(
                            VibrationEffect.createWaveform(mPattern, 0),
                            AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .setUsage(AudioAttributes.USAGE_ALARM).build()
                        )
                    } else {
                        vibrator?.vibrate(mPattern, 0)
                    }
                    Log.e("Service!!", "vibrate mode start")
                }
            }
        } catch (e: Exception) {
            // A failure in the audio or vibration setup is only logged, so the notification below
            // is still posted.
            Logger.logException(e)
        }

        intent?.extras?.let {
            try {
                // The metadata string is copied under the key the activity reads; if
                // EXTRA_METADATA is missing, that key holds null.
                val metadata = bundleOf("EXTRA_INCOMING_CALL_METADATA" to it.getString(
                    EXTRA_METADATA))
                // EXTRA_ACTION is added only when both the camera and microphone permissions are
                // granted; otherwise the activity receives just the metadata and the action
                // string.
                val acceptIntent = Intent(this, IncomingCallActivity::class.java).apply {
                    putExtras(metadata)
                    // Check app permissions
                    if (checkAppPermissions(this@CallNotificationService)) {
                        putExtra("EXTRA_ACTION", "ACTION_ACCEPT")
                    }
                    action = "ACCEPT_CALL"
                }
                val declineIntent = Intent(this, IncomingCallActivity::class.java).apply {
                    putExtras(metadata)
                    // Check app permissions
                    if (checkAppPermissions(this@CallNotificationService)) {
                        putExtra("EXTRA_ACTION", "ACTION_DECLINE")
                    }
                    action = "DECLINE_CALL"
                }
                // The distinct request codes 1200 and 1201 keep the accept and decline
                // PendingIntents apart, so FLAG_UPDATE_CURRENT does not overwrite one with the
                // other.
                val acceptPendingIntent = PendingIntent.getActivity(
                    this,
                    1200,
                    acceptIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                val declinePendingIntent = PendingIntent.getActivity(
                    this,
                    1201,
                    declineIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                // Opened from the notification body or as the full-screen intent; it carries no
                // EXTRA_ACTION, so the activity receives no accept or decline request.
                val callIntent = Intent(this, IncomingCallActivity::class.java).apply {
                    putExtras(metadata)

                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }

                // Pending Intent
                val notificationContent =
                    PendingIntent.getActivity(
                        this, 0, callIntent, PendingIntent.FLAG_UPDATE_CURRENT
                                or PendingIntent
                            .FLAG_IMMUTABLE
                    )

                // Get Notification Strings
                val notificationTitle = getString(R.string.incoming_video_call)
                val notificationContentText = getString(R.string.notification_text)

                // Build Notification
                createChannel()
                val notification: Notification = NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentTitle(notificationTitle)
                    .setContentText(notificationContentText)
                    .setSmallIcon(R.drawable.ic_bookdoc_grey)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setCategory(NotificationCompat.CATEGORY_CALL)
                    .addAction(R.drawable.ic_end_call, "Decline", declinePendingIntent)
                    .addAction(
                        R.drawable.ic_ongoing_call_accept_call, "Answer",
                        acceptPendingIntent
                    )
                    .setAutoCancel(true).apply {
                        // When full-screen intents are not allowed, the same PendingIntent becomes
                        // the tap action instead.
                        if (NotificationManagerCompat.from(this@CallNotificationService)
                                .canUseFullScreenIntent()
                        ) {
                            setFullScreenIntent(notificationContent, true)
                        } else {
                            setContentIntent(notificationContent)
                        }
                    }.build()

                // The fixed ID means a repeated start replaces the existing call notification
                // rather than adding a second one.
                startForeground(NOTIFICATION_ID, notification)
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }
        // Asks the system to recreate the service after it is killed; such a restart can deliver a
        // null intent.
        return START_STICKY
    }

    /**
     * Both permissions must be granted before the notification actions ask the activity to accept
     * or decline.
     */
    private fun checkAppPermissions(context: Context): Boolean =
        hasCameraPermissions(context) && hasAudioPermissions(context)

    private fun hasAudioPermissions(context: Context): Boolean = ContextCompat
        .checkSelfPermission(
            context,
            RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED

    private fun hasCameraPermissions(context: Context): Boolean = ContextCompat
        .checkSelfPermission(
            context,
            CAMERA
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * Releases the player and the vibration, then abandons focus with the same API level split
     * used when requesting it.
     */
    override fun onDestroy() {
        super.onDestroy()

        releaseMediaPlayer()
        releaseVibration()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest?.let { audioManager?.abandonAudioFocusRequest(it) }
        } else {
            afChangeListener?.let { audioManager?.abandonAudioFocus(it) }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Channels exist only from API 26; below that the builder's priority and category apply
     * instead.
     */
    private fun createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                var channelName = CHANNEL_NAME

                val channel = NotificationChannel(
                    CHANNEL_ID,
                    channelName,
                    NotificationManager.IMPORTANCE_HIGH
                )
                channel.description = "Call Notification"
                // Public visibility lets the call notification show its full content on the lock
                // screen.
                channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

                val nManager = NotificationManagerCompat.from(this)
                nManager.createNotificationChannel(channel)
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }
    }

    /**
     * The local copy lets the null check and hasVibrator use a smart cast on the mutable field.
     */
    private fun releaseVibration() {
        try {
            val vibrator = vibrator
            if (vibrator != null && vibrator.hasVibrator()) {
                this.vibrator?.cancel()
            }
            // Cleared even when the device has no vibrator, so a later call does nothing.
            this.vibrator = null
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    override fun onPrepared(mediaPlayer: MediaPlayer) {
    }

    /**
     * Called before creating a player, from the delayed focus-loss runnable, and from onDestroy;
     * when mediaPlayer is null it only clears the field.
     */
    private fun releaseMediaPlayer() {
        try {
            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                mediaPlayer?.stop()
            }
            // A paused player (after focus loss) must be released as well
            mediaPlayer?.reset()
            mediaPlayer?.release()
            mediaPlayer = null
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    companion object {
        /**
         * Shared by startForeground across all start commands of this service.
         */
        private const val NOTIFICATION_ID = 120
        const val CHANNEL_ID = "video_call"
        const val CHANNEL_NAME = "Video Call"
        /**
         * Key under which callers put the call metadata string into the start intent.
         */
        const val EXTRA_METADATA = "EXTRA_PAYLOAD"
    }
}
