/*
 * Spinner adapter whose drop-down shows position 0 in grey and all later rows in black; isEnabled
 * keeps position 0 from being picked.
 */
package com.lantedor.newArch.features.auth.signup

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.lantedor.R

class BookingSpinnerAdapter(
    activity: SignupCorporateActivationConfirmActivity,
    list: List<Any>
) :
    ArrayAdapter<Any>(activity, R.layout.spinner_item_booking, list) {

    // The first item acts as a hint and cannot be selected
    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }

    override fun getDropDownView(
        position: Int, convertView: View?,
        parent: ViewGroup
    ): View {
        val mView = super.getDropDownView(position, convertView, parent)
        val mTextView = mView as TextView
        // Both branches set a colour because recycled convertViews may still carry the grey set
        // for the hint row.
        if (position == 0) {
            mTextView.setTextColor(Color.GRAY)
        } else {
            mTextView.setTextColor(Color.BLACK)
        }
        return mView
    }
}
