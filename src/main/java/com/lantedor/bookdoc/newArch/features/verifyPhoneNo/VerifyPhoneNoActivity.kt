/*
 * Shows a VerifyPhoneNoFragment inside the shared action-bar activity and sets the bar's title to
 * the phone verification string when created.
 */
package com.lantedor.bookdoc.newArch.features.verifyPhoneNo

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.oldArch.base.ActionBarActivity

class VerifyPhoneNoActivity: ActionBarActivity() {
    /**
     * The base activity calls this for its content, and each call returns a new fragment.
     */
    override fun createFragment(): Fragment? {
        return VerifyPhoneNoFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBarTitle(getText(R.string.txt_verify_phone_title_3))
    }
}
