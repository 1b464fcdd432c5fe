/*
 * Adapts the inherited phone code spinner adapter to the chat screen's layouts, splitting each
 * item string on commas to pick the fields it shows. The closed spinner shows the first field.
 * Each drop-down row shows the third field followed by the first in parentheses, and is
 * highlighted when its position matches the inherited selectedIndex.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.userInfoUpdate

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.oldArch.signup.PhoneCodeSpinnerAdapter

class ChatCountryCodeSpinnerAdapter(
    val activity: Activity
    ): PhoneCodeSpinnerAdapter(activity) {



    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.spinner_view_country_code, parent, false)
        (view as TextView).text = getItem(position)!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        return view
    }
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.spinner_dropdown_country_code, parent, false)
        val item = getItem(position)!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (view.findViewById<View>(R.id.itemTextView) as TextView?)?.apply {
            // Needs at least three fields, so "x,y,z" shows as "z (x)".
            text = item[2] + " (" + item[0] + ")"
            //default color
            if(selectedIndex == -1 || selectedIndex != position){
                setTextColor(ContextCompat.getColor(activity, R.color.greyish_brown))
                TextViewCompat.setTextAppearance(this, R.style.DocFont_None)
            } else {
                setTextColor(ContextCompat.getColor(activity, R.color.tomato))
                TextViewCompat.setTextAppearance(this, R.style.DocFont_Bold)
            }

        }
        // Hides the separator under the last country row.
        if (position == countries.size - 1)
            view.findViewById<View>(R.id.bottomSeparator).visibility = View.GONE
        return view
    }
}
