/*
 * Predicate that is true for any TextView, including subclasses, and false for null or any other
 * object.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence.tabs

import android.widget.TextView

object TextViewFilter : (Any?) -> Boolean {
    override fun invoke(view: Any?): Boolean {
        return view is TextView
    }
}
