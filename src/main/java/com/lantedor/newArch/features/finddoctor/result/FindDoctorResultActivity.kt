/*
 * Hosts FindDoctorResultFragment as the search result screen under an action bar. When it is
 * launched with the pin extra set to true, a back press makes the fragment navigate to search.
 * Permission results go to the hosted fragment.
 */
package com.lantedor.newArch.features.finddoctor.result

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import com.lantedor.R
import com.lantedor.oldArch.base.ActionBarActivity
import com.lantedor.oldArch.base.BaseFragment

class FindDoctorResultActivity : ActionBarActivity() {
    override fun createFragment(): BaseFragment {
        return FindDoctorResultFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        setActionBarTitle(getText(R.string.title_activity_search_result))

        intent.extras?.let {
            if (it.getBoolean(EXTRA_FROM_PIN, false)) {
                // This callback takes over back presses. If the extra is missing or false, back
                // keeps its default behaviour.
                onBackPressedDispatcher.addCallback { // only for pin case
                    mFragment = getFragmentById(R.id.fragment_container)
                    mFragment?.navigateToSearch()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The fragment is looked up again in the container each time, so the fragment showing now
        // gets the result.
        mFragment = getFragmentById(R.id.fragment_container)
        mFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        const val EXTRA_FROM_PIN = "com.lantedor.activity.FindDoctorResul.from.pin"
    }
}
