/*
 * Feeds ShareDocumentObject rows to a RecyclerView and filters them by name. data is what is
 * displayed, and originalData is the list that resetData returns to; updateModel points both at
 * the same list. Each bound row writes its path and name into ShareDocument's companion fields on
 * tap, then runs the supplied callback.
 */
package com.lantedor.newArch.utils.document

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.AdapterMainSharedocumentBinding

class ShareDocumentAdapter(private var data : ArrayList<ShareDocumentObject>,private val recyclerView: RecyclerView, private val onItemClicked : () -> Unit) : RecyclerView.Adapter<ShareDocumentAdapter.ViewHolder>() ,
    Filterable {
    /**
     * Stores the reference, not a copy, so later changes to the passed list show up here.
     */
    fun updateModel(data: ArrayList<ShareDocumentObject>) {
        this.data = data
        this.originalData = data
    }

    /**
     * Set from the constructor list at construction time, before any updateModel call.
     */
    private var originalData = data

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding =
            AdapterMainSharedocumentBinding.inflate(inflater, parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    private var dataFilter: Filter? = null
    override fun getFilter(): Filter {
        // Created lazily once and reused for every getFilter call.
        if (dataFilter == null) {
            dataFilter = DataFilter()
        }
        return dataFilter as Filter
    }

    fun resetData() {
        // Undoes filtering; callers must notify the adapter themselves, since this method does
        // not.
        data = originalData
    }

    private inner class DataFilter : Filter() {
        override fun performFiltering(str: CharSequence): FilterResults {
            val filterResults = FilterResults()
            val cacheDataList = ArrayList<ShareDocumentObject>()
            // Filters the currently shown data, not originalData, so a second query narrows the
            // previous result until resetData is called.
            for (d in data) {
                val main = d.name.uppercase()
                val filter = str.toString().uppercase()
                // Case-insensitive substring match: "rep" matches "Report.pdf", and an empty query
                // matches every row.
                if (main.contains(filter)) {
                    cacheDataList.add(d)
                }
            }
            filterResults.values = cacheDataList
            filterResults.count = cacheDataList.size
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // Both branches replace data and notify the adapter; an empty result also invalidates
            // the RecyclerView.
            if (filterResults.count == 0) {
                recyclerView.invalidate()
                data = filterResults.values as ArrayList<ShareDocumentObject>
                notifyDataSetChanged()
            } else {
                data = filterResults.values as ArrayList<ShareDocumentObject>
                notifyDataSetChanged()
            }
        }
    }

    inner class ViewHolder(private val itemBinding : AdapterMainSharedocumentBinding) : RecyclerView.ViewHolder(itemBinding.root){
        fun bindItems(data : ShareDocumentObject){
            itemBinding.namePdf.text = data.name
            itemBinding.nameUri.text = data.uri
            // The companion fields are written before onItemClicked runs, so the callback's
            // handler can read the selection.
            itemBinding.viewFrameLayout.setOnClickListener {
                ShareDocument.shareDocumentUUID = data.uri
                ShareDocument.shareDocumentName = data.name
                onItemClicked()
            }
        }
    }
}
