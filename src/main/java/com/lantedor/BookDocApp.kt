/*
 * Startup runs in a fixed order. onCreate stores the instance, then DaggerApplication's onCreate
 * calls applicationInjector, which builds the component, keeps it in appComponent and injects the
 * lateinit fields. The injected managers are then copied into companion statics, and the static
 * getters read those statics, so a getter used before onCreate finishes throws
 * UninitializedPropertyAccessException. runOneTimeWorkManagerToSyncSteps packs the step inputs
 * into WorkManager data and queues one ActivWorker run under a unique name.
 */
package com.lantedor

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.lantedor.flutter.FlutterLifecycleCallbacks
import com.lantedor.flutter.FlutterManager
import com.lantedor.newArch.dagger.AppComponent
import com.lantedor.newArch.dagger.DaggerAppComponent
import com.lantedor.newArch.data.local.dao.LandingPageDao
import com.lantedor.newArch.data.managers.AppManager
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.features.teleconsult.ondemand.remote.WebsocketController
import com.lantedor.oldArch.common.model.User
import com.lantedor.oldArch.common.service.active.ActivWorker
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The application: builds the Dagger graph, serves dagger-android injection to the screens and
 * keeps the app-wide managers reachable from code that is not injected.
 */
class BookDocApp : DaggerApplication() {

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var mWebsocketController: WebsocketController

    @Inject
    lateinit var landingPageDao: LandingPageDao

    override fun onCreate() {
        // Stored first, so the companion context and preference getters have an instance while the
        // graph is built.
        instance = this
        // DaggerApplication.onCreate builds the component and injects the fields above.
        super.onCreate()
        // Only valid after super.onCreate, because the fields are injected there.
        sUserManager = userManager
        sAppManager = appManager
        // AppManagerImpl keeps the current activity and the foreground flag from these callbacks.
        (appManager as? Application.ActivityLifecycleCallbacks)?.let { registerActivityLifecycleCallbacks(it) }
        // Each activity event also reaches this callback object; the manager's callbacks above are
        // skipped when appManager does not implement the interface.
        registerActivityLifecycleCallbacks(FlutterLifecycleCallbacks())
    }

    /**
     * Called from DaggerApplication during onCreate; appComponent stays uninitialized until then.
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        val component = DaggerAppComponent.builder().application(this).build()
        appComponent = component
        return component
    }

    /**
     * Queues one step sync. The month history is passed as two parallel arrays because WorkManager
     * data holds no maps; ActivWorker zips them back and fetches the landing page when none is given.
     */
    fun runOneTimeWorkManagerToSyncSteps(monthStepHistory: Map<String, String>?, wearableSync: Date?) {
        val data = Data.Builder()
        // An empty map counts as none, so the worker never receives two empty arrays.
        if (!monthStepHistory.isNullOrEmpty()) {
            // Both arrays are read from the same map, so index i of each belongs to one entry; for
            // example, two months give two arrays of length two.
            data.putStringArray(ActivWorker.EXTRA_MONTH_STEP_KEY, monthStepHistory.keys.toTypedArray())
            data.putStringArray(ActivWorker.EXTRA_MONTH_STEP_VALUE, monthStepHistory.values.toTypedArray())
        }
        // Data has no Date type, so the time is stored as epoch milliseconds; a null date leaves
        // the key out.
        if (wearableSync != null) {
            data.putLong(ActivWorker.EXTRA_WEARABLE_SYNC, wearableSync.time)
        }
        val request = OneTimeWorkRequest.Builder(ActivWorker::class.java)
            .addTag(ActivWorker.TAG)
            .setInputData(data.build())
            .build()
        // REPLACE on the unique name cancels a pending or running sync and queues this one in its
        // place, so only the latest inputs are used.
        WorkManager.getInstance(this).enqueueUniqueWork(ActivWorker.TAG, ExistingWorkPolicy.REPLACE, request)
    }

    companion object {
        private lateinit var instance: BookDocApp

        lateinit var appComponent: AppComponent

        lateinit var sUserManager: UserManager

        lateinit var sAppManager: AppManager

        val context: Context
            @JvmName("contextValue") get() = instance.applicationContext

        @JvmStatic
        fun getContext(): Context = instance.applicationContext

        val user: User?
            @JvmName("userValue") get() = sUserManager.currentUser

        @JvmStatic
        fun getUser(): User? = sUserManager.currentUser

        /**
         * Same value as user, read from sUserManager again.
         */
        val user_2: User?
            @JvmName("user2Value") get() = sUserManager.currentUser

        @JvmStatic
        fun getUser_2(): User? = sUserManager.currentUser

        val isLoggedIn: Boolean
            /**
             * Here the clash is with isLoggedIn(), which is the JVM name Kotlin gives a Boolean
             * property's getter.
             */
            @JvmName("isLoggedInValue") get() = sUserManager.isUserLoggedIn()

        @JvmStatic
        fun isLoggedIn(): Boolean = sUserManager.isUserLoggedIn()

        val currentActivity: AppCompatActivity?
            @JvmName("currentActivityValue") get() = sAppManager.currentActivity

        @JvmStatic
        fun getCurrentActivity(): AppCompatActivity? = sAppManager.currentActivity

        /** The package's default preferences, where the user's login data is kept. */
        val sharedPreferences: SharedPreferences
            @JvmName("sharedPreferencesValue") get() = PreferenceManager.getDefaultSharedPreferences(instance)

        @JvmStatic
        fun getSharedPreferences(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(instance)

        /**
         * Each call opens a new editor, and edits count only after apply or commit on that same
         * editor.
         */
        @JvmStatic
        fun getEditor(): SharedPreferences.Editor = getSharedPreferences().edit()

        @JvmStatic
        fun getLocale(): Locale = sAppManager.locale

        @JvmStatic
        fun isCheckEmployer(): Boolean = sAppManager.shouldCheckEmployer

        @JvmStatic
        fun setCheckEmployer(checkEmployer: Boolean) {
            sAppManager.shouldCheckEmployer = checkEmployer
        }

        val websocketController: WebsocketController
            get() = instance.mWebsocketController

        /** Sends the saved user and session data again to the Flutter screens. */
        @JvmStatic
        fun updateFlutterAppData() {
            FlutterManager.updateAppData()
        }
    }
}
