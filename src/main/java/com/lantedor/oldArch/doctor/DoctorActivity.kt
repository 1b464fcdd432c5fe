/*
 * Hosts the doctor profile screen, whose fragment comes from createFragment. It turns a deep link
 * URI into doctor id and location id intent extras. It reads flags in the extras that show whether
 * the screen was opened from a notification or a pin. onBackPressed uses those flags and the
 * extras to go to search, go home or go back normally.
 */
package com.lantedor.oldArch.doctor

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.lantedor.R
import com.lantedor.newArch.utils.logDeeplinkAccess
import com.lantedor.oldArch.base.ActionBarActivity
import com.lantedor.oldArch.base.BaseFragment
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.io.Serializable
import javax.inject.Inject

/**
 * Doctor Profile page.
 */
class DoctorActivity : ActionBarActivity(), HasAndroidInjector {

    /**
     * Supplies Dagger injection to fragments through HasAndroidInjector.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    private var currentFragment: BaseFragment? = null
    /**
     * Both flags default to false and are set only from the intent extras in onCreate.
     */
    private var mIsFromNotification = false
    private var mIsFromPin = false
    override fun createFragment(): BaseFragment {
        // The fragment is kept so that back navigation can call its navigation methods.
        currentFragment =  DoctorFragment()
        return currentFragment!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the fragment restored there finds the injector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setActionBarTitle(getText(R.string.title_activity_doctor))
        initDeeplink()

        // Without extras, both flags stay false.
        val extras = intent.extras ?: return
        mIsFromNotification = extras.getBoolean(EXTRA_FROM_NOTIFICATION, false)
        mIsFromPin = extras.getBoolean(EXTRA_FROM_PIN, false)
    }

    private fun initDeeplink() {
        val data = intent.data
        if (data != null) {
            logDeeplinkAccess(data)

            // The last path segment is the doctor id; location_id is an optional query parameter
            val segments = data.pathSegments
            // For example, location_id=" 45 " becomes 45 after trimming, while a missing or
            // non-numeric value gives null.
            val locationId = data.getQueryParameter("location_id")
                ?.trim()
                ?.toIntOrNull()

            if (segments != null) {
                val lastIndex = segments.lastOrNull()
                // For example, the path /doctor/123 gives 123; if the last segment is not a
                // number, no extras are written.
                val doctorId = lastIndex?.toIntOrNull()
                if (doctorId != null) {
                    intent.putExtra("com.lantedor.activity.doctor.id", doctorId)
                    // The cast picks the Serializable overload of putExtra, so a null location id
                    // can be stored as a boxed value.
                    intent.putExtra("com.lantedor.activity.doctor.location.id", locationId as Serializable?)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The fragment is taken again from the container, so currentFragment points at the one
        // being shown.
        val fragment = getFragmentById(R.id.fragment_container)
        currentFragment = fragment
        fragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Without extras an empty bundle is used, so every lookup below falls back to its default.
        val extras = intent.extras ?: Bundle()
        // A notification id of 0 means no notification id was passed.
        val notificationId = extras.getInt("com.lantedor.activity.doctor.notification.id", 0)
        // A screen opened from a pin goes to search instead of back. mFragment is held by the base
        // activity.
        if (mIsFromPin && mFragment != null) {
            currentFragment?.navigateToSearch()
        } else if (mFragment != null
            && extras.getBoolean("com.lantedor.activity.doctor.history.clear", false)
            && notificationId == 0
        ) {
            // When history is to be cleared and there is no notification, back goes home with the
            // fundraising flag set.
            val args = Bundle().apply {
                putBoolean("com.lantedor.activity.main.fundraising", true)
            }
            currentFragment?.navigateToHome(args)
        } else {
            super.onBackPressed()
        }

        // This runs after whichever branch above was taken, including after super.onBackPressed.
        if (mIsFromNotification) {
            currentFragment?.navigateToHome(null)
        }
    }

    companion object {
        const val EXTRA_FROM_NOTIFICATION = "com.lantedor.activity.doctor.from.notification"
        const val EXTRA_FROM_PIN = "com.lantedor.activity.doctor.from.pin"
    }
}
