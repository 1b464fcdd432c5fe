/*
 * Adapts the inherited phone-code spinner to the chat user-info screen. Each item is a
 * comma-separated string. The collapsed spinner shows only its first field. A drop-down row shows
 * the third field with the first in parentheses. The row at selectedIndex gets a bold tomato style
 * and every other row a plain greyish-brown style. The last row of countries hides its bottom
 * separator. Items, selectedIndex and countries come from the parent adapter.
 */
package com.lantedor.newArch.features.teleconsult.chat.userInfoUpdate

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.lantedor.R
import com.lantedor.oldArch.signup.PhoneCodeSpinnerAdapter

class ChatCountryCodeSpinnerAdapter(
    val activity: Activity,
) : PhoneCodeSpinnerAdapter(activity) {
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        // The view is reused or inflated, then cast to TextView below, so the root of
        // spinner_view_country_code must be a TextView.
        val view =
            convertView ?: LayoutInflater.from(context).inflate(R.layout.spinner_view_country_code, parent, false)

        // dropLastWhile removes the empty strings a trailing comma leaves, so "A,B,C," becomes [A,
        // B, C] and "A" is shown; a null item throws here.
        val numbers = getItem(position)!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }
        (view as TextView).text = numbers.toTypedArray()[0]
        return view
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.spinner_dropdown_country_code, parent, false)
        val split = getItem(position)!!.split(",".toRegex())
        val numbers = split.dropLastWhile { it.isEmpty() }
        val item = numbers.toTypedArray()
        // For "A,B,C" this gives "C (A)"; an item with fewer than three fields throws an index
        // error.
        val text = "${item[2]} (${item[0]})"
        val itemView = view.findViewById<TextView?>(R.id.itemTextView)
        itemView?.text = text
        // Rows are recycled, so both branches set color and style; otherwise a reused view could
        // keep the highlight of an earlier row.
        if (selectedIndex != -1 && selectedIndex == position) {
            itemView?.apply {
                setTextColor(ContextCompat.getColor(activity, R.color.tomato))
                TextViewCompat.setTextAppearance(itemView, R.style.DocFont_Bold)
            }
        } else {
            itemView?.apply {
                setTextColor(ContextCompat.getColor(activity, R.color.greyish_brown))
                TextViewCompat.setTextAppearance(itemView, R.style.DocFont_None)
            }
        }
        if (position == countries.size - 1) {
            view.findViewById<View>(R.id.bottomSeparator).visibility = View.GONE
        }
        return view
    }
}
