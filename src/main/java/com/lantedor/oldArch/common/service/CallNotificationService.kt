/*
 * Foreground service that alerts the user to an incoming video call: each start command first
 * picks an alert from the ringer mode, then posts a call notification built from the payload
 * extra. In normal mode it loops the default ringtone once transient audio focus is granted; in
 * vibrate mode it repeats a vibration pattern; in silent mode it does neither. The notification
 * carries Answer and Decline actions plus a full-screen or tap intent, all opening
 * IncomingCallActivity with the same metadata bundle. The player, vibrator, handler and focus
 * request are kept in fields so that a later start and onDestroy can stop and release them.
 */
package com.lantedor.oldArch.common.service

import android.Manifest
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
import android.media.MediaPlayer
import android.os.Handler
import android.os.IBinder
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.lantedor.R
import com.lantedor.newArch.features.teleconsult.videoChat.ui.IncomingCallActivity
import com.lantedor.newArch.models.VideoCallNotificationPayload
import com.lantedor.oldArch.common.utils.Logger

import java.util.concurrent.TimeUnit

class CallNotificationService : Service(), MediaPlayer.OnPreparedListener {

    private var vibrator: Vibrator? = null
    private var mediaPlayer: MediaPlayer? = null
    private var handler: Handler? = null
    private var audioManager: AudioManager? = null
    private var afChangeListener: AudioManager.OnAudioFocusChangeListener? = null
    private var audioFocusRequest: AudioFocusRequest? = null
    /**
     * Set from the ringer mode on each start: status selects ringtone playback, vstatus selects
     * vibration.
     */
    private var status = false
    private var vstatus = false

    companion object {
        /**
         * Intent extra key under which the sender passes the VideoCallNotificationPayload; the key
         * string differs from the constant name, so senders must use this constant.
         */
        const val EXTRA_METADATA = "EXTRA_PAYLOAD"
        /**
         * Fixed ID for startForeground, so each new call replaces the same notification rather
         * than adding another.
         */
        private const val NOTIFICATION_ID = 120
        const val CHANNEL_ID = "video_call"
        const val CHANNEL_NAME = "Video Call"
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {

        try {
            // The ringer mode is read on every start, so the alert follows the phone's current
            // setting.
            audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager?
            if (audioManager != null) {
                when (audioManager?.ringerMode) {
                    AudioManager.RINGER_MODE_NORMAL -> {
                        status = true
                    }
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
                // Runs 30 seconds after a permanent focus loss to drop the paused player.
                val handlerTask = Runnable { releaseMediaPlayer() }
                afChangeListener =
                    AudioManager.OnAudioFocusChangeListener { focusChange ->
                        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                            if (mediaPlayer != null && mediaPlayer?.isPlaying!!) {
                                mediaPlayer?.pause()
                            }
                            handler?.postDelayed(
                                handlerTask,
                                TimeUnit.SECONDS.toMillis(30)
                            )
                        }
                    }

                // Drops a player left from an earlier start command before the reference is
                // replaced.
                releaseMediaPlayer()
                mediaPlayer =
                    MediaPlayer.create(this, Settings.System.DEFAULT_RINGTONE_URI)
                // If MediaPlayer.create returned null, this !! throws into the catch below, so no
                // ringing starts but the notification is still built.
                mediaPlayer!!.isLooping = true

                // A no-argument Handler binds to the current thread's looper, which is the main
                // thread here because onStartCommand runs there; it carries both the focus
                // callbacks and the delayed release.
                handler = Handler()

                val audioAttributesRequest = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()

                // Transient gain asks other players to yield focus only while the alert lasts.
                val focusRequest =
                    AudioFocusRequest.Builder(
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
                    )
                        .setAudioAttributes(audioAttributesRequest)
                        .setAcceptsDelayedFocusGain(true)
                        .setOnAudioFocusChangeListener(
                            afChangeListener!!, handler!!

                        )
                        .build()
                // Kept so that onDestroy can abandon exactly this request.
                audioFocusRequest = focusRequest

                // Playback starts only when focus is granted right away.
                if (audioManager!!.requestAudioFocus(focusRequest)
                    == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
                ) {
                    mediaPlayer?.start()
                }
            } else if (vstatus) {
                vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator?
                val pattern = longArrayOf(500, 300)
                // Waveform timings alternate off and on, starting with off: wait 500 ms, vibrate
                // 300 ms, and repeat index 0 loops the pair until cancel, an 800 ms cycle or 1.25
                // pulses per second.
                vibrator?.vibrate(
                    VibrationEffect.createWaveform(pattern, 0),
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .build()
                )

                Logger.e("Service!!", "vibrate mode start")
            }
        } catch (e: Exception) {
            // Alert failures are only logged, so the notification below is still posted.
            Logger.logException(e)
        }

        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                try {

                    // The payload is forwarded unchanged under EXTRA_INCOMING_CALL_METADATA to all
                    // three intents; a missing payload still yields a bundle holding null.
                    val metadata = extras.getParcelable<VideoCallNotificationPayload>(
                        EXTRA_METADATA
                    )
                    val bundle = bundleOf(
                        Pair(
                            "EXTRA_INCOMING_CALL_METADATA",
                            metadata
                        )
                    )

                    val acceptIntent = Intent(
                        this,
                        IncomingCallActivity::class.java
                    )
                    acceptIntent.putExtras(bundle)
                    // The action extra is set only when both camera and microphone permissions are
                    // granted; otherwise the activity opens with just the metadata.
                    if (checkAppPermissions(this)) {
                        acceptIntent.putExtra(
                            "EXTRA_ACTION",
                            "ACTION_ACCEPT"
                        )
                    }
                    // Distinct actions, together with request codes 1200 and 1201 below, keep the
                    // accept and decline PendingIntents apart even though both target the same
                    // activity.
                    acceptIntent.action = "ACCEPT_CALL"

                    val declineIntent = Intent(
                        this,
                        IncomingCallActivity::class.java
                    )
                    declineIntent.putExtras(bundle)
                    if (checkAppPermissions(this)) declineIntent.putExtra(
                        "EXTRA_ACTION",
                        "ACTION_DECLINE"
                    )
                    declineIntent.action = "DECLINE_CALL"

                    // FLAG_UPDATE_CURRENT replaces the extras of an existing matching
                    // PendingIntent with this call's payload; FLAG_IMMUTABLE stops the receiver
                    // from altering it.
                    val intentAcceptCall =
                        PendingIntent.getActivity(
                            this,
                            1200,
                            acceptIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    val intentDeclineCall =
                        PendingIntent.getActivity(
                            this,
                            1201,
                            declineIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    val intentIncomingCall =
                        Intent(
                            this,
                            IncomingCallActivity::class.java
                        )

                    intentIncomingCall.putExtras(bundle)
                    // Used for the full-screen or tap path; it carries the metadata but no action
                    // extra.
                    intentIncomingCall.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    intentIncomingCall.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    val fullscreenIntent = PendingIntent.getActivity(
                        this, 0, intentIncomingCall,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )

                    val title = getString(R.string.incoming_video_call)
                    val text = getString(R.string.notification_text)

                    // Creating a channel whose ID already exists does not change its importance,
                    // so this only makes sure the channel exists before the builder names it.
                    createChannel()

                    val notificationBuilder =
                        NotificationCompat.Builder(
                            this,
                            CHANNEL_ID
                        ).apply {
                            setContentTitle(title)
                            setContentText(text)
                            setSmallIcon(R.drawable.ic_bookdoc_grey)
                            setPriority(NotificationCompat.PRIORITY_MAX)
                            setCategory(NotificationCompat.CATEGORY_CALL)

                            // Decline is added first, so it appears before Answer in the action
                            // row.
                            addAction(
                                R.drawable.ic_end_call,
                                "Decline", intentDeclineCall
                            )
                            addAction(
                                R.drawable.ic_ongoing_call_accept_call,
                                "Answer", intentAcceptCall
                            )
                            setAutoCancel(true)

                            // When full-screen intents are not allowed, the same intent becomes
                            // the tap action instead, so the call screen still opens on touch.
                            if (NotificationManagerCompat.from(this@CallNotificationService)
                                    .canUseFullScreenIntent()
                            ) {
                                setFullScreenIntent(fullscreenIntent, true)
                            } else {
                                setContentIntent(fullscreenIntent)
                            }
                        }
                    val incomingCallNotification =
                        notificationBuilder.build()
                    // Promotes the service to foreground with the call notification; this step is
                    // reached only when the intent carries extras.
                    startForeground(NOTIFICATION_ID, incomingCallNotification)
                } catch (e: Exception) {
                    Logger.logException(e)
                }
            }
        }
        // After the system kills the service it is not restarted, so it never rings again without
        // a notification.
        return Service.START_NOT_STICKY
    }

    /**
     * Started-only service; binding returns no interface.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }


    override fun onPrepared(mediaPlayer: MediaPlayer) {

    }

    /**
     * True only when camera and microphone are both granted; decides whether the notification
     * intents get an action extra.
     */
    private fun checkAppPermissions(context: Context): Boolean {
        return hasCameraPermissions(context) && hasAudioPermissions(context)
    }

    private fun hasAudioPermissions(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun hasCameraPermissions(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }


    /**
     * Stops ringtone and vibration and gives back audio focus when the service ends.
     */
    override fun onDestroy() {
        super.onDestroy()
        releaseMediaPlayer()
        releaseVibration()
        audioFocusRequest?.let { audioManager?.abandonAudioFocusRequest(it) }
    }

    /**
     * High importance with public lockscreen visibility lets the alert appear as a heads-up and
     * with full content on the lock screen; any exception is logged and the notification build
     * continues.
     */
    private fun createChannel() {
        try {
            val channel = NotificationChannel(
                CHANNEL_ID, CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = "Call Notification"
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            NotificationManagerCompat.from(this)
                .createNotificationChannel(channel)
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    private fun releaseVibration() {
        try {
            // cancel is skipped on devices without a vibrator; the field is cleared either way.
            if (vibrator?.hasVibrator() == true) {
                vibrator?.cancel()
            }
            vibrator = null
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    private fun releaseMediaPlayer() {
        try {
            // Stop, reset and release run only while the player is playing; the reference is
            // cleared whenever no exception is thrown.
            if (mediaPlayer != null && mediaPlayer?.isPlaying!!) {
                mediaPlayer?.stop()
                mediaPlayer?.reset()
                mediaPlayer?.release()
            }
            mediaPlayer = null
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }
}
