/*
 * Shows place autocomplete predictions as checkable rows in a RecyclerView and reports each tap
 * through onClinicClicked. A tap does not check a row by itself; the caller must call
 * highlightSelectedPrediction to move the check mark. Checked flags are kept in a map keyed by
 * list position, and setListOfResults resets that map along with the list.
 */
package com.lantedor.bookdoc.newArch.features.eb.guaranteeLetter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.databinding.ListItemAddressResultBinding
import com.google.android.libraries.places.api.model.AutocompletePrediction

class SearchClinicAdapter(
        private val onClinicClicked: (AutocompletePrediction) -> Unit,
    ) : RecyclerView.Adapter<SearchClinicAdapter.SearchClinicViewHolder>() {

    private var lastSelectedClinicIndex: Int? = null

    private val clinicResultsList = mutableListOf<AutocompletePrediction>()
    /**
     * Maps a row position to its checked flag. Positions never written read as null, which onBind
     * treats as unchecked.
     */
    private val hashClinics = hashMapOf<Int, Boolean?>()

    /**
     * Replaces the whole list and redraws every row, and clears the checked states keyed by
     * position.
     */
    fun setListOfResults(results: List<AutocompletePrediction>) {
        hashClinics.clear()
        lastSelectedClinicIndex = null
        clinicResultsList.clear()
        clinicResultsList.addAll(results)
        notifyDataSetChanged()
    }

    fun highlightSelectedPrediction(autocompletePrediction: AutocompletePrediction) {
        // The previous position is cleared before the new one is set, so at most one position
        // holds true.
        lastSelectedClinicIndex?.let {
            hashClinics.put(it, false)
        }
        // If the prediction is not in the list, indexOf gives -1. That key matches no row, so
        // every visible row ends up unchecked.
        lastSelectedClinicIndex = clinicResultsList.indexOf(autocompletePrediction)
        lastSelectedClinicIndex?.let {
            hashClinics.put(it, true)
        }
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchClinicViewHolder {
        return SearchClinicViewHolder(
            ListItemAddressResultBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClinicClicked
        )
    }

    override fun getItemCount(): Int {
        return clinicResultsList.size
    }

    override fun onBindViewHolder(holder: SearchClinicViewHolder, position: Int) {
        holder.onBind(clinicResultsList[position], hashClinics.get(position))
    }

    inner class SearchClinicViewHolder(
        private val itemBinding: ListItemAddressResultBinding,
        private val onClinicClicked: (AutocompletePrediction) -> Unit,
            ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(autocompletePrediction: AutocompletePrediction, isChecked: Boolean?) {
            // Passing null as the style returns the plain text, without spans on the matched
            // substrings.
            itemBinding.tvAddress.text = autocompletePrediction.getFullText(null)
            itemBinding.tvAddress.isChecked = isChecked ?: false
            // The listener is set again on every bind because holders are recycled, so a tap
            // always reports the prediction currently shown in that row.
            itemBinding.tvAddress.setOnClickListener {
                onClinicClicked.invoke(autocompletePrediction)
            }
        }
    }
}
