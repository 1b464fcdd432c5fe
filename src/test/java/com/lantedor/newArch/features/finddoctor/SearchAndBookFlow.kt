package com.lantedor.newArch.features.finddoctor

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ListView
import com.lantedor.R
import com.lantedor.newArch.features.finddoctor.result.FindDoctorResultActivity
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.oldArch.common.model.Location
import com.lantedor.oldArch.common.model.Suggestion
import com.lantedor.oldArch.doctor.DoctorActivity
import com.lantedor.testing.SignedInApp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Search & Book as a user goes through it: home's tile, then each screen the app starts, from the intent it sent. */
object SearchAndBookFlow {
    fun openFromHome(): SearchAndBookActivity {
        // The user lets the app use the location when it asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedInApp.await { home.findViewById<View>(R.id.menuSearchBook)?.isShown == true }
        check(home.findViewById<View>(R.id.menuSearchBook).isShown) { "home shows no Search & Book tile" }
        SignedInApp.tap(home.findViewById(R.id.menuSearchBook))
        return next(home)
    }

    inline fun <reified T : Activity> next(from: Activity): T {
        // Started activities are kept app-wide, so home's own start after sign-in may come first.
        var intent: android.content.Intent? = null
        SignedInApp.await {
            intent = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == T::class.java.name }
            intent != null
        }
        checkNotNull(intent) { "${from.javaClass.simpleName} started no ${T::class.java.simpleName}" }
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    fun views(root: View, id: Int): List<View> =
        (if (root.id == id) listOf(root) else emptyList()) +
            (if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it), id) } else emptyList())

    /**
     * On the Search tab: types [keyword] (none: the common specialties stay listed), taps the first suggestion that
     * [pick] accepts, picks Malaysia as the location unless the suggestion names one doctor or clinic (this host gives no
     * location fix) and searches.
     */
    fun search(screen: SearchAndBookActivity, keyword: String?, pick: (Suggestion) -> Boolean): FindDoctorResultActivity {
        val list = screen.findViewById<ListView>(R.id.list_suggestions)
        fun items() = (0 until (list.adapter?.count ?: 0)).map { list.adapter.getItem(it) }
        if (keyword != null) screen.findViewById<android.widget.EditText>(R.id.edt_search_name).setText(keyword)
        SignedInApp.await { items().any { it is Suggestion && pick(it) } }
        check(items().any { it is Suggestion && pick(it) }) { "no such suggestion in ${items()}" }
        val suggestion = items().first { it is Suggestion && pick(it) } as Suggestion
        SignedInApp.tapItem(list, items().indexOf(suggestion))
        // A specific doctor or clinic takes no location; the others are searched in Malaysia.
        if (!suggestion.isSpecific()) {
            SignedInApp.tap(screen.findViewById(R.id.txt_search_location))
            SignedInApp.tapItem(list, items().indexOfFirst { (it as? Location)?.name == screen.getString(R.string.location_malaysia) })
        }
        SignedInApp.tap(screen.findViewById(R.id.btn_search))
        return next(screen)
    }

    /**
     * The row (the nearest view that takes taps) that shows [text] on [activity]'s screen: the one a user sees in the window,
     * else one they scroll to.
     */
    fun row(activity: Activity, text: String): View {
        val shown = mutableListOf<View>()
        fun find(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is android.widget.TextView && v.text.toString() == text) shown += v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
        }
        find(activity.window.decorView)
        var v = shown.firstOrNull { it.getGlobalVisibleRect(android.graphics.Rect()) } ?: shown.firstOrNull()
            ?: error("no \"$text\" in ${SignedInApp.texts(activity)}")
        while (!v.hasOnClickListeners() && !v.isClickable && v.parent is View) v = v.parent as View
        return v
    }

    /** Opens the doctor of the result list whose name shows [doctor], and waits for its slots. */
    fun openDoctor(result: FindDoctorResultActivity, doctor: String): DoctorActivity {
        SignedInApp.await { doctor in SignedInApp.texts(result) }
        check(doctor in SignedInApp.texts(result)) { "no $doctor in ${SignedInApp.texts(result)}" }
        SignedInApp.tap(views(result.window.decorView, R.id.cv_doctor_profile).first { doctor in texts(it.parent as View) }) // the row card
        val profile = next<DoctorActivity>(result)
        SignedInApp.await { slots(profile).childCount > 0 }
        check(slots(profile).childCount > 0) { "no slots shown" }
        return profile
    }

    fun texts(v: View): List<String> =
        (if (v is android.widget.TextView && v.visibility == View.VISIBLE) listOf(v.text.toString()) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList())

    fun slots(profile: DoctorActivity) = views(profile.window.decorView, R.id.layout_grid_available_time).first() as GridView
}
