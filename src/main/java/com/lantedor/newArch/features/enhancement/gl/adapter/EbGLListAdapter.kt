/*
 * Shows a list of guarantee-letter entries in a RecyclerView and filters it by visit date. The
 * adapter keeps the shown list in data and a reference in originalData, which resetData restores.
 * DataFilter builds a narrowed list from data on Filter's worker thread, and publishResults swaps
 * that list in before notifying the view. Each ViewHolder formats the dates and status labels for
 * one row and, on click, opens EbGLDetailsActivity for that row's id.
 */
package com.lantedor.newArch.features.enhancement.gl.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.EnhancementAdapterEbListBinding
import com.lantedor.newArch.features.enhancement.gl.EbGLDetailsActivity
import com.lantedor.newArch.features.enhancement.gl.models.EbGLListObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

class EbGLListAdapter(context: Context, activity: Activity, data: ArrayList<EbGLListObject>,
                      private var recyclerView: RecyclerView?):
    RecyclerView.Adapter<EbGLListAdapter.ViewHolder>(), Filterable {
    private var context: Context = context
    private var activity: Activity = activity
    /**
     * The rows always show this list; filter results and resetData replace it.
     */
    private var data: ArrayList<EbGLListObject> = data
    private var dataFilter: Filter? = null
    /**
     * The list given to the constructor or to updateModel, held by reference rather than copied.
     */
    private var originalData: ArrayList<EbGLListObject>

    /**
     * Replaces both lists with the same new list but sends no notification, so the caller has to
     * notify the adapter before the rows refresh.
     */
    fun updateModel(data: ArrayList<EbGLListObject>) {
        this.data = data
        originalData = data
    }

    init {
        this.originalData = data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(context,activity,
            EnhancementAdapterEbListBinding.inflate(LayoutInflater.from(parent.context),
                parent, false),)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = data[position]
        holder.bindItems(data, position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Creates the filter on first use and returns that same instance on every later call.
     */
    override fun getFilter(): Filter {
        if (dataFilter == null) {
            dataFilter = DataFilter()
        }
        return dataFilter as DataFilter
    }

    /**
     * Points data back at originalData; like updateModel, it does not notify the RecyclerView.
     */
    fun resetData() {
        data = originalData
    }

    private inner class DataFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filterResults = FilterResults()
            val filteredItems: ArrayList<EbGLListObject> = ArrayList<EbGLListObject>()
            // Scans data, the list shown now, so a second filter searches only what the first one
            // kept until resetData is called.
            for (EbGLListObject in data) {
                // A case-insensitive substring match on the raw visit_date text, not on the
                // reformatted date shown in the row; an item with a null visit_date never matches.
                if (EbGLListObject.visit_date?.uppercase(
                        Locale.ROOT)?.contains(constraint.toString().uppercase(Locale.ROOT)) == true) {
                    filteredItems.add(EbGLListObject)
                }
            }
            filterResults.values = filteredItems
            filterResults.count = filteredItems.size
            return filterResults
        }

        override fun publishResults(constraint: CharSequence,
                                    results: FilterResults) {
            // Both branches install the filtered list and notify; an empty result shows an empty
            // list rather than the full one.
            if (results.count == 0) {
                if (recyclerView != null) recyclerView!!.invalidate()
                data = results.values as ArrayList<EbGLListObject>
                notifyDataSetChanged()
            } else {
                data = results.values as ArrayList<EbGLListObject>
                notifyDataSetChanged()
            }
        }
    }

    class ViewHolder(var context: Context,var activity: Activity, private val itemBinding: EnhancementAdapterEbListBinding):
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bindItems(data: EbGLListObject, position: Int) {
            itemBinding.dateLabel.text = changeTime(data.visit_date,"dd MMM yyyy")
            itemBinding.panelLabel.text = data.panel_name
            itemBinding.locationLabel.text = data.location
            itemBinding.statusPending.text = capitalize(data.approval_status)
            itemBinding.statusRejected.text = capitalize(data.approval_status)
            itemBinding.requestDateLabel.text = changeTime(data.request_date, "dd MMM yyyy")
            // Every status view is reset first because holders are reused; without this, a label
            // made visible for an earlier row would stay on screen for this one.
            itemBinding.statusPending.visibility = View.INVISIBLE
            itemBinding.statusRejected.visibility = View.INVISIBLE
            itemBinding.statusView.visibility = View.VISIBLE
            itemBinding.statusViewApproved.visibility = View.INVISIBLE
            // A status not listed here keeps both text labels hidden, with only statusView
            // showing.
            when (data.approval_status) {
                "opened" -> {
                    itemBinding.statusPending.text = "Opened"
                    itemBinding.statusPending.visibility = View.VISIBLE
                }
                "issued" -> {
                    itemBinding.statusPending.text = "Initial GL"
                    itemBinding.statusPending.visibility = View.VISIBLE
                }
                "expired" -> {
                    itemBinding.statusRejected.text = "Expired"
                    itemBinding.statusRejected.visibility = View.VISIBLE
                }
                "issued_final" -> {
                    itemBinding.statusPending.text = "Final GL Issued"
                    itemBinding.statusView.visibility = View.INVISIBLE
                    itemBinding.statusViewApproved.visibility = View.VISIBLE
                }
                "pending" -> {
                    itemBinding.statusPending.text = "Pending"
                    itemBinding.statusPending.visibility = View.VISIBLE
                }
                "pending_final" -> {
                    itemBinding.statusPending.text = "Pending Final GL"
                    itemBinding.statusPending.visibility = View.VISIBLE
                }
                "rejected" -> {
                    itemBinding.statusPending.text = "Rejected"
                    itemBinding.statusRejected.visibility = View.VISIBLE
                }
            }

            itemBinding.viewClick.setOnClickListener{
                // The id travels through EbGLDetailsActivity's glDetailsID field rather than the
                // intent, and it is set before the activity starts.
                EbGLDetailsActivity.glDetailsID = data.id
                val i = Intent(context, EbGLDetailsActivity::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(i)
                // Zero for both animation resources turns off the transition animation.
                activity.overridePendingTransition(0, 0)
            }
        }
        /**
         * Uppercases the first letter of each run of letters and lowercases the rest, leaving
         * other characters in place, so "pending_final" becomes "Pending_Final"; null gives an
         * empty string.
         */
        private fun capitalize(capString: String?): String {
            if (capString == null) {
                return ""
            }
            val capBuffer = StringBuffer()
            val capMatcher = Pattern.compile("([a-z])([a-z]*)",
                Pattern.CASE_INSENSITIVE).matcher(capString)
            while (capMatcher.find()) {
                capMatcher.appendReplacement(capBuffer,
                    capMatcher.group(1).uppercase(Locale.ROOT) + capMatcher.group(2)
                        .lowercase(Locale.ROOT))
            }
            return capMatcher.appendTail(capBuffer).toString()
        }

        /**
         * Parses date as year-month-day in the US locale and reformats it with pattern using the
         * same formatter; null or empty input returns an empty string.
         */
        fun changeTime(date: String?, pattern: String): String {
            var time: String = ""
            if (date != "" && date != null) {
                val spf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                var newDate: Date? = null
                try {
                    newDate = spf.parse(date)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                // Switches the same formatter from parsing to output; this runs only after parsing
                // has finished.
                spf.applyPattern(pattern)
                // An unparsable date leaves the text empty
                if (newDate != null) {
                    time = spf.format(newDate)
                }
            }
            return time
        }
    }
}
