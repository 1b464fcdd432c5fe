package com.lantedor.testing

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.huawei.hms.push.RemoteMessage
import com.lantedor.BookDocApp
import com.lantedor.backend.StandInBackend
import com.lantedor.databinding.ActivityNewLoginBinding
import com.lantedor.newArch.features.auth.login.LoginActivity
import com.lantedor.oldArch.common.service.gcm.GcmHandler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The start as AppStartTest does it: the manifest's providers, then sign-in through LoginActivity. */
object SignedInApp {
    private val crashes = java.util.Collections.synchronizedList(mutableListOf<Throwable>())

    /**
     * Started before the app is created (its base URLs are read then), as in AppStartTest. As on a device, a crash
     * that the app does not catch (a coroutine's on the main thread too) reaches the default handler: it is kept.
     */
    fun startBackend(seed: StandInBackend.Seed = StandInBackend.Seed.default()): StandInBackend {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e; e.printStackTrace() }
        return StandInBackend(seed).start()
    }

    /** Fails on a crash of the app's own code since the last check (an outside library's background noise passes). */
    fun checkNoCrash() {
        val own = synchronized(crashes) { crashes.toList().also { crashes.clear() } }
            .filter { e -> e.stackTrace.any { it.className.startsWith("com.lantedor") } }
        if (own.isNotEmpty()) throw AssertionError("the app crashed", own.first()).apply { own.drop(1).forEach(::addSuppressed) }
    }

    /** On a device the system creates the manifest's providers as the app starts (Facebook's, WorkManager's). */
    fun createProviders() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric leaves the process name unset; on a device it is the package name, and WorkManager runs work
        // only in that process.
        app.applicationInfo.processName = app.packageName
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    fun signIn(backend: StandInBackend, email: String = "aisha@example.com", password: String = "secret123") {
        createProviders()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val binding = ActivityNewLoginBinding.bind(login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.etEmail.setText(email)
        binding.etPassword.setText(password)
        tap(binding.btnSignIn)
        await { BookDocApp.isLoggedIn() && BookDocApp.getUser()?.email == email }
        check(BookDocApp.isLoggedIn() && BookDocApp.getUser()?.email == email) { "sign-in failed: ${backend.received}" }
    }

    /**
     * Lets background calls reach the stand-in and their answers reach the screen (for up to 30 s, as a busy machine may
     * need): each pass lets the clock run a frame and lays out the resumed screens, as a phone's next frame would.
     */
    fun await(done: () -> Boolean) {
        repeat(600) {
            nextFrame()
            if (done()) return
            Thread.sleep(50)
        }
        nextFrame()
    }

    /** A push (its data as JSON) that comes while the user has left the app, notifications allowed: the one notification posted. */
    fun pushInBackground(json: String): Notification {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildActivity(Activity::class.java).setup().pause() // the user left the app
        Robolectric.buildService(GcmHandler::class.java).create().get().onMessageReceived(RemoteMessage(json, RemoteMessage.Notification(3)))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        await { notifications.allNotifications.isNotEmpty() }
        return notifications.allNotifications.single()
    }

    /**
     * Lets the answers still on their way reach their screens (the stand-in quiet for five passes): one that came after
     * the test would run in the next test's setup, before its app exists.
     */
    fun settle(backend: StandInBackend) {
        var last = -1
        var quiet = 0
        await { backend.received.size.let { quiet = if (it == last) quiet + 1 else 0; last = it }; quiet >= 5 }
    }

    private fun nextFrame() {
        ShadowLooper.idleMainLooper(ShadowChoreographer.getFrameDelay().toMillis(), TimeUnit.MILLISECONDS)
        ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).map { it.window.decorView }
            .filter { it.width == 0 || it.isLayoutRequested }.forEach { layOut(it) }
    }

    /**
     * Taps [view] as a user can: it must be shown, enabled, have a size and lie within its window (a scrolling parent is
     * scrolled to it first, as a user would); performClick() alone runs the listener of a hidden or 0-high view too.
     */
    fun tap(view: View) {
        ShadowLooper.idleMainLooper()
        val root = view.rootView
        if (root.width == 0 || root.isLayoutRequested) layOut(root)
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.toString())
        check(view.isShown) { "$name is not shown" }
        check(view.isEnabled) { "$name is disabled" }
        check(view.width > 0 && view.height > 0) { "$name has no size (${view.width}x${view.height})" }
        val seen = Rect()
        check(view.getGlobalVisibleRect(seen) && seen.intersect(0, 0, root.width, root.height)) { "$name lies outside its window" }
        view.performClick()
    }

    /**
     * Taps the row of [list] at [position] where a user sees it: the row must be shown (tap checks it; a
     * list's row has no click listener of its own), then the list reports the item click, as its touch handling does.
     */
    fun tapItem(list: ListView, position: Int) {
        check(position >= 0) { "no such row" }
        list.setSelection(position)
        await { list.getChildAt(position - list.firstVisiblePosition) != null }
        val row = checkNotNull(list.getChildAt(position - list.firstVisiblePosition)) { "row $position is not laid out" }
        tap(row)
        list.performItemClick(row, position, list.adapter.getItemId(position))
    }

    /** The screen of [type] that [from] started (Robolectric keeps one list of started screens: others' are skipped). */
    fun started(from: Activity, type: Class<out Activity>): Intent {
        var intent: Intent? = null
        await {
            intent = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            intent != null
        }
        return checkNotNull(intent) { "${type.simpleName} was not started" }
    }

    /**
     * Lets the screen's clock run [millis] ms, then lays out and draws a frame of its window: a drawer slides open and a
     * pager scrolls on to its page only as time passes and frames are drawn.
     */
    fun frame(activity: Activity, millis: Long = 100) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)
        val root = activity.window.decorView
        layOut(root)
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
    }

    private fun layOut(root: View) {
        val width = if (root.width > 0) root.width else 1080
        val height = if (root.height > 0) root.height else 1920
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, width, height)
    }

    /** What the screen's visible views show (laid out on a phone-sized window if it has not been yet). */
    fun texts(activity: Activity): List<String> {
        val root = activity.window.decorView
        if (root.width == 0) layOut(root)
        return texts(root)
    }

    /** What the visible views under [root] show: a screen's window, or a dialog's. */
    fun texts(root: View): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return texts
    }
}
