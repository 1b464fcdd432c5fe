/*
 * Binds location rows into a RecyclerView and tracks the user's pick in static fields that the
 * activity reads. The activity passes in new rows through updateModel and calls
 * notifyDataSetChanged itself. A Filter narrows the shown rows by name, and resetData restores the
 * list last given to updateModel. A tap sets selected and refreshList and calls the hosting
 * activity's onBackPressed, which repaints the list so the picked row shows in red.
 */
package com.lantedor.bookdoc.newArch.features.enhancement.eb

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.EnhancementAdapterEbHospitalListBinding

class EbHospitalListAdapter(data: ArrayList<EbHospitalListObject>, private var recyclerView: RecyclerView?): RecyclerView.Adapter<EbHospitalListAdapter.ViewHolder>(), Filterable {

    private var data = data
    /**
     * These are static so the activity and every view holder share one pick; refreshList tells
     * onBackPressed to repaint rather than close.
     */
    companion object {
        var selected: EbHospitalListObject? = null
        var refreshList = false
    }

    /**
     * Both fields point at the caller's list, so later in-place changes to it show up once the
     * caller notifies.
     */
    fun updateModel(data: ArrayList<EbHospitalListObject>) {
        this.data = data
        originalData = data
    }

    private var dataFilter: Filter? = null
    private var originalData: ArrayList<EbHospitalListObject> = data // Unfiltered list restored by resetData

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = EnhancementAdapterEbHospitalListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = data[position]
        holder.bindItems(data, position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getFilter(): Filter {
        if (dataFilter == null) {
            dataFilter = DataFilter()
        }
        return dataFilter!!
    }


    fun resetData() {
        data = originalData
    }

    /* Data Filter */
    private inner class DataFilter : Filter() {
        /**
         * Matching is a case-insensitive substring test on name; for example, a constraint of
         * "cen" keeps "Central".
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filterResults = FilterResults()
            val tempList = ArrayList<EbHospitalListObject>()
            // keep entries whose name contains the constraint, ignoring case
            for (ci in data) {
                if (ci.name!!.uppercase().contains(constraint.toString().uppercase())) {
                    tempList.add(ci)
                }
            }
            filterResults.values = tempList
            filterResults.count = tempList.size
            return filterResults

        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {

            if (results.count == 0) {
                if (recyclerView != null) {
                    recyclerView?.invalidate()
                }

                data = results.values as ArrayList<EbHospitalListObject>
                notifyDataSetChanged()

            } else {
                data = results.values as ArrayList<EbHospitalListObject> // has the filtered values
                // refresh the list with filtered data
                notifyDataSetChanged()
            }
        }
    }

    class ViewHolder(private val itemBinding: EnhancementAdapterEbHospitalListBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bindItems(data: EbHospitalListObject, position: Int) {
            itemBinding.locationLabel.text = data.name
            itemBinding.panelLabel.text = data.panelName

            // EbHospitalListObject is not a data class, so this is an identity check: only the
            // exact object stored at tap time is highlighted, not an equal copy from a later load.
            if (selected == data) {
                itemBinding.locationLabel.setTextColor(itemView.context.resources.getColor(R.color.red_select_tracking))
            } else {
                itemBinding.locationLabel.setTextColor(itemView.context.resources.getColor(R.color.greyish_brown))
            }

            // The view's context is cast to Activity, so the adapter must sit inside an activity's
            // view tree.
            itemBinding.panelView.setOnClickListener {
                selected = data
                refreshList = true
                (itemView.context as Activity).onBackPressed()
            }
        }
    }

}
