/*
 * Shows each ShareDocumentObject as a row with its name and path. A tap writes the row's path and
 * name into ShareDocument's companion fields, then calls the hosting activity's onBackPressed.
 * Filtering by name replaces data with a narrowed list, while originalData keeps the list from
 * updateModel so that resetData can restore it.
 */
package com.lantedor.bookdoc.newArch.utils.document

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.databinding.AdapterMainSharedocumentBinding
import java.util.Locale

class ShareDocumentAdapter(
    private val context: Context,
    private val activity: Activity,
    private var data: ArrayList<ShareDocumentObject>,
    private val recyclerView: RecyclerView?
) : RecyclerView.Adapter<ShareDocumentAdapter.ViewHolder>(), Filterable {
    /**
     * Both fields get the same list reference, so this full list is what resetData goes back to.
     */
    fun updateModel(data: ArrayList<ShareDocumentObject>) {
        this.data = data
        this.originalData = data
    }

    private var dataFilter: Filter? = null
    private var originalData = data
    class ViewHolder(private val itemBinding: AdapterMainSharedocumentBinding,private val onItemClick: ()->Unit): RecyclerView.ViewHolder(itemBinding.root){
        fun bindItems(data: ShareDocumentObject){

            itemBinding.namePdf.text = data.name
            itemBinding.nameUri.text = data.uri
            itemBinding.viewFrameLayout.setOnClickListener {
                ShareDocument.shareDocumentUUID = data.uri
                ShareDocument.shareDocumentName = data.name
                onItemClick()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = AdapterMainSharedocumentBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        // The callback closes the hosting activity only after bindItems has stored the selection.
        return ViewHolder(itemBinding){
            this.activity.onBackPressed()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getFilter(): Filter {
        // One Filter is created lazily and then reused on every call.
        if(dataFilter == null)
            dataFilter = DataFilter()
        return dataFilter as Filter
    }

    fun resetData(){
        data = originalData
    }

    private inner class DataFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filterResults = FilterResults()
            val tempList = ArrayList<ShareDocumentObject>()
            // The filter runs over the current data, not originalData, so a second filter narrows
            // the previous result. For example, "re" on [Report.pdf, Notes.pdf] keeps only
            // Report.pdf; both sides are uppercased in the default locale, so case is ignored.
            for (cr in data) {
                if (cr.name.uppercase(Locale.getDefault()).contains(constraint.toString().uppercase(Locale.getDefault())))
                    tempList.add(cr)
            }
            filterResults.values = tempList
            filterResults.count = tempList.size
            return filterResults
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // An empty result still replaces data, which leaves zero rows; the RecyclerView is
            // also invalidated in that case.
            if (results.count == 0) {
                recyclerView?.invalidate()
                data = results.values as ArrayList<ShareDocumentObject>
                notifyDataSetChanged()
            } else {
                data = results.values as ArrayList<ShareDocumentObject>
                notifyDataSetChanged()
            }
        }
    }
}
