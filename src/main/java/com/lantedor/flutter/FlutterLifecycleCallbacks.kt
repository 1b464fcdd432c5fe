/*
 * Keeps FlutterManager's shared session registry in step with activity lifecycles, keyed by the
 * intent's "cached_engine_id" extra. Creation binds a session and flags recreation when saved
 * state exists. Resume first finishes a Flutter page left behind by a handoff, then makes the
 * resumed Flutter activity's session the top one and sends page-resumed events from its second
 * resume on. Destruction removes the session and detaches its Twilio bridge, unless the activity
 * is only being recreated for a configuration change.
 */
package com.lantedor.flutter

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.lantedor.flutter.FlutterManager.bindSession
import com.lantedor.flutter.FlutterManager.lastSpawnRoute
import com.lantedor.flutter.FlutterManager.pendingHandoffFinish
import com.lantedor.flutter.FlutterManager.sendPageResumed
import com.lantedor.flutter.FlutterManager.sessions
import com.lantedor.flutter.FlutterManager.topSessionId
import java.lang.ref.WeakReference

class FlutterLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            bindSession(activity, recreating = savedInstanceState != null)
        }

        override fun onActivityResumed(activity: Activity) {
            // A handoff is pending: once another activity resumes, finish the Flutter page left behind.
            pendingHandoffFinish?.get()?.let { target ->
                pendingHandoffFinish = null
                // Whenever the target is still reachable, the pending reference is cleared before
                // this check, so one resume consumes it. Finishing is skipped when the resumed
                // activity is the target itself or the target is already finishing.
                if (activity !== target && !target.isFinishing) {
                    Log.d("FlutterManager", "finishAfterHandoff: handoff landed, finishing Flutter page")
                    target.finish()
                }
            }
            val flutterActivity = activity as? BookDocFlutterActivity ?: return
            val engineId = flutterActivity.intent?.getStringExtra("cached_engine_id")
            val session = (engineId ?: return).let { sessions[it] } ?: return
            // Promote this session to the top and, after its first resume, tell its page it resumed.
            topSessionId = engineId
            session.activity = WeakReference(flutterActivity)
            // The first resume only sets hasResumedOnce and sends nothing. Later resumes send
            // unless suppressNextResume is set, and that flag is reset below, so it skips exactly
            // one resume.
            if (session.hasResumedOnce && !session.suppressNextResume) {
                sendPageResumed(session)
            }
            session.hasResumedOnce = true
            session.suppressNextResume = false
        }

        override fun onActivityDestroyed(activity: Activity) {
            val flutterActivity = activity as? BookDocFlutterActivity ?: return
            val engineId = flutterActivity.intent?.getStringExtra("cached_engine_id") ?: return
            // A config-change recreation re-binds via onActivityCreated: don't drop the session.
            if (flutterActivity.isChangingConfigurations) {
                Log.d("FlutterManager", "onActivityDestroyed: $engineId recreating (config change), keeping session")
                return
            }
            // Truly finishing: only THIS activity's session leaves.
            val session = sessions.remove(engineId)
            session?.twilioBridge?.detach()
            // When the dropped session was on top, the top passes to the last key left in
            // sessions, or to null when none remain.
            if (topSessionId == engineId) topSessionId = sessions.keys.lastOrNull()
            // Clear the spawn guard so this route can be spawned again.
            lastSpawnRoute = null
            Log.d("FlutterManager", "onActivityDestroyed: dropped session $engineId (live sessions=${sessions.size})")
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }
