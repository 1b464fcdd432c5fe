/*
 * Shows hospital entries in a RecyclerView, filters them by name and records which one was tapped.
 * `data` is the shown list and `originalData` is the full one. Both start as the same instance,
 * and filtering swaps in a new `data`. resetData and updateModel restore the full list without
 * notifying, so the caller must refresh the view afterwards. The tapped entry sits in the
 * companion object, shared by every adapter instance, and bindItems gives its name the selection
 * colour.
 */
package com.lantedor.newArch.features.enhancement.eb

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.EnhancementAdapterEbHospitalListBinding
import java.util.Locale

class EbHospitalListAdapter(
    private var data: ArrayList<EbHospitalListObject>,
    private val recyclerView: RecyclerView?,
    private val onItemClicked: () -> Unit
) :
    RecyclerView.Adapter<EbHospitalListAdapter.ViewHolder>(), Filterable {
    companion object {
        /**
         * Compared by reference in bindItems, because EbHospitalListObject does not override
         * equals. After updateModel with freshly parsed objects, no row matches until the next
         * tap.
         */
        var selected: EbHospitalListObject? = null
    }

    /**
     * Created on the first getFilter call and reused afterwards.
     */
    private var dataFilter: Filter? = null

    private var originalData: ArrayList<EbHospitalListObject> = data

    fun updateModel(data: ArrayList<EbHospitalListObject>) {
        this.data = data
        originalData = data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = EnhancementAdapterEbHospitalListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(data = data[position], position = position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getFilter(): Filter {
        if (dataFilter == null)
            dataFilter = DataFilter()
        return dataFilter!!
    }

    private inner class DataFilter : Filter() {
        /**
         * Runs over the list currently shown, not originalData, so a second query only searches
         * what the previous one left. Call resetData first to search everything.
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val results = FilterResults()
            val filteredData: ArrayList<EbHospitalListObject> = ArrayList()
            for (data in data) {
                // An item without a name is matched as an empty name. Case-insensitive substring
                // match, e.g. "gen" matches "General"; an empty query matches all.
                if ((data.name ?: "").uppercase(Locale.ROOT)
                        .contains(constraint.toString().uppercase(Locale.ROOT))
                ) {
                    filteredData.add(data)
                }
            }
            results.values = filteredData
            results.count = filteredData.size
            return results
        }

        /**
         * Both branches swap in the filtered list and refresh all rows. An empty result also
         * invalidates the RecyclerView.
         */
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            if (results.count == 0) {
                recyclerView?.invalidate()
                data = results.values as ArrayList<EbHospitalListObject>
                notifyDataSetChanged()
            } else {
                data = results.values as ArrayList<EbHospitalListObject>
                notifyDataSetChanged()
            }
        }
    }

    fun resetData() {
        data = originalData
    }

    inner class ViewHolder(private val itemBinding: EnhancementAdapterEbHospitalListBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bindItems(data: EbHospitalListObject, position: Int) {
            itemBinding.locationLabel.text = data.name

            itemBinding.panelLabel.text = data.panelName

            if (selected == data) {
                itemBinding.locationLabel.setTextColor(itemView.context.getColor(R.color.red_select_tracking))
            } else {
                itemBinding.locationLabel.setTextColor(itemView.context.getColor(R.color.greyish_brown))
            }

            // Only records the selection and notifies the caller. Row colours change only when
            // rows are rebound.
            itemBinding.panelView.setOnClickListener {
                selected = data
                onItemClicked()
            }
        }
    }
}
