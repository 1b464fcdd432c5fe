package com.lantedor.flutter

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.lantedor.BookDocApp
import com.lantedor.newArch.data.local.models.OnDemandSession
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.teleconsult.ondemand.OnDemandRepository
import com.lantedor.newArch.features.teleconsult.ondemand.OnDemandZoomVideoCall

// Activity launch must run on the main thread, so the Handler hop is a platform requirement, not incidental.
/**
 * Handles the `onDemandZoomCall` method: the caller hands us only the TOD id; we fetch the full
 * session from the repository, save it, then open the Zoom call with everything it needs.
 */
class NavigateToNativeScreenRunner(
    private val onDemandRepository: OnDemandRepository,
    private val todId: Int,
) {
    /**
     * Any exception from the fetch is logged and treated like a failed result, so the call never
     * throws out of this method.
     */
    suspend operator fun invoke() {
        var res: Resource<*>? = null
        try {
            // The second argument is passed as true for this fetch.
            res = onDemandRepository.getSessionInfo(todId, true)
        } catch (e: Exception) {
            Log.e("FlutterManager", "onDemandZoomCall: session fetch threw", e)
        }
        // Anything other than a successful resource carrying an OnDemandSession, including a null
        // or error resource, yields no session.
        val session = (res as? Resource.Success<*>)?.data as? OnDemandSession
        if (session == null || session?.videoSession?.zoomToken.isNullOrEmpty() || session?.videoSession?.name.isNullOrEmpty()) {
            // No joinable session (missing session, token or name): do not launch a call.
            Log.e("FlutterManager", "onDemandZoomCall: could not load a joinable session for todId=$todId (res=$res)")
            return
        }
        // The session is saved before the main-thread hop, so it is stored even if the launch
        // below is skipped.
        onDemandRepository.saveSession(session.copy())

        Handler(Looper.getMainLooper()).post {
            // Re-entrancy guard: if a Zoom call is already on top, do not launch another one.
            val top = BookDocApp.getCurrentActivity()
            // The top activity is read on the main thread after the fetch, so a call opened while
            // the fetch was in flight still blocks a second launch.
            if (top is OnDemandZoomVideoCall) {
                Log.w("FlutterManager", "onDemandZoomCall: call became live during fetch, ignoring")
                return@post
            }
            // Launch from the Flutter activity, falling back to the current activity.
            val launcher = FlutterManager.getCurrentFlutterActivity()
                ?: (BookDocApp.getCurrentActivity() as FragmentActivity?)
            // With neither a Flutter activity nor a current activity there is nothing to start
            // from, and the call is dropped.
            if (launcher == null) {
                Log.e("FlutterManager", "onDemandZoomCall: no activity to launch the call from")
                return@post
            }
            // The token and room name passed here were checked non-empty above; the caller's
            // display name may still be null.
            OnDemandZoomVideoCall.startActivity(
                launcher,
                session.videoSession?.zoomToken,
                session.id,
                session.videoSession?.name,
                BookDocApp.getUser()?.fullName,
                session.doctor?.name,
                null,
                true
            )
        }
    }
}
