/*
 * Routes Flutter screens through the native app by giving every opened page its own FlutterEngine,
 * cached under an id of the form flutter_engine_N, plus a MethodChannel and a FlutterSession
 * record. spawn and createSession build that state and return an intent carrying the id; the page
 * later calls bindSession so its session can find it. handleMethodCall answers Dart calls at once,
 * passes them to Rx or coroutine work, or parks the Result on the session. A parked Result waits
 * until handleIpay88Result, handleRazorpayResult, handleHealthConnectPermissionResult or the
 * Facebook callback supplies the native outcome.
 */
package com.lantedor.flutter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.config.Deeplink
import com.lantedor.newArch.data.remote.healthdata.HealthDataDataSource
import com.lantedor.newArch.data.remote.payment.OnDemandPaymentMetadata
import com.lantedor.newArch.features.eventsAndNews.articleDetails.ArticleDetailsActivity
import com.lantedor.newArch.features.healthManagement.flutterhandling.view.CheckHealthDataSummaryActivity
import com.lantedor.newArch.features.healthManagement.flutterhandling.view.CheckWearableActivity
import com.lantedor.newArch.features.healthManagement.flutterhandling.view.NavigateToFoodLogActivity
import com.lantedor.newArch.features.healthManagement.flutterhandling.view.NavigateToMentalHealthActivity
import com.lantedor.newArch.features.healthManagement.landing.view.HealthManagementLandingActivity
import com.lantedor.newArch.features.notifications.NotificationActionRouter
import com.lantedor.newArch.features.settings.language.ChangeLanguageActivity
import com.lantedor.newArch.models.notifications.Notification
import com.lantedor.oldArch.activ.ActivPartnerActivity
import com.google.gson.Gson
import com.lantedor.newArch.features.healthManagement.sync.HmHealthConnectReader
import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.newArch.models.IPayPaymentStatus
import com.lantedor.newArch.navigation.redirectToUri
import com.lantedor.newArch.utils.IPayPaymentProcessor
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.common.model.Wearable
import com.lantedor.oldArch.common.utils.Utils
import com.facebook.CallbackManager
import com.razorpay.Checkout
import com.facebook.login.LoginManager
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Opens the Flutter routes. Every opened route gets its own session: a cached engine (keyed by
 * its engine id), the app method channel on that engine, and the [BookDocFlutterActivity] that
 * shows it. The session on top receives navigateTo calls; every live session receives the app
 * data, push notifications and the logout.
 */
object FlutterManager {

    private const val TAG = "FlutterManager"

    /** The app's method channel, one per engine. */
    const val CHANNEL_NAME = "com.lantedor/app"

    /**
     * Intent extra that sessionFor reads back to find a page's session; spawn writes it together
     * with the route extra.
     */
    private const val EXTRA_CACHED_ENGINE_ID = "cached_engine_id"
    private const val EXTRA_SESSION_ROUTE = "session_route"
    /**
     * Preference key written by updateMarketingEmailFlag, read by getMarketingEmailFlag and
     * removed by notifyLogout.
     */
    private const val PREF_MARKETING_EMAIL_FLAG = "flutter_marketing_email_enabled"

    /** State kept for one opened Flutter route. */
    class FlutterSession(
        val engineId: String,
        val route: String,
        val arguments: Map<String, Any?>?,
        val engine: FlutterEngine,
        val channel: MethodChannel,
    ) {
        /**
         * Null until bindSession runs for the page; until then, handlers fall back to the
         * application context or answer with an error status.
         */
        var activity: WeakReference<BookDocFlutterActivity>? = null
        /**
         * Cleared by bindSession for a fresh page but kept when the page is recreated.
         */
        var hasResumedOnce = false
        /**
         * Set by suppressNextPageResumed, which navigateToNativeScreen calls after every
         * recognised screen.
         */
        var suppressNextResume = false
        var twilioBridge: TwilioChatBridgePlugin? = null
        /**
         * Each pending result holds one Dart call until its native outcome arrives. The handlers
         * null the field before answering, so a call is answered at most once. A second call of
         * the same kind replaces the one parked before it.
         */
        var pendingHealthConnectResult: MethodChannel.Result? = null
        var pendingSocialLoginResult: MethodChannel.Result? = null
        var pendingIpay88Result: MethodChannel.Result? = null
        /**
         * Kept beside pendingIpay88Result so the success path can pass on the original order
         * details.
         */
        var pendingIpay88Metadata: OnDemandPaymentMetadata? = null
        var pendingRazorpayResult: MethodChannel.Result? = null
        /**
         * Created anew on each facebookLogin, fed by handleFacebookActivityResult and dropped by
         * resolveSocialLogin.
         */
        var facebookCallbackManager: CallbackManager? = null
    }

    /** Live sessions by engine id, in the order they were opened. */
    internal val sessions = LinkedHashMap<String, FlutterSession>()

    /** Engine id of the session whose page was resumed last. */
    internal var topSessionId: String? = null

    /** Route of the last spawn; the same route is not spawned twice while its page is live. */
    internal var lastSpawnRoute: String? = null

    /** A Flutter page to finish once the native screen it handed off to has resumed. */
    internal var pendingHandoffFinish: WeakReference<Activity>? = null

    /** Set when the Flutter pain assessment reports completion; the caller clears it. */
    @JvmStatic
    var painAssessmentCompleted = false

    /**
     * Pre-incremented in spawn, so ids start at flutter_engine_1; respawnForRestore raises it past
     * restored ids.
     */
    private var engineCounter = 0
    /**
     * A single callback shared by every session and invoked by the setResult channel call.
     */
    private var onFlutterResult: ((Map<String, Any?>) -> Unit)? = null
    /**
     * Built up across updateAppData calls and copied before each send; only notifyLogout clears
     * it.
     */
    private val appData = LinkedHashMap<String, Any?>()
    /**
     * A set, so a challenge joined twice appears once.
     */
    private val joinedChallengeIds = MutableStateFlow<Set<Int>>(emptySet())
    /**
     * SupervisorJob keeps one failed launch from cancelling the others, and the work runs on the
     * IO dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Used to deliver social login answers on the main thread, where MethodChannel results are
     * expected.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    // ── Opening routes ───────────────────────────────────────────────────────

    @JvmStatic
    @JvmOverloads
    fun open(activity: Activity, route: String, arguments: Map<String, Any?>? = null) {
        // spawn returns null for a duplicate route, in which case nothing is started.
        spawn(activity, route, arguments)?.let { activity.startActivity(it) }
    }

    @JvmStatic
    @JvmOverloads
    fun openFromFragment(fragment: Fragment, route: String, arguments: Map<String, Any?>? = null) {
        // A fragment that is not attached to an activity opens nothing.
        fragment.activity?.let { open(it, route, arguments) }
    }

    /**
     * Opens [route] for a result; [launchParams] are merged over [arguments]. What the page
     * returns is delivered to the callback set with [setOnFlutterResult].
     */
    @JvmStatic
    @JvmOverloads
    fun openForResult(
        activity: Activity,
        requestCode: Int = 0,
        route: String,
        arguments: Map<String, Any?>? = null,
        launchParams: Map<String, Any?>? = null,
    ) {
        // When a key is in both maps, the launchParams value wins: arguments {a=1, b=2} with
        // launchParams {b=3} gives {a=1, b=3}.
        val merged = mergeArguments(arguments, launchParams)
        spawn(activity, route, merged)?.let {
            // The activity result comes back under requestCode, which defaults to 0.
            @Suppress("DEPRECATION")
            activity.startActivityForResult(it, requestCode)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun openFromFragmentForResult(
        fragment: Fragment,
        requestCode: Int = 0,
        route: String,
        arguments: Map<String, Any?>? = null,
    ) {
        // Without an attached activity there is no context to build the engine, so nothing is
        // opened.
        val activity = fragment.activity ?: return
        spawn(activity, route, arguments)?.let {
            // Started through the fragment so the activity result is delivered to that fragment's
            // onActivityResult.
            @Suppress("DEPRECATION")
            fragment.startActivityForResult(it, requestCode)
        }
    }

    /** Navigates the session on top to [route]; does nothing when no Flutter page is open. */
    @JvmStatic
    @JvmOverloads
    fun navigateTo(route: String, arguments: Map<String, Any?>? = null) {
        // There is no session when topSessionId is unset or names a session that is no longer in
        // the map.
        val session = topSession() ?: run {
            Log.e(TAG, "navigateTo: no live Flutter session for $route")
            return
        }
        // The reply is handled by NavigateToResult, which is given the route.
        session.channel.invokeMethod(
            "navigateTo",
            mapOf("route" to route, "arguments" to arguments),
            NavigateToResult(route),
        )
    }

    /** The callback receives the map a Flutter page returns; null removes it. */
    @JvmStatic
    fun setOnFlutterResult(callback: ((Map<String, Any?>) -> Unit)?) {
        onFlutterResult = callback
    }

    /**
     * The explicit JVM name keeps this property's getter from clashing with the
     * getCurrentFlutterActivity function below.
     */
    val currentFlutterActivity: FragmentActivity?
        @JvmName("currentFlutterActivityValue") get() = getCurrentFlutterActivity()

    /** The activity of the session on top, while it is alive and not finishing. */
    @JvmStatic
    fun getCurrentFlutterActivity(): FragmentActivity? =
        topSession()?.activity?.get()?.takeUnless { it.isFinishing || it.isDestroyed }

    // ── App data ─────────────────────────────────────────────────────────────

    /**
     * Rebuilds the app data (user, token, language, dashboards) and sends it to every live
     * session. A null dashboard keeps the one sent before.
     */
    @JvmStatic
    @JvmOverloads
    fun updateAppData(
        initialDashboard: Map<String, Any?>? = null,
        dashboard: Map<String, Any?>? = null,
    ) {
        // A null user still writes the keys: is_logged_in becomes false, and user_id and
        // auth_token become null.
        val user = BookDocApp.getUser()
        appData["is_logged_in"] = user != null
        appData["user_id"] = user?.id
        appData["auth_token"] = user?.authToken
        appData["language"] = BookDocApp.getLocale().language
        // Dashboards are replaced only when given, so a call with no arguments resends the last
        // ones.
        initialDashboard?.let { appData["initialDashboard"] = it }
        dashboard?.let { appData["dashboard"] = it }
        // The flag is added only when it is stored; a value written earlier stays in appData until
        // notifyLogout clears the map.
        getMarketingEmailFlag()?.let { appData["marketing_email_enabled"] = it }
        // Every session receives the same shallow snapshot, so later edits to appData do not
        // change what was already sent.
        val data = HashMap(appData)
        sessions.values.forEach { it.channel.invokeMethod("updateAppData", data) }
    }

    @JvmStatic
    fun updateMarketingEmailFlag(enabled: Boolean) {
        // Stores the flag first, then resends the whole app data so every session receives it.
        BookDocApp.getEditor().putBoolean(PREF_MARKETING_EMAIL_FLAG, enabled).apply()
        updateAppData()
    }

    /** The marketing email flag cached from the last update, or null when none was stored. */
    @JvmStatic
    fun getMarketingEmailFlag(): Boolean? {
        val prefs = BookDocApp.getSharedPreferences()
        // contains tells a never-stored flag apart from a stored false; the false default passed
        // to getBoolean is not used while the key exists.
        return if (prefs.contains(PREF_MARKETING_EMAIL_FLAG)) {
            prefs.getBoolean(PREF_MARKETING_EMAIL_FLAG, false)
        } else {
            null
        }
    }

    /** Ids of the challenges joined from the Flutter pages. */
    @JvmStatic
    fun getJoinedChallengeIds(): Flow<Set<Int>> = joinedChallengeIds.asStateFlow()

    @JvmStatic
    @JvmOverloads
    fun notifyPushNotification(name: String, data: Map<String, Any?>? = null) {
        // data may be null, and it is then sent as a null entry rather than left out.
        val payload = mapOf("name" to name, "data" to data)
        // Sent in opening order, since sessions is a LinkedHashMap.
        sessions.values.forEach { it.channel.invokeMethod("pushNotification", payload) }
    }

    /**
     * Hands a tapped notification to the Flutter page on top; [callback] gets false when no page
     * is open or the page did not take it, so the caller can fall back to the native screen.
     */
    @JvmStatic
    fun notifyNotificationTap(payload: Map<String, Any?>, callback: (Boolean) -> Unit) {
        // With no top session, the callback runs at once with false and the function returns.
        val session = topSession() ?: return callback(false)
        // NotificationTapResult decides the boolean passed to callback from the page's reply.
        session.channel.invokeMethod("notificationTap", payload, NotificationTapResult(callback))
    }

    /** Tells every live session the user logged out and drops the cached user data. */
    @JvmStatic
    fun notifyLogout() {
        // Sessions and their engines stay in place; only their Dart side is told, and that happens
        // before the cached data is cleared.
        sessions.values.forEach { it.channel.invokeMethod("logout", null) }
        appData.clear()
        // Collectors of getJoinedChallengeIds see an empty set from now on.
        joinedChallengeIds.value = emptySet()
        BookDocApp.getEditor().remove(PREF_MARKETING_EMAIL_FLAG).apply()
    }

    // ── Sessions ─────────────────────────────────────────────────────────────

    private fun topSession(): FlutterSession? = topSessionId?.let { sessions[it] }

    /**
     * Null for an activity that was not started from spawn's intent, or whose session is no longer
     * registered.
     */
    private fun sessionFor(activity: Activity): FlutterSession? =
        activity.intent?.getStringExtra(EXTRA_CACHED_ENGINE_ID)?.let { sessions[it] }

    private fun mergeArguments(
        arguments: Map<String, Any?>?,
        launchParams: Map<String, Any?>?,
    ): Map<String, Any?>? = when {
        // Returns whichever map is non-null unchanged; when both are null, the result is null.
        arguments == null -> launchParams
        launchParams == null -> arguments
        else -> arguments + launchParams
    }

    /**
     * Creates the engine, channel and session for [route] and returns the intent that shows it,
     * or null when the same route was just spawned and its page is still live.
     */
    private fun spawn(context: Context, route: String, arguments: Map<String, Any?>?): Intent? {
        // Only a repeat of the most recent route is ignored. Opening A, then B, then A spawns A
        // again as a second session. Opening A twice in a row ignores the second call while a
        // session for A is still registered.
        if (route == lastSpawnRoute && sessions.values.any { it.route == route }) {
            Log.w(TAG, "spawn: $route is already open, ignoring")
            return null
        }
        // Pre-increment, so the first id is flutter_engine_1.
        val engineId = "flutter_engine_${++engineCounter}"
        // The session is registered and made top here, before the activity that shows it has
        // started.
        createSession(context, engineId, route, arguments)
        lastSpawnRoute = route
        return Intent(context, BookDocFlutterActivity::class.java)
            .putExtra(EXTRA_CACHED_ENGINE_ID, engineId)
            .putExtra(EXTRA_SESSION_ROUTE, route)
    }

    private fun createSession(
        context: Context,
        engineId: String,
        route: String,
        arguments: Map<String, Any?>?,
    ): FlutterSession {
        // A separate engine per session means Dart state is not shared between pages.
        val engine = FlutterEngine(context)
        // Cached under the id that the intent carries as the cached_engine_id extra, which is how
        // the Flutter page finds its engine.
        FlutterEngineCache.getInstance().put(engineId, engine)
        val channel = MethodChannel(engine.dartExecutor.binaryMessenger, CHANNEL_NAME)
        val session = FlutterSession(engineId, route, arguments, engine, channel)
        // The handler captures this session, so each call is served with the state of the page
        // that made it.
        channel.setMethodCallHandler { call, result -> handleMethodCall(session, call, result) }
        // An existing entry under the same id is replaced.
        sessions[engineId] = session
        topSessionId = engineId
        // appData is copied as it stands now, and the reply goes to CreateSessionResult.
        channel.invokeMethod(
            "initializeApp",
            mapOf("route" to route, "arguments" to arguments, "appData" to HashMap(appData)),
            CreateSessionResult(engineId),
        )
        return session
    }

    /**
     * The engine of a restored page is gone after process death: a new one is made under the
     * same id and opened on [route].
     */
    @JvmStatic
    fun respawnForRestore(activity: Activity, engineId: String, route: String) {
        // The old session, if any, is removed and its chat bridge detached before the replacement
        // is made.
        sessions.remove(engineId)?.twilioBridge?.detach()
        // Keeps new ids unique: restoring flutter_engine_7 after the counter went back to 0 raises
        // it to 7, so the next spawn creates flutter_engine_8. A suffix that is not a number
        // leaves the counter unchanged.
        engineId.substringAfterLast('_').toIntOrNull()?.let { engineCounter = maxOf(engineCounter, it) }
        // The restored session starts without its earlier arguments, and createSession also makes
        // it the top session.
        createSession(activity, engineId, route, null)
    }

    /** Ties a created Flutter activity to its session and attaches the chat bridge once. */
    internal fun bindSession(activity: Activity, recreating: Boolean) {
        // Only BookDocFlutterActivity pages have sessions; any other activity is ignored.
        val flutterActivity = activity as? BookDocFlutterActivity ?: return
        val session = sessionFor(flutterActivity) ?: return
        session.activity = WeakReference(flutterActivity)
        // A recreated page keeps its resume history, so its next resume is reported.
        if (!recreating) session.hasResumedOnce = false
        // The bridge is built once per session and kept across recreations; it is given the
        // application context rather than the activity.
        if (session.twilioBridge == null) {
            session.twilioBridge = TwilioChatBridgePlugin(
                flutterActivity.applicationContext,
                session.engine.dartExecutor.binaryMessenger,
            )
        }
    }

    internal fun sendPageResumed(session: FlutterSession) {
        session.channel.invokeMethod("pageResumed", null)
    }

    /** The next resume of this page comes back from a native screen it opened: not reported. */
    @JvmStatic
    fun suppressNextPageResumed(activity: Activity) {
        // Has no effect when the activity has no session.
        sessionFor(activity)?.suppressNextResume = true
    }

    // ── Channel commands ─────────────────────────────────────────────────────

    private fun handleMethodCall(session: FlutterSession, call: MethodCall, result: MethodChannel.Result) {
        val activity = session.activity?.get()
        // With no live page the application context is used; calls that need a screen check
        // activity instead.
        val context = activity ?: BookDocApp.getContext()
        when (call.method) {
            "setResult" -> {
                @Suppress("UNCHECKED_CAST")
                val map = call.arguments as? Map<String, Any?> ?: emptyMap()
                // The call is answered even when no callback is set.
                onFlutterResult?.invoke(map)
                result.success(null)
            }
            "painAssessmentCompleted" -> {
                painAssessmentCompleted = true
                result.success(null)
            }
            "challengeJoined" -> {
                // Dart integers may arrive as Integer or Long, so the id is read as Number; a
                // missing id only answers the call.
                call.argument<Number>("challenge_id")?.toInt()?.let { id ->
                    joinedChallengeIds.update { it + id }
                }
                result.success(null)
            }
            "refreshDashboard" -> {
                // Falls back to employer id 0 when there is no user or no employer.
                val employerId = (BookDocApp.getUser()?.employer?.id ?: 0).toString()
                // The call stays unanswered until RefreshDashboardConsumer or
                // RefreshDashboardErrorConsumer responds.
                BookDocApp.appComponent.userInfoRemoteDataSource.getLandingPage(employerId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RefreshDashboardConsumer(result), RefreshDashboardErrorConsumer(result))
            }
            "syncHealthData" -> {
                val dataSource = BookDocApp.appComponent.healthDataDataSource()
                // wearable_id is optional and is passed on as null when absent.
                dataSource.getWearables()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        SyncHealthDataConsumer(result, context, dataSource, call.argument<Number>("wearable_id")?.toInt()),
                        SyncHealthDataErrorConsumer(result),
                    )
            }
            "createHealthDataWearable" -> {
                val reader = HmHealthConnectReader(context)
                // Runs on the IO scope; activity may be null here and is passed on unchanged.
                scope.launch {
                    handleCreateHealthDataWearable(
                        reader,
                        activity,
                        reader.permissionRequestIntent(),
                        context,
                        result,
                        session,
                    )
                }
            }
            "facebookLogin" -> {
                // Login needs a visible screen. The failure is answered as a success whose map
                // says error, so Dart reads a status instead of catching an exception.
                if (activity == null) {
                    result.success(mapOf("status" to "error", "message" to "No screen to log in from"))
                    return
                }
                session.pendingSocialLoginResult = result
                val loginManager = LoginManager.getInstance()
                // A fresh callback manager is made for each attempt and registered on the shared
                // LoginManager; handleFacebookActivityResult routes the activity result to it.
                val callbackManager = CallbackManager.Factory.create()
                session.facebookCallbackManager = callbackManager
                loginManager.registerCallback(callbackManager, FacebookLoginCallback(loginManager, session))
                // Requests profile, email and birthday permissions; FacebookLoginCallback later
                // resolves the parked result.
                loginManager.logInWithReadPermissions(activity, listOf("public_profile", "email", "user_birthday"))
            }
            // A payment the page asks for: answered by handleIpay88Result / handleRazorpayResult
            // once the payment screen returns.
            "ipay88Payment" -> {
                if (activity == null) {
                    result.success(mapOf("status" to "error", "message" to "No screen to pay from"))
                    return
                }
                // The argument map goes through JSONObject to a JSON string so that Gson can build
                // OnDemandPaymentMetadata from it.
                @Suppress("UNCHECKED_CAST")
                val metadata = Gson().fromJson(
                    JSONObject(call.arguments as? Map<String, Any?> ?: emptyMap<String, Any?>()).toString(),
                    OnDemandPaymentMetadata::class.java,
                )
                session.pendingIpay88Result = result
                session.pendingIpay88Metadata = metadata
                // Clears the shared status first so handleIpay88Result cannot read one left over
                // from an earlier payment.
                IPayPaymentProcessor.serializablePaymentStatus = null
                val user = BookDocApp.getUser()
                // A missing cost becomes 0, and the payer name is "first last", or null when there
                // is no user.
                val intent = IPayPaymentProcessor(BookDocApp.appComponent.paymentRepository(), Dispatchers.Main)
                    .getPaymentIntent(
                        activity, metadata, metadata.cost ?: 0f, user?.let { "${it.firstName} ${it.lastName}" },
                        user?.email, metadata.description.orEmpty(), metadata.currency.orEmpty(),
                    )
                // The payment screen is started from the page itself with request code 1002.
                @Suppress("DEPRECATION")
                activity.startActivityForResult(intent, 1002)
            }
            "razorpayPayment" -> {
                if (activity == null) {
                    result.success(mapOf("status" to "error", "message" to "No screen to pay from"))
                    return
                }
                @Suppress("UNCHECKED_CAST")
                val options = JSONObject(call.arguments as? Map<String, Any?> ?: emptyMap<String, Any?>())
                session.pendingRazorpayResult = result
                // The key id is read from the same options under "key".
                Checkout().apply { setKeyID(options.optString("key")) }.open(activity, options)
            }
            "navigateToNativeScreen" -> navigateToNativeScreen(session, call, result)
            "close" -> {
                // Finishes the page when one is bound; the call is answered either way.
                activity?.finish()
                result.success(null)
            }
            else -> result.notImplemented()
        }
    }

    private fun navigateToNativeScreen(session: FlutterSession, call: MethodCall, result: MethodChannel.Result) {
        // Every screen needs a live page to start from.
        val host: FragmentActivity = session.activity?.get() ?: run {
            result.success(mapOf("status" to "error", "message" to "No screen to navigate from"))
            return
        }
        val name = call.argument<String>("screen_name")
        // An unknown or missing name gives null, which falls to the else branch.
        val screen = ScreenName.values().firstOrNull { it.screenName == name }
        when (screen) {
            ScreenName.TELECONSULT_CATEGORY -> {
                // A missing category id opens nothing, yet the call still reports success below.
                call.argument<Number>("category_id")?.toInt()?.let { openTeleconsultCategoryById(host, it) }
            }
            ScreenName.ARTICLE_CONSULT_EXPERT -> {
                // A missing category id defaults to 0 here, as does the employer id.
                val chatCategoryId = call.argument<Number>("category_id")?.toInt() ?: 0
                val employerId = (BookDocApp.getUser()?.employer?.id ?: 0).toString()
                BookDocApp.appComponent.userInfoRemoteDataSource.getLandingPage(employerId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        NavigateToNativeScreenConsumer(host, chatCategoryId),
                        NavigateToNativeScreenErrorConsumer(host, chatCategoryId),
                    )
            }
            ScreenName.ON_DEMAND_ZOOM_CALL -> {
                // The runner is invoked as a function inside the IO scope.
                val todId = call.argument<Number>("tod_id")?.toInt() ?: 0
                scope.launch {
                    NavigateToNativeScreenRunner(BookDocApp.appComponent.onDemandRepository(), todId)()
                }
            }
            ScreenName.DEEPLINK -> {
                // The link string is parsed as a Uri and handed to the page for routing.
                call.argument<String>("link")?.let { host.redirectToUri(Uri.parse(it)) }
            }
            ScreenName.SIGN_IN -> NavigationUtils.navigateToSignIn(host)
            ScreenName.APP_SETTINGS -> NavigationUtils.navigateToSettings(host)
            // A challenge task's own screens: they take the challenge back to its Flutter page.
            ScreenName.HEALTH_MANAGEMENT -> call.argument<String>("data_type")
                ?.let { CheckHealthDataSummaryActivity.startActivity(host, it, challengeId(call), call.argument("challenge_url")) }
                ?: HealthManagementLandingActivity.startActivity(host)
            // Opens the wearable check with toReward set, passing on the challenge id and url.
            ScreenName.STEPS_COUNTED ->
                CheckWearableActivity.startActivity(host, challengeId(call), call.argument("challenge_url"), toReward = true)
            ScreenName.FOOD_LOGGED -> NavigateToFoodLogActivity.startActivity(host)
            ScreenName.MOOD_TRACKED -> NavigateToMentalHealthActivity.startActivity(host)
            ScreenName.ARTICLES -> NavigationUtils.navigateToArticles(host)
            ScreenName.ARTICLE_DETAIL -> {
                // article_id is preferred, with id as the fallback key; when neither is present,
                // nothing opens.
                val articleId = call.argument<Number>("article_id")?.toInt() ?: call.argument<Number>("id")?.toInt()
                articleId?.let { ArticleDetailsActivity.launchFromFlutter(host, it, call.argument<Number>("category_id")?.toInt()) }
            }
            ScreenName.BOOK_DOCTOR -> NavigationUtils.navigateToSearchAndBook(host)
            ScreenName.SEARCH_DETAIL -> {
                val doctorId = call.argument<Number>("doctor_id")?.toInt()
                val locationId = call.argument<Number>("location_id")?.toInt()
                // Both ids are required; otherwise nothing opens.
                if (doctorId != null && locationId != null) NavigationUtils.navigateToDoctorProfile(host, doctorId, locationId)
            }
            ScreenName.ATW_CHALLENGE -> NavigationUtils.navigateToAtwChallenge(host)
            ScreenName.NOTIFICATION_ACTION -> call.argument<Map<String, Any?>>("notification")?.let {
                // The notification map is rebuilt as JSON and parsed with Gson.
                val notification = Gson().fromJson(JSONObject(it).toString(), Notification::class.java)
                NotificationActionRouter.route(host, notification)
            }
            ScreenName.HEALTH_COACH -> NavigationUtils.navigateToHealthCoach(host)
            ScreenName.ACTIV -> NavigationUtils.navigateToActiv(host)
            ScreenName.CHALLENGES_GATE -> NavigationUtils.navigateToChallengeActivation(host)
            ScreenName.LANGUAGE_SETTINGS -> host.startActivity(Intent(host, ChangeLanguageActivity::class.java))
            ScreenName.INSURANCE_EMPLOYER ->
                NavigationUtils.navigateToCorporateActivationFlow(host, true, call.argument("employer_code"))
            ScreenName.RATE_US -> NavigationUtils.navigateToAppStore(host)
            // Without a challenge id, nothing opens.
            ScreenName.CHALLENGE_NATIVE -> challengeId(call)
                ?.let { NavigationUtils.navigateToNewChallengeDetails(host, it, fromFlutterNativeBridge = true) }
            ScreenName.SYNC_TRACKING_DEVICE -> NavigationUtils.navigateToSelectDevice(host)
            ScreenName.ACTIV_GO_TO_NATIVE_WEARABLE_LIST -> host.startActivity(Intent(host, ActivPartnerActivity::class.java))
            ScreenName.STEP_HISTORY -> NavigationUtils.navigateToHistoricalData(host)
            else -> {
                // Returning here skips the suppression and the success answer below.
                result.notImplemented()
                return
            }
        }
        // Reached for every recognised screen, even when a missing argument meant nothing was
        // opened, so the next resume of this page is not reported.
        suppressNextPageResumed(host)
        result.success(mapOf("status" to "success"))
    }

    private fun challengeId(call: MethodCall): Int? = call.argument<Number>("challenge_id")?.toInt()

    @JvmStatic
    fun openTeleconsultCategoryById(host: FragmentActivity, chatCategoryId: Int) {
        val intent = Intent(host, ChatMainActivity::class.java)
        // The category id is appended through the lambda given to generateUri.
        intent.data = Deeplink.TELECONSULT_CATEGORY.generateUri { it + chatCategoryId.toString() }
        host.startActivity(intent)
    }

    // ── Results from native screens ──────────────────────────────────────────

    /** Resolves the pending iPay88 payment of this page with the status the SDK left behind. */
    @JvmStatic
    fun handleIpay88Result(activity: Activity) {
        val session = sessionFor(activity) ?: return
        // Returns when nothing is parked, so a second call for the same payment does nothing.
        val result = session.pendingIpay88Result ?: return
        // Both fields are cleared before answering so that the outcome is delivered once.
        session.pendingIpay88Result = null
        val metadata = session.pendingIpay88Metadata
        session.pendingIpay88Metadata = null
        // A canceled status answers cancelled; any other status, including null when none was set,
        // answers error.
        when (val status = IPayPaymentProcessor.serializablePaymentStatus) {
            is IPayPaymentStatus.IPayPaymentSucceeded -> scope.launch {
                // Fully qualified so that the package-level function is called rather than this
                // method.
                com.lantedor.flutter.handleIpay88Result(metadata, status, result)
            }
            is IPayPaymentStatus.IPayPaymentCanceled -> result.success(mapOf("status" to "cancelled"))
            else -> result.success(mapOf("status" to "error", "message" to "Payment failed"))
        }
    }

    /** The Health Connect permission screen returned: create the wearable for the parked call. */
    @JvmStatic
    fun handleHealthConnectPermissionResult(activity: Activity) {
        val session = sessionFor(activity) ?: return
        val result = session.pendingHealthConnectResult ?: return
        // Cleared before the wearable is created; the creation consumers answer the result.
        session.pendingHealthConnectResult = null
        createHmWearable(activity, result)
    }

    @JvmStatic
    fun handleFacebookActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Goes to the top session's manager, not to the session of a particular page.
        topSession()?.facebookCallbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    @JvmStatic
    @JvmOverloads
    fun handleRazorpayResult(
        activity: Activity,
        success: Boolean,
        errorCode: Int? = null,
        errorDescription: String? = null,
    ) {
        val session = sessionFor(activity) ?: return
        val result = session.pendingRazorpayResult ?: return
        // Cleared first so that a repeated report for the same payment is ignored.
        session.pendingRazorpayResult = null
        if (success) {
            result.success(mapOf("status" to "success"))
        } else {
            // The error code is sent as a string, or as null when none was given.
            result.success(
                mapOf(
                    "status" to "error",
                    "code" to errorCode?.toString(),
                    "message" to errorDescription,
                ),
            )
        }
    }

    // ── Social login ─────────────────────────────────────────────────────────

    /** The Facebook profile fields requested by [FacebookLoginCallback], as sent to Flutter. */
    internal fun buildFacebookProfile(me: JSONObject): Map<String, Any?> = mapOf(
        "status" to "success",
        "provider" to "Facebook",
        "id" to me.optString("id"),
        "name" to me.optString("name"),
        "email" to me.optString("email").takeIf { it.isNotEmpty() },
        "gender" to me.optString("gender").takeIf { it.isNotEmpty() },
        "birthday" to me.optString("birthday").takeIf { it.isNotEmpty() },
    )

    /** Answers the pending social login of [session] once, on the main thread. */
    internal fun resolveSocialLogin(session: FlutterSession, data: Map<String, Any?>) {
        // A second resolve finds no pending result and does nothing.
        val result = session.pendingSocialLoginResult ?: return
        session.pendingSocialLoginResult = null
        session.facebookCallbackManager = null
        // Posted to the main looper so that the answer is sent on the main thread, whatever thread
        // called.
        mainHandler.post { result.success(data) }
    }

    // ── Health data ──────────────────────────────────────────────────────────

    /** Registers Health Connect as the user's health data wearable and answers [result]. */
    @JvmStatic
    fun createHmWearable(context: Context, result: MethodChannel.Result) {
        // The app id and secret come from string resources and the device id from Utils; the
        // consumers answer result on the main thread.
        BookDocApp.appComponent.healthDataDataSource()
            .createWearable(
                context.getString(R.string.HEALTH_CONNECT_APP_ID),
                context.getString(R.string.HEALTH_CONNECT_APP_SECRET),
                Utils.getDeviceId(),
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CreateHmWearableSuccessConsumer(result), CreateHmWearableErrorConsumer(result))
    }

    /** Reads the Health Connect entries since the wearable's last sync and uploads them. */
    internal fun uploadHmMeasurements(
        context: Context,
        dataSource: HealthDataDataSource,
        wearable: Wearable,
        result: MethodChannel.Result,
    ) {
        // Runs on the IO scope, and UploadHmMeasurementsRunner is responsible for answering
        // result.
        scope.launch { UploadHmMeasurementsRunner(wearable, context, result, dataSource)() }
    }
}
