/*
 * Runs a foreground service that listens to the device's cumulative step-counter sensor and turns
 * its since-boot total into a per-day step count shown in an ongoing notification. The companion
 * helpers start or stop the service based on whether it is already running in the foreground.
 * onStartCommand creates the channel, checks the activity-recognition permission and registers the
 * listener, after which each sensor event reaches onSensorChanged. That method reads and rewrites
 * a set of persisted step-tracker preferences: an initial count, a boot time, reduction and
 * addition amounts with their times, and a date-keyed map of daily totals. These carry counts
 * across day changes and reboots, and resetTodaySteps clears them when a computed value is out of
 * range.
 */
package com.lantedor.bookdoc.oldArch.common.service.active

import android.Manifest
import android.app.ActivityManager
import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.IBinder
import android.os.SystemClock
import android.text.format.DateUtils
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import com.lantedor.bookdoc.R
import com.lantedor.newArch.data.managers.PreferencesManagerImpl
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.oldArch.common.utils.Logger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit

class BookDocStepForegroundService : Service(), SensorEventListener {

    companion object {

        private const val CHANNEL_ID = "bookdoc_step_tracker"
        private const val CHANNEL_NAME = "BookDoc Step Tracker"
        /**
         * One ID is shared by the foreground notification and every later notify call, so each
         * update replaces the same notification.
         */
        private const val NOTIFICATION_ID = 121

        const val TAG = "BookdocStepWorkerService"

        /**
         * Starts the service only if it is not already running in the foreground, so repeated
         * calls do not restart it.
         */
        @JvmStatic
        fun startBookDocStepService(context: Context) {
            if (!context.isServiceForegrounded(BookDocStepForegroundService::class.java)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // On Android 12 and later, starting a foreground service from the background
                    // can throw, so the failure is logged and shown as a toast instead of crashing
                    // the caller.
                    kotlin.runCatching {
                        context.startForegroundService(
                            Intent(
                                context,
                                BookDocStepForegroundService::class.java
                            )
                        )
                    }
                        .onFailure { throwable ->
                            Logger.e(TAG, "Not allowed to start", throwable)
                            Toast.makeText(context, "Couldn't start the step tracker!", Toast.LENGTH_LONG).show()
                        }
                } else {
                    context.startService(
                        Intent(
                            context,
                            BookDocStepForegroundService::class.java
                        )
                    )
                }
            }
        }

        @JvmStatic
        fun stopService(context: Context) {
            // Stops the service only while it reports as foregrounded; otherwise nothing happens.
            if (context.isServiceForegrounded(BookDocStepForegroundService::class.java)) {
                context.stopService(
                    Intent(context, BookDocStepForegroundService::class.java)
                )
            }
        }
    }

    private val notificationManager: NotificationManager by lazy {
        applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Unregistering stops sensor events from reaching onSensorChanged after the service is gone.
     */
    override fun onDestroy() {
        (getSystemService(SENSOR_SERVICE) as? SensorManager)?.unregisterListener(this)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The channel must exist before any notification is posted on API 26 and later.
        createChannel()
        // Activity recognition is a runtime permission from API 29, so earlier versions skip this
        // check.
        if (
            Build.VERSION.SDK_INT >= 29
            && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACTIVITY_RECOGNITION
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            Logger.i(TAG, "Permission not allowed")
            val msg = "Permission denied"
            // startForeground is still called before stopSelf because a service launched with
            // startForegroundService must enter the foreground promptly even when it is about to
            // stop.
            startForeground(msg)
            stopSelf()
            return START_NOT_STICKY
        } else {
            val sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
            val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)

            Logger.d(TAG, "Attempt to read sensor $sensor")

            // Both a step-counter sensor and the system feature are required; otherwise no
            // listener is registered and only an error notification is shown.
            if (sensor != null && packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER)) {
                sensorManager.registerListener(
                    this,
                    sensor,
                    SensorManager.SENSOR_DELAY_NORMAL,
                )
                startForeground("0 steps")
            } else {
                val title = getString(R.string.something_went_wrong)
                val msg = getString(R.string.step_tracker_not_available)
                startForeground(title, msg)
            }
        }
        // START_STICKY asks the system to recreate the service if it is killed, including in the
        // sensor-unavailable case.
        return START_STICKY
    }

    private fun startForeground(title: String, msg: String? = null) {
        kotlin.runCatching {
            // On API 34 the health foreground type is declared; older versions pass 0.
            ServiceCompat.startForeground(
                this,
                NOTIFICATION_ID,
                generateNotification(title = title, msg = msg),
                if (Build.VERSION.SDK_INT >= 34) {
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_HEALTH
                } else {
                    0
                },
            )
        }.onFailure { e ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (e is ForegroundServiceStartNotAllowedException) {
                    val notification = generateNotification(
                        "Couldn't start step tracker!",
                        "Try opening the app and re-syncing"
                    )
                    notificationManager.notify(NOTIFICATION_ID, notification)
                    Logger.logException(e)
                } else {
                    Logger.logException(e)
                }
            } else {
                Logger.logException(e)
            }
        }
    }

    private fun generateNotification(title: String, msg: String? = null): Notification {
        val notificationIntent = Intent(this, MainActivity::class.java)

        // FLAG_IMMUTABLE is set so the tap intent that opens MainActivity cannot be altered by the
        // receiver.
        val pendingIntent =
            PendingIntent.getActivity(
                this,
                0,
                notificationIntent,
                PendingIntent.FLAG_IMMUTABLE
            )

        // FOREGROUND_SERVICE_IMMEDIATE shows the notification at once rather than letting the
        // system delay it, and setOngoing keeps it from being swiped away.
        val notification: Notification =
            NotificationCompat.Builder(this, CHANNEL_ID).setContentTitle(title).setContentText(msg)
                .setSmallIcon(R.drawable.ic_bookdoc_grey).setCategory(NotificationCompat.CATEGORY_SERVICE).setPriority(
                    NotificationCompat.PRIORITY_LOW
                ).setOngoing(true).setContentIntent(pendingIntent).setForegroundServiceBehavior(
                    NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE
                ).build()

        return notification
    }

    /**
     * Removes the foreground notification before delegating; a null intent returns false without
     * calling the superclass.
     */
    override fun stopService(name: Intent?): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(Service.STOP_FOREGROUND_REMOVE)
        } else {
            stopForeground(true)
        }
        return name?.let {
            super.stopService(it)
        } ?: false
    }

    private fun createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            try {
                // Low importance with no badge keeps the persistent notification quiet; creating a
                // channel whose ID already exists does not duplicate it.
                val channel = NotificationChannel(
                    CHANNEL_ID,
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_LOW
                ).apply {
                    description = CHANNEL_NAME
                    lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                    setShowBadge(false)
                }
                val notificationManager = NotificationManagerCompat.from(this)
                notificationManager.createNotificationChannel(channel)
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        val preferenceManager = PreferencesManagerImpl(this)

        Logger.d(TAG, "SensorEvent is $event")

        if (event == null) {
            return
        }

        Logger.d(TAG, "onSensorChanged: sensorEvent: ${event.values.contentToString()}")

        // A step-counter event carries the steps counted since the last reboot in its first value;
        // an empty array ends processing.
        val step =
            event.values.toList().firstOrNull() ?: return

        Logger.d(TAG, "Step count sensor data: $step ")

        var sensorTotalStepSinceBoot = step.toLong()
        val simpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd")
        val stepTrackerLastBootTime = preferenceManager.stepTrackerLastBootTime

        val stepTrackerData: HashMap<String, Long> =
            preferenceManager.stepTrackerData ?: HashMap()


        var initialStepCountSinceBootForToday =
            preferenceManager.stepTrackerInitialStepCount
        val stepTrackerTotalStepReduction = preferenceManager.stepTrackerTotalStepReduction
        val stepTrackerTotalStepReductionTime = preferenceManager.stepTrackerTotalStepReductionTime
        val stepTrackerTotalStepAddition = preferenceManager.stepTrackerTotalStepAddition
        val stepTrackerTotalStepAdditionTime = preferenceManager.stepTrackerTotalStepAdditionTime

        // Marks a fresh baseline taken on this event; it later chooses the baseline subtraction
        // and suppresses the suspicious-jump check.
        var hasResetStepAccurate = false
        // With no stored baseline, the current sensor value becomes it, so today's count starts
        // from 0.
        if (initialStepCountSinceBootForToday == null) {
            Logger.d(TAG, "First time syncing. Resetting step to 0")
            hasResetStepAccurate = true
            initialStepCountSinceBootForToday = sensorTotalStepSinceBoot.toString()
            preferenceManager.stepTrackerInitialStepCount =
                initialStepCountSinceBootForToday
        }
        val initialStepCountSinceBootForTodayLong =
            initialStepCountSinceBootForToday.toLong()
        Logger.d(TAG, "Initial step count $initialStepCountSinceBootForToday")

        // Derives the wall-clock time of the last boot; it changes only slightly between events
        // unless the device rebooted.
        val currentBootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime()

        val todayDate = simpleDateFormat.format(Date())

        Logger.d(
            TAG, "Step addition time ${
                simpleDateFormat.format(
                    Date(
                        stepTrackerTotalStepAdditionTime
                    )
                )
            }"
        )

        Logger.d(TAG, "Step addition $stepTrackerTotalStepAddition")

        var todayStep: Long
        // The stored addition, which holds steps carried over from before a reboot or reset, is
        // applied only on the calendar day it was recorded.
        if (todayDate == simpleDateFormat.format(Date(stepTrackerTotalStepAdditionTime))) {
            Logger.d(
                TAG,
                "Step addition is applicable, Adding $stepTrackerTotalStepAddition steps"
            )
            sensorTotalStepSinceBoot += stepTrackerTotalStepAddition
        }


        Logger.d(
            TAG,
            "currentTime: ${SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())}"
        )
        Logger.d(
            TAG,
            "savedTotalReductionTime: ${
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                    stepTrackerTotalStepReductionTime
                )
            }"
        )
        Logger.d(
            TAG,
            "savedTotalStep: $stepTrackerTotalStepReduction"
        )

        val simpleDateFormat2 =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val currentBootTimeDateFormat = simpleDateFormat2.format(currentBootTime)
        val lastBootTimeDateAndTimeFormat = simpleDateFormat2.format(stepTrackerLastBootTime)
        Logger.d(
            TAG,
            "boot time: $currentBootTimeDateFormat $lastBootTimeDateAndTimeFormat"
        )

        // A boot-time difference under five minutes is treated as the same boot; a negative
        // difference also passes this check.
        if (TimeUnit.MILLISECONDS.toMinutes(currentBootTime - stepTrackerLastBootTime) < 5L) {
            // Same boot and same day: today = sensor + addition - reduction - baseline.
            if (DateUtils.isToday(stepTrackerTotalStepReductionTime)) {
                val savedTotalReduction = stepTrackerTotalStepReduction
                todayStep =
                    sensorTotalStepSinceBoot - savedTotalReduction - initialStepCountSinceBootForTodayLong
            } else {
                // First event of a new day in the same boot: the last saved daily total is folded
                // into the reduction. Example: baseline 1000, yesterday saved 3000, sensor 6000,
                // no addition, reduction 0 gives 6000 - 3000 - 1000 = 2000.
                val lastStepCount =
                    Date(stepTrackerTotalStepReductionTime).let(simpleDateFormat::format)
                        ?.let(stepTrackerData::get) ?: 0L

                val lastTotalStepDateFormat =
                    simpleDateFormat.format(stepTrackerTotalStepReductionTime)

                var stepReduction = lastStepCount

                // If that earlier day also had an addition, the addition is taken off, because it
                // never came from this boot's sensor.
                if (lastTotalStepDateFormat == simpleDateFormat.format(
                        Date(
                            stepTrackerTotalStepAdditionTime
                        )
                    )
                ) {
                    Logger.d(
                        TAG,
                        "Reduction of last step because of addition last time $stepReduction"
                    )
                    stepReduction -= stepTrackerTotalStepAddition
                }

                Logger.d(TAG, "Final last step $stepReduction")

                val savedTotalReduction = stepTrackerTotalStepReduction

                todayStep =
                    sensorTotalStepSinceBoot - savedTotalReduction - stepReduction - initialStepCountSinceBootForTodayLong

                // The reduction accumulates so that later events on this new day subtract it too.
                preferenceManager.stepTrackerTotalStepReduction =
                    stepTrackerTotalStepReduction + stepReduction

                Logger.d(
                    TAG,
                    "savedTotalStep: $savedTotalReduction $stepReduction"
                )
            }
            // Stamping the reduction time as now makes later events on this day take the same-day
            // branch.
            preferenceManager.stepTrackerTotalStepReductionTime = Date().time
        } else {
            Logger.d(
                TAG,
                "Boot time not same"
            )
            // New boot: the sensor restarted near zero, so the baseline becomes 0 unless it was
            // just set from this event.
            preferenceManager.stepTrackerLastBootTime = currentBootTime
            if (!hasResetStepAccurate) {
                preferenceManager.stepTrackerInitialStepCount = "0"
            }
            // If steps were already saved today, they are stored as the addition and added to the
            // new sensor value. Example: 2500 saved before reboot and sensor 100 gives 2600; the
            // next event, with sensor 150, gives 150 + 2500 = 2650 through the addition step
            // above.
            todayStep = if (DateUtils.isToday(stepTrackerTotalStepReductionTime)) {
                val todaySavedSteps = stepTrackerData[todayDate]
                Logger.d(
                    TAG,
                    "Last saved was today, adding today step ${todaySavedSteps ?: 0}"
                )

                // An addition applied earlier in this event is taken back out here so the saved
                // daily total is not counted twice.
                if (DateUtils.isToday(stepTrackerTotalStepAdditionTime)) {
                    Logger.d(
                        TAG,
                        " and now additional steps not applicable anymore, subtracting additional steps "
                    )
                    sensorTotalStepSinceBoot -= stepTrackerTotalStepAddition
                }

                val todayLastStepSaved = stepTrackerData[todayDate] ?: 0L
                preferenceManager.stepTrackerTotalStepAddition =
                    stepTrackerData[todayDate] ?: 0
                preferenceManager.stepTrackerTotalStepAdditionTime = System.currentTimeMillis()
                sensorTotalStepSinceBoot + todayLastStepSaved
            } else {
                // With a fresh baseline this yields 0, since the baseline equals the raw sensor
                // value.
                sensorTotalStepSinceBoot - if (hasResetStepAccurate) initialStepCountSinceBootForTodayLong else 0L
            }
            preferenceManager.stepTrackerTotalStepReductionTime = System.currentTimeMillis()
            preferenceManager.stepTrackerTotalStepReduction = 0
        }

        Logger.d(TAG, "Registering today step: $todayStep")

        // A negative count drops the tracking state and falls back to today's saved value.
        if (todayStep < 0) {
            Logger.d(TAG, stepTrackerData.toString())
            Logger.d(
                TAG,
                "today step less than 0. Something went wrong"
            )
            Logger.d(TAG, "initiating self correction procedure")
            todayStep = resetTodaySteps(
                todayStep,
                stepTrackerData,
                todayDate,
                preferenceManager
            )
        }

        // Counts above 120000 are treated as corrupt and reset. Jumps over 1000 beyond the saved
        // value are logged but still stored, except on a fresh baseline.
        if (todayStep > 1_20_000L) {
            Logger.d(TAG, "Today steps too high exception")
            Logger.logException(Exception("Today steps too high exception"))
            todayStep = resetTodaySteps(
                todayStep,
                stepTrackerData,
                todayDate,
                preferenceManager
            )
        } else if (todayStep > ((stepTrackerData[todayDate]
                ?: 0L) + 1000) && !hasResetStepAccurate
        ) {
            Logger.d(
                TAG,
                "Suspicious jump detected"
            )
            Logger.logException(Exception("Bookdoc Step tracker suspicious jump exception"))
        }


        // Today's value is written into the date-keyed map and persisted before the notification
        // is updated.
        stepTrackerData[todayDate] = todayStep
        preferenceManager.stepTrackerData = stepTrackerData
        Logger.d(TAG, stepTrackerData.toString())

        notificationManager.notify(
            NOTIFICATION_ID,
            generateNotification("$todayStep steps")
        )
    }

    /**
     * Clears the baseline, boot time and reduction, and stores today's saved total as today's
     * addition. On the next event the null baseline is reset to the raw sensor value and the
     * addition is added back, so counting resumes from the saved total. Returns that saved total,
     * or 0 if none.
     */
    private fun resetTodaySteps(
        todayStep: Long,
        savedStepTrackerData: HashMap<String, Long>,
        todayDateFormat: String,
        preferenceManager: PreferencesManagerImpl,
    ): Long {

        val savedTodaySteps = savedStepTrackerData[todayDateFormat] ?: 0L

        preferenceManager.stepTrackerTotalStepReduction = 0
        preferenceManager.stepTrackerTotalStepReductionTime = 0
        preferenceManager.stepTrackerLastBootTime = 0
        preferenceManager.stepTrackerInitialStepCount = null

        preferenceManager.stepTrackerTotalStepAddition = savedTodaySteps
        preferenceManager.stepTrackerTotalStepAdditionTime = System.currentTimeMillis()

        Logger.d(
            TAG,
            "Registering today step: $savedTodaySteps"
        )

        return savedTodaySteps
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // nothing todo
    }
}

/**
 * Looks up the running service whose class name matches and returns its foreground flag; returns
 * false if the service is not listed or the ActivityManager is unavailable.
 */
fun <T> Context.isServiceForegrounded(service: Class<T>): Boolean {
    return (this.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.getRunningServices(
        Integer.MAX_VALUE
    )?.find {
        it.service.className == service.name
    }?.foreground ?: false
}
