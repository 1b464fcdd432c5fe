/*
 * A RecyclerView adapter shows each document's name and path and can filter rows by name. data is
 * the list on screen, and originalData keeps the full list so resetData can restore it after
 * filtering. performFiltering builds the matches from data, and publishResults swaps them in and
 * redraws. Tapping a row writes the ShareDocument companion fields, then passes (uri, name) to
 * onItemClicked.
 */
package com.lantedor.nestle.utils.document

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.AdapterSharedocumentBinding
import java.util.Locale

class ShareDocumentAdapter(
    private var data: ArrayList<ShareDocumentObject>,
    private var recyclerView: RecyclerView?,
    private val onItemClicked: (Pair<String, String>) -> Unit
) :
    RecyclerView.Adapter<ShareDocumentAdapter.ViewHolder>(), Filterable {

    /**
     * Starts as the same object as data; filtering replaces data with a new list and leaves this
     * one as the full set.
     */
    private var originalData: ArrayList<ShareDocumentObject> = data
    private var dataFilter: Filter? = null

    fun updateModel(data: ArrayList<ShareDocumentObject>) {
        this.data = data
        this.originalData = data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            AdapterSharedocumentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getFilter(): Filter {
        // Built on first request and reused for every later filter call.
        if (dataFilter == null) {
            dataFilter = DataFilter()
        }
        return dataFilter as Filter
    }

    fun resetData() {
        // Does not notify the RecyclerView, so the caller must call notifyDataSetChanged for the
        // full list to show.
        this.data = originalData
    }

    inner class ViewHolder(private val itemBinding: AdapterSharedocumentBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bindItems(data: ShareDocumentObject) {
            itemBinding.namePdf.text = data.name
            itemBinding.nameUri.text = data.uri

            itemBinding.viewFrameLayout.setOnClickListener {
                // Set before the callback, so whatever the callback triggers already sees the
                // chosen document.
                ShareDocument.shareDocumentUUID = data.uri
                ShareDocument.shareDocumentName = data.name
                onItemClicked(Pair(data.uri, data.name))
            }
        }
    }

    private inner class DataFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val results = FilterResults()
            val filtered = ArrayList<ShareDocumentObject>()

            // Works on the current data, not originalData, so each new constraint narrows the last
            // result; with Locale.ROOT on both sides, "rep" matches "Report.pdf".
            data.forEach {
                if (it.name.uppercase(Locale.ROOT)
                        .contains(constraint.toString().uppercase(Locale.ROOT))
                ) {
                    filtered.add(it)
                }
            }

            results.values = filtered
            results.count = filtered.size

            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // No match still installs the empty list, so the view shows no rows.
            if (results.count == 0) {
                recyclerView?.invalidate()
                data = results.values as ArrayList<ShareDocumentObject>
                notifyDataSetChanged()
                return
            }

            data = results.values as ArrayList<ShareDocumentObject>
            notifyDataSetChanged()
        }
    }
}
