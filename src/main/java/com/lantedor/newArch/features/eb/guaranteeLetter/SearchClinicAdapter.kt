/*
 * Shows Places autocomplete predictions as a checkable list of clinic addresses and reports taps
 * through a callback. setListOfResults replaces the list and clears any selection;
 * highlightSelectedPrediction marks one prediction as checked by its position, and
 * onBindViewHolder reads that mark when drawing each row. The checked state lives in the adapter,
 * keyed by position, so a tap does not check a row until the caller passes the prediction back to
 * highlightSelectedPrediction.
 */
package com.lantedor.newArch.features.eb.guaranteeLetter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ListItemAddressResultBinding
import com.google.android.libraries.places.api.model.AutocompletePrediction

class SearchClinicAdapter(private val onClinicClicked: (AutocompletePrediction) -> Unit) :
    RecyclerView.Adapter<SearchClinicAdapter.SearchClinicViewHolder>() {

    private val clinicResultsList = mutableListOf<AutocompletePrediction>()

    /**
     * Checked flag per list position; positions never set read as null and are drawn unchecked.
     */
    private val hashClinics: HashMap<Int, Boolean> = HashMap()
    /**
     * Position last marked checked, so the next selection can uncheck it without scanning the map.
     */
    private var lastSelectedClinicIndex: Int? = null

    fun setListOfResults(results: List<AutocompletePrediction>) {
        // Positions now name other clinics, so the checked states go with the old list.
        hashClinics.clear()
        lastSelectedClinicIndex = null
        this.clinicResultsList.clear()
        this.clinicResultsList.addAll(results)
        notifyDataSetChanged()
    }

    fun highlightSelectedPrediction(autocompletePrediction: AutocompletePrediction) {
        lastSelectedClinicIndex?.let {
            hashClinics[it] = false
        }
        lastSelectedClinicIndex = clinicResultsList.indexOf(autocompletePrediction)
        hashClinics[lastSelectedClinicIndex!!] = true

        // Rebinds every row, so both the previously checked row and the new one redraw.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = clinicResultsList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchClinicViewHolder =
        SearchClinicViewHolder(
            ListItemAddressResultBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onClinicClicked
        )

    override fun onBindViewHolder(holder: SearchClinicViewHolder, position: Int) =
        holder.onBind(clinicResultsList[position], hashClinics[position])

    inner class SearchClinicViewHolder(
        private val itemBinding: ListItemAddressResultBinding,
        private val onClinicClicked: (AutocompletePrediction) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(autocompletePrediction: AutocompletePrediction, isChecked: Boolean?) {
            // Passing null to getFullText returns the full prediction text with no character
            // styling.
            itemBinding.tvAddress.text = autocompletePrediction.getFullText(null)
            itemBinding.tvAddress.isChecked = isChecked ?: false

            itemBinding.tvAddress.setOnClickListener {
                onClinicClicked(autocompletePrediction)
            }
        }

    }
}
