/*
 * Notification data message that receives warnings and dates as raw JSON-array strings. At
 * construction it parses them into string collections that override the base-class members.
 */
package com.lantedor.oldArch.common.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.json.JSONArray
import org.json.JSONException

class DataMessageFirebase(
    @SerializedName("warnings")
    override val _warnings: String? = null,
    @SerializedName("dates")
    override val _dates: String? = null
) : BaseNotificationDataMessage(), Serializable {

    // Parsed from the raw JSON array strings above; not serialized themselves.
    @Transient
    override val dates: ArrayList<String>
    @Transient
    override val warnings: Array<String>?

    init {
        // A null input or any parse failure gives an empty list, so dates is never null; for
        // example, ["a","b"] yields two entries.
        dates = if (_dates != null) {
            try {
                val datesArray = JSONArray(_dates)
                ArrayList<String>().apply {
                    for (i in 0 until datesArray.length()) {
                        add(datesArray.getString(i))
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                ArrayList()
            }
        } else {
            ArrayList()
        }
        // Unlike dates, a null _warnings leaves warnings null, while malformed JSON gives an empty
        // array.
        warnings = _warnings?.let {
            try {
                val warningsArray = JSONArray(it)
                ArrayList<String>().apply {
                    for (i in 0 until warningsArray.length()) {
                        add(warningsArray.getString(i))
                    }
                }.toTypedArray()
            } catch (e: JSONException) {
                e.printStackTrace()
                arrayOf()
            }
        }
    }
}
